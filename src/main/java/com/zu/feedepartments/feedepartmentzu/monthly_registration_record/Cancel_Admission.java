/*
 * Shows the records stored under the Firebase node "CancelAdmission" as a live list with a live
 * count, and lets each record be copied into one of twelve month nodes or deleted. onCreate sets
 * up every database reference and the count listener. onStart then builds a
 * FirebaseRecyclerAdapter on the same node, and onStop stops it. A row's shareToMonth button opens
 * showUpdatedialog. There, a month button pushes the edited record to that month's node and then
 * calls openCard, which deletes the original and shows a PrettyDialog card two seconds later
 * through cardHandler. A long press on a row shows the same card, cancelable, and its OK deletes
 * the row by its real child key.
 */
package com.zu.feedepartments.feedepartmentzu.monthly_registration_record;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

public class Cancel_Admission extends AppCompatActivity {

    /**
     * Lists the "CancelAdmission" children; onStart gives it a new adapter each time the activity
     * starts.
     */
    private RecyclerView mBloglist;
    // Firebase variable declaration
    DatabaseReference databaseDue,databasePaid;
    /**
     * databaseCancelAdmission is the one node read by the list and the counter and targeted by
     * every delete; the month references are only written to.
     */
    private DatabaseReference databaseLeft,databaseCancelAdmission;
    private DatabaseReference databaseEasyPaisa,databaseJazzCash,databaseUBL,databaseHBL,databaseMCB;
    /**
     * Built in onStart and stopped in onStop, so it is null until the first onStart has run.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Kept so onDestroy can detach the exact listener instance that onCreate registered; an
     * anonymous listener with no saved reference could not be removed.
     */
    private ValueEventListener countListener;
    /**
     * Created as a field while the activity is constructed; onDestroy clears any card it still has
     * pending.
     */
    private final Handler cardHandler = new Handler();

    /**
     * Twelve separate top-level nodes, one per month; the dialog's month buttons are the only
     * writers to them here.
     */
    private DatabaseReference databaseJan, databaseFeb, databaseMarch,
            databaseApril, databaseMay, databaseJune,
            databaseJuly, databaseAugust, databaseSeptember,
            databaseOctober, databaseNovember, databaseDecember;

    // Item Dialog
    private EditText etStudentName,etCourseName,etStartDate,etPaidDate,
            etTotalFee,etDiscountFee,etDetailsBox,etMobileNumber;

    ImageView pyaraGumbad;

    /**
     * Holds only the row most recently inflated by onCreateViewHolder; each new row overwrites it.
     */
    View mView;
    List<Reg> blogList;
    private ArrayList<Reg> arrayList;
    private LinearLayoutManager mLayoutManager;
    AlertDialog alertDialog;    // Send to list alert dialog

    TextView tvDepartmentCount;
    /**
     * Last child count of "CancelAdmission", narrowed from the long that getChildrenCount returns.
     */
    int departmenCount = 0;

