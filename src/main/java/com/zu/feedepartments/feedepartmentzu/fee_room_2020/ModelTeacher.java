/*
 * Plain Firebase data record for a teacher holding an id, names, a student count and a perform
 * value, all as Strings; Firebase builds it from snapshots through the no-argument constructor.
 */
package com.zu.feedepartments.feedepartmentzu.fee_room_2020;

public class ModelTeacher {
    private String teacherId;
    private String teacherName;
    private String fatherName;
    /**
     * Used as spelled, so its stored key is totalStudnet, taken from getTotalStudnet.
     */
    private String totalStudnet;
    private String perform;

    public ModelTeacher() {
        //this constructor is required

    }

    public ModelTeacher(String teacherId, String teacherName, String fatherName, String totalStudnet, String perform) {
        this.teacherId = teacherId;
        this.teacherName = teacherName;
        this.fatherName = fatherName;
        this.totalStudnet = totalStudnet;
        this.perform = perform;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getTotalStudnet() {
        return totalStudnet;
    }

    public String getPerform() {
        return perform;
    }
}
