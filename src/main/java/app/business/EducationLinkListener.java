package app.business;

import android.content.Intent;
import android.net.Uri;

import com.Business2.R;
import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryProfileReviewFragment;

/**
 * Runnable that opens the requirements URL from string resources with a VIEW intent started from
 * the review fragment. Being a Runnable, it fits the listener parameter of LinkHelper.showLink.
 */
public final class EducationLinkListener implements Runnable {
    public final BusinessDirectoryProfileReviewFragment fragment;

    public EducationLinkListener(BusinessDirectoryProfileReviewFragment businessDirectoryProfileReviewFragment) {
        this.fragment = businessDirectoryProfileReviewFragment;
    }

    @Override
    public final void run() {
        this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.fragment.getString(R.string.biz_dir_requirements_url))));
    }
}