    /**
     * All references are resolved here because onStart, which always follows onCreate, builds its
     * query from databaseCancelAdmission.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_admission);

        // Firebase Instance Declaration
        databaseDue = FirebaseDatabase.getInstance().getReference("PakDueFemale");
        databasePaid = FirebaseDatabase.getInstance().getReference("PakPaidFemale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("PakLeftFemale");
        databaseCancelAdmission = FirebaseDatabase.getInstance().getReference("CancelAdmission");
        // Total Amount PAK
        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB= FirebaseDatabase.getInstance().getReference("Total MCB");

        // -------- Stored in month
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


        // RecycleView Declaration
        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        // Tells RecyclerView that adding or removing items does not change its own size, so it can
        // skip measuring itself again on every change.
        mBloglist.setHasFixedSize(true);
        // This first manager is replaced by mLayoutManager a few lines below, so only the reversed
        // manager takes effect.
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setReverseLayout(true);   // When item is add means last item top of recycle view
        mLayoutManager.setStackFromEnd(true);    // This is main key of top order
        // A plain reference query returns children in key order, and push keys sort by creation
        // time, so the reversed layout puts the newest record on top and the list opens scrolled
        // there.
        mBloglist.setLayoutManager(mLayoutManager);
        // firebaseRecyclerAdapter is still null on the first creation; the working adapter is set
        // in onStart.
        mBloglist.setAdapter(firebaseRecyclerAdapter );
        blogList = new ArrayList<>( );
        // keepSynced(true) keeps a local copy of this node up to date even while no listener is
        // attached, so the list and the count can load from cache when the screen reopens.
        databaseCancelAdmission.keepSynced( true );




        arrayList = new ArrayList<>( );
        // Final so that the anonymous listener below can capture it.
        final TextView tvCount = (TextView)findViewById( R.id.tvTotalItem);
        countListener = databaseCancelAdmission.addValueEventListener( new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // A missing or empty node gives exists() as false, so the count reads "0" instead
                // of keeping the old number; deleting the last record removes the node and the
                // text falls to "0".
                if(snapshot.exists()){
                    // Counts direct children only, one per record, so three pushed records show 3
                    // however many fields each has.
                    departmenCount = (int)snapshot.getChildrenCount();
                    tvCount.setText( Integer.toString( departmenCount ) );
                }else{
                    tvCount.setText( "0");
                }
            }

            // Errors such as a denied read are dropped, and the text keeps the last count it
            // showed.
            @Override
            public void onCancelled(DatabaseError error) {

            }
        } );
    }


    // Animation Code ------->
    public TranslateAnimation shakeError() {
        // CycleInterpolator(7) follows a sine over seven cycles, so the view swings up to 10 px
        // either side of its place seven times in 500 ms, about 71 ms per cycle, and ends back at
        // offset 0.
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }
    // Animation Code ------>


    private void showUpdatedialog(final String studentid, String studentName, String studentCourse, String startDate,
                                  String paidDate, String totalFee, String discountFee, String mobileNo, String detailsBox) {
        // Opens a dialog filled with the selected record. Each month button writes the edited
        // fields to that month's node under a new push key, then removes the record and schedules
        // the card. The id passed to openCard is the record's stored studentId, so the delete
        // removes the "CancelAdmission" child whose key equals that value.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Cancel_Admission.this);
        // Inflated with a null parent because the dialog supplies its own container; the layout
        // must hold every id looked up below, or findViewById returns null and setText throws.
        View dialogView = getLayoutInflater().inflate(R.layout.send_to_month_cancel_dialog,null);
        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setTitle("Send to month\n"+studentName);
        // This local alertDialog hides the field of the same name; the month handlers capture and
        // dismiss this local one.
        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        // These EditTexts are activity fields, so each time the dialog opens they are repointed to
        // the new dialog's views; updateDues reads whichever dialog was opened last.
        etStudentName = (EditText)dialogView.findViewById(R.id.etStudentName);
        etCourseName = (EditText)dialogView.findViewById(R.id.etCourseName);
        etStartDate = (EditText)dialogView.findViewById(R.id.etStartDate);
        etPaidDate = (EditText)dialogView.findViewById(R.id.etPaidDate);
        etTotalFee = (EditText)dialogView.findViewById(R.id.etTotalFee);
        etDiscountFee = (EditText)dialogView.findViewById(R.id.etDiscountfee);
        etDetailsBox = (EditText)dialogView.findViewById(R.id.etDetailsBox);
        etMobileNumber = (EditText)dialogView.findViewById(R.id.etMobielNumber);


        // The fields start with the selected record's values, so a month button pressed without
        // edits stores the record as it was.
        etStudentName.setText(studentName);
        etCourseName.setText(studentCourse);
        etStartDate.setText(startDate);
        etPaidDate.setText(paidDate);
        etTotalFee.setText(totalFee);
        etDiscountFee.setText(discountFee);
        etDetailsBox.setText(detailsBox);
        etMobileNumber.setText(mobileNo);

        // Sound Declaration

        // Button Declartion
        Button btnJan = (Button)dialogView.findViewById(R.id.Jan);
        // Each button is wired below to its own month reference, for example btnJan to
        // "JanCancel".
        Button btnFeb= (Button)dialogView.findViewById(R.id.Feb);
        Button btnMarch= (Button)dialogView.findViewById(R.id.March);
        Button btnApril= (Button)dialogView.findViewById(R.id.April);
        Button btnMay= (Button)dialogView.findViewById(R.id.May);
        Button btnJune= (Button)dialogView.findViewById(R.id.June);
        Button btnJuly= (Button)dialogView.findViewById(R.id.July);
        Button btnAugust= (Button)dialogView.findViewById(R.id.August);
        Button btnSeptember = (Button)dialogView.findViewById(R.id.September);
        Button btnOctober= (Button)dialogView.findViewById(R.id.October);
        Button btnNovember= (Button)dialogView.findViewById(R.id.November);
        Button btnDecember = (Button)dialogView.findViewById(R.id.December);




        // All twelve month handlers are identical apart from the target node. If the trimmed
        // student name is empty, nothing is written or removed and no card follows, but the dialog
        // still closes. Every send creates a new child, so sending the same record twice gives two
        // entries in that month.
        btnJan.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Values are read at tap time, so edits made in the dialog are what gets stored;
                // trim turns "  abc " into "abc", and a name of only spaces counts as empty.
                String StudentName = etStudentName.getText().toString().trim();
                String CourseName = etCourseName.getText().toString().trim();
                String StartDate = etStartDate.getText().toString().trim();
                String PaidDate = etPaidDate.getText().toString().trim();
                String TotalFee = etTotalFee.getText().toString().trim();
                String DiscountFee = etDiscountFee.getText().toString().trim();
                String DetailsBox = etDetailsBox.getText().toString().trim();
                String MobileNumber = etMobileNumber.getText().toString().trim();
                if (!TextUtils.isEmpty( StudentName ) ) {
                    // push().getKey() makes a unique, time-ordered key on the device with no
                    // server round trip; the same key is the child name and Reg's first
                    // constructor argument.
                    String id = databaseJan.push().getKey();
                    Reg reg = new Reg( id,StudentName, CourseName, StartDate, PaidDate, TotalFee, DiscountFee,MobileNumber,DetailsBox );
                    // setValue is asynchronous; the toast and openCard below run at once, without
                    // waiting for the write's result.
                    databaseJan.child(id).setValue( reg );
                    Toast.makeText( Cancel_Admission.this, "Send Successfullye", Toast.LENGTH_LONG ).show();
                    // openCard removes the record, and it is called only after the copy is
                    // written. This keeps the record from being removed from "CancelAdmission"
                    // before it exists in a month node.
                    openCard( studentid );
                }
                // Runs on both branches, so an empty name closes the dialog without any feedback.
                alertDialog.dismiss();

            }
        } );

        btnFeb.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String StudentName = etStudentName.getText().toString().trim();
                String CourseName = etCourseName.getText().toString().trim();
                String StartDate = etStartDate.getText().toString().trim();
                String PaidDate = etPaidDate.getText().toString().trim();
                String TotalFee = etTotalFee.getText().toString().trim();
                String DiscountFee = etDiscountFee.getText().toString().trim();
                String DetailsBox = etDetailsBox.getText().toString().trim();
                String MobileNumber = etMobileNumber.getText().toString().trim();
                if (!TextUtils.isEmpty( StudentName ) ) {
                    String id = databaseFeb.push().getKey();
                    Reg reg = new Reg( id,StudentName, CourseName, StartDate, PaidDate, TotalFee, DiscountFee,MobileNumber,DetailsBox );
                    databaseFeb.child(id).setValue( reg );
                    Toast.makeText( Cancel_Admission.this, "Send Successfullye", Toast.LENGTH_LONG ).show();
                    openCard( studentid );
                }
                alertDialog.dismiss();

            }
        } );

        btnMarch.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String StudentName = etStudentName.getText().toString().trim();
                String CourseName = etCourseName.getText().toString().trim();
                String StartDate = etStartDate.getText().toString().trim();
                String PaidDate = etPaidDate.getText().toString().trim();
                String TotalFee = etTotalFee.getText().toString().trim();
                String DiscountFee = etDiscountFee.getText().toString().trim();
                String DetailsBox = etDetailsBox.getText().toString().trim();
                String MobileNumber = etMobileNumber.getText().toString().trim();
                if (!TextUtils.isEmpty( StudentName ) ) {
                    String id = databaseMarch.push().getKey();
                    Reg reg = new Reg( id,StudentName, CourseName, StartDate, PaidDate, TotalFee, DiscountFee,MobileNumber,DetailsBox );
                    databaseMarch.child(id).setValue( reg );
                    Toast.makeText( Cancel_Admission.this, "Send Successfullye", Toast.LENGTH_LONG ).show();
                    openCard( studentid );
                }
                alertDialog.dismiss();

            }
        } );

        btnApril.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String StudentName = etStudentName.getText().toString().trim();
                String CourseName = etCourseName.getText().toString().trim();
                String StartDate = etStartDate.getText().toString().trim();
                String PaidDate = etPaidDate.getText().toString().trim();
                String TotalFee = etTotalFee.getText().toString().trim();
                String DiscountFee = etDiscountFee.getText().toString().trim();
                String DetailsBox = etDetailsBox.getText().toString().trim();
                String MobileNumber = etMobileNumber.getText().toString().trim();
                if (!TextUtils.isEmpty( StudentName ) ) {
                    String id = databaseApril.push().getKey();
                    Reg reg = new Reg( id,StudentName, CourseName, StartDate, PaidDate, TotalFee, DiscountFee,MobileNumber,DetailsBox );
                    databaseApril.child(id).setValue( reg );
                    Toast.makeText( Cancel_Admission.this, "Send Successfullye", Toast.LENGTH_LONG ).show();
                    openCard( studentid );
                }
                alertDialog.dismiss();

            }
        } );

        btnMay.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String StudentName = etStudentName.getText().toString().trim();
                String CourseName = etCourseName.getText().toString().trim();
                String StartDate = etStartDate.getText().toString().trim();
                String PaidDate = etPaidDate.getText().toString().trim();
                String TotalFee = etTotalFee.getText().toString().trim();
                String DiscountFee = etDiscountFee.getText().toString().trim();
                String MobileNumber = etMobileNumber.getText().toString().trim();
                String DetailsBox = etDetailsBox.getText().toString().trim();
                if (!TextUtils.isEmpty( StudentName ) ) {
                    String id = databaseMay.push().getKey();
                    Reg reg = new Reg( id,StudentName, CourseName, StartDate, PaidDate, TotalFee, DiscountFee,MobileNumber,DetailsBox);
                    databaseMay.child(id).setValue( reg );
                    Toast.makeText( Cancel_Admission.this, "Send Successfullye", Toast.LENGTH_LONG ).show();
                    openCard( studentid );
                }
                alertDialog.dismiss();

            }
        } );

        btnJune.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String StudentName = etStudentName.getText().toString().trim();
                String CourseName = etCourseName.getText().toString().trim();
                String StartDate = etStartDate.getText().toString().trim();
                String PaidDate = etPaidDate.getText().toString().trim();
                String TotalFee = etTotalFee.getText().toString().trim();
                String DiscountFee = etDiscountFee.getText().toString().trim();
                String DetailsBox = etDetailsBox.getText().toString().trim();
                String MobileNumber = etMobileNumber.getText().toString().trim();
                if (!TextUtils.isEmpty( StudentName ) ) {
                    String id = databaseJune.push().getKey();
                    Reg reg = new Reg( id,StudentName, CourseName, StartDate, PaidDate, TotalFee, DiscountFee,MobileNumber,DetailsBox );
                    databaseJune.child(id).setValue( reg );
                    Toast.makeText( Cancel_Admission.this, "Send Successfullye", Toast.LENGTH_LONG ).show();
                    openCard( studentid );
                }
                alertDialog.dismiss();

            }
        } );

        btnJuly.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String StudentName = etStudentName.getText().toString().trim();
                String CourseName = etCourseName.getText().toString().trim();
                String StartDate = etStartDate.getText().toString().trim();
                String PaidDate = etPaidDate.getText().toString().trim();
                String TotalFee = etTotalFee.getText().toString().trim();
                String DiscountFee = etDiscountFee.getText().toString().trim();
                String DetailsBox = etDetailsBox.getText().toString().trim();
                String MobileNumber = etMobileNumber.getText().toString().trim();
                if (!TextUtils.isEmpty( StudentName ) ) {
                    String id = databaseJuly.push().getKey();
                    Reg reg = new Reg( id,StudentName, CourseName, StartDate, PaidDate, TotalFee, DiscountFee,MobileNumber,DetailsBox );
                    databaseJuly.child(id).setValue( reg );
                    Toast.makeText( Cancel_Admission.this, "Send Successfullye", Toast.LENGTH_LONG ).show();
                    openCard( studentid );
                }
                alertDialog.dismiss();

            }
        } );

        btnAugust.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String StudentName = etStudentName.getText().toString().trim();
                String CourseName = etCourseName.getText().toString().trim();
                String StartDate = etStartDate.getText().toString().trim();
                String PaidDate = etPaidDate.getText().toString().trim();
                String TotalFee = etTotalFee.getText().toString().trim();
                String DiscountFee = etDiscountFee.getText().toString().trim();
                String DetailsBox = etDetailsBox.getText().toString().trim();
                String MobileNumber = etMobileNumber.getText().toString().trim();
                if (!TextUtils.isEmpty( StudentName ) ) {
                    String id = databaseAugust.push().getKey();
                    Reg reg = new Reg( id,StudentName, CourseName, StartDate, PaidDate, TotalFee, DiscountFee,MobileNumber,DetailsBox );
                    databaseAugust.child(id).setValue( reg );
                    Toast.makeText( Cancel_Admission.this, "Send Successfullye", Toast.LENGTH_LONG ).show();
                    openCard( studentid );
                }
                alertDialog.dismiss();
            }
        } );

        btnSeptember.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String StudentName = etStudentName.getText().toString().trim();
                String CourseName = etCourseName.getText().toString().trim();
                String StartDate = etStartDate.getText().toString().trim();
                String PaidDate = etPaidDate.getText().toString().trim();
                String TotalFee = etTotalFee.getText().toString().trim();
                String DiscountFee = etDiscountFee.getText().toString().trim();
                String DetailsBox = etDetailsBox.getText().toString().trim();
                String MobileNumber = etMobileNumber.getText().toString().trim();
                if (!TextUtils.isEmpty( StudentName ) ) {
                    String id = databaseSeptember.push().getKey();
                    Reg reg = new Reg( id,StudentName, CourseName, StartDate, PaidDate, TotalFee, DiscountFee,MobileNumber,DetailsBox );
                    databaseSeptember.child(id).setValue( reg );
                    Toast.makeText( Cancel_Admission.this, "Send Successfullye", Toast.LENGTH_LONG ).show();
                    openCard( studentid );
                }
                alertDialog.dismiss();
            }
        } );

        btnOctober.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String StudentName = etStudentName.getText().toString().trim();
                String CourseName = etCourseName.getText().toString().trim();
                String StartDate = etStartDate.getText().toString().trim();
                String PaidDate = etPaidDate.getText().toString().trim();
                String TotalFee = etTotalFee.getText().toString().trim();
                String DiscountFee = etDiscountFee.getText().toString().trim();
                String DetailsBox = etDetailsBox.getText().toString().trim();
                String MobileNumber = etMobileNumber.getText().toString().trim();
                if (!TextUtils.isEmpty( StudentName ) ) {
                    String id = databaseOctober.push().getKey();
                    Reg reg = new Reg( id,StudentName, CourseName, StartDate, PaidDate, TotalFee, DiscountFee,MobileNumber,DetailsBox );
                    databaseOctober.child(id).setValue( reg );
                    Toast.makeText( Cancel_Admission.this, "Send Successfullye", Toast.LENGTH_LONG ).show();
                    openCard( studentid );
                }
                alertDialog.dismiss();
            }
        } );

        btnNovember.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String StudentName = etStudentName.getText().toString().trim();
                String CourseName = etCourseName.getText().toString().trim();
                String StartDate = etStartDate.getText().toString().trim();
                String PaidDate = etPaidDate.getText().toString().trim();
                String TotalFee = etTotalFee.getText().toString().trim();
                String DiscountFee = etDiscountFee.getText().toString().trim();
                String DetailsBox = etDetailsBox.getText().toString().trim();
                String MobileNumber = etMobileNumber.getText().toString().trim();
                if (!TextUtils.isEmpty( StudentName ) ) {
                    String id = databaseNovember.push().getKey();
                    Reg reg = new Reg( id,StudentName, CourseName, StartDate, PaidDate, TotalFee, DiscountFee,MobileNumber,DetailsBox );
                    databaseNovember.child(id).setValue( reg );
                    Toast.makeText( Cancel_Admission.this, "Send Successfullye", Toast.LENGTH_LONG ).show();
                    openCard( studentid );
                }
                alertDialog.dismiss();
            }
        } );

        btnDecember.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String StudentName = etStudentName.getText().toString().trim();
                String CourseName = etCourseName.getText().toString().trim();
                String StartDate = etStartDate.getText().toString().trim();
                String PaidDate = etPaidDate.getText().toString().trim();
                String TotalFee = etTotalFee.getText().toString().trim();
                String DiscountFee = etDiscountFee.getText().toString().trim();
                String DetailsBox = etDetailsBox.getText().toString().trim();
                String MobileNumber = etMobileNumber.getText().toString().trim();
                if (!TextUtils.isEmpty( StudentName ) ) {
                    String id = databaseDecember.push().getKey();
                    Reg reg = new Reg( id,StudentName, CourseName, StartDate, PaidDate, TotalFee, DiscountFee,MobileNumber,DetailsBox );
                    databaseDecember.child(id).setValue( reg );
                    Toast.makeText( Cancel_Admission.this, "Send Successfullye", Toast.LENGTH_LONG ).show();
                    openCard( studentid );
                }
                alertDialog.dismiss();
            }
        } );
    }

    /**
     * Not cancelable, so the card after a send closes only through OK; the long-press delete makes
     * it cancelable, so back or an outside tap keeps the entry. A long-press delete removes the
     * record only when OK is tapped, even though the title already reports success. Tapping the
     * icon does nothing.
     */
    private PrettyDialog prettyDialog(final String id){
        final PrettyDialog pDialog = new PrettyDialog( Cancel_Admission.this);
        // The dialog starts non-cancelable; the long-press caller makes it cancelable after it is
        // shown, while the send path leaves it as it is.
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp, R.color.green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                    }
                });
        // show() at the end of the chain displays the card at once; returning pDialog lets the
        // caller change it afterwards.
        pDialog.setTitle("Delete Successfully")
                .setMessage("Great! Click OK to Done" )
                .addButton("OK",R.color.pdlg_color_white,R.color.green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        // After a send, openCard has already removed this key, so this second
                        // removal finds no child and changes nothing.
                        deleteRef(id);
                        Toast.makeText(Cancel_Admission.this,"Delete Successfully",Toast.LENGTH_LONG).show();
                        pDialog.dismiss();
                    }
                })
                .show();
        return pDialog;
    }

    // Delete Refernces
    private void deleteRef(String key) {
        // Removes the whole child at key, every field with it; the list adapter and the count
        // listener then receive the change and update on their own.
        databaseCancelAdmission.child(key).removeValue();
    }

    /**
     * Merges six edited fields into "PakDueFemale"/id through updateChildren, which leaves that
     * child's other fields as they are and creates the child if it is absent. It reads the
     * dialog's EditText fields, so showUpdatedialog must have run first; before that they are
     * null. The write is not awaited, and the method returns true in every case.
     */
    private boolean updateDues(String id) {

        String studentName = etStudentName.getText().toString().trim();
        String courseName = etCourseName.getText().toString().trim();
        String startDate = etStartDate.getText().toString().trim();
        String paidDate = etPaidDate.getText().toString().trim();
        String totalFee = etTotalFee.getText().toString().trim();
        String discountFee = etDiscountFee.getText().toString().trim();

        // Each map key becomes a child path under the record; "studentName" is written to
        // PakDueFemale/<id>/studentName.
        HashMap<String,Object> map = new HashMap<>();
        map.put("studentName",studentName);
        map.put("studentCourse",courseName);
        map.put("startDate",startDate);
        map.put("paidDate",paidDate);
        map.put("totalFee",totalFee);
        map.put("discountFee",discountFee);
        databaseDue.child(id).updateChildren(map);
        Toast.makeText( Cancel_Admission.this,"Student Updated Successfully",Toast.LENGTH_LONG).show();

        return true;
    }


    // Diloag Open
    private void openCard(final String id) {
        // The sent record is removed at once, so leaving within the 2000 ms cannot keep it in both
        // nodes. cardHandler is bound to the main thread, so the card is shown on the UI thread
        // 2000 ms later, unless onDestroy cancels it.
        deleteRef(id);
        // With a tap at time t, the delete happens at t and the card appears at t + 2000 ms.
        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Uses the card's default, so after a send it cannot be dismissed with back or an
                // outside tap.
                prettyDialog(id);
            }
        },2000);
    }


    /**
     * A fresh adapter is built on each start and stopped in onStop, so a stopped activity receives
     * no list updates, and returning reloads the list from the query.
     */
    @Override
    public void onStart() {
        super.onStart();

        // The query covers the whole node in key order; each child is mapped to Reg by Firebase's
        // class mapping, so Reg's properties must match the stored keys.
        FirebaseRecyclerOptions<Reg> options =
                new FirebaseRecyclerOptions.Builder<Reg>()
                        .setQuery( databaseCancelAdmission, Reg.class )
                        .build();

        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Reg, BlogViewHolder>( options ) {

            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Passing parent with false gives the row the parent's layout params but leaves
                // attaching to the RecyclerView.
                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.admission_cancel_listview, parent, false);
                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(BlogViewHolder holder, final int position, final Reg model) {
                // getRef(position).getKey() is the child's real key in "CancelAdmission"; the
                // long-press delete uses it, while the send path deletes by model.getStudentId().
                final String myKeyItem = getRef( position ).getKey();
                holder.setDetails(model.getStudentId(),model.getStudentName(), model.getStudentCourse(), model.getStartDate(), model.getPaidDate(),
                        model.getTotalFee(), model.getDiscountFee() );
                // Listeners are set again on every bind because holders are recycled; this keeps
                // the captured model and key matched to the row now on screen.
                holder.shareToMonth.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showUpdatedialog(model.getStudentId(),model.getStudentName(),model.getStudentCourse(),model.getStartDate(),
                                model.getPaidDate(),model.getTotalFee(),model.getDiscountFee(),model.getMobileNo(),model.getDetailsBox());
                    }
                } );

                holder.itemView.setOnLongClickListener( new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // prettyDialog shows the card first; setCancelable(true) then lets back or
                        // an outside tap close it without deleting.
                        prettyDialog(myKeyItem).setCancelable(true);
                        // Returning true consumes the long press, so no ordinary click fires after
                        // it.
                        return true;
                    }
                } );
            }
        };
        // Listening starts before the adapter is attached; rows appear as the first snapshot
        // arrives.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Detaches the adapter's database listener; the count listener stays attached until
        // onDestroy.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending post, so no card tries to show on a destroyed
        // activity; the delete in openCard has already run by then.
        cardHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Detaches the count listener so it no longer writes to this activity's TextView.
        databaseCancelAdmission.removeEventListener(countListener);
    }


    /**
     * Static, so a holder keeps no reference to the enclosing activity.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        Button shareToMonth;

        public BlogViewHolder(View itemView) {
            super(itemView);
             // Looked up once per holder; onBindViewHolder sets its click listener on each bind.
             shareToMonth = (Button)itemView.findViewById( R.id.shareToMonth);
        }

        /**
         * Views are looked up on every bind; only six text fields are filled, so mobile number and
         * details appear only in the dialog.
         */
        public void setDetails(String Id,String StudentName,String StudentCourse,String StartDate,
                               String PaidDate,String TotalFee,String Discountfee) {

            TextView tvListStudentName = (TextView) itemView.findViewById( R.id.tvListStudentName );
            TextView tvListCourseName = (TextView) itemView.findViewById( R.id.tvListCourseName);
            TextView tvListStartDate = (TextView) itemView.findViewById( R.id.tvListStartDate);
            TextView tvListPaidDate = (TextView) itemView.findViewById( R.id.tvListPaidDate);
            TextView tvListTotalFee = (TextView) itemView.findViewById( R.id.tvListTotalFee );
            TextView tvListDiscountFee = (TextView) itemView.findViewById( R.id.tvListDiscountFee );


            tvListStudentName.setText( StudentName );
            tvListCourseName.setText( StudentCourse );
            tvListStartDate.setText( StartDate );
            tvListPaidDate.setText( PaidDate);
            tvListTotalFee.setText( TotalFee );
            tvListDiscountFee.setText( Discountfee );
            }

        }
        /**
         * The public (View) signature is the form a layout's android:onClick handler needs; it
         * opens Month_List_Cancel with this activity as context and leaves this screen on the back
         * stack.
         */
        public void OpenMonthListCancel (View v){
            startActivity(new Intent(this,Month_List_Cancel.class));
            }
    }
