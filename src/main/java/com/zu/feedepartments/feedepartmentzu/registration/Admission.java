/*
 * Holds one online registration as twenty String values. The full constructor sets them all at
 * once, and each value is read back through its own getter. There are no setters, so a built
 * object's values are meant to be read, not edited. The empty constructor leaves every value null.
 */
package com.zu.feedepartments.feedepartmentzu.registration;

/**
 * One online registration as MainActivity's form stores it. Every field is a String. The property
 * names are the ones Admission_Registration reads back and hands to Registration_PDF.
 */
public class Admission {

    /**
     * Each field is read by the getter of the same name. Under JavaBeans naming, the getter's
     * name, not the field's, gives the key that a bean-property write stores the value under.
     * Renaming getAdmissionId would change the stored key admissionId.
     */
    private String admissionId;
    private String studentName;
    private String fatherName;
    private String dateOfBirth;
    private String age;
    private String gender;
    private String education;
    private String religious;
    private String cityName;
    private String countryName;
    private String language;
    private String courseName;
    private String classTime;
    private String whatsApp;
    private String submitDate;
    private String suggestion;
    private String officeUse;
    private String pendingTime;
    private String updateMessage;
    private String status;


    /**
     * This constructor is left empty on purpose. In this project's database,
     * DataSnapshot.getValue(Admission.class) builds a model class through its no-argument
     * constructor, so removing this one would break that read.
     */
    public Admission() {

    }

    /**
     * Arguments go in MainActivity's order: id, name, father name, DOB, age, gender, education,
     * religious, city, country, language, course, class time, contact, date and suggestion, then
     * the text of the four read-only views.
     */
    public Admission(String admissionId, String studentName, String fatherName, String dateOfBirth, String age, String gender, String education, String religious, String cityName, String countryName, String language, String courseName, String classTime, String whatsApp, String submitDate, String suggestion, String officeUse, String pendingTime, String updateMessage, String status) {
        // The arguments are plain assignments in order. All twenty are Strings, so swapping two of
        // them at a call site still compiles and stores each value under the other's key.
        this.admissionId = admissionId;
        this.studentName = studentName;
        this.fatherName = fatherName;
        this.dateOfBirth = dateOfBirth;
        this.age = age;
        this.gender = gender;
        this.education = education;
        this.religious = religious;
        this.cityName = cityName;
        this.countryName = countryName;
        this.language = language;
        this.courseName = courseName;
        this.classTime = classTime;
        this.whatsApp = whatsApp;
        this.submitDate = submitDate;
        this.suggestion = suggestion;
        this.officeUse = officeUse;
        this.pendingTime = pendingTime;
        this.updateMessage = updateMessage;
        this.status = status;
    }

    /**
     * This returns null when the object came from the empty constructor and nothing has filled the
     * field since. The same holds for every getter.
     */
    public String getAdmissionId() {
        return admissionId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public String getEducation() {
        return education;
    }

    public String getReligious() {
        return religious;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getLanguage() {
        return language;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getClassTime() {
        return classTime;
    }

    /**
     * Bean naming turns getWhatsApp into the key whatsApp, keeping the capital A from the getter's
     * name.
     */
    public String getWhatsApp() {
        return whatsApp;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public String getOfficeUse() {
        return officeUse;
    }

    public String getPendingTime() {
        return pendingTime;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public String getStatus() {
        return status;
    }
}
