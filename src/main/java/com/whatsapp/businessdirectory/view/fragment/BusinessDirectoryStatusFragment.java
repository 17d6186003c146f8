package com.whatsapp.businessdirectory.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.business.BusinessDirectoryStatus;
import app.business.BusinessDirectoryViewModel;
import app.business.HostFragment;
import app.business.StatusDialogHandler;
import app.business.ValueObserver;

import com.Business2.R;
import com.whatsapp.businessdirectory.view.activity.BusinessDirectoryStatusActivity;

import java.util.Locale;

public class BusinessDirectoryStatusFragment
extends HostFragment {

    public Dialog dialog;
    public BusinessDirectoryStatus businessStatus;
    public BusinessDirectoryViewModel viewModel;
    public final ValueObserver dialogHandler = new StatusDialogHandler(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.biz_dir_status, container, false);
        this.viewModel = ((BusinessDirectoryStatusActivity)getActivity()).viewModel;
        this.businessStatus = (BusinessDirectoryStatus)this.viewModel.statusLiveData.getValue();
        ((TextView)view.findViewById(R.id.status_text)).setText(getResources().getIdentifier("biz_dir_status_" + this.businessStatus.statusName.toLowerCase(Locale.ROOT), "string", getActivity().getPackageName()));
        view.findViewById(R.id.remove_button).setOnClickListener(button -> this.viewModel.optOut());
        this.viewModel.progress.observe(this.dialogHandler);
        return view;
    }

    @Override
    public void onDestroyView() {
        this.viewModel.progress.removeObserver(this.dialogHandler);
        super.onDestroyView();
    }
}
