/*
 * Lists the records under the CancelAdmissionOFCMale node of a Firebase Realtime Database and lets
 * a user move any of them into a month node. onCreate resolves the node references and attaches a
 * listener that shows the node's child count, while onStart builds a FirebaseRecyclerAdapter over
 * the same node and onStop stops it. Each row's button opens showUpdatedialog, whose month buttons
 * push the edited fields as a new Reg under that month's cancel node and then call openCard, which
 * removes the source entry and later shows the confirmation card from prettyDialog. A long press
 * on a row opens that card directly, and its OK button deletes the row's entry. onDestroy removes
 * the count listener and any pending card so neither outlives the activity.
 */
package com.zu.feedepartments.feedepartmentzu.out_country_male;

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
 * Holds the database references, the list adapter and the dialog inputs in fields, so the month
 * buttons, the confirmation card and the lifecycle methods all work on the same objects.
 */
public class Cancel_Admission_OFC_Male extends AppCompatActivity {
    private RecyclerView mBloglist;
    /**
     * databaseDue is the node that updateDues merges into, keyed by student id.
     */
    DatabaseReference databaseDue, databasePaid;
    private DatabaseReference databaseCancelAdmission,
            databaseEasyPaisa, databaseJazzCash, databaseUBL, databaseHBL, databaseMCB,
            databaseLeft, databaseJan, databaseFeb, databaseMarch, databaseApril, databaseMay,
            databaseJune, databaseJuly, databaseAugust, databaseSeptember, databaseOctober,
            databaseNovember, databaseDecember;
    /**
     * Declared with a raw type. It is rebuilt in every onStart and stopped in every onStop, so
     * between those calls it is the one adapter attached to the list.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Kept in a field so onDestroy can detach the same listener that onCreate attached. An
     * anonymous listener with no stored reference could not be removed.
     */
    private ValueEventListener countListener;
    /**
     * Created while the activity is built on the main thread, so it posts to the main looper and
     * the delayed card runs where UI work is allowed. onDestroy clears its queue.
     */
    private final Handler cardHandler = new Handler();

    /**
     * Every onCreateViewHolder call overwrites it, so it holds only the row inflated most
     * recently.
     */
    View mView;
    /**
     * Last child count read by the count listener. It stays 0 until the first snapshot of an
     * existing node arrives.
     */
    int departmenCount = 0;
    ImageView pyaraGumbad;
    TextView tvDepartmentCount;

    // For List items Access...
    private ArrayList<Reg> arrayList;

    // For Update Dues
    private EditText etStudentName, etCourseName, etStartDate, etPaidDate, etTotalFee, etDiscountFee, etDetailsBox, etMobileNumber;

    // Dialog
    AlertDialog alertDialog;

    List<Reg> blogList;


