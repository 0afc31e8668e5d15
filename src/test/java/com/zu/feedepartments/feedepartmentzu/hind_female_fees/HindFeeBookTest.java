/*
 * Drives the India fee-book screens, female and male, under Robolectric and checks what they show
 * and what they write to the database. Each test loops over the two Book values, so one sequence
 * of clicks runs against both sets of screens, with node names built from the Book's g or hind
 * suffix. Node contents carry over from the female pass to the male one, which is why the Baroda
 * total keeps growing and c4 clears its month nodes. The helpers find views by id or by displayed
 * text, lay out the list so its rows exist, fill and press dialog fields, and read nodes back.
 * Moves and deletes show a confirmation card, so most steps end with ok(), often after later() has
 * let the delayed work run.
 */
package com.zu.feedepartments.feedepartmentzu.hind_female_fees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.zu.feedepartments.feedepartmentzu.AppTest;
import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.hind_male.*;
import com.zu.feedepartments.feedepartmentzu.month_list.January;
import com.zu.feedepartments.feedepartmentzu.month_list_cancel.February;
import com.zu.feedepartments.feedepartmentzu.monthly_registration_record.Month_List;
import com.zu.feedepartments.feedepartmentzu.monthly_registration_record.Month_List_Cancel;
import com.zu.feedepartments.feedepartmentzu.monthly_registration_record.Reg;
import com.zu.feedepartments.feedepartmentzu.pak_female_fees.Dues;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The India fee books, female (Hind_List) and male (Hind_List_Male). */
public class HindFeeBookTest extends AppTest {

    /** The screens and node suffix of one fee book. */
    private static final class Book {
        /**
         * g ends the India list nodes, as in IndiaDueFemale, and hind ends the register and
         * admission nodes, as in MonthlyRegisterHind or AdmissionDoneHindMale.
         */
        final String g, hind;
        /**
         * One screen class per role, filled by the constructor from its varargs in this fixed
         * order.
         */
        final Class<? extends Activity> list, reg, due, paid, left, fresh, done, cancel;

        /**
         * Expects at least eight classes in the order list, register, due, paid, left, new,
         * admission done, cancel; a shorter array throws ArrayIndexOutOfBoundsException, and a
         * swapped pair makes the button checks in c1 expect the wrong screen.
         */
        Book(boolean male, Class<? extends Activity>... c) {
            g = male ? "Male" : "Female";
            hind = male ? "HindMale" : "Hind";
            list = c[0]; reg = c[1]; due = c[2]; paid = c[3]; left = c[4]; fresh = c[5]; done = c[6]; cancel = c[7];
        }
    }

    /**
     * Building the generic varargs array of Class values raises an unchecked warning, which this
     * silences.
     */
    @SuppressWarnings("unchecked")
    private static final Book F = new Book(false, Hind_List.class, Registration_Female_Hind.class, Due_Hind_Female.class,
            Paid_Hind_Female.class, Left_Hindi_Female.class, New_Hind_Female.class, Admission_Done_Hind.class, Cancel_Admission_Hind.class);
    @SuppressWarnings("unchecked")
    private static final Book M = new Book(true, Hind_List_Male.class, Registration_Male_Hind.class, Due_Hind_Male.class,
            Paid_Hind_Male.class, Left_Hindi_Male.class, New_Hind_Male.class, Admission_Done_Hind_Male.class, Cancel_Admission_Hind_Male.class);

    // ---- helpers ----

    private static Activity list(Book b) {
        // setup() takes the screen through create, start and resume with an empty Intent, and
        // idle() follows so anything the screen queued has run before the caller reads the counts.
        Activity a = Robolectric.buildActivity(b.list, new Intent()).setup().get();
        idle();
        return a;
    }

    /** Clicks the view with this id (or, for layout onClick buttons, this text) and starts what it opened. */
    private static <T extends Activity> T open(Activity from, Object button, Class<T> screen) {
        (button instanceof Integer ? from.findViewById((Integer) button) : find(from.getWindow().getDecorView(), (String) button)).performClick();
        // performClick only records the start on from; next() is relied on to turn it into a
        // running instance of screen for further clicks.
        return next(from, screen);
    }

