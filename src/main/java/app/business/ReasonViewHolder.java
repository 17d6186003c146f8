/*
 * Holds the radio button of a reason row, found by ID once from the item view.
 */
package app.business;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.Business2.R;

public class ReasonViewHolder
extends BaseViewHolder {

    public final AppCompatRadioButton reason;

    public ReasonViewHolder(View itemView) {
        super(itemView);
        this.reason = (AppCompatRadioButton)ViewUtils.findView(itemView, R.id.reason);
    }
}
