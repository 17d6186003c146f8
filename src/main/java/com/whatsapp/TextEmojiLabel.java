/*
 * A text view that can bold every case-insensitive occurrence of a search term in the text it
 * shows.
 */
package com.whatsapp;

import android.content.Context;
import android.graphics.Typeface;
import android.text.*;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import java.util.Locale;

public class TextEmojiLabel
extends WaTextView {

    public TextEmojiLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(CharSequence text, String term, boolean ellipsize, int maxLength) {
        SpannableString marked = new SpannableString(text);
        // A null or empty term shows the text with no spans.
        if (!TextUtils.isEmpty(term)) {
            String lowerText = text.toString().toLowerCase(Locale.ROOT);
            String lowerTerm = term.toLowerCase(Locale.ROOT);
            // Matching runs on copies lowercased with Locale.ROOT and resumes after each match, so
            // matches never overlap. For example, "aa" in "aaaa" bolds 0–2 and 2–4.
            for (int at = lowerText.indexOf(lowerTerm); at >= 0; at = lowerText.indexOf(lowerTerm, at + lowerTerm.length())) {
                marked.setSpan(new StyleSpan(Typeface.BOLD), at, at + lowerTerm.length(), 0);
            }
        }
        setText(marked);
    }

    public void setRichText(CharSequence text) {
        setText(text);
    }
}
