/*
 * Holds one student's fee record as Firebase-mapped Strings: identity and contact data, a course
 * and its fee, then a Paid, a Date and a Fee field for each of the twelve months. Firebase derives
 * each stored key from a getter name, and it uses the no-argument constructor to create instances
 * from snapshots.
 */
package com.zu.feedepartments.feedepartmentzu.fee_room_2020;

public class ModelFee {

    /**
     * Record identifier; nothing in this class ties it to a database key, so callers decide
     * whether the two match.
     */
    private String feeId;
    private String studentName;
    private String fatherName;
    private String cityName;
    /**
     * Stored as a name string rather than as a countryId.
     */
    private String  countryName;
    private String courseName;
    /**
     * Every amount is a String, so any arithmetic needs parsing first, and this class accepts
     * non-numeric text.
     */
    private String courseFee;
    private String whatsapp;
    private String janPaid;
    /**
     * Each month follows the same triple, Paid, Date and Fee, in order from January to December.
     */
    private String janDate;
    private String janFee;
    private String febPaid;
    private String febDate;
    private String febFee;
    /**
     * Month prefixes are spelled in different ways (jan, march, april, june, july, sep). Stored
     * keys follow these exact spellings, so any code that reads or writes them by key must match.
     */
    private String marchPaid;
    private String marchDate;
    private String marchFee;
    private String aprilPaid;
    private String aprilDate;
    private String aprilFee;
    private String mayPaid;
    private String mayDate;
    private String mayFee;
    private String junePaid;
    private String juneDate;
    private String juneFee;
    private String julyPaid;
    private String julyDate;
    private String julyFee;
    private String augPaid;
    private String augDate;
    private String augFee;
    private String sepPaid;
    private String sepDate;
    private String sepFee;
    private String octPaid;
    private String octDate;
    private String octFee;
    private String novPaid;
    private String novDate;
    private String novFee;
    private String decPaid;
    private String decDate;
    private String decFee;

    /**
     * Firebase needs this to create the object before filling its properties from a snapshot.
     */
    public ModelFee() {
        //this constructor is required

    }

    /**
     * Arguments are positional and all Strings, in the same order as the field declarations, so
     * swapping two of them, such as a month's Date and Fee, still compiles.
     */
    public ModelFee(String feeId, String studentName, String fatherName, String cityName, String countryName, String courseName, String courseFee, String whatsapp, String janPaid, String janDate, String janFee, String febPaid, String febDate, String febFee, String marchPaid, String marchDate, String marchFee, String aprilPaid, String aprilDate, String aprilFee, String mayPaid, String mayDate, String mayFee, String junePaid, String juneDate, String juneFee, String julyPaid, String julyDate, String julyFee, String augPaid, String augDate, String augFee, String sepPaid, String sepDate, String sepFee, String octPaid, String octDate, String octFee, String novPaid, String novDate, String novFee, String decPaid, String decDate, String decFee) {
        this.feeId = feeId;
        this.studentName = studentName;
        this.fatherName = fatherName;
        this.cityName = cityName;
        this.countryName = countryName;
        this.courseName = courseName;
        this.courseFee = courseFee;
        this.whatsapp = whatsapp;
        this.janPaid = janPaid;
        this.janDate = janDate;
        this.janFee = janFee;
        this.febPaid = febPaid;
        this.febDate = febDate;
        this.febFee = febFee;
        this.marchPaid = marchPaid;
        this.marchDate = marchDate;
        this.marchFee = marchFee;
        this.aprilPaid = aprilPaid;
        this.aprilDate = aprilDate;
        this.aprilFee = aprilFee;
        this.mayPaid = mayPaid;
        this.mayDate = mayDate;
        this.mayFee = mayFee;
        this.junePaid = junePaid;
        this.juneDate = juneDate;
        this.juneFee = juneFee;
        this.julyPaid = julyPaid;
        this.julyDate = julyDate;
        this.julyFee = julyFee;
        this.augPaid = augPaid;
        this.augDate = augDate;
        this.augFee = augFee;
        this.sepPaid = sepPaid;
        this.sepDate = sepDate;
        this.sepFee = sepFee;
        this.octPaid = octPaid;
        this.octDate = octDate;
        this.octFee = octFee;
        this.novPaid = novPaid;
        this.novDate = novDate;
        this.novFee = novFee;
        this.decPaid = decPaid;
        this.decDate = decDate;
        this.decFee = decFee;
    }

    /**
     * There are only getters. Firebase turns each getter name into a key when saving, so getFeeId
     * becomes feeId.
     */
    public String getFeeId() {
        return feeId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseFee() {
        return courseFee;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    /**
     * Each month's getters come in the same Paid, Date, Fee order as its fields.
     */
    public String getJanPaid() {
        return janPaid;
    }

    public String getJanDate() {
        return janDate;
    }

    public String getJanFee() {
        return janFee;
    }

    public String getFebPaid() {
        return febPaid;
    }

    public String getFebDate() {
        return febDate;
    }

    public String getFebFee() {
        return febFee;
    }

    public String getMarchPaid() {
        return marchPaid;
    }

    public String getMarchDate() {
        return marchDate;
    }

    public String getMarchFee() {
        return marchFee;
    }

    public String getAprilPaid() {
        return aprilPaid;
    }

    public String getAprilDate() {
        return aprilDate;
    }

    public String getAprilFee() {
        return aprilFee;
    }

    public String getMayPaid() {
        return mayPaid;
    }

    public String getMayDate() {
        return mayDate;
    }

    public String getMayFee() {
        return mayFee;
    }

    public String getJunePaid() {
        return junePaid;
    }

    public String getJuneDate() {
        return juneDate;
    }

    public String getJuneFee() {
        return juneFee;
    }

    public String getJulyPaid() {
        return julyPaid;
    }

    public String getJulyDate() {
        return julyDate;
    }

    public String getJulyFee() {
        return julyFee;
    }

    public String getAugPaid() {
        return augPaid;
    }

    public String getAugDate() {
        return augDate;
    }

    public String getAugFee() {
        return augFee;
    }

    /**
     * These map to the keys sepPaid, sepDate and sepFee.
     */
    public String getSepPaid() {
        return sepPaid;
    }

    public String getSepDate() {
        return sepDate;
    }

    public String getSepFee() {
        return sepFee;
    }

    public String getOctPaid() {
        return octPaid;
    }

    public String getOctDate() {
        return octDate;
    }

    public String getOctFee() {
        return octFee;
    }

    public String getNovPaid() {
        return novPaid;
    }

    public String getNovDate() {
        return novDate;
    }

    public String getNovFee() {
        return novFee;
    }

    public String getDecPaid() {
        return decPaid;
    }

    public String getDecDate() {
        return decDate;
    }

    public String getDecFee() {
        return decFee;
    }
}
