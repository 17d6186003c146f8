package app.business;

import java.text.Normalizer;

public final class StringUtils {

    public static String normalize(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFC);
    }
}
