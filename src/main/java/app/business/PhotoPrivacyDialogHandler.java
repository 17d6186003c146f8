/*
 * Shows the photo privacy dialog on the profile review fragment when an unhandled ProgressState
 * with state 12 arrives. Every other state is ignored and left unhandled.
 */
package app.business;

import android.app.AlertDialog;

import com.Business2.R;
import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryProfileReviewFragment;

public final class PhotoPrivacyDialogHandler
implements ValueObserver {

    public final BusinessDirectoryProfileReviewFragment fragment;

    public PhotoPrivacyDialogHandler(BusinessDirectoryProfileReviewFragment businessDirectoryProfileReviewFragment) {
        this.fragment = businessDirectoryProfileReviewFragment;
    }

    @Override
    public final void onValueChanged(Object value) {
        BusinessDirectoryProfileReviewFragment directoryProfileReviewFragment = this.fragment;
        ProgressState progressState = (ProgressState)value;
        if (!progressState.handled) {
            if (progressState.state == 12) {
                HostActivity hostActivity = directoryProfileReviewFragment.requireActivity();
                // Cancel only closes the dialog, and the settings button runs a
                // PhotoPrivacyDialogListener for the fragment. The dialog is not stored anywhere,
                // so nothing here dismisses it later.
                new AlertDialog.Builder(hostActivity).setTitle(R.string.biz_dir_photo_privacy_dialog_title).setMessage(R.string.biz_dir_photo_privacy_dialog_message).setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.settings_general, new PhotoPrivacyDialogListener(directoryProfileReviewFragment)).create().show();
                // Marking the value handled keeps the same state-12 value from opening a second
                // dialog if it is observed again.
                progressState.handled = true;
            }
        }
    }
}
