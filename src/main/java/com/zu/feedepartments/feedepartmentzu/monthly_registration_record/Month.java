/*
 * Holds one month entry under a year: its push key, name and student count, all strings.
 * Month_Activity writes it with setValue, and its list maps each child back through the empty
 * constructor and the getters.
 */
package com.zu.feedepartments.feedepartmentzu.monthly_registration_record;

public class Month {

    private String monthId;
    private String monthName;
    private String totalStudent;


    public Month(){

    }
    public Month(String monthId,String monthName, String totalStudent) {

        this.monthId=monthId;
        this.monthName = monthName;
        this.totalStudent = totalStudent;
    }


    public String getMonthId() {
        return monthId;
    }

    public String getMonthName() {
        return monthName;
    }

    public String getTotalStudent() {
        return totalStudent;
    }
}
