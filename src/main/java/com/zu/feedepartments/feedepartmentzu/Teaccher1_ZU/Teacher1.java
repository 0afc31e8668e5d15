/*
 * Holds one teacher's six text fields as written to and read from the Teacher1_ZU database node.
 * The empty constructor is what Firebase needs to create instances from snapshots. The getter
 * names set the stored property names: teacherId, teacherName, totalStudent, totalSalary,
 * startDate and savingAmount.
 */
package com.zu.feedepartments.feedepartmentzu.Teaccher1_ZU;

public class Teacher1 {


    String teacherId;
    String teacherName;
    String totalStudent;
    String totalSalary;
    String startDate;
    String savingAmount;

    public Teacher1(){

    }

    public Teacher1(String teacherId, String teacherName, String totalStudent, String totalSalary, String startDate, String savingAmount) {
        this.teacherId = teacherId;
        this.teacherName = teacherName;
        this.totalStudent = totalStudent;
        this.totalSalary = totalSalary;
        this.startDate = startDate;
        this.savingAmount = savingAmount;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTotalStudent() {
        return totalStudent;
    }

    public String getTotalSalary() {
        return totalSalary;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getSavingAmount() {
        return savingAmount;
    }
}
