/*
 * Handles the two outcomes of a block confirmation dialog. Each callback posts a
 * BlockDialogRunnable with a confirmation message to the dialog's handler and then finishes the
 * activity. The message is built from the activity's strings before finish is called.
 */
package app.business;

import com.Business2.R;
import com.whatsapp.blocklist.BlockConfirmationDialogFragment;

public class BlockReportListener
implements ReportAndBlockCallback {

    public final BaseActivity activity;
    public final BlockConfirmationDialogFragment dialog;

    public BlockReportListener(BlockConfirmationDialogFragment blockConfirmationDialogFragment, BaseActivity baseActivity) {
        this.dialog = blockConfirmationDialogFragment;
        this.activity = baseActivity;
    }

    @Override
    public void onReportAndBlock(Contact contact) {
        BlockConfirmationDialogFragment blockConfirmationDialogFragment = this.dialog;
        BaseActivity baseActivity = this.activity;
        // The contact's display name comes from the dialog's contactNames with the arguments -1
        // and false. It fills the placeholder in the report-and-block confirmation.
        blockConfirmationDialogFragment.handler.handler.post(new BlockDialogRunnable(blockConfirmationDialogFragment, baseActivity.getString(R.string.report_and_block_confirmation, blockConfirmationDialogFragment.contactNames.getDisplayName(contact, -1, false))));
        baseActivity.finish();
    }

    @Override
    public void onReportAndLeave(Contact contact) {
        BlockConfirmationDialogFragment blockConfirmationDialogFragment = this.dialog;
        BaseActivity baseActivity = this.activity;
        // The leave confirmation uses a fixed string with no contact name in it.
        blockConfirmationDialogFragment.handler.handler.post(new BlockDialogRunnable(blockConfirmationDialogFragment, baseActivity.getString(R.string.report_and_leave_confirmation)));
        baseActivity.finish();
    }
}
