package com.whatsapp.businessdirectory.view.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.business.AppLocale;
import app.business.BusinessDirectoryViewModel;
import app.business.BusinessHoursView;
import app.business.BusinessNameHandler;
import app.business.EducationStatusHandler;
import app.business.HostFragment;
import app.business.LinkHelper;
import app.business.MapContainer;
import app.business.PhotoPrivacyDialogHandler;
import app.business.ProfileReviewHandler;
import app.business.ResourcesHelper;
import app.business.ValueObserver;

import com.Business2.R;
import com.whatsapp.TextEmojiLabel;
import com.whatsapp.businessdirectory.view.activity.BusinessDirectoryStatusActivity;

import java.util.Locale;

public class BusinessDirectoryProfileReviewFragment
extends HostFragment {

    public TextEmojiLabel nameView;
    public TextEmojiLabel categoryView;
    public TextView addressView;
    public TextEmojiLabel descriptionView;
    public BusinessHoursView hoursView;
    public View hoursMissing;
    public View educationContainer;
    public TextView educationStatus;
    public final LinkHelper linkHelper = new LinkHelper();
    public MapContainer mapContainer;
    public AppLocale appLocale;
    public ColorStateList textColors;
    public BusinessDirectoryViewModel viewModel;
    public final ValueObserver nameHandler = new BusinessNameHandler(this);
    public final ValueObserver profileHandler = new ProfileReviewHandler(this);
    public final ValueObserver educationHandler = new EducationStatusHandler(this);
    public final ValueObserver photoPrivacyHandler = new PhotoPrivacyDialogHandler(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.biz_dir_profile_review, container, false);
        this.nameView = (TextEmojiLabel)view.findViewById(R.id.business_name);
        this.categoryView = (TextEmojiLabel)view.findViewById(R.id.business_category);
        this.addressView = (TextView)view.findViewById(R.id.business_address);
        this.descriptionView = (TextEmojiLabel)view.findViewById(R.id.business_description);
        this.hoursView = (BusinessHoursView)view.findViewById(R.id.business_hours);
        this.hoursMissing = view.findViewById(R.id.business_hours_missing);
        this.educationContainer = view.findViewById(R.id.education_container);
        this.educationStatus = (TextView)view.findViewById(R.id.education_status);
        this.textColors = this.addressView.getTextColors();
        this.appLocale = new AppLocale(Locale.getDefault());
        view.findViewById(R.id.submit_button).setOnClickListener(button -> this.viewModel.submitApplication());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.mapContainer = new MapContainer(getActivity(), null);
        this.viewModel = ((BusinessDirectoryStatusActivity)getActivity()).viewModel;
        this.viewModel.businessName.observe(this.nameHandler);
        this.viewModel.businessProfile.observe(this.profileHandler);
        this.viewModel.educationCompleted.observe(this.educationHandler);
        this.viewModel.progress.observe(this.photoPrivacyHandler);
        this.viewModel.loadProfile();
    }

    @Override
    public void onDestroyView() {
        this.viewModel.businessName.removeObserver(this.nameHandler);
        this.viewModel.businessProfile.removeObserver(this.profileHandler);
        this.viewModel.educationCompleted.removeObserver(this.educationHandler);
        this.viewModel.progress.removeObserver(this.photoPrivacyHandler);
        super.onDestroyView();
    }

    public void showMissing(TextView textView) {
        textView.setTextColor(ResourcesHelper.getColor(getActivity(), R.color.red_error));
    }

    public void hideMissing(TextView textView) {
        textView.setTextColor(this.textColors);
    }
}
