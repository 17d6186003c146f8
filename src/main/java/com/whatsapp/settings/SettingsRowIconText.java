/*
 * A LinearLayout with only the constructor the layout inflater calls, so layout files can declare
 * it.
 */
package com.whatsapp.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SettingsRowIconText
extends LinearLayout {

    public SettingsRowIconText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
