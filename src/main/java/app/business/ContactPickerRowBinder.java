/*
 * Binds a contact picker row from a ContactPickerItem. The photo gets the contact's raw JID string
 * as its description, a click listener and the loaded picture. The name view is bound to the
 * contact. A second line shows the locale-formatted display name only when it differs from the
 * name shown.
 */
package app.business;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.Business2.R;
import com.whatsapp.TextEmojiLabel;

public final class ContactPickerRowBinder
implements RowBinder {

    public final Context context;
    public final AppLocale locale;
    public final ContactPhotoLoader photoLoader;
    public final ImageView photo;
    public final ContactNameView nameRow;
    public final TextEmojiLabel status;

    /**
     * contactNames and smbLabelsManager are only passed to ContactNameView, whose text view is
     * then marked as an accessibility heading.
     */
    public ContactPickerRowBinder(Context context, ContactNames contactNames, AppLocale whatsAppLocale, SmbLabelsManager smbLabelsManager, ContactPhotoLoader contactPhotoLoader, View row) {
        this.context = context;
        this.locale = whatsAppLocale;
        this.photoLoader = contactPhotoLoader;
        this.photo = row.findViewById(R.id.contactpicker_row_photo);
        this.nameRow = new ContactNameView(row, R.id.contactpicker_row_name, contactNames, smbLabelsManager);
        TextAccessibility.setHeading(this.nameRow.textView);
        this.status = row.findViewById(R.id.contactpicker_row_status);
    }

    @Override
    public void bind(BindableItem item) {
        Contact contact = ((ContactPickerItem)item).contact;
        ImageView imageView = this.photo;
        ViewUtils.setContentDescription(imageView, JidUtils.getRawString(contact.getJid()));
        imageView.setOnClickListener(new ContactRowClickListener(this, contact));
        this.photoLoader.loadInto(contact, imageView);
        ContactNameView contactNameView = this.nameRow;
        // The name is bound first because the check below compares the display name against the
        // text this call has just set.
        contactNameView.bind(contact, -1, null);
        AppLocale appLocale = this.locale;
        String displayName = appLocale.formatName(ContactDisplayName.getDisplayName(contact));
        TextEmojiLabel textEmojiLabel = this.status;
        // Hide the second line when it would only repeat the name shown above it
        if (contactNameView.textView.getText().toString().equals(displayName)) {
            textEmojiLabel.setVisibility(View.GONE);
            // The text is cleared as well as hidden, so a reused row does not keep an old second
            // line.
            textEmojiLabel.setText("");
            return;
        }
        textEmojiLabel.setVisibility(View.VISIBLE);
        textEmojiLabel.setText(displayName);
    }
}
