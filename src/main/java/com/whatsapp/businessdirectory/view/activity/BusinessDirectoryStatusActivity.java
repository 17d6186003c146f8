/*
 * Hosts the business directory flow. It creates one view model backed by the app server, registers
 * status and progress handlers, then loads the status. The step fragments reach this same view
 * model by casting their activity.
 */
package com.whatsapp.businessdirectory.view.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toolbar;

import app.business.*;

import com.Business2.R;

public class BusinessDirectoryStatusActivity
extends HostActivity {

    public Dialog progressDialog;
    public BusinessDirectoryViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_directory_status);
        this.viewModel = new BusinessDirectoryViewModel(BusinessApp.get(this).appServer);
        this.viewModel.statusLiveData.observe(new BusinessDirectoryStatusHandler(this));
        this.viewModel.progress.observe(new BusinessDirectoryProgressHandler(this));
        // Loading starts only after both handlers are attached.
        this.viewModel.loadStatus();
    }

    public Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }
}
