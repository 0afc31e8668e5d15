/*
 * Holds a payment total and a donation total as strings, set through the two-value constructor or
 * left empty by the no-argument one.
 */
package com.zu.feedepartments.feedepartmentzu.model;

public class TotalSave {
    public String totalPayment, totalDonation;

    public TotalSave( ) {

    }

    public TotalSave( String totalPayment, String totalDonation) {
        this.totalPayment = totalPayment;
        this.totalDonation = totalDonation;
    }

    public String getTotalPayment() {
        return totalPayment;
    }

    public String getTotalDonation() {
        return totalDonation;
    }
}
