package com.zu.feedepartments.feedepartmentzu.Male_Dashboard;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.zu.feedepartments.feedepartmentzu.Pak_Department.FeeBookTest;
import com.zu.feedepartments.feedepartmentzu.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MaleDepartmentFeeTest extends FeeBookTest {

    @Test
    public void departmentWithTeacherAndStudentThenDeleted() {
        Male_Department_Fee departments = Robolectric.buildActivity(Male_Department_Fee.class).setup().get();
        departments.addDepartmentMale(null);
        fill(new int[] {R.id.editTextDepartmentName}, "Nazra");
        press(R.id.addDepartment);
        ListView departmentRows = view(departments, R.id.listViewDepartmentMale);
        tap(departmentRows, 0);
        Pak_Teachers_Male teachers = next(departments, Pak_Teachers_Male.class);
        assertEquals("Nazra", text(view(teachers, R.id.textViewTeacherDepartmentName)));

        teachers.findViewById(R.id.addTeacherMaleButton).performClick();
        fill(new int[] {R.id.editTextTeacherName, R.id.editTextTotalStudent, R.id.etTotalAtd}, "Umar", "2", "57");
        press(R.id.buttonAddTeacher);
        assertEquals("1 Teacher", text(view(teachers, R.id.tvTotalCountdepartment)));
        assertEquals("1899", text(view(teachers, R.id.etTotalSalary)));

        tap(view(teachers, R.id.listViewTeachers), 0);
        Pak_Students_Male students = next(teachers, Pak_Students_Male.class);
        assertEquals("Umar", text(view(students, R.id.textViewTeacherName)));
        students.addStudentMale(null);
        fill(new int[] {R.id.editTextTeacherName, R.id.editTextTotalFees}, "Ali", "800");
        press(R.id.buttonAddStudent);
        assertEquals("1 Student", text(view(students, R.id.tvTotalCountdepartment)));

        // Deleting the department also clears its teachers.
        longPress(departmentRows, 0);
        press(R.id.deleteDepartment);
        assertEquals("0 Teacher", text(view(teachers, R.id.tvTotalCountdepartment)));
    }
}
