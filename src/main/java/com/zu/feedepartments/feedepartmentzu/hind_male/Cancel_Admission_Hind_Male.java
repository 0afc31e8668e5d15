/*
 * Lists the entries stored under the CancelAdmissionHindMale database node and lets the user copy
 * each one into a month node or delete it. onCreate builds the database references and a value
 * listener that keeps tvTotalItem equal to the node's child count. onStart builds a
 * FirebaseRecyclerAdapter over the same node, and onStop stops it. A row's share button opens
 * showUpdatedialog, whose month buttons push the edited values as a new Reg under one of twelve
 * month nodes and call openCard; openCard removes the source child and shows a confirmation card
 * through prettyDialog 2000 ms later. The dialog's EditText fields are shared state:
 * showUpdatedialog assigns them, and the month handlers and updateDues read them.
 */
package com.zu.feedepartments.feedepartmentzu.hind_male;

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
 * Lifecycle work is paired: onStart starts the list adapter and onStop stops it, while the count
 * listener and the delayed card posts made in onCreate and openCard are released in onDestroy.
 */
public class Cancel_Admission_Hind_Male extends AppCompatActivity {
    private RecyclerView mBloglist;
    List<Reg> blogList;
    private ArrayList<Reg> arrayList;
    ImageView pyaraGumbad;
    /**
     * Stays null until the first onStart builds it, and each later onStart replaces it with a new
     * adapter. onStop dereferences it, so onStop relies on onStart having run first.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Holds the listener that addValueEventListener returned, so that onDestroy can detach that
     * same object from databaseCancelAdmission.
     */
    private ValueEventListener countListener;
    /**
     * A single handler queues every delayed card that openCard posts, so one
     * removeCallbacksAndMessages(null) call in onDestroy drops all of them together.
     */
    private final Handler cardHandler = new Handler();
    private LinearLayoutManager mLayoutManager;

    TextView tvDepartmentCount;
    /**
     * Holds the most recent child count of CancelAdmissionHindMale; only the count listener writes
     * it.
     */
    int departmenCount = 0;
    DatabaseReference databaseDue,databasePaid;
    private DatabaseReference databaseLeft,databaseCancelAdmission,databaseEasyPaisa,databaseJazzCash,databaseUBL,databaseHBL,databaseMCB;
    /**
     * The twelve month nodes. Each month button in showUpdatedialog writes to exactly one of them.
     */
    private DatabaseReference databaseJan,databaseFeb,databaseMarch,databaseApril,databaseMay,databaseJune,databaseJuly,databaseAugust,databaseSeptember,databaseOctober,databaseNovember,databaseDecember;

    /**
     * These fields point at the views of the most recently built send dialog. Each call to
     * showUpdatedialog rebinds them, and any code that reads them needs that dialog to have been
     * built at least once.
     */
    private EditText etStudentName, etCourseName, etStartDate, etPaidDate, etTotalFee, etDiscountFee, etDetailsBox, etMobileNumber;

