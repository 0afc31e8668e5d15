/*
 * Holds one admission record as seven strings, all set together by the full constructor and read
 * back unchanged through getters. The fee and the date are kept as plain text with no parsing or
 * checking. The no-argument constructor leaves every field null, which suits mappers that create
 * objects reflectively.
 */
package com.zu.feedepartments.feedepartmentzu.admission_department;

public class Admission {
    private String admissionId;
    private String studentName;
    private String regId;
    private String teacherName;
    private String courseName;
    private String fee;
    private String admissionDate;

    public Admission() {
    }

    public Admission(String admissionId, String studentName, String regId, String teacherName, String courseName, String fee, String admissionDate) {
        this.admissionId = admissionId;
        this.studentName = studentName;
        this.regId = regId;
        this.teacherName = teacherName;
        this.courseName = courseName;
        this.fee = fee;
        this.admissionDate = admissionDate;
    }

    public String getAdmissionId() {
        return admissionId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getRegId() {
        return regId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getFee() {
        return fee;
    }

    public String getAdmissionDate() {
        return admissionDate;
    }
}
