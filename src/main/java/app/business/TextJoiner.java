package app.business;

import android.text.TextUtils;

public final class TextJoiner {

    public static String join(Iterable parts, String separator) {
        return TextUtils.join(separator, parts);
    }
}