    AlertDialog alertDialog;
    /**
     * Overwritten by every onCreateViewHolder call, so it always refers to the row view inflated
     * last.
     */
    View mView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_admission_male);


        // getReference only builds a path reference. No data is read or written until a listener
        // is attached or a write is issued on it.
        databaseDue = FirebaseDatabase.getInstance().getReference("PakDueMale");
        databasePaid = FirebaseDatabase.getInstance().getReference("PakPaidMale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("PakLeftMale");
        databaseCancelAdmission = FirebaseDatabase.getInstance().getReference("CancelAdmissionHindMale");
        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");

        // The month nodes are written only through push keys, so each send adds a child and never
        // overwrites an earlier one.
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
        // Tells the RecyclerView that adapter changes do not alter its own size, which lets it
        // skip a full relayout when items change.
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager = new LinearLayoutManager(this);
        // With reverseLayout and stackFromEnd both set, item 0 sits at the bottom and the last
        // child in the query's order appears at the top. For children a, b and c, c shows first.
        // This layout manager replaces the one set two lines above.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // On first creation the field is still null at this point. onStart builds the adapter and
        // attaches it again.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();

        // Keeps the local cache of this node synced even when no listener is attached, so the list
        // and the count can load from the cache.
        databaseCancelAdmission.keepSynced(true);
        arrayList = new ArrayList<>();
        // Declared final so that the anonymous listener below can capture it.
        final TextView tvCount = (TextView) findViewById(R.id.tvTotalItem);
        // The listener fires once with the current contents of the node and then again after every
        // change under it, so the count follows adds and removals without a reload.
        countListener = databaseCancelAdmission.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {


                if (dataSnapshot.exists())
                {
                    // getChildrenCount returns a long and is narrowed to int. With three children,
                    // departmenCount becomes 3 and the label shows "3".
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                } else {
                    // A node that does not exist, for example after its last child is removed,
                    // reports no data, so the label is set to "0" directly.
                    tvCount.setText("0");
                }
            }

            // With an empty body, a cancelled listener leaves the label showing the last count it
            // received.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Builds a horizontal shake: the view is offset along x by up to 10 pixels and then returns,
     * over 500 ms.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        // CycleInterpolator(7) maps progress to sin(2π·7·t), which swings between -1 and 1 seven
        // times. The offset therefore moves between -10 and +10 pixels seven times and ends at 0.
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }


    /**
     * Shows an editable copy of one entry with twelve month buttons. A button stores the edited
     * values as a new record under that month's node. It then removes studentId and schedules the
     * card.
     */
    private void showUpdatedialog(final String studentId, final String studentName, final String studentCourse, final String startDate, final String paidDate, final String totalFee, final String discountFee, final String mobileNo, final String detailsBox) {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(Cancel_Admission_Hind_Male.this);

        //inflate dialog

        LayoutInflater inflater = getLayoutInflater();

        // No parent is passed, because the dialog supplies the container once builder.setView
        // attaches this view.
        final View view = inflater.inflate(R.layout.send_to_month_cancel_dialog, null);

        builder.setView(view);
        builder.setTitle("Send to month\n" + studentName);
        final android.app.AlertDialog mAlertDialog = builder.create();
        // The dialog is shown before the views are looked up. This order works because inflate has
        // already created every child view in the layout.
        mAlertDialog.show();
        // These assignments overwrite the shared fields. From now on, the month handlers and
        // updateDues read this dialog's views.
        etStudentName = (EditText) view.findViewById(R.id.etStudentName);
        etCourseName = (EditText) view.findViewById(R.id.etCourseName);
        etStartDate = (EditText) view.findViewById(R.id.etStartDate);
        etPaidDate = (EditText) view.findViewById(R.id.etPaidDate);
        etTotalFee = (EditText) view.findViewById(R.id.etTotalFee);
        etDiscountFee = (EditText) view.findViewById(R.id.etDiscountfee);
        etDetailsBox = (EditText) view.findViewById(R.id.etDetailsBox);
        etMobileNumber = (EditText) view.findViewById(R.id.etMobielNumber);

        // Pre-fills every field with the row's current values, so a month button pressed without
        // edits sends the entry as it already stands.
        etStudentName.setText(studentName);
        etCourseName.setText(studentCourse);
        etStartDate.setText(startDate);
        etPaidDate.setText(paidDate);
        etTotalFee.setText(totalFee);
        etDiscountFee.setText(discountFee);
        etDetailsBox.setText(detailsBox);
        etMobileNumber.setText(mobileNo);


        final Button jan = (Button) view.findViewById(R.id.Jan);
        final Button feb = (Button) view.findViewById(R.id.Feb);
        final Button march = (Button) view.findViewById(R.id.March);
        final Button april = (Button) view.findViewById(R.id.April);
        final Button may = (Button) view.findViewById(R.id.May);
        final Button june = (Button) view.findViewById(R.id.June);
        final Button july = (Button) view.findViewById(R.id.July);
        final Button august = (Button) view.findViewById(R.id.August);
        final Button september = (Button) view.findViewById(R.id.September);
        final Button october = (Button) view.findViewById(R.id.October);
        final Button november = (Button) view.findViewById(R.id.November);
        final Button december = (Button) view.findViewById(R.id.December);

        // January button. The other eleven buttons repeat these exact steps and differ only in the
        // month reference they write to.
        jan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The text is read at click time, so any edits made in the dialog are what gets
                // sent. Trimming means that a name made only of spaces counts as empty in the
                // check below.
                String name = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();



                // A blank name skips the write, the removal and the card. The dialog still closes
                // below, and no message says that nothing was sent.
                if (!TextUtils.isEmpty(name)) {

                    // push().getKey() creates a unique key on the device without a network round
                    // trip. The same key is then used as the record's id and as its node name.
                    String finalId = databaseJan.push().getKey();
                    // finalId goes in as the Reg's id. In the month node, the record's stored id
                    // therefore matches its own key, not the studentId of the source entry.
                    Reg reg = new Reg(finalId, name, studentCourse, startDate, paidDate, totalFee, discountFee, mobileNo, detailsBox);

                    // setValue is asynchronous and its result is not observed. The toast below
                    // appears as soon as the write is issued, not after the server confirms it.
                    databaseJan.child(finalId).setValue(reg);

                    Toast.makeText(Cancel_Admission_Hind_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    // openCard deletes the child of CancelAdmissionHindMale named
                    // by studentId. The copy to the month node is therefore paired with removal of
                    // the source only when that id is the entry's node key.
                    openCard(studentId);

                }
                // The dialog closes on every press, whether or not anything was sent.
                mAlertDialog.dismiss();

            }
        });

        // February: same steps as January, writing to FebCancel.
        feb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String name = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();


                if (!TextUtils.isEmpty(name)) {

                    // Each press generates a fresh key, so pressing February again for the same
                    // entry would add a second record rather than replace the first.
                    String finalId = databaseFeb.push().getKey();
                    Reg reg = new Reg(finalId, name, studentCourse, startDate, paidDate, totalFee, discountFee, mobileNo, detailsBox);

                    databaseFeb.child(finalId).setValue(reg);


                    Toast.makeText(Cancel_Admission_Hind_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(studentId);

                }
                mAlertDialog.dismiss();

            }
        });

        // March: same steps, writing to MarchCancel.
        march.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String name = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();


                if (!TextUtils.isEmpty(name)) {

                    String finalId = databaseMarch.push().getKey();
                    Reg reg = new Reg(finalId, name, studentCourse, startDate, paidDate, totalFee, discountFee, mobileNo, detailsBox);

                    databaseMarch.child(finalId).setValue(reg);


                    Toast.makeText(Cancel_Admission_Hind_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(studentId);

                }
                mAlertDialog.dismiss();

            }
        });

        // April: same steps, writing to AprilCancel.
        april.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String name = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();


                if (!TextUtils.isEmpty(name)) {

                    String finalId = databaseApril.push().getKey();
                    Reg reg = new Reg(finalId, name, studentCourse, startDate, paidDate, totalFee, discountFee, mobileNo, detailsBox);

                    databaseApril.child(finalId).setValue(reg);


                    Toast.makeText(Cancel_Admission_Hind_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(studentId);

                }
                mAlertDialog.dismiss();

            }
        });

        // May: same steps, writing to MayCancel. mobileNo is read on the same source line as
        // detailsBox.
        may.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String name = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();String mobileNo = etMobileNumber.getText().toString().trim();


                if (!TextUtils.isEmpty(name)) {

                    String finalId = databaseMay.push().getKey();
                    Reg reg = new Reg(finalId, name, studentCourse, startDate, paidDate, totalFee, discountFee, mobileNo, detailsBox);

                    databaseMay.child(finalId).setValue(reg);


                    Toast.makeText(Cancel_Admission_Hind_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(studentId);

                }
                mAlertDialog.dismiss();

            }
        });

        // June: same steps, writing to JuneCancel.
        june.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String name = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();


                if (!TextUtils.isEmpty(name)) {

                    String finalId = databaseJune.push().getKey();
                    Reg reg = new Reg(finalId, name, studentCourse, startDate, paidDate, totalFee, discountFee, mobileNo, detailsBox);

                    databaseJune.child(finalId).setValue(reg);


                    Toast.makeText(Cancel_Admission_Hind_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(studentId);

                }
                mAlertDialog.dismiss();

            }
        });

        // July: same steps, writing to JulyCancel.
        july.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String name = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();


                if (!TextUtils.isEmpty(name)) {

                    String finalId = databaseJuly.push().getKey();
                    Reg reg = new Reg(finalId, name, studentCourse, startDate, paidDate, totalFee, discountFee, mobileNo, detailsBox);

                    databaseJuly.child(finalId).setValue(reg);


                    Toast.makeText(Cancel_Admission_Hind_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(studentId);

                }
                mAlertDialog.dismiss();

            }
        });

        // August: same steps, writing to AugustCancel.
        august.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String name = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();


                if (!TextUtils.isEmpty(name)) {

                    String finalId = databaseAugust.push().getKey();
                    Reg reg = new Reg(finalId, name, studentCourse, startDate, paidDate, totalFee, discountFee, mobileNo, detailsBox);

                    databaseAugust.child(finalId).setValue(reg);


                    Toast.makeText(Cancel_Admission_Hind_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(studentId);

                }
                mAlertDialog.dismiss();

            }
        });

        // September: same steps, writing to SeptemberCancel.
        september.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String name = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();


                if (!TextUtils.isEmpty(name)) {

                    String finalId = databaseSeptember.push().getKey();
                    Reg reg = new Reg(finalId, name, studentCourse, startDate, paidDate, totalFee, discountFee, mobileNo, detailsBox);

                    databaseSeptember.child(finalId).setValue(reg);


                    Toast.makeText(Cancel_Admission_Hind_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(studentId);

                }
                mAlertDialog.dismiss();

            }
        });

        // October: same steps, writing to OctoberCancel.
        october.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String name = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();



                if (!TextUtils.isEmpty(name)) {

                    String finalId = databaseOctober.push().getKey();
                    Reg reg = new Reg(finalId, name, studentCourse, startDate, paidDate, totalFee, discountFee, mobileNo, detailsBox);

                    databaseOctober.child(finalId).setValue(reg);


                    Toast.makeText(Cancel_Admission_Hind_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(studentId);

                }
                mAlertDialog.dismiss();

            }
        });

        // November: same steps, writing to NovemberCancel.
        november.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String name = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();


                if (!TextUtils.isEmpty(name)) {

                    String finalId = databaseNovember.push().getKey();
                    Reg reg = new Reg(finalId, name, studentCourse, startDate, paidDate, totalFee, discountFee, mobileNo, detailsBox);

                    databaseNovember.child(finalId).setValue(reg);


                    Toast.makeText(Cancel_Admission_Hind_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(studentId);

                }
                mAlertDialog.dismiss();

            }
        });

        // December: same steps, writing to DecemberCancel.
        december.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String name = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();


                if (!TextUtils.isEmpty(name)) {

                    String finalId = databaseDecember.push().getKey();
                    Reg reg = new Reg(finalId, name, studentCourse, startDate, paidDate, totalFee, discountFee, mobileNo, detailsBox);

                    databaseDecember.child(finalId).setValue(reg);


                    Toast.makeText(Cancel_Admission_Hind_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(studentId);

                }
                mAlertDialog.dismiss();

            }
        });

    }


    /**
     * Shows the card immediately and returns the dialog that is already showing. This lets the
     * long-press caller change its title and cancelability after it appears.
     */
    private PrettyDialog prettyDialog(final String id) {

        final PrettyDialog pDialog = new PrettyDialog(Cancel_Admission_Hind_Male.this);
        // Not cancelable, so the card after a send closes only through OK. The long-press delete
        // makes it cancelable, so back or an outside tap keeps the entry.
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp, R.color.green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                    }
                })
                .setTitle("Send Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton(
                        "OK",
                        R.color.pdlg_color_white,
                        R.color.green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                // When the card comes from openCard, this child was already
                                // removed before the card was posted, and removing an absent path
                                // leaves the database unchanged. When the card comes from a long
                                // press, this call is the only deletion.
                                deleteRef(id);
                                Toast.makeText(Cancel_Admission_Hind_Male.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                                pDialog.dismiss();

                            }
                        }
                )
                .show();
        // The same instance that the OK callback dismisses is returned here.
        return pDialog;
    }

    /**
     * Removes the whole child named id, with every field under it. The call is asynchronous and
     * its outcome is not checked.
     */
    private void deleteRef(String id) {

        databaseCancelAdmission.child(id).removeValue();

    }

    /**
     * Writes six of the dialog's fields onto the PakDueMale child named id. It reads the shared
     * EditText fields, so a send dialog must have been built before this is called.
     */
    private boolean updateDues(String id) {


        String studentName = etStudentName.getText().toString().trim();
        String courseName = etCourseName.getText().toString().trim();
        String startDate = etStartDate.getText().toString().trim();
        String paidDate = etPaidDate.getText().toString().trim();
        String totalFee = etTotalFee.getText().toString().trim();
        String discountfee = etDiscountFee.getText().toString().trim();

        // Keys name properties one by one. updateChildren changes only these six keys and leaves
        // any other values under the child, such as a mobile number or details, as they were.
        HashMap<String, Object> stdMap = new HashMap<>();
        stdMap.put("studentName", studentName);
        stdMap.put("studentCourse", courseName);
        stdMap.put("startDate", startDate);
        stdMap.put("paidDate", paidDate);
        stdMap.put("totalFee", totalFee);
        stdMap.put("discountFee", discountfee);

        // If no child named id exists yet, updateChildren creates it with only these six values.
        databaseDue.child(id).updateChildren(stdMap);

        Toast.makeText(this, "Student Updated Successfully", Toast.LENGTH_LONG).show();

        // Returns true on every path. Neither the write's outcome nor an empty field changes the
        // result.
        return true;
    }

    /**
     * Runs only after a month write has been issued. The id it receives is model.getStudentId()
     * from the row, not the row's node key.
     */
    private void openCard(final String id) {

        // The sent entry is removed at once, so leaving within the 2000 ms cannot keep it in both
        // nodes. cardHandler is bound to the main thread, so the card opens there 2000 ms after
        // the send, not at the same moment as the toast. onDestroy cancels it.
        deleteRef(id);
        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The card carries the same id, so its OK button repeats the delete for the entry
                // that was just sent.
                prettyDialog(id);
            }
        }, 2000);

    }


    /**
     * A new adapter is built on every start, so returning to the activity re-queries the node and
     * redraws the list from its current contents.
     */
    @Override
    public void onStart() {
        super.onStart();

        // The query is the whole node, in the database's default key order. Each child is mapped
        // onto Reg by matching its child names to Reg's properties.
        FirebaseRecyclerOptions<Reg> options =
                new FirebaseRecyclerOptions.Builder<Reg>()
                        .setQuery(databaseCancelAdmission, Reg.class)
                        .build();

        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Reg, BlogViewHolder>(options) {
            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false, so the RecyclerView, not the inflater, adds the row to
                // the parent.
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.admission_cancel_listview, parent, false);
                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(BlogViewHolder holder, int position, final Reg model) {


                // The row's actual node key. Only the long-press path uses it, while the share
                // path goes by model.getStudentId().
                final String myKeyItem = getRef(position).getKey();


                // The id argument is passed in but setDetails does not display it. Mobile number
                // and details are not shown in the row.
                holder.setDetails(model.getStudentId(), model.getStudentName(), model.getStudentCourse(), model.getStartDate(), model.getPaidDate(), model.getTotalFee(), model.getDiscountFee());

                holder.shareToMonth.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes every field, including the mobile number and details that the row
                        // itself does not show, so the dialog can pre-fill all eight inputs.
                        showUpdatedialog(model.getStudentId(), model.getStudentName(), model.getStudentCourse(), model.getStartDate(), model.getPaidDate(), model.getTotalFee(), model.getDiscountFee(),model.getMobileNo(),model.getDetailsBox());
                    }
                });

                // A long press deletes by node key, so it removes the row that was pressed even
                // when the model's studentId differs from that key.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        // Here the returned card is retitled and made cancelable. Dismissing it
                        // any way other than OK leaves the entry in place.
                        prettyDialog(myKeyItem).setTitle("Delete Successfully").setCancelable(true);
                        // Returning true consumes the long press, so no ordinary click is
                        // delivered after it.
                        return true;
                    }
                });

            }


        };
        // startListening makes the adapter begin observing the query. Without it, the list stays
        // empty after setAdapter.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the adapter's listener while the activity is hidden. The next onStart builds and
        // starts a new adapter.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending post on cardHandler, so no card tries to show on an
        // activity that is being destroyed.
        cardHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Detaches the count listener that onCreate added. The listener is kept until destruction,
        // not tied to start and stop like the list adapter.
        databaseCancelAdmission.removeEventListener(countListener);
    }



    /**
     * Static, so it holds no reference to the activity. It only keeps the row view and its share
     * button.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        Button shareToMonth ;
        public BlogViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and then reused each time the holder is bound to a new
            // row.
            shareToMonth = (Button) itemView.findViewById(R.id.shareToMonth);
        }

        /**
         * Looks up the six labels on every bind and copies the strings across. A null value shows
         * as empty text.
         */
        public void setDetails(String id, String studentName, String courseName, String startDate, String paidDate, String totalFee, String discountFee) {

            TextView tvListStudentName = (TextView) itemView.findViewById(R.id.tvListStudentName);
            TextView tvListCourseName = (TextView) itemView.findViewById(R.id.tvListCourseName);
            TextView tvListStartDate = (TextView) itemView.findViewById(R.id.tvListStartDate);
            TextView tvListPaidDate = (TextView) itemView.findViewById(R.id.tvListPaidDate);
            TextView tvListTotalFee = (TextView) itemView.findViewById(R.id.tvListTotalFee);
            TextView tvListDiscountFee = (TextView) itemView.findViewById(R.id.tvListDiscountFee);


            tvListStudentName.setText(studentName);
            tvListCourseName.setText(courseName);
            tvListStartDate.setText(startDate);
            tvListPaidDate.setText(paidDate);
            tvListTotalFee.setText(totalFee);
            tvListDiscountFee.setText(discountFee);



        }
    }


    /**
     * Has the public void (View) form that an android:onClick attribute in a layout needs, and
     * opens Month_List_Cancel on top of this activity.
     */
    public void OpenMonthListCancel(View view) {
        startActivity(new Intent(this,Month_List_Cancel.class));
    }
}
