/*
 * Supplies rows for the multi-select contact picker list using the view holder pattern. A row is
 * inflated and given a MultiSelectRowHolder only when the list has no view to recycle. On every
 * call, the fragment's bindRow fills that holder for the contact at the given position.
 */
package app.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.Business2.R;

import java.util.List;

public class MultiSelectContactAdapter extends ArrayAdapter {
    public final MultiSelectContactPickerFragment picker;

    public MultiSelectContactAdapter(MultiSelectContactPickerFragment multiSelectContactPickerFragment, Context context, List list) {
        super(context, R.layout.multiple_contact_picker_row, list);
        this.picker = multiSelectContactPickerFragment;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MultiSelectRowHolder multiSelectRowHolder;
        Contact contact = (Contact) getItem(i);
        MultiSelectContactPickerFragment multiSelectContactPickerFragment = this.picker;
        // A null view means a fresh row is needed. A recycled row already carries the holder
        // stored in its tag here, and the cast below relies on that.
        if (view == null) {
            LayoutInflater layoutInflater = multiSelectContactPickerFragment.getLayoutInflater();
            view = layoutInflater.inflate(R.layout.multiple_contact_picker_row, viewGroup, false);
            ContactNames contactNames = multiSelectContactPickerFragment.contactNames;
            AppLocale whatsAppLocale = multiSelectContactPickerFragment.whatsAppLocale;
            // The holder receives the fragment's contact names and locale when the row is
            // inflated, not on each bind.
            multiSelectRowHolder = new MultiSelectRowHolder(multiSelectContactPickerFragment, contactNames, whatsAppLocale, view);
            view.setTag(multiSelectRowHolder);
        } else {
            multiSelectRowHolder = (MultiSelectRowHolder) view.getTag();
        }
        multiSelectContactPickerFragment.bindRow(multiSelectRowHolder, contact);
        return view;
    }
}
