/*
 * Adapts TextWatcher to one callback that receives the whole text as a String after each edit. The
 * before-change and during-change hooks do nothing.
 */
package app.business;

import android.text.*;

import java.util.function.Consumer;

public final class TextChangeListener implements TextWatcher {
    public final Consumer<String> onChange;

    public TextChangeListener(Consumer<String> onChange) {
        this.onChange = onChange;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        this.onChange.accept(text.toString());
    }
}
