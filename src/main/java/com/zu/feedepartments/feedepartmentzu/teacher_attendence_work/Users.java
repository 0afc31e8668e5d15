/*
 * Holds a username and password pair, with an empty constructor for creating it without values.
 */
package com.zu.feedepartments.feedepartmentzu.teacher_attendence_work;

public class Users {
    private String Username;
    private String Password;
    public Users(){
    }

    public Users(String username, String password) {
        Username = username;
        Password = password;
    }
}
