/*
 * Help screen that posts a scroll runnable to its scroll view, so it runs on a later pass of the
 * UI thread instead of inside onCreate.
 */
package com.whatsapp.contact.picker;

import android.app.Activity;
import android.os.Bundle;

import app.business.ContactPickerHelpScrollRunnable;

import com.Business2.R;

public class ContactPickerHelp
extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_picker_help);
        findViewById(R.id.scroll_view).post(new ContactPickerHelpScrollRunnable(this));
    }
}
