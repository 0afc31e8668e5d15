/*
 * Walks the male department, teacher and student screens through their shared dialogs: adding,
 * opening, editing, deleting and messaging entries, and checking the counts and running totals
 * each screen shows. The first test chains the three screens by tapping rows. The others open the
 * teacher or student screen directly, with the ids and names the extras carry. Running totals are
 * checked across reopen, which stops the screen and builds a new one from the same intent, and are
 * then cleared by reset.
 */
package com.zu.feedepartments.feedepartmentzu.Male_Dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;

import com.zu.feedepartments.feedepartmentzu.Pak_Department.Department_PK;
import com.zu.feedepartments.feedepartmentzu.Pak_Department.FeeBookTest;
import com.zu.feedepartments.feedepartmentzu.Pak_Department.Students_PK;
import com.zu.feedepartments.feedepartmentzu.Pak_Department.Teachers_PK;
import com.zu.feedepartments.feedepartmentzu.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class MaleDepartmentFeeTest extends FeeBookTest {
    @Test
    public void departmentWithTeacherAndStudentThenUpdatedAndDeleted() {
        Male_Department_Fee departments = Robolectric.buildActivity(Male_Department_Fee.class).setup().get();
        // Called directly with a null view to open the add dialog.
        departments.addDepartmentMale(null);
        fill(new int[] {R.id.editTextDepartmentName, R.id.editTextTotalStudents}, "Nazra", "25");
        press(R.id.addDepartment);
        ListView departmentRows = view(departments, R.id.listViewDepartmentMale);
        // Tapping the saved row opens the teacher screen for that department, and the department's
        // name arrives there.
        tap(departmentRows, 0);
        Pak_Teachers_Male teachers = next(departments, Pak_Teachers_Male.class);
        assertEquals("Nazra", text(view(teachers, R.id.textViewTeacherDepartmentName)));

        teachers.findViewById(R.id.addTeacherMaleButton).performClick();
        // Umar with 2 students and 57 attendance gives 1900, that is 2 × 1000 − 3 × 1000/30, in
        // the salary total, and the count reads 1 Teacher.
        fill(TEACHER, "Umar", "2", "57");
        press(R.id.buttonAddTeacher);
        assertEquals("1 Teacher", text(view(teachers, R.id.tvTotalCountdepartment)));
        assertEquals("1900", text(view(teachers, R.id.etTotalSalary)));

        tap(view(teachers, R.id.listViewTeachers), 0);
        Pak_Students_Male students = next(teachers, Pak_Students_Male.class);
        assertEquals("Umar", text(view(students, R.id.textViewTeacherName)));
        students.addStudentMale(null);
        fill(new int[] {R.id.editTextTeacherName, R.id.editTextTotalFees}, "Ali", "800");
        press(R.id.buttonAddStudent);
        assertEquals("1 Student", text(view(students, R.id.tvTotalCountdepartment)));

        // The department screen is still alive behind the others, so its row can be long-pressed
        // to edit.
        longPress(departmentRows, 0);
        fill(new int[] {R.id.editTextDepartmentName, R.id.editTextTotalTeacher}, "Hifz", "4");
        press(R.id.updateDepartment);
        Department_PK updated = (Department_PK) departmentRows.getItemAtPosition(0);
        // The getters return labelled strings, so the teacher total reads Total Teacher : 4.
        assertEquals("Hifz Total Teacher : 4", updated.getDepartmentName() + " " + updated.getDepartmentTotalTeacher());
        // A field left alone in the edit keeps its stored value.
        assertEquals("Total Students : 25", updated.getDepartmentTotalStudents());

        // Deleting the department also clears its teachers.
        longPress(departmentRows, 0);
        press(R.id.deleteDepartment);
        assertEquals("0 Teacher", text(view(teachers, R.id.tvTotalCountdepartment)));
    }

    @Test
    public void teacherIsEditedAndWarnedAndTotalsKeptUntilReset() {
        // Opens the teacher screen straight from an intent carrying department id d1 and name
        // Nazra, as a tapped department row would.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Pak_Teachers_Male.class)
                .putExtra(Male_Department_Fee.DEPARTMENT_ID_MALE, "d1").putExtra(Male_Department_Fee.DEPARTMENT_NAME_MALE, "Nazra");
        ActivityController<Pak_Teachers_Male> screen = Robolectric.buildActivity(Pak_Teachers_Male.class, intent).setup();
        Pak_Teachers_Male teachers = screen.get();
        teachers.findViewById(R.id.addTeacherMaleButton).performClick();
        fill(TEACHER, "Umar", "2", "57");
        // The phone and warning text stored here are what the WhatsApp action sends later.
        fill(new int[] {R.id.editTextNumber, R.id.editTextWarningMessage}, "03001234567", "Pay now");
        press(R.id.buttonAddTeacher);
        ListView rows = view(teachers, R.id.listViewTeachers);
        longPress(rows, 0);
        // The ticked box rates 3 students at 600 less 20 for each of the 3 stored absences, plus 100 extra.
        press(R.id.checkbox600);
        // 3 students at 600 is 1800; less 3 × 20 that is 1740, and plus 100 it gives 1840. The
        // running total moves from 1900 to 2000.
        fill(new int[] {R.id.editTextTotalStudent, R.id.etNewSalary}, "3", "100");
        press(R.id.updateTeacher);
        Teachers_PK edited = (Teachers_PK) rows.getItemAtPosition(0);
        assertEquals("3 1840", edited.getTeacherTotalStudent() + " " + edited.getTeacherTotalSalary());
        assertEquals("2000", text(view(teachers, R.id.etTotalSalary)));

        longPress(rows, 0);
        press(R.id.whatsApp);
        Intent sent = shadowOf(teachers).getNextStartedActivity();
        // The message is percent-encoded in the link: Message:Pay now becomes Message%3APay%20now.
        assertEquals(Intent.ACTION_VIEW + " com.whatsapp", sent.getAction() + " " + sent.getPackage());
        assertEquals("https://api.whatsapp.com/send?phone=03001234567&text=Message%3APay%20now", sent.getDataString());

        // After the screen is stopped and rebuilt the total still reads 2000; only reset brings it
        // to 0.
        teachers = reopen(screen);
        assertEquals("2000", text(view(teachers, R.id.etTotalSalary)));
        reset(teachers);
        assertEquals("0", text(view(teachers, R.id.etTotalSalary)));
    }

    @Test
    public void studentIsUpdatedAndDeletedAndTotalsKeptUntilReset() {
        // Opens the student screen directly for teacher t1, named Umar.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Pak_Students_Male.class)
                .putExtra(Pak_Teachers_Male.TEACHER_ID_MALE, "t1").putExtra(Pak_Teachers_Male.TEACHER_NAME_MALE, "Umar");
        ActivityController<Pak_Students_Male> screen = Robolectric.buildActivity(Pak_Students_Male.class, intent).setup();
        Pak_Students_Male students = screen.get();
        students.addStudentMale(null);
        fill(new int[] {R.id.editTextTeacherName, R.id.editTextTotalFees, R.id.etDonation}, "Ali", "800", "40");
        press(R.id.buttonAddStudent);
        ListView rows = view(students, R.id.listViewStudent);
        longPress(rows, 0);
        ((Spinner) fill(new int[] {R.id.editTextTotalFees, R.id.etNewFee}, "900", "100").findViewById(R.id.spinnerStudent)).setSelection(1);
        press(R.id.updatebutton);
        Students_PK updated = (Students_PK) rows.getItemAtPosition(0);
        assertEquals("900 Due", updated.getStudentFees() + " " + updated.getStudentPaidDue());

        students = reopen(screen);
        // The total of 900 is the 800 added plus the 100 new fee, and the saving holds the 40
        // donation; both survive the rebuild.
        assertEquals("900 40", text(view(students, R.id.etTotalSalary)) + " " + text(view(students, R.id.etTotalSaving)));
        reset(students);
        assertEquals("0 0", text(view(students, R.id.etTotalSalary)) + " " + text(view(students, R.id.etTotalSaving)));

        // The list is looked up again because students now refers to the rebuilt screen.
        longPress(view(students, R.id.listViewStudent), 0);
        press(R.id.deletebutton);
        assertEquals("0 Student", text(view(students, R.id.tvTotalCountdepartment)));
    }

    /** A teacher added without a name adds nothing to the totals; an unticked 350 box stops counting. */
    @Test
    public void unsavedTeacherAndUntickedRateLeaveTotalsAlone() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Pak_Teachers_Male.class)
                .putExtra(Male_Department_Fee.DEPARTMENT_ID_MALE, "d1").putExtra(Male_Department_Fee.DEPARTMENT_NAME_MALE, "Nazra");
        Pak_Teachers_Male teachers = Robolectric.buildActivity(Pak_Teachers_Male.class, intent).setup().get();
        teachers.findViewById(R.id.addTeacherMaleButton).performClick();
        fill(TEACHER, "", "2", "57");
        press(R.id.buttonAddTeacher);
        // The refused teacher leaves the total empty, not 0.
        assertEquals("", text(view(teachers, R.id.etTotalSalary)));

        teachers.findViewById(R.id.addTeacherMaleButton).performClick();
        // Ticking and then unticking the 350 box leaves the default 1000 rate, so the same figures
        // give 1900 again.
        press(R.id.checkbox350);
        press(R.id.checkbox350);
        fill(TEACHER, "Umar", "2", "57");
        press(R.id.buttonAddTeacher);
        assertEquals("1900", text(view(teachers, R.id.etTotalSalary)));
    }
}
