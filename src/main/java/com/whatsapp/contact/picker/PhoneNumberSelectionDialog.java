/*
 * Shows a contact's phone numbers as a list in an alert dialog titled with the display name, both
 * read from the fragment's arguments. Invite stores the chosen number in the hosting invite
 * picker's view model, and Cancel only closes.
 */
package com.whatsapp.contact.picker;

import android.app.*;
import android.os.Bundle;

import app.business.*;

import com.Business2.R;

import java.util.List;

public class PhoneNumberSelectionDialog
extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        List<PhoneNumberSelectionInfo> numbers = getArguments().getParcelableArrayList("phoneNumberSelectionInfoList");
        PhoneNumberSelectionAdapter adapter = new PhoneNumberSelectionAdapter(getActivity(), numbers);
        // The cast requires the host to be the invite picker activity. The adapter's selectedIndex
        // is read only when Invite is pressed, so the last row chosen is the one stored.
        return new AlertDialog.Builder(getActivity()).setTitle(getArguments().getString("displayName")).setAdapter(adapter, null).setPositiveButton(R.string.invite, (dialog, which) -> ((InviteNonWhatsAppContactPickerActivity)getActivity()).inviteViewModel.selectedPhoneNumber.setValue(numbers.get(adapter.selectedIndex).subtitle)).setNegativeButton(R.string.cancel, null).create();
    }
}
