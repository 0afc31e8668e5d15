package com.zu.feedepartments.feedepartmentzu.admin_courses;

/**
 * Data holder for one course under "Online COURSES". Every field is a String, so the student
 * figures arrive as text, as in discount.Discounts.
 */
public class Course {

    private String courseId;
    private String courseNameEng;
    private String courseNameUrdu;
    private String courseDurationEng;
    private String courseDurationUrdu;
    private String classTimeEng;
    private String classTimeUrdu;

    private String newStudent;
    private String joinedStudent;


    /**
     * Firebase needs a no-argument constructor to map snapshots onto this class.
     */
    public Course() {

    }

    public String getCourseId() {
        return courseId;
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
