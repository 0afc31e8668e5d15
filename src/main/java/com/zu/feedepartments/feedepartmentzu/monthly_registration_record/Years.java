/*
 * Holds one year entry: its push key, name and student count as strings. Years_Activity writes it
 * with setValue and reads each YearsList child back through the empty constructor and the getters.
 */
package com.zu.feedepartments.feedepartmentzu.monthly_registration_record;

public class Years {

    private String yearId;
    private String yearName;
    private String totalStudent;


    public Years(){

    }
    public Years(String yearId,String yearName, String totalStudent) {

        this.yearId=yearId;
        this.yearName = yearName;
        this.totalStudent = totalStudent;
    }


    public String getYearId() {
        return yearId;
    }

    public String getYearName() {
        return yearName;
    }

    public String getTotalStudent() {
        return totalStudent;
    }
}
