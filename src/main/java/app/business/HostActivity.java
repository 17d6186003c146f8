/*
 * Base activity with shared helpers: a fragment manager wrapper, showing the contact named by the
 * intent's jid extra, and finishing with the chosen contacts' raw jids.
 */
package app.business;

import android.app.Activity;
import android.content.Intent;
import android.widget.*;

import com.Business2.R;

import java.util.Collection;

public class HostActivity extends Activity {

    public FragmentStackManager getSupportFragmentManager() {
        // Builds a new wrapper on each call around the same platform manager.
        return new FragmentStackManager(getFragmentManager());
    }

    /**
     * Shows the photo and name of the contact whose raw jid the intent holds.
     */
    public Contact showContact(int photo) {
        // The jid extra must name a stored contact. Otherwise contact is null, and loading its
        // photo throws.
        Contact contact = BusinessApp.get(this).contactStore.get(getIntent().getStringExtra("jid"));
        new ContactPhotoLoader(this).loadInto(contact, findViewById(photo));
        ((TextView)findViewById(R.id.name)).setText(new ContactNames().getDisplayName(contact, -1, false));
        return contact;
    }

    public void finishWithJids(Collection<Contact> contacts) {
        // The jids keep the collection's iteration order. The result is set before finish so that
        // the caller receives it.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("jids", JidUtils.getRawStrings(contacts)));
        finish();
    }
}
