/*
 * Shows a menu of five record screens, each with a live count, plus an editable years label.
 * onCreate attaches one value listener each to the due, paid, left and new OFC female nodes and to
 * MonthlyRegisterOFC, and each listener writes its node's child count into its own TextView;
 * onDestroy removes all five. The years label listens on YearsNameOFC from onStart to onStop, and
 * changeYearsPak writes a new value there through a dialog. The buttons and the two public view
 * handlers only start other activities.
 */
package com.zu.feedepartments.feedepartmentzu.out_country_female_fees;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.monthly_registration_record.Month_List;
import com.zu.feedepartments.feedepartmentzu.monthly_registration_record.Month_List_Cancel;

public class Out_Of_Country_List extends AppCompatActivity {
    private Button dueBtn,paidBtn,leftRoom,newReg,onlineRegistration;
    private TextView tvDisplayDue,tvDisplyaPaid,tvDisplayLeft,tvDisplayNewReg,tvDisplayRegistration,
            tvYearsName;
    private DatabaseReference databaseDue,databasePaid,databaseLeft,databaseNew,databaseRegisration,
            databaseYearsName;
    /**
     * Kept so onStop and onDestroy can remove the same listener objects that were added.
     */
    private ValueEventListener dueListener,paidListener,leftListener,newListener,registrationListener,
            yearsListener;
    /**
     * Shared by all five count listeners. Each one overwrites it and shows it at once, so the
     * field holds whichever node reported last.
     */
    private int totalCount = 0;
    EditText etYearsName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ofc_list);

        // getReference().child(name) and getReference(name) both resolve to a top-level node.
        databaseYearsName = FirebaseDatabase.getInstance().getReference().child("YearsNameOFC");
        tvYearsName = findViewById(R.id.tvYearsName);


        // Same node names as the new-records screen, so the counts here follow the moves made
        // there.
        databaseDue = FirebaseDatabase.getInstance().getReference("OFCDueFemale");
        databasePaid = FirebaseDatabase.getInstance().getReference("OFCPaidFemale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("OFCLeftFemale");
        databaseNew = FirebaseDatabase.getInstance().getReference("OFCNewFemale");
        databaseRegisration = FirebaseDatabase.getInstance().getReference("MonthlyRegisterOFC");



        tvDisplayDue = (TextView) findViewById(R.id.tvTotalDisplayDue);
        tvDisplyaPaid = (TextView) findViewById(R.id.tvTotalDisplayPaid);
        tvDisplayLeft = (TextView) findViewById(R.id.tvTotalDisplayLeft);
        tvDisplayNewReg = (TextView) findViewById(R.id.tvTotalDisplayNewReg);
        tvDisplayRegistration = (TextView) findViewById(R.id.tvTotalDisplayRegistration);
        dueBtn = (Button) findViewById(R.id.dueRoom);
        paidBtn = (Button) findViewById(R.id.paidRoom);
        leftRoom = (Button) findViewById(R.id.leftRoom);
        newReg = (Button) findViewById(R.id.OpenNewReg);
        onlineRegistration = (Button) findViewById(R.id.onlineRegistration);

        dueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button opens one screen with the same slide animation;
                // overridePendingTransition applies to the startActivity call just before it.
                Intent intent = new Intent(Out_Of_Country_List.this, Due_OFC_Female.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });
        paidBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Out_Of_Country_List.this, Paid_OFC_Female.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });
        leftRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Out_Of_Country_List.this, Left_OFC_Female.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });
        newReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Out_Of_Country_List.this, New_OFC_Female.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });
        onlineRegistration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Out_Of_Country_List.this, Registration_Female_OFC.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in, R.anim.anim_left_out);
            }
        });

        // The assignment inside the call stores the listener in its field, so onDestroy can remove
        // it later.
        databaseDue.addValueEventListener(dueListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // An empty or deleted node reports no data and shows 0; a node with 12 children
                // shows 12.
                if (dataSnapshot.exists()){
                    // getChildrenCount returns a long; the int cast is exact below 2^31.
                    totalCount = (int) dataSnapshot.getChildrenCount();
                    tvDisplayDue.setText(Integer.toString(totalCount));
                }
                else {
                    tvDisplayDue.setText("0");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        databasePaid.addValueEventListener(paidListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()){
                    totalCount = (int) dataSnapshot.getChildrenCount();
                    tvDisplyaPaid.setText(Integer.toString(totalCount));
                }
                else {
                    tvDisplyaPaid.setText("0");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        databaseLeft.addValueEventListener(leftListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()){
                    totalCount = (int) dataSnapshot.getChildrenCount();
                    tvDisplayLeft.setText(Integer.toString(totalCount));
                }
                else {
                    tvDisplayLeft.setText("0");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        databaseNew.addValueEventListener(newListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()){
                    totalCount = (int) dataSnapshot.getChildrenCount();
                    tvDisplayNewReg.setText(Integer.toString(totalCount));
                }
                else {
                    tvDisplayNewReg.setText("0");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
        // MonthlyRegisterOFC is counted the same way, into its own TextView.
        databaseRegisration.addValueEventListener(registrationListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()){
                    totalCount = (int) dataSnapshot.getChildrenCount();
                    tvDisplayRegistration.setText(Integer.toString(totalCount));
                }
                else {
                    tvDisplayRegistration.setText("0");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }
    /**
     * Opens a dialog with one text field. Its update button writes the trimmed text, even an empty
     * string, to YearsNameOFC/YearsPak and closes the dialog. The label on screen changes through
     * the onStart listener, not here.
     */
    public void changeYearsPak(View view) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(Out_Of_Country_List.this);
        // Get the layout inflater
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent because the AlertDialog, not a view group, hosts the layout.
        View dialogView = inflater.inflate(R.layout.update_years_name, null);
        builder.setView(dialogView);
        builder.setTitle("Update years");

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // etYearsName is reassigned on each call, so it points at the field of the latest dialog.
        etYearsName = (EditText) dialogView.findViewById(R.id.etYearsName);
        Button updateYears = dialogView.findViewById(R.id.updateYearsBtn);


        updateYears.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String  yearsName = etYearsName.getText().toString().trim();
                databaseYearsName.child("YearsPak").setValue(yearsName);
                alertDialog.dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new listener is added on every onStart and removed in onStop.
        databaseYearsName.addValueEventListener(yearsListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // The label is set once per child of YearsNameOFC, each time to the same YearsPak
                // value read from the parent snapshot. If the node has no children, the label
                // keeps its old text.
                for (DataSnapshot dataSnapshot1:dataSnapshot.getChildren()){
                    // getValue(String.class) gives null when YearsPak is absent, and setText(null)
                    // shows empty text.
                    String yearsName = dataSnapshot.child("YearsPak").getValue(String.class);
                    tvYearsName.setText(yearsName);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Uses the listener stored by the latest onStart, which is the one still attached.
        databaseYearsName.removeEventListener(yearsListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These five removals undo the registrations made in onCreate. Until then the listeners
        // stay attached while the activity is stopped, so the counts keep updating in the
        // background.
        databaseDue.removeEventListener(dueListener);
        databasePaid.removeEventListener(paidListener);
        databaseLeft.removeEventListener(leftListener);
        databaseNew.removeEventListener(newListener);
        databaseRegisration.removeEventListener(registrationListener);
    }

    /**
     * Starts Month_List with no extras and no transition animation, unlike the buttons set up in
     * onCreate.
     */
    public void OpenAdmissionDone(View view) {
        Intent intent = new Intent(this,Month_List.class);
        startActivity(intent);
    }

    /**
     * Starts Month_List_Cancel the same way.
     */
    public void OpenAdmissionCancel(View view) {
        Intent intent = new Intent(this, Month_List_Cancel.class);
        startActivity(intent);
    }
}
