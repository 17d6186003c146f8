/*
 * Robolectric tests for the settings screen and the business directory flow: the home card, the
 * status activity and the fragment it shows for each status, progress dialogs, the CNPJ form, the
 * profile review and submission. Tests set fields on the app's server object before starting a
 * screen. They then check the fragment in the container, dialog texts and view states.
 */
package app.business;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.*;
import android.widget.*;

import com.Business2.R;
import com.google.android.gms.maps.model.LatLng;
import com.whatsapp.businessdirectory.view.activity.BusinessDirectoryStatusActivity;
import com.whatsapp.businessdirectory.view.fragment.*;
import com.whatsapp.contact.picker.InviteNonWhatsAppContactPickerActivity;
import com.whatsapp.location.WaMapView;
import com.whatsapp.settings.Settings;

import java.util.*;

import org.junit.Test;
import org.robolectric.shadows.*;

public class SettingsAndDirectoryTest extends AppTestCase {

    /**
     * The expected tint is the colour applied with SRC_IN, compared against the card's background
     * colour filters.
     */
    static ColorFilter tint(int color) {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    @Test
    public void settingsShowsTheTintedInviteCardAndTheDirectoryRow() {
        Settings settings = start(Settings.class);
        assertEquals("Invite your customers", text(settings, R.id.title_text));
        assertEquals("Let your customers know they can message you here.", text(settings, R.id.body_text));
        assertEquals("Invite customers", text(settings, R.id.action_text));
        assertEquals(tint(settings.getColor(R.color.biz_home_card_header)), settings.findViewById(R.id.header_container).getBackground().getColorFilter());
        ImageView icon = settings.findViewById(R.id.header_icon);
        assertEquals(tint(settings.getColor(R.color.biz_home_card_icon_background)), icon.getBackground().getColorFilter());
        assertEquals("Business directory", ((TextView)directoryRow(settings).getChildAt(0)).getText().toString());
    }

    /**
     * The title's grandparent is the settings column, so the column's second child is the
     * directory row.
     */
    static ViewGroup directoryRow(Settings settings) {
        return (ViewGroup)((ViewGroup)settings.findViewById(R.id.title_text).getParent().getParent()).getChildAt(1);
    }

    @Test
    public void theCardOpensTheInvitePickerAndTheRowTheDirectoryStatus() {
        Settings settings = start(Settings.class);
        ((View)settings.findViewById(R.id.title_text).getParent()).performClick();
        assertEquals(InviteNonWhatsAppContactPickerActivity.class.getName(), nextScreen(settings));
        directoryRow(settings).performClick();
        assertEquals(BusinessDirectoryStatusActivity.class.getName(), nextScreen(settings));
    }

    /**
     * Sets the status the server reports before the activity starts, so the status it loads is the
     * given one.
     */
    static BusinessDirectoryStatusActivity open(String status) {
        app().appServer.directoryStatus = status;
        return start(BusinessDirectoryStatusActivity.class);
    }

    static Fragment shown(Activity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.fragment_container_view);
    }

    /**
     * Get started opens the CNPJ form. Idling lets the fragment transaction commit before the form
     * is read from the container.
     */
    static BusinessDirectoryConfirmCnpjFragment openCnpjForm(BusinessDirectoryStatusActivity activity) {
        activity.findViewById(R.id.get_started).performClick();
        idle();
        return (BusinessDirectoryConfirmCnpjFragment)shown(activity);
    }

    static void submit(BusinessDirectoryConfirmCnpjFragment form, String cnpj) {
        form.cnpjInput.setText(cnpj);
        form.submitButton.performClick();
    }

    /**
     * Reaches the review through the normal path: a NOT_APPLIED status, the form, and a CNPJ the
     * server accepts.
     */
    static BusinessDirectoryProfileReviewFragment openReview() {
        BusinessDirectoryStatusActivity activity = open("NOT_APPLIED");
        submit(openCnpjForm(activity), "11222333000181");
        idle();
        return (BusinessDirectoryProfileReviewFragment)shown(activity);
    }

    @Test
    public void loadingShowsAProgressDialogThatCannotBeCancelledUntilTheStatusComes() {
        // With the business ineligible, even an APPROVED status ends in the forbidden error. The
        // first dialog shown was the non-cancellable loading dialog, and it has already been
        // dismissed.
        app().appServer.eligible = false;
        BusinessDirectoryStatusActivity activity = open("APPROVED");
        Dialog loading = ShadowDialog.getShownDialogs().get(0);
        assertTrue(!shadowOf(loading).isCancelable() && shadowOf(loading).hasBeenDismissed());
        assertTrue(activity.findViewById(R.id.forbidden_error_view).isShown());
    }

