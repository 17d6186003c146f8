/*
 * Intro step whose get-started button opens the CNPJ confirmation step. It holds no state of its
 * own.
 */
package com.whatsapp.businessdirectory.view.fragment;

import android.os.Bundle;
import android.view.*;

import app.business.HostFragment;

import com.Business2.R;

public class BusinessDirectoryNuxStatusFragment
extends HostFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.biz_dir_nux_status, container, false);
        view.findViewById(R.id.get_started).setOnClickListener(button -> openStep(new BusinessDirectoryConfirmCnpjFragment()));
        return view;
    }
}
