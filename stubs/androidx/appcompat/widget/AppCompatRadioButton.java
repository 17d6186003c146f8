package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * Stand-in for the support library's radio button, whose resources Debian's aapt cannot link.
 */
public class AppCompatRadioButton
extends RadioButton {

    public AppCompatRadioButton(Context context) {
        super(context);
    }

    public AppCompatRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
