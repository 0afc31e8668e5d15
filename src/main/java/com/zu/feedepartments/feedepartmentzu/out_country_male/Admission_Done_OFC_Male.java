/*
 * Shows the children of the AdmissionDoneOFCMale database node as a live list, with a running
 * count, and lets the user move or delete each entry. onCreate resolves the database references,
 * sets up the RecyclerView and attaches a listener that keeps the count up to date. onStart builds
 * a fresh FirebaseRecyclerAdapter over the same node, and onStop stops it. A row's button opens
 * showUpdatedialog, where a month button pushes an edited Reg copy into that month's root node and
 * then calls openCard, which removes the original and shows a confirmation card two seconds later.
 * A long press opens the same card directly, and its OK removes the entry; the EditText fields and
 * cardHandler are the state these paths share.
 */
package com.zu.feedepartments.feedepartmentzu.out_country_male;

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
import com.zu.feedepartments.feedepartmentzu.monthly_registration_record.Month_List;
import com.zu.feedepartments.feedepartmentzu.monthly_registration_record.Reg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

/**
 * The activity owns two Firebase listeners with different lifetimes: the count listener lives from
 * onCreate to onDestroy, while the list adapter listens only between onStart and onStop.
 */
public class Admission_Done_OFC_Male extends AppCompatActivity {
    /**
     * showUpdatedialog creates its dialog in a local of the same name, so the month buttons
     * dismiss that local dialog and never this field.
     */
    AlertDialog alertDialog;
    /**
     * Each call to onCreateViewHolder overwrites this with the row it just inflated, so it only
     * ever refers to the most recently created row view.
     */
    View mView;
    //Declare Recycler, Adapter and LayoutManager
    private RecyclerView mBloglist;
    /**
     * This stays null until the first onStart, and each onStart replaces it with a new adapter;
     * onStop relies on onStart having run first, which the activity lifecycle guarantees.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * The listener is kept in a field so that onDestroy can detach exactly the listener that
     * onCreate attached to the admission node.
     */
    private ValueEventListener countListener;
    /**
     * The Handler is built while the activity is constructed on the main thread, so the delayed
     * card in openCard runs on the UI thread, and onDestroy can cancel it.
     */
    private final Handler cardHandler = new Handler();
    private LinearLayoutManager mLayoutManager;
    /**
     * These fields are null until showUpdatedialog first runs; after that they point at the views
     * of the most recently opened dialog, and both the month buttons and updateDues read from
     * them.
     */
    private EditText etStudentName;
    private EditText etCourseName;
    private EditText etStartDate;
    private EditText etPaidDate;
    private EditText etTotalFee;
    private EditText etDiscountFee;
    private EditText etDetailsBox;
    private EditText etMobileNumber;
    private ArrayList<Reg> arrayList;
    List<Reg> blogList;
    /**
     * databaseDue is the node that updateDues merges edited fields into, under the same key as the
     * admission entry.
     */
    DatabaseReference databaseDue, databasePaid;
    private DatabaseReference databaseLeft, databaseNew, databaseAdmissionDone;
    /**
     * These are twelve top-level nodes named after the months, with no group prefix; each month
     * button writes a new child into exactly one of them.
     */
    private DatabaseReference databaseJan, databaseFeb, databaseMarch, databaseApril, databaseMay, databaseJune, databaseJuly, databaseAugest, databaseSeptember, databaseOctober,
            databaseNovember, databaseDecember;
    private DatabaseReference databaseHBL, databaseMCB, databaseUBL, databaseEasyPaisa, databaseJazzCash;
    ImageView pyaraGumbad;
    /**
     * This holds the child count from the latest listener callback, and it is not reset when the
     * node disappears (only the label shows "0").
     */
    int departmenCount = 0;
    TextView tvDepartmentCount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView, and both must run before any findViewById
        // call below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admission_done_male);

