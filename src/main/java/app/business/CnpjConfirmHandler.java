/*
 * Applies ProgressState updates to the CNPJ confirmation form. States 1 and 2 disable or enable
 * submit, and states 3 and 4 clear or show the validation error. State 9 enters a loading mode and
 * state 6 leaves it. Any other state returns early and leaves the value unhandled.
 */
package app.business;

import android.graphics.PorterDuff;
import android.view.View;

import com.Business2.R;
import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryConfirmCnpjFragment;

public final class CnpjConfirmHandler
implements ValueObserver {

    public final BusinessDirectoryConfirmCnpjFragment fragment;

    public CnpjConfirmHandler(BusinessDirectoryConfirmCnpjFragment businessDirectoryConfirmCnpjFragment) {
        this.fragment = businessDirectoryConfirmCnpjFragment;
    }

    @Override
    public final void onValueChanged(Object value) {
        BusinessDirectoryConfirmCnpjFragment directoryConfirmCnpjFragment = this.fragment;
        ProgressState progressState = (ProgressState)value;
        if (!progressState.handled) {
            int state = progressState.state;
            if (state == 1) {
                directoryConfirmCnpjFragment.submitButton.setEnabled(false);
            } else if (state == 2) {
                directoryConfirmCnpjFragment.submitButton.setEnabled(true);
            } else if (state == 3) {
                // Removing the colour filter undoes the red tint that state 4 puts on the input
                // background.
                directoryConfirmCnpjFragment.cnpjInput.getBackground().setColorFilter(null);
                directoryConfirmCnpjFragment.errorText.setVisibility(View.GONE);
            } else if (state == 4) {
                directoryConfirmCnpjFragment.errorText.setVisibility(View.VISIBLE);
                directoryConfirmCnpjFragment.errorText.setText(directoryConfirmCnpjFragment.getString(R.string.biz_dir_error_cnpj_not_valid));
                // SRC_ATOP paints the error colour only over the opaque pixels of the background,
                // so the input keeps its shape. Submit is also disabled so that an invalid number
                // cannot be sent.
                directoryConfirmCnpjFragment.cnpjInput.getBackground().setColorFilter(ResourcesHelper.getColor(directoryConfirmCnpjFragment.getContext(), R.color.red_error), PorterDuff.Mode.SRC_ATOP);
                directoryConfirmCnpjFragment.submitButton.setEnabled(false);
            } else if (state == 6) {
                directoryConfirmCnpjFragment.cnpjInput.setFocusable(true);
                directoryConfirmCnpjFragment.cnpjInput.setFocusableInTouchMode(true);
                directoryConfirmCnpjFragment.cnpjInput.setClickable(true);
                directoryConfirmCnpjFragment.submitButton.setVisibility(View.VISIBLE);
                directoryConfirmCnpjFragment.loadingView.setVisibility(View.GONE);
            } else if (state == 9) {
                // Loading locks the input against focus and clicks, resets it, and swaps submit
                // for the loading view. State 6 restores the three flags and the button, but it
                // cannot undo the reset.
                directoryConfirmCnpjFragment.cnpjInput.setFocusable(false);
                directoryConfirmCnpjFragment.cnpjInput.setFocusableInTouchMode(false);
                directoryConfirmCnpjFragment.cnpjInput.setClickable(false);
                directoryConfirmCnpjFragment.cnpjInput.reset();
                directoryConfirmCnpjFragment.submitButton.setVisibility(View.GONE);
                directoryConfirmCnpjFragment.loadingView.setVisibility(View.VISIBLE);
            } else {
                return;
            }
            // Only the six listed states reach this line.
            progressState.handled = true;
        }
    }
}
