/*
 * Holds the views of one phone contact row. They are looked up once when PhoneContactsAdapter
 * inflates the row, and the holder is kept in the row's tag for reuse.
 */
package app.business;

import android.view.View;
import android.widget.ImageView;

import com.Business2.R;
import com.whatsapp.TextEmojiLabel;
import com.whatsapp.components.SelectionCheckView;

public class PhoneContactRowHolder {
    public final ImageView photo;
    public final TextEmojiLabel nameLabel;
    public final SelectionCheckView selectionCheck;
    public final TextEmojiLabel phoneNumberLabel;

    public PhoneContactRowHolder(View view) {
        this.photo = view.findViewById(R.id.contactpicker_row_photo);
        this.nameLabel = view.findViewById(R.id.name);
        // The name is limited to two lines and set up for accessibility once, when the holder is
        // created.
        ViewUtils.setMaxLines(this.nameLabel, 2);
        TextAccessibility.setupAccessibility(this.nameLabel);
        this.selectionCheck = view.findViewById(R.id.selection_check);
        this.phoneNumberLabel = view.findViewById(R.id.phone_number);
    }
}
