package app.business;

import android.content.res.Resources;
import android.view.View;

/**
 * Base for chat info holders. Keeps the contact, its root view, and that view's resources, read
 * once at construction.
 */
public class ChatInfoContext {
    public final Contact contact;
    public final View rootView;
    public final Resources resources;

    public ChatInfoContext(Contact contact, View rootView) {
        this.contact = contact;
        this.rootView = rootView;
        this.resources = rootView.getResources();
    }
}
