/*
 * Plain data record for one entry under the "Country" node; Firebase maps it to the keys
 * countryId, countryName and totalStudents from its getter names.
 */
package com.zu.feedepartments.feedepartmentzu.fee_room_2020;

public class ModelCountry {
    private String countryId;
    private String countryName;
    private String totalStudents;

    /**
     * Firebase needs a public no-argument constructor to build instances from snapshots.
     */
    public ModelCountry() {
        //this constructor is required

    }

    public ModelCountry(String countryId, String countryName,String totalStudents) {
        this.countryId = countryId;
        this.countryName = countryName;
        this.totalStudents = totalStudents;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getTotalStudents() {
        return totalStudents;
    }
}
