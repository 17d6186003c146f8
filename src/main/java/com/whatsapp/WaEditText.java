/*
 * An EditText whose reset drops focus and asks the input method service to hide the soft keyboard
 * for this view's window.
 */
package com.whatsapp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class WaEditText
extends EditText {

    public WaEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reset() {
        clearFocus();
        getContext().getSystemService(InputMethodManager.class).hideSoftInputFromWindow(getWindowToken(), 0);
    }
}
