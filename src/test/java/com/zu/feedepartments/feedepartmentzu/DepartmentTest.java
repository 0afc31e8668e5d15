/*
 * Checks that the male department's buttons lead to the Madrisa and Jamia screens, and that their
 * sheet buttons start the right sheets. It also checks that the female department opens the same
 * two screens.
 */
package com.zu.feedepartments.feedepartmentzu;

import static com.zu.feedepartments.feedepartmentzu.Admin_Dashboard.Admin_DashbaordTest.opens;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DepartmentTest extends AppTest {

    /** Clicks the department screen's button {@code index} and checks the sheet it starts. */
    private static void sheet(Activity department, int index, Class<?> screen) {
        ((ViewGroup) view(department, R.id.sheetList)).getChildAt(index).performClick();
        // The index counts the buttons in sheetList in screens() order: 0 to 9 are payment sheets,
        // 10 is the lesson report and 11 the English one.
        assertEquals(screen.getName(), shadowOf(department).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void maleDepartmentsOpenTheirSheets() {
        Male_Department male = Robolectric.buildActivity(Male_Department.class).setup().get();
        male.findViewById(R.id.madrisaMale).performClick();
        Madrisa_Departmen_Male madrisa = next(male, Madrisa_Departmen_Male.class);
        sheet(madrisa, 0, Teachers_Payment1.class);
        sheet(madrisa, 11, Teachers_Lesson_Report_Madrisa_Eng.class);
        male.findViewById(R.id.jamiaMale).performClick();
        Jamia_Departmen_Male jamia = next(male, Jamia_Departmen_Male.class);
        // On the Jamia screen, its overriding screens() puts the tenth payment sheet at index 9
        // and the plain lesson report at 10.
        sheet(jamia, 9, Teachers_Jamia_Payment10.class);
        sheet(jamia, 10, Teachers_Lesson_Report.class);
    }

    @Test
    public void femaleDepartmentOpensTheSameScreens() {
        Female_Department female = Robolectric.buildActivity(Female_Department.class).setup().get();
        // The female screen uses the same button ids as the male screen.
        opens(female, R.id.madrisaMale, Madrisa_Departmen_Male.class);
        opens(female, R.id.jamiaMale, Jamia_Departmen_Male.class);
    }
}
