package app.business;

import android.view.View;

/**
 * Row click listener that makes its captured position the adapter's selected index, then refreshes
 * the adapter so rows redraw the selection.
 */
public final class PhoneNumberClickListener implements View.OnClickListener {
    public final PhoneNumberSelectionAdapter adapter;
    public final int position;

    public PhoneNumberClickListener(PhoneNumberSelectionAdapter phoneNumberSelectionAdapter, int position) {
        this.adapter = phoneNumberSelectionAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.selectedIndex = this.position;
        this.adapter.notifyDataSetChanged();
    }
}