    @Test
    public void eachStatusShowsItsFragmentAndAnUnknownOneKeepsTheCurrent() {
        // A live status change swaps the fragment. REJECTED shows its text and a remove button
        // whose dialog asks to withdraw. An unrecognised status such as PAUSED keeps the status
        // fragment and logs a line ending with its name.
        BusinessDirectoryStatusActivity activity = open("NOT_APPLIED");
        activity.viewModel.statusLiveData.setValue(new BusinessDirectoryStatus("REJECTED"));
        idle();
        assertEquals(activity.getString(R.string.biz_dir_status_rejected), text(activity, R.id.status_text));
        activity.findViewById(R.id.remove_button).performClick();
        assertEquals("Withdraw your application?", title());
        activity.viewModel.statusLiveData.setValue(new BusinessDirectoryStatus("PAUSED"));
        idle();
        assertTrue(shown(activity) instanceof BusinessDirectoryStatusFragment);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.endsWith("unknown status: PAUSED")));
    }

    @Test
    public void aRefusedBusinessSeesTheForbiddenErrorWithTheTopFragmentPoppedAndNoMenu() {
        // The form is on top when the server refuses the CNPJ. The error view replaces the
        // container, the stack pops back to BusinessDirectoryNuxStatusFragment, and the menu item
        // added beforehand is cleared.
        BusinessDirectoryStatusActivity activity = open("NOT_APPLIED");
        BusinessDirectoryConfirmCnpjFragment form = openCnpjForm(activity);
        activity.getToolbar().getMenu().add("Help");
        app().appServer.eligible = false;
        submit(form, "11222333000181");
        assertTrue(activity.findViewById(R.id.forbidden_error_view).isShown());
        assertFalse(activity.findViewById(R.id.fragment_container_view).isShown());
        assertTrue(shown(activity) instanceof BusinessDirectoryNuxStatusFragment);
        assertEquals(0, activity.getToolbar().getMenu().size());
    }

    @Test
    public void removingAnApprovedListingAsksFirstThenOptsOutBehindAProgressDialog() {
        // Cancelling the confirmation changes nothing. Confirming shows a progress dialog with the
        // opt-out message, which closes once the server status becomes NOT_APPLIED, and the
        // container returns to BusinessDirectoryNuxStatusFragment.
        BusinessDirectoryStatusActivity activity = open("APPROVED");
        activity.findViewById(R.id.remove_button).performClick();
        assertEquals(activity.getString(R.string.biz_dir_opt_out_title_approved_status), title());
        press(DialogInterface.BUTTON_NEGATIVE);
        activity.findViewById(R.id.remove_button).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.biz_dir_optout_dialog_title_approved), message());
        assertFalse(dialog().isShowing());
        assertEquals("NOT_APPLIED", app().appServer.directoryStatus);
        assertTrue(shown(activity) instanceof BusinessDirectoryNuxStatusFragment);
    }

    @Test
    public void eachProgressStateIsActedOnOnceAndAnUnshownDialogLeavesStateSixToTheFragment() {
        // A state already marked handled is skipped, so no progress dialog is created. State 6
        // with no dialog showing stays unhandled, which leaves it to the fragment. Progress 8
        // shows a dialog, and 11 dismisses it.
        BusinessDirectoryStatusActivity activity = open("APPROVED");
        ProgressState loading = new ProgressState(5);
        ProgressState done = new ProgressState(6);
        loading.handled = true;
        new BusinessDirectoryProgressHandler(activity).onValueChanged(loading);
        new BusinessDirectoryProgressHandler(activity).onValueChanged(done);
        assertNull(activity.progressDialog);
        assertFalse(done.handled);
        activity.viewModel.setProgress(8);
        Dialog optingOut = dialog();
        activity.viewModel.setProgress(11);
        assertFalse(optingOut.isShowing());
    }

    @Test
    public void theCnpjFormCountsChecksTheDigitsAndHandsAValidOneToTheServer() {
        // Thirteen digits leave 1 of 14 characters, announced in the singular, and submit stays
        // disabled. A fourteenth digit enables submit, but 11222333000182 fails the check: the
        // error shows and the input is tinted red with SRC_ATOP. Editing to 10000008000101 hides
        // the error. Sending it shows state 9 with the form locked, and afterwards the input is
        // focusable again and the review opens.
        BusinessDirectoryStatusActivity activity = open("NOT_APPLIED");
        BusinessDirectoryConfirmCnpjFragment form = openCnpjForm(activity);
        // Gives the input a known background so its colour filter can be compared after the error.
        form.cnpjInput.setBackground(new ColorDrawable(Color.WHITE));
        submit(form, "1122233300018");
        assertEquals("1", form.characterCount.getText().toString());
        assertEquals("character remaining", form.cnpjInput.getContentDescription());
        assertFalse(form.submitButton.isEnabled());
        form.cnpjInput.setText("11222333000182");
        assertTrue(form.submitButton.isEnabled());
        form.submitButton.performClick();
        assertTrue(form.errorText.isShown());
        assertEquals(new PorterDuffColorFilter(activity.getColor(R.color.red_error), PorterDuff.Mode.SRC_ATOP), form.cnpjInput.getBackground().getColorFilter());
        form.cnpjInput.setText("10000008000101");
        assertFalse(form.errorText.isShown());
        boolean[] lockedWhileSending = {false};
        // The observer ORs into an array because a lambda can capture only effectively final
        // locals. It records whether any state-9 update found the input unfocusable and loading
        // shown.
        activity.viewModel.progress.observe(state -> lockedWhileSending[0] |= ((ProgressState)state).state == 9 && !form.cnpjInput.isFocusable() && form.loadingView.isShown());
        form.submitButton.performClick();
        assertTrue(lockedWhileSending[0] && form.cnpjInput.isFocusable());
        idle();
        assertTrue(shown(activity) instanceof BusinessDirectoryProfileReviewFragment);
    }

    @Test
    public void theReviewShowsTheProfileWithAMapAndTheWeeksHours() {
        // Review fields come from the server's name and profile. Categories are joined with ", ",
        // the map view takes the address coordinates, and seven hour rows start on Monday, with
        // days that have no hours shown as Closed.
        app().appServer.businessName = "Padaria Sol";
        app().appServer.profile = new BusinessProfile(Arrays.asList("Bakery", "Cafe"), new BusinessAddress("Rua A, 1", new BusinessLocation(-23.5, -46.6)), "Fresh bread", new BusinessHours(Map.of(Calendar.MONDAY, "08:00-18:00")));
        BusinessDirectoryProfileReviewFragment review = openReview();
        assertEquals("Padaria Sol", review.nameView.getText().toString());
        assertEquals("Bakery, Cafe", review.categoryView.getText().toString());
        assertEquals(new LatLng(-23.5, -46.6), ((WaMapView)((ViewGroup)review.getActivity().findViewById(R.id.map_holder)).getChildAt(0)).location);
        assertEquals("Monday  08:00-18:00", ((TextView)review.hoursView.getChildAt(0)).getText().toString());
        assertEquals("Tuesday  Closed", ((TextView)review.hoursView.getChildAt(1)).getText().toString());
        // Rows start on Monday: Calendar.MONDAY is 2, so (2+5)%7 gives 0, and SUNDAY is 1, which
        // gives 6. Today's row must be bold.
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
        assertEquals(Typeface.BOLD, ((TextView)review.hoursView.getChildAt(today)).getTypeface().getStyle());
    }

    @Test
    public void eachAbsentPartShowsItsMissingTextInTheMissingColour() {
        // Leaves out the categories, description and hours, gives a blank address and a location
        // missing its longitude, and leaves the business name unset. Each text turns red, and the
        // name, location and hours each show their missing state.
        app().appServer.profile = new BusinessProfile(null, new BusinessAddress("", new BusinessLocation(-23.5, null)), null, null);
        BusinessDirectoryProfileReviewFragment review = openReview();
        for (TextView view : new TextView[] {review.nameView, review.categoryView, review.addressView, review.descriptionView}) {
            assertEquals(review.getActivity().getColor(R.color.red_error), view.getCurrentTextColor());
        }
        assertEquals(review.getString(R.string.biz_business_name_missing), review.nameView.getText().toString());
        assertTrue(review.getActivity().findViewById(R.id.business_location_missing).isShown());
        assertTrue(review.hoursMissing.isShown());
    }

    @Test
    public void educationShowsItsStateAndTheRequirementsLinkOpensThePage() {
        // The completed state enables the education container and shows its text. Setting the view
        // model to false replaces the text with a sentence whose link span opens the requirements
        // page named in resources.
        app().appServer.educationCompleted = true;
        BusinessDirectoryProfileReviewFragment review = openReview();
        assertTrue(review.educationContainer.isEnabled());
        assertEquals(review.getString(R.string.biz_dir_profile_review_education_completed), review.educationStatus.getText().toString());
        review.viewModel.educationCompleted.setValue(false);
        Spanned text = (Spanned)review.educationStatus.getText();
        assertEquals("Read the qualification requirements before you apply.", text.toString());
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(review.educationStatus);
        assertEquals(review.getString(R.string.biz_dir_requirements_url), nextStarted(review.getActivity()).getDataString());
    }

    @Test
    public void submittingAsksForAPublicPhotoFirstThenSendsTheApplication() {
        // Without a public photo, submitting first asks about the photo, and the positive button
        // opens Settings. Once the photo is public, submitting shows the status fragment and the
        // application-sent dialog.
        Activity activity = openReview().getActivity();
        activity.findViewById(R.id.submit_button).performClick();
        assertEquals(activity.getString(R.string.biz_dir_photo_privacy_dialog_title), title());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.class.getName(), nextScreen(activity));
        app().appServer.photoPublic = true;
        activity.findViewById(R.id.submit_button).performClick();
        idle();
        assertTrue(shown(activity) instanceof BusinessDirectoryStatusFragment);
        assertEquals(activity.getString(R.string.biz_dir_application_sent_title), title());
    }
}
