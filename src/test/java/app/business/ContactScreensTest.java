/*
 * Robolectric tests for the contact screens: the main picker, the invite picker and its number
 * dialog, the multi-select picker, the phone contacts selector, the block list, chat headers and
 * reporting. Each test seeds contacts through the base class, starts a screen and drives it with
 * clicks. It then checks the started intents, dialog texts, toasts, event logs, and the app's
 * block list, message sender and server objects.
 */
package app.business;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.*;
import android.widget.*;

import com.Business2.R;
import com.whatsapp.Conversation;
import com.whatsapp.blocklist.*;
import com.whatsapp.chatinfo.*;
import com.whatsapp.contact.picker.*;
import com.whatsapp.group.GroupChatInfo;
import com.whatsapp.jid.*;

import java.io.*;
import java.util.*;

import org.junit.Test;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

public class ContactScreensTest extends AppTestCase {

    /**
     * The picker activity hosts its fragment in the content view, so the fragment is read back
     * from there.
     */
    static ContactPickerFragment picker(Intent intent) {
        return (ContactPickerFragment)hosted(start(ContactPicker.class, intent));
    }

    static Contact alice() {
        return user("alice", "Alice", "+16505550101");
    }

    @Test
    public void addContactOpensTheEditorAsRequestThreeLogsItAndItsResultReloadsTheList() {
        ContactPickerFragment picker = picker(new Intent());
        View addContact = picker.getView().findViewById(R.id.add_contact);
        addContact.performClick();
        ShadowActivity.IntentForResult editor = shadowOf(picker.getActivity()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_INSERT, editor.intent.getAction());
        // The editor must be started with request code 3. Delivering a result for that request
        // makes the picker reload, so Alice, stored after the launch, appears as the single row.
        assertEquals(3, editor.requestCode);
        alice();
        shadowOf(picker.getActivity()).receiveResult(editor.intent, Activity.RESULT_OK, null);
        assertEquals(1, picker.listView.getCount());
        // With checkActivities on, launching fails when nothing resolves the insert intent, so the
        // second click falls back to the unimplemented toast. After both clicks, the event logger
        // holds exactly one entry.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        addContact.performClick();
        assertEquals(picker.getString(R.string.unimplemented), ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowLog.getLogsForTag("EventLogger").size());
    }

    @Test
    public void aBlockedContactIsOfferedUnblockingAndThenItsChatOpens() {
        // Alice is blocked before either picker starts. The call picker and the chat picker word
        // the unblock prompt differently. Confirming empties the block list and opens the chat
        // with Alice's jid as the extra.
        app().blockList.block(alice().jid);
        tap(picker(new Intent().putExtra("call", true)).listView, 0);
        assertEquals("Unblock Alice to call?", message());
        ContactPickerFragment picker = picker(new Intent());
        tap(picker.listView, 0);
        assertEquals("Unblock Alice to send a message?", message());
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(app().blockList.list().isEmpty());
        assertEquals("alice", nextStarted(picker.getActivity()).getStringExtra("jid"));
    }

    @Test
    public void anUnregisteredContactGetsTheSmsInvite() {
        // Bob is unregistered, so a tap opens an SMS instead of a chat. The smsto URI carries the
        // formatted "+1 650-555-0102", not the stored "+16505550102".
        contact(new UserJid("bob"), "Bob", "+16505550102", false, false);
        ContactPickerFragment picker = picker(new Intent());
        tap(picker.listView, 0);
        assertEquals(sms("+1 650-555-0102"), nextStarted(picker.getActivity()).getData());
    }

    @Test
    public void aTapOpensTheChatButSelectsInMultiSelectMode() {
        alice();
        ContactPickerFragment picker = picker(new Intent());
        tap(picker.listView, 0);
        assertEquals(Conversation.class.getName(), nextScreen(picker.getActivity()));
        // With multi_select, the same tap activates the row instead of starting the conversation.
        ContactPickerFragment multi = picker(new Intent().putExtra("multi_select", true));
        assertTrue(tap(multi.listView, 0).isActivated());
    }

