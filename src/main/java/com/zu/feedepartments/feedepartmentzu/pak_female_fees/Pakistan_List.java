/*
 * Shows live counts for five database nodes (PakDueFemale, PakPaidFemale, PakLeftFemale,
 * PakNewFemale and MonthlyRegister) and a year label read from YearsNamePakistan/YearsPak. It also
 * opens a list screen for each count. onCreate wires the buttons and attaches the five count
 * listeners, which onDestroy detaches. The year listener is attached in onStart and detached in
 * onStop, so one is active per visible period. changeYearsPak edits the label through a dialog,
 * and its write reaches the screen only through that year listener, never by setting the TextView
 * directly.
 */
package com.zu.feedepartments.feedepartmentzu.pak_female_fees;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.monthly_registration_record.Month_List;
import com.zu.feedepartments.feedepartmentzu.monthly_registration_record.Month_List_Cancel;
import com.zu.feedepartments.feedepartmentzu.monthly_registration_record.Registration;

public class Pakistan_List extends AppCompatActivity {

    /**
     * Rebound each time changeYearsPak builds its dialog, so it points at the edit field of the
     * most recent dialog; it stays null until the first one opens.
     */
    EditText etYearsName;
    /**
     * References and their listeners are kept as fields so each lifecycle method can detach
     * exactly the listener that was attached.
     */
    private DatabaseReference databaseDue,databasePaid,databaseLeft,databaseNew,databaseRegisration,databaseYearsName;
    private ValueEventListener dueListener, paidListener, leftListener, newListener, registrationListener,
            yearsNameListener;
    private TextView tvDisplayDue,tvDisplyaPaid,tvDisplayLeft,tvDisplayNewReg,tvDisplayRegistration, tvYearsName;
    private Button dueBtn,paidBtn,leftRoom,newReg,onlineRegistration;

