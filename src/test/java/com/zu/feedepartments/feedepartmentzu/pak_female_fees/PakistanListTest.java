/*
 * Checks the Pakistan list screens of both books: each of the five counters shows the number of
 * students seeded into its node, and each room button starts its screen. Changing the year writes
 * the new name to the database and shows it on screen. The female list's two month-list buttons
 * are also checked.
 */
package com.zu.feedepartments.feedepartmentzu.pak_female_fees;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.monthly_registration_record.Month_List;
import com.zu.feedepartments.feedepartmentzu.monthly_registration_record.Month_List_Cancel;
import com.zu.feedepartments.feedepartmentzu.monthly_registration_record.Registration;
import com.zu.feedepartments.feedepartmentzu.pak_male.Country_List_Male;
import com.zu.feedepartments.feedepartmentzu.pak_male.Due_Pak_Male;
import com.zu.feedepartments.feedepartmentzu.pak_male.Left_Pak_Male;
import com.zu.feedepartments.feedepartmentzu.pak_male.New_Pak_Male;
import com.zu.feedepartments.feedepartmentzu.pak_male.Paid_Pak_Male;
import com.zu.feedepartments.feedepartmentzu.pak_male.Pakistan_List_Male;
import com.zu.feedepartments.feedepartmentzu.pak_male.Registration_Male;

import org.junit.Test;
import org.robolectric.Robolectric;

/** C1: the Pakistan list screens, female and male. */
public class PakistanListTest extends FeeBookTest {

    /**
     * COUNTS and BUTTONS follow the same order as the nodes in open, so index i pairs a node, its
     * counter and its room.
     */
    private static final int[] COUNTS = {R.id.tvTotalDisplayDue, R.id.tvTotalDisplayPaid,
            R.id.tvTotalDisplayLeft, R.id.tvTotalDisplayNewReg, R.id.tvTotalDisplayRegistration};
    private static final int[] BUTTONS = {R.id.dueRoom, R.id.paidRoom, R.id.leftRoom, R.id.OpenNewReg,
            R.id.onlineRegistration};

    @Test
    public void showsCountsOpensScreensAndChangesTheYear() {
        Activity list = open(Country_List_Female.class, Pakistan_List.class, "Female", "MonthlyRegister",
                Due_Pak_Female.class, Paid_Pak_Female.class, Left_Pak_Female.class, New_Pak_Female.class,
                Registration.class);
        click(list, "OpenAdmissionDone");
        assertEquals(Month_List.class.getName(), started(list));
        click(list, "OpenAdmissionCancel");
        assertEquals(Month_List_Cancel.class.getName(), started(list));

        open(Country_List_Male.class, Pakistan_List_Male.class, "Male", "MonthlyRegisterMale",
                Due_Pak_Male.class, Paid_Pak_Male.class, Left_Pak_Male.class, New_Pak_Male.class,
                Registration_Male.class);
    }

    @SafeVarargs
    private static Activity open(Class<? extends Activity> menu, Class<? extends Activity> screen, String sex,
                                 String register, Class<? extends Activity>... rooms) {
        String[] nodes = {"PakDue" + sex, "PakPaid" + sex, "PakLeft" + sex, "PakNew" + sex, register};
        for (int i = 0; i < nodes.length; i++) {
            // Node i gets (i + 2) % 4 students, which is 2, 3, 0, 1 and 2 for i = 0..4, so a zero
            // count is also covered.
            for (int n = 0; n < (i + 2) % 4; n++) seed(nodes[i], "s" + n);
        }
        Activity country = Robolectric.buildActivity(menu).setup().get();
        press(country, R.id.pakistan);
        Activity list = next(country, screen);
        for (int i = 0; i < nodes.length; i++) {
            assertEquals(nodes[i], String.valueOf((i + 2) % 4), text(list, COUNTS[i]));
            press(list, BUTTONS[i]);
            assertEquals(rooms[i].getName(), started(list));
        }
        click(list, "changeYearsPak");
        type(R.id.etYearsName, "1446 " + sex);
        tap(R.id.updateYearsBtn);
        // Both books write the year to the same node, YearsNamePakistan/YearsPak, so the male pass
        // overwrites the female value.
        assertEquals("1446 " + sex, read("YearsNamePakistan/YearsPak").getValue());
        assertEquals("1446 " + sex, text(list, R.id.tvYearsName));
        return list;
    }

    /**
     * Returns the class name of the next started intent and consumes it, so each call has to
     * follow exactly one press.
     */
    private static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }
}
