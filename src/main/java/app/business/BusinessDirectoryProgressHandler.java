/*
 * Applies ProgressState updates to the business directory status activity. State 5 shows a
 * progress dialog, state 6 dismisses it and state 10 shows the forbidden error view. A value that
 * is already marked handled is skipped. The dialog lives in the activity's progressDialog field,
 * which the show and dismiss branches share.
 */
package app.business;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.Menu;
import android.view.View;

import com.Business2.R;
import com.whatsapp.businessdirectory.view.activity.BusinessDirectoryStatusActivity;

public final class BusinessDirectoryProgressHandler
implements ValueObserver {

    public final BusinessDirectoryStatusActivity activity;

    public BusinessDirectoryProgressHandler(BusinessDirectoryStatusActivity businessDirectoryStatusActivity) {
        this.activity = businessDirectoryStatusActivity;
    }

    @Override
    public final void onValueChanged(Object value) {
        BusinessDirectoryStatusActivity directoryStatusActivity = this.activity;
        ProgressState progressState = (ProgressState)value;
        if (!progressState.handled) {
            int state = progressState.state;
            boolean isDialogDismissed = false;
            // State 5 shows a progress dialog that the user cannot cancel. In this class, state 6
            // is what dismisses it.
            if (state == 5) {
                ProgressDialog progressDialog = new ProgressDialog(directoryStatusActivity);
                progressDialog.setMessage(directoryStatusActivity.getString(R.string.biz_dir_status_dialog_title));
                progressDialog.setCancelable(false);
                directoryStatusActivity.progressDialog = progressDialog;
                progressDialog.show();
                progressState.handled = true;
                return;
            } else if (state != 6) {
                // State 10 hides the fragment container behind the forbidden error view, pops the
                // top back-stack entry and clears the toolbar menu if there is one. Any state
                // other than 5, 6 and 10 returns without marking the value handled.
                if (state == 10) {
                    directoryStatusActivity.findViewById(R.id.forbidden_error_view).setVisibility(View.VISIBLE);
                    directoryStatusActivity.findViewById(R.id.fragment_container_view).setVisibility(View.GONE);
                    directoryStatusActivity.getSupportFragmentManager().popBackStackImmediate();
                    Menu menu = directoryStatusActivity.getToolbar().getMenu();
                    if (menu != null) {
                        menu.clear();
                    }
                    progressState.handled = true;
                    return;
                }
                return;
            }
            else {
                Dialog progressDialog = directoryStatusActivity.progressDialog;
                if (progressDialog != null && progressDialog.isShowing()) {
                    directoryStatusActivity.progressDialog.dismiss();
                    isDialogDismissed = true;
                }
                // The field is cleared even when no dialog was showing. The value is marked
                // handled only if a dialog was actually dismissed, so a state 6 that arrives with
                // nothing open stays unhandled.
                directoryStatusActivity.progressDialog = null;
                if (isDialogDismissed) {
                    progressState.handled = true;
                }
            }
        }
    }
}
