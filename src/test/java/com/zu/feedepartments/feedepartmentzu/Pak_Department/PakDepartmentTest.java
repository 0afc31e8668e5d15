package com.zu.feedepartments.feedepartmentzu.Pak_Department;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ListView;
import android.widget.Spinner;

import com.zu.feedepartments.feedepartmentzu.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PakDepartmentTest extends FeeBookTest {
    static final int[] TEACHER = {R.id.editTextTeacherName, R.id.editTextTotalStudent, R.id.etTotalAtd};

    static Pak_Teachers teachers() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Pak_Teachers.class)
                .putExtra(Pak_Department.DEPARTMENT_ID, "d1").putExtra(Pak_Department.DEPARTMENT_NAME, "Hifz");
        return Robolectric.buildActivity(Pak_Teachers.class, intent).setup().get();
    }

    static Pak_Students students() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Pak_Students.class)
                .putExtra(Pak_Teachers.TEACHER_ID, "t1").putExtra(Pak_Teachers.TEACHER_NAME, "Amina");
        return Robolectric.buildActivity(Pak_Students.class, intent).setup().get();
    }

    @Test
    public void departmentWithTeacherAndStudent() {
        Pak_Department departments = Robolectric.buildActivity(Pak_Department.class).setup().get();
        departments.addDepartment(null);
        fill(new int[] {R.id.editTextDepartmentName}, "Hifz");
        press(R.id.addDepartment);
        assertEquals("1 Department", text(view(departments, R.id.tvTotalCountdepartment)));

        tap(view(departments, R.id.listViewDepartment), 0);
        Pak_Teachers teachers = next(departments, Pak_Teachers.class);
        assertEquals("Hifz", text(view(teachers, R.id.textViewTeacherDepartmentName)));
        teachers.clickUstad(null);
        fill(TEACHER, "Amina", "2", "57");
        press(R.id.buttonAddTeacher);
        ListView teacherRows = view(teachers, R.id.listViewTeachers);
        // 2 students at 1000 less 3 absences at 1000/30; the running total takes it too.
        assertEquals("1899", ((Teachers_PK) teacherRows.getItemAtPosition(0)).getTeacherTotalSalary());
        assertEquals("1899", text(view(teachers, R.id.etTotalSalary)));

        tap(teacherRows, 0);
        Pak_Students students = next(teachers, Pak_Students.class);
        assertEquals("Amina", text(view(students, R.id.textViewTeacherName)));
        students.addStudent(null);
        fill(new int[] {R.id.editTextTeacherName, R.id.editTextTotalFees}, "Sara", "1000");
        press(R.id.buttonAddStudent);
        assertEquals("1 Student", text(view(students, R.id.tvTotalCountdepartment)));
        assertEquals("1000", text(view(students, R.id.etTotalSalary)));
    }

    @Test
    public void salaryFollowsTheTickedRateBox() {
        Pak_Teachers teachers = teachers();
        teachers.clickUstad(null);
        press(R.id.checkbox500);
        assertEquals("950", text(fill(TEACHER, "Amina", "2", "57").findViewById(R.id.editTextTotalSalary)));
        teachers.clickUstad(null);
        press(R.id.checkbox1200);
        assertEquals("2280", text(fill(TEACHER, "Bilal", "2", "57").findViewById(R.id.editTextTotalSalary)));
    }

    @Test
    public void paidCardIsGreenAndDueCardRed() {
        Pak_Students students = students();
        students.addStudent(null);
        fill(new int[] {R.id.editTextTeacherName}, "Sara");
        press(R.id.buttonAddStudent);
        students.addStudent(null);
        ((Spinner) fill(new int[] {R.id.editTextTeacherName}, "Huda").findViewById(R.id.spinnerStudent)).setSelection(1);
        press(R.id.buttonAddStudent);
        ListView rows = view(students, R.id.listViewStudent);
        assertEquals(Color.parseColor("#DEFE80"), cardColour(rows, 0));
        assertEquals(Color.parseColor("#FCA39D"), cardColour(rows, 1));
    }

    @Test
    public void blankNamesAreRefused() {
        Pak_Department departments = Robolectric.buildActivity(Pak_Department.class).setup().get();
        departments.addDepartment(null);
        press(R.id.addDepartment);
        assertEquals("You should enter a name", ShadowToast.getTextOfLatestToast());
        assertEquals("0 Department", text(view(departments, R.id.tvTotalCountdepartment)));

        Pak_Teachers teachers = teachers();
        teachers.clickUstad(null);
        fill(TEACHER, " ", "2", "57");
        press(R.id.buttonAddTeacher);
        assertEquals("You should enter a name", ShadowToast.getTextOfLatestToast());
        assertEquals("0 Teacher", text(view(teachers, R.id.tvTotalCountdepartment)));

        Pak_Students students = students();
        students.addStudent(null);
        press(R.id.buttonAddStudent);
        assertEquals("You should enter a name", ShadowToast.getTextOfLatestToast());
        assertEquals("0 Student", text(view(students, R.id.tvTotalCountdepartment)));
    }
}
