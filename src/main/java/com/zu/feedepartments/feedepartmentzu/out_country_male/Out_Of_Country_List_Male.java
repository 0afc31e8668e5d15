/*
 * Shows live record counts for five male OFC nodes in Firebase Realtime Database and opens a
 * detail screen for each. onCreate binds the views, gives each of the five buttons an activity to
 * start with a slide transition, and attaches five value listeners that write each node's child
 * count into its TextView. A years label is fed from YearsNameOFC only between onStart and onStop,
 * and changeYearsPak lets the user overwrite that value through a dialog. The five count listeners
 * stay attached until onDestroy detaches them.
 */
package com.zu.feedepartments.feedepartmentzu.out_country_male;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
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

public class Out_Of_Country_List_Male extends AppCompatActivity {


    private TextView tvDisplayDue, tvDisplyaPaid,tvDisplayLeft, tvDisplayRegistration, tvDisplayNewReg;
    private Button dueBtn, paidBtn, leftRoom, newReg, onlineRegistration;
    private DatabaseReference  databaseDue, databasePaid, databaseRegisration,databaseYearsName,
            databaseLeft, databaseNew;
    /**
     * Each listener is kept so the matching lifecycle method can detach that exact instance from
     * its reference.
     */
    private ValueEventListener dueListener, paidListener, leftListener, newListener,
            registrationListener, yearsNameListener;

