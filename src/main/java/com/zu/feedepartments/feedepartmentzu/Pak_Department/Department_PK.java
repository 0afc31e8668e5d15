/*
 * Holds one department record as six strings. It is written as a child of the pak_department node
 * and read back into this type from each child snapshot. Apart from the id and the name,
 * Pak_Department stores each value with a display label such as "Total Salary : " in front, so
 * list rows show them unchanged.
 */
package com.zu.feedepartments.feedepartmentzu.Pak_Department;

public class Department_PK {
    private String departmentId;
    private String departmentName;
    private String departmentTotalTeacher;
    private String departmentTotalStudents;
    private String departmentTotalSalary;
    private String departmentSavingAmount;


    /**
     * Firebase's getValue(Department_PK.class) in Pak_Department needs this no-argument
     * constructor to build instances when reading.
     */
    public Department_PK() {
    }

    public Department_PK(String departmentId, String departmentName, String departmentTotalTeacher, String departmentTotalStudents, String departmentTotalSalary, String departmentSavingAmount) {
        this.departmentId = departmentId;
        this.departmentName = departmentName;
        this.departmentTotalTeacher = departmentTotalTeacher;
        this.departmentTotalStudents = departmentTotalStudents;
        this.departmentTotalSalary = departmentTotalSalary;
        this.departmentSavingAmount = departmentSavingAmount;
    }

    /**
     * Equals the push key the record is stored under, which is why the edit dialog can use it to
     * rewrite or delete that child.
     */
    public String getDepartmentId()
    {
        return  departmentId;
    }

    public String getDepartmentName()
    {
        return  departmentName;
    }

    public String getDepartmentTotalTeacher()
    {
        return  departmentTotalTeacher;
    }

    public String getDepartmentTotalStudents()
    {
        return  departmentTotalStudents;
    }

    public String getDepartmentTotalSalary()
    {
        return  departmentTotalSalary;
    }

    public String getDepartmentSavingAmount()
    {
        return  departmentSavingAmount;
    }
}
