package app.business;

import android.text.TextUtils;

import com.Business2.R;
import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryProfileReviewFragment;

/**
 * Shows the business name on the review screen. A null or empty name shows the missing-name
 * placeholder instead.
 */
public final class BusinessNameHandler
implements ValueObserver {

    public final BusinessDirectoryProfileReviewFragment fragment;

    public BusinessNameHandler(BusinessDirectoryProfileReviewFragment businessDirectoryProfileReviewFragment) {
        this.fragment = businessDirectoryProfileReviewFragment;
    }

    @Override
    public final void onValueChanged(Object value) {
        BusinessDirectoryProfileReviewFragment directoryProfileReviewFragment = this.fragment;
        String obj = (String)value;
        if (TextUtils.isEmpty(obj)) {
            directoryProfileReviewFragment.nameView.setText(R.string.biz_business_name_missing);
            directoryProfileReviewFragment.showMissing(directoryProfileReviewFragment.nameView);
            return;
        }
        // The missing marker is shown or hidden on every update, so the view always reflects the
        // latest value.
        directoryProfileReviewFragment.nameView.setText(obj, null, false, 0);
        directoryProfileReviewFragment.hideMissing(directoryProfileReviewFragment.nameView);
    }
}
