/*
 * Shows a live, newest-first list of the records under the "AdmissionDoneMale" node, keeps a count
 * of them, and moves a chosen record into one of twelve month nodes. onStart builds a
 * FirebaseRecyclerAdapter whose rows open showUpdatedialog. Each month button in that dialog reads
 * the edited fields, pushes a new Reg under its month node and removes the source row through
 * deleteRef. It then shows the confirmation card from prettyDialog, either at once or 2000 ms
 * later through openCard. The EditText fields are shared state: showUpdatedialog assigns them, and
 * the button listeners and updateDues read them, so those readers only work after a dialog has
 * been inflated. onStop stops the adapter, and onDestroy cancels pending cards and detaches the
 * count listener.
 */
package com.zu.feedepartments.feedepartmentzu.pak_male;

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
 * Lists the students stored under "AdmissionDoneMale", copies a chosen student into one of twelve
 * month nodes, and removes the source row at once.
 */
public class Admission_Done_Male_Pak extends AppCompatActivity {
    /**
     * Reference to "PakDueMale". Only updateDues writes through it, merging edited fields into one
     * child.
     */
    DatabaseReference databaseDue;
    DatabaseReference databasePaid;
    /**
     * Assigned in onCreate to the "PakPaidMale", "PakLeftMale" and "PakNewMale" nodes; the methods
     * here read and write none of them.
     */
    private DatabaseReference databaseLeft;
    private DatabaseReference databaseNewPak;
    /**
     * Source node for the list query, the live count listener and every removal in deleteRef.
     */
    private DatabaseReference databaseAdmissionDone;

    /**
     * Each reference names its month node exactly as the month button targets it ("March", not
     * "Mar"), so a renamed key here sends records to a different node.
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

    /**
     * Assigned in onCreate to totals nodes whose keys contain a space, such as "Total EasyPaisa";
     * getReference accepts spaces in a path segment.
     */
    private DatabaseReference databaseEasyPaisa;
    private DatabaseReference databaseJazzCash;
    private DatabaseReference databaseUBL;
    private DatabaseReference databaseHBL;
    private DatabaseReference databaseMCB;

    /**
     * Gets the reversed layout manager in onCreate and its working adapter in each onStart.
     */
    private RecyclerView mBloglist;
    /**Dialog EditText**/
    private EditText etStudentName;
    /**
     * Reassigned each time showUpdatedialog inflates a dialog. The month listeners read these
     * fields at click time, so they always read the views of the most recently inflated dialog.
     */
    private EditText etCourseName;
    private EditText etStartDate;
    private EditText etPaidDate;
    private EditText etTotalFee;
    private EditText etDiscountFee;
    private EditText etDetailsBox;
    private EditText etMobileNumber;

    /**
     * The local alertDialog declared in showUpdatedialog shadows this field, so every dismiss in
     * the month listeners acts on that local dialog.
     */
    AlertDialog alertDialog;
    TextView tvDepartmentCount;
    /**
     * Overwritten by onCreateViewHolder with each new row view, so it only ever holds the last row
     * inflated.
     */
    View mView;

    private ArrayList<Reg> arrayList;

    ImageView pyaraGumbad;

    /**
     * Reverse layout plus stack-from-end shows the children in the opposite order to the query.
     */
    private LinearLayoutManager mLayoutManager;

    /**
     *
     * Call this shake animation and set with editText error
     * **/
    public TranslateAnimation shakeError() {
        // Moves the view from 0 to 10 px along x. CycleInterpolator(7) repeats that swing seven
        // times within 500 ms, about 71 ms per back-and-forth.
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    /**
     * Raw type, null until the first onStart. A new instance is built on every onStart, and onStop
     * stops whichever is current.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Saved so onDestroy can detach the exact listener that onCreate attached.
     */
    private ValueEventListener countListener;
    /**
     * One handler shared by every openCard call, so a single removeCallbacksAndMessages(null) in
     * onDestroy drops all pending cards together.
     */
    private final Handler cardHandler = new Handler();
    /**
     * Holds the last child count from the listener; it stays 0 until the first snapshot arrives.
     */
    int departmenCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_admission_done_male);

