/*
 * Carries one teacher's record as thirteen string fields: identity, start date, student count,
 * attendance and absence figures, salary amounts, mobile number and a warning message. Values are
 * set only through the full constructor and read back through getters. There are no setters, so
 * changing a record means building a new one. The empty constructor leaves every field null.
 */
package com.zu.feedepartments.feedepartmentzu.Pak_Department;

public class Teachers_PK {

    private String teacherId;
    private String teacherName;
    private String teacherStartDate;
    /**
     * This field and the ones down to teacherSavingAmount hold counts and money amounts as text,
     * so callers must parse them before doing any arithmetic.
     */
    private String teacherTotalStudent;
    private String totalAtd;
    private String totalabsent;
    private String presentdays;
    private String teacherTotalSalary;
    private String newSalary;
    private String newAmount;
    private String teacherSavingAmount;
    private String mobileNumber;
    private String warningMessage;

    public Teachers_PK() {
        //this constructor is required
    }

    /**
     * Arguments are stored in declaration order, except that the totalAttendance argument is kept
     * in totalAtd, so it reads back through getTotalAtd.
     */
    public Teachers_PK(String teacherId, String teacherName, String teacherStartDate, String teacherTotalStudent, String totalAttendance, String totalabsent, String presentdays, String teacherTotalSalary, String newSalary, String newAmount, String teacherSavingAmount, String mobileNumber, String warningMessage) {
        this.teacherId = teacherId;
        this.teacherName = teacherName;
        this.teacherStartDate = teacherStartDate;
        this.teacherTotalStudent = teacherTotalStudent;
        this.totalAtd = totalAttendance;
        this.totalabsent = totalabsent;
        this.presentdays = presentdays;
        this.teacherTotalSalary = teacherTotalSalary;
        this.newSalary = newSalary;
        this.newAmount = newAmount;
        this.teacherSavingAmount = teacherSavingAmount;
        this.mobileNumber = mobileNumber;
        this.warningMessage = warningMessage;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName(){
        return teacherName;
    }

    public String getTeacherStartDate(){
        return teacherStartDate;
    }

    public String getTeacherTotalStudent(){
        return teacherTotalStudent;
    }

    public String getTotalAtd() {
        return totalAtd;
    }

    public String getTotalabsent() {
        return totalabsent;
    }

    public String getPresentdays() {
        return presentdays;
    }

    public String getTeacherTotalSalary(){
        return teacherTotalSalary;
    }

    public String getNewSalary() {
        return newSalary;
    }

    public String getNewAmount() {
        return newAmount;
    }

    public String getTeacherSavingAmount(){
        return teacherSavingAmount;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getWarningMessage() {
        return warningMessage;
    }
}