        //Refrencess
        databaseDue = FirebaseDatabase.getInstance().getReference("OFCDueMale");
        // getReference only builds a path handle and does no network work, so resolving all of
        // these references up front is cheap even though each screen action uses only a few.
        databasePaid = FirebaseDatabase.getInstance().getReference("OFCPaidMale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("OFCLeftMale");
        databaseNew = FirebaseDatabase.getInstance().getReference("OFCNewMale");
        // This node is the single source for the list, the count label and every delete, so
        // changing its path moves all three at once.
        databaseAdmissionDone = FirebaseDatabase.getInstance().getReference("AdmissionDoneOFCMale");
        databaseJan = FirebaseDatabase.getInstance().getReference("Jan");
        databaseFeb = FirebaseDatabase.getInstance().getReference("Feb");
        databaseMarch = FirebaseDatabase.getInstance().getReference("March");
        databaseApril = FirebaseDatabase.getInstance().getReference("April");
        databaseMay = FirebaseDatabase.getInstance().getReference("May");
        databaseJune = FirebaseDatabase.getInstance().getReference("June");
        databaseJuly = FirebaseDatabase.getInstance().getReference("July");
        databaseAugest = FirebaseDatabase.getInstance().getReference("August");
        databaseSeptember = FirebaseDatabase.getInstance().getReference("September");
        databaseOctober = FirebaseDatabase.getInstance().getReference("October");
        databaseNovember = FirebaseDatabase.getInstance().getReference("November");
        databaseDecember = FirebaseDatabase.getInstance().getReference("December");

        //OnOFC Payment Method
        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");


        //Recycler setup
        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        // The row count changes with the data, but fixed size here means item changes do not
        // trigger a re-measure of the RecyclerView itself.
        mBloglist.setHasFixedSize(true);
        // This first layout manager is replaced three lines later by mLayoutManager, so only the
        // reversed manager stays in effect.
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager = new LinearLayoutManager(this);
        // With reverse layout and stack-from-end, the last child in query order is drawn at the
        // top and the list opens showing it; children ordered a, b, c appear as c, b, a.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // On first creation the adapter is still null here; the working adapter is attached in
        // onStart, once it has been built.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();
        // keepSynced keeps a local copy of this node up to date, so both the list and the count
        // can fill from cache before the server answers.
        databaseAdmissionDone.keepSynced(true);
        arrayList = new ArrayList<>();

        //department Count
        final TextView tvCount = (TextView) findViewById(R.id.tvTotalItem);
        // The listener fires once with the current data and again on every change, including the
        // removal done by deleteRef, so the label follows adds and deletes.
        countListener = databaseAdmissionDone.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // When the node does not exist at all, getChildrenCount has no meaning, so the
                // else branch shows "0" instead.
                if (dataSnapshot.exists()) {
                    // getChildrenCount returns a long and is cast to int, which is exact for any
                    // count below about 2.1 billion.
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                } else {
                    tvCount.setText("0");
                }
            }

            // Errors are ignored, so after a cancelled read the label keeps whatever count it last
            // showed.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /*------------------------------------------------Animation Section A---------------------------------------------------------------------------------*/
    public TranslateAnimation shakeError() {
        // The view moves sideways between 0 and 10 pixels to the right, with no vertical movement.
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        // CycleInterpolator(7) repeats the movement seven times within the 500 ms, which is about
        // 71 ms per shake (500 / 7).
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;

    }


