/*
 * Drives the dialogs of the business directory status fragment from ProgressState updates and
 * keeps the current dialog in the fragment's dialog field. State 6 dismisses that dialog, 7 asks
 * the user to confirm opting out, 8 shows a non-cancelable opt-out progress dialog, and 11 reports
 * a sent application. Each new dialog dismisses the one before it. States 6, 7 and 11 mark the
 * value handled, while state 8 and all other states leave it unhandled.
 */
package app.business;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;

import com.Business2.R;
import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryStatusFragment;

public final class StatusDialogHandler
implements ValueObserver {

    public final BusinessDirectoryStatusFragment fragment;

    public StatusDialogHandler(BusinessDirectoryStatusFragment businessDirectoryStatusFragment) {
        this.fragment = businessDirectoryStatusFragment;
    }

    @Override
    public final void onValueChanged(Object value) {
        BusinessDirectoryStatusFragment directoryStatusFragment = this.fragment;
        ProgressState progressState = (ProgressState)value;
        if (!progressState.handled) {
            int state = progressState.state;
            if (state == 6) {
                // dismiss the current dialog
                Dialog dialog = directoryStatusFragment.dialog;
                if (dialog != null && dialog.isShowing()) {
                    directoryStatusFragment.dialog.dismiss();
                }
                // The field is cleared and the value marked handled even when no dialog was
                // showing.
                directoryStatusFragment.dialog = null;
                progressState.handled = true;
                return;
            } else if (state == 7) {
                // opt out confirmation
                boolean approved = "APPROVED".equals(directoryStatusFragment.businessStatus.statusName);
                // approved is true only for APPROVED. Because equals is called on the literal, a
                // null status name counts as not approved. Approved listings get the remove
                // wording, and all others get the pending wording.
                HostActivity hostActivity = directoryStatusFragment.requireActivity();
                // The positive button runs an OptOutListener for the fragment. The negative button
                // only closes the dialog, and the dialog can also be cancelled.
                AlertDialog alertDialog = new AlertDialog.Builder(hostActivity).setTitle(approved ? R.string.biz_dir_opt_out_title_approved_status : R.string.biz_dir_opt_out_title_pending_status).setMessage(approved ? R.string.biz_dir_opt_out_message_approved_status : R.string.biz_dir_opt_out_message_pending_status).setCancelable(true).setPositiveButton(approved ? R.string.remove : R.string.biz_dir_smb_opt_out_action_pending_status, new OptOutListener(directoryStatusFragment)).setNegativeButton(R.string.biz_dir_smb_opt_out_cancel_action, null).create();
                Dialog dialog = directoryStatusFragment.dialog;
                if (dialog != null && dialog.isShowing()) {
                    directoryStatusFragment.dialog.dismiss();
                }
                directoryStatusFragment.dialog = null;
                // The old dialog is dismissed and the field cleared before the new one is stored,
                // so the field always refers to the newest dialog.
                directoryStatusFragment.dialog = alertDialog;
                alertDialog.show();
                progressState.handled = true;
                return;
            } else if (state == 8) {
                // opt out progress dialog
                // This reads the status from the view model's live data, not from the fragment
                // field that state 7 uses.
                boolean approved = "APPROVED".equals(((BusinessDirectoryStatus)directoryStatusFragment.viewModel.statusLiveData.getValue()).statusName);
                HostActivity hostActivity = directoryStatusFragment.requireActivity();
                ProgressDialog progressDialog = new ProgressDialog(hostActivity);
                // Example: a live status of APPROVED gives the approved title, and any other name
                // gives the not-approved title. The live data must hold a status when state 8
                // arrives, because its value is cast and read directly.
                progressDialog.setMessage(directoryStatusFragment.getString(approved ? R.string.biz_dir_optout_dialog_title_approved : R.string.biz_dir_optout_dialog_title_not_approved));
                // The user cannot dismiss this progress dialog. It stays until a later state closes
                // or replaces it.
                progressDialog.setCancelable(false);
                Dialog dialog = directoryStatusFragment.dialog;
                if (dialog != null && dialog.isShowing()) {
                    directoryStatusFragment.dialog.dismiss();
                }
                directoryStatusFragment.dialog = null;
                directoryStatusFragment.dialog = progressDialog;
                progressDialog.show();
                // Unlike states 6, 7 and 11, this branch returns without marking the value
                // handled.
                return;
            } else if (state == 11) {
                // submitted application dialog
                HostActivity hostActivity = directoryStatusFragment.requireActivity();
                AlertDialog alertDialog = new AlertDialog.Builder(hostActivity).setTitle(R.string.biz_dir_application_sent_title).setMessage(R.string.biz_dir_application_sent_message).setPositiveButton(R.string.ok, null).create();
                // This branch dismisses the previous dialog without the isShowing check that the
                // other branches use.
                if (directoryStatusFragment.dialog != null) {
                    directoryStatusFragment.dialog.dismiss();
                }
                // Storing this dialog in the field lets a later state 6 or 7 dismiss it.
                directoryStatusFragment.dialog = alertDialog;
                alertDialog.show();
                progressState.handled = true;
            }
        }
    }
}