        /**********************Firebase Asignment*********************/
        databaseDue = FirebaseDatabase.getInstance().getReference("PakDueMale");
        // getReference only builds a path; nothing is created in the database until a write goes
        // through the reference.
        databasePaid = FirebaseDatabase.getInstance().getReference("PakPaidMale");
        databaseLeft=FirebaseDatabase.getInstance().getReference("PakLeftMale");
        databaseNewPak = FirebaseDatabase.getInstance().getReference("PakNewMale");
        databaseAdmissionDone = FirebaseDatabase.getInstance().getReference("AdmissionDoneMale");
        /**********Firebase Month References********/
        databaseJan = FirebaseDatabase.getInstance().getReference("Jan");
        databaseFeb = FirebaseDatabase.getInstance().getReference("Feb");
        databaseMarch = FirebaseDatabase.getInstance().getReference("March");
        databaseApril = FirebaseDatabase.getInstance().getReference("April");
        databaseMay = FirebaseDatabase.getInstance().getReference("May");
        databaseJune = FirebaseDatabase.getInstance().getReference("June");
        databaseJuly = FirebaseDatabase.getInstance().getReference("July");
        databaseAugust = FirebaseDatabase.getInstance().getReference("August");
        databaseSeptember = FirebaseDatabase.getInstance().getReference("September");
        databaseOctober = FirebaseDatabase.getInstance().getReference("October");
        databaseNovember = FirebaseDatabase.getInstance().getReference("November");
        databaseDecember = FirebaseDatabase.getInstance().getReference("December");
        /******************************************************************/

        /**********Firebase Payment Method Totals********/
        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");
        /******************************************************************/

