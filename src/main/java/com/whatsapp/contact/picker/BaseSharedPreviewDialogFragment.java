/*
 * On creation, prepares a toaster, the app's message sender and the recipient raw jids from the
 * "jids" argument. Callers must therefore set arguments holding that list.
 */
package com.whatsapp.contact.picker;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import app.business.*;

import java.util.List;

public class BaseSharedPreviewDialogFragment
extends DialogFragment {

    public Toaster toaster;
    public View previewContainer;
    public MessageSender sender;
    public List<String> recipients;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.toaster = new Toaster(getActivity());
        this.sender = BusinessApp.get(getActivity()).messageSender;
        this.recipients = getArguments().getStringArrayList("jids");
    }
}
