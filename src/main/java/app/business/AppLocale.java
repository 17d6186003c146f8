/*
 * Pairs a locale with bidirectional text wrapping, so a name written in one script direction
 * displays correctly inside text of the other direction.
 */
package app.business;

import android.text.BidiFormatter;

import java.util.Locale;

public class AppLocale {
    public final Locale locale;

    public AppLocale(Locale locale) {
        this.locale = locale;
    }

    public String formatName(String name) {
        return BidiFormatter.getInstance(this.locale).unicodeWrap(name);
    }
}
