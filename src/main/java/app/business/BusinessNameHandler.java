/*
 * Shows the business name on the profile review fragment. If the name is null or empty, it shows a
 * placeholder string and the missing marker instead.
 */
package app.business;

import android.text.TextUtils;

import com.Business2.R;
import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryProfileReviewFragment;

public final class BusinessNameHandler
implements ValueObserver {

    public final BusinessDirectoryProfileReviewFragment fragment;

    public BusinessNameHandler(BusinessDirectoryProfileReviewFragment businessDirectoryProfileReviewFragment) {
        this.fragment = businessDirectoryProfileReviewFragment;
    }

    @Override
    public final void onValueChanged(Object value) {
        BusinessDirectoryProfileReviewFragment directoryProfileReviewFragment = this.fragment;
        String name = (String)value;
        if (TextUtils.isEmpty(name)) {
            directoryProfileReviewFragment.nameView.setText(R.string.biz_business_name_missing);
            directoryProfileReviewFragment.showMissing(directoryProfileReviewFragment.nameView);
            return;
        }
        // When a name is present, the missing marker is hidden, so the view recovers after an
        // earlier empty value.
        directoryProfileReviewFragment.nameView.setText(name, null, false, 0);
        directoryProfileReviewFragment.hideMissing(directoryProfileReviewFragment.nameView);
    }
}
