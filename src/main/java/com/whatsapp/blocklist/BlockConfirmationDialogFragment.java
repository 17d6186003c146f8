/*
 * Report dialog for the contact whose jid arrives in the host activity's intent. It lists report
 * reasons. On confirm it sends the chosen reason to the app server, then blocks a user, or calls
 * the leave callback for a group.
 */
package com.whatsapp.blocklist;

import android.app.*;
import android.os.Bundle;
import android.widget.LinearLayout;

import app.business.*;

import com.Business2.R;
import com.whatsapp.jid.GroupJid;

public class BlockConfirmationDialogFragment
extends DialogFragment {

    public Toaster handler;
    public final ContactNames contactNames = new ContactNames();
    public ReportReasonsAdapter reasonsAdapter;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BaseActivity activity = (BaseActivity)getActivity();
        this.handler = new Toaster(activity);
        // The contact is found by the intent's "jid" extra, which ContactInfoActivity.start puts
        // there. Both the title and report use it.
        Contact contact = BusinessApp.get(activity).contactStore.get(activity.getIntent().getStringExtra("jid"));
        LinearLayout reasons = new LinearLayout(activity);
        reasons.setOrientation(LinearLayout.VERTICAL);
        this.reasonsAdapter = new ReportReasonsAdapter(reasons);
        return new AlertDialog.Builder(activity).setTitle(getString(R.string.report_title, this.contactNames.getDisplayName(contact, -1, false))).setView(reasons).setPositiveButton(R.string.report, (dialog, which) -> report(contact, new BlockReportListener(this, activity))).setNegativeButton(R.string.cancel, null).create();
    }

    public void report(Contact contact, ReportAndBlockCallback callback) {
        BusinessApp app = BusinessApp.get(getActivity());
        // The report is sent before the group check, so groups are reported too but never added to
        // the block list.
        app.appServer.report(contact.jid.rawString, this.reasonsAdapter.getReason());
        if (contact.jid instanceof GroupJid) {
            callback.onReportAndLeave(contact);
            return;
        }
        app.blockList.block(contact.jid);
        callback.onReportAndBlock(contact);
    }
}
