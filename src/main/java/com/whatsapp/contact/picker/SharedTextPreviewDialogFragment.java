/*
 * Lets the user edit shared text before sending it. The text fills an input, and if it contains a
 * web address, a link preview with a close control is shown. Sending goes to a separate listener
 * that is given this fragment, and the URL flag records what the original text held.
 */
package com.whatsapp.contact.picker;

import android.os.Bundle;
import android.util.Patterns;
import android.view.*;
import android.widget.*;

import app.business.SharedTextPreviewSendListener;

import com.Business2.R;

import java.util.regex.Matcher;

public class SharedTextPreviewDialogFragment
extends BaseSharedPreviewDialogFragment {

    public EditText messageInput;
    public boolean hasTextFromUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shared_text_preview, container, false);
        String text = getArguments().getString("text");
        this.messageInput = view.findViewById(R.id.message_input);
        this.messageInput.setText(text);
        this.previewContainer = view.findViewById(R.id.preview_container);
        // Pattern.matcher throws on null, so the "text" argument must be present. find() keeps
        // only the first address, and the flag is not updated when the user later edits the input.
        Matcher link = Patterns.WEB_URL.matcher(text);
        this.hasTextFromUrl = link.find();
        if (this.hasTextFromUrl) {
            ((TextView)view.findViewById(R.id.preview_link)).setText(link.group());
        }
        this.previewContainer.setVisibility(this.hasTextFromUrl ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.preview_close).setOnClickListener(button -> this.previewContainer.setVisibility(View.GONE));
        view.findViewById(R.id.send).setOnClickListener(new SharedTextPreviewSendListener(this));
        return view;
    }

    /**
     * Both arguments are ignored, so every call dismisses the same way.
     */
    public void dismissDialog(boolean allowStateLoss, boolean animate) {
        dismiss();
    }
}