    /**
     * All five count callbacks write this field and then read it back at once for their own
     * TextView, so after any callback it holds the count of whichever node reported last.
     */
    private int totalCount = 0;
    /**
     * Replaced each time changeYearsPak inflates a new dialog, so the save button reads the field
     * of the dialog now open.
     */
    EditText etYearsName;
    private TextView tvYearsName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ofc_list_male);


        // YearsNameOFC is read by the onStart listener and written by changeYearsPak under its
        // YearsPak child.
        databaseYearsName = FirebaseDatabase.getInstance().getReference().child("YearsNameOFC");
        tvYearsName = findViewById(R.id.tvYearsName);

        // These references point at whole nodes; only their number of children is used here, never
        // the records themselves.
        databaseDue = FirebaseDatabase.getInstance().getReference("OFCDueMale");
        databasePaid = FirebaseDatabase.getInstance().getReference("OFCPaidMale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("OFCLeftMale");
        databaseNew = FirebaseDatabase.getInstance().getReference("OFCNewMale");
        databaseRegisration = FirebaseDatabase.getInstance().getReference("MonthlyRegisterOFCMale");


        tvDisplayDue = findViewById(R.id.tvTotalDisplayDue);
        tvDisplyaPaid = findViewById(R.id.tvTotalDisplayPaid);
        tvDisplayLeft = findViewById(R.id.tvTotalDisplayLeft);
        tvDisplayNewReg= findViewById(R.id.tvTotalDisplayNewReg);
        tvDisplayRegistration = findViewById(R.id.tvTotalDisplayRegistration);


        dueBtn = findViewById(R.id.dueRoom);
        paidBtn = findViewById(R.id.paidRoom);
        leftRoom = findViewById(R.id.leftRoom);
        newReg = findViewById(R.id.OpenNewReg);
        onlineRegistration = findViewById(R.id.onlineRegistration);

        dueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Out_Of_Country_List_Male.this ,Due_OFC_Male.class);
                startActivity(intent);
                // This call must come right after startActivity so that the slide-in and slide-out
                // animations apply to this transition. The other four buttons follow the same
                // pattern.
                overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);

            }
        });

        paidBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Out_Of_Country_List_Male.this ,Paid_OFC_Male.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
            }
        });

        leftRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Out_Of_Country_List_Male.this ,Left_OFC_Male.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
            }
        });


        newReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Out_Of_Country_List_Male.this,New_OFC_Male.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
            }
        });

        onlineRegistration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Out_Of_Country_List_Male.this,Registration_Male_OFC.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);
            }
        });



        // addValueEventListener fires once with the current data and again after every change, so
        // the count stays live. The returned listener is stored for removal in onDestroy.
        dueListener = databaseDue.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // exists() is false when the node is missing or has no children, so the label is
                // set to "0" rather than keeping an old count. For example, a node with four
                // children shows "4". getChildrenCount returns a long and is cast to int.
                if(dataSnapshot.exists()){
                    totalCount = (int)dataSnapshot.getChildrenCount();
                    tvDisplayDue.setText(Integer.toString(totalCount));

                }
                else {
                    tvDisplayDue.setText("0");
                }

            }

            // Errors are ignored, so on a cancelled read the label keeps its last shown value.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


        // Same pattern as the due count, for the paid node.
        paidListener = databasePaid.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                if (dataSnapshot.exists()){
                    totalCount = (int)dataSnapshot.getChildrenCount();
                    tvDisplyaPaid.setText(Integer.toString(totalCount));

                }
                else {
                    tvDisplyaPaid.setText("0");
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

        // Same pattern, for the left node.
        leftListener = databaseLeft.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                if (dataSnapshot.exists()){
                    totalCount = (int)dataSnapshot.getChildrenCount();
                    tvDisplayLeft.setText(Integer.toString(totalCount));

                }
                else {
                    tvDisplayLeft.setText("0");
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

        // Same pattern, for the new registrations node.
        newListener = databaseNew.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                if (dataSnapshot.exists()){
                    totalCount = (int)dataSnapshot.getChildrenCount();
                    tvDisplayNewReg.setText(Integer.toString(totalCount));

                }
                else {
                    tvDisplayNewReg.setText("0");
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

        // Same pattern, for the monthly registration node.
        registrationListener = databaseRegisration.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                if (dataSnapshot.exists()){
                    totalCount = (int)dataSnapshot.getChildrenCount();
                    tvDisplayRegistration.setText(Integer.toString(totalCount));

                }
                else {
                    tvDisplayRegistration.setText("0");
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


    }


    public void changeYearsPak(View view) {
        // Builds a dialog from update_years_name and shows it before wiring its button. Lookups go
        // through mView because the views belong to the inflated dialog layout, not to the
        // activity.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(Out_Of_Country_List_Male.this);
        // The root is null because the dialog supplies the parent once setView attaches the
        // layout.
        View mView = getLayoutInflater().inflate(R.layout.update_years_name, null);
        mBuilder.setView(mView);
        mBuilder.setTitle("Update years");

        final AlertDialog alertDialog = mBuilder.create();
        alertDialog.show();

        etYearsName = mView.findViewById(R.id.etYearsName);

        Button btnSaveYears = mView.findViewById(R.id.updateYearsBtn);
        btnSaveYears.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed and written even when empty. setValue replaces the YearsPak
                // value, and the onStart listener then pushes it into the label.
                String strYearsName = etYearsName.getText().toString().trim();
                databaseYearsName.child("YearsPak").setValue(strYearsName);

                // The dialog closes without waiting for the write to finish.
                alertDialog.dismiss();

            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();

        // This listener is added on every onStart and removed in onStop.
        yearsNameListener = databaseYearsName.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // One setText runs per child of YearsNameOFC, and each run uses the YearsPak value
                // read from the parent snapshot. So the label changes only when the node has at
                // least one child; with none, the old text stays.
                for(DataSnapshot dataSnapshot1:dataSnapshot.getChildren()){
                    String strYears = dataSnapshot.child("YearsPak").getValue(String.class);
                    tvYearsName.setText(strYears);

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The null check covers an onStop with no listener attached. Resetting the field to null
        // keeps a second onStop from removing the listener again.
        if (yearsNameListener != null) {
            databaseYearsName.removeEventListener(yearsNameListener);
            yearsNameListener = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The five count listeners were added in onCreate, so removing them here pairs with that
        // call and stops callbacks into a destroyed activity's views.
        databaseDue.removeEventListener(dueListener);
        databasePaid.removeEventListener(paidListener);
        databaseLeft.removeEventListener(leftListener);
        databaseNew.removeEventListener(newListener);
        databaseRegisration.removeEventListener(registrationListener);
    }
}
