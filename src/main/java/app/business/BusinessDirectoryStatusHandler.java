package app.business;

import com.Business2.R;
import com.whatsapp.businessdirectory.view.activity.BusinessDirectoryStatusActivity;
import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryNuxStatusFragment;
import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryStatusFragment;

/**
 * Shows the fragment that matches the directory status name.
 */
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
        // This runs before the name is checked, so even an unknown status clears a forbidden error
        // that was shown earlier.
        directoryStatusActivity.findViewById(R.id.fragment_container_view).setVisibility(0);
        directoryStatusActivity.findViewById(R.id.forbidden_error_view).setVisibility(8);
        String businessDirectoryStatusString = directoryStatus.statusName;
        int BIZ_STATUS_IDX = 0;
        // Known names map to indexes 0 to 5. An unknown name logs a warning and returns, so the
        // current fragment stays in place.
        switch (businessDirectoryStatusString) {
            case "NOT_APPLIED":
                break;
            case "PENDING_NEEDS_MORE_INFO":
                BIZ_STATUS_IDX = 2;
                break;
            case "REJECTED":
                BIZ_STATUS_IDX = 3;
                break;
            case "UNDER_REVIEW":
                BIZ_STATUS_IDX = 5;
                break;
            case "REVOKED":
                BIZ_STATUS_IDX = 4;
                break;
            case "APPROVED":
                BIZ_STATUS_IDX = 1;
                break;
            default:
                LayoutInflaterHelper.logWarning(LayoutInflaterHelper.concat("BusinessDirectoryStatusActivity/onStatusUpdated trying to show an unknown status: "), businessDirectoryStatusString);
                return;
        }
        // NOT_APPLIED gets its own fragment. Every other known status shares the status fragment.
        if (BIZ_STATUS_IDX == 0) {
            BusinessDirectoryNuxStatusFragment directoryNuxStatusFragment = new BusinessDirectoryNuxStatusFragment();
            FragmentStackManager supportFragmentManager = directoryStatusActivity.getSupportFragmentManager();
            FragmentStackTransaction fragmentTransaction = new FragmentStackTransaction(supportFragmentManager);
            fragmentTransaction.replace(R.id.fragment_container_view, directoryNuxStatusFragment, null);
            fragmentTransaction.commit();
            return;
        }
        if (BIZ_STATUS_IDX == 1 || BIZ_STATUS_IDX == 2 || BIZ_STATUS_IDX == 3 || BIZ_STATUS_IDX == 4 || BIZ_STATUS_IDX == 5) {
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
