/*
 * A CheckBox whose two-argument setChecked ignores the animate flag and only sets the checked
 * state.
 */
package com.whatsapp.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class SelectionCheckView
extends CheckBox {

    public SelectionCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChecked(boolean checked, boolean animate) {
        setChecked(checked);
    }
}
