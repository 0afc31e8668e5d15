/*
 * Holds one teacher entry as four strings, with a no-arg constructor so Firebase getValue can
 * build it; its teacherId is what the teachers screen forwards as the id extra.
 */
package com.zu.feedepartments.feedepartmentzu.teacher_attendence_work;

public class TeachersName {

    private String teacherId ;
    private String teacherName ;
    private String departmentName;
    private String teacherRank;

    public TeachersName(){

    }

    public TeachersName(String teacherId, String teacherName, String departmentName, String teacherRank) {
        this.teacherId = teacherId;
        this.teacherName = teacherName;
        this.departmentName = departmentName;
        this.teacherRank = teacherRank;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getTeacherRank() {
        return teacherRank;
    }
}
