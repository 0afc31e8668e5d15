/*
 * Shows the cancelled-admission records stored under one Firebase node as a live list with a
 * running count, and lets the user move a record into one of twelve month nodes or delete it.
 * onStart builds a FirebaseRecyclerAdapter over the node. A row's button opens an edit dialog, and
 * a month button there writes the edited record under a fresh key in that month's node and removes
 * the list entry; two seconds later a confirmation card appears. A long-press on a row opens the
 * same card, and its OK deletes that row's key. The dialog's EditText fields, the delayed-card
 * Handler and the count listener are shared state; onDestroy clears the Handler and detaches the
 * count listener.
 */
package com.zu.feedepartments.feedepartmentzu.hind_female_fees;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.monthly_registration_record.Month_List_Cancel;
import com.zu.feedepartments.feedepartmentzu.monthly_registration_record.Reg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

/**
 * Every node-dependent step (count, list query, deletes) goes through databaseCancelAdmission,
 * which is built from cancelAdmissionNode(). A subclass that overrides that method therefore
 * points the whole screen at another node, while the month and Pak nodes stay fixed.
 */
public class Cancel_Admission_Hind extends AppCompatActivity {
    /**
     * References to the per-channel total nodes and the cancel node. They are resolved once in
     * onCreate and kept for the activity's lifetime.
     */
    private DatabaseReference databaseCancelAdmission, databaseEasyPaisa, databaseJazzCash, databaseUBL, databaseHBL, databaseMCB;
    /**
     * One reference per month node. Each month button in the send dialog pushes into its own
     * matching reference, so January always writes to JanCancel, and so on.
     */
    private DatabaseReference databaseJan, databaseFeb, databaseMarch, databaseApril, databaseMay, databaseJune, databaseJuly, databaseAugust;
    private DatabaseReference databaseSeptember, databaseOctober, databaseNovember, databaseDecember;
    /**
     * databaseDue is the target of updateDues, which updates a record by id under PakDueFemale.
     * Paid and left are resolved alongside it in onCreate.
     */
    DatabaseReference databaseDue, databasePaid, databaseLeft;
    TextView tvDepartmentCount;
    /**
     * Holds the last child count the count listener saw. It is only written when the node exists,
     * so it keeps its previous value when the node becomes empty, while the label shows 0.
     */
    int departmenCount = 0;
    private LinearLayoutManager mLayoutManager;
    /**
     * Rebuilt in every onStart and stopped in onStop, so each return to the screen listens through
     * a new adapter instance.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    private RecyclerView mBloglist;
    List<Reg> blogList;
    /**
     * Bound to the views of the most recently opened send dialog. The month click handlers and
     * updateDues read them, so they hold whatever that latest dialog shows.
     */
    private EditText etStudentName, etCourseName, etStartDate, etPaidDate, etTotalFee, etDiscountFee, etDetailsBox, etMobileNumber;
    AlertDialog alertDialog;
    private DatabaseReference databaseBaroda;
    private ArrayList<Reg> arrayList;
    /**
     * Holds the row view inflated most recently by the adapter. Each new ViewHolder overwrites it.
     */
    View mView;
    ImageView pyaraGumbad;
    /**
     * Kept so onDestroy can detach exactly the listener that onCreate attached to the cancel node.
     */
    private ValueEventListener countListener;
    /**
     * Created with the no-argument constructor while the activity is being constructed, so it
     * posts to the thread that built the activity. openCard schedules on it and onDestroy clears
     * it.
     */
    private final Handler cardHandler = new Handler();

