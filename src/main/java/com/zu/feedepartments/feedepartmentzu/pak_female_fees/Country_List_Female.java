/*
 * Acts as the female fee department's menu screen: it inflates the country_list layout, looks up
 * five buttons and gives each a listener that starts one screen, either the Pakistan, India or
 * outside-country list, the payment summary or the expense deduction screen. Two further public
 * methods open the admin dashboard and the male department's country list. No handler calls
 * finish(), so this screen stays on the back stack beneath whatever it opens.
 */
package com.zu.feedepartments.feedepartmentzu.pak_female_fees;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.Admin_Dashboard.Admin_Dashbaord;
import com.zu.feedepartments.feedepartmentzu.expenses_deducation.Expences_Deduction;
import com.zu.feedepartments.feedepartmentzu.hind_female_fees.Hind_List;
import com.zu.feedepartments.feedepartmentzu.out_country_female_fees.Out_Of_Country_List;
import com.zu.feedepartments.feedepartmentzu.pak_male.Country_List_Male;

public class Country_List_Female extends Activity {
    private Button pakistanBtn,indiaBtn,otherBtn,summeryBtn,expenseBtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The five ids looked up below must exist in country_list; findViewById returns null for a
        // missing id, and the setOnClickListener call on it would then throw.
        setContentView(R.layout.country_list);

        pakistanBtn = (Button)findViewById(R.id.pakistan);
        indiaBtn = (Button)findViewById(R.id.india);
        otherBtn = (Button)findViewById(R.id.otherCountry);
        summeryBtn = (Button)findViewById(R.id.paymentSummery);
        expenseBtn = (Button)findViewById(R.id.ExpenseBtn);

        pakistanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(Country_List_Female.this, Pakistan_List.class));
            }
        });

        indiaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(Country_List_Female.this, Hind_List.class));
            }
        });

        otherBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Country_List_Female.this, Out_Of_Country_List.class));

            }
        });

        summeryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Country_List_Female.this,Payment_Summery.class));
            }
        });

        expenseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Country_List_Female.this,Expences_Deduction.class));
            }
        });

    }

    /**
     * Not wired in onCreate. Its public void signature taking a single View is the form an
     * android:onClick attribute in a layout requires, and like maleDepartment it stacks the new
     * screen on top of this one.
     */
    public void adminDashbaord(View view) {
        startActivity(new Intent(Country_List_Female.this, Admin_Dashbaord.class));
    }

    public void maleDepartment(View view) {
        startActivity(new Intent(Country_List_Female.this, Country_List_Male.class));
    }
}
