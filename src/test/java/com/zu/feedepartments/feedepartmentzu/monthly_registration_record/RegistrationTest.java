/*
 * Checks the monthly register of the Pakistan fee books, female and male: adding a student with
 * the blank-name check, deleting after a confirmation, editing, and sending to New, Paid, Due or
 * cancellation. register() opens the register from a list screen and is shared with
 * AdmissionDoneTest.
 */
package com.zu.feedepartments.feedepartmentzu.monthly_registration_record;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.pak_female_fees.FeeBookTest;
import com.zu.feedepartments.feedepartmentzu.pak_female_fees.Pakistan_List;
import com.zu.feedepartments.feedepartmentzu.pak_male.Pakistan_List_Male;

import org.junit.Test;
import org.robolectric.Robolectric;

/** C2 and C3: the monthly register of the Pakistan fee books, female and male. */
public class RegistrationTest extends FeeBookTest {

    /**
     * Presses the list's register button and returns the screen it started.
     */
    static Activity register(Class<? extends Activity> list) {
        Activity pakistan = Robolectric.buildActivity(list).setup().get();
        press(pakistan, R.id.onlineRegistration);
        return next(pakistan);
    }

    @Test
    public void registersAStudent() {
        add(Pakistan_List.class, "MonthlyRegister");
        add(Pakistan_List_Male.class, "MonthlyRegisterMale");
    }

    private static void add(Class<? extends Activity> list, String node) {
        Activity screen = register(list);
        click(screen, "addStudent");
        // fill("") completes the form with an empty student name; the Pakistan total fee shows
        // 3000.
        fill("");
        assertEquals("3000", text(dialog().getWindow().getDecorView(), R.id.etTotalFee));
        tap(R.id.add);
        // The blank name is flagged and nothing is written.
        assertEquals("This fields can't be blank",
                ((TextView) dialog().findViewById(R.id.etStudentName)).getError().toString());
        assertEquals(0, count(node));

        type(R.id.etStudentName, "Amna");
        tap(R.id.add);
        assertEquals("Amna", only(node));
        assertEquals("1", text(screen, R.id.tvTotalItem));
        assertEquals("3000", text(row(screen, 0), R.id.tvListTotalFee));

        // A tap on the name asks first: back keeps the entry, OK deletes it.
        row(screen, 0).findViewById(R.id.tvListStudentName).performClick();
        dialog().onBackPressed();
        idle();
        assertEquals(1, count(node));
        row(screen, 0).findViewById(R.id.tvListStudentName).performClick();
        ok();
        assertEquals(0, count(node));
    }

    @Test
    public void admitsOrCancelsARegisteredStudent() {
        admit(Pakistan_List.class, "Female", "");
        admit(Pakistan_List_Male.class, "Male", "Male");
    }

    private static void admit(Class<? extends Activity> list, String sex, String suffix) {
        String node = "MonthlyRegister" + suffix;
        // Buttons and target nodes pair by index; the list nodes end in Female or Male while
        // register and cancel nodes end in an empty string or Male.
        int[] buttons = {R.id.SendToPakNew, R.id.SendToPakPaid, R.id.SendToPakDue, R.id.cancelAdmission};
        String[] targets = {"PakNew" + sex, "PakPaid" + sex, "PakDue" + sex, "CancelAdmission" + suffix};
        Activity screen = register(list);
        seed(node, "Amna");
        row(screen, 0).performLongClick();
        type(R.id.etStudentName, "Amna Bibi");
        tap(R.id.update);
        assertEquals("Amna Bibi", only(node));

        for (int i = 0; i < buttons.length; i++) {
            // The first pass uses the renamed entry; later passes reseed because each send empties
            // the register.
            if (i > 0) seed(node, "Amna Bibi");
            row(screen, 0).performLongClick();
            tap(buttons[i]);
            assertEquals("Amna Bibi", only(targets[i]));
            ok();
            assertEquals(0, count(node));
        }
        // Only the three admissions are recorded in AdmissionDone, not the cancel.
        assertEquals(3, count("AdmissionDone" + suffix));
    }
}
