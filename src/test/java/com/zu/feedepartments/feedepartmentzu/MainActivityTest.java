/*
 * Drives the launcher screen through Robolectric against database content the tests write first:
 * the course list and its apply form, the three counters, the discount offer, the promo and update
 * dialogs, and the menu. Each test seeds nodes with course() or db(), starts the screen with
 * main(), acts on its views, and then checks three things: what is shown, what was stored (read
 * back with read()), and which intent was started. The served remote config values live in a
 * static map. noService empties that map after every test, so a version put there by one test
 * never reaches the next.
 */
package com.zu.feedepartments.feedepartmentzu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zu.feedepartments.feedepartmentzu.admin_courses.Login_Activity;
import com.zu.feedepartments.feedepartmentzu.discount.Discount_Offer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import libs.mjn.prettydialog.PrettyDialog;

public class MainActivityTest extends MainTest {

    /**
     * Writes one course under Online COURSES keyed by key, with the key repeated as courseId.
     * Every field but the name is the same for each course, so rows differ only in their title.
     */
    private static void course(String key, String name) {
        db("Online COURSES/" + key).setValue(Map.of("courseId", key, "courseNameEng", name, "courseDurationEng", "3 months",
                "classTimeEng", "9 am", "newStudent", "4", "joinedStudent", "12"));
    }

    /**
     * Opens the overflow popup from the list icon and clicks the entry at position item. The first
     * idle lets the popup show before the latest popup window is read, and the second lets the
     * click's action run.
     */
    private static void menu(MainActivity main, int item) {
        main.findViewById(R.id.listIcon).performClick();
        idle();
        PopupWindow popup = shadowOf(main.getApplication()).getLatestPopupWindow();
        ((ListView) popup.getContentView()).performItemClick(null, item, item);
        idle();
    }

    @After
    public void noService() {
        FirebaseRemoteConfig.SERVED.clear();
    }

    @Test
    public void listsTheCourses() {
        course("c1", "Arabic Grammar");
        course("c2", "Madani Qaidah");
        MainActivity main = main();
        // Two seeded courses give two adapter items, in the order c1 then c2.
        assertEquals(2, ((RecyclerView) view(main, R.id.blog_list)).getAdapter().getItemCount());
        assertEquals("Arabic Grammar", text(row(main, 0), R.id.tvTitleMadaniQaidahEng));
        assertEquals("3 months", text(row(main, 0), R.id.tvDurationEng));
        assertEquals("4", text(row(main, 0), R.id.tv1New));
        assertEquals("12", text(row(main, 0), R.id.tvJoined));
        assertEquals("Madani Qaidah", text(row(main, 1), R.id.tvTitleMadaniQaidahEng));
    }

