/*
 * Shows the fragment that matches the observed business directory status in the activity's
 * container. Each update first makes the container visible and hides the forbidden error view. The
 * status name is then mapped to an index. NOT_APPLIED gives 0, which shows the NUX fragment, and
 * the five other known names give 1 to 5, which all show the same status fragment.
 */
package app.business;

import android.view.View;

import com.Business2.R;
import com.whatsapp.businessdirectory.view.activity.BusinessDirectoryStatusActivity;
import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryNuxStatusFragment;
import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryStatusFragment;

public final class BusinessDirectoryStatusHandler
implements ValueObserver {

    public final BusinessDirectoryStatusActivity activity;

    public BusinessDirectoryStatusHandler(BusinessDirectoryStatusActivity businessDirectoryStatusActivity) {
        this.activity = businessDirectoryStatusActivity;
    }

    @Override
    public final void onValueChanged(Object value) {
        BusinessDirectoryStatusActivity directoryStatusActivity = this.activity;
        BusinessDirectoryStatus directoryStatus = (BusinessDirectoryStatus)value;
        directoryStatusActivity.findViewById(R.id.fragment_container_view).setVisibility(View.VISIBLE);
        directoryStatusActivity.findViewById(R.id.forbidden_error_view).setVisibility(View.GONE);
        String businessDirectoryStatusString = directoryStatus.statusName;
        int statusIndex = 0;
        // A String switch throws NullPointerException if statusName is null. An unknown name logs
        // a warning and returns, and the container keeps whatever fragment it already holds.
        switch (businessDirectoryStatusString) {
            case "NOT_APPLIED":
                break;
            case "PENDING_NEEDS_MORE_INFO":
                statusIndex = 2;
                break;
            case "REJECTED":
                statusIndex = 3;
                break;
            case "UNDER_REVIEW":
                statusIndex = 5;
                break;
            case "REVOKED":
                statusIndex = 4;
                break;
            case "APPROVED":
                statusIndex = 1;
                break;
            default:
                LayoutInflaterHelper.logWarning(LayoutInflaterHelper.concat("BusinessDirectoryStatusActivity/onStatusUpdated trying to show an unknown status: "), businessDirectoryStatusString);
                return;
        }
        // Example: UNDER_REVIEW sets 5, so the branch below shows a
        // BusinessDirectoryStatusFragment. NOT_APPLIED keeps 0 and gets the NUX fragment here.
        if (statusIndex == 0) {
            BusinessDirectoryNuxStatusFragment directoryNuxStatusFragment = new BusinessDirectoryNuxStatusFragment();
            FragmentStackManager supportFragmentManager = directoryStatusActivity.getSupportFragmentManager();
            // Each update builds a new fragment and commits a fresh replace with a null tag, so
            // the fragment is recreated even when the status has not changed.
            FragmentStackTransaction fragmentTransaction = new FragmentStackTransaction(supportFragmentManager);
            fragmentTransaction.replace(R.id.fragment_container_view, directoryNuxStatusFragment, null);
            fragmentTransaction.commit();
            return;
        }
        if (statusIndex == 1 || statusIndex == 2 || statusIndex == 3 || statusIndex == 4 || statusIndex == 5) {
            BusinessDirectoryStatusFragment directoryStatusFragment = new BusinessDirectoryStatusFragment();
            FragmentStackManager supportFragmentManager = directoryStatusActivity.getSupportFragmentManager();
            FragmentStackTransaction fragmentTransaction = new FragmentStackTransaction(supportFragmentManager);
            fragmentTransaction.replace(R.id.fragment_container_view, directoryStatusFragment, null);
            fragmentTransaction.commit();
            return;
        }
        LayoutInflaterHelper.logWarning(LayoutInflaterHelper.concat("BusinessDirectoryStatusActivity/onStatusUpdated trying to show an unknown status: "), businessDirectoryStatusString);
    }
}
