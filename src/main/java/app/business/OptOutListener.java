/*
 * Dialog button listener that confirms the opt-out on the status fragment's view model. That posts
 * progress codes, tells the server, and resets the status to NOT_APPLIED.
 */
package app.business;

import android.content.DialogInterface;

import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryStatusFragment;

public final class OptOutListener implements DialogInterface.OnClickListener {
    public final BusinessDirectoryStatusFragment fragment;

    public OptOutListener(BusinessDirectoryStatusFragment businessDirectoryStatusFragment) {
        this.fragment = businessDirectoryStatusFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The view model is read at click time, so it must be set before the dialog button is
        // pressed.
        this.fragment.viewModel.confirmOptOut();
    }
}