    /**
     * The card is built and shown inside this call, and the returned instance is already visible,
     * so callers such as the long-press handler change its title and cancelability after it
     * appears.
     */
    private PrettyDialog prettyDialog(final String id) {
        final PrettyDialog pDialog = new PrettyDialog(Admission_Done_OFC_Male.this);
        // Not cancelable, so the card after a month send closes only through OK. The long-press
        // delete makes it cancelable, so back or an outside tap keeps the entry.
        pDialog.setCancelable(false);
        // The icon callback is empty, so tapping the green check does nothing and does not close
        // the card.
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp, R.color.green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                    }
                });

        // The same dialog follows a month send and a long press. After a send openCard has
        // already removed the entry; after a long press OK deletes it from the admission node.
        pDialog.setTitle("Send Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton(
                        "OK",
                        R.color.pdlg_color_white,
                        R.color.green,
                        new PrettyDialogCallback() {
                            // OK is the only button, so this callback is the only place where the
                            // card both deletes and closes itself.
                            @Override
                            public void onClick() {
                                // After a long press removal happens here; after a month
                                // send openCard has already removed the entry.
                                deleteRef(id);
                                Toast.makeText(Admission_Done_OFC_Male.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                                // The card must be dismissed by hand here, because
                                // setCancelable(false) blocks back and outside taps on the send
                                // path.
                                pDialog.dismiss();
                            }


                        }
                )

                .show();
        // Returning the shown dialog lets the long-press path retitle it and make it cancelable
        // without building a second card.
        return pDialog;
    }

    private void deleteRef(String id) {
        // The removal is sent without a completion listener, so the list and count learn of it
        // only through their own listeners.
        databaseAdmissionDone.child(id).removeValue();
    }

    /*--------------------------------Send To pending Data Section Method For Due Pending Due--------------------------------------------------------------*/
    private boolean updateDues(String id) {
        // This reads the activity's EditText fields, so showUpdatedialog must have bound them
        // first; before any dialog has opened they are null and this throws.
        String studnetName = etStudentName.getText().toString().trim();
        String courseName = etCourseName.getText().toString().trim();
        String startDate = etStartDate.getText().toString().trim();
        String paidDate = etPaidDate.getText().toString().trim();
        String totalFee = etTotalFee.getText().toString().trim();
        String discountFee = etDiscountFee.getText().toString().trim();
        // Only six fields go into the map; the mobile number and the details box are not part of
        // this update.
        HashMap<String, Object> studData = new HashMap<>();
        studData.put("studentName", studnetName);
        studData.put("studentCourse", courseName);
        studData.put("startDate", startDate);
        studData.put("paidDate", paidDate);
        studData.put("totalFee", totalFee);
        studData.put("discountFee", discountFee);
        // updateChildren merges these six keys into OFCDueMale/id and leaves any other children of
        // that entry untouched; if the entry is missing, it is created with just these keys.
        databaseDue.child(id).updateChildren(studData);
        Toast.makeText(Admission_Done_OFC_Male.this, "Student Updated Successfully", Toast.LENGTH_LONG).show();
        // The result is always true and the toast shows at once, because the write is not awaited
        // and failures are not reported here.
        return true;
    }


    //openDialog Session
    private void showUpdatedialog(final String myKeyItem, String studentName, String studentCourse, String startDate, String paidDate, String totalFee, String discountFee, String mobileNumber, String detailsBox) {
        //this will initialize AlerteDialoge
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(Admission_Done_OFC_Male.this);
        //inflate the alerte dialog with custom layout according userinput
        final View mView = getLayoutInflater().inflate(R.layout.send_to_month_dialog, null);
        //set the custom Layout
        mBuilder.setView(mView);
        // A newline in the title puts the student's name on its own line under the heading.
        mBuilder.setTitle("Updating student\n" + studentName);
        //create Dialog
        final AlertDialog alertDialog = mBuilder.create();
        // The dialog is shown before its views are looked up, which works because the views come
        // from the already inflated mView and not from the dialog window.
        alertDialog.show();


        //inflate Layout
        etStudentName = (EditText) mView.findViewById(R.id.etStudentName);
        // Re-binding the shared fields here means that any earlier dialog's views are dropped, so
        // the fields always read from the dialog that is open now.
        etCourseName = (EditText) mView.findViewById(R.id.etCourseName);
        etStartDate = (EditText) mView.findViewById(R.id.etStartDate);
        etPaidDate = (EditText) mView.findViewById(R.id.etPaidDate);
        etTotalFee = (EditText) mView.findViewById(R.id.etTotalFee);
        etDiscountFee = (EditText) mView.findViewById(R.id.etDiscountfee);
        etDetailsBox = (EditText) mView.findViewById(R.id.etDetailsBox);
        etMobileNumber = (EditText) mView.findViewById(R.id.etMobielNumber);
        // The fields are filled with the row's values as they were at bind time, so the user edits
        // a copy and the admission entry itself is never changed.
        etStudentName.setText(studentName);
        etCourseName.setText(studentCourse);
        etStartDate.setText(startDate);
        etPaidDate.setText(paidDate);
        etTotalFee.setText(totalFee);
        etDiscountFee.setText(discountFee);
        etDetailsBox.setText(detailsBox);
        etMobileNumber.setText(mobileNumber);

        // The twelve buttons share one pattern and differ only in which month reference they write
        // to.
        Button btnJan = (Button) mView.findViewById(R.id.Jan);
        Button btnFeb = (Button) mView.findViewById(R.id.Feb);
        Button btnMarch = (Button) mView.findViewById(R.id.March);
        Button btnApril = (Button) mView.findViewById(R.id.April);
        Button btnMay = (Button) mView.findViewById(R.id.May);
        Button btnJune = (Button) mView.findViewById(R.id.June);
        Button btnJuly = (Button) mView.findViewById(R.id.July);
        Button btnAugest = (Button) mView.findViewById(R.id.August);
        Button btnSeptember = (Button) mView.findViewById(R.id.September);
        Button btnOctober = (Button) mView.findViewById(R.id.October);
        Button btnNovember = (Button) mView.findViewById(R.id.November);
        Button btnDecember = (Button) mView.findViewById(R.id.December);

        // A January tap copies the current form into a new child of Jan, then retires the
        // admission entry through openCard; the write and the delete are two separate requests.
        btnJan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values are read at click time, so edits made in the dialog are what gets
                // sent, not the values that were filled in.
                String studentName = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNumber = etMobileNumber.getText().toString().trim();
                // trim runs first, so a name made only of spaces counts as empty; in that case
                // nothing is written, nothing is deleted, and the dialog still closes.
                if (!TextUtils.isEmpty(studentName)) {
                    // push generates a new key on the client, so the month copy gets its own key,
                    // unrelated to the admission key myKeyItem.
                    String id = databaseJan.push().getKey();
                    // The constructor order is id, name, course, start, paid, total, discount,
                    // mobile, details, so mobileNumber comes before detailsBox.
                    Reg reg = new Reg(
                            id, studentName,
                            studentCourse,
                            startDate,
                            paidDate,
                            totalFee,
                            discountFee,
                            mobileNumber,
                            detailsBox
                    );
                    // The new key is written both as the child's path and as the id inside the
                    // Reg, so the stored id matches its own location in Jan.
                    databaseJan.child(id).setValue(reg);

                    Toast.makeText(Admission_Done_OFC_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    // Once the copy is written, openCard removes the admission entry and shows
                    // the card two seconds later.
                    openCard(myKeyItem);
                }
                // Dismissal happens whether or not the name check passed, so an empty name closes
                // the form without feedback.
                alertDialog.dismiss();
            }
        });
        // Same flow as January, with the copy going to the Feb node under a freshly pushed key.
        btnFeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNumber = etMobileNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(studentName)) {
                    String id = databaseFeb.push().getKey();
                    Reg reg = new Reg(
                            id, studentName,
                            studentCourse,
                            startDate,
                            paidDate,
                            totalFee,
                            discountFee,
                            mobileNumber,
                            detailsBox
                    );
                    // setValue replaces the whole child at the new key, which is safe because that
                    // key was just created.
                    databaseFeb.child(id).setValue(reg);

                    Toast.makeText(Admission_Done_OFC_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);
                }
                alertDialog.dismiss();
            }
        });
        // Same flow as January, targeting March; openCard is reached only when the name is not
        // blank.
        btnMarch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNumber = etMobileNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(studentName)) {
                    String id = databaseMarch.push().getKey();
                    Reg reg = new Reg(
                            id, studentName,
                            studentCourse,
                            startDate,
                            paidDate,
                            totalFee,
                            discountFee,
                            mobileNumber,
                            detailsBox
                    );
                    databaseMarch.child(id).setValue(reg);

                    Toast.makeText(Admission_Done_OFC_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);
                }

                alertDialog.dismiss();

            }

        });
        // Same flow as January, writing into April and then removing the admission entry by
        // myKeyItem.
        btnApril.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNumber = etMobileNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(studentName)) {
                    String id = databaseApril.push().getKey();
                    Reg reg = new Reg(
                            id, studentName,
                            studentCourse,
                            startDate,
                            paidDate,
                            totalFee,
                            discountFee,
                            mobileNumber,
                            detailsBox
                    );
                    databaseApril.child(id).setValue(reg);

                    Toast.makeText(Admission_Done_OFC_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);
                }
                alertDialog.dismiss();

            }
        });

        // Same flow as January for May; the form values are trimmed before they are stored.
        btnMay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNumber = etMobileNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(studentName)) {
                    String id = databaseMay.push().getKey();
                    Reg reg = new Reg(
                            id, studentName,
                            studentCourse,
                            startDate,
                            paidDate,
                            totalFee,
                            discountFee,
                            mobileNumber,
                            detailsBox
                    );
                    databaseMay.child(id).setValue(reg);

                    Toast.makeText(Admission_Done_OFC_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);
                }
                alertDialog.dismiss();

            }
        });
        // Same flow as January for June; the dialog closes after the tap either way.
        btnJune.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNumber = etMobileNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(studentName)) {
                    String id = databaseJune.push().getKey();
                    Reg reg = new Reg(
                            id, studentName,
                            studentCourse,
                            startDate,
                            paidDate,
                            totalFee,
                            discountFee,
                            mobileNumber,
                            detailsBox
                    );
                    databaseJune.child(id).setValue(reg);

                    Toast.makeText(Admission_Done_OFC_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);
                }
                alertDialog.dismiss();

            }
        });
        // Same flow as January for July, with a new push key under the July node.
        btnJuly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNumber = etMobileNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(studentName)) {
                    String id = databaseJuly.push().getKey();
                    Reg reg = new Reg(
                            id, studentName,
                            studentCourse,
                            startDate,
                            paidDate,
                            totalFee,
                            discountFee,
                            mobileNumber,
                            detailsBox
                    );
                    databaseJuly.child(id).setValue(reg);

                    Toast.makeText(Admission_Done_OFC_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);
                }
                alertDialog.dismiss();

            }
        });
        // Same flow as January; this button writes into the node named "August".
        btnAugest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNumber = etMobileNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(studentName)) {
                    String id = databaseAugest.push().getKey();
                    Reg reg = new Reg(
                            id, studentName,
                            studentCourse,
                            startDate,
                            paidDate,
                            totalFee,
                            discountFee,
                            mobileNumber,
                            detailsBox
                    );
                    databaseAugest.child(id).setValue(reg);

                    Toast.makeText(Admission_Done_OFC_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);
                }
                alertDialog.dismiss();

            }
        });

        // Same flow as January for September; a blank name skips both the copy and the delete.
        btnSeptember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNumber = etMobileNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(studentName)) {
                    String id = databaseSeptember.push().getKey();
                    Reg reg = new Reg(
                            id, studentName,
                            studentCourse,
                            startDate,
                            paidDate,
                            totalFee,
                            discountFee,
                            mobileNumber,
                            detailsBox
                    );
                    databaseSeptember.child(id).setValue(reg);

                    Toast.makeText(Admission_Done_OFC_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);
                }
                alertDialog.dismiss();

            }
        });

        // Same flow as January for October.
        btnOctober.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNumber = etMobileNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(studentName)) {
                    String id = databaseOctober.push().getKey();
                    Reg reg = new Reg(
                            id, studentName,
                            studentCourse,
                            startDate,
                            paidDate,
                            totalFee,
                            discountFee,
                            mobileNumber,
                            detailsBox
                    );
                    databaseOctober.child(id).setValue(reg);

                    Toast.makeText(Admission_Done_OFC_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);
                }
                alertDialog.dismiss();

            }
        });
        // Same flow as January for November.
        btnNovember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNumber = etMobileNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(studentName)) {
                    String id = databaseNovember.push().getKey();
                    Reg reg = new Reg(
                            id, studentName,
                            studentCourse,
                            startDate,
                            paidDate,
                            totalFee,
                            discountFee,
                            mobileNumber,
                            detailsBox
                    );
                    databaseNovember.child(id).setValue(reg);

                    Toast.makeText(Admission_Done_OFC_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);
                }
                alertDialog.dismiss();

            }
        });
        // Same flow as January for December, the last of the twelve month buttons.
        btnDecember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNumber = etMobileNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(studentName)) {
                    String id = databaseDecember.push().getKey();
                    Reg reg = new Reg(
                            id, studentName,
                            studentCourse,
                            startDate,
                            paidDate,
                            totalFee,
                            discountFee,
                            mobileNumber,
                            detailsBox
                    );
                    databaseDecember.child(id).setValue(reg);

                    Toast.makeText(Admission_Done_OFC_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);
                }
                alertDialog.dismiss();

            }
        });

    }


    //Dialog Card
    private void openCard(final String id) {
        // The admission entry is removed at once, so leaving within the 2000 ms cannot keep it in
        // both nodes. cardHandler is bound to the main thread, so prettyDialog runs there 2000 ms
        // (2 s) later, unless onDestroy cancels it. The success toast therefore appears before the
        // card.
        deleteRef(id);
        // Posting with a delay returns at once, so the month button's dismiss and toast run before
        // the card; a second send within the 2 s queues a second card.
        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The card's OK calls deleteRef again for this id, which finds the entry already
                // gone.
                prettyDialog(id);
            }
        }, 2000);
    }


    /**
     * The adapter is rebuilt on every start rather than once in onCreate, so each onStart/onStop
     * pair has its own listening adapter.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The query is the whole admission node in its default key order, and each child is mapped
        // to a Reg.
        FirebaseRecyclerOptions recyclerOptions = new FirebaseRecyclerOptions.Builder<Reg>().setQuery(databaseAdmissionDone, Reg.class).build();
        // The anonymous adapter captures the activity, so its bind callbacks can call
        // showUpdatedialog and prettyDialog directly.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Reg, Admission_Done_OFC_Male.BlogViewHolder>(recyclerOptions) {
            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                // attachToRoot is false because the RecyclerView adds the row itself; inflating
                // with parent still applies the layout params from the row XML.
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.admission_done_listview, parent, false);


                return new Admission_Done_OFC_Male.BlogViewHolder(mView);

            }

            // Each bind sets fresh listeners on the holder, so a recycled row never keeps the
            // handlers of the entry it showed before.
            @Override
            protected void onBindViewHolder(Admission_Done_OFC_Male.BlogViewHolder holder, int position, final Reg model) {

                // The key is captured at bind time, so the long press and the month buttons
                // delete the node this row was bound to.
                final String myKeyItem = getRef(position).getKey();

                // The arguments come from the model, and setDetails puts each one into its
                // matching TextView.
                holder.setDetails(
                        model.getStudentId(),
                        model.getStudentName(),
                        model.getStudentCourse(),
                        model.getStartDate(),
                        model.getPaidDate(),
                        model.getTotalFee(),
                        model.getDiscountFee(),
                        model.getMobileNo(),
                        model.getDetailsBox());
                // The click handler closes over this bind's model and key, so the dialog is filled
                // from the data the row showed when it was bound.
                holder.shareToMonth.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showUpdatedialog(
                                myKeyItem,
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
                // A long press goes straight to the card without sending a copy, so OK deletes the
                // entry and nothing is written to a month node.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Long press passes the node key from getRef, so the delete dialog targets
                        // this exact entry.
                        prettyDialog(myKeyItem).setTitle("Delete Successfully").setCancelable(true);
                        // Returning true consumes the long press, so no normal click on the row
                        // also fires.
                        return true;
                    }
                });
            }
        };
        // Listening starts before the adapter is attached, and the rows appear as soon as the
        // first snapshot arrives.
        firebaseRecyclerAdapter.startListening();
        // Setting the adapter on each start replaces the one from the previous start, which onStop
        // had already stopped.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping here detaches the adapter's database listener while the screen is hidden; the
        // count listener keeps running until onDestroy.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending post, so a card still waiting in openCard is not
        // shown on a destroyed activity.
        cardHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // This detaches the listener that onCreate added; without it, the count callback would
        // keep firing after the activity is gone.
        databaseAdmissionDone.removeEventListener(countListener);
    }

    /**
     * The public void method with a View parameter has the shape of a layout onClick handler; it
     * only opens Month_List and passes no extras.
     */
    public void OpenMonthList(View view) {
        startActivity(new Intent(Admission_Done_OFC_Male.this, Month_List.class));
    }


    /**
     * The class is static, so a holder holds only its row view and no reference to the activity.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        Button shareToMonth;


        /**
         * Only the send button is looked up once here; the text views are looked up on every
         * setDetails call.
         */
        public BlogViewHolder(View itemView) {
            super(itemView);
            // The cast assumes that the row layout's shareToMonth view is a Button.
            shareToMonth = (Button) itemView.findViewById(R.id.shareToMonth);

        }

        /**
         * studentid is accepted but not shown. The mobile number goes into the WhatsApp field.
         */
        public void setDetails(String studentid, String studentName, String studentCourse, String startDate, String paidDate, String totalFee, String discountFee, String mobileNo, String detailsBox) {

            // findViewById runs on each bind, searching the row's view tree every time a row is
            // recycled.
            TextView tvStudentName = (TextView) itemView.findViewById(R.id.tvListStudentName);
            TextView tvCourseName = (TextView) itemView.findViewById(R.id.tvListCourseName);
            TextView tvStartDate = (TextView) itemView.findViewById(R.id.tvListStartDate);
            TextView tvPaidDate = (TextView) itemView.findViewById(R.id.tvListPaidDate);
            TextView tvTotalFee = (TextView) itemView.findViewById(R.id.tvListTotalFee);
            TextView tvListDiscountFee = (TextView) itemView.findViewById(R.id.tvListDiscountFee);
            TextView tvDetailsBox = (TextView) itemView.findViewById(R.id.tvListDetailsBox);
            TextView tvWhatsApp = (TextView) itemView.findViewById(R.id.tvListWhatsApp);
            //dynamic change
            tvStudentName.setText(studentName);
            // Each value is set as it is, so a null field from the database shows as empty text.
            tvCourseName.setText(studentCourse);
            tvStartDate.setText(startDate);
            tvPaidDate.setText(paidDate);
            tvTotalFee.setText(totalFee);
            tvListDiscountFee.setText(discountFee);
            tvDetailsBox.setText(detailsBox);
            // Each TextView is overwritten on every bind, so a recycled row shows no leftover text
            // from its previous entry.
            tvWhatsApp.setText(mobileNo);


        }


    }


}
