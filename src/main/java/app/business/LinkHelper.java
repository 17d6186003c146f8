/*
 * Turns an HTML string into clickable text. Links whose URL equals the key run a callback instead
 * of being followed as URLs.
 */
package app.business;

import android.content.Context;
import android.text.*;
import android.text.method.LinkMovementMethod;
import android.text.style.*;
import android.view.View;
import android.widget.TextView;

public class LinkHelper {

    public void showLink(Context context, TextView textView, String html, String key, Runnable listener) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        // The span array is fetched once, so replacing spans inside the loop does not disturb it.
        // Links with any other URL stay as ordinary URL spans.
        for (URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
            if (key.equals(link.getURL())) {
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        listener.run();
                    }
                }, text.getSpanStart(link), text.getSpanEnd(link), 0);
                // Removing the URLSpan leaves only the ClickableSpan on that range. For example,
                // <a href="more">Learn</a> with key more runs the listener when tapped.
                text.removeSpan(link);
            }
        }
        textView.setText(text);
        // Without LinkMovementMethod, the TextView passes no taps to its spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
