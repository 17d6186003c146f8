/*
 * Hosts the picker fragment in the content view. It adds the fragment only on first creation,
 * because after recreation the framework restores it.
 */
package com.whatsapp.contact.picker;

import android.os.Bundle;

import app.business.HostActivity;

public class ContactPicker
extends HostActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, new ContactPickerFragment()).commit();
        }
    }
}
