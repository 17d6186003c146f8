/*
 * CNPJ entry step. Each edit is sent to the shared view model, whose remaining-characters and
 * progress values drive the two handlers. A submit that the view model accepts opens the profile
 * review step.
 */
package com.whatsapp.businessdirectory.view.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.*;
import android.widget.TextView;

import app.business.*;

import com.Business2.R;
import com.whatsapp.WaEditText;
import com.whatsapp.businessdirectory.view.activity.BusinessDirectoryStatusActivity;

public class BusinessDirectoryConfirmCnpjFragment
extends HostFragment {

    public WaEditText cnpjInput;
    public Resources resources;
    public TextView characterCount;
    public View submitButton;
    public TextView errorText;
    public View loadingView;
    public BusinessDirectoryViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.biz_dir_confirm_cnpj, container, false);
        this.resources = getResources();
        this.cnpjInput = view.findViewById(R.id.cnpj_input);
        this.characterCount = view.findViewById(R.id.character_count);
        this.submitButton = view.findViewById(R.id.submit_button);
        this.errorText = view.findViewById(R.id.error_text);
        this.loadingView = view.findViewById(R.id.loading_view);
        // The cast means this fragment works only inside BusinessDirectoryStatusActivity after its
        // onCreate.
        this.viewModel = ((BusinessDirectoryStatusActivity)getActivity()).viewModel;
        observe(this.viewModel.remainingCharacters, new CharacterCountHandler(this));
        observe(this.viewModel.progress, new CnpjConfirmHandler(this));
        this.cnpjInput.addTextChangedListener(new TextChangeListener(this.viewModel::onCnpjChanged));
        this.submitButton.setOnClickListener(button -> {
            // Only a true result from submitCnpj opens the review step. Otherwise the screen stays
            // as it is.
            if (this.viewModel.submitCnpj(this.cnpjInput.getText().toString())) {
                openStep(new BusinessDirectoryProfileReviewFragment());
            }
        });
        // Sends the starting text once, so the derived state matches the field before any typing.
        // The listener fires only on edits.
        this.viewModel.onCnpjChanged(this.cnpjInput.getText().toString());
        return view;
    }
}
