/*
 * Scrolls the help screen's scroll_view all the way to its bottom. Because it is a Runnable, it
 * can be handed to a handler or a view to run later.
 */
package app.business;

import android.view.View;
import android.widget.ScrollView;

import com.Business2.R;
import com.whatsapp.contact.picker.ContactPickerHelp;

public final class ContactPickerHelpScrollRunnable implements Runnable {
    public final ContactPickerHelp help;

    public ContactPickerHelpScrollRunnable(ContactPickerHelp contactPickerHelp) {
        this.help = contactPickerHelp;
    }

    @Override
    public final void run() {
        ((ScrollView) this.help.findViewById(R.id.scroll_view)).fullScroll(View.FOCUS_DOWN);
    }
}
