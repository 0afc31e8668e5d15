/*
 * Dashboard screen that shows live record counts for five database nodes (due, paid, left, new,
 * monthly registration) and an editable years label, and opens the matching list screens. onCreate
 * sets up five buttons that start activities with a slide transition. It also attaches five value
 * listeners and keeps them in fields so onDestroy can detach them. The years listener follows a
 * shorter cycle: it is attached in onStart and removed in onStop. changeYearsPak writes the label
 * value that this listener then displays.
 */
package com.zu.feedepartments.feedepartmentzu.hind_female_fees;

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
import com.zu.feedepartments.feedepartmentzu.monthly_registration_record.Month_List;
import com.zu.feedepartments.feedepartmentzu.monthly_registration_record.Month_List_Cancel;

public class Hind_List extends AppCompatActivity {
    /**
     * References are kept as fields so each listener can later be removed from the same reference
     * it was added to.
     */
    private DatabaseReference databaseDue;
    private DatabaseReference databasePaid;
    private DatabaseReference databaseLeft;
    private DatabaseReference databaseNew;
    private DatabaseReference databaseRegisration;
    private DatabaseReference databaseYearsName;
    /**
     * Each field holds the instance returned by addValueEventListener; removeEventListener needs
     * that exact instance to detach it.
     */
    private ValueEventListener dueListener;
    private ValueEventListener paidListener;
    private ValueEventListener leftListener;
    private ValueEventListener newListener;
    private ValueEventListener registrationListener;
    private ValueEventListener yearsNameListener;

    private Button dueBtn;
    private Button paidBtn;
    private Button leftRoom;
    private Button newReg;
    private Button onlineRegistration;

    private TextView tvDisplayDue;
    private TextView tvDisplyaPaid;
    private TextView tvDisplayLeft;
    private TextView tvDisplayNewReg;
    private TextView tvDisplayRegistration;
    private TextView tvYearsName;
    /**
     * Scratch value shared by all five count listeners; each callback overwrites it before
     * formatting, so it holds the last delivered count, not a sum of the five.
     */
    private int totalCount=0;

