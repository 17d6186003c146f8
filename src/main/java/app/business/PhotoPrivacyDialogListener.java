/*
 * Click handler for a dialog on the directory profile review screen. On any button press it opens
 * the settings screen, because it ignores the button index.
 */
package app.business;

import android.content.*;

import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryProfileReviewFragment;
import com.whatsapp.settings.Settings;

public final class PhotoPrivacyDialogListener implements DialogInterface.OnClickListener {
    public final BusinessDirectoryProfileReviewFragment fragment;

    public PhotoPrivacyDialogListener(BusinessDirectoryProfileReviewFragment businessDirectoryProfileReviewFragment) {
        this.fragment = businessDirectoryProfileReviewFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The Intent uses the fragment's host activity as its context, so the fragment must still
        // be attached when the button is pressed.
        this.fragment.startActivity(new Intent(this.fragment.getActivity(), Settings.class));
    }
}
