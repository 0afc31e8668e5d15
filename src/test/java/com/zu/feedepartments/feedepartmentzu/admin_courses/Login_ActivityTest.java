/*
 * Checks the login screen's table of credentials. Each name and password pair must start its own
 * screen, while a mismatched pair or a blank name starts nothing. After the screen is destroyed, a
 * new instance shows the last name used but no password. start builds the screen with the intent
 * the menu uses; login fills both fields, clicks login and calls idle. The first test reuses one
 * instance for all pairs.
 */
package com.zu.feedepartments.feedepartmentzu.admin_courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;

import com.zu.feedepartments.feedepartmentzu.Admin_Dashboard.Admin_Dashbaord;
import com.zu.feedepartments.feedepartmentzu.AppTest;
import com.zu.feedepartments.feedepartmentzu.Female_Department;
import com.zu.feedepartments.feedepartmentzu.Male_Dashboard.Male_Department_Fee;
import com.zu.feedepartments.feedepartmentzu.Male_Department;
import com.zu.feedepartments.feedepartmentzu.Pak_Department.Pak_Department;
import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.fee_room_2020.FeeNew_2020;
import com.zu.feedepartments.feedepartmentzu.fee_room_2020.NewFee_Dashboard_2020;
import com.zu.feedepartments.feedepartmentzu.fee_room_2020.fee_male2020.NewFee_Dashboard_2020_Male;
import com.zu.feedepartments.feedepartmentzu.pak_female_fees.Country_List_Female;
import com.zu.feedepartments.feedepartmentzu.pak_male.Country_List_Male;
import com.zu.feedepartments.feedepartmentzu.teacher_attendence_work.Years_Activity_Female;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class Login_ActivityTest extends AppTest {

    /**
     * Each row holds a user name, a password and the screen that pair must start. MadrisaReport
     * and JamiaReport both lead to Years_Activity_Female, and the last row's name is the one
     * expected to be remembered.
     */
    private static final Object[][] PAIRS = {
            {"Pakistan", "zu1441m", Male_Department.class},
            {"Pakistan1", "zu1441f", Female_Department.class},
            {"FeeNew2020", "feenew2020", FeeNew_2020.class},
            {"NewFee2020", "newfee2020", NewFee_Dashboard_2020_Male.class},
            {"MadrisaReport", "1441md", Years_Activity_Female.class},
            {"JamiaReport", "1441jm", Years_Activity_Female.class},
            {"FeesPkFemale", "1234PkFemale", Pak_Department.class},
            {"AdminDashboard891", "adminDashboard891", Admin_Dashbaord.class},
            {"MaleDszu21891", "dszumale21889", Male_Department_Fee.class},
            {"NewFeeDashboard", "newfeedashboard", NewFee_Dashboard_2020.class},
            {"PrincessJaneDoe", "zahraUniversityPrincess", Country_List_Female.class},
            {"NewFeesDepartment891", "newfeesdepartment891", Country_List_Male.class}};

    /** The menu's admin item starts the login screen with this intent. */
    private static ActivityController<Login_Activity> start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Login_Activity.class);
        // The flag copies the menu's intent, so the screen starts with the same flags it gets in
        // use.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return Robolectric.buildActivity(Login_Activity.class, intent).setup();
    }

    private static void login(Login_Activity login, String name, String password) {
        ((EditText) view(login, R.id.etName)).setText(name);
        ((EditText) view(login, R.id.etPasword)).setText(password);
        // The click makes the screen check the pair, and idle lets any start or toast it queues
        // happen before the assertions.
        login.findViewById(R.id.login).performClick();
        idle();
    }

    @Test
    public void eachPairOpensItsScreenAndTheLastIsKept() {
        ActivityController<Login_Activity> controller = start();
        Login_Activity login = controller.get();
        // The same instance takes every pair in turn, so it must stay usable after each screen it
        // starts.
        for (Object[] pair : PAIRS) {
            login(login, (String) pair[0], (String) pair[1]);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own click.
            Intent started = shadowOf(login).getNextStartedActivity();
            assertEquals(pair[0].toString(), ((Class<?>) pair[2]).getName(), started.getComponent().getClassName());
        }
        // Once the screen is destroyed, only persisted state is left for the fresh instance below.
        controller.pause().stop().destroy();

        Login_Activity again = start().get();
        assertEquals("NewFeesDepartment891", ((EditText) view(again, R.id.etName)).getText().toString());
        // The password field starts empty and SETTINGS_LOGIN holds no ET_PASWORD key, so only the
        // name is kept.
        assertEquals("", ((EditText) view(again, R.id.etPasword)).getText().toString());
        assertFalse(again.getSharedPreferences(Login_Activity.SETTINGS_LOGIN, 0).contains(Login_Activity.ET_PASWORD));
    }

    @Test
    public void refusedPairTurnsFieldsRedAndEmptyNameIsRequired() {
        Login_Activity login = start().get();
        EditText name = view(login, R.id.etName);
        EditText password = view(login, R.id.etPasword);
        // A valid name with another pair's password is refused: nothing starts, both fields turn
        // red and a toast reports the error.
        login(login, "Pakistan", "zu1441f");
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(Color.RED, name.getCurrentTextColor());
        assertEquals(Color.RED, password.getCurrentTextColor());
        assertEquals("user name or password error", ShadowToast.getTextOfLatestToast());

        // A lone space counts as no name: the name field gets the required error even with a valid
        // password, and nothing starts.
        login(login, " ", "zu1441m");
        assertEquals("username required", name.getError().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