    /**
     * The node of the cancelled admissions this screen lists.
     */
    protected String cancelAdmissionNode() {
        return "CancelAdmissionHind";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list, the count label and the month-list entry point all come from this layout, so
        // the findViewById calls below depend on its ids.
        setContentView(R.layout.activity_cancel_admission);
        // Resolved here but used, in the code shown, only by updateDues through databaseDue.
        databaseDue = FirebaseDatabase.getInstance().getReference("PakDueFemale");
        databasePaid = FirebaseDatabase.getInstance().getReference("PakPaidFemale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("PakLeftFemale");
        // cancelAdmissionNode() is read once here. Changing its result after onCreate has no
        // effect on this instance, because every later step reuses this reference.
        databaseCancelAdmission = FirebaseDatabase.getInstance().getReference(cancelAdmissionNode());

        ///////// total easypaisa jazzcash start //////////
        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");
        ///////// total easypaisa jazzcash end //////////

        ///////// Month sepration start //////////
        databaseJan = FirebaseDatabase.getInstance().getReference("JanCancel");
        databaseFeb = FirebaseDatabase.getInstance().getReference("FebCancel");
        databaseMarch = FirebaseDatabase.getInstance().getReference("MarchCancel");
        databaseApril = FirebaseDatabase.getInstance().getReference("AprilCancel");
        databaseMay = FirebaseDatabase.getInstance().getReference("MayCancel");
        databaseJune = FirebaseDatabase.getInstance().getReference("JuneCancel");
        databaseJuly = FirebaseDatabase.getInstance().getReference("JulyCancel");
        databaseAugust = FirebaseDatabase.getInstance().getReference("AugustCancel");
        databaseSeptember = FirebaseDatabase.getInstance().getReference("SeptemberCancel");
        databaseOctober = FirebaseDatabase.getInstance().getReference("OctoberCancel");
        databaseNovember = FirebaseDatabase.getInstance().getReference("NovemberCancel");
        databaseDecember = FirebaseDatabase.getInstance().getReference("DecemberCancel");
        ///////// Month sepration end //////////
         mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        // Rows do not change the RecyclerView's own size, so adapter updates can skip a full
        // re-layout of the list container.
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager = new LinearLayoutManager(this);
        // Reverse layout plus stack-from-end puts the adapter's last item at the top. The query
        // orders children by key, so for keys A, B, C the list shows C, B, A; with push-generated
        // keys that means newest first.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // firebaseRecyclerAdapter has not been built yet at this point. onStart creates it and
        // sets it on the list, and only that adapter fills the rows.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();
        // Asks the Firebase client to keep a local copy of this node up to date. Count and list
        // reads can then be answered from cache while offline.
        databaseCancelAdmission.keepSynced(true);

        arrayList = new ArrayList<>();

        final TextView tvCount = findViewById(R.id.tvTotalItem);
        // A ValueEventListener fires once with the current data and then again after every change
        // under the node. The label therefore tracks inserts and deletes, including the removals
        // made by openCard and the card's OK button.
        databaseCancelAdmission.addValueEventListener(countListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()){
                    // getChildrenCount returns a long, and the cast keeps the low 32 bits. Counts
                    // up to Integer.MAX_VALUE are shown as they are.
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                }else {
                    tvCount.setText("0");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) { }
        });




    }


    /**
     * Builds a horizontal shake for an invalid input view. The view moves between 0 and 10 pixels
     * on X, and CycleInterpolator(7) repeats that 7 times within the 500 ms, so each
     * back-and-forth takes about 71 ms.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500); // animation duration
        // The cycle interpolator turns the single 0-to-10 translation into a sine wave, so the
        // view returns to its start at the end instead of staying 10 pixels over.
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }


    /////////// send to month code start ////////
    private void showUpdatedialog(final String studentId, String studentName, String studentCourse, String startDate, String paidDate, String totalFee, String discountfee , String mobileno, String details) {
        // Shows an editable copy of one cancelled record with twelve month buttons. A button press
        // with a non-empty name writes the edited record under a new key in that month's node,
        // then removes studentId and schedules the card.
        AlertDialog.Builder builder = new AlertDialog.Builder(Cancel_Admission_Hind.this);
        LayoutInflater ins = getLayoutInflater();
        // The dialog layout is inflated without a parent because the AlertDialog supplies its own
        // container once setView attaches it.
        final View view = ins.inflate(R.layout.send_to_month_cancel_dialog, null);
        builder.setView(view);
        builder.setTitle("Send to month\n" + studentName);

        // The month buttons dismiss this local dialog, not the activity field of the same name.
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // These assignments rebind the activity-wide fields to this dialog's views. An older
        // dialog's handlers would now read the newest dialog's text.
        etStudentName = (EditText) view.findViewById(R.id.etStudentName);
        etCourseName = (EditText) view.findViewById(R.id.etCourseName);
        etStartDate = (EditText) view.findViewById(R.id.etStartDate);
        etPaidDate = (EditText) view.findViewById(R.id.etPaidDate);
        etTotalFee = (EditText) view.findViewById(R.id.etTotalFee);
        etDiscountFee = (EditText) view.findViewById(R.id.etDiscountfee);
        etDetailsBox = (EditText) view.findViewById(R.id.etDetailsBox);
        etMobileNumber = (EditText) view.findViewById(R.id.etMobielNumber);

        // Values passed in from the row are pre-filled, so the user edits a copy. Null model
        // fields show as empty text, and an empty name then blocks the send.
        etStudentName.setText(studentName);
        etCourseName.setText(studentCourse);
        etStartDate.setText(startDate);
        etPaidDate.setText(paidDate);
        etTotalFee.setText(totalFee);
        etDiscountFee.setText(discountfee);
        etDetailsBox.setText(details);
        etMobileNumber.setText(mobileno);


        Button bJan, bFeb, bMarch, bApril, bMay, bJune, bJuly, bAugust, bSeptember, bOctober, bNovember, bDecember;
        // Each of the twelve buttons gets its own listener below. They differ only in the month
        // reference they push to.
        bJan = (Button) view.findViewById(R.id.Jan);
        bFeb = (Button) view.findViewById(R.id.Feb);
        bMarch = (Button) view.findViewById(R.id.March);
        bApril = (Button) view.findViewById(R.id.April);
        bMay = (Button) view.findViewById(R.id.May);
        bJune = (Button) view.findViewById(R.id.June);
        bJuly = (Button) view.findViewById(R.id.July);
        bAugust = (Button) view.findViewById(R.id.August);
        bSeptember = (Button) view.findViewById(R.id.September);
        bOctober = (Button) view.findViewById(R.id.October);
        bNovember = (Button) view.findViewById(R.id.November);
        bDecember = (Button) view.findViewById(R.id.December);

        bJan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String details = etDetailsBox.getText().toString().trim();
                String mobileno = etMobileNumber.getText().toString().trim();
                // The fields are read at click time, so any edits made in the dialog are what gets
                // saved. If the name is empty after trimming, nothing is written or removed and no
                // card appears, but the dialog still closes below.
                if (!TextUtils.isEmpty(name)) {
                    // push().getKey() creates a unique, time-ordered key on the client without
                    // writing anything. Sending the same record twice therefore makes two separate
                    // entries in the month node, not an overwrite.
                    String key = databaseJan.push().getKey();

                    // The new key goes in first, so the stored record's own id matches its key in
                    // the month node rather than its old id.
                    Reg reg = new Reg(key, name, studentCourse, startDate, paidDate, totalFee, discountFee, mobileno, details);
                    databaseJan.child(key).setValue(reg);
                    Toast.makeText(Cancel_Admission_Hind.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    // The month write is not awaited, so this toast, the removal and the card two
                    // seconds later follow whatever the write's outcome. studentId is the record's
                    // stored student id, and openCard deletes the child with that key. It
                    // therefore removes this list entry only when that id equals the entry's
                    // database key. The other eleven month buttons repeat this with their own
                    // node.
                    openCard(studentId);
                }
                // Dismissing outside the if closes the dialog even when nothing was sent.
                alertDialog.dismiss();
            }
        });

        bFeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String details = etDetailsBox.getText().toString().trim();
                String mobileno = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(name)) {
                    // Same flow as January, but the record lands in FebCancel.
                    String key = databaseFeb.push().getKey();

                    Reg reg = new Reg(key, name, studentCourse, startDate, paidDate, totalFee, discountFee, mobileno, details);

                    databaseFeb.child(key).setValue(reg);
                    Toast.makeText(Cancel_Admission_Hind.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(studentId);
                }
                alertDialog.dismiss();
            }
        });

        bMarch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String details = etDetailsBox.getText().toString().trim();
                String mobileno = etMobileNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    String key = databaseMarch.push().getKey();

                    Reg reg = new Reg(key, name, studentCourse, startDate, paidDate, totalFee, discountFee, mobileno, details);
                    databaseMarch.child(key).setValue(reg);
                    Toast.makeText(Cancel_Admission_Hind.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(studentId);
                }
                alertDialog.dismiss();
            }
        });

        bApril.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String details = etDetailsBox.getText().toString().trim();
                String mobileno = etMobileNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    String key = databaseApril.push().getKey();

                    Reg reg = new Reg(key, name, studentCourse, startDate, paidDate, totalFee, discountFee, mobileno, details);

                    databaseApril.child(key).setValue(reg);
                    Toast.makeText(Cancel_Admission_Hind.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(studentId);
                }
                alertDialog.dismiss();
            }
        });

        bMay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                // Here the mobile number is read before the details. The order does not matter,
                // because the Reg constructor takes each value by position below.
                String mobileno = etMobileNumber.getText().toString().trim();
                String details = etDetailsBox.getText().toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    String key = databaseMay.push().getKey();

                    Reg reg = new Reg(key, name, studentCourse, startDate, paidDate, totalFee, discountFee, mobileno, details);

                    databaseMay.child(key).setValue(reg);
                    Toast.makeText(Cancel_Admission_Hind.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(studentId);
                }
                alertDialog.dismiss();
            }
        });
        bJune.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String details = etDetailsBox.getText().toString().trim();
                String mobileno = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(name)) {
                    String key = databaseJune.push().getKey();

                    Reg reg = new Reg(key, name, studentCourse, startDate, paidDate, totalFee, discountFee, mobileno, details);

                    databaseJune.child(key).setValue(reg);
                    Toast.makeText(Cancel_Admission_Hind.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(studentId);
                }
                alertDialog.dismiss();
            }
        });

        bJuly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String details = etDetailsBox.getText().toString().trim();
                String mobileno = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(name)) {
                    String key = databaseJuly.push().getKey();

                    Reg reg = new Reg(key, name, studentCourse, startDate, paidDate, totalFee, discountFee, mobileno, details);

                    databaseJuly.child(key).setValue(reg);
                    Toast.makeText(Cancel_Admission_Hind.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(studentId);
                }
                alertDialog.dismiss();
            }
        });

        bAugust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String details = etDetailsBox.getText().toString().trim();
                String mobileno = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(name)) {
                    String key = databaseAugust.push().getKey();

                    Reg reg = new Reg(key, name, studentCourse, startDate, paidDate, totalFee, discountFee, mobileno, details);

                    databaseAugust.child(key).setValue(reg);
                    Toast.makeText(Cancel_Admission_Hind.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(studentId);
                }
                alertDialog.dismiss();
            }
        });

        bSeptember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String details = etDetailsBox.getText().toString().trim();
                String mobileno = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(name)) {
                    String key = databaseSeptember.push().getKey();

                    Reg reg = new Reg(key, name, studentCourse, startDate, paidDate, totalFee, discountFee, mobileno, details);

                    databaseSeptember.child(key).setValue(reg);
                    Toast.makeText(Cancel_Admission_Hind.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(studentId);
                }
                alertDialog.dismiss();
            }
        });

        bOctober.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String details = etDetailsBox.getText().toString().trim();
                String mobileno = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(name)) {
                    String key = databaseOctober.push().getKey();

                    // The local is named differently from the other months, but it is the same Reg
                    // record written to OctoberCancel.
                    Reg mcAdmission = new Reg(key, name, studentCourse, startDate, paidDate, totalFee, discountFee, mobileno, details);

                    databaseOctober.child(key).setValue(mcAdmission);
                    Toast.makeText(Cancel_Admission_Hind.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(studentId);
                }
                alertDialog.dismiss();
            }
        });

        bNovember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String details = etDetailsBox.getText().toString().trim();
                String mobileno = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(name)) {
                    String key = databaseNovember.push().getKey();

                    Reg reg = new Reg(key, name, studentCourse, startDate, paidDate, totalFee, discountFee, mobileno, details);

                    databaseNovember.child(key).setValue(reg);
                    Toast.makeText(Cancel_Admission_Hind.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(studentId);
                }
                alertDialog.dismiss();
            }
        });

        bDecember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String details = etDetailsBox.getText().toString().trim();
                String mobileno = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(name)) {
                    String key = databaseDecember.push().getKey();

                    Reg reg = new Reg(key, name, studentCourse, startDate, paidDate, totalFee, discountFee, mobileno, details);

                    // Last of the twelve handlers. Like the others, it writes the record, then
                    // removes the list entry and schedules the card through openCard.
                    databaseDecember.child(key).setValue(reg);
                    Toast.makeText(Cancel_Admission_Hind.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(studentId);
                }
                alertDialog.dismiss();
            }
        });

    }


    ///////// success post method start //////////////
    private PrettyDialog prettyDialog(final String studentId) {
        final PrettyDialog pDialog = new PrettyDialog(Cancel_Admission_Hind.this);
        // Not cancelable and the icon callback does nothing, so the card after a send closes only
        // through OK. The long-press delete makes it cancelable, so back or an outside tap keeps
        // the entry.
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp, R.color.green, new PrettyDialogCallback() {
            @Override
            public void onClick() {

            }
        }).setTitle("Send Successfully").setMessage("Great! Click OK to Done").addButton("OK", R.color.pdlg_color_white, R.color.green, new PrettyDialogCallback() {
            @Override
            public void onClick() {
                // After a month send, openCard has already removed this child, so removing it
                // again leaves the node unchanged. After a long-press, this is the removal that
                // drops the row.
                deleteRef(studentId);
                Toast.makeText(Cancel_Admission_Hind.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                pDialog.dismiss();
            }
        }).show();
        // The dialog is already showing when it is returned. The long-press caller uses this to
        // retitle it and make it cancelable afterwards.
        return pDialog;
    }

    /**
     * Callers show their success toast right after calling this, before the database confirms the
     * removal.
     */
    private void deleteRef(String id) {
        // removeValue drops the whole child, and the adapter's listener then removes its row.
        databaseCancelAdmission.child(id).removeValue();
    }


    ///////// success post method end //////////////


    private boolean updateDues(String id) {
        // Reads the send dialog's shared EditText fields, so it needs showUpdatedialog to have
        // bound them first. Before any dialog has opened they are null, and getText would throw.
        String name = etStudentName.getText().toString().trim();
        String studentCourse = etCourseName.getText().toString().trim();
        String startDate = etStartDate.getText().toString().trim();
        String paidDate = etPaidDate.getText().toString().trim();
        String totalFee = etTotalFee.getText().toString().trim();
        String discountfee = etDiscountFee.getText().toString().trim();

        // Keys match the record's property names. Only these six are sent, so mobile number and
        // details under the same record are left as they are.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("studentName", name);
        hashMap.put("studentCourse", studentCourse);
        hashMap.put("startDate", startDate);
        hashMap.put("paidDate", paidDate);
        hashMap.put("totalFee", totalFee);
        hashMap.put("discountFee", discountfee);

        // updateChildren merges into PakDueFemale/id, creating that child if it does not exist. It
        // does not replace the record wholesale.
        databaseDue.child(id).updateChildren(hashMap);

        Toast.makeText(Cancel_Admission_Hind.this, "Student Updated Successfully", Toast.LENGTH_LONG).show();

        // Always true. The toast and the return happen before the write completes, so neither
        // reflects whether the update succeeded.
        return true;
    }

    private void openCard(final String studentId) {
        // The sent entry is removed at once, so leaving within the 2000 ms cannot keep it in both
        // nodes. cardHandler runs on the main thread, so the dialog is built on the UI thread. The
        // card appears 2000 ms after the click, while the long toast is still showing, unless the
        // screen is destroyed first: onDestroy cancels it.
        deleteRef(studentId);
        // Posted on cardHandler, so onDestroy's removeCallbacksAndMessages can drop a pending card
        // before it shows.
        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                prettyDialog(studentId);

            }
        }, 2000);
    }

    /////////// send to month code end ////////

    @Override
    public void onStart() {
        super.onStart();
        // The query is the whole cancel node, with no ordering or limit. Every child maps to a Reg
        // and becomes a row, ordered by key.
        FirebaseRecyclerOptions<Reg> options = new FirebaseRecyclerOptions.Builder<Reg>().setQuery(databaseCancelAdmission, Reg.class).build();
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Reg, BlogViewHolder>(options) {
            @NonNull
            @Override
            public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflating with the parent but attachToRoot false gives the row the
                // RecyclerView's layout params, while leaving the attaching to the RecyclerView.
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.admission_cancel_listview, parent, false);
                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(@NonNull BlogViewHolder holder, int position, @NonNull final Reg model) {


                // This is the row's database key. The send path uses model.getStudentId() instead,
                // so the two entry points delete by different values.
                final String myKeyItem = getRef(position).getKey();
                // Only list fields are shown. Mobile number and details travel to the dialog
                // through the click handler below.
                holder.setDetails(model.getStudentId(), model.getStudentName(), model.getStudentCourse(), model.getStartDate(), model.getPaidDate(), model.getTotalFee(), model.getDiscountFee());


                holder.shareToMonth.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Listeners are set on every bind, so a recycled row's button always
                        // targets the model currently bound to it.
                        showUpdatedialog(model.getStudentId(), model.getStudentName(), model.getStudentCourse(),
                                model.getStartDate(), model.getPaidDate(), model.getTotalFee(), model.getDiscountFee(), model.getMobileNo(), model.getDetailsBox());
                    }
                });

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                         // The card opens with the send title and is then retitled and made
                         // cancelable. Its OK deletes myKeyItem, while back or an outside tap
                         // closes it with no removal.
                         prettyDialog(myKeyItem).setTitle("Delete Successfully").setCancelable(true);
                        // Returning true consumes the long-press, so no other click handling fires
                        // on that row.
                        return true;
                    }
                });
            }
        };
        // Listening has to start before rows arrive. onStop stops it, and the next onStart builds
        // a fresh adapter.
        firebaseRecyclerAdapter.startListening();
        // Replaces whatever adapter the list held, including the one from an earlier onStart.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The guard covers onStop running on an instance where onStart never built an adapter.
        if (firebaseRecyclerAdapter != null) {
            firebaseRecyclerAdapter.stopListening();
        }
    }

    @Override
    protected void onDestroy() {
        // Pending cards are dropped before teardown, so a delayed prettyDialog never tries to show
        // on a destroyed activity.
        cardHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Detaches the count listener attached in onCreate, so the node stops updating a label
        // that no longer exists.
        if (countListener != null) {
            databaseCancelAdmission.removeEventListener(countListener);
        }
    }


    /**
     * Static, so it holds no reference to the activity. Row views are looked up by id from
     * itemView.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(itemView) in the constructor, so itemView is already
         * set when this lookup runs.
         */
        Button shareToMonth = itemView.findViewById(R.id.shareToMonth);


        public BlogViewHolder(View itemView) {
            super(itemView);

        }


        /**
         * Binds display text only. Views are found on each call, so recycled rows are always
         * looked up afresh.
         */
        public void setDetails(final String id, String name, String course, String startDate, String paidDate, String totalFee, String discountFee) {

            TextView tvListStudentName = (TextView) itemView.findViewById(R.id.tvListStudentName);
            tvListStudentName.setText(name);

            TextView tvListCourseName = (TextView) itemView.findViewById(R.id.tvListCourseName);
            tvListCourseName.setText(course);

            TextView tvListStartDate = (TextView) itemView.findViewById(R.id.tvListStartDate);
            tvListStartDate.setText(startDate);

            TextView tvListPaidDate = (TextView) itemView.findViewById(R.id.tvListPaidDate);
            tvListPaidDate.setText(paidDate);

            TextView tvListTotalFee = (TextView) itemView.findViewById(R.id.tvListTotalFee);
            tvListTotalFee.setText(totalFee);

            TextView tvListDiscountFee = (TextView) itemView.findViewById(R.id.tvListDiscountFee);
            tvListDiscountFee.setText(discountFee);

        }
    }


    /**
     * Its public (View) signature is the form an XML android:onClick handler must have. It opens
     * the month list screen without closing this one.
     */
    public void OpenMonthListCancel(View view) {
        startActivity(new Intent(Cancel_Admission_Hind.this, Month_List_Cancel.class));
    }
}
