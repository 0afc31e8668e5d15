/*
 * Holds two string constants used as key names.
 */
package com.zu.feedepartments.feedepartmentzu.teacher_attendence_work;

public class Prevalent {

    public static  final String TeachersName = "TeachersName";
    public static final String TeachersPassword = "TeachersPassword";

}