        mBloglist = (RecyclerView)findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        // This first layout manager is replaced a few lines below by mLayoutManager, which is the
        // one that takes effect.
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        mLayoutManager = new LinearLayoutManager(this);
        /***Layout Manager Reverse**/
        mLayoutManager.setReverseLayout(true);
        // Example: children A, B, C in key order are drawn C, B, A from top to bottom, and the
        // list opens at C.
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);

        // firebaseRecyclerAdapter is still null here; onStart builds the adapter and attaches it
        // again.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();

        /******************************************** Admission Done Count********************************************/
        databaseAdmissionDone.keepSynced(true);
        arrayList = new ArrayList<Reg>();
        // Final so the anonymous listener below can capture it.
        final TextView tvCount = (TextView) findViewById(R.id.tvTotalItem);
        // addValueEventListener fires once with the current data and again after every change
        // under the node. It returns the same listener object, which is stored for removal.
        countListener = databaseAdmissionDone.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                    // exists() is false when the node is absent, which is also the state after its
                    // last child is removed, so the count then reads "0".
                    if (dataSnapshot.exists()) {

                        // FOR MAKE TXTVIEW INT TO STRING VALUE
                        departmenCount = (int) dataSnapshot.getChildrenCount();

                        tvCount.setText(Integer.toString(departmenCount));


                    } else {
                        tvCount.setText("0");
                    }

            }


            // Left empty, so on a cancelled read, such as a denied permission, the text view keeps
            // its last value.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**********Create Common Method For Pretty Dialog**************/
    private PrettyDialog prettyDialog (final String id) {
        /**********Pretty Dialog**************/
        PrettyDialog pDialog;
        // Builds and shows the confirmation card for one source key. The card is returned already
        // shown, so the long-press caller can still change it afterwards.
        pDialog = new PrettyDialog(Admission_Done_Male_Pak.this);
        // Not cancelable, so the card after a send closes only through OK. The long-press delete
        // makes it cancelable, so back or an outside tap keeps the entry.
        pDialog.setCancelable(false);
        // The icon callback is empty, so tapping the icon does nothing; only the OK button acts.
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp, R.color.green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                    }
                })
                .setTitle("Delete Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton(
                        "OK",					// button text
                        R.color.pdlg_color_white,		// button text color
                        R.color.green,		// button background color
                        new PrettyDialogCallback() {		// button OnClick listener
                            @Override
                            public void onClick() {
                                // For a delete the removal starts here; after a send the
                                // entry has already been removed. removeValue is
                                // asynchronous, so the toast appears without waiting for the
                                // server.
                                deleteRef(id);
                                Toast.makeText(Admission_Done_Male_Pak.this, "Delete Successfully",Toast.LENGTH_LONG).show();
                                // pDialog is assigned once above, which lets this inner callback
                                // capture it and dismiss its own card.
                                pDialog.dismiss();
                            }
                        }
                )

                .show();
        // Returned after show(), so the long press's setCancelable(true) applies to a dialog that
        // is already visible.
        return pDialog;
    }

    /**********Delete Function******************/
    private void deleteRef(String id ){
        // Removing a key that is already gone leaves the node unchanged. This matters because
        // after a send the same key is removed once by the month button and again by the card's
        // OK.
        databaseAdmissionDone.child(id).removeValue();//delete its value Against id

    }


    /************--------------------******************************/

    /**********UpdateDatabase function By Method*************/
    private boolean updateDues(String id){

        /**********************Dialog Strings***************************/
        String name =  etStudentName.getText().toString().trim();
        String course =etCourseName.getText().toString().trim();
        String startDate = etStartDate.getText().toString().trim();
        String paidDate = etPaidDate.getText().toString().trim();
        String tFee =etTotalFee.getText().toString().trim();
        String dFee = etDiscountFee.getText().toString().trim();
        /**********************Dialog Strings***************************/

        //Creating the hasmap object to store values and to use in updateChild method
        HashMap<String,Object> hasMap = new HashMap<>();
        hasMap.put("studentName",name);
        hasMap.put("studentCourse",course);
        hasMap.put("startDate",startDate);
        hasMap.put("paidDate",paidDate);
        hasMap.put("totalFee",tFee);
        hasMap.put("discountFee",dFee);

        // Writes under "PakDueMale", not the admission node. The id must be a key in that node, or
        // a new child holding just these six fields is created.
        databaseDue.child(id).updateChildren(hasMap);
        Toast.makeText(this,"Student Updated Successfully",Toast.LENGTH_LONG).show();

        // Returns true as soon as the write is queued; neither the toast nor the result waits for
        // the server.
        return true;
    }



    /***************Dialog Box to send the student to a month*************************/
    private void showUpdatedialog(final String myKeyItem, final String studentName, final String courseName,
                                  final String startDate,final String paidDate,final String totalFee,final String discountFee,
                                  final String mobileNumber,final String detailsBox ){

        // Builds the send dialog for one row. It prefills the fields from that row's model and
        // wires twelve buttons that each send to one month node.
        AlertDialog.Builder builder = new AlertDialog.Builder(Admission_Done_Male_Pak.this);
        // Inflated with a null root because the dialog supplies the parent once setView attaches
        // it.
        View dialogView = getLayoutInflater().inflate(R.layout.send_to_month_dialog,null);
        builder.setView(dialogView);

        //By this we will create dialog box
        builder.setTitle("Updating student\n" + studentName );
        // This local dialog is what every month listener below dismisses.
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // Assigning the shared fields here points every later field read, including updateDues, at
        // this dialog's views.
        etStudentName = (EditText)dialogView.findViewById(R.id.etStudentName);
        etCourseName = (EditText)dialogView.findViewById(R.id.etCourseName);
        etStartDate  =(EditText)dialogView.findViewById(R.id.etStartDate);
        etPaidDate = (EditText)dialogView.findViewById(R.id.etPaidDate);
        etTotalFee = (EditText)dialogView.findViewById(R.id.etTotalFee);
        etDiscountFee = (EditText)dialogView.findViewById(R.id.etDiscountfee);
        etDetailsBox = (EditText)dialogView.findViewById(R.id.etDetailsBox);
        etMobileNumber = (EditText)dialogView.findViewById(R.id.etMobielNumber);
        // A null value from the model shows as empty text, because TextView treats null text as
        // "".
        etStudentName.setText(studentName);
        etCourseName.setText(courseName);
        etStartDate.setText(startDate);
        etPaidDate.setText(paidDate);

        etTotalFee.setText(totalFee);
        etDiscountFee.setText(discountFee);
        etDetailsBox.setText(detailsBox);
        etMobileNumber.setText(mobileNumber);


        // Each button id matches its month, and each button's listener below writes only to that
        // month's reference.
        Button buttonJan = (Button)dialogView.findViewById(R.id.Jan);
        Button buttonFeb = (Button)dialogView.findViewById(R.id.Feb);
        Button buttonMarch = (Button)dialogView.findViewById(R.id.March);
        Button buttonApril = (Button)dialogView.findViewById(R.id.April);
        Button buttonMay = (Button)dialogView.findViewById(R.id.May);
        Button buttonJune = (Button)dialogView.findViewById(R.id.June);
        Button buttonJuly = (Button)dialogView.findViewById(R.id.July);
        Button buttonAugust = (Button)dialogView.findViewById(R.id.August);
        Button buttonSeptember = (Button)dialogView.findViewById(R.id.September);
        Button buttonOctober = (Button)dialogView.findViewById(R.id.October);
        Button buttonNovember = (Button)dialogView.findViewById(R.id.November);
        Button buttonDecember = (Button)dialogView.findViewById(R.id.December);

        /********************* Firebase Push For Jan databse ****************/
        buttonJan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /*********Strings for Month***********/
                String name =  etStudentName.getText().toString().trim();
                String course =etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String tFee =etTotalFee.getText().toString().trim();
                String dFee = etDiscountFee.getText().toString().trim();
                String mobNo = etMobileNumber.getText().toString().trim();
                String Details = etDetailsBox.getText().toString().trim();
                /*********Firebase Push Id****************/
                if (!TextUtils.isEmpty(name)) {

                    // push().getKey() makes a new key on the device without a network round trip.
                    // The new record's own id is this month key, not the source row's key.
                    String uploadId = databaseJan.push().getKey();
                    Reg upload = new Reg(uploadId,name,course,startDate,paidDate,tFee,dFee,mobNo,Details);
                    // setValue is asynchronous and has no completion listener, so the toast and
                    // the removal below run without waiting for the write's result.
                    databaseJan.child(uploadId).setValue(upload);
                    Toast.makeText(Admission_Done_Male_Pak.this,"Send Successfullye",Toast.LENGTH_LONG).show();
                    // January, March and April remove the source row and show the card at once.
                    // The other months go through openCard with a delay.
                    deleteRef(myKeyItem);
                    // Shows the non-cancelable card at once; its OK button removes the same key
                    // again.
                    prettyDialog(myKeyItem);
                }



                // Runs on every click, whether or not anything was sent.
                alertDialog.dismiss();

                }

        });


        /********************* Firebase Push For Feb databse ****************/
        buttonFeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /*********Strings for Month***********/
                String name =  etStudentName.getText().toString().trim();
                String course =etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String tFee =etTotalFee.getText().toString().trim();
                String dFee = etDiscountFee.getText().toString().trim();
                String mobNo = etMobileNumber.getText().toString().trim();
                String Details = etDetailsBox.getText().toString().trim();
                /*********Firebase Push Id****************/
                if (!TextUtils.isEmpty(name)) {

                    // Same steps as January, but into the Feb node. The removal and card go
                    // through openCard instead of a direct call.
                    String uploadId = databaseFeb.push().getKey();
                    Reg upload = new Reg(uploadId,name,course,startDate,paidDate,tFee,dFee,mobNo,Details);
                    databaseFeb.child(uploadId).setValue(upload);
                    Toast.makeText(Admission_Done_Male_Pak.this,"Send Successfullye",Toast.LENGTH_LONG).show();
                    // openCard removes the source row at once and shows the card 2000 ms later.
                    openCard(myKeyItem);
                }




                // Closes the send dialog right away; the card from openCard appears about 2000 ms
                // after this.
                alertDialog.dismiss();

            }

        });


        /********************* Firebase Push For March databse ****************/
        buttonMarch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /*********Strings for Month***********/
                String name =  etStudentName.getText().toString().trim();
                String course =etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String tFee =etTotalFee.getText().toString().trim();
                String dFee = etDiscountFee.getText().toString().trim();
                String mobNo = etMobileNumber.getText().toString().trim();
                String Details = etDetailsBox.getText().toString().trim();
                /*********Firebase Push Id****************/
                if (!TextUtils.isEmpty(name)) {

                    // Same as January but into the March node, with the removal and the card both
                    // immediate.
                    String uploadId = databaseMarch.push().getKey();
                    Reg upload = new Reg(uploadId,name,course,startDate,paidDate,tFee,dFee,mobNo,Details);
                    databaseMarch.child(uploadId).setValue(upload);
                    Toast.makeText(Admission_Done_Male_Pak.this,"Send Successfullye",Toast.LENGTH_LONG).show();
                    deleteRef(myKeyItem);
                    prettyDialog(myKeyItem);
                }



                alertDialog.dismiss();

            }

        });
        /********************* Firebase Push For April databse ****************/
        buttonApril.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /*********Strings for Month***********/
                String name =  etStudentName.getText().toString().trim();
                String course =etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String tFee =etTotalFee.getText().toString().trim();
                String dFee = etDiscountFee.getText().toString().trim();
                String mobNo = etMobileNumber.getText().toString().trim();
                String Details = etDetailsBox.getText().toString().trim();
                /*********Firebase Push Id****************/
                if (!TextUtils.isEmpty(name)) {

                    // Same as January but into the April node, with the card shown at once rather
                    // than delayed.
                    String uploadId = databaseApril.push().getKey();
                    Reg upload = new Reg(uploadId,name,course,startDate,paidDate,tFee,dFee,mobNo,Details);
                    databaseApril.child(uploadId).setValue(upload);
                    Toast.makeText(Admission_Done_Male_Pak.this,"Send Successfullye",Toast.LENGTH_LONG).show();
                    deleteRef(myKeyItem);
                    prettyDialog(myKeyItem);
                }



                alertDialog.dismiss();

            }

        });


        /********************* Firebase Push For May databse ****************/
        buttonMay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /*********Strings for Month***********/
                String name =  etStudentName.getText().toString().trim();
                String course =etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String tFee =etTotalFee.getText().toString().trim();
                String dFee = etDiscountFee.getText().toString().trim();
                String mobNo = etMobileNumber.getText().toString().trim();
                String Details = etDetailsBox.getText().toString().trim();
                /*********Firebase Push Id****************/
                if (!TextUtils.isEmpty(name)) {

                    // Into the May node. The key is generated on its own, so sending the same
                    // student twice creates two separate May records.
                    String uploadId = databaseMay.push().getKey();
                    Reg upload = new Reg(uploadId,name,course,startDate,paidDate,tFee,dFee,mobNo,Details);
                    databaseMay.child(uploadId).setValue(upload);
                    Toast.makeText(Admission_Done_Male_Pak.this,"Send Successfullye",Toast.LENGTH_LONG).show();
                    // The source row is removed now; the card follows after 2000 ms.
                    openCard(myKeyItem);
                }



                alertDialog.dismiss();

            }

        });


        /********************* Firebase Push For June databse ****************/
        buttonJune.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /*********Strings for Month***********/
                String name =  etStudentName.getText().toString().trim();
                String course =etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String tFee =etTotalFee.getText().toString().trim();
                String dFee = etDiscountFee.getText().toString().trim();
                String mobNo = etMobileNumber.getText().toString().trim();
                String Details = etDetailsBox.getText().toString().trim();
                /*********Firebase Push Id****************/
                if (!TextUtils.isEmpty(name)) {

                    // Into the June node; the steps after it match the other delayed months.
                    String uploadId = databaseJune.push().getKey();
                    Reg upload = new Reg(uploadId,name,course,startDate,paidDate,tFee,dFee,mobNo,Details);
                    databaseJune.child(uploadId).setValue(upload);
                    Toast.makeText(Admission_Done_Male_Pak.this,"Send Successfullye",Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);
                }




                alertDialog.dismiss();

            }

        });



        /********************* Firebase Push For July databse ****************/
        buttonJuly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /*********Strings for Month***********/
                String name =  etStudentName.getText().toString().trim();
                String course =etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String tFee =etTotalFee.getText().toString().trim();
                String dFee = etDiscountFee.getText().toString().trim();
                String mobNo = etMobileNumber.getText().toString().trim();
                // A blank name takes the same path as in January: nothing is pushed, no card is
                // scheduled, and only the dismiss below runs.
                String Details = etDetailsBox.getText().toString().trim();
                /*********Firebase Push Id****************/
                if (!TextUtils.isEmpty(name)) {

                    // Into the July node. The mobile number and details also come from the dialog
                    // fields, not from the row model.
                    String uploadId = databaseJuly.push().getKey();
                    Reg upload = new Reg(uploadId,name,course,startDate,paidDate,tFee,dFee,mobNo,Details);
                    databaseJuly.child(uploadId).setValue(upload);
                    Toast.makeText(Admission_Done_Male_Pak.this,"Send Successfullye",Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);
                }




                alertDialog.dismiss();

            }

        });


        /********************* Firebase Push For August databse ****************/
        buttonAugust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /*********Strings for Month***********/
                String name =  etStudentName.getText().toString().trim();
                String course =etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String tFee =etTotalFee.getText().toString().trim();
                String dFee = etDiscountFee.getText().toString().trim();
                String mobNo = etMobileNumber.getText().toString().trim();
                String Details = etDetailsBox.getText().toString().trim();
                /*********Firebase Push Id****************/
                if (!TextUtils.isEmpty(name)) {

                    // Into the August node, followed by the same delayed card.
                    String uploadId = databaseAugust.push().getKey();
                    Reg upload = new Reg(uploadId,name,course,startDate,paidDate,tFee,dFee,mobNo,Details);
                    databaseAugust.child(uploadId).setValue(upload);
                    Toast.makeText(Admission_Done_Male_Pak.this,"Send Successfullye",Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);
                }




                alertDialog.dismiss();

            }

        });



        /********************* Firebase Push For September databse ****************/
        buttonSeptember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*********Strings for Month***********/
                String name =  etStudentName.getText().toString().trim();
                String course =etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String tFee =etTotalFee.getText().toString().trim();
                String dFee = etDiscountFee.getText().toString().trim();
                String mobNo = etMobileNumber.getText().toString().trim();
                String Details = etDetailsBox.getText().toString().trim();
                /*********Firebase Push Id****************/
                if (!TextUtils.isEmpty(name)) {

                    // Into the September node, followed by the same delayed card.
                    String uploadId = databaseSeptember.push().getKey();
                    Reg upload = new Reg(uploadId,name,course,startDate,paidDate,tFee,dFee,mobNo,Details);
                    databaseSeptember.child(uploadId).setValue(upload);
                    Toast.makeText(Admission_Done_Male_Pak.this,"Send Successfullye",Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);
                }

                alertDialog.dismiss();

            }

        });

        /********************* Firebase Push For October databse ****************/
        buttonOctober.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /*********Strings for Month***********/
                String name =  etStudentName.getText().toString().trim();
                String course =etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String tFee =etTotalFee.getText().toString().trim();
                String dFee = etDiscountFee.getText().toString().trim();
                String mobNo = etMobileNumber.getText().toString().trim();
                String Details = etDetailsBox.getText().toString().trim();
                /*********Firebase Push Id****************/
                if (!TextUtils.isEmpty(name)) {

                    // Into the October node, followed by the same delayed card.
                    String uploadId = databaseOctober.push().getKey();
                    Reg upload = new Reg(uploadId,name,course,startDate,paidDate,tFee,dFee,mobNo,Details);
                    databaseOctober.child(uploadId).setValue(upload);
                    Toast.makeText(Admission_Done_Male_Pak.this,"Send Successfullye",Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);
                }




                alertDialog.dismiss();

            }

        });

        /********************* Firebase Push For November databse ****************/
        buttonNovember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /*********Strings for Month***********/
                String name =  etStudentName.getText().toString().trim();
                String course =etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String tFee =etTotalFee.getText().toString().trim();
                String dFee = etDiscountFee.getText().toString().trim();
                String mobNo = etMobileNumber.getText().toString().trim();
                String Details = etDetailsBox.getText().toString().trim();
                /*********Firebase Push Id****************/
                if (!TextUtils.isEmpty(name)) {

                    // Into the November node, followed by the same delayed card.
                    String uploadId = databaseNovember.push().getKey();
                    Reg upload = new Reg(uploadId,name,course,startDate,paidDate,tFee,dFee,mobNo,Details);
                    databaseNovember.child(uploadId).setValue(upload);
                    Toast.makeText(Admission_Done_Male_Pak.this,"Send Successfullye",Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);
                }




                alertDialog.dismiss();

            }

        });

        /********************* Firebase Push For December databse ****************/
        buttonDecember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /*********Strings for Month***********/
                String name =  etStudentName.getText().toString().trim();
                String course =etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String tFee =etTotalFee.getText().toString().trim();
                String dFee = etDiscountFee.getText().toString().trim();
                String mobNo = etMobileNumber.getText().toString().trim();
                String Details = etDetailsBox.getText().toString().trim();
                /*********Firebase Push Id****************/
                if (!TextUtils.isEmpty(name)) {

                    // Into the December node, followed by the same delayed card.
                    String uploadId = databaseDecember.push().getKey();
                    Reg upload = new Reg(uploadId,name,course,startDate,paidDate,tFee,dFee,mobNo,Details);
                    databaseDecember.child(uploadId).setValue(upload);
                    Toast.makeText(Admission_Done_Male_Pak.this,"Send Successfullye",Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);
                }




                alertDialog.dismiss();

            }

        });


    }

    /**
     * Removes id at once, so leaving the screen within the 2000 ms cannot keep the student in
     * both nodes. The handler is bound to the main thread's looper, so this runs the dialog on
     * the main thread 2000 ms later. onDestroy cancels it.
     */
    private void openCard(final String id) {
        deleteRef(id);
        /** Shows the delete dialog after a delay **/
        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Sends made within 2000 ms of each other each post their own runnable, so their
                // cards appear one after another, and each OK removes its own key.
                prettyDialog(id);
            }
        }, 2000);   //2 seconds


    }




    @Override
    public void onStart() {
        // Runs on every start, including each return from Month_List, so the adapter and its query
        // are rebuilt each time.
        super.onStart();

        //Reference to our Database
        FirebaseRecyclerOptions<Reg> options = new FirebaseRecyclerOptions.Builder<Reg>()
                .setQuery(databaseAdmissionDone,Reg.class)
                .build();

        // Firebase maps each child of the admission node onto a Reg. The children arrive in key
        // order, which the reversed layout then flips.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Reg, BlogViewHolder>(options) {
            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                // attachToRoot is false because the RecyclerView adds the row itself; the parent
                // is passed only for layout params.
                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.admission_done_listview, parent,false);
                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(BlogViewHolder holder, int position, final Reg model) {


                // The node key under "AdmissionDoneMale", taken from the snapshot rather than the
                // model (whose studentId is the New/Paid/Due key). The month buttons and the long
                // press delete by this key.
                final String myKeyItem = getRef(position).getKey();
                // studentId is passed in, but setDetails shows the other eight values and never
                // displays it.
                holder.setDetails(model.getStudentId(),model.getStudentName(),model.getStudentCourse(),model.getStartDate(),model.getPaidDate(),model.getTotalFee(),
                        model.getDiscountFee(), model.getMobileNo(),model.getDetailsBox());



               /****************Send To Month**********************/
                holder.shareToMonth.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // Passes the values bound to this row, not a fresh read, so the dialog
                        // opens with what the row last showed.
                        showUpdatedialog(myKeyItem,model.getStudentName(),model.getStudentCourse(),model.getStartDate(),model.getPaidDate(),
                                model.getTotalFee(),model.getDiscountFee(), model.getMobileNo(),model.getDetailsBox());



                    }
                });

                // A tap anywhere on the row opens the same send dialog as the share button.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        showUpdatedialog(myKeyItem,model.getStudentName(),model.getStudentCourse(),model.getStartDate(),model.getPaidDate(),
                                model.getTotalFee(),model.getDiscountFee(), model.getMobileNo(),model.getDetailsBox());

                    }
                });


                /*************list item long press**************/
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        // The card is shown non-cancelable and then made cancelable, so back or an
                        // outside tap closes it without removing the row. Returning true consumes
                        // the press so the row's click does not also fire.
                        prettyDialog(myKeyItem).setCancelable(true);
                        return true;
                    }
                });

            }

        };
        // The adapter starts receiving children from the query. It is attached below and then
        // keeps the rows in step with the node.
        firebaseRecyclerAdapter.startListening();

        mBloglist.setAdapter(firebaseRecyclerAdapter);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStop always follows an onStart, so the adapter built there is non-null here.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so that no delayed card tries to show on a destroyed
        // activity.
        cardHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Detaches the count listener; the keepSynced(true) set in onCreate is not undone.
        databaseAdmissionDone.removeEventListener(countListener);
    }

    List<Reg> blogList;


    /**
     * Static, so each row holder keeps no reference to the activity.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        Button shareToMonth;

        TextView tvListStudentName;
        public BlogViewHolder(View itemView) {
            super(itemView);

            // The share button is looked up once here and reused every time the holder is bound
            // again.
            shareToMonth = (Button)itemView.findViewById(R.id.shareToMonth);

            tvListStudentName = (TextView) itemView.findViewById(R.id.tvListStudentName);




        }

        public void setDetails( String studentId, String studentName,String studentCourse,  String startDate,
                                String paidDate, String totalFee, String discountFee, String mobileNo, String detailsBox){
            // The views are looked up on every bind. The local tvListStudentName shadows the field
            // that already holds the same view.
            TextView tvListStudentName = (TextView) itemView.findViewById(R.id.tvListStudentName);
            TextView tvListCourseName = (TextView) itemView.findViewById(R.id.tvListCourseName);
            TextView tvListStartDate = (TextView) itemView.findViewById(R.id.tvListStartDate);
            TextView tvListPaidDate = (TextView) itemView.findViewById(R.id.tvListPaidDate);
            TextView tvListTotalFee = (TextView) itemView.findViewById(R.id.tvListTotalFee);
            TextView tvListDiscountFee = (TextView) itemView.findViewById(R.id.tvListDiscountFee);
            TextView tvListDetailsBox = (TextView) itemView.findViewById(R.id.tvListDetailsBox);
            TextView tvListWhatsApp = (TextView) itemView.findViewById(R.id.tvListWhatsApp);


            // The row displays eight fields in total; the mobile number goes into the view with
            // the WhatsApp id.
            tvListStudentName.setText(studentName);
           tvListCourseName.setText(studentCourse);
            tvListStartDate.setText(startDate);
            tvListPaidDate.setText(paidDate);
            tvListTotalFee.setText(totalFee);
            tvListDiscountFee.setText(discountFee);
            tvListDetailsBox.setText(detailsBox);
            tvListWhatsApp.setText(mobileNo);

        }


    }

    /**Go To Month List**/
    public void OpenMonthList (View view) {
        // Takes a View so it fits the signature Android needs for a method named in a layout's
        // onClick attribute.
        startActivity(new Intent(this, Month_List.class));
    }




}
