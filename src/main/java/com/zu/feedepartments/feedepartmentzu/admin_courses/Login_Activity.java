/*
 * Login screen that compares the typed name and password against a fixed set of pairs and opens
 * the screen tied to the pair that matches. Each match slides the new screen in with the same
 * right-in, left-out animation. onCreate refills both fields from the "settingsLogin" preferences
 * and wires the login button. onStop writes the name back and deletes the stored password, so only
 * the name survives between visits. A pair that matches nothing turns both fields red and shows a
 * toast instead of navigating.
 */
package com.zu.feedepartments.feedepartmentzu.admin_courses;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zu.feedepartments.feedepartmentzu.Admin_Dashboard.Admin_Dashbaord;
import com.zu.feedepartments.feedepartmentzu.Female_Department;
import com.zu.feedepartments.feedepartmentzu.Male_Dashboard.Male_Department_Fee;
import com.zu.feedepartments.feedepartmentzu.Male_Department;
import com.zu.feedepartments.feedepartmentzu.Pak_Department.Pak_Department;
import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.fee_room_2020.FeeNew_2020;
import com.zu.feedepartments.feedepartmentzu.fee_room_2020.NewFee_Dashboard_2020;
import com.zu.feedepartments.feedepartmentzu.fee_room_2020.fee_male2020.NewFee_Dashboard_2020_Male;
import com.zu.feedepartments.feedepartmentzu.pak_female_fees.Country_List_Female;
import com.zu.feedepartments.feedepartmentzu.pak_male.Country_List_Male;
import com.zu.feedepartments.feedepartmentzu.teacher_attendence_work.Years_Activity_Female;

public class Login_Activity extends AppCompatActivity {
    /**
     * Both fields are bound in onCreate and read again in onStop, so onStop depends on onCreate
     * having run first.
     */
    private EditText etName, etPasword;
    public TextView textZahrauni;

    Button loginMale;

    /**
     * Name of the private preferences file read in onCreate and written in onStop; the two key
     * constants below must match in both places or the saved name will not come back.
     */
    public static final String SETTINGS_LOGIN = "settingsLogin";
    public static final String ET_NAME = "etName";
    public static final String ET_PASWORD = "etPasword";
    final String TAG = getClass().getName();

