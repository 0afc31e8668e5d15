/*
 * Shows live counts of the records under five Firebase Realtime Database nodes (due, paid, left,
 * new and monthly registration) plus an editable year label, and opens a separate list screen for
 * each category. onCreate binds the views, points each button at its activity and attaches one
 * value listener per count node. The year label is read from the "YearsNamePakistan" node by a
 * listener attached in onStart and detached in onStop, and changeYearsPak writes a new label to
 * that node through a dialog. The five count listeners stay attached from onCreate until
 * onDestroy, so their instances are kept in fields.
 */
package com.zu.feedepartments.feedepartmentzu.pak_male;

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

public class Pakistan_List_Male extends AppCompatActivity {
    private Button dueBtn;
    private Button paidBtn;
    private Button leftRoom;
    private Button newReg;
    private Button onlineRegistration;

    /**
     * Each count reference points at a top-level node whose direct children are counted, while
     * databaseYearsName points at a node that holds a "YearsPak" string.
     */
    private DatabaseReference databaseDue;
    private DatabaseReference databasePaid;
    private DatabaseReference databaseLeft;
    private DatabaseReference databaseNew;
    private DatabaseReference databaseRegisration;
    private DatabaseReference databaseYearsName;
    /**
     * Kept because removeEventListener needs the exact instance that was added in order to detach
     * it.
     */
    private ValueEventListener dueListener, paidListener, leftListener, newListener, registrationListener,
            yearsNameListener;

    private TextView tvDisplayDue;
    private TextView tvDisplyaPaid;
    private TextView tvDisplayLeft;
    private TextView tvDisplayNewReg;
    private TextView tvDisplayRegistration;
    private TextView tvYearsName;

    /**
     * Overwritten by each count listener just before it shows its number, so it holds whichever
     * count arrived last, not a sum of the counts.
     */
    private int totalCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pakistan__list_male);

        // Taking child("YearsNamePakistan") from the root reaches the same location as
        // getReference("YearsNamePakistan").
        databaseYearsName = FirebaseDatabase.getInstance().getReference().child("YearsNamePakistan");
        tvYearsName = findViewById(R.id.tvYearsName);

        databaseDue = FirebaseDatabase.getInstance().getReference("PakDueMale");
        databasePaid = FirebaseDatabase.getInstance().getReference("PakPaidMale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("PakLeftMale");
        databaseNew = FirebaseDatabase.getInstance().getReference("PakNewMale");
        databaseRegisration = FirebaseDatabase.getInstance().getReference("MonthlyRegisterMale");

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



        // All five buttons work the same way: start the category's activity, then call
        // overridePendingTransition right after startActivity, so the slide animation replaces the
        // default transition.
        dueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Pakistan_List_Male.this, Due_Pak_Male.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        paidBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Pakistan_List_Male.this, Paid_Pak_Male.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        leftRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Pakistan_List_Male.this, Left_Pak_Male.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        newReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Pakistan_List_Male.this, New_Pak_Male.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });


        onlineRegistration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Pakistan_List_Male.this, Registration_Male.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        // addValueEventListener returns the listener it was given, which is the instance onDestroy
        // later removes. The callback fires once with the current data and again after every
        // change anywhere under the node.
        dueListener = databaseDue.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()){
                    // getChildrenCount counts only direct children and returns a long, which is
                    // cast to int; a node with 12 children shows "12".
                    totalCount = (int) snapshot.getChildrenCount();
                    tvDisplayDue.setText(Integer.toString(totalCount));
                }else {
                    tvDisplayDue.setText("0");
                }

            }

            // A cancelled read, such as one refused by database rules, does nothing here, so the
            // TextView keeps its last value.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


        // Paid total Count
        paidListener = databasePaid.addValueEventListener(new ValueEventListener() {
            // Counts PakPaidMale the same way the due listener counts its node.
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()){
                    totalCount = (int) snapshot.getChildrenCount();
                    tvDisplyaPaid.setText(Integer.toString(totalCount));
                }else {
                    tvDisplyaPaid.setText("0");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


        // Left Total Count
        leftListener = databaseLeft.addValueEventListener(new ValueEventListener() {
            // Counts PakLeftMale the same way.
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()){
                    totalCount = (int) snapshot.getChildrenCount();
                    tvDisplayLeft.setText(Integer.toString(totalCount));
                }else {
                    tvDisplayLeft.setText("0");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


        // Counts PakNewMale the same way.
        newListener = databaseNew.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()){
                    totalCount = (int) snapshot.getChildrenCount();
                    tvDisplayNewReg.setText(Integer.toString(totalCount));
                }else {
                    tvDisplayNewReg.setText("0");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


        // Counts MonthlyRegisterMale the same way; this path carries no Pak prefix.
        registrationListener = databaseRegisration.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()){
                    totalCount = (int) snapshot.getChildrenCount();
                    tvDisplayRegistration.setText(Integer.toString(totalCount));
                }else {
                    tvDisplayRegistration.setText("0");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Stored as a field so the update button reads the field of the dialog shown most recently,
     * because every call to changeYearsPak reassigns it.
     */
    EditText etYearsName;

    /**
     * The View parameter gives this public method the signature that an android:onClick attribute
     * in a layout requires. The saved value reaches tvYearsName only through the listener attached
     * in onStart, not directly from this method.
     */
    public void changeYearsPak(View view){
        AlertDialog.Builder b = new AlertDialog.Builder(this);

        LayoutInflater inflater = getLayoutInflater();
        // The root is null because the dialog supplies the parent once setView is applied.
        View dialogView = inflater.inflate(R.layout.update_years_name,null);

        b.setView(dialogView);
        b.setTitle("Update years");

        AlertDialog alertDialog =b.create();
        alertDialog.show();

        // The views are found on dialogView itself, which exists as soon as it is inflated, so
        // looking them up after show() works.
        etYearsName= dialogView.findViewById(R.id.etYearsName);
        Button updateYearsBtn = dialogView.findViewById(R.id.updateYearsBtn);

        updateYearsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Surrounding spaces are removed, and an empty field is still written.
                String years = etYearsName.getText().toString().trim();

                // setValue runs asynchronously, and the dialog closes without waiting for the
                // write to finish or checking whether it succeeded.
                databaseYearsName.child("YearsPak").setValue(years);
                alertDialog.dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Added again on every onStart and removed in onStop.
        yearsNameListener = databaseYearsName.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The label is set once for each child, and each pass reads "YearsPak" from the
                // parent snapshot; a node with no children leaves the label unchanged.
                for (DataSnapshot dataSnapshot : snapshot.getChildren()){
                    // Returns null when "YearsPak" is absent.
                    String years = snapshot.child("YearsPak").getValue(String.class);

                    tvYearsName.setText(years);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    @Override
    protected void onStop() {
        // Pairs with the add in onStart, so each time the screen is visible it has exactly one
        // years listener.
        databaseYearsName.removeEventListener(yearsNameListener);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Detaches the five count listeners attached in onCreate so that they stop updating views
        // of a destroyed activity.
        databaseDue.removeEventListener(dueListener);
        databasePaid.removeEventListener(paidListener);
        databaseLeft.removeEventListener(leftListener);
        databaseNew.removeEventListener(newListener);
        databaseRegisration.removeEventListener(registrationListener);
        super.onDestroy();
    }
}