    @Test
    public void registersOnlyGoodInput() {
        course("c1", "Arabic Grammar");
        MainActivity main = main();
        // The apply icon on the first row opens the registration form as a dialog.
        row(main, 0).findViewById(R.id.imageApply).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        int[] fields = {R.id.etStudentName, R.id.etFatherName, R.id.etDOB, R.id.etAge, R.id.etGender, R.id.etEducation,
                R.id.etReligious, R.id.etCityName, R.id.etCountryName, R.id.etLanguage, R.id.etCourseName,
                R.id.etClassTime, R.id.etContactNo, R.id.etSuggestMessage};
        // Every field gets x followed by its own id, so each stored value checked below can be
        // traced to the field it came from.
        for (int id : fields) ((EditText) form.findViewById(id)).setText("x" + id);
        EditText name = form.findViewById(R.id.etStudentName), contact = form.findViewById(R.id.etContactNo);
        // A name of one space counts as blank.
        name.setText(" ");
        form.findViewById(R.id.btnAdd).performClick();
        assertEquals("This fields can't be blank", name.getError().toString());
        name.setText("Amna");
        // The contact checks run with the name now valid. 0300123456 has 10 digits and
        // 920000000001 has 12, and each gets its own error; 03001234567, with 11 digits, is then
        // accepted.
        contact.setText("0300123456");
        form.findViewById(R.id.btnAdd).performClick();
        assertEquals("invalid number please enter correct number", contact.getError().toString());
        contact.setText("920000000001");
        form.findViewById(R.id.btnAdd).performClick();
        assertEquals("invalid number please enter correct your number", contact.getError().toString());
        // None of the three refused submits wrote anything under the register node.
        assertEquals(0, read("Madani Qaidah Register").getChildrenCount());

        contact.setText("03001234567");
        form.findViewById(R.id.btnAdd).performClick();
        idle();
        // A good submit closes the form, shows a toast and then a PrettyDialog.
        assertFalse(form.isShowing());
        assertEquals("Submitted Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrettyDialog);
        // the registration is counted, and the course list keeps its one course
        assertEquals("1", text(main.getWindow().getDecorView(), R.id.tvTotalDisplayNew));
        assertEquals(1, ((RecyclerView) view(main, R.id.blog_list)).getAdapter().getItemCount());
        DataSnapshot all = read("Madani Qaidah Register");
        assertEquals(1, all.getChildrenCount());
        for (DataSnapshot s : all.getChildren()) {
            // The stored admissionId equals the node's own key.
            assertEquals(s.getKey(), s.child("admissionId").getValue());
            assertEquals("Amna", s.child("studentName").getValue());
            assertEquals("x" + R.id.etFatherName, s.child("fatherName").getValue());
            assertEquals("03001234567", s.child("whatsApp").getValue());
            assertEquals("x" + R.id.etSuggestMessage, s.child("suggestion").getValue());
        }
    }

    @Test
    public void countsTheThreeNodes() {
        db("Madani Qaidah Register/a").setValue("1");
        db("Madani Qaidah Register/b").setValue("2");
        db("Discount Button Click/a/date").setValue("today");
        MainActivity main = main();
        // Two register children show as 2, one discount click as 1, and the empty done node as 0.
        assertEquals("2", text(main.getWindow().getDecorView(), R.id.tvTotalDisplayNew));
        assertEquals("1", text(main.getWindow().getDecorView(), R.id.tvTotalDisplayNew_Discount));
        assertEquals("0", text(main.getWindow().getDecorView(), R.id.tvTotalDisplay_Discount));
        // This node is written after the screen started, yet the count still updates once idle
        // runs, so the counters follow later changes and not a single read.
        db("Discount Done Click ListItem/a/date").setValue("today");
        idle();
        assertEquals("1", text(main.getWindow().getDecorView(), R.id.tvTotalDisplay_Discount));
    }

    @Test
    public void discountOfferIsCountedAndOpened() {
        course("c1", "Arabic Grammar");
        MainActivity main = main();
        // Taps the view whose text is discounterOffer. The tap both records a click, which raises
        // the counter to 1, and opens Discount_Offer.
        click(main, "discounterOffer");
        assertEquals("1", text(main.getWindow().getDecorView(), R.id.tvTotalDisplayNew_Discount));
        Discount_Offer offer = next(main, Discount_Offer.class);
        assertEquals("Arabic Grammar", text(row(offer, 0), R.id.tvCourseNameEng));
        // Getting a discount stores the course name under the done node, starts the market link
        // checked below and raises the launcher's done count to 1.
        row(offer, 0).findViewById(R.id.btnGetDiscount).performClick();
        idle();
        DataSnapshot done = read("Discount Done Click ListItem").getChildren().iterator().next();
        assertEquals("Arabic Grammar", done.child("name").getValue());
        assertEquals("market://details?id=com.whatsapp", shadowOf(offer).getNextStartedActivity().getDataString());
        assertEquals("1", text(main.getWindow().getDecorView(), R.id.tvTotalDisplay_Discount));
    }

    @Test
    public void promoShowsUntilSkipped() {
        MainActivity main = main();
        Dialog promo = ShadowDialog.getLatestDialog();
        assertTrue(promo.isShowing());
        // Closing hides the promo without touching the preference; only skip writes checked under
        // skipMessage.
        promo.findViewById(R.id.ivClose).performClick();
        assertFalse(promo.isShowing());
        promo.findViewById(R.id.skip).performClick();
        assertEquals("checked", main.getSharedPreferences(MainActivity.PREFS_NAME_MAIN, 0).getString("skipMessage", ""));
        // A second launch with the skip stored shows no new dialog, so the latest dialog is still
        // this promo.
        main();
        assertSame(promo, ShadowDialog.getLatestDialog());
    }

    @Test
    public void updateDialogWhenLatestIsNewer() {
        main();
        // With nothing served, the update dialog does not appear.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AppUpdateDialog);

        // A served latest_version of 34 counts as newer than the installed build, so the next
        // launch shows the update dialog.
        FirebaseRemoteConfig.SERVED.put("latest_version", "34");
        MainActivity main = main();
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update instanceof AppUpdateDialog && update.isShowing());
        assertNotNull(withText(update.getWindow().getDecorView(), "Update Available"));
        // Update opens the app's own store page, and Later then dismisses the optional dialog.
        update.findViewById(R.id.btnUpdate).performClick();
        assertEquals("market://details?id=com.zu.feedepartments.feedepartmentzu", shadowOf(main).getNextStartedActivity().getDataString());
        update.findViewById(R.id.btnLater).performClick();
        assertFalse(update.isShowing());

        // With force_update_version also served, Later no longer dismisses the dialog.
        FirebaseRemoteConfig.SERVED.put("force_update_version", "34");
        main();
        update = ShadowDialog.getLatestDialog();
        update.findViewById(R.id.btnLater).performClick();
        assertTrue(update.isShowing());
    }

    @Test
    public void menuAndButtonsOpenTheirScreens() {
        MainActivity main = main();
        menu(main, 0); // Admin
        next(main, Login_Activity.class);
        menu(main, 1); // Share
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Share wraps an ACTION_SEND intent in a chooser.
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        String store = "market://details?id=com.zu.feedepartments.feedepartmentzu";
        menu(main, 2); // Rate us
        assertEquals(store, shadowOf(main).getNextStartedActivity().getDataString());
        menu(main, 3); // More apps
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("https://"));
        menu(main, 4); // Check update
        assertEquals(store, shadowOf(main).getNextStartedActivity().getDataString());
        menu(main, 5); // Exit
        // Exit finishes the launcher.
        assertTrue(main.isFinishing());
        // Both buttons, found by their text, open the login screen.
        for (String button : new String[]{"openLogin", "arabiGrammar"}) {
            click(main, button);
            next(main, Login_Activity.class);
        }
    }
}
