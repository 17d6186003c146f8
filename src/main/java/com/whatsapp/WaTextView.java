/*
 * A TextView subclass that only forwards its constructor.
 */
package com.whatsapp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class WaTextView
extends TextView {

    public WaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
