/*
 * Exercises the department, teacher and student screens: saving and opening entries, the salary
 * each ticked rate box gives, and the colour of paid and due student cards. It also covers refusal
 * of blank names, editing and deleting with their effect on counts, and the running salary, fee
 * and saving totals that persist across a rebuild until reset. teachers() and students() start
 * those screens straight from an intent, while two tests reach them by tapping a department row.
 * fill and press both act on the latest dialog, so each must follow the step that opened that
 * dialog.
 */
package com.zu.feedepartments.feedepartmentzu.Pak_Department;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.zu.feedepartments.feedepartmentzu.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PakDepartmentTest extends FeeBookTest {
    /**
     * Starts the teacher screen for department d1, named Hifz, and returns the controller so a
     * test can later stop and rebuild it.
     */
    static ActivityController<Pak_Teachers> teachers() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Pak_Teachers.class)
                .putExtra(Pak_Department.DEPARTMENT_ID, "d1").putExtra(Pak_Department.DEPARTMENT_NAME, "Hifz");
        return Robolectric.buildActivity(Pak_Teachers.class, intent).setup();
    }

    /**
     * Starts the student screen for teacher t1, named Amina.
     */
    static ActivityController<Pak_Students> students() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Pak_Students.class)
                .putExtra(Pak_Teachers.TEACHER_ID, "t1").putExtra(Pak_Teachers.TEACHER_NAME, "Amina");
        return Robolectric.buildActivity(Pak_Students.class, intent).setup();
    }

    @Test
    public void departmentWithTeacherAndStudent() {
        Pak_Department departments = Robolectric.buildActivity(Pak_Department.class).setup().get();
        // Called directly with a null view to open the add dialog.
        departments.addDepartment(null);
        fill(new int[] {R.id.editTextDepartmentName}, "Hifz");
        press(R.id.addDepartment);
        // One saved department makes the count read 1 Department.
        assertEquals("1 Department", text(view(departments, R.id.tvTotalCountdepartment)));

        tap(view(departments, R.id.listViewDepartment), 0);
        Pak_Teachers teachers = next(departments, Pak_Teachers.class);
        assertEquals("Hifz", text(view(teachers, R.id.textViewTeacherDepartmentName)));
        teachers.clickUstad(null);
        fill(TEACHER, "Amina", "2", "57");
        press(R.id.buttonAddTeacher);
        ListView teacherRows = view(teachers, R.id.listViewTeachers);
        // 2 students at 1000 less 3 absences at 1000/30; the running total takes it too.
        assertEquals("1900", ((Teachers_PK) teacherRows.getItemAtPosition(0)).getTeacherTotalSalary());
        assertEquals("1900", text(view(teachers, R.id.etTotalSalary)));

        // Tapping the teacher row opens its student screen, which shows the teacher's name.
        tap(teacherRows, 0);
        Pak_Students students = next(teachers, Pak_Students.class);
        assertEquals("Amina", text(view(students, R.id.textViewTeacherName)));
        students.addStudent(null);
        // 1000 in fees puts 1000 in the student running total.
        fill(new int[] {R.id.editTextTeacherName, R.id.editTextTotalFees}, "Sara", "1000");
        press(R.id.buttonAddStudent);
        assertEquals("1 Student", text(view(students, R.id.tvTotalCountdepartment)));
        assertEquals("1000", text(view(students, R.id.etTotalSalary)));
    }

    @Test
    public void salaryFollowsTheTickedRateBox() {
        Pak_Teachers teachers = teachers().get();
        teachers.clickUstad(null);
        // The 500 box gives 2 × 500 − 3 × 500/30 = 950 in the dialog as soon as the fields are
        // filled, before any save.
        press(R.id.checkbox500);
        assertEquals("950", text(fill(TEACHER, "Amina", "2", "57").findViewById(R.id.editTextTotalSalary)));
        teachers.clickUstad(null);
        // The 1200 box gives 2400 − 120 = 2280.
        press(R.id.checkbox1200);
        assertEquals("2280", text(fill(TEACHER, "Bilal", "2", "57").findViewById(R.id.editTextTotalSalary)));
    }

    @Test
    public void paidCardIsGreenAndDueCardRed() {
        Pak_Students students = students().get();
        students.addStudent(null);
        // Sara keeps the spinner's first position and is stored as paid; Huda is set to position
        // 1, due.
        fill(new int[] {R.id.editTextTeacherName}, "Sara");
        press(R.id.buttonAddStudent);
        students.addStudent(null);
        ((Spinner) fill(new int[] {R.id.editTextTeacherName}, "Huda").findViewById(R.id.spinnerStudent)).setSelection(1);
        press(R.id.buttonAddStudent);
        ListView rows = view(students, R.id.listViewStudent);
        // Rows keep the order they were added in: the paid card is #DEFE80 and the due card
        // #FCA39D.
        assertEquals(Color.parseColor("#DEFE80"), cardColour(rows, 0));
        assertEquals(Color.parseColor("#FCA39D"), cardColour(rows, 1));
    }

    @Test
    public void blankNamesAreRefused() {
        Pak_Department departments = Robolectric.buildActivity(Pak_Department.class).setup().get();
        departments.addDepartment(null);
        // Saving with no name shows the toast and leaves the count at 0.
        press(R.id.addDepartment);
        assertEquals("You should enter a name", ShadowToast.getTextOfLatestToast());
        assertEquals("0 Department", text(view(departments, R.id.tvTotalCountdepartment)));

        Pak_Teachers teachers = teachers().get();
        teachers.clickUstad(null);
        // A name of one space is refused like an empty one.
        fill(TEACHER, " ", "2", "57");
        press(R.id.buttonAddTeacher);
        assertEquals("You should enter a name", ShadowToast.getTextOfLatestToast());
        assertEquals("0 Teacher", text(view(teachers, R.id.tvTotalCountdepartment)));

        Pak_Students students = students().get();
        students.addStudent(null);
        press(R.id.buttonAddStudent);
        assertEquals("You should enter a name", ShadowToast.getTextOfLatestToast());
        assertEquals("0 Student", text(view(students, R.id.tvTotalCountdepartment)));
    }

    @Test
    public void departmentIsUpdatedThenDeletedWithItsTeachers() {
        Pak_Department departments = Robolectric.buildActivity(Pak_Department.class).setup().get();
        departments.addDepartment(null);
        fill(new int[] {R.id.editTextDepartmentName, R.id.editTextTotalStudents}, "Hifz", "25");
        press(R.id.addDepartment);
        ListView rows = view(departments, R.id.listViewDepartment);
        longPress(rows, 0);
        // The fields start with the stored values; an emptied name is refused.
        fill(new int[] {R.id.editTextDepartmentName}, "");
        press(R.id.updateDepartment);
        // The refusal shows as an error on the name field, and the next fill and press act on the
        // same update dialog.
        assertEquals("Name required", String.valueOf(ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.editTextDepartmentName).getError()));
        fill(new int[] {R.id.editTextDepartmentName, R.id.editTextTotalSalary}, "Nazra", "5000");
        press(R.id.updateDepartment);
        Department_PK updated = (Department_PK) rows.getItemAtPosition(0);
        assertEquals("Nazra Total Salary : 5000", updated.getDepartmentName() + " " + updated.getDepartmentTotalSalary());
        // Total Students was not touched in the edit and keeps 25.
        assertEquals("Total Students : 25", updated.getDepartmentTotalStudents());

        tap(rows, 0);
        Pak_Teachers teachers = next(departments, Pak_Teachers.class);
        teachers.clickUstad(null);
        fill(TEACHER, "Amina", "2", "57");
        press(R.id.buttonAddTeacher);
        // The department row is long-pressed while the teacher screen is still live, and that
        // screen's count falls to 0 Teacher once the department is gone.
        longPress(rows, 0);
        press(R.id.deleteDepartment);
        assertEquals("0 Department", text(view(departments, R.id.tvTotalCountdepartment)));
        assertEquals("0 Teacher", text(view(teachers, R.id.tvTotalCountdepartment)));
    }

    @Test
    public void teacherIsEditedAndWarnedAndTotalsKeptUntilReset() {
        ActivityController<Pak_Teachers> screen = teachers();
        Pak_Teachers teachers = screen.get();
        teachers.clickUstad(null);
        fill(TEACHER, "Amina", "2", "57");
        // The number and message are saved with the teacher and later make up the WhatsApp link.
        fill(new int[] {R.id.editTextNumber, R.id.editTextWarningMessage}, "03001234567", "Pay");
        press(R.id.buttonAddTeacher);
        ListView rows = view(teachers, R.id.listViewTeachers);
        longPress(rows, 0);
        // 3 students less the 3 stored absences at 1000/30, plus 100 extra, which the running total takes too.
        fill(new int[] {R.id.editTextTotalStudent, R.id.etNewSalary}, "3", "100");
        press(R.id.updateTeacher);
        Teachers_PK edited = (Teachers_PK) rows.getItemAtPosition(0);
        // 3 students at 1000 is 3000; less 100 for absences that is 2900, and plus 100 extra it
        // gives 3000. The running total moves from 1900 to 2000.
        assertEquals("3 3000", edited.getTeacherTotalStudent() + " " + edited.getTeacherTotalSalary());
        assertEquals("2000", text(view(teachers, R.id.etTotalSalary)));

        longPress(rows, 0);
        press(R.id.whatsApp);
        Intent sent = shadowOf(teachers).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " com.whatsapp", sent.getAction() + " " + sent.getPackage());
        // Here the message is not encoded: Message:Pay stays as typed.
        assertEquals("https://api.whatsapp.com/send?phone=03001234567&text=Message:Pay", sent.getDataString());

        // Stopping and rebuilding keeps 2000; only reset clears it.
        teachers = reopen(screen);
        assertEquals("2000", text(view(teachers, R.id.etTotalSalary)));
        reset(teachers);
        assertEquals("0", text(view(teachers, R.id.etTotalSalary)));
    }

    @Test
    public void studentIsUpdatedAndDeletedAndTotalsKeptUntilReset() {
        ActivityController<Pak_Students> screen = students();
        Pak_Students students = screen.get();
        students.addStudent(null);
        fill(new int[] {R.id.editTextTeacherName, R.id.editTextTotalFees, R.id.etDonation}, "Sara", "1000", "50");
        press(R.id.buttonAddStudent);
        ListView rows = view(students, R.id.listViewStudent);
        longPress(rows, 0);
        ((Spinner) fill(new int[] {R.id.editTextTotalFees, R.id.etNewFee}, "1200", "200").findViewById(R.id.spinnerStudent)).setSelection(1);
        press(R.id.updatebutton);
        Students_PK updated = (Students_PK) rows.getItemAtPosition(0);
        assertEquals("1200 Due", updated.getStudentFees() + " " + updated.getStudentPaidDue());

        // The fee added and the new fee of the update make the running total; the donation the saving.
        students = reopen(screen);
        // 1000 + 200 = 1200 is the total, and the 50 donation is the saving.
        assertEquals("1200 50", text(view(students, R.id.etTotalSalary)) + " " + text(view(students, R.id.etTotalSaving)));
        reset(students);
        assertEquals("0 0", text(view(students, R.id.etTotalSalary)) + " " + text(view(students, R.id.etTotalSaving)));

        // The list is found again on the rebuilt screen before the delete.
        longPress(view(students, R.id.listViewStudent), 0);
        press(R.id.deletebutton);
        assertEquals("0 Student", text(view(students, R.id.tvTotalCountdepartment)));
    }

    /** Only a saved teacher feeds the running total, a typed amount counts once, and an unticked rate box stops counting. */
    @Test
    public void talliesCountSavedTeachersTypedAmountsAndTickedRatesOnly() {
        ActivityController<Pak_Teachers> screen = teachers();
        Pak_Teachers teachers = screen.get();
        // Kept so the same total field can be checked after each step below.
        EditText total = view(teachers, R.id.etTotalSalary);
        teachers.clickUstad(null);
        fill(TEACHER, "", "2", "57");
        press(R.id.buttonAddTeacher);
        // The nameless teacher is refused and the total stays empty.
        assertEquals("", text(total));
        teachers.clickUstad(null);
        fill(TEACHER, "Amina", "2", "57");
        press(R.id.buttonAddTeacher);
        assertEquals("1900", text(total));

        // Back on the screen, typing 50 by hand over the added 1900 leaves 50 in the total.
        screen.windowFocusChanged(true);
        idle();
        EditText add = view(teachers, R.id.tvAdd);
        add.requestFocus();
        add.setText("");
        add.append("5");
        // Appending one digit at a time makes two edits, yet the total ends at 50 instead of
        // adding each step.
        add.append("0");
        assertEquals("50", text(total));

        // An empty name leaves the total alone; unticking the 600 box goes back to the 1000 rate.
        longPress(view(teachers, R.id.listViewTeachers), 0);
        press(R.id.checkbox600);
        press(R.id.checkbox600);
        fill(new int[] {R.id.editTextTeacherName, R.id.editTextTotalStudent}, "", "3");
        // With 3 students at the 1000 rate, the dialog shows 3000 − 100 = 2900.
        assertEquals("2900", text(ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.editTextTotalSalary)));
        press(R.id.updateTeacher);
        // The update with an empty name is refused, so the typed 50 stands.
        assertEquals("50", text(total));
    }
}
