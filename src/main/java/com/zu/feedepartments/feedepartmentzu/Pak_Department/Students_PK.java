/*
 * Holds one student's data as stored under pak_student/<teacherId>/<studentId>. Pak_Students
 * builds it with the full constructor and passes it to setValue, and Firebase rebuilds it through
 * the no-argument constructor when the list is read. Every property is a String, and several hold
 * a display label along with the value.
 */
package com.zu.feedepartments.feedepartmentzu.Pak_Department;

public class Students_PK {
    private String studentId;
    private String studentName;
    private String studentStartDate;
    private String studentFees;
    private String studentPaymentMonth;
    private String studentTotalAttendence;
    private String studentTotalAbsent;
    private String newFee;
    private String newDonation;
    private String donation;
    private String studentPaidDue;
    private String mobileNumber;
    private  String warningMessage;



    /**
     * Needed by Firebase's getValue to create an instance before filling its properties from a
     * snapshot.
     */
    public Students_PK(){
    }

    /**
     * The argument order differs from the getters: newFee, newDonation and donation come before
     * studentPaidDue, so callers must pass them in that order.
     */
    public Students_PK(String studentId, String studentName, String studentStartDate, String studentFees, String studentPaymentMonth, String studentTotalAttendence, String studentTotalAbsent, String newFee,String newDonation, String donation, String studentPaidDue, String mobileNumber,String warningMessage      ) {
        this.studentId = studentId;
        this.studentName = studentName;
        this.studentStartDate = studentStartDate;
        this.studentFees = studentFees;
        this.studentPaymentMonth = studentPaymentMonth;
        this.studentTotalAttendence = studentTotalAttendence;
        this.studentTotalAbsent = studentTotalAbsent;
        this.newFee = newFee;
        this.newDonation = newDonation;
        this.donation = donation;
        this.studentPaidDue = studentPaidDue;
        this.mobileNumber = mobileNumber;
        this.warningMessage = warningMessage;
    }

    /**
     * Getter names give the database keys, so getStudentFees maps to "studentFees", matching the
     * keys updateDepartment writes. studentId equals the node's push key.
     */
    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentStartDate() {
        return studentStartDate;
    }

    public String getStudentFees() {
        return studentFees;
    }

    public String getStudentPaymentMonth() {
        return studentPaymentMonth;
    }

    public String getStudentTotalAttendence() {
        return studentTotalAttendence;
    }

    public String getStudentTotalAbsent() {
        return studentTotalAbsent;
    }

    public String getNewFee() {
        return newFee;
    }

    public String getNewDonation() {
        return newDonation;
    }

    public String getDonation() {
        return donation;
    }

    public String getStudentPaidDue() {
        return studentPaidDue;
    }
    /**
     * mobileNumber and warningMessage are set only when the student is created, and the update map
     * leaves them unchanged.
     */
    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getWarningMessage() {
        return warningMessage;
    }

}
