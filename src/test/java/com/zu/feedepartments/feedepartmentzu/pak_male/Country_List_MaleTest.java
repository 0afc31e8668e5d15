/*
 * Checks that each of the male country menu's three buttons starts its own list screen, using the
 * opens helper from the admin dashboard test with the button id and the screen class it should
 * start.
 */
package com.zu.feedepartments.feedepartmentzu.pak_male;

import static com.zu.feedepartments.feedepartmentzu.Admin_Dashboard.Admin_DashbaordTest.opens;

import com.zu.feedepartments.feedepartmentzu.AppTest;
import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.hind_male.Hind_List_Male;
import com.zu.feedepartments.feedepartmentzu.out_country_male.Out_Of_Country_List_Male;

import org.junit.Test;
import org.robolectric.Robolectric;

public class Country_List_MaleTest extends AppTest {

    @Test
    public void eachButtonOpensItsScreen() {
        Country_List_Male menu = Robolectric.buildActivity(Country_List_Male.class).setup().get();
        opens(menu, R.id.pakistan, Pakistan_List_Male.class);
        opens(menu, R.id.india, Hind_List_Male.class);
        opens(menu, R.id.otherCountry, Out_Of_Country_List_Male.class);
    }
}
