/*
 * Shows on the profile review fragment whether the directory education step is completed. The
 * education container is enabled only when it is completed.
 */
package app.business;

import android.widget.TextView;

import com.Business2.R;
import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryProfileReviewFragment;

public final class EducationStatusHandler
implements ValueObserver {

    public final BusinessDirectoryProfileReviewFragment fragment;

    public EducationStatusHandler(BusinessDirectoryProfileReviewFragment businessDirectoryProfileReviewFragment) {
        this.fragment = businessDirectoryProfileReviewFragment;
    }

    @Override
    public final void onValueChanged(Object value) {
        BusinessDirectoryProfileReviewFragment businessDirectoryProfileReviewFragment = this.fragment;
        // Unboxing throws NullPointerException if the observed value is null.
        Boolean completed = (Boolean)value;
        businessDirectoryProfileReviewFragment.educationContainer.setEnabled(completed.booleanValue());
        TextView textView = businessDirectoryProfileReviewFragment.educationStatus;
        if (completed.booleanValue()) {
            textView.setText(R.string.biz_dir_profile_review_education_completed);
        } else {
            textView.setText(R.string.biz_dir_profile_review_education_not_completed);
            // When the step is not completed, the same text is given to linkHelper.showLink with
            // the key qualification-requirements and an EducationLinkListener for this fragment.
            businessDirectoryProfileReviewFragment.linkHelper.showLink(businessDirectoryProfileReviewFragment.getContext(), businessDirectoryProfileReviewFragment.educationStatus, businessDirectoryProfileReviewFragment.getString(R.string.biz_dir_profile_review_education_not_completed), "qualification-requirements", new EducationLinkListener(businessDirectoryProfileReviewFragment));
        }
    }
}
