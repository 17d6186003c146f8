/*
 * Updates the remaining-character count for the CNPJ input. The observed number becomes the
 * visible counter text and is also used as the plural quantity for the input's content
 * description.
 */
package app.business;

import com.Business2.R;
import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryConfirmCnpjFragment;

public final class CharacterCountHandler
implements ValueObserver {

    public final BusinessDirectoryConfirmCnpjFragment fragment;

    public CharacterCountHandler(BusinessDirectoryConfirmCnpjFragment businessDirectoryConfirmCnpjFragment) {
        this.fragment = businessDirectoryConfirmCnpjFragment;
    }

    @Override
    public final void onValueChanged(Object value) {
        BusinessDirectoryConfirmCnpjFragment directoryConfirmCnpjFragment = this.fragment;
        Number number = (Number)value;
        int intValue = number.intValue();
        // The description is set on the input itself, so a screen reader announces the remaining
        // count together with the field.
        directoryConfirmCnpjFragment.cnpjInput.setContentDescription(directoryConfirmCnpjFragment.resources.getQuantityString(R.plurals.text_limit_characters_remaining_description, intValue));
        directoryConfirmCnpjFragment.characterCount.setText(String.valueOf(number));
    }
}