    Button feeDepartmentMaleTeachers;
    Button feeDepartmentFemaleTeachers;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_);


        // Opened before the fields are filled so they can be restored; on first launch the file is
        // empty and both reads fall back to the empty string.
        SharedPreferences settingsLogin = getSharedPreferences(SETTINGS_LOGIN, Context.MODE_PRIVATE);

        etName = findViewById(R.id.etName);
        etPasword = findViewById(R.id.etPasword);

        loginMale = findViewById(R.id.login);

        String name = settingsLogin.getString(ET_NAME, "");
        etName.setText(name);

        // onStop removes this key, so after any earlier stop this read returns the empty default
        // and the password field starts blank.
        String pasword = settingsLogin.getString(ET_PASWORD, "");
        etPasword.setText(pasword);


        loginMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The trimmed copies feed only the empty check; the comparisons below read the raw
                // field text, so a pair matches only when typed exactly, with the same case and no
                // extra spaces.
                String username = etName.getText().toString().trim();
                String password = etPasword.getText().toString().trim();

                // This marks the field but does not return; an empty name equals no pair, so the
                // chain below still falls through to the error branch.
                if (username.isEmpty()) {
                    etName.setError("username required");
                }

                // Each branch needs both the name and the password to match its pair; the first
                // match wins and the rest are skipped. Two different pairs lead to the same
                // Years_Activity_Female screen.
                if ((etName.getText().toString().equals("Pakistan")) && (etPasword.getText().toString().equals("zu1441m"))) {
                    // finish() is not called, so this screen stays on the back stack and Back
                    // returns to it with the fields still filled.
                    Intent settingsIntent = new Intent(Login_Activity.this, Male_Department.class);
                    startActivity(settingsIntent);
                    // This is called right after startActivity so the new screen enters from the
                    // right while this one leaves to the left.
                    overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);


                }
                else if ((etName.getText().toString().equals("Pakistan1")) && (etPasword.getText().toString().equals("zu1441f"))) {
                    Intent settingsIntent = new Intent(Login_Activity.this, Female_Department.class);
                    startActivity(settingsIntent);
                    overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                } else if ((etName.getText().toString().equals("FeeNew2020")) && (etPasword.getText().toString().equals("feenew2020"))) {
                    Intent settingsIntent = new Intent(Login_Activity.this, FeeNew_2020.class);
                    startActivity(settingsIntent);
                    overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                } else if ((etName.getText().toString().equals("NewFee2020")) && (etPasword.getText().toString().equals("newfee2020"))) {
                    Intent settingsIntent = new Intent(Login_Activity.this, NewFee_Dashboard_2020_Male.class);
                    startActivity(settingsIntent);
                    overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                } else if ((etName.getText().toString().equals("MadrisaReport")) && (etPasword.getText().toString().equals("1441md"))) {
                    Intent settingsIntent = new Intent(Login_Activity.this, Years_Activity_Female.class);
                    startActivity(settingsIntent);
                    overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                } else if ((etName.getText().toString().equals("JamiaReport")) && (etPasword.getText().toString().equals("1441jm"))) {
                    Intent settingsIntent = new Intent(Login_Activity.this, Years_Activity_Female.class);
                    startActivity(settingsIntent);
                    overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                } else if ((etName.getText().toString().equals("FeesPkFemale")) && (etPasword.getText().toString().equals("1234PkFemale"))) {
                    Intent settingsIntent = new Intent(Login_Activity.this, Pak_Department.class);
                    startActivity(settingsIntent);
                    overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                } else if ((etName.getText().toString().equals("AdminDashboard891")) && (etPasword.getText().toString().equals("adminDashboard891"))) {
                    Intent settingsIntent = new Intent(Login_Activity.this, Admin_Dashbaord.class);
                    startActivity(settingsIntent);
                    overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                } else if ((etName.getText().toString().equals("MaleDszu21891")) && (etPasword.getText().toString().equals("dszumale21889"))) {
                    Intent settingsIntent = new Intent(Login_Activity.this, Male_Department_Fee.class);
                    startActivity(settingsIntent);
                    overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                } else if ((etName.getText().toString().equals("NewFeeDashboard")) && (etPasword.getText().toString().equals("newfeedashboard"))) {
                    Intent settingsIntent = new Intent(Login_Activity.this, NewFee_Dashboard_2020.class);
                    startActivity(settingsIntent);
                    overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                } else if ((etName.getText().toString().equals("PrincessJaneDoe")) && (etPasword.getText().toString().equals("zahraUniversityPrincess"))) {
                    Intent settingsIntent = new Intent(Login_Activity.this, Country_List_Female.class);
                    startActivity(settingsIntent);
                    overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                } else if ((etName.getText().toString().equals("NewFeesDepartment891")) && (etPasword.getText().toString().equals("newfeesdepartment891"))) {
                    Intent settingsIntent = new Intent(Login_Activity.this, Country_List_Male.class);
                    startActivity(settingsIntent);
                    overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

                }



                else {
                    // This is reached only when no pair matched; both fields are marked red and no
                    // screen is opened, so the user stays here to try again.
                    etName.setTextColor(Color.RED);
                    etPasword.setTextColor(Color.RED);
                Toast.makeText(Login_Activity.this, "user name or password error", Toast.LENGTH_LONG).show();
            }


        }
        });


    }

    /**
     * This runs whenever the screen leaves view, including right after a successful login opens
     * another screen. The name is saved as typed, untrimmed, and the password key is deleted, so
     * the next onCreate restores only the name. apply() writes in the background without blocking
     * the stop.
     */
    @Override
    protected void onStop() {
        super.onStop();

        SharedPreferences settingsLogin = getSharedPreferences(SETTINGS_LOGIN, Context.MODE_PRIVATE);
        settingsLogin.edit()
                .putString(ET_NAME, etName.getText().toString())
                .remove(ET_PASWORD)
                .apply();
    }
}
