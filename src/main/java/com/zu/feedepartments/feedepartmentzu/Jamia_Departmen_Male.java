package com.zu.feedepartments.feedepartmentzu;

/**
 * The Jamia department: the Madrisa department's screen with the Jamia payment sheets and lesson
 * reports. The female department opens this same screen.
 */
public class Jamia_Departmen_Male extends Madrisa_Departmen_Male {

    @Override
    protected Class<?>[] screens() {
        return new Class<?>[]{Teachers_Jamia_Payment1.class, Teachers_Jamia_Payment2.class, Teachers_Jamia_Payment3.class,
                Teachers_Jamia_Payment4.class, Teachers_Jamia_Payment5.class, Teachers_Jamia_Payment6.class,
                Teachers_Jamia_Payment7.class, Teachers_Jamia_Payment8.class, Teachers_Jamia_Payment9.class,
                Teachers_Jamia_Payment10.class, Teachers_Lesson_Report.class, Teachers_Lesson_Report_Jamia_Eng.class};
    }
}
