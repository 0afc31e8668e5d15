/*
 * Offers three country buttons for male students and opens the Pakistan, India or other-country
 * list screen for the one tapped, with the default activity transition.
 */
package com.zu.feedepartments.feedepartmentzu.pak_male;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.hind_male.Hind_List_Male;
import com.zu.feedepartments.feedepartmentzu.out_country_male.Out_Of_Country_List_Male;

public class Country_List_Male extends Activity {

    private Button pakistanBtn, indiaBtn, otherBtn, summeryBtn, expenseBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.country_list_male);

        // These ids must exist in country_list_male; findViewById returns null for an id missing
        // from the layout, and the setOnClickListener calls below would then throw.
        pakistanBtn = findViewById(R.id.pakistan);
        indiaBtn = findViewById(R.id.india);
        otherBtn = findViewById(R.id.otherCountry);

        // Each tap starts a new instance on top of this screen, which stays in the back stack, so
        // back returns here.
        pakistanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Country_List_Male.this, Pakistan_List_Male.class);
                startActivity(intent);

            }
        });

        indiaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Country_List_Male.this, Hind_List_Male.class);
                startActivity(intent);

            }
        });

        otherBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Country_List_Male.this, Out_Of_Country_List_Male.class);
                startActivity(intent);

            }
        });

    }
}
