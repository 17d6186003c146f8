package app.business;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.Business2.R;

import java.io.File;

/**
 * Loads contact photos from the app's private files directory and falls back to the default avatar
 * drawable.
 */
public class ContactPhotoLoader {
    public final Context context;

    public ContactPhotoLoader(Context context) {
        this.context = context;
    }

    public void loadInto(Contact contact, ImageView imageView) {
        // The path is photos/<raw jid>.jpg under getFilesDir, so a jid of abc reads
        // photos/abc.jpg. The file is decoded on the calling thread.
        File photo = new File(this.context.getFilesDir(), "photos/" + contact.jid.rawString + ".jpg");
        if (photo.exists()) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(photo.getPath()));
        } else {
            imageView.setImageResource(R.drawable.avatar_contact);
        }
    }

    public void load(PhoneContact phoneContact, ImageView imageView) {
        loadInto(phoneContact.contact, imageView);
    }
}
