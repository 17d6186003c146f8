package app.business;

import android.view.View;

import com.whatsapp.TextEmojiLabel;

/**
 * Binds a contact's display name into a TextEmojiLabel found by id inside a row view.
 */
public class ContactNameView {
    public final TextEmojiLabel textView;
    public final ContactNames contactNames;

    public ContactNameView(View row, int id, ContactNames contactNames, SmbLabelsManager smbLabelsManager) {
        this.textView = row.findViewById(id);
        this.contactNames = contactNames;
    }

    public ContactNameView(View row, int id, ContactNames contactNames, AppLocale appLocale) {
        // Delegates to the other constructor with a null labels manager.
        this(row, id, contactNames, (SmbLabelsManager)null);
    }

    public void bind(Contact contact, int maxLength, Object label) {
        // The text is the contact's name, or its formatted phone number when the name is empty.
        this.textView.setText(this.contactNames.getDisplayName(contact, maxLength, false));
    }
}
