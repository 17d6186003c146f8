/*
 * Lists every stored contact for multi-selection, with a Done button that returns the selected
 * contacts' raw jids through the host activity. Binding rows, toggling selection and prompting to
 * unblock are public methods here. Each change to the selection or to the block state refreshes
 * the whole adapter.
 */
package app.business;

import android.content.res.*;
import android.os.Bundle;
import android.view.*;
import android.widget.ListView;

import com.Business2.R;
import com.whatsapp.blocklist.UnblockDialogFragment;
import com.whatsapp.jid.UserJid;

import java.util.*;

public class MultiSelectContactPickerFragment
extends HostFragment {

    public final ContactNames contactNames = new ContactNames();
    public final AppLocale whatsAppLocale = new AppLocale(Locale.getDefault());
    public BlockList blockList;
    public ContactPhotoLoader photoLoader;
    public ColorStateList nameColors;
    public MultiSelectContactAdapter adapter;
    /**
     * Keeps tap order, which becomes the order of the returned jids. Membership is by Contact
     * identity, which works because the rows hold the same objects the store holds.
     */
    public final Set<Contact> selectedContacts = new LinkedHashSet<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.multi_select_contact_picker, container, false);
        BusinessApp app = BusinessApp.get(getActivity());
        this.blockList = app.blockList;
        this.photoLoader = new ContactPhotoLoader(getActivity());
        // Reads the theme's primary text color so unblocked rows can restore it. The TypedArray
        // must be recycled once it has been read.
        TypedArray theme = getActivity().obtainStyledAttributes(new int[] {android.R.attr.textColorPrimary});
        this.nameColors = theme.getColorStateList(0);
        theme.recycle();
        // The adapter gets a snapshot of the store, so contacts added later appear only when the
        // view is recreated.
        this.adapter = new MultiSelectContactAdapter(this, getActivity(), app.contactStore.list());
        ListView listView = view.findViewById(R.id.list);
        listView.setAdapter(this.adapter);
        listView.setOnItemClickListener(new MultiSelectItemClickListener(this));
        view.findViewById(R.id.done).setOnClickListener(button -> requireActivity().finishWithJids(this.selectedContacts));
        return view;
    }

    public void bindRow(MultiSelectRowHolder holder, Contact contact) {
        this.photoLoader.loadInto(contact, holder.photo);
        holder.nameLabel.bind(contact, -1, null);
        holder.selectionCheck.setTag(contact);
        // A contact whose jid is not a UserJid counts as unblocked. Blocked rows return early and
        // skip the resets below.
        if (this.blockList.isBlocked(contact.getJid(UserJid.class))) {
            holder.showBlockedState();
            return;
        }
        // A recycled row may have shown a blocked contact, so every unblocked bind restores the
        // label, text color, opacity and check state.
        holder.statusLabel.setVisibility(View.GONE);
        holder.nameLabel.textView.setTextColor(this.nameColors);
        holder.photo.setAlpha(1f);
        holder.selectionCheck.setChecked(this.selectedContacts.contains(contact), false);
    }

    public void toggleSelection(Contact contact) {
        // remove returns false when the contact is absent, so one call flips membership either
        // way.
        if (!this.selectedContacts.remove(contact)) {
            this.selectedContacts.add(contact);
        }
        this.adapter.notifyDataSetChanged();
    }

    public void showUnblockPrompt(Contact contact) {
        UnblockDialogFragment.newInstance(getString(R.string.unblock_before_chat, this.contactNames.getDisplayName(contact, -1, false)), R.string.blocked_title, (dialog, which) -> {
            // After unblocking, the refresh rebinds the row in its unblocked form.
            this.blockList.unblock(contact.jid);
            this.adapter.notifyDataSetChanged();
        }).show(requireActivity().getSupportFragmentManager(), null);
    }
}