    /**
     * Shared by all five count listeners; each overwrites it just before printing it, so outside a
     * callback it holds whichever node's count arrived last. The casts cut getChildrenCount's long
     * to int.
     */
    private int totalCount = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pakistan__list);

        // The year label lives under the YearsPak child of this node; both the dialog's write and
        // the onStart listener go through this reference.
        databaseYearsName = FirebaseDatabase.getInstance().getReference().child("YearsNamePakistan");
        tvYearsName = findViewById(R.id.tvYearsName);

        databaseDue =  FirebaseDatabase.getInstance().getReference("PakDueFemale");
        databasePaid =  FirebaseDatabase.getInstance().getReference("PakPaidFemale");
        databaseLeft =  FirebaseDatabase.getInstance().getReference("PakLeftFemale");
        databaseNew =  FirebaseDatabase.getInstance().getReference("PakNewFemale");
        databaseRegisration =  FirebaseDatabase.getInstance().getReference("MonthlyRegister");

        tvDisplayDue = findViewById(R.id.tvTotalDisplayDue);
        tvDisplyaPaid = findViewById(R.id.tvTotalDisplayPaid);
        tvDisplayLeft = findViewById(R.id.tvTotalDisplayLeft);
        tvDisplayNewReg = findViewById(R.id.tvTotalDisplayNewReg);
        tvDisplayRegistration = findViewById(R.id.tvTotalDisplayRegistration);

        dueBtn = findViewById(R.id.dueRoom);
        paidBtn = findViewById(R.id.paidRoom);
        leftRoom = findViewById(R.id.leftRoom);
        newReg = findViewById(R.id.OpenNewReg);
        onlineRegistration = findViewById(R.id.onlineRegistration);

        // Each of the five buttons starts its list screen and swaps the default transition for the
        // right-in/left-out pair; overridePendingTransition has to follow startActivity to apply
        // to that launch.
        dueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Pakistan_List.this, Due_Pak_Female.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

            }
        });

        paidBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Pakistan_List.this, Paid_Pak_Female.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

            }
        });

        leftRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Pakistan_List.this, Left_Pak_Female.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

            }
        });

        newReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Pakistan_List.this, New_Pak_Female.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

            }
        });

        onlineRegistration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Pakistan_List.this, Registration.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

            }
        });

        // These listeners stay attached until onDestroy, so each count refreshes whenever its node
        // changes. A missing or childless node reports exists() as false and the view shows "0".
        dueListener = databaseDue.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                if (snapshot.exists()) {
                    // Only direct children count. For example, a PakDueFemale node with 12
                    // children shows "12", however many fields each child holds.
                    totalCount = (int) snapshot.getChildrenCount();
                    tvDisplayDue.setText(Integer.toString(totalCount));
                } else {
                    tvDisplayDue.setText("0");
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        paidListener = databasePaid.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                if (snapshot.exists()) {
                    totalCount = (int) snapshot.getChildrenCount();
                    tvDisplyaPaid.setText(Integer.toString(totalCount));
                } else {
                    tvDisplyaPaid.setText("0");
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        leftListener = databaseLeft.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                if (snapshot.exists()) {
                    totalCount = (int) snapshot.getChildrenCount();
                    tvDisplayLeft.setText(Integer.toString(totalCount));
                } else {
                    tvDisplayLeft.setText("0");
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        newListener = databaseNew.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                if (snapshot.exists()) {
                    totalCount = (int) snapshot.getChildrenCount();
                    tvDisplayNewReg.setText(Integer.toString(totalCount));
                } else {
                    tvDisplayNewReg.setText("0");
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        registrationListener = databaseRegisration.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                if (snapshot.exists()) {
                    totalCount = (int) snapshot.getChildrenCount();
                    tvDisplayRegistration.setText(Integer.toString(totalCount));
                } else {
                    tvDisplayRegistration.setText("0");
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    /**
     * Public with a single View parameter, the signature an XML android:onClick attribute
     * requires; nothing in this class calls it. Each call inflates a fresh dialog with no parent
     * view.
     */
    public void changeYearsPak(View view) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = this.getLayoutInflater();

        final View dialogView = inflater.inflate(R.layout.update_years_name, null);

        builder.setView(dialogView);

        builder.setTitle("Update years");

        AlertDialog alertDialog = builder.create();

        // The dialog is shown before its views are looked up; the lookups still succeed because
        // the views exist as soon as the layout is inflated.
        alertDialog.show();

        etYearsName = dialogView.findViewById(R.id.etYearsName);

        Button updateBtn = dialogView.findViewById(R.id.updateYearsBtn);

        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String userInput = etYearsName.getText().toString().trim();

                // Overwrites YearsNamePakistan/YearsPak with the trimmed text. The label changes
                // when the onStart listener receives the new value, not here.
                databaseYearsName.child("YearsPak").setValue(userInput);

                alertDialog.dismiss();

            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Fires once on attach with the current YearsNamePakistan data and again on each change
        // while the activity is started.
        yearsNameListener = databaseYearsName.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // The body runs once per child of YearsNamePakistan, and each pass reads YearsPak
                // from the parent snapshot, not postSnapshot, so every pass sets the same text.
                // With no children the label keeps its previous text.
                for (DataSnapshot postSnapshot : snapshot.getChildren()) {

                    String yearString = snapshot.child("YearsPak").getValue(String.class);
                    tvYearsName.setText(yearString);

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    @Override
    protected void onStop() {
        // Balances the attach in onStart; without it each restart would add another listener
        // writing to the label.
        databaseYearsName.removeEventListener(yearsNameListener);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The count listeners were attached in onCreate, so they go on updating while the activity
        // is stopped but not yet destroyed.
        databaseDue.removeEventListener(dueListener);
        databasePaid.removeEventListener(paidListener);
        databaseLeft.removeEventListener(leftListener);
        databaseNew.removeEventListener(newListener);
        databaseRegisration.removeEventListener(registrationListener);
        super.onDestroy();
    }

    /**
     * Like changeYearsPak, shaped for an XML onClick binding; it opens the month list without the
     * custom transition the buttons use.
     */
    public void OpenAdmissionDone(View view) {

        Intent intent = new Intent(Pakistan_List.this, Month_List.class);
        startActivity(intent);

    }

    /**
     * Same binding pattern, opening the cancelled-admission month list.
     */
    public void OpenAdmissionCancel(View view) {

        Intent intent = new Intent(Pakistan_List.this, Month_List_Cancel.class);
        startActivity(intent);
    }
}
