/*
 * Holds one course discount offer as plain strings: the course id, discount, promo code and
 * offerClosed value; course name, duration and class time in English and Urdu; and newStudent and
 * joinedStudent values. There are no setters, so fields are set only through the full constructor.
 */
package com.zu.feedepartments.feedepartmentzu.discount;

public class Discounts {

    private String courseId;
    private String discount;
    private String promoCode;

    private String offerClosed;
    private String courseNameEng;
    private String courseNameUrdu;
    private String courseDurationEng;
    private String courseDurationUrdu;
    private String classTimeEng;
    private String classTimeUrdu;

    private String newStudent;
    private String joinedStudent;


    /**
     * The empty constructor leaves every field null, so each getter then returns null.
     */
    public Discounts() {

    }

    /**
     * Twelve String parameters are assigned by position, so swapping two arguments still compiles;
     * passing the promo code second, for example, stores it as discount.
     */
    public Discounts(String courseId, String discount,String promoCode, String offerClosed, String courseNameEng, String courseNameUrdu,
                     String courseDurationEng, String courseDurationUrdu,
                     String classTimeEng, String classTimeUrdu,
                     String newStudent,String joinedStudent) {
        this.courseId = courseId;
        this.discount = discount;
        this.promoCode = promoCode;
        this.offerClosed = offerClosed;
        this.courseNameEng = courseNameEng;
        this.courseNameUrdu = courseNameUrdu;
        this.courseDurationEng = courseDurationEng;
        this.courseDurationUrdu = courseDurationUrdu;
        this.classTimeEng = classTimeEng;
        this.classTimeUrdu = classTimeUrdu;
        this.newStudent = newStudent;
        this.joinedStudent = joinedStudent;
    }

    /**
     * Getters return the fields as stored, with no parsing, so discount and student values stay
     * text.
     */
    public String getCourseId() {
        return courseId;
    }

    public String getDiscount() {
        return discount;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getOfferClosed() {
        return offerClosed;
    }

    public String getCourseNameEng() {
        return courseNameEng;
    }

    public String getCourseNameUrdu() {
        return courseNameUrdu;
    }

    public String getCourseDurationEng() {
        return courseDurationEng;
    }

    public String getCourseDurationUrdu() {
        return courseDurationUrdu;
    }

    public String getClassTimeEng() {
        return classTimeEng;
    }

    public String getClassTimeUrdu() {
        return classTimeUrdu;
    }

    public String getNewStudent() {
        return newStudent;
    }

    public String getJoinedStudent() {
        return joinedStudent;
    }
}
