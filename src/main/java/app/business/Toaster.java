/*
 * Shows toasts on the stored Context, from either a string resource id or text. The resource-id
 * form resolves the string first and then uses the text form.
 */
package app.business;

import android.content.Context;
import android.os.*;
import android.widget.Toast;

public class Toaster {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public Toaster(Context context) {
        this.context = context;
    }

    public void showToast(int text, int duration) {
        showToast(this.context.getString(text), duration);
    }

    public void showToast(CharSequence text, int duration) {
        Toast.makeText(this.context, text, duration).show();
    }
}
