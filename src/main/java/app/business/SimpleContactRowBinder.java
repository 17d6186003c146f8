/*
 * Binds a contact row that shows only a name. The constructor loads the default contact avatar
 * once, and bind sets the name text from a SimpleContactItem.
 */
package app.business;

import android.view.View;
import android.widget.ImageView;

import com.Business2.R;

public final class SimpleContactRowBinder
implements RowBinder {

    public final ContactNameView nameRow;

    /**
     * No field keeps the photo view, so bind never changes the avatar after construction.
     */
    public SimpleContactRowBinder(AvatarLoader avatarLoader,ContactNames contactNames,   SmbLabelsManager smbLabelsManager, View view) {
        avatarLoader.loadAvatar(view.findViewById(R.id.contactpicker_row_photo), R.drawable.avatar_contact);
        this.nameRow = new ContactNameView(view, R.id.contactpicker_row_name, contactNames, smbLabelsManager);
        TextAccessibility.setHeading(this.nameRow.textView);
    }

    @Override
    public void bind(BindableItem item) {
        this.nameRow.textView.setText(((SimpleContactItem)item).name);
    }
}
