/*
 * Handles taps in the picker for inviting contacts not on the app. A tapped contact group with
 * more than one entry logs an invite event and then shows a phone number selection dialog. A group
 * with one or no entries sets the view model's selectedPhoneNumber directly. Taps on items that
 * are not a ContactGroup do nothing.
 */
package app.business;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.Business2.R;
import com.whatsapp.contact.picker.InviteNonWhatsAppContactPickerActivity;
import com.whatsapp.contact.picker.PhoneNumberSelectionDialog;

import java.util.ArrayList;
import java.util.List;

public final class InviteContactItemClickListener implements AdapterView.OnItemClickListener {
    public final InviteNonWhatsAppContactPickerActivity activity;

    public InviteContactItemClickListener(InviteNonWhatsAppContactPickerActivity inviteNonWhatsAppContactPickerActivity) {
        this.activity = inviteNonWhatsAppContactPickerActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        InviteNonWhatsAppContactPickerActivity inviteNonWhatsAppContactPickerActivity = this.activity;
        Object itemAtPosition = adapterView.getItemAtPosition(i);
        if (itemAtPosition instanceof ContactGroup) {
            ContactGroup contactGroup = (ContactGroup) itemAtPosition;
            List<Contact> list = contactGroup.contacts;
            // Only groups with more than one contact need a choice. Otherwise the group's contact
            // display name is published to selectedPhoneNumber below.
            if (list.size() > 1) {
                ArrayList selectionInfoList = new ArrayList();
                for (Contact contact : list) {
                    // Each contact becomes one selectable entry, built from its name and its
                    // display name.
                    selectionInfoList.add(new PhoneNumberSelectionInfo(ContactNames.getName(inviteNonWhatsAppContactPickerActivity.waContactNames, contact), ContactDisplayName.getDisplayName(contact)));
                }
                // Log that the number selection dialog is shown
                InviteLogger inviteLogger = inviteNonWhatsAppContactPickerActivity.actionLogger;
                Integer entryPoint = inviteNonWhatsAppContactPickerActivity.getEntryPoint();
                InviteEvent inviteEvent = new InviteEvent();
                inviteEvent.inviteAction = 1;
                inviteEvent.entryPoint = entryPoint;
                // Both flags share Boolean.TRUE because this branch runs only when the group has
                // several numbers and the dialog is about to be shown.
                inviteEvent.hasMultipleNumbers = inviteEvent.numberSelectionShown = Boolean.TRUE;
                inviteLogger.eventLogger.logEvent(inviteEvent, null, false);
                String displayName = inviteNonWhatsAppContactPickerActivity.getString(R.string.message_contact_name, contactGroup.name);
                PhoneNumberSelectionDialog phoneNumberSelectionDialog = new PhoneNumberSelectionDialog();
                Bundle bundle = new Bundle();
                bundle.putString("displayName", displayName);
                // The entries travel as a parcelable list in the dialog's arguments under
                // phoneNumberSelectionInfoList, with the formatted title under displayName.
                bundle.putParcelableArrayList("phoneNumberSelectionInfoList", selectionInfoList);
                phoneNumberSelectionDialog.setArguments(bundle);
                inviteNonWhatsAppContactPickerActivity.showDialog(phoneNumberSelectionDialog, null);
                return;
            }
            inviteNonWhatsAppContactPickerActivity.inviteViewModel.selectedPhoneNumber.setValue(ContactDisplayName.getDisplayName(contactGroup.getContact()));
        }
    }
}
