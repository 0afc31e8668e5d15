/*
 * Holds one attendance record as eighteen strings. The no-arg constructor lets Firebase map stored
 * children into instances, and the getters let the list adapter and the edit dialog read them.
 * Counts such as total, present, absent and leave are plain strings, so any text, "12" or "abc",
 * is kept without checks.
 */
package com.zu.feedepartments.feedepartmentzu.teacher_attendence_work;

public class Attendances {

    /**
     * The admin screen uses this as the child key when updating or deleting the record, so those
     * calls reach this record only if it equals the record's own key.
     */
    private String teacherId ;
    /**
     * Shown in the list row; the admin update map leaves it out, so edits keep it as stored.
     */
    private String tvDate ;
    private String teacherName ;
    private String totalStudent;
    private String presentStudent;
    private String absentStudent;
    private String leaveStudent;
    /**
     * These three are shown in the list only and are not written by the admin update.
     */
    private String offerPrayer;
    private String daroodPak;
    private String otherAZkar;
    private String textMessage;
    private String desc1;
    private String absentLessonDetails;
    /**
     * Holds the clock text the edit dialog showed when it was saved.
     */
    private String pendingTime;
    /**
     * The first three hold the edit dialog's spinner selections; warningTeacher holds its warning
     * text.
     */
    private String pending1,pending2,spinApproved,warningTeacher;

    /**
     * Firebase getValue(Class) needs this no-arg constructor to create instances.
     */
    public Attendances(){

    }

    /**
     * Arguments are assigned by position, so callers must pass them in this declared order.
     */
    public Attendances(String teacherId, String tvDate, String teacherName, String totalStudent, String presentStudent, String absentStudent, String leaveStudent, String offerPrayer, String daroodPak, String otherAZkar, String textMessage, String desc1, String absentLessonDetails, String pendingTime, String pending1, String pending2, String spinApproved, String warningTeacher) {
        this.teacherId = teacherId;
        this.tvDate = tvDate;
        this.teacherName = teacherName;
        this.totalStudent = totalStudent;
        this.presentStudent = presentStudent;
        this.absentStudent = absentStudent;
        this.leaveStudent = leaveStudent;
        this.offerPrayer = offerPrayer;
        this.daroodPak = daroodPak;
        this.otherAZkar = otherAZkar;
        this.textMessage = textMessage;
        this.desc1 = desc1;
        this.absentLessonDetails = absentLessonDetails;
        this.pendingTime = pendingTime;
        this.pending1 = pending1;
        this.pending2 = pending2;
        this.spinApproved = spinApproved;
        this.warningTeacher = warningTeacher;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTvDate() {
        return tvDate;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTotalStudent() {
        return totalStudent;
    }

    public String getPresentStudent() {
        return presentStudent;
    }

    public String getAbsentStudent() {
        return absentStudent;
    }

    public String getLeaveStudent() {
        return leaveStudent;
    }

    public String getOfferPrayer() {
        return offerPrayer;
    }

    public String getDaroodPak() {
        return daroodPak;
    }

    public String getOtherAZkar() {
        return otherAZkar;
    }

    public String getTextMessage() {
        return textMessage;
    }

    public String getDesc1() {
        return desc1;
    }

    public String getAbsentLessonDetails() {
        return absentLessonDetails;
    }

    public String getPendingTime() {
        return pendingTime;
    }

    public String getPending1() {
        return pending1;
    }

    public String getPending2() {
        return pending2;
    }

    public String getSpinApproved() {
        return spinApproved;
    }

    public String getWarningTeacher() {
        return warningTeacher;
    }
}
