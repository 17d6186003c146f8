/*
 * Builds the settings screen in code as a vertical column. It holds a business home card whose
 * action opens the invite picker, followed by the business directory row built by its factory.
 */
package com.whatsapp.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import app.business.*;

import com.Business2.R;
import com.whatsapp.contact.picker.InviteNonWhatsAppContactPickerActivity;

public class Settings
extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        // The card's view is created with this activity as its context, and its click lambda
        // captures the activity to start the invite picker.
        screen.addView(new BusinessHomeCard(R.string.biz_home_card_title, R.string.biz_home_card_body, R.string.biz_home_card_action, R.color.biz_home_card_header, R.drawable.ic_biz_home_card, R.color.biz_home_card_icon_background, view -> startActivity(new Intent(this, InviteNonWhatsAppContactPickerActivity.class))).createView(this));
        screen.addView(new BusinessDirectoryRowFactory().createRow(this));
        setContentView(screen);
    }
}