    @Test
    public void rowsShowThePhotoTheNameAndTheNumberUnlessItRepeatsTheName() {
        alice();
        // Carol's empty name makes her row show the number as its name and hide the status line,
        // which would repeat it. Alice's row shows her number as its status and her jid as the
        // photo's content description, and clicking her photo opens contact info.
        user("carol", "", "+16505550103");
        ContactPickerFragment picker = picker(new Intent());
        View saved = row(picker.listView, 0);
        View unsaved = row(picker.listView, 1);
        assertEquals("alice", saved.findViewById(R.id.contactpicker_row_photo).getContentDescription());
        assertEquals("+1 650-555-0101", text(saved, R.id.contactpicker_row_status));
        assertEquals("+1 650-555-0103", text(unsaved, R.id.contactpicker_row_name));
        assertEquals(View.GONE, unsaved.findViewById(R.id.contactpicker_row_status).getVisibility());
        saved.findViewById(R.id.contactpicker_row_photo).performClick();
        assertEquals(ContactInfoActivity.class.getName(), nextScreen(picker.getActivity()));
    }

    @Test
    @Config(qualifiers = "h120dp")
    public void theHelpButtonOpensTheHelpScrolledToItsBottom() {
        // The 120dp screen height makes the help text overflow. The help screen must then open
        // scrolled fully down, so scrollY equals the child's height minus the scroll view's
        // height.
        ContactPickerFragment picker = picker(new Intent());
        picker.getView().findViewById(R.id.help).performClick();
        ScrollView scrollView = Robolectric.buildActivity(ContactPickerHelp.class, nextStarted(picker.getActivity())).setup().get().findViewById(R.id.scroll_view);
        assertTrue(scrollView.getScrollY() > 0);
        assertEquals(scrollView.getChildAt(0).getHeight() - scrollView.getHeight(), scrollView.getScrollY());
    }

    /**
     * Opens the picker for an ACTION_SEND whose text holds a link, taps rows 0 and 1 (Alice and
     * Dave), then presses send. It returns the preview dialog that is shown after idling.
     */
    static Dialog sharePreview() {
        alice();
        user("dave", "Dave", "+16505550104");
        ContactPickerFragment picker = picker(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "Bread at https://shop.example/bread"));
        tap(picker.listView, 0);
        tap(picker.listView, 1);
        picker.getView().findViewById(R.id.send).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void sharedTextIsPreviewedRefusedWhenBlankAndSentToEachRecipientsChat() {
        Dialog preview = sharePreview();
        EditText input = preview.findViewById(R.id.message_input);
        assertEquals("Bread at https://shop.example/bread", input.getText().toString());
        // Whitespace-only text is refused with a toast and the preview stays open. Text with
        // surrounding spaces is accepted, and the dialog closes.
        input.setText("  ");
        preview.findViewById(R.id.send).performClick();
        assertEquals("You can't send an empty message", ShadowToast.getTextOfLatestToast());
        assertTrue(preview.isShowing());
        input.setText(" Bread at https://shop.example ");
        preview.findViewById(R.id.send).performClick();
        idle();
        assertFalse(preview.isShowing());
        // Alice's message carries both URL flags. Dave's conversation shows the text with its
        // outer spaces removed, so the message is trimmed before it is sent.
        Bundle message = app().messageSender.getMessages("alice").get(0);
        assertTrue(message.getBoolean("has_text_from_url") && message.getBoolean("load_preview"));
        assertEquals("Bread at https://shop.example", text(start(Conversation.class, new Intent().putExtra("jid", "dave")), R.id.messages));
    }


