/*
 * Builds rows for the phone contacts selector list. Each row is inflated once and stores a
 * PhoneContactRowHolder in its tag. On every call the row gets a default avatar, the contact's
 * thumbnail, its name with the current search term, and its checked state.
 */
package app.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.Business2.R;
import com.whatsapp.components.SelectionCheckView;
import com.whatsapp.contact.picker.PhoneContactsSelector;

import java.util.List;

public class PhoneContactsAdapter extends ArrayAdapter {
    public final PhoneContactsSelector picker;

    public PhoneContactsAdapter(PhoneContactsSelector phoneContactsSelector, Context context, List list) {
        super(context, R.layout.phone_contact_row, list);
        this.picker = phoneContactsSelector;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PhoneContactRowHolder phoneContactRowHolder;
        PhoneContact phoneContact = (PhoneContact) getItem(i);
        PhoneContactsSelector phoneContactsSelector = this.picker;
        if (view == null) {
            LayoutInflater layoutInflater = phoneContactsSelector.getLayoutInflater();
            view = layoutInflater.inflate(R.layout.phone_contact_row, viewGroup, false);
            phoneContactRowHolder = new PhoneContactRowHolder(view);
            view.setTag(phoneContactRowHolder);
        } else {
            phoneContactRowHolder = (PhoneContactRowHolder) view.getTag();
        }
        AvatarLoader avatarLoader = phoneContactsSelector.avatarLoader;
        ImageView imageView = phoneContactRowHolder.photo;
        // The default avatar is set before the thumbnail load, so a recycled row starts from it
        // rather than from the previous contact's photo.
        avatarLoader.loadAvatar(imageView, R.drawable.avatar_contact);
        phoneContactsSelector.thumbnailLoader.load(phoneContact, imageView);
        // The selector's current searchTerm is passed with the name on every bind.
        phoneContactRowHolder.nameLabel.setText(phoneContact.displayName, phoneContactsSelector.searchTerm, false, 0);
        SelectionCheckView selectionCheckView = phoneContactRowHolder.selectionCheck;
        selectionCheckView.setChecked(phoneContact.selected, false);
        // PhoneContactsItemClickListener reads this tag to find the tapped contact, so it is set
        // again on every bind of a recycled row.
        selectionCheckView.setTag(phoneContact);
        return view;
    }
}
