/*
 * Sends admitted and cancelled students of the Pakistan fee books to a month and checks the twelve
 * month lists. send() goes through the register: it seeds a student and sends it to Due, which
 * also records an admission, cancels a second one, then shares each from the admission-done and
 * cancel screens to a month, leaving both source nodes empty. Month nodes are shared by the female
 * and male books, so each book uses different months and the checks follow both sends. The second
 * test seeds every month node, opens it through its hub and checks the count, the row and that the
 * row's button deletes it.
 */
package com.zu.feedepartments.feedepartmentzu.monthly_registration_record;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.pak_female_fees.FeeBookTest;
import com.zu.feedepartments.feedepartmentzu.pak_female_fees.Pakistan_List;
import com.zu.feedepartments.feedepartmentzu.pak_male.Admission_Done_Male_Pak;
import com.zu.feedepartments.feedepartmentzu.pak_male.Cancel_Admission_Male_Pak;
import com.zu.feedepartments.feedepartmentzu.pak_male.Pakistan_List_Male;

import org.junit.Test;
import org.robolectric.Robolectric;

/** C4 and C5: admissions done or cancelled, sent to a month and seen in the month lists. */
public class AdmissionDoneTest extends FeeBookTest {

    @Test
    public void sendsAdmittedAndCancelledStudentsToAMonth() {
        // The female book uses no node suffix; March receives the admission and January the
        // cancel.
        send(Pakistan_List.class, "", Admission_Done.class, Cancel_Admission.class, R.id.March, R.id.Jan);
        send(Pakistan_List_Male.class, "Male", Admission_Done_Male_Pak.class, Cancel_Admission_Male_Pak.class,
                R.id.Feb, R.id.December);
        // Cancelled students land under the month node plus Cancel, so January gives JanCancel.
        assertEquals("Amna", only("March"));
        assertEquals("Bushra", only("JanCancel"));
        assertEquals("Amna", only("Feb"));
        assertEquals("Bushra", only("DecemberCancel"));
    }

    private static void send(Class<? extends Activity> list, String suffix, Class<? extends Activity> done,
                             Class<? extends Activity> cancelled, int month, int cancelMonth) {
        Activity screen = RegistrationTest.register(list);
        seed("MonthlyRegister" + suffix, "Amna");
        // Row 0 is the student just seeded, the earlier one having left the register on its send.
        row(screen, 0).performLongClick();
        tap(R.id.SendToPakDue);
        ok();
        seed("MonthlyRegister" + suffix, "Bushra");
        row(screen, 0).performLongClick();
        tap(R.id.cancelAdmission);
        ok();

        click(screen, "AdmissionDone");
        Activity admitted = next(screen, done);
        // The Due send left exactly one entry in the admission list.
        assertEquals("1", text(admitted, R.id.tvTotalItem));
        row(admitted, 0).findViewById(R.id.shareToMonth).performClick();
        tap(month);
        ok();
        assertEquals(0, count("AdmissionDone" + suffix));

        click(screen, "CancelAdmission");
        Activity cancel = next(screen, cancelled);
        row(cancel, 0).findViewById(R.id.shareToMonth).performClick();
        tap(cancelMonth);
        ok();
        assertEquals(0, count("CancelAdmission" + suffix));
    }

    @Test
    public void monthListsShowAndDeleteTheirStudents() {
        // Screen names and node names differ only for January and February, stored as Jan and Feb.
        String[] months = {"January", "February", "March", "April", "May", "June", "July", "August",
                "September", "October", "November", "December"};
        String[] nodes = {"Jan", "Feb", "March", "April", "May", "June", "July", "August", "September",
                "October", "November", "December"};
        Activity pakistan = Robolectric.buildActivity(Pakistan_List.class).setup().get();
        // An empty suffix checks the admission months, Cancel the cancelled ones with nodes such
        // as JanCancel.
        for (String cancel : new String[]{"", "Cancel"}) {
            click(pakistan, cancel.isEmpty() ? "OpenAdmissionDone" : "OpenAdmissionCancel");
            Activity hub = next(pakistan);
            assertEquals(cancel.isEmpty() ? Month_List.class : Month_List_Cancel.class, hub.getClass());
            for (int i = 0; i < months.length; i++) {
                seed(nodes[i] + cancel, months[i]);
                click(hub, months[i]);
                Activity month = next(hub);
                // Each month screen class is named after its month.
                assertEquals(months[i], month.getClass().getSimpleName());
                assertEquals("1", text(month, R.id.tvTotalItem));
                assertEquals(months[i], text(row(month, 0), R.id.tvListStudentName));
                // On a month screen the same button deletes the entry after OK.
                row(month, 0).findViewById(R.id.shareToMonth).performClick();
                ok();
                assertEquals(0, count(nodes[i] + cancel));
            }
        }
    }
}
