/*
 * Plain data holder for one month entry. Months writes it to Firebase and reads it back, and
 * MonthList renders one per row.
 */
package com.zu.feedepartments.feedepartmentzu;

public class ItemMonth {
    String artistId;
    String artistName;
    String artistDate ;
    String artistCourse;
    String artistQuantity;
    String arstistGenre;


    /**
     * Firebase's getValue(ItemMonth.class) builds instances through this no-argument constructor,
     * so removing it breaks reading entries back.
     */
    public ItemMonth() {

    }

    /**
     * The parameters take quantity before course, which differs from the field order. Every caller
     * in Months passes its values in this order.
     */
    public ItemMonth(String artistId, String artistName, String artistDate, String artistQuantity, String artistCourse, String arstistGenre) {
        this.artistId = artistId;
        this.artistName = artistName;
        this.artistDate = artistDate;
        this.artistCourse = artistCourse;
        this.artistQuantity = artistQuantity;
        this.arstistGenre = arstistGenre;
    }




    public String getArtistName() {
        return artistName;
    }

    public String getArstistGenre() {
        return arstistGenre;
    }

    public String getArtistId() {
        return artistId;
    }

    public String getArtistCourse() {
        return artistCourse;
    }


    public String getArtistDate() {
        return artistDate;
    }

    public String getArtistQuantity() {
        return artistQuantity;
    }



}
