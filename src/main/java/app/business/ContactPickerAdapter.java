package app.business;

import android.content.Context;
import android.view.*;
import android.widget.BaseAdapter;

import com.Business2.R;

import java.util.*;

/**
 * List adapter for the contact picker with three row kinds. Each row's type chooses both the
 * layout to inflate and the binder to create. The binder is stored as the view's tag, so recycled
 * views skip inflation and are only rebound. Every row must implement BindableItem.
 */
public class ContactPickerAdapter
extends BaseAdapter {

    public final Context context;
    public final List rows;
    public final ContactNames contactNames = new ContactNames();
    public final SmbLabelsManager smbLabelsManager = new SmbLabelsManager();

    public ContactPickerAdapter(Context context, List rows) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public int getCount() {
        return this.rows.size();
    }

    @Override
    public Object getItem(int position) {
        return this.rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView sizes its recycling pools from this count, so it must exceed every code
        // getItemViewType returns.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        Object row = this.rows.get(position);
        // Headers get 2, SimpleContactItem rows get 1, and every other row gets 0.
        return row instanceof BlockListHeader ? 2 : row instanceof SimpleContactItem ? 1 : 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        int type = getItemViewType(position);
        // ListView only passes in a recycled view of the same type, so a reused view's tag matches
        // the row kind.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(type == 2 ? R.layout.block_list_header : R.layout.contact_picker_row, parent, false);
            view.setTag(type == 2 ? new BlockListHeaderBinder(view) : type == 1 ? new SimpleContactRowBinder(new AvatarLoader(), this.contactNames, this.smbLabelsManager, view) : new ContactPickerRowBinder(this.context, this.contactNames, new AppLocale(Locale.getDefault()), this.smbLabelsManager, new ContactPhotoLoader(this.context), view));
        }
        ((RowBinder)view.getTag()).bind((BindableItem)this.rows.get(position));
        return view;
    }
}
