/*
 * Shows five live counts: the due, paid, left, new and monthly registration records, each kept
 * under its own Realtime Database node. Each button opens the list screen for one of those nodes.
 * onCreate wires the buttons and attaches one value listener per node, and each listener writes
 * its node's child count into its own label; onDestroy detaches all five. A sixth listener on
 * YearsNameHind runs from onStart to onStop and shows the YearsPak value. changeYearsPak writes a
 * new YearsPak value from a dialog, and that listener then echoes it back to the label.
 */
package com.zu.feedepartments.feedepartmentzu.hind_male;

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

public class Hind_List_Male extends AppCompatActivity {

    private Button leftRoom, dueBtn, paidBtn, newReg,onlineRegistration;

    private TextView tvDisplayDue, tvDisplyaPaid, tvDisplayLeft, tvDisplayNewReg,tvDisplayRegistration,tvYearsName;

    private DatabaseReference databaseDue, databaseLeft, databasePaid, databaseNew,
            databaseRegisration,databaseYearsName;

    /**
     * Shared scratch value: every count listener overwrites it just before formatting its own
     * label, so it holds whichever node reported last and is never a running total.
     */
    private int totalCount=0;

    /**
     * Each listener is kept so the same instance can later go to removeEventListener; the five
     * count listeners live from onCreate to onDestroy, yearsNameListener from onStart to onStop.
     */
    private ValueEventListener dueListener, paidListener, leftListener, newListener,
            registrationListener, yearsNameListener;
    EditText etYearsName;

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.hind_list_male);
        
        // getReference().child(name) and getReference(name) both resolve to a top-level node, so
        // all six references point at siblings under the database root.
        databaseYearsName= FirebaseDatabase.getInstance().getReference().child("YearsNameHind");
        tvYearsName=findViewById(R.id.tvYearsName);

        databaseDue = FirebaseDatabase.getInstance().getReference("IndiaDueMale");
        databasePaid = FirebaseDatabase.getInstance().getReference("IndiaPaidMale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("IndiaLeftMale");
        databaseNew = FirebaseDatabase.getInstance().getReference("IndiaNewMale");
        databaseRegisration=FirebaseDatabase.getInstance().getReference("MonthlyRegisterHindMale");


        tvDisplayDue = (TextView) findViewById(R.id.tvTotalDisplayDue);
        tvDisplyaPaid = (TextView) findViewById(R.id.tvTotalDisplayPaid);
        tvDisplayLeft = (TextView) findViewById(R.id.tvTotalDisplayLeft);
        tvDisplayNewReg = (TextView) findViewById(R.id.tvTotalDisplayNewReg);
        tvDisplayRegistration=findViewById(R.id.tvTotalDisplayRegistration);

        dueBtn = (Button) findViewById(R.id.dueRoom);
        paidBtn = (Button) findViewById(R.id.paidRoom);
        leftRoom = (Button) findViewById(R.id.leftRoom);
        newReg = (Button) findViewById(R.id.OpenNewReg);
        onlineRegistration=findViewById(R.id.onlineRegistration);


        // Each button starts a different list screen with a right-in, left-out slide; this
        // activity is not finished, so it stays on the back stack with its count listeners still
        // attached.
        dueBtn.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {

                Intent intent = new Intent(Hind_List_Male.this, Due_Hind_Male.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

            }
        });


        paidBtn.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {

                Intent intent = new Intent(Hind_List_Male.this, Paid_Hind_Male.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

            }
        });


        leftRoom.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {

                Intent intent = new Intent(Hind_List_Male.this, Left_Hindi_Male.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

            }
        });

        newReg.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {

                Intent intent = new Intent(Hind_List_Male.this, New_Hind_Male.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);

            }
        });

        onlineRegistration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Hind_List_Male.this, Registration_Male_Hind.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });


        //............Due
        databaseDue.addValueEventListener(dueListener = new ValueEventListener() {
            @Override

            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // The listener fires once with the current data and again on every change. A node
                // with three children shows "3", and a missing or empty node fails exists() and
                // shows "0". The cast narrows the long count to int.
                if (snapshot.exists()) {

                    totalCount = (int) snapshot.getChildrenCount();
                    tvDisplayDue.setText(Integer.toString(totalCount));
                } else {
                    tvDisplayDue.setText("0");

                }

            }


            // Left empty: after a cancelled read, such as a rules denial, the label keeps its last
            // text and this listener gets no further events.
            @Override

            public void onCancelled(@NonNull DatabaseError databaseError) {


            }

        });


        //..........Paid
        databasePaid.addValueEventListener(paidListener = new ValueEventListener() {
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

            public void onCancelled(@NonNull DatabaseError databaseError) {


            }

        });


        //.............Left
        databaseLeft.addValueEventListener(leftListener = new ValueEventListener() {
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

            public void onCancelled(@NonNull DatabaseError databaseError) {


            }

        });

        //..............New
        databaseNew.addValueEventListener(newListener = new ValueEventListener() {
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

            public void onCancelled(@NonNull DatabaseError databaseError) {


            }

        });

        //..............Online registration
        databaseRegisration.addValueEventListener(registrationListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Counts only direct children, so one registration with nested fields still adds
                // one.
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
     * The dialog is shown before its views are looked up; the lookups search mView, the inflated
     * layout, not the activity. The View argument is not read.
     */
    public void changeYearsPak(View view) {

        final AlertDialog.Builder builder=new AlertDialog.Builder(Hind_List_Male.this);
        View mView= getLayoutInflater().inflate(R.layout.update_years_name,null);
        builder.setView(mView);
        builder.setTitle("Update years");
        final AlertDialog alertDialog=builder.create();


        alertDialog.show();

        //............find

        etYearsName=mView.findViewById(R.id.etYearsName);
        Button updateYearsBtn=mView.findViewById(R.id.updateYearsBtn);


        updateYearsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The trimmed text is written as is, so "  abc  " stores "abc" and an empty field
                // stores an empty string.
                String yearsName=etYearsName.getText().toString().trim();
                // Only the YearsPak child is replaced. The dialog closes without waiting for the
                // write, and the label changes once the onStart listener sees the new value.
                databaseYearsName.child("YearsPak").setValue(yearsName);
                alertDialog.dismiss();


            }
        });


    }

    @Override
    protected void onStart() {
        super.onStart();

        // A new listener instance is made on each start and stored, so the field always holds the
        // one that onStop must remove.
        databaseYearsName.addValueEventListener(yearsNameListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // The body ignores ds and reads YearsPak from the parent, so the label is set once
                // per child, each time to the same value. With no children the label keeps its
                // current text, and a missing YearsPak child sets null.
                for(DataSnapshot ds:snapshot.getChildren()) {

                    String yearsName=snapshot.child("YearsPak").getValue(String.class);
                    tvYearsName.setText(yearsName);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


    }

    @Override
    protected void onStop() {
        // This must be the instance added in onStart, or the old listener would keep firing while
        // the screen is hidden.
        databaseYearsName.removeEventListener(yearsNameListener);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The count listeners are removed here rather than in onStop, so their labels keep
        // updating while another screen covers this one.
        databaseDue.removeEventListener(dueListener);
        databasePaid.removeEventListener(paidListener);
        databaseLeft.removeEventListener(leftListener);
        databaseNew.removeEventListener(newListener);
        databaseRegisration.removeEventListener(registrationListener);
        super.onDestroy();
    }
}
