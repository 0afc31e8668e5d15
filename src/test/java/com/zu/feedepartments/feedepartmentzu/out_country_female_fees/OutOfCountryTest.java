/*
 * Drives the out-of-country fee screens under Robolectric for the female book and then the male
 * book, seeding and reading the database through helpers inherited from AppTest. Each test opens
 * screens from the country menu through list, clicks views it finds by id or by their shown text,
 * and presses OK in the newest dialog. Results are checked by counting the children of database
 * nodes. Steps within a test depend on one another, because each asserted count reflects what
 * earlier clicks copied into a node or removed from it. Node names carry a Female or Male suffix,
 * or for some nodes only a Male one, and the male runs pick other banks and months.
 */
package com.zu.feedepartments.feedepartmentzu.out_country_female_fees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.zu.feedepartments.feedepartmentzu.AppTest;
import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.monthly_registration_record.Month_List;
import com.zu.feedepartments.feedepartmentzu.monthly_registration_record.Month_List_Cancel;
import com.zu.feedepartments.feedepartmentzu.monthly_registration_record.Reg;
import com.zu.feedepartments.feedepartmentzu.out_country_male.*;
import com.zu.feedepartments.feedepartmentzu.pak_female_fees.Country_List_Female;
import com.zu.feedepartments.feedepartmentzu.pak_female_fees.Dues;
import com.zu.feedepartments.feedepartmentzu.pak_male.Country_List_Male;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Jobs C1..C7 and C10 of the out-of-country fee books, female and male. */
public class OutOfCountryTest extends AppTest {

    /**
     * Builds the country menu for the chosen book, clicks its otherCountry button and returns the
     * out-of-country list screen it started.
     */
    private static Activity list(boolean male) {
        Class<? extends Activity> menu = male ? Country_List_Male.class : Country_List_Female.class;
        Activity a = Robolectric.buildActivity(menu).setup().get();
        return open(a, view(a, R.id.otherCountry), male ? Out_Of_Country_List_Male.class : Out_Of_Country_List.class);
    }

    /**
     * Suffix used by the OFC room nodes, which carry it in both books, so sfx(false) turns
     * "OFCDue" into "OFCDueFemale".
     */
    private static String sfx(boolean male) {
        return male ? "Male" : "Female";
    }

    /**
     * For nodes whose female name has no suffix: node("MonthlyRegisterOFC", true) gives
     * "MonthlyRegisterOFCMale", while false returns the name unchanged.
     */
    private static String node(String female, boolean male) {
        return male ? female + "Male" : female;
    }

    /**
     * The number of records stored directly under path, which is what every move and delete
     * assertion compares.
     */
    private static long count(String path) {
        return read(path).getChildrenCount();
    }