    /**
     * Depth-first search in child order that returns the first TextView, buttons included since
     * Button extends TextView, whose whole text equals the string, or null; "Amna" matches a view
     * showing Amna but not one showing Amna B.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Throws NullPointerException when no view shows the text, so a renamed label fails here
     * instead of silently skipping the click.
     */
    private static void click(Activity a, String text) {
        find(a.getWindow().getDecorView(), text).performClick();
        idle();
    }

    /** The row of the list whose student (or year) name is this text. */
    private static View row(Activity a, String name) {
        // The RecyclerView creates no row views until it is measured and laid out, so it is forced
        // to 1000 by 4000 pixels first; only rows that fit that height are searched, and the first
        // row containing the text wins.
        RecyclerView rv = a.findViewById(R.id.blog_list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (find(rv.getChildAt(i), name) != null) return rv.getChildAt(i);
        }
        // Failing with the name shows which row a move or delete left missing.
        throw new AssertionError("no row " + name);
    }

    /**
     * The most recent AlertDialog shown, normally the one the last click opened; a dialog closed
     * since then is still returned.
     */
    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * No idle() follows: in c2 the fee field already reads 1000 right after the course name is
     * typed.
     */
    private static void type(AlertDialog d, int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    private static void press(AlertDialog d, int id) {
        // idle() after the press lets the write or the next dialog settle before the assertions
        // read them.
        d.findViewById(id).performClick();
        idle();
    }

    /** Lets the app's two-second delays run. */
    private static void later() {
        // Advances the main looper clock by 2000 ms so the cards and moves the screens post with
        // that delay take place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
    }

    private static long showing() {
        // Counts dialogs ever shown that are still open; c6 compares it before and after to catch
        // an extra card.
        return ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count();
    }

    /** OK on the confirmation the screens show before removing an entry. */
    private static void ok() {
        // Takes the latest dialog of any kind, not only AlertDialog, and clicks its view labelled
        // OK; a card without that label throws NullPointerException.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        idle();
    }

    private static long count(String path) {
        // Counts direct children only, so one stored entry is 1 however many fields it holds.
        return read(path).getChildrenCount();
    }

    /** The one entry under path. */
    private static DataSnapshot only(String path) {
        DataSnapshot s = read(path);
        // Fails with the path as message unless exactly one child exists, then returns that child.
        assertEquals(path, 1, s.getChildrenCount());
        return s.getChildren().iterator().next();
    }

    private static String key(String node) {
        // The push key is made locally and nothing is written, so it can also serve as an id that
        // matches no stored entry, as in c4.
        return db(node).push().getKey();
    }

    private static void seedDues(String node, String name) {
        String k = key(node);
        // Every seeded entry has course Nazira Quran, fee 900 and discount 0, so rows differ only
        // by name.
        db(node).child(k).setValue(new Dues(k, name, "Nazira Quran", "1 Jan", "5 Jan", "900", "0", "923001234567"));
    }

    // ---- jobs ----

    @Test
    public void c1ListCountsYearAndButtons() {
        // Both books run in turn against their own nodes, since the node names end in g or hind.
        for (Book b : new Book[]{F, M}) {
            String[] nodes = {"Due", "Paid", "Left", "New"};
            for (int i = 0; i < nodes.length; i++) {
                // List i gets i + 1 entries, so Due, Paid, Left and New hold 1, 2, 3 and 4;
                // distinct counts make a swapped display show up.
                for (int n = 0; n <= i; n++) seedDues("India" + nodes[i] + b.g, "s" + n);
            }
            seedDues("MonthlyRegister" + b.hind, "r");
            Activity a = list(b);
            int[] views = {R.id.tvTotalDisplayDue, R.id.tvTotalDisplayPaid, R.id.tvTotalDisplayLeft, R.id.tvTotalDisplayNewReg, R.id.tvTotalDisplayRegistration};
            // The last value is the register count, from the single MonthlyRegister entry seeded
            // above.
            String[] shown = {"1", "2", "3", "4", "1"};
            for (int i = 0; i < views.length; i++) assertEquals(shown[i], ((TextView) a.findViewById(views[i])).getText().toString());
            // Adding to Due after the screen is open must raise its count from 1 to 2, so the
            // total follows the node live, not only on start.
            seedDues("IndiaDue" + b.g, "late");
            idle();
            assertEquals("2", ((TextView) a.findViewById(R.id.tvTotalDisplayDue)).getText().toString());

            // The change-year button is found by its text, and the dialog's update puts the typed
            // year in the header.
            click(a, "changeYearsPak");
            type(dialog(), R.id.etYearsName, "2024-" + b.g);
            press(dialog(), R.id.updateYearsBtn);
            assertEquals("2024-" + b.g, ((TextView) a.findViewById(R.id.tvYearsName)).getText().toString());

            // Each launch button paired with the screen it must start; getNextStartedActivity
            // consumes the start, so each check sees only its own click.
            Object[][] buttons = {{R.id.dueRoom, b.due}, {R.id.paidRoom, b.paid}, {R.id.leftRoom, b.left},
                    {R.id.OpenNewReg, b.fresh}, {R.id.onlineRegistration, b.reg}};
            for (Object[] bt : buttons) {
                a.findViewById((Integer) bt[0]).performClick();
                assertEquals(((Class<?>) bt[1]).getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            }
        }
        // The links to the two admission month hubs are checked on the female list only.
        Activity a = list(F);
        click(a, "OpenAdmissionDone");
        assertEquals(Month_List.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, "OpenAdmissionCancel");
        assertEquals(Month_List_Cancel.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void c2RegisterStudent() {
        for (Book b : new Book[]{F, M}) {
            String node = "MonthlyRegister" + b.hind;
            Activity r = open(list(b), R.id.onlineRegistration, b.reg);
            click(r, "addStudent");
            AlertDialog d = dialog();
            type(d, R.id.etCourseName, "Qiraat Course");
            // Typing the course name fills the total fee, 1000 for Qiraat Course, before anything
            // is saved.
            assertEquals("1000", ((EditText) d.findViewById(R.id.etTotalFee)).getText().toString());
            press(d, R.id.add);
            // With the name empty the add keeps the dialog open, marks the field and writes
            // nothing, so the node does not exist yet.
            assertEquals("This fields can't be blank", ((EditText) d.findViewById(R.id.etStudentName)).getError().toString());
            assertFalse(read(node).exists());

            type(d, R.id.etStudentName, "Amna");
            type(d, R.id.etStartDate, "1 Jan");
            type(d, R.id.etPaidDate, "5 Jan");
            type(d, R.id.etDiscountfee, "100");
            type(d, R.id.etMobielNumber, "923001234567");
            press(d, R.id.add);
            assertEquals("Student Added", ShadowToast.getTextOfLatestToast());
            // only() also asserts that a single entry was created; the stored total is the course
            // fee of 1000, not reduced by the discount of 100.
            Reg reg = only(node).getValue(Reg.class);
            assertEquals("Amna", reg.getStudentName());
            assertEquals("1000", reg.getTotalFee());
            assertEquals("1", ((TextView) r.findViewById(R.id.tvTotalItem)).getText().toString());

            // The WhatsApp button starts an intent for the business app carrying the stored number
            // in its URI.
            row(r, "Amna").findViewById(R.id.whatsApp).performClick();
            Intent w = shadowOf(r).getNextStartedActivity();
            assertEquals("com.whatsapp.w4b", w.getPackage());
            assertTrue(w.getDataString().contains("phone=923001234567"));
            // A tap on the name asks first: back keeps the entry, OK deletes it.
            find(row(r, "Amna"), "Amna").performClick();
            // Back on the confirmation dismisses it without deleting.
            ShadowDialog.getLatestDialog().onBackPressed();
            idle();
            assertTrue(read(node).exists());
            find(row(r, "Amna"), "Amna").performClick();
            ok();
            assertFalse(read(node).exists());
        }
    }

    @Test
    public void c3AdmissionFromRegister() {
        for (Book b : new Book[]{F, M}) {
            // k is both the child key and the id inside the Reg, the way the register stores its
            // own entries.
            String node = "MonthlyRegister" + b.hind, k = key(node);
            db(node).child(k).setValue(new Reg(k, "Amna", "Nazira Quran", "1 Jan", "5 Jan", "900", "0", "923001234567", "note"));
            Activity r = open(list(b), R.id.onlineRegistration, b.reg);
            // A long press opens the edit dialog, whose update rewrites the entry's fields under
            // the same key.
            row(r, "Amna").performLongClick();
            type(dialog(), R.id.etStudentName, "Amna B");
            press(dialog(), R.id.update);
            assertEquals("Amna B", read(node + "/" + k + "/studentName").getValue());

            // Three buttons admit to the New, Paid or Due list and one cancels; each is pressed on
            // a fresh copy.
            int[] sends = {R.id.SendToIndiaNew, R.id.SendToindiaPaid, R.id.SendToIndiaDue, R.id.cancelAdmission};
            for (int s : sends) {
                // The entry is written again under the same key before each send, because the
                // previous send already removed it.
                db(node).child(k).setValue(new Reg(k, "Amna B", "Nazira Quran", "1 Jan", "5 Jan", "900", "0", "923001234567", "note"));
                idle();
                row(r, "Amna B").performLongClick();
                press(dialog(), s);
                // A send removes the register entry at once, not when its card's OK is pressed.
                assertFalse(read(node).exists());
            }
            // Each of the three India lists ends with exactly one copy of the renamed student.
            for (String to : new String[]{"New", "Paid", "Due"}) {
                assertEquals("Amna B", only("India" + to + b.g).getValue(Dues.class).getStudentName());
            }
            // Only the three admissions add to AdmissionDone, giving 3; the cancel goes to
            // CancelAdmission instead.
            assertEquals(3, count("AdmissionDone" + b.hind));
            assertEquals("Amna B", only("CancelAdmission" + b.hind).getValue(Reg.class).getStudentName());
            // After the delay the last card is confirmed, and the register stays empty.
            later();
            ok();
            assertFalse(read(node).exists());
        }
    }

    @Test
    public void c4AdmissionDoneAndCancelledToMonth() {
        for (Book b : new Book[]{F, M}) {
            // As the register stores them: the admission under its own key, the cancel under the stored id.
            String done = "AdmissionDone" + b.hind, cancel = "CancelAdmission" + b.hind, k = key(cancel);
            // The stored id comes from a separate push on the New list, so it differs from the key
            // the entry sits under; the send must still remove this entry.
            db(done).child(key(done)).setValue(new Reg(key("IndiaNew" + b.g), "Amna", "Nazira Quran", "1 Jan", "5 Jan", "900", "0", "923001234567", "note"));
            // The cancelled entry uses k as both key and id.
            db(cancel).child(k).setValue(new Dues(k, "Bilal", "Hifz-e-Quran", "2 Jan", "6 Jan", "950", "0", "923007654321"));
            Activity r = open(list(b), R.id.onlineRegistration, b.reg);

            Activity a = open(r, "AdmissionDone", b.done);
            // shareToMonth opens a month picker, and R.id.Jan writes a copy under the Jan node.
            row(a, "Amna").findViewById(R.id.shareToMonth).performClick();
            press(dialog(), R.id.Jan);
            assertEquals("Amna", only("Jan").getValue(Reg.class).getStudentName());
            later();
            ok();
            assertFalse(read(done).exists());
            // The month list is reached from the admission screen, and January must show the one
            // entry.
            January jan = open(open(a, "OpenMonthList", Month_List.class), "January", January.class);
            assertEquals("1", ((TextView) jan.findViewById(R.id.tvTotalItem)).getText().toString());
            // Sara is written after the screen is open, with id x matching no key, and shows up
            // through the list's live updates.
            db(done).child(key(done)).setValue(new Reg("x", "Sara", "Nazira Quran", "1 Jan", "5 Jan", "900", "0", "1", ""));
            idle();
            row(a, "Sara").performLongClick();
            // The confirmation names the delete, not a send.
            assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete Successfully") != null);
            // Back closes the confirmation and keeps the entry; the delete asks again.
            ShadowDialog.getLatestDialog().onBackPressed();
            idle();
            // The card is closed and the entry stays until OK on a second long press.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(read(done).exists());
            row(a, "Sara").performLongClick();
            ok();
            assertFalse(read(done).exists());

            Activity c = open(r, "CancelAdmission", b.cancel);
            row(c, "Bilal").findViewById(R.id.shareToMonth).performClick();
            // A cancelled entry sent to February lands under FebCancel, the month node plus
            // Cancel.
            press(dialog(), R.id.Feb);
            assertEquals("Bilal", only("FebCancel").getValue(Reg.class).getStudentName());
            later();
            ok();
            assertFalse(read(cancel).exists());
            February feb = open(open(c, "OpenMonthListCancel", Month_List_Cancel.class), "February", February.class);
            assertEquals("1", ((TextView) feb.findViewById(R.id.tvTotalItem)).getText().toString());
            // The month nodes are shared by both books, so they are cleared to let only() find a
            // single entry in the male pass.
            db("Jan").removeValue();
            db("FebCancel").removeValue();
        }
    }

    @Test
    public void c6MovesBetweenLists() {
        for (Book b : new Book[]{F, M}) {
            String nw = "IndiaNew" + b.g, paid = "IndiaPaid" + b.g, left = "IndiaLeft" + b.g, due = "IndiaDue" + b.g;
            Activity l = list(b);
            Activity n = open(l, R.id.OpenNewReg, b.fresh);
            // Each move button is pressed on a freshly seeded copy, sending Amna from New to Paid,
            // Due and Left in turn.
            for (int id : new int[]{R.id.AdmissionDonePaid, R.id.AdmissionDoneDue, R.id.TrialDoneLeft}) {
                seedDues(nw, "Amna");
                idle();
                row(n, "Amna").findViewById(id).performClick();
                idle();
                // The move removes the original with its copy, before the card's OK.
                assertFalse(read(nw).exists());
            }
            // One OK closes the latest card; after the three moves Paid and Left hold one copy
            // each and Due one.
            ok();
            assertFalse(read(nw).exists());
            assertEquals(1, count(paid));
            assertEquals(1, count(left));

            Activity p = open(l, R.id.paidRoom, b.paid);
            // A second tap before the card rewrites the same copy and leaves one card.
            View toDue = row(p, "Amna").findViewById(R.id.DueBtn);
            // Baseline of open dialogs; after two quick taps and one OK the same number must be
            // open, so only one extra card appeared.
            long cards = showing();
            toDue.performClick();
            idle();
            toDue.performClick();
            later();
            ok();
            assertEquals(cards, showing());
            assertFalse(read(paid).exists());
            // Due holds the copy from New and this one, 2; the rejoin from Left brings it to 3.
            assertEquals(2, count(due));
            Activity lf = open(l, R.id.leftRoom, b.left);
            row(lf, "Amna").findViewById(R.id.ReJoinBtn).performClick();
            idle();
            ok();
            assertFalse(read(left).exists());
            assertEquals(3, count(due));

            Activity d = open(l, R.id.dueRoom, b.due);
            click(d, "addStudent");
            // Every field but the student name is filled, so the first add writes nothing and Due
            // stays at 3.
            for (int id : new int[]{R.id.etStartDate, R.id.etPaidDate, R.id.etDiscountfee, R.id.etMobielNumber}) type(dialog(), id, "1");
            type(dialog(), R.id.etCourseName, "Hifz-e-Quran");
            press(dialog(), R.id.add);
            assertEquals(3, count(due));
            type(dialog(), R.id.etStudentName, "Bilal");
            press(dialog(), R.id.add);
            assertEquals(4, count(due));
            // LeftBtn opens an edit dialog, used here to rename Bilal to Bilal K.
            row(d, "Bilal").findViewById(R.id.LeftBtn).performClick();
            type(dialog(), R.id.etStudentName, "Bilal K");
            press(dialog(), R.id.update);
            row(d, "Bilal K").findViewById(R.id.PaidBtn).performClick();
            // LeftAndNotPaid moves the entry to Left without a payment, and after OK Due goes back
            // from 4 to 3.
            press(dialog(), R.id.LeftAndNotPaid);
            assertEquals("Bilal K", only(left).getValue(Dues.class).getStudentName());
            ok();
            assertEquals(3, count(due));
        }
    }

    @Test
    public void c7BarodaPayment() {
        // The running Baroda total starts at 5000 and is not reset between the two books.
        db("Total BarodaAmount/totalBaroda").setValue("5000");
        for (Book b : new Book[]{F, M}) {
            String due = "IndiaDue" + b.g;
            seedDues(due, "Amna");
            seedDues(due, "Bilal");
            Activity d = open(list(b), R.id.dueRoom, b.due);

            row(d, "Amna").findViewById(R.id.PaidBtn).performClick();
            press(dialog(), R.id.PaidBtn);
            // Female pays 900 and male 800; with Bilal's 100 each time, the total goes 5000, 5900,
            // 6000 in the female pass and 6800, 6900 in the male one.
            pay(b == F ? "900" : "800");
            assertEquals(b == F ? "5900" : "6800", read("Total BarodaAmount/totalBaroda").getValue());
            // The move to Paid takes place after the delay; OK then closes the card, leaving only
            // Bilal in Due.
            later();
            assertEquals("Amna", only("IndiaPaid" + b.g).getValue(Dues.class).getStudentName());
            ok();
            assertEquals("Bilal", only(due).getValue(Dues.class).getStudentName());

            row(d, "Bilal").findViewById(R.id.LeftBtn).performClick();
            // LeftAndPaid shows the payment dialog only after the delay, hence later() before
            // pay().
            press(dialog(), R.id.LeftAndPaid);
            later();
            pay("100");
            assertEquals(b == F ? "6000" : "6900", read("Total BarodaAmount/totalBaroda").getValue());
            later();
            assertEquals("Bilal", only("IndiaLeft" + b.g).getValue(Dues.class).getStudentName());
            ok();
            assertFalse(read(due).exists());
        }
    }

    /** Types the amount in the Baroda dialog, ticks the box and adds it to the total. */
    private static void pay(String amount) {
        // Fills etEasyPaisa and ticks checkboxAgree before btnAdd, which adds the amount to the
        // stored total.
        AlertDialog p = dialog();
        type(p, R.id.etEasyPaisa, amount);
        p.findViewById(R.id.checkboxAgree).performClick();
        press(p, R.id.btnAdd);
    }

    @Test
    public void c10YearsMonthsRegistration() {
        // The Hind years screen is started directly rather than from a list.
        Years_Activity_Hind y = Robolectric.buildActivity(Years_Activity_Hind.class).setup().get();
        idle();
        click(y, "addYear");
        // The year dialog takes a name and a student total; the list then shows one row.
        type(dialog(), R.id.etYearName, "2024");
        type(dialog(), R.id.etTotalStudent, "30");
        press(dialog(), R.id.btnAdd);
        assertEquals("1", ((TextView) y.findViewById(R.id.tvTotalItem)).getText().toString());
        row(y, "2024").performClick();
        Month_Activity_Hind m = next(y, Month_Activity_Hind.class);
        // The month screen shows the chosen year's name as its title.
        assertEquals("2024", ((TextView) m.findViewById(R.id.textViewTeacherDepartmentName)).getText().toString());
        click(m, "addMonth");
        // The month dialog reuses the year dialog's field ids.
        type(dialog(), R.id.etYearName, "January");
        type(dialog(), R.id.etTotalStudent, "12");
        press(dialog(), R.id.btnAdd);
        // Months are stored under MonthList, keyed by the year's push key, so that key is read
        // from the single year.
        String year = only("YearsListHind").getKey();
        assertEquals("January", only("MonthList/" + year).child("monthName").getValue());
        row(m, "January").performClick();
        // Tapping a month opens the female Hind register.
        next(m, Registration_Female_Hind.class);
    }
}