    /**
     * Reassigned every time changeYearsPak builds a new dialog, and read by that dialog's update
     * button.
     */
    EditText etYearsName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hind_list);
        // The "YearsPak" child of this node is written by changeYearsPak and read by the listener
        // attached in onStart.
        databaseYearsName= FirebaseDatabase.getInstance().getReference().child("YearsNameHind");
        tvYearsName=findViewById(R.id.tvYearsName);

        databaseDue= FirebaseDatabase.getInstance().getReference("IndiaDueFemale");
        databasePaid= FirebaseDatabase.getInstance().getReference("IndiaPaidFemale");
        databaseLeft= FirebaseDatabase.getInstance().getReference("IndiaLeftFemale");
        databaseNew= FirebaseDatabase.getInstance().getReference("IndiaNewFemale");
        databaseRegisration= FirebaseDatabase.getInstance().getReference("MonthlyRegisterHind");

        tvDisplayDue=findViewById(R.id.tvTotalDisplayDue);
        tvDisplyaPaid=findViewById(R.id.tvTotalDisplayPaid);
        tvDisplayLeft=findViewById(R.id.tvTotalDisplayLeft);
        tvDisplayNewReg=findViewById(R.id.tvTotalDisplayNewReg);
        tvDisplayRegistration=findViewById(R.id.tvTotalDisplayRegistration);

        dueBtn=findViewById(R.id.dueRoom);
        paidBtn=findViewById(R.id.paidRoom);
        leftRoom=findViewById(R.id.leftRoom);
        newReg=findViewById(R.id.OpenNewReg);
        onlineRegistration=findViewById(R.id.onlineRegistration);

        // Each of the five buttons opens its own screen; overridePendingTransition comes right
        // after startActivity so the slide applies to that launch.
        dueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Hind_List.this,Due_Hind_Female.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);

            }
        });
        paidBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Hind_List.this,Paid_Hind_Female.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);

            }
        });
        leftRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Hind_List.this,Left_Hindi_Female.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);

            }
        });
        newReg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Hind_List.this,New_Hind_Female.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);

            }
        });
        onlineRegistration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Hind_List.this,Registration_Female_Hind.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_right_in,R.anim.anim_left_out);

            }
        });

        // A value listener fires once with the current data and again after every change under the
        // node, so the label stays live until onDestroy. The count is the number of direct
        // children: three stored records show "3". getChildrenCount returns a long, narrowed to
        // int here.
        dueListener = databaseDue.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()){
                    totalCount= (int) dataSnapshot.getChildrenCount();
                    tvDisplayDue.setText(Integer.toString(totalCount));
                }else {
                    tvDisplayDue.setText("0");
                }
            }

            // Read errors are ignored, so the label keeps whatever text it last had.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
        //Paid student
        paidListener = databasePaid.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()){
                    totalCount= (int) dataSnapshot.getChildrenCount();
                    tvDisplyaPaid.setText(Integer.toString(totalCount));
                }else {
                    tvDisplyaPaid.setText("0");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
        //paid stuent finished

        //Left student
        leftListener = databaseLeft.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()){
                    totalCount= (int) dataSnapshot.getChildrenCount();
                    tvDisplayLeft.setText(Integer.toString(totalCount));
                }else {
                    tvDisplayLeft.setText("0");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
        //Left student finished

        // Open New Reg
        newListener = databaseNew.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()){
                    totalCount= (int) dataSnapshot.getChildrenCount();
                    tvDisplayNewReg.setText(Integer.toString(totalCount));
                }else {
                    tvDisplayNewReg.setText("0");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
        //Open New Reg finished

        //Registration
        registrationListener = databaseRegisration.addValueEventListener(new ValueEventListener() {
            // Firebase delivers these callbacks on the main thread, so the five writes to
            // totalCount run one after another.
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()){
                    totalCount= (int) dataSnapshot.getChildrenCount();
                    tvDisplayRegistration.setText(Integer.toString(totalCount));
                }else {
                    tvDisplayRegistration.setText("0");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

        //finished registration
    }
    /**
     * Builds and shows a dialog from update_years_name; the views are looked up on the inflated
     * view, which exists before show is called.
     */
    public  void changeYearsPak(View v){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        View mView = getLayoutInflater().inflate(R.layout.update_years_name,null);
        builder.setView((mView));
        builder.setTitle("Update years");
        AlertDialog alertDialog=builder.create();
        alertDialog.show();
        etYearsName=mView.findViewById(R.id.etYearsName);
        Button updateYearsBtn=mView.findViewById(R.id.updateYearsBtn);

        updateYearsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String yearsName=etYearsName.getText().toString().trim();
                // Trimmed input is stored without any check, so a blank entry saves "" and the
                // label becomes empty once the listener fires.
                databaseYearsName.child("YearsPak").setValue(yearsName);
                alertDialog.dismiss();
            }
        });
    }
    @Override
    protected void onStart() {
        super.onStart();
        // A new listener is created on each onStart and stored in the same field; onStop removes
        // it, so exactly one is attached while the screen is visible.
        yearsNameListener = databaseYearsName.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // The body runs once per child of YearsNameHind and always reads "YearsPak" from
                // the parent snapshot, so every pass sets the same text. With no children the
                // label is left untouched; if "YearsPak" is absent getValue returns null and the
                // label shows empty.
                for (DataSnapshot d:dataSnapshot.getChildren()){

                    String yearsName=dataSnapshot.child("YearsPak").getValue(String.class);
                    tvYearsName.setText(yearsName);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
    @Override
    protected void onStop() {
        // Paired with the registration in onStart, so the label stops updating while the screen is
        // hidden.
        databaseYearsName.removeEventListener(yearsNameListener);
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        // The count listeners were attached in onCreate, so they keep updating while the activity
        // is stopped and are detached only here.
        databaseDue.removeEventListener(dueListener);
        databasePaid.removeEventListener(paidListener);
        databaseLeft.removeEventListener(leftListener);
        databaseNew.removeEventListener(newListener);
        databaseRegisration.removeEventListener(registrationListener);
        super.onDestroy();
    }
    /**
     * Opens the monthly admission screens without the slide transition used by the buttons above.
     */
    public void OpenAdmissionDone(View view){
        startActivity(new Intent(Hind_List.this, Month_List.class));
    }
    public void OpenAdmissionCancel(View view){
        startActivity(new Intent(Hind_List.this, Month_List_Cancel.class));
    }
    }