    /**
     * Depth-first search for the first TextView whose text matches exactly, returning null when
     * none does; labels such as "addStudent" and "OK" are found this way.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Lookups go through the dialog shown last, so ids resolve in the newest dialog even if older
     * ones are still open.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Asserting first makes a label that was not found fail as an assertion, and idle runs before
     * the caller checks any result.
     */
    private static void click(View v) {
        assertNotNull(v);
        v.performClick();
        idle();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits out the app's two-second delays, then presses OK in the confirmation. */
    private static void ok(boolean wait) {
        // Advances the main looper clock by two seconds so work the screens post with a delay
        // runs; callers pass false when the confirmation is already showing.
        if (wait) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(find(dialog(), "OK"));
    }

    /**
     * Idles first so the adapter sees the latest data. Without a measure and layout pass the
     * RecyclerView creates no view holders and the lookup finds nothing, and the 5000-pixel height
     * leaves room for several rows to be bound.
     */
    private static View row(Activity a, int position) {
        idle();
        RecyclerView list = view(a, R.id.blog_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Clicks the button and returns what next builds from the activity that from started.
     */
    private static Activity open(Activity from, View button, Class<? extends Activity> screen) {
        click(button);
        return next(from, screen);
    }

    /**
     * Checks only the class name of the next started intent and does not start it; each call
     * consumes one intent, so there is exactly one click per check.
     */
    private static void opens(Activity from, View button, Class<?> screen) {
        click(button);
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /** Pushes a student as the app stores one: a Reg or a Dues whose studentId is id, or else its own key. */
    private static String seed(String path, boolean reg, String id) {
        DatabaseReference ref = db(path).push();
        // When id is null the record's studentId is its own push key; when id is given, as
        // "dueKey", the record points at another node's key. The push key is returned in both
        // cases.
        String sid = id == null ? ref.getKey() : id;
        // Both shapes store fee "40$"; only Reg takes the extra note argument.
        ref.setValue(reg ? new Reg(sid, "Amina", "Hifz-e-Quran", "1-1-2024", "5-1-2024", "40$", "0", "0300", "note")
                : new Dues(sid, "Amina", "Hifz-e-Quran", "1-1-2024", "5-1-2024", "40$", "0", "0300"));
        idle();
        return ref.getKey();
    }

    /**
     * For each book, node i receives i + 1 children, so the five counters should read 1 to 5. The
     * male pass expects year 2025 because the female pass has just changed the year to 2025 in the
     * same test.
     */
    @Test
    public void c1_listShowsCountsYearAndOpensEachScreen() {
        db("YearsNameOFC/YearsPak").setValue("2024");
        for (boolean male : new boolean[]{false, true}) {
            String s = sfx(male);
            String[] nodes = {"OFCDue" + s, "OFCPaid" + s, "OFCLeft" + s, "OFCNew" + s, node("MonthlyRegisterOFC", male)};
            for (int i = 0; i < nodes.length; i++) {
                // The inner loop runs j = 0..i, so "OFCDue" gets k0, "OFCPaid" gets k0 and k1, and
                // so on up to five children for the register.
                for (int j = 0; j <= i; j++) db(nodes[i] + "/k" + j).setValue("x");
            }
            Activity a = list(male);
            int[] counts = {R.id.tvTotalDisplayDue, R.id.tvTotalDisplayPaid, R.id.tvTotalDisplayLeft,
                    R.id.tvTotalDisplayNewReg, R.id.tvTotalDisplayRegistration};
            for (int i = 0; i < counts.length; i++) assertEquals(String.valueOf(i + 1), text(root(a), counts[i]));
            assertEquals(male ? "2025" : "2024", text(root(a), R.id.tvYearsName));

            click(find(root(a), "changeYearsPak"));
            type(dialog(), R.id.etYearsName, male ? "2026" : "2025");
            click(dialog().findViewById(R.id.updateYearsBtn));
            assertEquals(male ? "2026" : "2025", text(root(a), R.id.tvYearsName));

            opens(a, view(a, R.id.dueRoom), male ? Due_OFC_Male.class : Due_OFC_Female.class);
            opens(a, view(a, R.id.paidRoom), male ? Paid_OFC_Male.class : Paid_OFC_Female.class);
            opens(a, view(a, R.id.leftRoom), male ? Left_OFC_Male.class : Left_OFC_Female.class);
            opens(a, view(a, R.id.OpenNewReg), male ? New_OFC_Male.class : New_OFC_Female.class);
            opens(a, view(a, R.id.onlineRegistration), male ? Registration_Male_OFC.class : Registration_Female_OFC.class);
            // Only the female list is checked for the admission done and cancelled month-list
            // buttons.
            if (!male) {
                opens(a, find(root(a), "OpenAdmissionDone"), Month_List.class);
                opens(a, find(root(a), "OpenAdmissionCancel"), Month_List_Cancel.class);
            }
        }
    }

    /**
     * Typing the course Hifz-e-Quran fills the fee with "40$". Adding with a blank name sets an
     * error on that field and stores nothing. After the form is filled, one record holding that
     * fee is stored, and tapping its name and confirming deletes it.
     */
    @Test
    public void c2_registerFillsFeeRefusesBlankAddsAndTapDeletes() {
        for (boolean male : new boolean[]{false, true}) {
            String register = node("MonthlyRegisterOFC", male);
            Activity a = list(male);
            Activity reg = open(a, view(a, R.id.onlineRegistration), male ? Registration_Male_OFC.class : Registration_Female_OFC.class);
            click(find(root(reg), "addStudent"));
            View d = dialog();
            type(d, R.id.etCourseName, "Hifz-e-Quran");
            assertEquals("40$", text(d, R.id.etTotalFee));
            click(d.findViewById(R.id.add));
            EditText name = d.findViewById(R.id.etStudentName);
            assertEquals("This fields can't be blank", name.getError().toString());
            assertEquals(0, count(register));

            type(d, R.id.etStudentName, "Amina");
            type(d, R.id.etStartDate, "1-1-2024");
            type(d, R.id.etPaidDate, "5-1-2024");
            type(d, R.id.etDiscountfee, "0");
            type(d, R.id.etMobielNumber, "0300");
            click(d.findViewById(R.id.add));
            assertEquals(1, count(register));
            assertEquals("1", text(root(reg), R.id.tvTotalItem));
            DataSnapshot stored = read(register).getChildren().iterator().next();
            assertEquals("40$", stored.child("totalFee").getValue());

            View name0 = row(reg, 0).findViewById(R.id.tvListStudentName);
            assertEquals("Amina", ((TextView) name0).getText().toString());
            click(name0);
            // The delete confirmation appears without the two-second wait, so ok is called with
            // false.
            ok(false);
            assertEquals(0, count(register));
        }
    }

    /**
     * A long press on a row opens a dialog whose update button rewrites studentName under the same
     * key. Each of the four moves puts a copy in its target node at the click and removes the
     * record from the register only after the delayed OK.
     */
    @Test
    public void c3_admissionToNewPaidDueOrCancelAndUpdate() {
        for (boolean male : new boolean[]{false, true}) {
            String s = sfx(male), register = node("MonthlyRegisterOFC", male);
            Activity a = list(male);
            Activity reg = open(a, view(a, R.id.onlineRegistration), male ? Registration_Male_OFC.class : Registration_Female_OFC.class);

            String key = seed(register, true, null);
            row(reg, 0).performLongClick();
            idle();
            type(dialog(), R.id.etStudentName, "Amina Bibi");
            click(dialog().findViewById(R.id.update));
            assertEquals("Amina Bibi", read(register + "/" + key + "/studentName").getValue());

            String[][] moves = {{"SendToIndiaNew", "OFCNew" + s}, {"SendToindiaPaid", "OFCPaid" + s},
                    {"SendToIndiaDue", "OFCDue" + s}, {"cancelAdmission", node("CancelAdmissionOFC", male)}};
            for (String[] move : moves) {
                // The first move uses the student renamed above; each later move needs a fresh
                // seed because the previous one emptied the register.
                if (count(register) == 0) seed(register, true, null);
                row(reg, 0).performLongClick();
                idle();
                click(find(dialog(), move[0]));
                // The copy exists before OK is pressed, while the removal from the register waits
                // for the confirmation.
                assertEquals(1, count(move[1]));
                ok(true);
                assertEquals(0, count(register));
            }
            // Three, because the three send moves leave an admission-done record and the cancel
            // move does not.
            assertEquals(3, count(node("AdmissionDoneOFC", male)));
        }
    }

    /**
     * Sharing a record to a month copies it into that month's node and, after OK, removes it from
     * the done or cancelled node. A long press followed by OK just deletes the record. The month
     * screens then list the record copied earlier.
     */
    @Test
    public void c4_admissionDoneAndCancelledGoToAMonthAndShowInItsList() {
        for (boolean male : new boolean[]{false, true}) {
            String done = node("AdmissionDoneOFC", male), cancel = node("CancelAdmissionOFC", male);
            Activity a = list(male);
            Activity reg = open(a, view(a, R.id.onlineRegistration), male ? Registration_Male_OFC.class : Registration_Female_OFC.class);

            // Registration keeps the AdmissionDone copy under its own push key, with the
            // target node's key as studentId.
            seed(done, true, "dueKey");
            Activity doneScreen = open(reg, find(root(reg), "AdmissionDone"), male ? Admission_Done_OFC_Male.class : Admission_Done_OFC.class);
            click(row(doneScreen, 0).findViewById(R.id.shareToMonth));
            // The female book uses January and the male book March, so the copy lands in "Jan" or
            // "March".
            click(dialog().findViewById(male ? R.id.March : R.id.Jan));
            assertEquals(1, count(male ? "March" : "Jan"));
            ok(true);
            assertEquals(0, count(done));

            // Reseeded because the share emptied the node, and the long-press delete needs a row
            // to act on.
            seed(done, true, "dueKey");
            row(doneScreen, 0).performLongClick();
            ok(false);
            assertEquals(0, count(done));

            Activity months = open(doneScreen, find(root(doneScreen), "OpenMonthList"), Month_List.class);
            Activity month = open(months, find(root(months), male ? "March" : "January"),
                    male ? com.zu.feedepartments.feedepartmentzu.month_list.March.class : com.zu.feedepartments.feedepartmentzu.month_list.January.class);
            // The record shared into the month above appears in that month's list.
            assertEquals("Amina", text(row(month, 0), R.id.tvListStudentName));

            // Registration keeps a cancelled admission under its own key.
            seed(cancel, false, null);
            Activity cancelScreen = open(reg, find(root(reg), "CancelAdmission"), male ? Cancel_Admission_OFC_Male.class : Cancel_Admission_OFC.class);
            click(row(cancelScreen, 0).findViewById(R.id.shareToMonth));
            click(dialog().findViewById(male ? R.id.April : R.id.Feb));
            // Cancelled admissions go to the month nodes that end in Cancel, "FebCancel" for
            // female and "AprilCancel" for male.
            assertEquals(1, count(male ? "AprilCancel" : "FebCancel"));
            ok(true);
            assertEquals(0, count(cancel));

            seed(cancel, false, null);
            row(cancelScreen, 0).performLongClick();
            ok(false);
            assertEquals(0, count(cancel));

            months = open(cancelScreen, find(root(cancelScreen), "OpenMonthListCancel"), Month_List_Cancel.class);
            month = open(months, find(root(months), male ? "April" : "February"),
                    male ? com.zu.feedepartments.feedepartmentzu.month_list_cancel.April.class : com.zu.feedepartments.feedepartmentzu.month_list_cancel.February.class);
            assertEquals("Amina", text(row(month, 0), R.id.tvListStudentName));
        }
    }

    /**
     * One student at a time is moved through the rooms. The three New-room buttons send a fresh
     * seed each to Paid, Due and Left, leaving one in each. Then Paid to Due, Left rejoins to Due,
     * Left deletes, Due edits a student, Due sends one to Left, and a student is added to Due,
     * with each count traced step by step.
     */
    @Test
    public void c6_movesBetweenNewPaidLeftAndDue() {
        for (boolean male : new boolean[]{false, true}) {
            String s = sfx(male), fresh = "OFCNew" + s, paid = "OFCPaid" + s, left = "OFCLeft" + s, due = "OFCDue" + s;
            Activity a = list(male);

            Activity newScreen = open(a, view(a, R.id.OpenNewReg), male ? New_OFC_Male.class : New_OFC_Female.class);
            int[] buttons = {R.id.AdmissionDonePaid, R.id.AdmissionDoneDue, R.id.TrialDoneLeft};
            for (int button : buttons) {
                seed(fresh, false, null);
                click(row(newScreen, 0).findViewById(button));
                ok(false);
                assertEquals(0, count(fresh));
            }
            assertEquals(1, count(paid));
            assertEquals(1, count(due));
            assertEquals(1, count(left));

            Activity paidScreen = open(a, view(a, R.id.paidRoom), male ? Paid_OFC_Male.class : Paid_OFC_Female.class);
            click(row(paidScreen, 0).findViewById(R.id.DueBtn));
            // Due already holds one record, so the copy from Paid makes two before OK clears Paid.
            assertEquals(2, count(due));
            ok(true);
            assertEquals(0, count(paid));

            Activity leftScreen = open(a, view(a, R.id.leftRoom), male ? Left_OFC_Male.class : Left_OFC_Female.class);
            click(row(leftScreen, 0).findViewById(R.id.ReJoinBtn));
            // The rejoin copy makes three in Due.
            assertEquals(3, count(due));
            ok(false);
            assertEquals(0, count(left));
            seed(left, false, null);
            click(row(leftScreen, 0).findViewById(R.id.DeleteBtn));
            ok(false);
            assertEquals(0, count(left));

            Activity dueScreen = open(a, view(a, R.id.dueRoom), male ? Due_OFC_Male.class : Due_OFC_Female.class);
            click(row(dueScreen, 0).findViewById(R.id.PaidBtn));
            type(dialog(), R.id.etStudentName, "Amina Bibi");
            type(dialog(), R.id.etMobielNumber, "0311");
            click(dialog().findViewById(R.id.update));
            // By now Due holds three records and row 0 is not tied to a known key, so any child
            // with both edited values passes.
            boolean updated = false;
            for (DataSnapshot c : read(due).getChildren())
                updated |= "Amina Bibi".equals(c.child("studentName").getValue()) && "0311".equals(c.child("mobileNo").getValue());
            assertTrue(updated);

            click(row(dueScreen, 0).findViewById(R.id.LeftBtn));
            click(dialog().findViewById(R.id.LeftAndNotPaid));
            // Leaving unpaid copies the student into Left at the click, and OK then removes them
            // from Due, taking it from 3 to 2.
            assertEquals(1, count(left));
            ok(false);
            assertEquals(2, count(due));

            click(find(root(dueScreen), "addStudent"));
            View d = dialog();
            for (int id : new int[]{R.id.etStudentName, R.id.etCourseName, R.id.etStartDate, R.id.etPaidDate,
                    R.id.etTotalFee, R.id.etDiscountfee, R.id.etMobielNumber}) type(d, id, "1");
            click(d.findViewById(R.id.add));
            assertEquals(3, count(due));
        }
    }

    /**
     * For each book, runs a plain payment through UBL (female) or MCB (male), then a leave-and-pay
     * through HBL. The bank total starts at "100", so typing 50 should show and store "150". After
     * OK the student leaves Due for Paid or Left.
     */
    @Test
    public void c7_bankPaymentAddsToTotalAndMovesDueToPaidOrLeft() {
        for (boolean male : new boolean[]{false, true}) {
            String s = sfx(male);
            Activity a = list(male);
            Activity dueScreen = open(a, view(a, R.id.dueRoom), male ? Due_OFC_Male.class : Due_OFC_Female.class);
            for (boolean leaves : new boolean[]{false, true}) {
                // The bank name builds the total's path, for example "Total HBL/totalHBL".
                String bank = leaves ? "HBL" : male ? "MCB" : "UBL", total = "Total " + bank + "/total" + bank;
                db(total).setValue("100");
                seed("OFCDue" + s, false, null);
                click(row(dueScreen, 0).findViewById(R.id.PaidBtn));
                click(dialog().findViewById(leaves ? R.id.LeftAndPaid : R.id.PaidBtn));
                // Runs two seconds of posted work before the bank is chosen, so a bank choice
                // dialog that appears after a delay is on screen.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                click(dialog().findViewById(leaves ? R.id.hblBtn : male ? R.id.mcbBtn : R.id.ublBtn));
                View d = dialog();
                assertEquals("100", text(d, R.id.etTotalEasyPaisa));
                type(d, R.id.etEasyPaisa, "50");
                ((CheckBox) d.findViewById(R.id.checkboxAgree)).setChecked(true);
                // The dialog shows the new sum, 100 + 50 = 150, once the agree box is ticked.
                assertEquals("150", text(d, R.id.etTotalEasyPaisa));
                click(d.findViewById(R.id.btnAdd));
                assertEquals("150", read(total).getValue());
                ok(true);
                assertEquals(1, count((leaves ? "OFCLeft" : "OFCPaid") + s));
                assertEquals(0, count("OFCDue" + s));
            }
        }
    }

    /**
     * Adding a year stores one child under YearsListOFC. Tapping its row opens the months screen
     * titled with that year, and an added month is stored under MonthList/<yearId>. Tapping the
     * month opens the female registration screen.
     */
    @Test
    public void c10_yearsThenMonthsThenTheRegister() {
        Activity years = Robolectric.buildActivity(Years_Activity_OFC.class).setup().get();
        click(find(root(years), "addYear"));
        type(dialog(), R.id.etYearName, "2024");
        type(dialog(), R.id.etTotalStudent, "5");
        click(dialog().findViewById(R.id.btnAdd));
        assertEquals("1", text(root(years), R.id.tvTotalItem));
        // The only child's key is the year's id, which the months screen uses as the parent of its
        // month node.
        String yearId = read("YearsListOFC").getChildren().iterator().next().getKey();

        Activity months = open(years, row(years, 0), Month_Activity_OFC.class);
        assertEquals("2024", text(root(months), R.id.textViewTeacherDepartmentName));
        click(find(root(months), "addMonth"));
        type(dialog(), R.id.etYearName, "January");
        type(dialog(), R.id.etTotalStudent, "3");
        click(dialog().findViewById(R.id.btnAdd));
        assertEquals(1, count("MonthList/" + yearId));
        open(months, row(months, 0), Registration_Female_OFC.class);
    }
}