    static Fragment hosted(Activity activity) {
        return activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    static List<String> result(Activity activity, String key) {
        return shadowOf(activity).getResultIntent().getStringArrayListExtra(key);
    }

    static ListView list(Activity activity) {
        // Used for screens that place their list directly in the content view as its first child.
        return (ListView)((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static CompoundButton radio(ListView numbers, int position) {
        return row(numbers, position).findViewById(R.id.phone_number_selection_radio_button);
    }

    /**
     * The expected SMS target is an smsto URI whose scheme-specific part is the number exactly as
     * given.
     */
    static Uri sms(String phoneNumber) {
        return Uri.fromParts("smsto", phoneNumber, null);
    }

    @Test
    public void theInvitePickerListsUnregisteredPeopleByNameAndInvitesASingleNumberAtOnce() {
        // Alice is registered, so she is left out. The two unregistered Bobs share one row by
        // name, which gives two rows, Bob then Eve. Eve has one number, so clicking position 1
        // sends her SMS invite at once, with no dialog.
        alice();
        contact(new UserJid("bob1"), "Bob", "+16505550102", false, false);
        contact(new UserJid("bob2"), "Bob", "+16505550103", false, false);
        contact(new UserJid("eve"), "Eve", "+16505550104", false, false);
        InviteNonWhatsAppContactPickerActivity picker = start(InviteNonWhatsAppContactPickerActivity.class);
        assertEquals(2, list(picker).getCount());
        list(picker).performItemClick(null, 1, 1);
        assertEquals(sms("+1 650-555-0104"), nextStarted(picker).getData());
    }

    @Test
    public void severalNumbersAreOfferedInADialogWhoseCheckedNumberIsInvited() {
        contact(new UserJid("bob1"), "Bob", "+16505550102", false, false);
        contact(new UserJid("bob2"), "Bob", "+16505550103", false, false);
        // The entry_point extra 5 reaches the event log. The same log entry records that Bob has
        // several numbers and that the selection dialog was shown.
        InviteNonWhatsAppContactPickerActivity picker = start(InviteNonWhatsAppContactPickerActivity.class, new Intent().putExtra("entry_point", 5));
        list(picker).performItemClick(null, 0, 0);
        idle();
        assertEquals("Message Bob", title());
        assertTrue(ShadowLog.getLogsForTag("EventLogger").get(0).msg.contains("entryPoint=5, hasMultipleNumbers=true, numberSelectionShown=true"));
        ListView numbers = dialog().getListView();
        assertEquals("+1 650-555-0103", text(row(numbers, 1), R.id.subtitle));
        // The first number starts checked. Checking the second unchecks the first, and tapping row
        // 0 moves the choice back, so Invite sends to +1 650-555-0102.
        assertTrue(radio(numbers, 0).isChecked());
        radio(numbers, 1).performClick();
        assertFalse(radio(numbers, 0).isChecked());
        row(numbers, 0).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(sms("+1 650-555-0102"), nextStarted(picker).getData());
    }

    @Test
    public void theMultiSelectPickerChecksContactsAndAsksToUnblockFirst() {
        // One tap checks Alice and a second tap clears her. Blocked Bob's row says Tap to unblock,
        // with his photo at half opacity. Tapping him asks to unblock him, and after confirming, a
        // further tap selects him. Done then returns only his jid under "jids".
        alice();
        app().blockList.block(user("bob", "Bob", "+16505550102").jid);
        MultiSelectContactPickerFragment picker = (MultiSelectContactPickerFragment)hosted(start(MultiSelectContactPicker.class));
        ListView list = picker.getView().findViewById(R.id.list);
        tap(list, 0);
        assertTrue(((MultiSelectRowHolder)row(list, 0).getTag()).selectionCheck.isChecked());
        tap(list, 0);
        View bobRow = row(list, 1);
        MultiSelectRowHolder bob = (MultiSelectRowHolder)bobRow.getTag();
        assertEquals("Tap to unblock", bob.statusLabel.getText().toString());
        assertEquals(0.5f, bob.photo.getAlpha(), 0);
        tap(list, 1);
        press(DialogInterface.BUTTON_POSITIVE);
        // Passing bobRow as the recycled view rebinds that same view in place, so the holder
        // checked next reflects the unblocking.
        list.getAdapter().getView(1, bobRow, list);
        assertEquals(View.GONE, bob.statusLabel.getVisibility());
        assertEquals(1f, bob.photo.getAlpha(), 0);
        tap(list, 1);
        picker.getView().findViewById(R.id.done).performClick();
        assertEquals(Arrays.asList("bob"), result(picker.getActivity(), "jids"));
    }

    @Test
    public void thePhoneContactsSelectorShowsPhotosMarksTheSearchAndReturnsCheckedNumbers() throws IOException {
        // A JPEG at files/photos/alice.jpg becomes Alice's photo, so its drawable has no resource
        // id (-1). The search ignores case: "LI" keeps only Alice and bolds from index 1 of
        // "Alice". Done returns the checked number in its stored form under "phone_numbers".
        alice();
        user("bob", "Bob", "+16505550102");
        File photos = new File(app().getFilesDir(), "photos");
        photos.mkdirs();
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(new File(photos, "alice.jpg")));
        PhoneContactsSelector selector = start(PhoneContactsSelector.class);
        ListView list = selector.findViewById(R.id.list);
        assertEquals(-1, shadowOf(((PhoneContactRowHolder)row(list, 0).getTag()).photo.getDrawable()).getCreatedFromResId());
        ((EditText)selector.findViewById(R.id.search)).setText("LI");
        assertEquals(1, list.getCount());
        Spanned name = (Spanned)((PhoneContactRowHolder)row(list, 0).getTag()).nameLabel.getText();
        assertEquals(1, name.getSpanStart(name.getSpans(0, name.length(), StyleSpan.class)[0]));
        tap(list, 0);
        selector.findViewById(R.id.done).performClick();
        assertEquals(Arrays.asList("+16505550101"), result(selector, "phone_numbers"));
    }


    /**
     * Joins the row texts with '|'. Header rows have no status view, so they are read from their
     * title; contact rows are read from their name. A '+' marks a visible status line, since
     * visibility 0 is VISIBLE.
     */
    static String rows(ListView list) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            View row = row(list, i);
            View status = row.findViewById(R.id.contactpicker_row_status);
            rows.append(text(row, status == null ? R.id.title : R.id.contactpicker_row_name)).append(status != null && status.getVisibility() == 0 ? "+|" : "|");
        }
        return rows.toString();
    }

    @Test
    public void theBlockListShowsEachSectionWithBlockedContactsUnderItsHeader() {
        // A blocked business appears under its own header. Blocking Alice and a bare number adds a
        // Contacts section first: Contacts, Alice, +5511999990000, Businesses, Shop. The bare
        // number has no contact, so it has no status line and, at index 2, shows the default
        // contact avatar.
        app().blockList.block(contact(new UserJid("shop"), "Shop", "+16505550102", true, true).jid);
        assertEquals("Businesses|Shop+|", rows(list(start(BlockListActivity.class))));
        app().blockList.block(alice().jid);
        app().blockList.block(new UserJid("+5511999990000"));
        ListView list = list(start(BlockListActivity.class));
        assertEquals("Contacts|Alice+|+5511999990000|Businesses|Shop+|", rows(list));
        ImageView avatar = list.getAdapter().getView(2, null, list).findViewById(R.id.contactpicker_row_photo);
        assertEquals(R.drawable.avatar_contact, shadowOf(avatar.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aTapOnAChatHeaderOpensItsInfoWithThePhotoTransition() {
        // A user jid, a group jid and a plain Jid each open their own info screen. The jid is
        // passed as an extra, and launch options are set for the photo transition.
        Class<?>[] screens = {ContactInfoActivity.class, GroupChatInfo.class, ListChatInfo.class};
        Jid[] jids = {new UserJid("alice"), new GroupJid("team"), new Jid("customers")};
        for (int i = 0; i < 3; i++) {
            contact(jids[i], "Chat " + i, null, true, false);
            Conversation chat = start(Conversation.class, new Intent().putExtra("jid", jids[i].rawString));
            chat.findViewById(R.id.conversation_header).performClick();
            ShadowActivity.IntentForResult info = shadowOf(chat).getNextStartedActivityForResult();
            assertEquals(screens[i].getName(), info.intent.getComponent().getClassName());
            assertEquals(jids[i].rawString, info.intent.getStringExtra("jid"));
            assertNotNull(info.options);
        }
    }

    /**
     * Stores a named contact, opens the given info screen for its jid and presses report. Idling
     * lets the confirmation dialog fragment appear.
     */
    static ContactInfoActivity report(Class<? extends ContactInfoActivity> screen, Jid jid, String name) {
        contact(jid, name, null, true, false);
        ContactInfoActivity info = start(screen, new Intent().putExtra("jid", jid.rawString));
        info.findViewById(R.id.report).performClick();
        idle();
        return info;
    }

    @Test
    public void reportingAUserSendsTheReasonThenBlocksConfirmsAndCloses() {
        ContactInfoActivity info = report(ContactInfoActivity.class, new UserJid("alice"), "Alice");
        ReportReasonsAdapter reasons = ((BlockConfirmationDialogFragment)info.getFragmentManager().getFragments().get(0)).reasonsAdapter;
        // Choosing the other reason reveals a text input. The four characters of "Rude" leave 96,
        // so the counter counts down from 100. Confirming sends the report, blocks the user, shows
        // a toast and finishes the screen.
        reasons.otherHolder.reason.performClick();
        reasons.otherHolder.input.setText("Rude");
        assertEquals("96", reasons.otherHolder.counter.getText().toString());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("alice: Rude", app().appServer.reports.get(0));
        assertTrue(app().blockList.isBlocked(new UserJid("alice")));
        assertEquals("Alice was reported and blocked", ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing());
    }

    @Test
    public void reportingAGroupConfirmsWithoutANameAndBlocksNobody() {
        ContactInfoActivity info = report(GroupChatInfo.class, new GroupJid("team"), "Team");
        // For a group, the report is confirmed without choosing a reason, so it carries "Spam".
        // Nobody is blocked, and the toast omits the group's name.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("team: Spam", app().appServer.reports.get(0));
        assertTrue(app().blockList.list().isEmpty());
        assertEquals("Group reported", ShadowToast.getTextOfLatestToast());
        assertTrue(info.isFinishing());
    }
}
