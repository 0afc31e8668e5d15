/*
 * Data model of one YearsMonth entry as mapped from and to Firebase; the getter names set the
 * stored keys yearsId, yearsName, department and yearsTv, which the update maps elsewhere write
 * directly.
 */
package com.zu.feedepartments.feedepartmentzu.teacher_attendence_work;

public class Years {
    private String yearsId;
    private String yearsName;
    private String department;
    private  String yearsTv;

    /**
     * Firebase needs this no-argument constructor to build instances from snapshots.
     */
    public Years(){

    }

    public Years(String yearsId, String yearsName, String department, String yearsTv) {
        this.yearsId = yearsId;
        this.yearsName = yearsName;
        this.department = department;
        this.yearsTv = yearsTv;
    }

    public String getYearsId() {
        return yearsId;
    }

    public String getYearsName() {
        return yearsName;
    }

    public String getDepartment() {
        return department;
    }

    public String getYearsTv() {
        return yearsTv;
    }
}
