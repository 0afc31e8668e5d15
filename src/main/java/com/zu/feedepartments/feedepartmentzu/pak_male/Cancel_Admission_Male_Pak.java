/*
 * Shows the children of the CancelAdmissionMale node as a live list with a running count, and lets
 * the user copy a row into one of twelve month nodes or delete it. onCreate builds the node
 * references and a value listener that keeps the count text current. onStart builds a
 * FirebaseRecyclerAdapter over the same node, whose rows open showUpdatedialog from the share
 * button and prettyDialog from a long press. A month button writes a new Reg, then openCard
 * removes the source row and shows the card two seconds later. The dialog's EditText fields are
 * shared with the button listeners and updateDues, and always hold the most recently opened
 * dialog.
 */
package com.zu.feedepartments.feedepartmentzu.pak_male;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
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
 * Lists the children of the CancelAdmissionMale node and copies a chosen row into one of twelve
 * month nodes, then removes the row from CancelAdmissionMale.
 */
public class Cancel_Admission_Male_Pak extends AppCompatActivity {


    /**
     * Assigned from the inflated dialog on every showUpdatedialog call and read later by the month
     * buttons and by updateDues, so they point at the most recently opened dialog; they stay null
     * until the first dialog opens.
     */
    private EditText etStudentName,
            etCourseName,
            etStartDate,
            etPaidDate,
            etTotalFee,
            etDiscountFee,
            etDetailsBox,
            etMobileNumber;
    AlertDialog alertDialog;

    /**
     * Points at PakDueMale; only updateDues writes through it, merging edited fields into one
     * child.
     */
    DatabaseReference databaseDue;
    DatabaseReference databasePaid;
    private DatabaseReference databaseLeft;
    private DatabaseReference databaseCancelAdmission;

    private DatabaseReference databaseEasyPaisa;
    private DatabaseReference databaseJazzCash;
    private DatabaseReference databaseUBL;
    private DatabaseReference databaseHBL;
    private DatabaseReference databaseMCB;

    /**
     * One reference per month node, each written only by the matching button in showUpdatedialog.
     */
    private DatabaseReference databaseJan;
    private DatabaseReference databaseFeb;
    private DatabaseReference databaseMarch;
    private DatabaseReference databaseApril;
    private DatabaseReference databaseMay;
    private DatabaseReference databaseJune;
    private DatabaseReference databaseJuly;
    private DatabaseReference databaseAugust;
    private DatabaseReference databaseSeptember;
    private DatabaseReference databaseOctober;
    private DatabaseReference databaseNovember;
    private DatabaseReference databaseDecember;


    TextView tvDepartmentCount;
    /**
     * Last child count seen by countListener; the long from getChildrenCount is narrowed to int,
     * which only matters past about two billion rows.
     */
    int departmenCount = 0;
    ImageView pyaraGumbad;


    private RecyclerView mBloglist;
    private LinearLayoutManager mLayoutManager;
    /**
     * Null until onStart builds it; a new one is built and attached on every onStart and stopped
     * in onStop.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Kept so onDestroy can detach the listener added in onCreate; without that the count callback
     * would keep firing after the activity is gone.
     */
    private ValueEventListener countListener;
    /**
     * Created while the activity is constructed on the main thread, so its posts run on that
     * thread's looper; onDestroy clears its queue.
     */
    private final Handler cardHandler = new Handler();
    /**
     * Overwritten by each onCreateViewHolder call, so it only ever holds the last row view
     * inflated.
     */
    View mView;
    List<Reg> blogList;

