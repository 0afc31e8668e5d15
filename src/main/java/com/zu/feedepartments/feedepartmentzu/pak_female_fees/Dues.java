/*
 * Holds one student's fee record as eight strings and never parses the dates, fees or phone
 * number. The full constructor builds a record when one is copied between database nodes. The
 * empty constructor and the getters let the Firebase client turn nodes into instances and back,
 * with getter names giving child keys such as studentName and mobileNo.
 */
package com.zu.feedepartments.feedepartmentzu.pak_female_fees;

public class Dues {
    private String studentId;
    private String studentName;
    private String studentCourse;
    private String startDate;
    private String paidDate;
    private String totalFee;
    private String discountFee;
    private String mobileNo;

    public Dues() {
    }

    /**
     * studentId is stored exactly as given; the rejoin handler passes the new push key, so the id
     * matches the record's own node key.
     */
    public Dues(String studentId, String studentName, String studentCourse, String startDate, String paidDate, String totalFee, String discountFee, String mobileNo) {
        this.studentId = studentId;
        this.studentName = studentName;
        this.studentCourse = studentCourse;
        this.startDate = startDate;
        this.paidDate = paidDate;
        this.totalFee = totalFee;
        this.discountFee = discountFee;
        this.mobileNo = mobileNo;
    }
    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentCourse() {
        return studentCourse;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getPaidDate() {
        return paidDate;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getDiscountFee() {
        return discountFee;
    }

    public String getMobileNo(){return mobileNo;}
}