    /**
     * This is the layout manager the list actually uses. It replaces the plain one set just before
     * it.
     */
    private LinearLayoutManager mLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_admission_male);

        // Every reference points to a fixed top-level path. databaseCancelAdmission is the list
        // source, databaseDue serves updateDues, and the twelve month references below are the
        // targets of the dialog's month buttons.
        databaseDue = FirebaseDatabase.getInstance().getReference("OFCDueMale");
        databasePaid = FirebaseDatabase.getInstance().getReference("OFCPaidMale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("OFCLeftMale");
        databaseCancelAdmission = FirebaseDatabase.getInstance().getReference("CancelAdmissionOFCMale");
        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");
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

        //getting the recyclerview from xml
        mBloglist = findViewById(R.id.blog_list);

        // Tells RecyclerView that item changes do not change the list's own size, so it can skip
        // relaying out the whole view when items change.
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));


        // With reverseLayout the first adapter item is placed at the bottom and the last at the
        // top. A plain reference query orders children by key, so keys a, b and c appear from top
        // to bottom as c, b, a.
        mLayoutManager = new LinearLayoutManager(this);

        // Reverse Adapter
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // firebaseRecyclerAdapter is assigned only in onStart, which runs after onCreate, so the
        // list gets its working adapter there.
        mBloglist.setAdapter(firebaseRecyclerAdapter);


        blogList = new ArrayList<>();
        // Asks the client to keep this node's data synchronized locally even when no listener is
        // attached, so later reads can come from the local copy.
        databaseCancelAdmission.keepSynced(true);
        arrayList = new ArrayList<>();

        final TextView tvCount = findViewById(R.id.tvTotalItem);
        // Listens until onDestroy removes it; every change to the node
        // recounts its direct children.
        databaseCancelAdmission.addValueEventListener(countListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // A missing node gives a snapshot that does not exist. It is shown as "0", and
                // departmenCount keeps its previous value in that branch.
                if (dataSnapshot.exists()) {
                    // getChildrenCount returns a long and counts only direct children, so three
                    // pushed records with nested fields still give 3.
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                } else {
                    tvCount.setText("0");
                }
            }

            // On a cancelled listener the label keeps the last count it showed.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

    }


    // Horizontal shake animation for signalling an input error
    public TranslateAnimation shakeError() {
        // CycleInterpolator maps time through a sine, so the view swings up to 10 pixels to either
        // side of its place. It makes 7 full cycles in 500 ms, about 71 ms per swing.
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }


    /**
     * Opens a dialog prefilled with one record, with a button for each month. A month button
     * writes the edited fields as a new Reg under that month's cancel node and, if the name is not
     * empty, removes the original by studentid and later shows the card.
     */
    private void showUpdatedialog(final String studentid, String studentName, String studentCourse, String startdate
            , String paiddate, String total, String discount, String mobileno, String detailsBox) {
        // Every call builds a new dialog and view and reassigns the EditText fields to that view's
        // inputs, so updateDues and the month buttons read the dialog opened most recently.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.send_to_month_cancel_dialog, null);

        builder.setView(dialogView);
        builder.setTitle("Send to month\n" + studentName);
        // This local alertDialog shadows the field of the same name. The month buttons below
        // dismiss this local one.
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // Initializing the views of the dialog.
        etStudentName = dialogView.findViewById(R.id.etStudentName);
        etCourseName = dialogView.findViewById(R.id.etCourseName);
        etStartDate = dialogView.findViewById(R.id.etStartDate);
        etPaidDate = dialogView.findViewById(R.id.etPaidDate);
        etTotalFee = dialogView.findViewById(R.id.etTotalFee);
        etDiscountFee = dialogView.findViewById(R.id.etDiscountfee);
        etDetailsBox = dialogView.findViewById(R.id.etDetailsBox);
        etMobileNumber = dialogView.findViewById(R.id.etMobielNumber);

        // Prefills the inputs with the tapped record's values. The buttons read the inputs again
        // at click time, so any edits made in the dialog are what gets written.
        etStudentName.setText(studentName);
        etCourseName.setText(studentCourse);
        etStartDate.setText(startdate);
        etPaidDate.setText(paiddate);
        etTotalFee.setText(total);
        etDiscountFee.setText(discount);
        etDetailsBox.setText(detailsBox);
        etMobileNumber.setText(mobileno);

        // MediaPlayer.create returns null when the sound cannot be prepared, which is why the
        // check is there. The player is released on every close of the dialog, whether a month
        // button, back or an outside tap closed it.
        final MediaPlayer errorSound = MediaPlayer.create(this, R.raw.error);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (errorSound != null) errorSound.release();
            }
        });
        // Each month button gets its own listener with the same steps. Only the month reference it
        // writes to differs.
        final Button btnJan = dialogView.findViewById(R.id.Jan);
        final Button btnFeb = dialogView.findViewById(R.id.Feb);
        final Button btnMarch = dialogView.findViewById(R.id.March);
        final Button btnApril = dialogView.findViewById(R.id.April);
        final Button btnMay = dialogView.findViewById(R.id.May);
        final Button btnJune = dialogView.findViewById(R.id.June);
        final Button btnJuly = dialogView.findViewById(R.id.July);
        final Button btnAugust = dialogView.findViewById(R.id.August);
        final Button btnSep = dialogView.findViewById(R.id.September);
        final Button btnOctober = dialogView.findViewById(R.id.October);
        final Button btnNovember = dialogView.findViewById(R.id.November);
        final Button btnDecember = dialogView.findViewById(R.id.December);

        // Jan
        btnJan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is read at click time. Only the name is checked, so the other
                // fields may be written as empty strings.
                final String name = etStudentName.getText().toString().trim();
                final String course = etCourseName.getText().toString().trim();
                final String startdate = etStartDate.getText().toString().trim();
                final String paiddate = etPaidDate.getText().toString().trim();
                final String totalfee = etTotalFee.getText().toString().trim();
                final String discountfee = etDiscountFee.getText().toString().trim();
                final String details = etDetailsBox.getText().toString().trim();
                final String numbermobile = etMobileNumber.getText().toString().trim();

                // With an empty name nothing is written and nothing is removed, but the dialog
                // still closes below.
                if (!TextUtils.isEmpty(name)) {
                    // push().getKey() creates a unique, time-ordered key on the device without a
                    // server round trip. The same key is also passed as the Reg's first argument.
                    String id = databaseJan.push().getKey();
                    Reg reg = new Reg(id, name, course, startdate, paiddate, totalfee, discountfee, numbermobile, details);
                    // setValue replaces whatever sits at that child. A new push key makes this a
                    // fresh node.
                    databaseJan.child(id).setValue(reg);
                    Toast.makeText(Cancel_Admission_OFC_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    // The toast shows before the write is confirmed, because setValue runs
                    // asynchronously and its result is not checked here. openCard then removes
                    // the source entry and shows the card.
                    openCard(studentid);
                }
                // The dialog is dismissed in both the valid and the empty-name case, and the
                // dismiss listener then releases the sound player.
                alertDialog.dismiss();
            }
        });
        //Feb
        btnFeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the January button, so the February send also depends only on a
                // non-empty name.
                final String name = etStudentName.getText().toString().trim();
                final String course = etCourseName.getText().toString().trim();
                final String startdate = etStartDate.getText().toString().trim();
                final String paiddate = etPaidDate.getText().toString().trim();
                final String totalfee = etTotalFee.getText().toString().trim();
                final String discountfee = etDiscountFee.getText().toString().trim();
                final String details = etDetailsBox.getText().toString().trim();
                final String numbermobile = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(name)) {
                    // Target is the FebCancel node. The key, Reg construction and source removal
                    // match January.
                    String id = databaseFeb.push().getKey();
                    Reg reg = new Reg(id, name, course, startdate, paiddate, totalfee, discountfee, numbermobile, details);
                    // setValue returns before the server applies the write. The toast and openCard
                    // below run either way.
                    databaseFeb.child(id).setValue(reg);
                    Toast.makeText(Cancel_Admission_OFC_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(studentid);
                }
                alertDialog.dismiss();
            }
        });
        // March
        btnMarch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String name = etStudentName.getText().toString().trim();
                final String course = etCourseName.getText().toString().trim();
                final String startdate = etStartDate.getText().toString().trim();
                final String paiddate = etPaidDate.getText().toString().trim();
                final String totalfee = etTotalFee.getText().toString().trim();
                final String discountfee = etDiscountFee.getText().toString().trim();
                final String details = etDetailsBox.getText().toString().trim();
                final String numbermobile = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(name)) {
                    // Writes to the MarchCancel node, with the same key, Reg and removal steps as
                    // January.
                    String id = databaseMarch.push().getKey();
                    Reg reg = new Reg(id, name, course, startdate, paiddate, totalfee, discountfee, numbermobile, details);
                    databaseMarch.child(id).setValue(reg);
                    Toast.makeText(Cancel_Admission_OFC_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(studentid);
                }

                // Reached on both paths, so a click with an empty name simply closes the dialog.
                alertDialog.dismiss();
            }
        });
        // April
        btnApril.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String name = etStudentName.getText().toString().trim();
                final String course = etCourseName.getText().toString().trim();
                final String startdate = etStartDate.getText().toString().trim();
                final String paiddate = etPaidDate.getText().toString().trim();
                final String totalfee = etTotalFee.getText().toString().trim();
                final String discountfee = etDiscountFee.getText().toString().trim();
                final String details = etDetailsBox.getText().toString().trim();
                final String numbermobile = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(name)) {
                    // Writes to the AprilCancel node, otherwise the same as January.
                    String id = databaseApril.push().getKey();
                    Reg reg = new Reg(id, name, course, startdate, paiddate, totalfee, discountfee, numbermobile, details);
                    databaseApril.child(id).setValue(reg);
                    Toast.makeText(Cancel_Admission_OFC_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(studentid);
                }
                alertDialog.dismiss();
            }
        });
        // May
        btnMay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String name = etStudentName.getText().toString().trim();
                final String course = etCourseName.getText().toString().trim();
                final String startdate = etStartDate.getText().toString().trim();
                final String paiddate = etPaidDate.getText().toString().trim();
                final String totalfee = etTotalFee.getText().toString().trim();
                final String discountfee = etDiscountFee.getText().toString().trim();
                // This button reads the mobile number before the details. The Reg call passes each
                // variable by name, so the reading order changes nothing in the stored record.
                final String numbermobile = etMobileNumber.getText().toString().trim();
                final String details = etDetailsBox.getText().toString().trim();

                if (!TextUtils.isEmpty(name)) {
                    // Writes to the MayCancel node, otherwise the same as January.
                    String id = databaseMay.push().getKey();
                    Reg reg = new Reg(id, name, course, startdate, paiddate, totalfee, discountfee, numbermobile, details);
                    databaseMay.child(id).setValue(reg);
                    Toast.makeText(Cancel_Admission_OFC_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(studentid);
                }
                alertDialog.dismiss();
            }
        });
        // June
        btnJune.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String name = etStudentName.getText().toString().trim();
                final String course = etCourseName.getText().toString().trim();
                final String startdate = etStartDate.getText().toString().trim();
                final String paiddate = etPaidDate.getText().toString().trim();
                final String totalfee = etTotalFee.getText().toString().trim();
                final String discountfee = etDiscountFee.getText().toString().trim();
                final String details = etDetailsBox.getText().toString().trim();
                final String numbermobile = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(name)) {
                    // Writes to the JuneCancel node, otherwise the same as January.
                    String id = databaseJune.push().getKey();
                    Reg reg = new Reg(id, name, course, startdate, paiddate, totalfee, discountfee, numbermobile, details);
                    databaseJune.child(id).setValue(reg);
                    Toast.makeText(Cancel_Admission_OFC_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(studentid);
                }
                alertDialog.dismiss();
            }
        });
        // July
        btnJuly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String name = etStudentName.getText().toString().trim();
                final String course = etCourseName.getText().toString().trim();
                final String startdate = etStartDate.getText().toString().trim();
                final String paiddate = etPaidDate.getText().toString().trim();
                final String totalfee = etTotalFee.getText().toString().trim();
                final String discountfee = etDiscountFee.getText().toString().trim();
                final String details = etDetailsBox.getText().toString().trim();
                final String numbermobile = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(name)) {
                    // Writes to the JulyCancel node, otherwise the same as January.
                    String id = databaseJuly.push().getKey();
                    Reg reg = new Reg(id, name, course, startdate, paiddate, totalfee, discountfee, numbermobile, details);
                    databaseJuly.child(id).setValue(reg);
                    Toast.makeText(Cancel_Admission_OFC_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(studentid);
                }
                alertDialog.dismiss();
            }
        });
        // August
        btnAugust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String name = etStudentName.getText().toString().trim();
                final String course = etCourseName.getText().toString().trim();
                final String startdate = etStartDate.getText().toString().trim();
                final String paiddate = etPaidDate.getText().toString().trim();
                final String totalfee = etTotalFee.getText().toString().trim();
                final String discountfee = etDiscountFee.getText().toString().trim();
                final String details = etDetailsBox.getText().toString().trim();
                final String numbermobile = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(name)) {
                    // Writes to the AugustCancel node, otherwise the same as January.
                    String id = databaseAugust.push().getKey();
                    Reg reg = new Reg(id, name, course, startdate, paiddate, totalfee, discountfee, numbermobile, details);
                    databaseAugust.child(id).setValue(reg);
                    Toast.makeText(Cancel_Admission_OFC_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(studentid);
                }
                alertDialog.dismiss();
            }
        });
        // September
        btnSep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String name = etStudentName.getText().toString().trim();
                final String course = etCourseName.getText().toString().trim();
                final String startdate = etStartDate.getText().toString().trim();
                final String paiddate = etPaidDate.getText().toString().trim();
                final String totalfee = etTotalFee.getText().toString().trim();
                final String discountfee = etDiscountFee.getText().toString().trim();
                final String details = etDetailsBox.getText().toString().trim();
                final String numbermobile = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(name)) {
                    // Writes to the SeptemberCancel node, otherwise the same as January.
                    String id = databaseSeptember.push().getKey();
                    Reg reg = new Reg(id, name, course, startdate, paiddate, totalfee, discountfee, numbermobile, details);
                    databaseSeptember.child(id).setValue(reg);
                    Toast.makeText(Cancel_Admission_OFC_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(studentid);
                }
                alertDialog.dismiss();
            }
        });
        // October
        btnOctober.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String name = etStudentName.getText().toString().trim();
                final String course = etCourseName.getText().toString().trim();
                final String startdate = etStartDate.getText().toString().trim();
                final String paiddate = etPaidDate.getText().toString().trim();
                final String totalfee = etTotalFee.getText().toString().trim();
                final String discountfee = etDiscountFee.getText().toString().trim();
                final String details = etDetailsBox.getText().toString().trim();
                final String numbermobile = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(name)) {
                    // Writes to the OctoberCancel node, otherwise the same as January.
                    String id = databaseOctober.push().getKey();
                    Reg reg = new Reg(id, name, course, startdate, paiddate, totalfee, discountfee, numbermobile, details);
                    databaseOctober.child(id).setValue(reg);
                    Toast.makeText(Cancel_Admission_OFC_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(studentid);
                }
                alertDialog.dismiss();
            }
        });
        // November
        btnNovember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String name = etStudentName.getText().toString().trim();
                final String course = etCourseName.getText().toString().trim();
                final String startdate = etStartDate.getText().toString().trim();
                final String paiddate = etPaidDate.getText().toString().trim();
                final String totalfee = etTotalFee.getText().toString().trim();
                final String discountfee = etDiscountFee.getText().toString().trim();
                final String details = etDetailsBox.getText().toString().trim();
                final String numbermobile = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(name)) {
                    // Writes to the NovemberCancel node, otherwise the same as January.
                    String id = databaseNovember.push().getKey();
                    Reg reg = new Reg(id, name, course, startdate, paiddate, totalfee, discountfee, numbermobile, details);
                    databaseNovember.child(id).setValue(reg);
                    Toast.makeText(Cancel_Admission_OFC_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(studentid);
                }
                alertDialog.dismiss();
            }
        });
        // December
        btnDecember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String name = etStudentName.getText().toString().trim();
                final String course = etCourseName.getText().toString().trim();
                final String startdate = etStartDate.getText().toString().trim();
                final String paiddate = etPaidDate.getText().toString().trim();
                final String totalfee = etTotalFee.getText().toString().trim();
                final String discountfee = etDiscountFee.getText().toString().trim();
                final String details = etDetailsBox.getText().toString().trim();
                final String numbermobile = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(name)) {
                    // Writes to the DecemberCancel node, otherwise the same as January.
                    String id = databaseDecember.push().getKey();
                    Reg reg = new Reg(id, name, course, startdate, paiddate, totalfee, discountfee, numbermobile, details);
                    databaseDecember.child(id).setValue(reg);
                    Toast.makeText(Cancel_Admission_OFC_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(studentid);
                }
                // The dismiss ends this dialog. Any card comes later from the handler that
                // openCard posts to.
                alertDialog.dismiss();
            }
        });

    }


    /**
     * Builds the card and shows it at once, then returns it, so a caller can still change its
     * title or cancelability while it is on screen.
     */
    private PrettyDialog prettyDialog(final String id) {
        final PrettyDialog pDialog = new PrettyDialog(this);
        // Not cancelable, so the card after a month send closes only through OK. The long-press
        // delete makes it cancelable, so back or an outside tap keeps the entry.
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp,
                        R.color.green,
                        new PrettyDialogCallback() {
                            // The icon's callback does nothing, so tapping the icon leaves the
                            // card open.
                            @Override
                            public void onClick() {
                            }
                        })
                .setTitle("Send Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton(
                        "OK",                    // button text
                        R.color.pdlg_color_white,        // button text color
                        R.color.green,      // button background color
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                // Removes the id that was passed in. After a month send openCard
                                // has already removed it, and removing a path that no longer
                                // exists leaves the database unchanged.
                                deleteRef(id);
                                Toast.makeText(Cancel_Admission_OFC_Male.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                            }
                        }
                )
                .show();
        return pDialog;
    }

    /**
     * removeValue deletes the child and everything under it. The call returns before the server
     * applies the delete.
     */
    private void deleteRef(String id) {
        databaseCancelAdmission.child(id).removeValue();
    }

    /**
     * Reads the EditText fields that showUpdatedialog assigns, so a dialog must have been opened
     * first; before that those fields are null.
     */
    private boolean updateDues(String studentId) {
        // Getting updated values
        String studentname = etStudentName.getText().toString().trim();
        String coursename = etCourseName.getText().toString().trim();
        String startdate = etStartDate.getText().toString().trim();
        String paiddate = etPaidDate.getText().toString().trim();
        String totalfee = etTotalFee.getText().toString().trim();
        String discount = etDiscountFee.getText().toString().trim();

        // updateChildren overwrites only the keys in this map. Children of the entry that are not
        // listed here stay as they were.
        HashMap<String, Object> result = new HashMap<>();
        result.put("studentName", studentname);
        result.put("studentCourse", coursename);
        result.put("startDate", startdate);
        result.put("paidDate", paiddate);
        result.put("totalFee", totalfee);
        result.put("discountFee", discount);

        // If no entry exists at studentId, this creates one that holds only these six keys.
        databaseDue.child(studentId).updateChildren(result);
        // The toast and the true result do not depend on the outcome of the write.
        Toast.makeText(this, "Student Updated Successfully", Toast.LENGTH_LONG).show();
        return true;
    }


    /**
     * Removes id from the cancel node at once, so leaving within the 2000 ms cannot keep the entry
     * in both nodes, then shows the card 2000 ms after the call, on the main thread, unless
     * onDestroy cancels it. The card therefore opens two seconds after the month dialog has closed.
     */
    private void openCard(final String id) {
        deleteRef(id);
        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Shows the card with the same id, and its OK button calls deleteRef once more.
                prettyDialog(id);
            }
        }, 2000);
    }


    @Override
    public void onStart() {
        super.onStart();

        // Maps every child of the cancel node to a Reg through Firebase's class mapping, so each
        // child's fields must match Reg's properties.
        FirebaseRecyclerOptions<Reg> options =
                new FirebaseRecyclerOptions.Builder<Reg>()
                        .setQuery(databaseCancelAdmission, Reg.class)
                        .build();

        // A new adapter is built each time the activity becomes visible. The one from the previous
        // start was stopped in onStop.
        firebaseRecyclerAdapter =
                new FirebaseRecyclerAdapter<Reg, BlogViewHolder>(

                        options
                ) {
                    @NonNull
                    @Override
                    public BlogViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                        // Inflates the row with attachToRoot set to false, because RecyclerView
                        // attaches the row itself.
                        mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.admission_cancel_listview, viewGroup, false);
                        return new BlogViewHolder(mView);
                    }

                    @Override
                    protected void onBindViewHolder(@NonNull BlogViewHolder viewHolder, int position, @NonNull Reg model) {
                        // getRef(position) gives this row's node, and its key is what a long press
                        // deletes. That key differs from model.getStudentId(), which the month
                        // button uses.
                        final String myKeyItem = getRef(position).getKey();
                        // setDetails receives the studentId but sets only six text views.
                        viewHolder.setDetails(
                                model.getStudentId(), model.getStudentName(), model.getStudentCourse(),
                                model.getStartDate(), model.getPaidDate(), model.getTotalFee(), model.getDiscountFee()
                        );

                        // Listeners are set on every bind and replace those from a row this
                        // recycled holder showed earlier, so a click always acts on the record
                        // bound now.
                        viewHolder.shareToMonth.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Passes the studentId field stored in the record, not the node
                                // key. After a month send openCard deletes that value as a key
                                // from the cancel node. The original entry is only
                                // removed when the record's stored studentId equals its own push
                                // key.
                                showUpdatedialog(model.getStudentId(), model.getStudentName(), model.getStudentCourse(),
                                        model.getStartDate(), model.getPaidDate(), model.getTotalFee(), model.getDiscountFee(),
                                        model.getMobileNo(), model.getDetailsBox());
                            }
                        });

                        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                // Shows the card for this row's node key and retitles it. Nothing
                                // is deleted until the card's OK button runs.
                                prettyDialog(myKeyItem).setTitle("Delete Successfully").setCancelable(true);
                                // Returning true marks the long press as handled, so it does not
                                // also count as a click.
                                return true;
                            }
                        });
                    }
                };

        // startListening attaches the adapter's listener to the query. Without it no rows appear.
        firebaseRecyclerAdapter.startListening();
        // Attaching the adapter replaces whatever adapter the list held before.
        mBloglist.setAdapter(firebaseRecyclerAdapter);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the adapter's query listener while the activity is hidden. The count listener from
        // onCreate keeps running until onDestroy.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending runnable and message, so a card queued by openCard
        // never shows on a destroyed activity. The entry was deleted before the card was posted,
        // so cancelling the card loses no delete.
        cardHandler.removeCallbacksAndMessages(null);
        // Without this the listener would keep firing after the activity is gone and keep a
        // reference to its TextView.
        databaseCancelAdmission.removeEventListener(countListener);
        super.onDestroy();
    }

    /**
     * Static, so it holds no reference to the activity. Each holder wraps one inflated row.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        Button shareToMonth;

        public BlogViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder and reused across binds.
            shareToMonth = itemView.findViewById(R.id.shareToMonth);
        }

        public void setDetails(String studentId, String studentName, String courseName, String startDate, String paidDate, String totalFee, String discountFee) {

            // These views are looked up again on every bind rather than cached in the holder.
            TextView tvStudentName = itemView.findViewById(R.id.tvListStudentName);
            TextView tvCourseName = itemView.findViewById(R.id.tvListCourseName);
            TextView tvStartDate = itemView.findViewById(R.id.tvListStartDate);
            TextView tvPaidDate = itemView.findViewById(R.id.tvListPaidDate);
            TextView tvTotalFee = itemView.findViewById(R.id.tvListTotalFee);
            TextView tvDiscountFee = itemView.findViewById(R.id.tvListDiscountFee);


            tvStudentName.setText(studentName);
            tvCourseName.setText(courseName);
            tvStartDate.setText(startDate);
            tvPaidDate.setText(paidDate);
            tvTotalFee.setText(totalFee);
            tvDiscountFee.setText(discountFee);
        }

    }

    /**
     * A public void method with a single View parameter is the form a layout's android:onClick
     * attribute calls. It opens the month list screen without any extras.
     */
    public void OpenMonthListCancel(View view) {
        Intent intent = new Intent(this, Month_List_Cancel.class);
        startActivity(intent);
    }


}
