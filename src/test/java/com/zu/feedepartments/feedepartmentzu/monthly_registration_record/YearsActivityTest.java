/*
 * Adds a year, opens it, adds a month under that year and opens the month's register, checking
 * counts and labels along the way. Months are stored under MonthList keyed by the year's generated
 * key, which is read back from YearsList.
 */
package com.zu.feedepartments.feedepartmentzu.monthly_registration_record;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.pak_female_fees.FeeBookTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** C10: the monthly registration record, from a year to a month to the register. */
public class YearsActivityTest extends FeeBookTest {

    @Test
    public void opensAYearsMonthsAndAMonthsRegister() {
        Activity years = Robolectric.buildActivity(Years_Activity.class).setup().get();
        click(years, "addYear");
        type(R.id.etYearName, "2024");
        type(R.id.etTotalStudent, "40");
        tap(R.id.btnAdd);
        assertEquals("1", text(years, R.id.tvTotalItem));
        assertEquals("2024", text(row(years, 0), R.id.tvListYearName));

        row(years, 0).performClick();
        Activity months = next(years, Month_Activity.class);
        assertEquals("2024", text(months, R.id.textViewTeacherDepartmentName));
        click(months, "addMonth");
        // The month name is typed, not picked from a list.
        type(R.id.etYearName, "Muharram");
        type(R.id.etTotalStudent, "12");
        tap(R.id.btnAdd);
        // The year's key is the first child of YearsList, the only one written here.
        String year = read("YearsList").getChildren().iterator().next().getKey();
        assertEquals(1, count("MonthList/" + year));
        assertEquals("Muharram", text(row(months, 0), R.id.tvListYearName));

        row(months, 0).performClick();
        // next() checks that a month row opens the register screen.
        next(months, Registration.class);
    }
}
