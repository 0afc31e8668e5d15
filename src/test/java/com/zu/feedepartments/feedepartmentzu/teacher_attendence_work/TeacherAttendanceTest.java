/*
 * Drives the teacher attendance screens against the in-memory database. It covers a teacher's path
 * from the year list to the teacher list to the day's attendance, and an admin adding, renaming
 * and deleting a year, a teacher and an attendance record. It also checks that blank input stores
 * nothing and exercises the separate salary list. The private helpers act on the latest
 * AlertDialog by view id or on list rows. Most follow an action with idle() so that callbacks the
 * database posts to the main looper arrive before the asserts.
 */
package com.zu.feedepartments.feedepartmentzu.teacher_attendence_work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.zu.feedepartments.feedepartmentzu.AppTest;
import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.Teaccher1_ZU.OpenActivity;
import com.zu.feedepartments.feedepartmentzu.Teaccher1_ZU.Teaccher1_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class TeacherAttendanceTest extends AppTest {

    private static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the activity to resumed; the idle() after it lets the first data from
        // listeners added during startup reach the lists.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    private static AlertDialog dialog() {
        // Only the dialog shown most recently is found, so callers must act right after opening
        // the dialog they mean; a dialog of another type fails the cast.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void type(int id, String text) {
        ((EditText) dialog().findViewById(id)).setText(text);
    }

    private static void click(int id) {
        dialog().findViewById(id).performClick();
        idle();
    }

    /** Clicks the layout's button whose android:onClick handler has this name. */
    private static void clickHandler(Activity activity, String handler) {
        List<android.view.View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose shown text contains the string, ignoring case,
        // so the match is made on the button's text.
        activity.getWindow().getDecorView().findViewsWithText((ArrayList<android.view.View>) found, handler,
                android.view.View.FIND_VIEWS_WITH_TEXT);
        // With no match, get(0) throws IndexOutOfBoundsException; with several matches, the first
        // found in the view tree is clicked.
        found.get(0).performClick();
        idle();
    }

    private static void tap(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        // The row view is freshly built by the adapter rather than taken from the screen, and the
        // position doubles as the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static void longPress(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        // The listener is called directly with a null row view, so the screen must have set a
        // long-click listener on the list.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The dialogs stamp their date from a clock that ticks once a second. */
    private static void waitForClock() throws InterruptedException {
        // 1100 ms is just over one tick, so the clock has stamped a date into the open dialog
        // before the save is clicked.
        Thread.sleep(1100);
        idle();
    }

    @Test
    public void teacherAddsTheDaysAttendanceFromTheYearList() throws Exception {
        db("YearsMonth/y1").setValue(new Years("y1", "2026", "Madrisa", "Department"));
        // The teacher is stored under the year's key y1, which links the year row to this teacher.
        db("TeachersList/y1/t1").setValue(new TeachersName("t1", "Ayesha", "Madrisa", "Qariah"));

        Years_Activity_Female years = start(Years_Activity_Female.class);
        assertEquals("Total Month 1", text(years, R.id.tvTotalCountdepartment));
        tap(years, R.id.listViewYears, 0);
        Teachers_Activity teachers = next(years, Teachers_Activity.class);
        assertEquals("2026", text(teachers, R.id.textViewTeacherName));
        tap(teachers, R.id.listViewTeachers, 0);
        // Robolectric records the start instead of running it, so the attendance screen is built
        // by hand from the same intent and its extras.
        Intent toAtd = shadowOf(teachers).getNextStartedActivity();
        assertEquals(ATD_Activity.class.getName(), toAtd.getComponent().getClassName());
        ActivityController<ATD_Activity> controller = Robolectric.buildActivity(ATD_Activity.class, toAtd).setup();
        ATD_Activity atd = controller.get();
        idle();
        assertEquals("Ayesha", text(atd, R.id.date));

        atd.findViewById(R.id.buttonAdd).performClick();
        click(R.id.agree);
        type(R.id.etTeacherName, "Ayesha");
        type(R.id.etTotalStudent, "30");
        type(R.id.etTotalPresent, "28");
        waitForClock();
        click(R.id.addAtd);

        // The record's key comes from push(), so the test reads the teacher's first and only child
        // rather than a known key.
        DataSnapshot record = read("HazriList/t1").getChildren().iterator().next();
        // Stored values carry their label, and the prayer field is "Yes" although the test never
        // set it.
        assertEquals("Total Students : 30", record.child("totalStudent").getValue());
        assertEquals("Offer Prayer : Yes", record.child("offerPrayer").getValue());
        assertEquals("Total = 1", text(atd, R.id.tvTotalCountdepartment));
        assertEquals(1, ((ListView) atd.findViewById(R.id.listViewAttendance)).getAdapter().getCount());
        assertFalse(atd.findViewById(R.id.buttonAdd).isEnabled());

        // The typed values are kept as a draft and fill the dialog on the next visit.
        controller.pause().stop();
        ATD_Activity again = Robolectric.buildActivity(ATD_Activity.class, toAtd).setup().get();
        again.findViewById(R.id.buttonAdd).performClick();
        click(R.id.agree);
        assertEquals("28", ((EditText) dialog().findViewById(R.id.etTotalPresent)).getText().toString());
    }

    @Test
    public void adminAddsUpdatesAndDeletesYearsTeachersAndAttendance() throws Exception {
        Years_Admin_Activity years = start(Years_Admin_Activity.class);
        clickHandler(years, "addYears");
        type(R.id.etYears, "2026");
        type(R.id.etDepartment, "Jamia");
        click(R.id.addYears);
        assertEquals("Total Month 1", text(years, R.id.tvTotalCountdepartment));
        longPress(years, R.id.listViewYears, 0);
        type(R.id.etYears, "2027");
        click(R.id.updateYear);
        // The year's key is generated, so it is read back from the only child of YearsMonth.
        String yearId = read("YearsMonth").getChildren().iterator().next().getKey();
        assertEquals("2027", read("YearsMonth/" + yearId + "/yearsName").getValue());

        tap(years, R.id.listViewYears, 0);
        Teachers_Admin_Activity teachers = next(years, Teachers_Admin_Activity.class);
        clickHandler(teachers, "addTeachers");
        type(R.id.etTeacherName, "Fatima");
        click(R.id.addYears);
        longPress(teachers, R.id.listViewTeachers, 0);
        type(R.id.etTeacherName, "Fatima Bibi");
        type(R.id.etTeacherRank, "Head");
        click(R.id.update);
        DataSnapshot teacher = read("TeachersList/" + yearId).getChildren().iterator().next();
        assertEquals("Fatima Bibi", teacher.child("teacherName").getValue());
        assertEquals("Head", teacher.child("teacherRank").getValue());

        String teacherId = teacher.getKey();
        // An attendance record is seeded under key a1 of the new teacher, so the handle screen has
        // one row to edit.
        db("HazriList/" + teacherId + "/a1").setValue(new Attendances("a1", "today", "Fatima Bibi", "Total Students : 20",
                "Present Students : 20", "Absent Students : 0", "Leave Students : 0", "Offer Prayer : Yes",
                "Darood Sharif : ", "Other Azkar : ", "", "", "", "", "", "", "", ""));
        tap(teachers, R.id.listViewTeachers, 0);
        Admin_Teachers_Handle_Female handle = next(teachers, Admin_Teachers_Handle_Female.class);
        assertEquals("Total = 1", text(handle, R.id.tvTotalCountdepartment));
        longPress(handle, R.id.listViewAdmin, 0);
        type(R.id.etTotalPresent, "19");
        waitForClock();
        click(R.id.updateAtd);
        // An update stores the bare number "19", not the labelled text an add writes, and sets
        // approval back to "Pending".
        assertEquals("19", read("HazriList/" + teacherId + "/a1/presentStudent").getValue());
        assertEquals("Pending", read("HazriList/" + teacherId + "/a1/spinApproved").getValue());
        longPress(handle, R.id.listViewAdmin, 0);
        click(R.id.delete);
        assertEquals("Total = 0", text(handle, R.id.tvTotalCountdepartment));

        longPress(teachers, R.id.listViewTeachers, 0);
        click(R.id.delete);
        // With its only teacher deleted, the year's node is gone, because the in-memory database
        // drops maps left empty.
        assertFalse(read("TeachersList/" + yearId).exists());
        longPress(years, R.id.listViewYears, 0);
        click(R.id.delete);
        assertEquals("Total Month 0", text(years, R.id.tvTotalCountdepartment));
    }

    @Test
    public void blankNamesStoreNothing() throws Exception {
        Years_Admin_Activity years = start(Years_Admin_Activity.class);
        clickHandler(years, "addYears");
        click(R.id.addYears);
        assertFalse(read("YearsMonth").exists());

        Intent intent = new Intent().putExtra("TEACHERS", "t1").putExtra("TEACHERSNAME", "Ayesha");
        ATD_Activity atd = Robolectric.buildActivity(ATD_Activity.class, intent).setup().get();
        atd.findViewById(R.id.buttonAdd).performClick();
        click(R.id.agree);
        waitForClock();
        click(R.id.addAtd);
        // With no teacher name typed, the dialog saves nothing and the count stays 0.
        assertFalse(read("HazriList/t1").exists());
        assertEquals("Total = 0", text(atd, R.id.tvTotalCountdepartment));
    }

    @Test
    public void attendanceIsAddedAndUpdatedWithoutWaitingForTheClock() {
        Intent intent = new Intent().putExtra("TEACHERS", "t1").putExtra("TEACHERSNAME", "Ayesha");
        ATD_Activity atd = Robolectric.buildActivity(ATD_Activity.class, intent).setup().get();
        atd.findViewById(R.id.buttonAdd).performClick();
        click(R.id.agree);
        type(R.id.etTeacherName, "Ayesha");
        click(R.id.addAtd);
        assertEquals("Total = 1", text(atd, R.id.tvTotalCountdepartment));

        // The admin handle screen is started with the same extras, so it lists the record just
        // added under t1.
        Admin_Teachers_Handle_Female handle = start(Admin_Teachers_Handle_Female.class, intent);
        longPress(handle, R.id.listViewAdmin, 0);
        type(R.id.etTotalPresent, "19");
        click(R.id.updateAtd);
        DataSnapshot record = read("HazriList/t1").getChildren().iterator().next();
        assertEquals("19", record.child("presentStudent").getValue());
    }

    @Test
    public void teacher1ListAddsAndUpdatesTeachers() {
        Teaccher1_Activity teachers = start(Teaccher1_Activity.class);
        clickHandler(teachers, "addTeacherClick");
        type(R.id.editTextTeacherName, "Khadija");
        type(R.id.editTextTotalSalary, "5000");
        click(R.id.buttonAddTeacher);
        ListView list = teachers.findViewById(R.id.listViewTeachers);
        assertEquals(1, list.getAdapter().getCount());
        TextView salary = list.getAdapter().getView(0, null, list).findViewById(R.id.textViewTotalSalary);
        // The salary row shows the typed amount after a "TotalSave salary: " label.
        assertEquals("TotalSave salary: 5000", salary.getText().toString());

        longPress(teachers, R.id.listViewTeachers, 0);
        type(R.id.editTextTeacherName, "Khadija Noor");
        click(R.id.updatebutton);
        DataSnapshot teacher = read("Teacher1_ZU").getChildren().iterator().next();
        assertEquals("Khadija Noor", teacher.child("teacherName").getValue());

        // OpenActivity is only started; the test needs just its setup and the idle after it to
        // throw nothing.
        start(OpenActivity.class);
    }
}
