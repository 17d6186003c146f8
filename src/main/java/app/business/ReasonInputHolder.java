/*
 * Holds a reason row that has a text input and a character counter next to its radio button. All
 * three views are found by ID once, when the holder is created.
 */
package app.business;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.Business2.R;
import com.whatsapp.WaEditText;
import com.whatsapp.WaTextView;

public class ReasonInputHolder
extends BaseViewHolder {

    public final WaEditText input;
    public final WaTextView counter;
    public final AppCompatRadioButton reason;

    public ReasonInputHolder(View itemView) {
        super(itemView);
        this.input = (WaEditText)ViewUtils.findView(itemView, R.id.text);
        this.counter = (WaTextView)ViewUtils.findView(itemView, R.id.counter);
        this.reason = (AppCompatRadioButton)ViewUtils.findView(itemView, R.id.reason);
    }
}
