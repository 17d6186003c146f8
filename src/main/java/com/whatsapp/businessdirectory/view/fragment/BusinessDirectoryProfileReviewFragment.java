/*
 * Profile review step. onCreateView finds the name, category, address, description, hours and
 * education views. onViewCreated then links the activity's view model to handlers that fill those
 * views, and requests the profile. The submit button sends the application through the same view
 * model. showMissing and hideMissing switch a text view between error red and the address view's
 * original colors.
 */
package com.whatsapp.businessdirectory.view.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.*;
import android.widget.TextView;

import app.business.*;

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
    public final AppLocale appLocale = new AppLocale(Locale.getDefault());
    public ColorStateList textColors;
    public BusinessDirectoryViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.biz_dir_profile_review, container, false);
        this.nameView = view.findViewById(R.id.business_name);
        this.categoryView = view.findViewById(R.id.business_category);
        this.addressView = view.findViewById(R.id.business_address);
        this.descriptionView = view.findViewById(R.id.business_description);
        this.hoursView = view.findViewById(R.id.business_hours);
        this.hoursMissing = view.findViewById(R.id.business_hours_missing);
        this.educationContainer = view.findViewById(R.id.education_container);
        this.educationStatus = view.findViewById(R.id.education_status);
        // Saves the address view's starting colors so hideMissing can restore them after
        // showMissing. This works for any text view that shares those colors.
        this.textColors = this.addressView.getTextColors();
        // The listener reads viewModel when clicked. viewModel is set in onViewCreated, which the
        // framework calls right after this method returns.
        view.findViewById(R.id.submit_button).setOnClickListener(button -> this.viewModel.submitApplication());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.mapContainer = new MapContainer(getActivity(), null);
        // The cast requires BusinessDirectoryStatusActivity as host, and ties this step to the
        // view model the CNPJ step used.
        this.viewModel = ((BusinessDirectoryStatusActivity)getActivity()).viewModel;
        observe(this.viewModel.businessName, new BusinessNameHandler(this));
        observe(this.viewModel.businessProfile, new ProfileReviewHandler(this));
        observe(this.viewModel.educationCompleted, new EducationStatusHandler(this));
        observe(this.viewModel.progress, new PhotoPrivacyDialogHandler(this));
        // All four handlers are registered before loadProfile, so the data it produces has
        // listeners waiting.
        this.viewModel.loadProfile();
    }

    public void showMissing(TextView textView) {
        textView.setTextColor(ResourcesHelper.getColor(getActivity(), R.color.red_error));
    }

    public void hideMissing(TextView textView) {
        textView.setTextColor(this.textColors);
    }
}
