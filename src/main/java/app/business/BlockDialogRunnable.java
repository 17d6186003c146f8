/*
 * Runnable that shows the stored message as a short toast through the block confirmation dialog's
 * handler. Because it is a Runnable, it can be handed to anything that accepts a Runnable.
 */
package app.business;

import android.widget.Toast;

import com.whatsapp.blocklist.BlockConfirmationDialogFragment;

public final class BlockDialogRunnable implements Runnable {
    public final BlockConfirmationDialogFragment dialog;
    public final String message;

    public BlockDialogRunnable(BlockConfirmationDialogFragment blockConfirmationDialogFragment, String message) {
        this.dialog = blockConfirmationDialogFragment;
        this.message = message;
    }

    @Override
    public final void run() {
        this.dialog.handler.showToast(this.message, Toast.LENGTH_SHORT);
    }
}
