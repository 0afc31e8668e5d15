/*
 * Checks that each of four admin dashboard buttons starts its own screen, through an opens helper
 * that other tests reuse.
 */
package com.zu.feedepartments.feedepartmentzu.Admin_Dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.zu.feedepartments.feedepartmentzu.AppTest;
import com.zu.feedepartments.feedepartmentzu.Male_Dashboard.Male_Department_Fee;
import com.zu.feedepartments.feedepartmentzu.Pak_Department.Pak_Department;
import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.teacher_attendence_work.Years_Activity_Female;
import com.zu.feedepartments.feedepartmentzu.teacher_attendence_work.Years_Admin_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class Admin_DashbaordTest extends AppTest {

    /** Clicks the view {@code id} on {@code from} and checks the screen it starts. */
    public static void opens(Activity from, int id, Class<?> screen) {
        // Runs the same check, finding the view by id on the starting activity.
        opens(from, from.findViewById(id), screen);
    }

    public static void opens(Activity from, View button, Class<?> screen) {
        button.performClick();
        // Runs posted work first, so a click that starts its screen through the main looper has
        // done so before the check.
        idle();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call checks the
        // screen started next; a click that starts nothing fails here on a null intent.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachButtonOpensItsScreen() {
        Admin_Dashbaord admin = Robolectric.buildActivity(Admin_Dashbaord.class).setup().get();
        opens(admin, R.id.freeDashboard, Pak_Department.class);
        opens(admin, R.id.needDashboard, Male_Department_Fee.class);
        opens(admin, R.id.attendance, Years_Admin_Activity.class);
        opens(admin, R.id.selfAtd, Years_Activity_Female.class);
    }
}
