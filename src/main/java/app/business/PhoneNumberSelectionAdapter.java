/*
 * Shows the phone number choices as radio rows. selectedIndex marks the checked row and starts at
 * 0, so the first entry begins checked. Each bind attaches a new PhoneNumberClickListener for that
 * position to both the radio button and the whole row.
 */
package app.business;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.Business2.R;

import java.util.List;

public class PhoneNumberSelectionAdapter extends ArrayAdapter {
    public final List phoneNumberSelectionInfoList;
    /**
     * Index into phoneNumberSelectionInfoList of the row shown as checked.
     */
    public int selectedIndex = 0;

    public PhoneNumberSelectionAdapter(Context context, List phoneNumberSelectionInfoList) {
        super(context, R.layout.item_phone_number_selection, phoneNumberSelectionInfoList);
        this.phoneNumberSelectionInfoList = phoneNumberSelectionInfoList;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflaterHelper.inflate(viewGroup, R.layout.item_phone_number_selection, viewGroup, false);
        }
        TextView titleView = (TextView) ViewUtils.findView(view, R.id.title);
        TextView subtitleView = (TextView) ViewUtils.findView(view, R.id.subtitle);
        CompoundButton compoundButton = (CompoundButton) ViewUtils.findView(view, R.id.phone_number_selection_radio_button);
        final PhoneNumberClickListener onClickListener = new PhoneNumberClickListener(this, i);
        PhoneNumberSelectionInfo phoneNumberSelectionInfo = (PhoneNumberSelectionInfo) this.phoneNumberSelectionInfoList.get(i);
        String title = phoneNumberSelectionInfo.title;
        // TextUtils.isEmpty treats null and an empty string alike, so either hides the title.
        // Visibility is set on both paths because a recycled row may have been hidden before.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        subtitleView.setText(phoneNumberSelectionInfo.subtitle);
        // Only the row whose position equals selectedIndex is checked. With selectedIndex 2, only
        // the third row's button is on.
        compoundButton.setChecked(i == this.selectedIndex);
        compoundButton.setOnClickListener(onClickListener);
        view.setOnClickListener(onClickListener);
        return view;
    }
}
