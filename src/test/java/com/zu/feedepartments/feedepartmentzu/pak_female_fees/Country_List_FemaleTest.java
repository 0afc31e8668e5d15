/*
 * Checks that each button on the female country menu starts its own screen, using the opens helper
 * from the admin dashboard test.
 */
package com.zu.feedepartments.feedepartmentzu.pak_female_fees;

import static com.zu.feedepartments.feedepartmentzu.Admin_Dashboard.Admin_DashbaordTest.opens;

import android.view.ViewGroup;

import com.zu.feedepartments.feedepartmentzu.Admin_Dashboard.Admin_Dashbaord;
import com.zu.feedepartments.feedepartmentzu.AppTest;
import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.expenses_deducation.Expences_Deduction;
import com.zu.feedepartments.feedepartmentzu.hind_female_fees.Hind_List;
import com.zu.feedepartments.feedepartmentzu.out_country_female_fees.Out_Of_Country_List;
import com.zu.feedepartments.feedepartmentzu.pak_male.Country_List_Male;

import org.junit.Test;
import org.robolectric.Robolectric;

public class Country_List_FemaleTest extends AppTest {

    @Test
    public void eachButtonOpensItsScreen() {
        Country_List_Female menu = Robolectric.buildActivity(Country_List_Female.class).setup().get();
        opens(menu, R.id.pakistan, Pakistan_List.class);
        opens(menu, R.id.india, Hind_List.class);
        opens(menu, R.id.otherCountry, Out_Of_Country_List.class);
        opens(menu, R.id.paymentSummery, Payment_Summery.class);
        opens(menu, R.id.ExpenseBtn, Expences_Deduction.class);
        // The last two buttons carry the layout's onClick handlers adminDashbaord and maleDepartment.
        ViewGroup buttons = (ViewGroup) menu.findViewById(R.id.ExpenseBtn).getParent();
        // These two buttons are found by their position among the Expense button's siblings,
        // children 5 and 6, so reordering that layout changes what these two checks press.
        opens(menu, buttons.getChildAt(5), Admin_Dashbaord.class);
        opens(menu, buttons.getChildAt(6), Country_List_Male.class);
    }
}
