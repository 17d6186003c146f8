/*
 * Sends the text typed in the shared-text preview dialog. It normalizes and trims the input and
 * rejects empty text with a toast. Otherwise it passes the text, the recipients and a bundle of
 * flags to the fragment's sender, then dismisses the dialog.
 */
package app.business;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.Business2.R;
import com.whatsapp.contact.picker.SharedTextPreviewDialogFragment;

import java.text.Normalizer;

public final class SharedTextPreviewSendListener implements View.OnClickListener {
    public final SharedTextPreviewDialogFragment fragment;

    public SharedTextPreviewSendListener(SharedTextPreviewDialogFragment sharedTextPreviewDialogFragment) {
        this.fragment = sharedTextPreviewDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        SharedTextPreviewDialogFragment sharedTextPreviewDialogFragment = this.fragment;
        // NFC normalization runs before trim, so input made only of whitespace ends up with length
        // 0.
        String text = Normalizer.normalize(sharedTextPreviewDialogFragment.messageInput.getText().toString(), Normalizer.Form.NFC).trim();
        if (text.length() <= 0) {
            // The dialog is not dismissed on this path, so the input stays available for editing.
            sharedTextPreviewDialogFragment.toaster.showToast(R.string.no_empty_message, Toast.LENGTH_SHORT);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("has_text_from_url", sharedTextPreviewDialogFragment.hasTextFromUrl);
        View previewContainer = sharedTextPreviewDialogFragment.previewContainer;
        boolean loadPreview = false;
        // load_preview is true only when the preview container exists and is visible. A missing or
        // hidden container sends false.
        if (previewContainer != null && previewContainer.getVisibility() == View.VISIBLE) {
            loadPreview = true;
        }
        bundle.putBoolean("load_preview", loadPreview);
        sharedTextPreviewDialogFragment.sender.sendText(text, sharedTextPreviewDialogFragment.recipients, bundle);
        sharedTextPreviewDialogFragment.dismissDialog(false, false);
    }
}
