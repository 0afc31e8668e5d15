/*
 * Holds one student registration as plain strings with read-only getters: ids, name, course, start
 * and paid dates, total and discount fee, mobile number, and a free-text details field.
 */
package com.zu.feedepartments.feedepartmentzu.monthly_registration_record;

public class Reg {

    private String studentId;
    private String studentName;
    private String studentCourse;
    private String startDate;
    private String paidDate;
    private String  totalFee;
    private String discountFee;
    private String mobileNo;
    private String detailsBox;



    /**
     * Firebase-style mapping needs an empty constructor to create an instance before it fills the
     * fields.
     */
    public Reg(){

    }


    /**
     * Stores each argument as given, in parameter order. Nothing is parsed or checked, so fees and
     * dates stay as typed text and a null stays null.
     */
    public Reg(String studentId, String studentName, String studentCourse, String startDate,
               String paidDate, String totalFee, String discountFee, String mobileNo, String detailsBox) {

        this.studentId=studentId;
        this.studentName = studentName;
        this.studentCourse = studentCourse;
        this.startDate = startDate;
        this.paidDate = paidDate;
        this.totalFee = totalFee;
        this.discountFee = discountFee;
        this.mobileNo = mobileNo;
        this.detailsBox=detailsBox;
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

    public String getMobileNo() {
        return mobileNo;
    }

    public String getDetailsBox() {
        return detailsBox;
    }
}