    private ArrayList<Reg> arrayList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_admission_male);
        // Every reference comes from the same default FirebaseDatabase instance; getReference only
        // builds a path and does not contact the server.
        databaseDue = FirebaseDatabase.getInstance().getReference("PakDueMale");
        databasePaid = FirebaseDatabase.getInstance().getReference("PakPaidMale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("PakLeftMale");
        databaseCancelAdmission = FirebaseDatabase.getInstance().getReference("CancelAdmissionMale");


        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");

        // Changing one of these strings sends later copies to a different node while earlier
        // copies stay in the old one.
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


        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        // Tells RecyclerView that adapter changes do not alter the list's own size, so it can skip
        // re-measuring itself when rows change.
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));


        // Replaces the manager set just above; reverse layout puts the adapter's last item at the
        // top and stackFromEnd anchors the list at that end, so the node's last child in key order
        // appears first.
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);


        // firebaseRecyclerAdapter is still null here on the first onCreate; the list gets a
        // working adapter in onStart, which runs after onCreate.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();

        // keepSynced keeps this node's local cache refreshed even while no listener is attached,
        // so the list and the count can load from cache.
        databaseCancelAdmission.keepSynced(true);

        arrayList = new ArrayList<>();


        final TextView tvCount = (TextView) findViewById(R.id.tvTotalItem);


        // Fires once with the current data and again on every change below the node, so tvCount
        // follows rows added elsewhere and rows removed by deleteRef.
        countListener = databaseCancelAdmission.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                if (dataSnapshot.exists()) {

                    // Only direct children are counted; for example three stored rows give 3,
                    // whatever fields each row holds.
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                } else {
                    // A missing node, such as after the last row is removed, reads as not
                    // existing, so the text is reset to 0 instead of keeping the old count.
                    tvCount.setText("0");
                }

            }

            // Errors are ignored, so a denied or failed read leaves tvCount showing its previous
            // value.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });


    }


    /**
     * Builds a new 500 ms horizontal shake with pixel offsets up to 10 either way;
     * CycleInterpolator(7) repeats the swing seven times within that span. The caller must start
     * it on a view.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }


    /**
     * Opens a dialog pre-filled with one row. Each of the twelve buttons copies the dialog's
     * current, possibly edited, values into its month node under a new key. It then removes
     * studentid and schedules the card.
     */
    private void showUpdatedialog(final String studentid, String studentName, String courseName, String startDate, String paidDate, String totalFee, String discountFee, String mobNo, String details) {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater layoutInflater = getLayoutInflater();

        // Inflated with a null parent because the AlertDialog supplies its own container through
        // setView.
        final View view = layoutInflater.inflate(R.layout.send_to_month_cancel_dialog, null);

        builder.setView(view);

        // The title uses the name passed in; edits made in the dialog do not change it.
        builder.setTitle("Send to month" + "\n" + studentName);

        // This local alertDialog shadows the field of the same name; every month button dismisses
        // this instance.
        final AlertDialog alertDialog = builder.create();
        // findViewById below searches the inflated view directly, so filling the fields does not
        // depend on the dialog having been shown first.
        alertDialog.show();


        // Rebinding the shared fields here is what makes the listeners below and updateDues read
        // this dialog's inputs.
        etStudentName = view.findViewById(R.id.etStudentName);
        etCourseName = view.findViewById(R.id.etCourseName);
        etStartDate = view.findViewById(R.id.etStartDate);
        etPaidDate = view.findViewById(R.id.etPaidDate);
        etTotalFee = view.findViewById(R.id.etTotalFee);
        etDiscountFee = view.findViewById(R.id.etDiscountfee);
        etDetailsBox = view.findViewById(R.id.etDetailsBox);
        etMobileNumber = view.findViewById(R.id.etMobielNumber);


        // Arguments may be null when a row lacks that field; setText then shows empty text, and
        // the read at send time writes an empty string.
        etStudentName.setText(studentName);
        etCourseName.setText(courseName);
        etStartDate.setText(startDate);
        etPaidDate.setText(paidDate);
        etTotalFee.setText(totalFee);
        etDiscountFee.setText(discountFee);

        etDetailsBox.setText(details);
        etMobileNumber.setText(mobNo);

        // MediaPlayer.create returns null when the sound cannot be prepared, hence the null check
        // before release.
        final MediaPlayer myMediaPlayer = MediaPlayer.create(Cancel_Admission_Male_Pak.this, R.raw.error);
        // Dismissal covers the month buttons as well as back or an outside tap, so the player is
        // released however the dialog closes.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (myMediaPlayer != null) {
                    myMediaPlayer.release();
                }
            }
        });

        // The twelve listeners below follow the same steps and differ only in the month reference
        // they write to.
        final Button buttonJan = view.findViewById(R.id.Jan);
        Button buttonFeb = view.findViewById(R.id.Feb);
        Button buttonMarch = view.findViewById(R.id.March);
        Button buttonApril = view.findViewById(R.id.April);
        Button buttonMay = view.findViewById(R.id.May);
        Button buttonJune = view.findViewById(R.id.June);
        Button buttonJuly = view.findViewById(R.id.July);
        Button buttonAugust = view.findViewById(R.id.August);
        Button buttonSeptember = view.findViewById(R.id.September);
        Button buttonOctober = view.findViewById(R.id.October);
        Button buttonNovember = view.findViewById(R.id.November);
        Button buttonDecember = view.findViewById(R.id.December);


        //Jan
        buttonJan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read at click time, so edits made in the dialog reach the copy rather
                // than the arguments passed to showUpdatedialog.
                final String studentName = etStudentName.getText().toString().trim();
                final String courseName = etCourseName.getText().toString().trim();
                final String startDate = etStartDate.getText().toString().trim();
                final String paidDate = etPaidDate.getText().toString().trim();
                final String totalfee = etTotalFee.getText().toString().trim();
                final String discountfee = etDiscountFee.getText().toString().trim();
                final String detailsBox = etDetailsBox.getText().toString().trim();
                final String mobileNo = etMobileNumber.getText().toString().trim();


                // A blank or whitespace-only name skips the write, the removal and the card, but
                // the dialog is still dismissed below.
                if (!TextUtils.isEmpty(studentName)) {


                    // push() makes a unique, time-ordered key on the device without a server round
                    // trip; the same key is also passed as the Reg's first argument.
                    String id = databaseJan.push().getKey();
                    // mobileNo goes before detailsBox here, the reverse of the reading order
                    // above; the order must follow Reg's constructor.
                    Reg reg = new Reg(id, studentName, courseName, startDate, paidDate, totalfee, discountfee, mobileNo, detailsBox);
                    // setValue is not awaited, so the toast and the removal in openCard run before
                    // the server confirms the copy, and a failed write is not reported here.
                    databaseJan.child(id).setValue(reg);


                    Toast.makeText(Cancel_Admission_Male_Pak.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    // openCard removes the model's student id at once, not the row's database
                    // key, and schedules the card. The copy is kept whether or not OK is pressed.
                    openCard(studentid);

                }
                alertDialog.dismiss();
            }
        });

        //Feb
        buttonFeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String studentName = etStudentName.getText().toString().trim();
                final String courseName = etCourseName.getText().toString().trim();
                final String startDate = etStartDate.getText().toString().trim();
                final String paidDate = etPaidDate.getText().toString().trim();
                final String totalfee = etTotalFee.getText().toString().trim();
                final String discountfee = etDiscountFee.getText().toString().trim();
                final String detailsBox = etDetailsBox.getText().toString().trim();
                final String mobileNo = etMobileNumber.getText().toString().trim();

                // TextUtils.isEmpty sees the trimmed text, so a name of only spaces counts as
                // empty and nothing is sent.
                if (!TextUtils.isEmpty(studentName)) {


                    // getKey on a pushed reference is never null, since a pushed child always has
                    // a key.
                    String id = databaseFeb.push().getKey();
                    Reg reg = new Reg(id, studentName, courseName, startDate, paidDate, totalfee, discountfee, mobileNo, detailsBox);
                    databaseFeb.child(id).setValue(reg);


                    Toast.makeText(Cancel_Admission_Male_Pak.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(studentid);

                }
                alertDialog.dismiss();


            }
        });

        //March
        buttonMarch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                final String studentName = etStudentName.getText().toString().trim();
                final String courseName = etCourseName.getText().toString().trim();
                final String startDate = etStartDate.getText().toString().trim();
                final String paidDate = etPaidDate.getText().toString().trim();
                final String totalfee = etTotalFee.getText().toString().trim();
                final String discountfee = etDiscountFee.getText().toString().trim();
                final String detailsBox = etDetailsBox.getText().toString().trim();
                final String mobileNo = etMobileNumber.getText().toString().trim();

                // Only the name is checked; an empty course, date or fee is written as an empty
                // string.
                if (!TextUtils.isEmpty(studentName)) {


                    String id = databaseMarch.push().getKey();
                    Reg reg = new Reg(id, studentName, courseName, startDate, paidDate, totalfee, discountfee, mobileNo, detailsBox);
                    databaseMarch.child(id).setValue(reg);


                    Toast.makeText(Cancel_Admission_Male_Pak.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(studentid);

                }
                alertDialog.dismiss();


            }
        });


        //April
        buttonApril.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final String studentName = etStudentName.getText().toString().trim();
                final String courseName = etCourseName.getText().toString().trim();
                final String startDate = etStartDate.getText().toString().trim();
                final String paidDate = etPaidDate.getText().toString().trim();
                final String totalfee = etTotalFee.getText().toString().trim();
                final String discountfee = etDiscountFee.getText().toString().trim();
                final String detailsBox = etDetailsBox.getText().toString().trim();
                final String mobileNo = etMobileNumber.getText().toString().trim();


                if (!TextUtils.isEmpty(studentName)) {


                    String id = databaseApril.push().getKey();
                    Reg reg = new Reg(id, studentName, courseName, startDate, paidDate, totalfee, discountfee, mobileNo, detailsBox);
                    // setValue replaces whatever is at the new child, which is empty because the
                    // key was just made.
                    databaseApril.child(id).setValue(reg);


                    Toast.makeText(Cancel_Admission_Male_Pak.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(studentid);

                }
                alertDialog.dismiss();

            }
        });


        //May
        buttonMay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                final String studentName = etStudentName.getText().toString().trim();
                final String courseName = etCourseName.getText().toString().trim();
                final String startDate = etStartDate.getText().toString().trim();
                final String paidDate = etPaidDate.getText().toString().trim();
                final String totalfee = etTotalFee.getText().toString().trim();
                final String discountfee = etDiscountFee.getText().toString().trim();
                final String detailsBox = etDetailsBox.getText().toString().trim();
                final String mobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studentName)) {


                    String id = databaseMay.push().getKey();
                    Reg reg = new Reg(id, studentName, courseName, startDate, paidDate, totalfee, discountfee, mobileNo, detailsBox);
                    databaseMay.child(id).setValue(reg);


                    Toast.makeText(Cancel_Admission_Male_Pak.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    // studentid is the value captured when the dialog opened, not anything typed
                    // in the dialog.
                    openCard(studentid);

                }
                alertDialog.dismiss();
            }
        });


        //June
        buttonJune.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                final String studentName = etStudentName.getText().toString().trim();
                final String courseName = etCourseName.getText().toString().trim();
                final String startDate = etStartDate.getText().toString().trim();
                final String paidDate = etPaidDate.getText().toString().trim();
                final String totalfee = etTotalFee.getText().toString().trim();
                final String discountfee = etDiscountFee.getText().toString().trim();
                final String detailsBox = etDetailsBox.getText().toString().trim();
                final String mobileNo = etMobileNumber.getText().toString().trim();


                if (!TextUtils.isEmpty(studentName)) {


                    String id = databaseJune.push().getKey();
                    Reg reg = new Reg(id, studentName, courseName, startDate, paidDate, totalfee, discountfee, mobileNo, detailsBox);
                    databaseJune.child(id).setValue(reg);


                    Toast.makeText(Cancel_Admission_Male_Pak.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(studentid);

                }
                // Dismissing after the if means an empty name closes the dialog with no message;
                // the user must reopen it from the row.
                alertDialog.dismiss();
            }
        });

        //July
        buttonJuly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                final String studentName = etStudentName.getText().toString().trim();
                final String courseName = etCourseName.getText().toString().trim();
                final String startDate = etStartDate.getText().toString().trim();
                final String paidDate = etPaidDate.getText().toString().trim();
                final String totalfee = etTotalFee.getText().toString().trim();
                final String discountfee = etDiscountFee.getText().toString().trim();
                final String detailsBox = etDetailsBox.getText().toString().trim();
                final String mobileNo = etMobileNumber.getText().toString().trim();


                if (!TextUtils.isEmpty(studentName)) {


                    String id = databaseJuly.push().getKey();
                    Reg reg = new Reg(id, studentName, courseName, startDate, paidDate, totalfee, discountfee, mobileNo, detailsBox);
                    // Only JulyCancel receives the copy; the other eleven month nodes are
                    // untouched.
                    databaseJuly.child(id).setValue(reg);


                    Toast.makeText(Cancel_Admission_Male_Pak.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(studentid);

                }
                alertDialog.dismiss();
            }
        });

        //August
        buttonAugust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                final String studentName = etStudentName.getText().toString().trim();
                final String courseName = etCourseName.getText().toString().trim();
                final String startDate = etStartDate.getText().toString().trim();
                final String paidDate = etPaidDate.getText().toString().trim();
                final String totalfee = etTotalFee.getText().toString().trim();
                final String discountfee = etDiscountFee.getText().toString().trim();
                final String detailsBox = etDetailsBox.getText().toString().trim();
                final String mobileNo = etMobileNumber.getText().toString().trim();


                if (!TextUtils.isEmpty(studentName)) {


                    String id = databaseAugust.push().getKey();
                    Reg reg = new Reg(id, studentName, courseName, startDate, paidDate, totalfee, discountfee, mobileNo, detailsBox);
                    databaseAugust.child(id).setValue(reg);


                    Toast.makeText(Cancel_Admission_Male_Pak.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(studentid);

                }
                // Each press ends by dismissing the dialog, so only one month button can act per
                // opened dialog.
                alertDialog.dismiss();
            }
        });


        //September
        buttonSeptember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                final String studentName = etStudentName.getText().toString().trim();
                final String courseName = etCourseName.getText().toString().trim();
                final String startDate = etStartDate.getText().toString().trim();
                final String paidDate = etPaidDate.getText().toString().trim();
                final String totalfee = etTotalFee.getText().toString().trim();
                final String discountfee = etDiscountFee.getText().toString().trim();
                final String detailsBox = etDetailsBox.getText().toString().trim();
                final String mobileNo = etMobileNumber.getText().toString().trim();


                if (!TextUtils.isEmpty(studentName)) {


                    // databaseSeptember was built in onCreate, which always runs before any row
                    // and its dialog can appear.
                    String id = databaseSeptember.push().getKey();
                    Reg reg = new Reg(id, studentName, courseName, startDate, paidDate, totalfee, discountfee, mobileNo, detailsBox);
                    databaseSeptember.child(id).setValue(reg);


                    Toast.makeText(Cancel_Admission_Male_Pak.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(studentid);

                }
                alertDialog.dismiss();
            }
        });

        //October
        buttonOctober.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                final String studentName = etStudentName.getText().toString().trim();
                final String courseName = etCourseName.getText().toString().trim();
                final String startDate = etStartDate.getText().toString().trim();
                final String paidDate = etPaidDate.getText().toString().trim();
                final String totalfee = etTotalFee.getText().toString().trim();
                final String discountfee = etDiscountFee.getText().toString().trim();
                final String detailsBox = etDetailsBox.getText().toString().trim();
                final String mobileNo = etMobileNumber.getText().toString().trim();


                if (!TextUtils.isEmpty(studentName)) {


                    String id = databaseOctober.push().getKey();
                    Reg reg = new Reg(id, studentName, courseName, startDate, paidDate, totalfee, discountfee, mobileNo, detailsBox);
                    databaseOctober.child(id).setValue(reg);


                    // The toast appears once the write is queued locally; it does not confirm the
                    // server copy.
                    Toast.makeText(Cancel_Admission_Male_Pak.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(studentid);

                }
                alertDialog.dismiss();
            }
        });


        //November
        buttonNovember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                final String studentName = etStudentName.getText().toString().trim();
                final String courseName = etCourseName.getText().toString().trim();
                final String startDate = etStartDate.getText().toString().trim();
                final String paidDate = etPaidDate.getText().toString().trim();
                final String totalfee = etTotalFee.getText().toString().trim();
                final String discountfee = etDiscountFee.getText().toString().trim();
                final String detailsBox = etDetailsBox.getText().toString().trim();
                final String mobileNo = etMobileNumber.getText().toString().trim();


                if (!TextUtils.isEmpty(studentName)) {


                    String id = databaseNovember.push().getKey();
                    Reg reg = new Reg(id, studentName, courseName, startDate, paidDate, totalfee, discountfee, mobileNo, detailsBox);
                    databaseNovember.child(id).setValue(reg);


                    Toast.makeText(Cancel_Admission_Male_Pak.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(studentid);

                }
                alertDialog.dismiss();
            }
        });

        //December
        buttonDecember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                final String studentName = etStudentName.getText().toString().trim();
                final String courseName = etCourseName.getText().toString().trim();
                final String startDate = etStartDate.getText().toString().trim();
                final String paidDate = etPaidDate.getText().toString().trim();
                final String totalfee = etTotalFee.getText().toString().trim();
                final String discountfee = etDiscountFee.getText().toString().trim();
                final String detailsBox = etDetailsBox.getText().toString().trim();
                final String mobileNo = etMobileNumber.getText().toString().trim();


                if (!TextUtils.isEmpty(studentName)) {


                    String id = databaseDecember.push().getKey();
                    Reg reg = new Reg(id, studentName, courseName, startDate, paidDate, totalfee, discountfee, mobileNo, detailsBox);
                    databaseDecember.child(id).setValue(reg);


                    Toast.makeText(Cancel_Admission_Male_Pak.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(studentid);

                }
                // This dismiss triggers the OnDismissListener above, releasing the media player.
                alertDialog.dismiss();
            }
        });

    }


    /**
     * Shows a confirmation whose OK button removes child id from CancelAdmissionMale. For the
     * long-press delete the removal happens only on OK; after a send openCard has already
     * removed it.
     */
    private PrettyDialog prettyDialog(final String id) {
        // A new dialog is built on each call, so the send card and the long-press card never share
        // state.
        final PrettyDialog pDialog = new PrettyDialog(Cancel_Admission_Male_Pak.this);

        // Not cancelable, so the card after a send closes only through OK. The long-press delete
        // makes it cancelable, so back or an outside tap keeps the entry.
        pDialog.setCancelable(false);
        // The icon callback does nothing, so tapping the icon neither deletes nor closes the card.
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp, R.color.green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                    }
                })

                .setTitle("Delete Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton("OK", R.color.pdlg_color_white, R.color.green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                        // Removes from CancelAdmissionMale only; after a send the child is already
                        // gone, and removing an absent child leaves the node unchanged.
                        deleteRef(id);
                        Toast.makeText(Cancel_Admission_Male_Pak.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                        pDialog.dismiss();
                    }
                })
                .show();
        // The dialog is already showing when returned; callers may still change it, as the
        // long-press handler does with setCancelable.
        return pDialog;


    }


    /**
     * Every removal in this class goes through here, always against CancelAdmissionMale whatever
     * month the copy went to; the call is not awaited and errors are not reported.
     */
    private void deleteRef(String id) {

        databaseCancelAdmission.child(id).removeValue();
    }


    /**
     * Merges six edited fields from the current dialog into child id of PakDueMale; keys not in
     * the map, such as the mobile number or details, keep their stored values. showUpdatedialog
     * must have bound the EditText fields first, or the reads below throw.
     */
    private boolean updateDues(String id) {

        final String studentName = etStudentName.getText().toString().trim();
        final String courseName = etCourseName.getText().toString().trim();
        final String startDate = etStartDate.getText().toString().trim();
        final String paidDate = etPaidDate.getText().toString().trim();
        final String totalfee = etTotalFee.getText().toString().trim();
        final String discountfee = etDiscountFee.getText().toString().trim();


        // Keys here are the stored field names, which differ from some local names; for example
        // courseName is stored as studentCourse.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("studentName", studentName);
        hashMap.put("studentCourse", courseName);
        hashMap.put("startDate", startDate);
        hashMap.put("paidDate", paidDate);
        hashMap.put("totalFee", totalfee);
        hashMap.put("discountFee", discountfee);


        // updateChildren on a missing child creates it holding just these six keys.
        databaseDue.child(id).updateChildren(hashMap);
        Toast.makeText(this, "Student Updated Successfully", Toast.LENGTH_LONG).show();


        // Returns true as soon as the update is queued, whatever the server outcome.
        return true;
    }


    /**
     * Removes studentid at once, so leaving the screen within the 2000 ms cannot keep the entry
     * in both nodes, then delays the card by 2000 ms so the copy's toast is seen first.
     * cardHandler is bound to the main thread, so prettyDialog runs on the UI thread.
     */
    private void openCard(final String studentid) {

        deleteRef(studentid);
        // show the delete dialog after 2 seconds
        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // The dialog returned here is left as built, so the card after a send is not
                // cancelable.
                prettyDialog(studentid);

            }
        }, 2000);


    }


    @Override
    public void onStart() {

        super.onStart();


        // The query is the whole node in key order, with each child read as a Reg, the same class
        // the month buttons write.
        FirebaseRecyclerOptions<Reg> options =
                new FirebaseRecyclerOptions.Builder<Reg>()
                        .setQuery(databaseCancelAdmission, Reg.class)
                        .build();

        // A new adapter is made on every onStart, so returning to the screen starts from fresh
        // data rather than reusing the stopped adapter.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Reg, Cancel_Admission_Male_Pak.BlogViewHolder>(options) {


            @Override
            public Cancel_Admission_Male_Pak.BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


                // Inflating against the parent with attachToRoot false gives the row correct
                // layout params while leaving RecyclerView to attach it.
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.admission_cancel_listview, parent, false);

                return new Cancel_Admission_Male_Pak.BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(Cancel_Admission_Male_Pak.BlogViewHolder holder, int position, final Reg model) {

                // The database key is read per bind, so after rows shift each holder's long press
                // still targets the child it currently shows.
                final String myKeyItem = getRef(position).getKey();
                holder.setDetails(
                        model.getStudentId(),
                        model.getStudentName(),
                        model.getStudentCourse(),
                        model.getStartDate(),
                        model.getPaidDate(),
                        model.getTotalFee(),
                        model.getDiscountFee()

                );


                // Listeners are replaced on every bind and capture this bind's model, so a
                // recycled holder never acts on a previous row.
                holder.shareToMonth.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the model's stored id, not myKeyItem; openCard later deletes by
                        // that id.
                        showUpdatedialog(model.getStudentId(),
                                model.getStudentName(),
                                model.getStudentCourse(),
                                model.getStartDate(),
                                model.getPaidDate(),
                                model.getTotalFee(),
                                model.getDiscountFee(),
                                model.getMobileNo(),
                                model.getDetailsBox());

                    }
                });

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        // Uses myKeyItem, the row's real database key, unlike the share path; the
                        // cancelable flag is set after the card is already showing.
                        prettyDialog(myKeyItem).setCancelable(true);


                        // Returning true consumes the long press so no click is delivered after
                        // it.
                        return true;
                    }
                });


            }


        };
        // startListening must run for rows to arrive; it pairs with stopListening in onStop.
        firebaseRecyclerAdapter.startListening();

        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops this adapter's database listener while the screen is hidden; onStart later builds
        // a new adapter instead of restarting this one.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Drops any card still waiting in its 2000 ms delay so prettyDialog is not called on an
        // activity being destroyed; the removal openCard made has already happened.
        cardHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Pairs with the addValueEventListener in onCreate, ending the count updates.
        databaseCancelAdmission.removeEventListener(countListener);
    }


    /**
     * Static, so holders keep no reference to the activity; the share button is looked up once and
     * the text views on every bind.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        Button shareToMonth;

        public BlogViewHolder(View itemView) {
            super(itemView);

            // Looked up once here because onBindViewHolder sets a new listener on it for every
            // bind.
            shareToMonth = (Button) itemView.findViewById(R.id.shareToMonth);



        }

        /**
         * Looks up six text views on each call and shows one row's values; a null value shows as
         * empty text.
         */
        public void setDetails(final String studentid, String studentName, String courseName, String startDate, String paidDate, String totalFee, String discountFee) {
            TextView post_studentName = (TextView) itemView.findViewById(R.id.tvListStudentName);

            TextView post_courseName = (TextView) itemView.findViewById(R.id.tvListCourseName);

            TextView post_startDate = (TextView) itemView.findViewById(R.id.tvListStartDate);
            TextView post_paidDate = (TextView) itemView.findViewById(R.id.tvListPaidDate);
            TextView post_totalFee = (TextView) itemView.findViewById(R.id.tvListTotalFee);
            TextView post_discountFee = (TextView) itemView.findViewById(R.id.tvListDiscountFee);


            post_studentName.setText(studentName);
            post_courseName.setText(courseName);
            post_startDate.setText(startDate);
            post_paidDate.setText(paidDate);
            post_totalFee.setText(totalFee);
            post_discountFee.setText(discountFee);
        }
    }




    /**
     * Starts Month_List_Cancel with no extras, leaving this screen beneath it on the back stack;
     * the View parameter gives it the signature a layout's onClick attribute requires.
     */
    public void OpenMonthListCancel(View view) {

        Intent intent = new Intent(this,Month_List_Cancel.class);
        startActivity(intent);
        
    }
}
