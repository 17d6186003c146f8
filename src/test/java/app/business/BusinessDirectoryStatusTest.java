package app.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.Business2.R;
import com.whatsapp.businessdirectory.view.activity.BusinessDirectoryStatusActivity;
import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryConfirmCnpjFragment;
import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryNuxStatusFragment;
import com.whatsapp.businessdirectory.view.fragment.BusinessDirectoryStatusFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class BusinessDirectoryStatusTest extends AppTestCase {

    static BusinessDirectoryStatusActivity open(String status) {
        app().appServer.directoryStatus = status;
        return start(BusinessDirectoryStatusActivity.class, new Intent());
    }

    static Object shown(BusinessDirectoryStatusActivity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.fragment_container_view);
    }

    @Test
    public void loadingShowsAProgressDialogThatCannotBeCancelledUntilTheStatusComes() {
        BusinessDirectoryStatusActivity activity = open("APPROVED");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(ShadowDialog.getShownDialogs().contains(dialog));
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(dialog.isShowing());
        assertNull(activity.progressDialog);
    }

    @Test
    public void notAppliedShowsTheNuxWhoseButtonOpensTheCnpjScreenOnTheBackStack() {
        BusinessDirectoryStatusActivity activity = open("NOT_APPLIED");
        assertTrue(shown(activity) instanceof BusinessDirectoryNuxStatusFragment);
        activity.findViewById(R.id.get_started).performClick();
        idle();
        assertTrue(shown(activity) instanceof BusinessDirectoryConfirmCnpjFragment);
        assertEquals(1, activity.getFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void aKnownStatusShowsTheStatusFragmentWithItsText() {
        BusinessDirectoryStatusActivity activity = open("PENDING_NEEDS_MORE_INFO");
        assertTrue(shown(activity) instanceof BusinessDirectoryStatusFragment);
        assertEquals(activity.getString(R.string.biz_dir_status_pending_needs_more_info), ((TextView)activity.findViewById(R.id.status_text)).getText().toString());
    }

    @Test
    public void anUnknownStatusLogsAWarningAndKeepsTheFragment() {
        BusinessDirectoryStatusActivity activity = open("NOT_APPLIED");
        Object before = shown(activity);
        activity.viewModel.statusLiveData.setValue(new BusinessDirectoryStatus("PAUSED"));
        idle();
        assertEquals(before, shown(activity));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.endsWith("unknown status: PAUSED")));
    }

    @Test
    public void aRefusedBusinessSeesTheForbiddenErrorWithTheTopFragmentPoppedAndNoMenu() {
        BusinessDirectoryStatusActivity activity = open("NOT_APPLIED");
        activity.findViewById(R.id.get_started).performClick();
        idle();
        activity.getToolbar().getMenu().add("Help");
        app().appServer.eligible = false;
        activity.viewModel.loadStatus();
        assertEquals(0, activity.findViewById(R.id.forbidden_error_view).getVisibility());
        assertEquals(8, activity.findViewById(R.id.fragment_container_view).getVisibility());
        assertEquals(0, activity.getFragmentManager().getBackStackEntryCount());
        assertEquals(0, activity.getToolbar().getMenu().size());
    }

    @Test
    public void removingAnApprovedListingAsksFirstThenOptsOutBehindAProgressDialog() {
        BusinessDirectoryStatusActivity activity = open("APPROVED");
        activity.findViewById(R.id.remove_button).performClick();
        AlertDialog confirm = (AlertDialog)ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.biz_dir_opt_out_title_approved_status), shadowOf(confirm).getTitle().toString());
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(confirm.isShowing());
        assertEquals("APPROVED", app().appServer.directoryStatus);

        activity.findViewById(R.id.remove_button).performClick();
        ((AlertDialog)ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.biz_dir_optout_dialog_title_approved), shadowOf((AlertDialog)progress).getMessage().toString());
        assertFalse(progress.isShowing());
        assertEquals("NOT_APPLIED", app().appServer.directoryStatus);
        assertTrue(shown(activity) instanceof BusinessDirectoryNuxStatusFragment);
    }

    @Test
    public void aPendingApplicationGetsThePendingWording() {
        BusinessDirectoryStatusActivity activity = open("UNDER_REVIEW");
        activity.findViewById(R.id.remove_button).performClick();
        assertEquals(activity.getString(R.string.biz_dir_opt_out_title_pending_status), shadowOf((AlertDialog)ShadowDialog.getLatestDialog()).getTitle().toString());
    }

    @Test
    public void eachProgressStateIsActedOnOnceAndAnUnshownDialogLeavesStateSixToTheFragment() {
        BusinessDirectoryStatusActivity activity = open("APPROVED");
        BusinessDirectoryProgressHandler handler = new BusinessDirectoryProgressHandler(activity);
        ProgressState handled = new ProgressState(5);
        handled.handled = true;
        handler.onValueChanged(handled);
        assertNull(activity.progressDialog);
        ProgressState done = new ProgressState(6);
        handler.onValueChanged(done);
        assertFalse(done.handled);
    }
}
