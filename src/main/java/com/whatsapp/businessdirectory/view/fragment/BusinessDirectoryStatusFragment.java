/*
 * Status step. It shows a text for the current directory status, offers removal through the view
 * model's opt-out, and watches progress with a dialog handler.
 */
package com.whatsapp.businessdirectory.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.*;
import android.widget.TextView;

import app.business.*;

import com.Business2.R;
import com.whatsapp.businessdirectory.view.activity.BusinessDirectoryStatusActivity;

import java.util.Locale;

public class BusinessDirectoryStatusFragment
extends HostFragment {

    public Dialog dialog;
    public BusinessDirectoryStatus businessStatus;
    public BusinessDirectoryViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.biz_dir_status, container, false);
        this.viewModel = ((BusinessDirectoryStatusActivity)getActivity()).viewModel;
        // Reads and casts the status once, so statusLiveData must already hold a
        // BusinessDirectoryStatus. The text resource is then found by name: a statusName of
        // "Pending" looks up biz_dir_status_pending.
        this.businessStatus = (BusinessDirectoryStatus)this.viewModel.statusLiveData.getValue();
        ((TextView)view.findViewById(R.id.status_text)).setText(getResources().getIdentifier("biz_dir_status_" + this.businessStatus.statusName.toLowerCase(Locale.ROOT), "string", getActivity().getPackageName()));
        // Opt-out progress is reported to StatusDialogHandler through the progress observer
        // registered below.
        view.findViewById(R.id.remove_button).setOnClickListener(button -> this.viewModel.optOut());
        observe(this.viewModel.progress, new StatusDialogHandler(this));
        return view;
    }
}
