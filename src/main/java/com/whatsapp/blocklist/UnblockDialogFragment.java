/*
 * Confirmation dialog whose title resource, message and positive-button listener are set by
 * newInstance. Tapping unblock calls that listener, and cancel only dismisses.
 */
package com.whatsapp.blocklist;

import android.app.*;
import android.content.DialogInterface;
import android.os.Bundle;

import app.business.FragmentStackManager;

import com.Business2.R;

public class UnblockDialogFragment
extends DialogFragment {

    public String message;
    public int title;
    public DialogInterface.OnClickListener listener;

    public static UnblockDialogFragment newInstance(String message, int title, DialogInterface.OnClickListener listener) {
        UnblockDialogFragment dialog = new UnblockDialogFragment();
        dialog.message = message;
        dialog.title = title;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity()).setTitle(this.title).setMessage(this.message).setPositiveButton(R.string.unblock, this.listener).setNegativeButton(R.string.cancel, null).create();
    }

    /**
     * Accepts the app's stack manager and delegates to the framework show on that manager's
     * fragment manager.
     */
    public void show(FragmentStackManager fragmentStackManager, String tag) {
        show(fragmentStackManager.fragmentManager, tag);
    }
}
