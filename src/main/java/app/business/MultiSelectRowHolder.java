/*
 * Caches the views of one multi-select picker row so MultiSelectContactAdapter can rebind a
 * recycled row without looking them up again. It also draws the blocked appearance of a row.
 */
package app.business;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import com.Business2.R;
import com.whatsapp.TextEmojiLabel;
import com.whatsapp.components.SelectionCheckView;

public class MultiSelectRowHolder {
    public final MultiSelectContactPickerFragment picker;
    public final View rowContainer;
    public final ImageView photo;
    public final TextEmojiLabel statusLabel;
    public final ContactNameView nameLabel;
    public final SelectionCheckView selectionCheck;

    public MultiSelectRowHolder(MultiSelectContactPickerFragment multiSelectContactPickerFragment, ContactNames contactNames, AppLocale whatsAppLocale, View view) {
        this.picker = multiSelectContactPickerFragment;
        this.rowContainer = view.findViewById(R.id.row_container);
        this.photo = view.findViewById(R.id.contact_photo);
        // The name view wraps the chat_able_contacts_row_name text with the fragment's contact
        // names and locale. Its text is then limited to two lines and set up for accessibility.
        this.nameLabel = new ContactNameView(view, R.id.chat_able_contacts_row_name, contactNames, whatsAppLocale);
        TextEmojiLabel nameText = this.nameLabel.textView;
        ViewUtils.setMaxLines(nameText, 2);
        TextAccessibility.setupAccessibility(nameText);
        this.statusLabel = view.findViewById(R.id.chat_able_contacts_row_status);
        this.selectionCheck = view.findViewById(R.id.selection_check);
    }

    /**
     * Dims the row for a blocked contact. It shows the tap-to-unblock status in gray italic, grays
     * the name, halves the photo's alpha and unchecks the selection. Nothing here restores the
     * normal look, so a recycled row keeps these settings until other code resets them.
     */
    public void showBlockedState() {
        this.statusLabel.setVisibility(View.VISIBLE);
        this.statusLabel.setText(R.string.tap_unblock);
        this.statusLabel.setTextColor(this.picker.getResources().getColor(R.color.gray_alpha_100));
        this.statusLabel.setTypeface(null, Typeface.ITALIC);
        this.nameLabel.textView.setTextColor(this.picker.getResources().getColor(R.color.gray_alpha_100));
        this.photo.setAlpha(0.5f);
        this.selectionCheck.setChecked(false, false);
    }
}
