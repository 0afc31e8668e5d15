/*
 * Keeps one teacher's list of male students and each student's twelve months of fee records in
 * Firebase Realtime Database, with the teacher chosen by the TEACHERS intent extra. onCreate
 * points databaseTeacherAdmin at that teacher's child node and keeps a live student count. onStart
 * binds a FirebaseRecyclerAdapter to the same node, so each record becomes a row whose month
 * blocks turn red or green by comparing against the placeholder strings addStudent writes. Tapping
 * a row opens updateStudent, which fills activity-level EditText fields that update later reads
 * and merges back; a long press goes through alertDelete to deleteRef. From the edit dialog,
 * choosePayment opens one of six payment dialogs, and each adds a typed amount to its own
 * running-total node through the shared addToTotal transaction.
 */
package com.zu.feedepartments.feedepartmentzu.fee_room_2020.fee_male2020;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;
import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.fee_room_2020.ModelFee;
import com.zu.feedepartments.feedepartmentzu.fee_room_2020.ModelTeacher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Activity whose dialogs share state through fields rather than return values: the et fields are
 * reassigned by whichever of addStudent or updateStudent inflated its dialog last, and update
 * reads whatever views they point to when it runs. The payment dialogs likewise share the
 * alertDialog field. A change that opens two such dialogs at once has to keep track of which views
 * these fields hold.
 */
public class Students_Activity_Fee2020_Male extends AppCompatActivity {

    /**
     * The scrolling list of student rows; it gets its working adapter in onStart, which builds the
     * adapter and sets it here.
     */
    private RecyclerView mBloglist;
    /**
     * Starts as the whole StudentListFeeMale node and is then narrowed in onCreate to one
     * teacher's child. After that the count listener, the adapter query, push, update and delete
     * all go through it, so pointing it elsewhere would split reads and writes across two nodes.
     */
    DatabaseReference databaseTeacherAdmin;
    /**
     * Rebuilt in every onStart and stopped in onStop, so its database listener runs only while the
     * activity is visible.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Holds the row view most recently inflated by onCreateViewHolder; addStudent and
     * updateStudent inflate into their own local variables of the same name, so they never touch
     * this field.
     */
    private View mView;
    /**
     * Shows how many student records sit under the teacher's node; countListener rewrites it on
     * every change.
     */
    TextView tvCount;
    /**
     * Title label that shows the teacher name passed in the intent.
     */
    TextView teacherNameTitle;

    /**
     * The seven student-detail fields are reassigned each time addStudent or updateStudent
     * inflates its dialog. update reads them by field, so it sees the views of the dialog that
     * assigned them last.
     */
    EditText etStudentName;
    EditText etFatherName;
    EditText etCityName;
    EditText etCountryName;
    EditText etCourseName;
    EditText etFee;
    EditText etWhatsapp;
    /**
     * The reminder text shown in the edit dialog; SendwhatsApp reads it as the message body.
     */
    EditText editTextGetWarningMessageUpdate;
    /**
     * Read by SendwhatsApp as the recipient number for the prefilled chat.
     */
    EditText tvgetNumberUpdate;
    EditText etTeacherNameUpdate;
    EditText etTeacherRank;

    /**
     * Reverse-ordered layout manager set up in onCreate so the newest records appear at the top of
     * the list.
     */
    private LinearLayoutManager mLayoutManager;
    private ArrayList<ModelTeacher> arrayList;
    List<ModelTeacher> teachersNameListAdmin;

    String myKey;
    int position;

    /**
     * Intent extra key whose value is the teacher's child key under StudentListFeeMale; onCreate
     * needs it to select the node that every later database call works under.
     */
    public static final String TEACHERS = "TEACHERS";
    /**
     * Intent extra key for the display name shown as the screen title; it plays no part in
     * database paths.
     */
    public static final String TEACHERSNAME = "TEACHERSNAME";

    /**
     * Latest child count from countListener; getChildrenCount returns a long, and the cast keeps
     * the value unchanged for any count that fits in an int.
     */
    int countTeacher = 0;

    ProgressBar progressBar;
    DatabaseReference itemRef;
    /**
     * Kept in a field so onDestroy can detach the same listener instance that onCreate attached;
     * removeEventListener matches by instance.
     */
    private ValueEventListener countListener;

    /**
     * Each reference points at a fixed top-level node that holds one running total as a String
     * child. The paths do not include the teacher key, so payments booked from any teacher's
     * screen add to the same six totals.
     */
    private DatabaseReference databaseEasyPaisa,databaseJazzCash,databaseHBL,databaseUBL,databaseBaroda,databaseMCB;
    /**
     * The payment dialog currently open. Each add...Amount method overwrites it, and their
     * checkbox and button listeners read the field when they fire, so they dismiss whatever dialog
     * it holds at that moment; only one payment dialog should be open at a time.
     */
    AlertDialog alertDialog;

    /**
     * Three fields per month (paid status, date, fee) for all twelve months. updateStudent fills
     * them from the tapped record and update reads them back under the matching keys, so the two
     * methods must keep the same field-to-month pairing.
     */
    EditText etJanPaid, etJanDate, etJanFee;
    EditText etFebPaid, etFebDate, etFebFee;
    EditText etMarchPaid, etMarchDate, etMarchFee;
    EditText etAprilPaid, etAprilDate, etAprilFee;
    EditText etMayPaid, etMayDate, etMayFee;
    EditText etJunePaid, etJuneDate, etJuneFee;
    EditText etJulyPaid, etJulyDate, etJulyFee;
    EditText etAugPaid, etAugDate, etAugFee;
    EditText etSepPaid, etSepDate, etSepFee;
    EditText etOCtPaid, etOCtDate, etOCtFee;
    EditText etNovPaid, etNovDate, etNovFee;
    EditText etDecPaid, etDecDate, etDecFee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must supply the ids looked up below: the count and title labels and the
        // blog_list RecyclerView.
        setContentView(R.layout.activity_student_fee2020);

        // The totals live in separate top-level nodes, outside StudentListFeeMale, so deleting a
        // student or a teacher's records leaves every total as it was.
        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisaM");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCashM");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBLM");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBLM");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCBM");
        databaseBaroda = FirebaseDatabase.getInstance().getReference("Total India AmountM");


        // This first reference covers every teacher's records; keepSynced is set on it below
        // before the reference is narrowed to one teacher.
        databaseTeacherAdmin = FirebaseDatabase.getInstance().getReference("StudentListFeeMale");
        tvCount = (TextView) findViewById(R.id.tvTotalCountdepartment);
        teacherNameTitle = (TextView) findViewById(R.id.tvTeacherName);

        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        // Row size does not depend on the adapter's contents, which lets the RecyclerView skip
        // relayout of the list itself when items change.
        mBloglist.setHasFixedSize(true);
        // This layout manager is replaced a few lines later by mLayoutManager, which is the one
        // the list keeps.
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager = new LinearLayoutManager(this);
        // With reverse layout and stack-from-end, the last item in query order is drawn at the
        // top. Push keys sort by creation time, so the student added most recently shows first and
        // the oldest sits at the bottom.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // The list is given the adapter again in onStart after it is built there; this call
        // happens before onStart runs.
        mBloglist.setAdapter(firebaseRecyclerAdapter);

        // keepSynced keeps the whole StudentListFeeMale node cached on the device and refreshed,
        // including the records of teachers other than the one shown here.
        databaseTeacherAdmin.keepSynced(true);
        arrayList = new ArrayList<>();

        Intent intent =  getIntent();
        // The teacher key must be present in the intent; it selects the child node that the count,
        // list, add, edit and delete all use.
        final String teacherId = intent.getStringExtra(TEACHERS);
        final String teacherName = intent.getStringExtra(TEACHERSNAME);
        // The name only labels the screen; a missing extra leaves the title empty.
        teacherNameTitle.setText(teacherName);
        // From this point databaseTeacherAdmin means this teacher's records only; every later read
        // and write is relative to it.
        databaseTeacherAdmin = FirebaseDatabase.getInstance().getReference("StudentListFeeMale").child(teacherId);
        countListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A node with no children does not exist in the Realtime Database, so a teacher
                // with no students, or one whose last student was deleted, reaches the else branch
                // and shows 0.
                if (snapshot.exists()){
                    // Each direct child is one student record, so a teacher with 35 records shows
                    // 35; nested month values are fields of a child and are not counted.
                    countTeacher = (int) snapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(countTeacher));
                } else {
                    tvCount.setText("0");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        // Attached here and removed in onDestroy, so the count keeps updating while the activity
        // is stopped but not yet destroyed.
        databaseTeacherAdmin.addValueEventListener(countListener);

    }

    /**
     * Shows a chooser with six buttons; each button opens one payment dialog and then closes the
     * chooser. It is opened from the Add Amount button in the edit dialog.
     */
    private void choosePayment() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.choose_payment, null);
        builder.setView(view);
        builder.setTitle("Choose Fee Submitted");

        // This local final dialog shadows the alertDialog field, so the dismiss calls below close
        // the chooser itself and not the payment dialog that the field holds by the time they run.
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // The layout must define all six button ids; each button is tied to one payment dialog and
        // so to one total node.
        Button addEasyPaisa = view.findViewById(R.id.EasyPaisaBtn);
        Button addJazzCash = view.findViewById(R.id.jazzCashBtn);
        Button addUBL = view.findViewById(R.id.ublBtn);
        Button addHBL = view.findViewById(R.id.hblBtn);
        Button addMCB = view.findViewById(R.id.mcbBtn);
        Button addIndia = view.findViewById(R.id.indiaAccount);

        addEasyPaisa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The payment dialog is created and shown before the chooser is dismissed; the
                // chooser is reached through the local variable, so the order of these two calls
                // does not change which dialog closes.
                addEasyPaisaAmount();
                alertDialog.dismiss();
            }
        });

        addJazzCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addJazzCashAmount();
                alertDialog.dismiss();
            }
        });

        addUBL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addUBLAmount();
                alertDialog.dismiss();
            }
        });

        addHBL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addHBLAmount();
                alertDialog.dismiss();
            }
        });

        addMCB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addMCBAmount();
                alertDialog.dismiss();
            }
        });

        addIndia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addIndiaAmount();
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Payment dialog for one channel: the user types an amount, ticks a box to preview the new
     * total, then confirms, and addToTotal adds the amount to that channel's stored total. The
     * five dialogs that follow repeat these steps with their own layout and total node.
     */
    @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables"})
    public void addEasyPaisaAmount(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.add_easypaisa_payment, null);

        builder.setView(view);
        // Stored in the shared field so the listeners below, which read the field when they fire,
        // can close this dialog.
        alertDialog = builder.create();
        alertDialog.show();

        EditText etEasyPaisa = view.findViewById(R.id.etEasyPaisa);
        EditText etTotalEasyPaisa = view.findViewById(R.id.etTotalEasyPaisa);
        // The total field needs a number for the preview sum to parse; 0 stands until the one-time
        // read at the end of the method fills in the stored total.
        if (etTotalEasyPaisa.getText().toString().trim().equals("")){
            etTotalEasyPaisa.setText("0");
        }
        Button btnAdd = view.findViewById(R.id.btnAdd);
        // Button and checkbox start hidden: the text watcher reveals the checkbox once an amount
        // is typed, and ticking it reveals the button, so a payment takes typing, ticking and
        // confirming in that order.
        btnAdd.setVisibility(View.GONE);
        CheckBox checkboxAgree = view.findViewById(R.id.checkboxAgree);
        checkboxAgree.setVisibility(View.GONE);

        checkboxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the box's own checked state, which inside this callback matches isChecked.
                if(checkboxAgree.isChecked()){
                    btnAdd.setVisibility(View.VISIBLE);
                    btnAdd.setBackgroundResource(R.drawable.bg_paid);
                    // Locks the amount field so the amount shown in the preview is the one the
                    // button later sends to addToTotal.
                    etEasyPaisa.setFocusable(false);

                    String tv = etTotalEasyPaisa.getText().toString();
                    String tv2 = etEasyPaisa.getText().toString();

                    // Preview only: with a displayed total of 1200 and an amount of 300 the total
                    // field shows 1500, and nothing is written to the database at this step.
                    int sum;
                    try {
                        sum = Integer.parseInt(tv) + Integer.parseInt(tv2);
                    } catch (NumberFormatException e) {
                        btnAdd.setVisibility(View.GONE);
                        etEasyPaisa.setFocusableInTouchMode(true);
                        etEasyPaisa.setError("Enter a whole number");
                        return;
                    }

                    // The previewed sum replaces the displayed total, so the user sees the new
                    // total before confirming.
                    etTotalEasyPaisa.setText(Integer.toString(sum));

                }
                else {
                    // Unticking closes the whole dialog instead of only hiding the button; a fresh
                    // dialog is needed to try again, which also keeps a second tick from adding
                    // the same amount to the preview twice.
                    btnAdd.setVisibility(View.GONE);
                    btnAdd.setBackgroundResource(R.drawable.bg_update);
                    alertDialog.dismiss();
                }
                return;
            }
        });


        etEasyPaisa.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // the confirm box is only offered once an amount is entered
                if(TextUtils.isEmpty(etEasyPaisa.getText().toString())) {

                    checkboxAgree.setVisibility(View.GONE);
                    return;
                }
                else {
                    checkboxAgree.setVisibility(View.VISIBLE);
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }


        });

        // The button appears only after a successful preview, so by the time it can be pressed the
        // amount field is locked.
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // Sends the typed amount, not the previewed sum; addToTotal adds its argument to
                // whatever is stored, so passing the preview of 1500 on a stored 1200 would store
                // 2700 instead of 1500.
                addToTotal(databaseEasyPaisa.child("totalEasyPaisa"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();

            }
        });

        // One-time asynchronous read of the channel node; until it returns the total field shows
        // 0, and a preview made before it returns starts from that 0.
        databaseEasyPaisa.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Each pass reads the same total child of the parent snapshot, so the field ends
                // up with the stored total when the node has any child and keeps 0 when it has
                // none.
                for (DataSnapshot snapshots : snapshot.getChildren()){
                    String getTotalEasyPaisa = snapshot.child("totalEasyPaisa").getValue(String.class);
                    etTotalEasyPaisa.setText(getTotalEasyPaisa);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Same three-step flow as the first payment dialog, using its own layout and writing to the
     * totalJazzCash child of its own node.
     */
    @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables"})
    public void addJazzCashAmount(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.add_jazzcash_payment, null);

        builder.setView(view);
        // Kept in the shared field so the checkbox and button listeners close this dialog when
        // they fire.
        alertDialog = builder.create();
        alertDialog.show();

        // These view ids are the same ones the first payment dialog uses, so every payment layout
        // must define the amount field, the total field, the add button and the checkbox under
        // those ids.
        EditText etEasyPaisa = view.findViewById(R.id.etEasyPaisa);
        EditText etTotalEasyPaisa = view.findViewById(R.id.etTotalEasyPaisa);
        // Gives the preview sum a number to start from until the stored total is read.
        if (etTotalEasyPaisa.getText().toString().trim().equals("")){
            etTotalEasyPaisa.setText("0");
        }
        Button btnAdd = view.findViewById(R.id.btnAdd);
        btnAdd.setVisibility(View.GONE);
        CheckBox checkboxAgree = view.findViewById(R.id.checkboxAgree);
        checkboxAgree.setVisibility(View.GONE);

        checkboxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(checkboxAgree.isChecked()){
                    btnAdd.setVisibility(View.VISIBLE);
                    btnAdd.setBackgroundResource(R.drawable.bg_paid);
                    // Locks the amount so the value previewed is the value later added on the
                    // server.
                    etEasyPaisa.setFocusable(false);

                    String tv = etTotalEasyPaisa.getText().toString();
                    String tv2 = etEasyPaisa.getText().toString();

                    // Preview only: 800 displayed plus 200 typed shows 1000 in the total field;
                    // the stored total is untouched until the button is pressed.
                    int sum = Integer.parseInt(tv) + Integer.parseInt(tv2);

                    etTotalEasyPaisa.setText(Integer.toString(sum));

                }
                else {
                    btnAdd.setVisibility(View.GONE);
                    btnAdd.setBackgroundResource(R.drawable.bg_update);
                    // Unticking closes this dialog; the user reopens it from the chooser to try
                    // again.
                    alertDialog.dismiss();
                }
                return;
            }
        });


        etEasyPaisa.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // the confirm box is only offered once an amount is entered
                if(TextUtils.isEmpty(etEasyPaisa.getText().toString())) {

                    checkboxAgree.setVisibility(View.GONE);
                    return;
                }
                else {
                    checkboxAgree.setVisibility(View.VISIBLE);
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }


        });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // Adds the typed amount to this channel's own total child; the transaction starts
                // from whatever that child holds when it runs, not from the displayed preview.
                addToTotal(databaseJazzCash.child("totalJazzCash"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();

            }
        });

        // Fills the total field once from this channel's node; later changes to the node are not
        // shown while the dialog stays open.
        databaseJazzCash.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot snapshots : snapshot.getChildren()){
                    String getTotalEasyPaisa = snapshot.child("totalJazzCash").getValue(String.class);
                    etTotalEasyPaisa.setText(getTotalEasyPaisa);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Same three-step flow again, with its own layout and the totalUBL child of its own node as
     * the running total.
     */
    @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables"})
    public void addUBLAmount(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.add_ubl_payment, null);

        builder.setView(view);
        // Overwrites the shared field, so any earlier payment dialog is no longer reachable
        // through it.
        alertDialog = builder.create();
        alertDialog.show();

        EditText etEasyPaisa = view.findViewById(R.id.etEasyPaisa);
        EditText etTotalEasyPaisa = view.findViewById(R.id.etTotalEasyPaisa);
        // Until the asynchronous read arrives, the preview starts from 0.
        if (etTotalEasyPaisa.getText().toString().trim().equals("")){
            etTotalEasyPaisa.setText("0");
        }
        Button btnAdd = view.findViewById(R.id.btnAdd);
        btnAdd.setVisibility(View.GONE);
        CheckBox checkboxAgree = view.findViewById(R.id.checkboxAgree);
        checkboxAgree.setVisibility(View.GONE);

        checkboxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(checkboxAgree.isChecked()){
                    btnAdd.setVisibility(View.VISIBLE);
                    btnAdd.setBackgroundResource(R.drawable.bg_paid);
                    // The amount field stops taking focus so the confirmed amount cannot differ
                    // from the previewed one.
                    etEasyPaisa.setFocusable(false);

                    String tv = etTotalEasyPaisa.getText().toString();
                    String tv2 = etEasyPaisa.getText().toString();

                    // The sum updates only the displayed total; with 0 displayed and 450 typed,
                    // 450 is shown.
                    int sum = Integer.parseInt(tv) + Integer.parseInt(tv2);

                    etTotalEasyPaisa.setText(Integer.toString(sum));

                }
                else {
                    btnAdd.setVisibility(View.GONE);
                    btnAdd.setBackgroundResource(R.drawable.bg_update);
                    // Unticking dismisses the dialog through the shared field.
                    alertDialog.dismiss();
                }
                return;
            }
        });


        etEasyPaisa.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // the confirm box is only offered once an amount is entered
                if(TextUtils.isEmpty(etEasyPaisa.getText().toString())) {

                    checkboxAgree.setVisibility(View.GONE);
                    return;
                }
                else {
                    checkboxAgree.setVisibility(View.VISIBLE);
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }


        });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // The amount string goes to addToTotal unchanged; it is trimmed and parsed there
                // before the transaction starts.
                addToTotal(databaseUBL.child("totalUBL"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();

            }
        });

        // Shows the stored total once the read completes; if the node is empty the field keeps 0.
        databaseUBL.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot snapshots : snapshot.getChildren()){
                    String getTotalEasyPaisa = snapshot.child("totalUBL").getValue(String.class);
                    etTotalEasyPaisa.setText(getTotalEasyPaisa);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Same three-step flow with its own layout and the totalHBL child of its own node.
     */
    @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables"})
    public void addHBLAmount(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.add_hbl_payment, null);

        builder.setView(view);
        // Held in the shared field for the listeners below.
        alertDialog = builder.create();
        alertDialog.show();

        EditText etEasyPaisa = view.findViewById(R.id.etEasyPaisa);
        EditText etTotalEasyPaisa = view.findViewById(R.id.etTotalEasyPaisa);
        // Starting value for the preview sum until the stored total arrives.
        if (etTotalEasyPaisa.getText().toString().trim().equals("")){
            etTotalEasyPaisa.setText("0");
        }
        Button btnAdd = view.findViewById(R.id.btnAdd);
        btnAdd.setVisibility(View.GONE);
        CheckBox checkboxAgree = view.findViewById(R.id.checkboxAgree);
        checkboxAgree.setVisibility(View.GONE);

        checkboxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(checkboxAgree.isChecked()){
                    btnAdd.setVisibility(View.VISIBLE);
                    btnAdd.setBackgroundResource(R.drawable.bg_paid);
                    // Locks the amount after the preview so the same number is sent on confirm.
                    etEasyPaisa.setFocusable(false);

                    String tv = etTotalEasyPaisa.getText().toString();
                    String tv2 = etEasyPaisa.getText().toString();

                    // Preview sum: 2000 displayed plus 500 typed shows 2500; the database is
                    // changed only by the button.
                    int sum = Integer.parseInt(tv) + Integer.parseInt(tv2);

                    etTotalEasyPaisa.setText(Integer.toString(sum));

                }
                else {
                    btnAdd.setVisibility(View.GONE);
                    btnAdd.setBackgroundResource(R.drawable.bg_update);
                    // Unticking closes the dialog, discarding the preview shown in the total
                    // field.
                    alertDialog.dismiss();
                }
                return;
            }
        });


        etEasyPaisa.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // the confirm box is only offered once an amount is entered
                if(TextUtils.isEmpty(etEasyPaisa.getText().toString())) {

                    checkboxAgree.setVisibility(View.GONE);
                    return;
                }
                else {
                    checkboxAgree.setVisibility(View.VISIBLE);
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }


        });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // Adds to this channel's total child through the shared transaction helper, so
                // concurrent payments from other devices are combined.
                addToTotal(databaseHBL.child("totalHBL"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();

            }
        });

        // Reads this channel's node a single time to show its current total.
        databaseHBL.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot snapshots : snapshot.getChildren()){
                    String getTotalEasyPaisa = snapshot.child("totalHBL").getValue(String.class);
                    etTotalEasyPaisa.setText(getTotalEasyPaisa);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * Same three-step flow with its own layout and the totalMCB child of its own node.
     */
    @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables"})
    public void addMCBAmount(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.add_mcb_payment, null);

        builder.setView(view);
        // Replaces the shared field's dialog reference with this one.
        alertDialog = builder.create();
        alertDialog.show();

        EditText etEasyPaisa = view.findViewById(R.id.etEasyPaisa);
        EditText etTotalEasyPaisa = view.findViewById(R.id.etTotalEasyPaisa);
        // Preview starts from 0 until the read at the end of the method replaces it.
        if (etTotalEasyPaisa.getText().toString().trim().equals("")){
            etTotalEasyPaisa.setText("0");
        }
        Button btnAdd = view.findViewById(R.id.btnAdd);
        btnAdd.setVisibility(View.GONE);
        CheckBox checkboxAgree = view.findViewById(R.id.checkboxAgree);
        checkboxAgree.setVisibility(View.GONE);

        checkboxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(checkboxAgree.isChecked()){
                    btnAdd.setVisibility(View.VISIBLE);
                    btnAdd.setBackgroundResource(R.drawable.bg_paid);
                    // Prevents further edits to the amount once it is previewed.
                    etEasyPaisa.setFocusable(false);

                    String tv = etTotalEasyPaisa.getText().toString();
                    String tv2 = etEasyPaisa.getText().toString();

                    // Preview of the new total only; 100 displayed plus 900 typed shows 1000.
                    int sum = Integer.parseInt(tv) + Integer.parseInt(tv2);

                    etTotalEasyPaisa.setText(Integer.toString(sum));

                }
                else {
                    btnAdd.setVisibility(View.GONE);
                    btnAdd.setBackgroundResource(R.drawable.bg_update);
                    // Unticking closes the dialog instead of returning it to the untouched state.
                    alertDialog.dismiss();
                }
                return;
            }
        });


        etEasyPaisa.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // the confirm box is only offered once an amount is entered
                if(TextUtils.isEmpty(etEasyPaisa.getText().toString())) {

                    checkboxAgree.setVisibility(View.GONE);
                    return;
                }
                else {
                    checkboxAgree.setVisibility(View.VISIBLE);
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }


        });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // The typed amount, not the preview, is what the transaction adds to the stored
                // total.
                addToTotal(databaseMCB.child("totalMCB"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();

            }
        });

        // One-time read to display this channel's stored total.
        databaseMCB.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot snapshots : snapshot.getChildren()){
                    String getTotalEasyPaisa = snapshot.child("totalMCB").getValue(String.class);
                    etTotalEasyPaisa.setText(getTotalEasyPaisa);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }
    /**
     * Same three-step flow with its own layout and the totalIndia child of its own node.
     */
    @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables"})
    public void addIndiaAmount(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.add_india_account, null);

        builder.setView(view);

        // Assigned to the shared field before showing, so the listeners can dismiss it.
        alertDialog = builder.create();
        alertDialog.show();

        EditText etEasyPaisa = view.findViewById(R.id.etEasyPaisa);
        EditText etTotalEasyPaisa = view.findViewById(R.id.etTotalEasyPaisa);
        // Preview baseline of 0 until the stored total is read.
        if (etTotalEasyPaisa.getText().toString().trim().equals("")){
            etTotalEasyPaisa.setText("0");
        }
        Button btnAdd = view.findViewById(R.id.btnAdd);
        btnAdd.setVisibility(View.GONE);
        CheckBox checkboxAgree = view.findViewById(R.id.checkboxAgree);
        checkboxAgree.setVisibility(View.GONE);

        checkboxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(checkboxAgree.isChecked()){
                    btnAdd.setVisibility(View.VISIBLE);
                    btnAdd.setBackgroundResource(R.drawable.bg_paid);
                    // Locks the amount field so the preview and the later addition use the same
                    // value.
                    etEasyPaisa.setFocusable(false);

                    String tv = etTotalEasyPaisa.getText().toString();
                    String tv2 = etEasyPaisa.getText().toString();

                    // Preview only: 5000 displayed plus 1500 typed shows 6500.
                    int sum = Integer.parseInt(tv) + Integer.parseInt(tv2);

                    etTotalEasyPaisa.setText(Integer.toString(sum));

                }
                else {
                    btnAdd.setVisibility(View.GONE);
                    btnAdd.setBackgroundResource(R.drawable.bg_update);
                    // Unticking closes this dialog through the shared field.
                    alertDialog.dismiss();
                }
                return;
            }
        });


        etEasyPaisa.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // the confirm box is only offered once an amount is entered
                if(TextUtils.isEmpty(etEasyPaisa.getText().toString())) {

                    checkboxAgree.setVisibility(View.GONE);
                    return;
                }
                else {
                    checkboxAgree.setVisibility(View.VISIBLE);
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }


        });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // Adds the typed amount to the totalIndia child through the shared transaction.
                addToTotal(databaseBaroda.child("totalIndia"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();

            }
        });

        // Reads the node once and shows its total in the dialog.
        databaseBaroda.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot snapshots : snapshot.getChildren()){
                    String getTotalEasyPaisa = snapshot.child("totalIndia").getValue(String.class);
                    etTotalEasyPaisa.setText(getTotalEasyPaisa);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }


    /**
     * Dialog for a new student record; its View parameter matches the signature a layout onClick
     * attribute needs, and the method itself uses only its own inflated view. On a valid save the
     * record is pushed under the teacher's node with every month marked unpaid.
     */
    public void addStudent(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        @SuppressLint("InflateParams") View mView = getLayoutInflater().inflate(R.layout.add_students_dialog, null);
        builder.setView(mView);
        builder.setTitle("Add Student");

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // Assigns the shared detail fields to this dialog's views, replacing any views an earlier
        // edit dialog left there.
        etStudentName = mView.findViewById(R.id.etStudentName);
        etFatherName = mView.findViewById(R.id.etFatherName);
        etCityName = mView.findViewById(R.id.etCityName);
        etCountryName = mView.findViewById(R.id.etCountryName);
        etCourseName = mView.findViewById(R.id.etCourseName);
        etFee = mView.findViewById(R.id.etFee);
        etWhatsapp = mView.findViewById(R.id.etWhatspp);

        // The layout must define the add and cancel buttons under these ids.
        final Button btnSave = mView.findViewById(R.id.add);
        final Button btnCancel = mView.findViewById(R.id.cancel);

        // One player serves every validation failure in this dialog, and the dismiss listener
        // releases it, so each opening of the dialog creates at most one player and frees it when
        // the dialog closes.
        final MediaPlayer mp = MediaPlayer.create(this, R.raw.error);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // MediaPlayer.create returns null when the sound cannot be prepared, hence the
                // null check before release.
                if (mp != null) {
                    mp.release();
                }
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every value is trimmed, so a name typed as spaces only counts as blank in the
                // checks below.
                String studentName = etStudentName.getText().toString().trim();
                String fatherName = etFatherName.getText().toString().trim();
                String cityName = etCityName.getText().toString().trim();
                String countryName = etCountryName.getText().toString().trim();
                String courseName = etCourseName.getText().toString().trim();
                String fee = etFee.getText().toString().trim();
                String whatsApp = etWhatsapp.getText().toString().trim();

                // Checks run in field order and stop at the first blank one, so with both the name
                // and the fee empty only the name field shakes and shows the error. The WhatsApp
                // number is the one field allowed to stay blank.
                if (TextUtils.isEmpty(studentName)){
                    // shakeError returns a new animation on each call, so each failing field gets
                    // its own.
                    etStudentName.startAnimation(shakeError());
                    // Plays the error sound on each failed attempt; the same player is restarted
                    // for every failure while the dialog is open.
                    mp.start();
                    etStudentName.setError("This fields can't be blank");
                    return;
                }

                if (TextUtils.isEmpty(fatherName)){
                    etFatherName.startAnimation(shakeError());
                    mp.start();
                    etFatherName.setError("This fields can't be blank");
                    return;
                }

                if (TextUtils.isEmpty(cityName)){
                    etCityName.startAnimation(shakeError());
                    mp.start();
                    etCityName.setError("This fields can't be blank");
                    return;
                }

                if (TextUtils.isEmpty(countryName)){
                    etCountryName.startAnimation(shakeError());
                    mp.start();
                    etCountryName.setError("This fields can't be blank");
                    return;
                }

                if (TextUtils.isEmpty(courseName)){
                    etCourseName.startAnimation(shakeError());
                    mp.start();
                    etCourseName.setError("This fields can't be blank");
                    return;
                }

                if (TextUtils.isEmpty(fee)){
                    etFee.startAnimation(shakeError());
                    mp.start();
                    etFee.setError("This fields can't be blank");
                    return;
                }

                if (!TextUtils.isEmpty(studentName)){

                    // push().getKey() creates a unique, time-ordered key on the device without a
                    // server round trip. It becomes both the child key and the record's feeId, so
                    // the adapter's getRef key and model.getFeeId name the same node.
                    String feeId = databaseTeacherAdmin.push().getKey();
                    // The thirty-six placeholders repeat Not Paid, No Date, No Fee twelve times
                    // after the seven detail values. onBindViewHolder colours months by comparing
                    // against these exact strings, so a placeholder changed here must change there
                    // too.
                    ModelFee fees = new ModelFee(feeId,studentName,fatherName,cityName,countryName,courseName,fee,whatsApp,"Not Paid","No Date","No Fee","Not Paid","No Date","No Fee","Not Paid","No Date","No Fee","Not Paid","No Date","No Fee","Not Paid","No Date","No Fee","Not Paid","No Date","No Fee","Not Paid","No Date","No Fee","Not Paid","No Date","No Fee","Not Paid","No Date","No Fee","Not Paid","No Date","No Fee","Not Paid","No Date","No Fee","Not Paid","No Date","No Fee");
                    // setValue writes the whole record at the new key; the count listener and the
                    // adapter pick up the new child through their own listeners.
                    databaseTeacherAdmin.child(feeId).setValue(fees);
                    Toast.makeText(Students_Activity_Fee2020_Male.this, "Student Successfully Added", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(Students_Activity_Fee2020_Male.this, "You should enter a name", Toast.LENGTH_LONG).show();
                }

                    // Reached only after every check passed, so a failed check leaves the dialog
                    // open for correction.
                    alertDialog.dismiss();

            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                alertDialog.dismiss();

            }
        });
    }

    /**
     * Edit dialog for one record, filled from the values the row's model held when it was tapped.
     * The Update button hands the record id to update, which reads the fields back, while Add
     * Amount opens the payment chooser.
     */
    @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables"})
    private void updateStudent(final String id, String studentName, String fatherName, String cityName, String countryName, String courseName, String courseFee, String whatsapp,
                               String janPaid,String janDate,String janFee,String febPaid,String febDate,String febFee,String marchPaid,String marchDate,String marchFee,
                               String aprilPaid,String aprilDate,String aprilFee,String mayPaid,String mayDate,String mayFee,String junePaid,String juneDate,String juneFee,
                               String julyPaid,String julyDate,String julyFee,String augPaid,String augDate,String augFee,String sepPaid,String sepDate,String sepFee,
                               String octPaid,String octDate,String octFee,String novPaid,String novDate,String novFee,String decPaid,String decDate,String decFee) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        @SuppressLint("InflateParams") View mView = getLayoutInflater().inflate(R.layout.update_studentfee2020, null);

        builder.setView(mView);
        // The title shows the name as stored at tap time, not as edited in the dialog.
        builder.setTitle("Updating Student\n" + studentName);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // Writing into the activity fields is what lets update read this dialog's views; any
        // dialog that reassigns these fields before Update is pressed would redirect update to its
        // views.
        etStudentName = mView.findViewById(R.id.etStudentName);
        etStudentName.setText(studentName);

        etFatherName = mView.findViewById(R.id.etFatherName);
        etFatherName.setText(fatherName);

        etCityName = mView.findViewById(R.id.etCityName);
        etCityName.setText(cityName);

        etCountryName = mView.findViewById(R.id.etCountryName);
        etCountryName.setText(countryName);

        etCourseName = mView.findViewById(R.id.etCourseName);
        etCourseName.setText(courseName);

        etFee = mView.findViewById(R.id.etFee);
        etFee.setText(courseFee);

        etWhatsapp = mView.findViewById(R.id.etWhatspp);
        etWhatsapp.setText(whatsapp);

        // Lets a payment be booked while editing; the payment dialogs write only to the total
        // nodes and leave this student's record unchanged.
        MaterialButton addAmount = mView.findViewById(R.id.addAmount);
        addAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePayment();
            }
        });

        // Same reminder template as the row message built in setDetails, filled from the stored
        // name, course and fee; edits made in this dialog do not refresh it.
        editTextGetWarningMessageUpdate = mView.findViewById(R.id.editTextgetWarningMessage);
        editTextGetWarningMessageUpdate.setText("*(Your fee details here)* \n" +
                " \n" +
                "*Student Name :*\n" + studentName + " \n " +
                "*Course Name :*\n" + courseName + " \n " +
                "*Course Fee :*"+ courseFee +" Per Month\nYour pending fee month\n\n" +
                "*Please submit your fee soon  جزاک اللہ*");

        // Each month's three values are shown as stored, so a month never edited still reads Not
        // Paid, No Date and No Fee until the user overwrites it.
        etJanPaid = mView.findViewById(R.id.etJanPaid);
        etJanPaid.setText(janPaid);
        etJanDate = mView.findViewById(R.id.etJanDate);
        etJanDate.setText(janDate);
        etJanFee = mView.findViewById(R.id.etJanFee);
        etJanFee.setText(janFee);

        etFebPaid = mView.findViewById(R.id.etFebPaid);
        etFebPaid.setText(febPaid);
        etFebDate = mView.findViewById(R.id.etFebDate);
        etFebDate.setText(febDate);
        etFebFee = mView.findViewById(R.id.etFebFee);
        etFebFee.setText(febFee);

        etMarchPaid = mView.findViewById(R.id.etMarchPaid);
        etMarchPaid.setText(marchPaid);
        etMarchDate = mView.findViewById(R.id.etMarchDate);
        etMarchDate.setText(marchDate);
        etMarchFee = mView.findViewById(R.id.etMarchFee);
        etMarchFee.setText(marchFee);

        etAprilPaid = mView.findViewById(R.id.etAprilPaid);
        etAprilPaid.setText(aprilPaid);
        etAprilDate = mView.findViewById(R.id.etAprilDate);
        etAprilDate.setText(aprilDate);
        etAprilFee = mView.findViewById(R.id.etAprilFee);
        etAprilFee.setText(aprilFee);

        etMayPaid = mView.findViewById(R.id.etMayPaid);
        etMayPaid.setText(mayPaid);
        etMayDate = mView.findViewById(R.id.etMayDate);
        etMayDate.setText(mayDate);
        etMayFee = mView.findViewById(R.id.etMayFee);
        etMayFee.setText(mayFee);

        etJunePaid = mView.findViewById(R.id.etJunePaid);
        etJunePaid.setText(junePaid);
        etJuneDate = mView.findViewById(R.id.etJuneDate);
        etJuneDate.setText(juneDate);
        etJuneFee = mView.findViewById(R.id.etJuneFee);
        etJuneFee.setText(juneFee);

        etJulyPaid = mView.findViewById(R.id.etJulyPaid);
        etJulyPaid.setText(julyPaid);
        etJulyDate = mView.findViewById(R.id.etJulyDate);
        etJulyDate.setText(julyDate);
        etJulyFee = mView.findViewById(R.id.etJulyFee);
        etJulyFee.setText(julyFee);

        etAugPaid = mView.findViewById(R.id.etAugPaid);
        etAugPaid.setText(augPaid);
        etAugDate = mView.findViewById(R.id.etAugDate);
        etAugDate.setText(augDate);
        etAugFee = mView.findViewById(R.id.etAugFee);
        etAugFee.setText(augFee);

        etSepPaid = mView.findViewById(R.id.etSepPaid);
        etSepPaid.setText(sepPaid);
        etSepDate = mView.findViewById(R.id.etSepDate);
        etSepDate.setText(sepDate);
        etSepFee = mView.findViewById(R.id.etSepFee);
        etSepFee.setText(sepFee);

        // The October layout ids use etOct while the fields use etOCt; both refer to the same
        // views.
        etOCtPaid = mView.findViewById(R.id.etOctPaid);
        etOCtPaid.setText(octPaid);
        etOCtDate = mView.findViewById(R.id.etOctDate);
        etOCtDate.setText(octDate);
        etOCtFee = mView.findViewById(R.id.etOctFee);
        etOCtFee.setText(octFee);

        etNovPaid = mView.findViewById(R.id.etNovPaid);
        etNovPaid.setText(novPaid);
        etNovDate = mView.findViewById(R.id.etNovDate);
        etNovDate.setText(novDate);
        etNovFee = mView.findViewById(R.id.etNovFee);
        etNovFee.setText(novFee);

        etDecPaid = mView.findViewById(R.id.etDecPaid);
        etDecPaid.setText(decPaid);
        etDecDate = mView.findViewById(R.id.etDecDate);
        etDecDate.setText(decDate);
        etDecFee = mView.findViewById(R.id.etDecFee);
        etDecFee.setText(decFee);

        // The layout must define the update and cancel buttons under these ids.
        final Button btnUpdate = mView.findViewById(R.id.update);
        final Button btnCancel = mView.findViewById(R.id.cancel);

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // update reads the fields before the dismiss, while the dialog's views still hold
                // the edited text.
                update(id);
                alertDialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing without update leaves the record as stored; the texts typed so far are
                // discarded.
                alertDialog.dismiss();

            }
        });

    }

    /**
     * Collects the edited text from all forty-three fields, seven details plus twelve months of
     * three, and merges it into the record with one updateChildren call. It returns true in every
     * case.
     */
    private boolean update(String id){
        // Every value is trimmed, so a fee typed as " 500 " is stored as "500". An emptied field
        // is stored as an empty string, which equals no placeholder, so the row shows that slot
        // green.
        String studentName = etStudentName.getText().toString().trim();
        String fatherName = etFatherName.getText().toString().trim();
        String cityName = etCityName.getText().toString().trim();
        String countryName = etCountryName.getText().toString().trim();
        String courseName = etCourseName.getText().toString().trim();
        String fee = etFee.getText().toString().trim();
        String whatsapp = etWhatsapp.getText().toString().trim();

        String janPaid = etJanPaid.getText().toString().trim();
        String janDate = etJanDate.getText().toString().trim();
        String janFee = etJanFee.getText().toString().trim();

        String febPaid = etFebPaid.getText().toString().trim();
        String febDate = etFebDate.getText().toString().trim();
        String febFee = etFebFee.getText().toString().trim();

        String marchPaid = etMarchPaid.getText().toString().trim();
        String marchDate = etMarchDate.getText().toString().trim();
        String marchFee = etMarchFee.getText().toString().trim();

        String aprilPaid = etAprilPaid.getText().toString().trim();
        String aprilDate = etAprilDate.getText().toString().trim();
        String aprilFee = etAprilFee.getText().toString().trim();

        String mayPaid = etMayPaid.getText().toString().trim();
        String mayDate = etMayDate.getText().toString().trim();
        String mayFee = etMayFee.getText().toString().trim();

        String junePaid = etJunePaid.getText().toString().trim();
        String juneDate = etJuneDate.getText().toString().trim();
        String juneFee = etJuneFee.getText().toString().trim();

        String julyPaid = etJulyPaid.getText().toString().trim();
        String julyDate = etJulyDate.getText().toString().trim();
        String julyFee = etJulyFee.getText().toString().trim();

        String augPaid = etAugPaid.getText().toString().trim();
        String augDate = etAugDate.getText().toString().trim();
        String augFee = etAugFee.getText().toString().trim();

        String sepPaid = etSepPaid.getText().toString().trim();
        String sepDate = etSepDate.getText().toString().trim();
        String sepFee = etSepFee.getText().toString().trim();

        // The October values land in locals spelled OctDate and OctFee; they are written under the
        // octDate and octFee keys below.
        String octPaid = etOCtPaid.getText().toString().trim();
        String OctDate = etOCtDate.getText().toString().trim();
        String OctFee = etOCtFee.getText().toString().trim();

        String novPaid = etNovPaid.getText().toString().trim();
        String novDate = etNovDate.getText().toString().trim();
        String novFee = etNovFee.getText().toString().trim();

        String decPaid = etDecPaid.getText().toString().trim();
        String decDate = etDecDate.getText().toString().trim();
        String decFee = etDecFee.getText().toString().trim();

        // Keys follow the record's stored property names that the adapter parses into ModelFee.
        // updateChildren writes only these keys, so feeId and any other child of the record stay
        // as they are, and a misspelt key would add a new child instead of changing the old one.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("studentName", studentName);
        hashMap.put("fatherName",fatherName);
        hashMap.put("cityName",cityName);
        hashMap.put("countryName",countryName);
        hashMap.put("courseName",courseName);
        hashMap.put("courseFee", fee);
        hashMap.put("whatsapp",whatsapp);

        hashMap.put("janPaid",janPaid);
        hashMap.put("janDate",janDate);
        hashMap.put("janFee", janFee);

        hashMap.put("febPaid",febPaid);
        hashMap.put("febDate",febDate);
        hashMap.put("febFee", febFee);

        hashMap.put("marchPaid",marchPaid);
        hashMap.put("marchDate",marchDate);
        hashMap.put("marchFee", marchFee);

        hashMap.put("aprilPaid",aprilPaid);
        hashMap.put("aprilDate",aprilDate);
        hashMap.put("aprilFee", aprilFee);

        hashMap.put("mayPaid",mayPaid);
        hashMap.put("mayDate",mayDate);
        hashMap.put("mayFee", mayFee);

        hashMap.put("junePaid",junePaid);
        hashMap.put("juneDate",juneDate);
        hashMap.put("juneFee", juneFee);

        hashMap.put("julyPaid",julyPaid);
        hashMap.put("julyDate",julyDate);
        hashMap.put("julyFee", julyFee);

        hashMap.put("augPaid",augPaid);
        hashMap.put("augDate",augDate);
        hashMap.put("augFee", augFee);

        hashMap.put("sepPaid",sepPaid);
        hashMap.put("sepDate",sepDate);
        hashMap.put("sepFee", sepFee);

        hashMap.put("octPaid",octPaid);
        hashMap.put("octDate",OctDate);
        hashMap.put("octFee", OctFee);

        hashMap.put("novPaid",novPaid);
        hashMap.put("novDate",novDate);
        hashMap.put("novFee", novFee);

        hashMap.put("decPaid",decPaid);
        hashMap.put("decDate",decDate);
        hashMap.put("decFee", decFee);

        // One updateChildren call applies all keys together, so the row is refreshed with the
        // complete edit rather than month by month.
        databaseTeacherAdmin.child(id).updateChildren(hashMap);

        // The toast appears as soon as the write is queued, without waiting for the server to
        // confirm it.
        Toast.makeText(this, "Student Updated Successfully", Toast.LENGTH_LONG).show();

        return true;


    }

    /**
     * Opens a chat with the number from tvgetNumberUpdate and the reminder text prefilled, with
     * the intent limited by setPackage to one app package.
     */
    public void SendwhatsApp () {
        String phone = tvgetNumberUpdate.getText().toString();
        tvgetNumberUpdate.setText(phone);
        String message = editTextGetWarningMessageUpdate.getText().toString();

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setPackage("com.whatsapp.w4b");
        // Uri.encode percent-escapes the number and the text, so spaces, newlines, an ampersand or
        // the non-Latin closing phrase stay inside one query value.
        intent.setData(Uri.parse("https://api.whatsapp.com/send?phone="+Uri.encode(phone)+"&text=" + Uri.encode(message)));
        // If no activity in that package can handle the intent, startActivity throws
        // ActivityNotFoundException.
        startActivity(intent);
    }

    /**
     * Builds a fresh adapter each time the activity becomes visible and starts it; onStop stops
     * it, so these two methods must stay paired.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The query is the teacher node itself, so every direct child is parsed as a ModelFee and
        // listed in key order, which for pushed keys is creation order.
        FirebaseRecyclerOptions<ModelFee> options = new FirebaseRecyclerOptions.Builder<ModelFee>().setQuery(databaseTeacherAdmin, ModelFee.class).build();

        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<ModelFee, BlogViewHolder>(options) {
            @NonNull
            @Override
            public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                // Inflates one row from listview_of_student2020; the holder constructor finds its
                // views once per inflated row.
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_of_student2020, parent, false);
                return new BlogViewHolder(mView);
            }

            @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables"})
            @Override
            protected void onBindViewHolder(@NonNull BlogViewHolder holder, int position, @NonNull ModelFee model) {

                // The row's snapshot key, used for delete. The click path passes model.getFeeId
                // instead, which holds the same value for records created by addStudent.
                final String myKeyItem = getRef(position).getKey();

                // setDetails must run before the colour checks below, because those checks read
                // the texts it has just set rather than the model.
                holder.setDetails(model.getFeeId(), model.getStudentName(), model.getFatherName(),model.getCityName(),model.getCountryName(),model.getCourseName(),
                        model.getCourseFee(),model.getWhatsapp(),
                        model.getJanPaid(),model.getJanDate(),model.getJanFee(),
                        model.getFebPaid(),model.getFebDate(),model.getFebFee(),
                        model.getMarchPaid(),model.getMarchDate(),model.getMarchFee(),
                        model.getAprilPaid(),model.getAprilDate(),model.getAprilFee(),
                        model.getMayPaid(),model.getMayDate(),model.getMayFee(),
                        model.getJunePaid(),model.getJuneDate(),model.getJuneFee(),
                        model.getJulyPaid(),model.getJulyDate(),model.getJulyFee(),
                        model.getAugPaid(),model.getAugDate(),model.getAugFee(),
                        model.getSepPaid(),model.getSepDate(),model.getSepFee(),
                        model.getOctPaid(),model.getOctDate(),model.getOctFee(),
                        model.getNovPaid(),model.getNovDate(),model.getNovFee(),
                        model.getDecPaid(),model.getDecDate(),model.getDecFee());

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the values captured in this bind; when the record changes the
                        // adapter binds again and replaces this listener with current values.
                        updateStudent(model.getFeeId(), model.getStudentName(),model.getFatherName(), model.getCityName(),model.getCountryName(),model.getCourseName(),
                                model.getCourseFee(),model.getWhatsapp(),
                                model.getJanPaid(),model.getJanDate(),model.getJanFee(),
                                model.getFebPaid(),model.getFebDate(),model.getFebFee(),
                                model.getMarchPaid(),model.getMarchDate(),model.getMarchFee(),
                                model.getAprilPaid(),model.getAprilDate(),model.getAprilFee(),
                                model.getMayPaid(),model.getMayDate(),model.getMayFee(),
                                model.getJunePaid(),model.getJuneDate(),model.getJuneFee(),
                                model.getJulyPaid(),model.getJulyDate(),model.getJulyFee(),
                                model.getAugPaid(),model.getAugDate(),model.getAugFee(),
                                model.getSepPaid(),model.getSepDate(),model.getSepFee(),
                                model.getOctPaid(),model.getOctDate(),model.getOctFee(),
                                model.getNovPaid(),model.getNovDate(),model.getNovFee(),
                                model.getDecPaid(),model.getDecDate(),model.getDecFee());
                    }
                });

                // A long press starts deletion; the key captured above identifies the record.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        alertDelete(myKeyItem);

                        // Returning true consumes the long press so it does not also fire the
                        // click that opens the edit dialog.
                        return true;
                    }
                });

                // Each month has three checks; each recolours its own text and also resets the
                // month's shared line and badge, so the last check, on the fee, decides the block
                // colour: Paid, No Date, 500 ends green, Paid, a date, No Fee ends red. Every
                // branch sets both states, so a recycled row never keeps an earlier record's
                // colours.
                if (holder.tvJanPaid.getText().toString().equals("Not Paid") ){
                    holder.tvJanPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvJanPaid.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line1.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv1.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvJanPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvJanPaid.setTextColor(getResources().getColor(R.color.green));
                    holder.line1.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv1.setBackgroundResource(R.drawable.news_badge_green);
                }

                // This check settles only tvJanDate's own icon and colour; its line1 and tv1
                // settings are overwritten by the fee check that follows.
                if (holder.tvJanDate.getText().toString().equals("No Date") ){
                    holder.tvJanDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvJanDate.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line1.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv1.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvJanDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvJanDate.setTextColor(getResources().getColor(R.color.green));
                    holder.line1.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv1.setBackgroundResource(R.drawable.news_badge_green);
                }

                // Decides January's block: any fee text other than exactly No Fee, including an
                // empty string, leaves line1 and tv1 green.
                if (holder.tvJanFee.getText().toString().equals("No Fee") ){
                    holder.tvJanFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvJanFee.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line1.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv1.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvJanFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvJanFee.setTextColor(getResources().getColor(R.color.green));
                    holder.line1.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv1.setBackgroundResource(R.drawable.news_badge_green);
                }

                // February uses line2 and tv2, and as in January only its fee check decides their
                // final colour.
                if (holder.tvFebPaid.getText().toString().equals("Not Paid") ){
                    holder.tvFebPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvFebPaid.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line2.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv2.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvFebPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvFebPaid.setTextColor(getResources().getColor(R.color.green));
                    holder.line2.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv2.setBackgroundResource(R.drawable.news_badge_green);
                }

                if (holder.tvFebDate.getText().toString().equals("No Date") ){
                    holder.tvFebDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvFebDate.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line2.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv2.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvFebDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvFebDate.setTextColor(getResources().getColor(R.color.green));
                    holder.line2.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv2.setBackgroundResource(R.drawable.news_badge_green);
                }

                // The February fee text decides whether line2 and tv2 end red or green.
                if (holder.tvFebFee.getText().toString().equals("No Fee") ){
                    holder.tvFebFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvFebFee.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line2.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv2.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvFebFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvFebFee.setTextColor(getResources().getColor(R.color.green));
                    holder.line2.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv2.setBackgroundResource(R.drawable.news_badge_green);
                }

                // March uses line3 and tv3; the comparisons are exact and case-sensitive, so a
                // status typed as not paid counts as paid.
                if (holder.tvMarchPaid.getText().toString().equals("Not Paid") ){
                    holder.tvMarchPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvMarchPaid.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line3.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv3.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvMarchPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvMarchPaid.setTextColor(getResources().getColor(R.color.green));
                    holder.line3.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv3.setBackgroundResource(R.drawable.news_badge_green);
                }

                if (holder.tvMarchDate.getText().toString().equals("No Date") ){
                    holder.tvMarchDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvMarchDate.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line3.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv3.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvMarchDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvMarchDate.setTextColor(getResources().getColor(R.color.green));
                    holder.line3.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv3.setBackgroundResource(R.drawable.news_badge_green);
                }
                // Last of the March checks, so it sets the final colour of line3 and tv3.
                if (holder.tvMarchFee.getText().toString().equals("No Fee") ){
                    holder.tvMarchFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvMarchFee.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line3.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv3.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvMarchFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvMarchFee.setTextColor(getResources().getColor(R.color.green));
                    holder.line3.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv3.setBackgroundResource(R.drawable.news_badge_green);
                }

                // April uses line4 and tv4 with the same three checks in the same order.
                if (holder.tvAprilPaid.getText().toString().equals("Not Paid") ){
                    holder.tvAprilPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvAprilPaid.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line4.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv4.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvAprilPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvAprilPaid.setTextColor(getResources().getColor(R.color.green));
                    holder.line4.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv4.setBackgroundResource(R.drawable.news_badge_green);
                }

                if (holder.tvAprilDate.getText().toString().equals("No Date") ){
                    holder.tvAprilDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvAprilDate.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line4.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv4.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvAprilDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvAprilDate.setTextColor(getResources().getColor(R.color.green));
                    holder.line4.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv4.setBackgroundResource(R.drawable.news_badge_green);
                }

                // The April fee text decides line4 and tv4.
                if (holder.tvAprilFee.getText().toString().equals("No Fee") ){
                    holder.tvAprilFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvAprilFee.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line4.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv4.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvAprilFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvAprilFee.setTextColor(getResources().getColor(R.color.green));
                    holder.line4.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv4.setBackgroundResource(R.drawable.news_badge_green);
                }

                // May uses line5 and tv5.
                if (holder.tvMayPaid.getText().toString().equals("Not Paid") ){
                    holder.tvMayPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvMayPaid.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line5.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv5.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvMayPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvMayPaid.setTextColor(getResources().getColor(R.color.green));
                    holder.line5.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv5.setBackgroundResource(R.drawable.news_badge_green);
                }

                if (holder.tvMayDate.getText().toString().equals("No Date") ){
                    holder.tvMayDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvMayDate.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line5.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv5.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvMayDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvMayDate.setTextColor(getResources().getColor(R.color.green));
                    holder.line5.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv5.setBackgroundResource(R.drawable.news_badge_green);
                }

                // The May fee text decides line5 and tv5.
                if (holder.tvMayFee.getText().toString().equals("No Fee") ){
                    holder.tvMayFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvMayFee.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line5.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv5.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvMayFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvMayFee.setTextColor(getResources().getColor(R.color.green));
                    holder.line5.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv5.setBackgroundResource(R.drawable.news_badge_green);
                }
                // June uses line6 and tv6; the status and date checks colour only their own texts.
                if (holder.tvJunePaid.getText().toString().equals("Not Paid") ){
                    holder.tvJunePaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvJunePaid.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line6.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv6.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvJunePaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvJunePaid.setTextColor(getResources().getColor(R.color.green));
                    holder.line6.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv6.setBackgroundResource(R.drawable.news_badge_green);
                }

                if (holder.tvJuneDate.getText().toString().equals("No Date") ){
                    holder.tvJuneDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvJuneDate.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line6.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv6.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvJuneDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvJuneDate.setTextColor(getResources().getColor(R.color.green));
                    holder.line6.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv6.setBackgroundResource(R.drawable.news_badge_green);
                }

                // The June fee text decides line6 and tv6.
                if (holder.tvJuneFee.getText().toString().equals("No Fee") ){
                    holder.tvJuneFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvJuneFee.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line6.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv6.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvJuneFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvJuneFee.setTextColor(getResources().getColor(R.color.green));
                    holder.line6.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv6.setBackgroundResource(R.drawable.news_badge_green);
                }

                // July uses line7 and tv7.
                if (holder.tvJulyPaid.getText().toString().equals("Not Paid") ){
                    holder.tvJulyPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvJulyPaid.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line7.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv7.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvJulyPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvJulyPaid.setTextColor(getResources().getColor(R.color.green));
                    holder.line7.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv7.setBackgroundResource(R.drawable.news_badge_green);
                }

                if (holder.tvJulyDate.getText().toString().equals("No Date") ){
                    holder.tvJulyDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvJulyDate.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line7.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv7.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvJulyDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvJulyDate.setTextColor(getResources().getColor(R.color.green));
                    holder.line7.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv7.setBackgroundResource(R.drawable.news_badge_green);
                }

                // The July fee text decides line7 and tv7.
                if (holder.tvJulyFee.getText().toString().equals("No Fee") ){
                    holder.tvJulyFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvJulyFee.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line7.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv7.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvJulyFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvJulyFee.setTextColor(getResources().getColor(R.color.green));
                    holder.line7.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv7.setBackgroundResource(R.drawable.news_badge_green);
                }

                // August uses line8 and tv8.
                if (holder.tvAugPaid.getText().toString().equals("Not Paid") ){
                    holder.tvAugPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvAugPaid.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line8.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv8.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvAugPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvAugPaid.setTextColor(getResources().getColor(R.color.green));
                    holder.line8.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv8.setBackgroundResource(R.drawable.news_badge_green);
                }

                if (holder.tvAugDate.getText().toString().equals("No Date") ){
                    holder.tvAugDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvAugDate.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line8.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv8.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvAugDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvAugDate.setTextColor(getResources().getColor(R.color.green));
                    holder.line8.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv8.setBackgroundResource(R.drawable.news_badge_green);
                }

                // The August fee text decides line8 and tv8.
                if (holder.tvAugFee.getText().toString().equals("No Fee") ){
                    holder.tvAugFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvAugFee.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line8.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv8.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvAugFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvAugFee.setTextColor(getResources().getColor(R.color.green));
                    holder.line8.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv8.setBackgroundResource(R.drawable.news_badge_green);
                }
                // September uses line9 and tv9.
                if (holder.tvSepPaid.getText().toString().equals("Not Paid") ){
                    holder.tvSepPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvSepPaid.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line9.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv9.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvSepPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvSepPaid.setTextColor(getResources().getColor(R.color.green));
                    holder.line9.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv9.setBackgroundResource(R.drawable.news_badge_green);
                }

                if (holder.tvSepDate.getText().toString().equals("No Date") ){
                    holder.tvSepDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvSepDate.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line9.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv9.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvSepDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvSepDate.setTextColor(getResources().getColor(R.color.green));
                    holder.line9.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv9.setBackgroundResource(R.drawable.news_badge_green);
                }

                // The September fee text decides line9 and tv9.
                if (holder.tvSepFee.getText().toString().equals("No Fee") ){
                    holder.tvSepFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvSepFee.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line9.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv9.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvSepFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvSepFee.setTextColor(getResources().getColor(R.color.green));
                    holder.line9.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv9.setBackgroundResource(R.drawable.news_badge_green);
                }

                // October uses line10 and tv10.
                if (holder.tvOctPaid.getText().toString().equals("Not Paid") ){
                    holder.tvOctPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvOctPaid.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line10.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv10.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvOctPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvOctPaid.setTextColor(getResources().getColor(R.color.green));
                    holder.line10.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv10.setBackgroundResource(R.drawable.news_badge_green);
                }

                if (holder.tvOctDate.getText().toString().equals("No Date") ){
                    holder.tvOctDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvOctDate.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line10.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv10.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvOctDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvOctDate.setTextColor(getResources().getColor(R.color.green));
                    holder.line10.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv10.setBackgroundResource(R.drawable.news_badge_green);
                }

                // The October fee text decides line10 and tv10.
                if (holder.tvOctFee.getText().toString().equals("No Fee") ){
                    holder.tvOctFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvOctFee.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line10.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv10.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvOctFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvOctFee.setTextColor(getResources().getColor(R.color.green));
                    holder.line10.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv10.setBackgroundResource(R.drawable.news_badge_green);
                }

                // November uses line11 and tv11.
                if (holder.tvNovPaid.getText().toString().equals("Not Paid") ){
                    holder.tvNovPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvNovPaid.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line11.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv11.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvNovPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvNovPaid.setTextColor(getResources().getColor(R.color.green));
                    holder.line11.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv11.setBackgroundResource(R.drawable.news_badge_green);
                }

                if (holder.tvNovDate.getText().toString().equals("No Date") ){
                    holder.tvNovDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvNovDate.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line11.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv11.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvNovDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvNovDate.setTextColor(getResources().getColor(R.color.green));
                    holder.line11.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv11.setBackgroundResource(R.drawable.news_badge_green);
                }

                // The November fee text decides line11 and tv11.
                if (holder.tvNovFee.getText().toString().equals("No Fee") ){
                    holder.tvNovFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvNovFee.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line11.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv11.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvNovFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvNovFee.setTextColor(getResources().getColor(R.color.green));
                    holder.line11.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv11.setBackgroundResource(R.drawable.news_badge_green);
                }

                // December uses line12 and tv12, the last of the twelve month blocks.
                if (holder.tvDecPaid.getText().toString().equals("Not Paid") ){
                    holder.tvDecPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvDecPaid.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line12.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv12.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvDecPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvDecPaid.setTextColor(getResources().getColor(R.color.green));
                    holder.line12.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv12.setBackgroundResource(R.drawable.news_badge_green);
                }

                if (holder.tvDecDate.getText().toString().equals("No Date") ){
                    holder.tvDecDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvDecDate.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line12.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv12.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvDecDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvDecDate.setTextColor(getResources().getColor(R.color.green));
                    holder.line12.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv12.setBackgroundResource(R.drawable.news_badge_green);
                }

                // The December fee text decides line12 and tv12, finishing the row's colouring.
                if (holder.tvDecFee.getText().toString().equals("No Fee") ){
                    holder.tvDecFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                    holder.tvDecFee.setTextColor(getResources().getColor(R.color.email_color));
                    holder.line12.setBackgroundResource(R.drawable.round_corner_btn);
                    holder.tv12.setBackgroundResource(R.drawable.news_badge);
                } else {
                    holder.tvDecFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                    holder.tvDecFee.setTextColor(getResources().getColor(R.color.green));
                    holder.line12.setBackgroundResource(R.drawable.round_corner_green);
                    holder.tv12.setBackgroundResource(R.drawable.news_badge_green);
                }

                // Number and message come from the row's own views, filled by setDetails from the
                // record's WhatsApp number and course data; the setText calls write back the same
                // text.
                holder.whatsappBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String phone = holder.tvgetNumber.getText().toString();
                        holder.tvgetNumber.setText(phone);
                        String message = holder.message.getText().toString();
                        holder.message.setText(message);

                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setPackage("com.whatsapp.w4b");
                        // The number and the reminder text are percent-escaped so line breaks in
                        // the message survive as part of the text parameter.
                        intent.setData(Uri.parse("https://api.whatsapp.com/send?phone="+Uri.encode(phone)+"&text=" + Uri.encode(message)));
                        startActivity(intent);
                    }
                });
                // Sends the same reminder by SMS to the same number.
                holder.smsBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String phone = holder.tvgetNumber.getText().toString();
                        holder.tvgetNumber.setText(phone);
                        String message = holder.message.getText().toString();
                        holder.message.setText(message);
                        // The smsto scheme with the number as its scheme-specific part addresses
                        // an SMS app; the message travels in the sms_body extra.
                        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto",phone,null));
                        smsIntent.putExtra("sms_body",message);
                        startActivity(smsIntent);

                    }
                });
            }
        };

        // startListening attaches the query listener that fills and updates the adapter; without
        // it the list stays empty.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaches the adapter's listener; the next onStart builds a new adapter rather than
        // restarting this one.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the same countListener instance added in onCreate, so the count stops updating
        // once the activity is gone.
        databaseTeacherAdmin.removeEventListener(countListener);
    }

    /**
     * Adds the typed amount to the stored total in a transaction, so a total that changed since
     * the dialog read it is kept. The total stays a String.
     */
    public static void addToTotal(DatabaseReference totalRef, String amount) {
        // Parsed once before the transaction, so an amount such as 12.5 or an empty string throws
        // NumberFormatException back to the caller and nothing is written.
        final int add = Integer.parseInt(amount.trim());
        // runTransaction may call doTransaction more than once, first with locally cached data and
        // again whenever the server value differs, so the handler computes only from currentData
        // and the captured amount.
        totalRef.runTransaction(new Transaction.Handler() {
            @NonNull
            @Override
            public Transaction.Result doTransaction(@NonNull MutableData currentData) {
                String current = currentData.getValue(String.class);
                // A missing or blank total counts as 0: with nothing stored, adding 250 stores
                // 250; with 1500 stored, adding 250 stores 1750.
                int total = (current == null || current.trim().isEmpty()) ? 0 : Integer.parseInt(current.trim());
                // Written back as a String, matching the getValue(String.class) reads in the
                // payment dialogs.
                currentData.setValue(Integer.toString(total + add));
                return Transaction.success(currentData);
            }

            @Override
            public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
            }
        });
    }

    /**
     * Caches one row's views when the row is inflated, so the colour checks in onBindViewHolder
     * reach them without new lookups; setDetails writes a record's texts into the same views.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        /**
         * Reminder text for the row; both message buttons read it as the message body.
         */
        TextView message;
        ImageButton whatsappBtn;
        /**
         * tv1 to tv12 are the month badges and line1 to line12 the month blocks, in
         * January-to-December order, each paired with one Paid, Date and Fee triple.
         */
        TextView tvgetNumber,
                tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10, tv11, tv12,
                tvJanPaid, tvJanDate, tvJanFee,
                tvFebPaid, tvFebDate, tvFebFee,
                tvMarchPaid, tvMarchDate, tvMarchFee,
                tvAprilPaid, tvAprilDate, tvAprilFee,
                tvMayPaid, tvMayDate, tvMayFee,
                tvJunePaid, tvJuneDate, tvJuneFee,
                tvJulyPaid, tvJulyDate, tvJulyFee,
                tvAugPaid, tvAugDate, tvAugFee,
                tvSepPaid, tvSepDate, tvSepFee,
                tvOctPaid, tvOctDate, tvOctFee,
                tvNovPaid, tvNovDate, tvNovFee,
                tvDecPaid, tvDecDate, tvDecFee;
        ImageView smsBtn;
        LinearLayout line1,line2,line3,line4,line5,line6,line7,line8,line9,line10,line11,line12;


        /**
         * Looks up every view once per inflated row; recycled rows keep these references and only
         * get new texts and colours on each bind.
         */
        public BlogViewHolder(View itemView) {
            super(itemView);

            message = itemView.findViewById(R.id.message);
            whatsappBtn = itemView.findViewById(R.id.whatsAppBtn);
            tvgetNumber = itemView.findViewById(R.id.tvgetNumber);
            smsBtn = itemView.findViewById(R.id.smsBtn);

            line1 = itemView.findViewById(R.id.line1);
            line2 = itemView.findViewById(R.id.line2);
            line3 = itemView.findViewById(R.id.line3);
            line4 = itemView.findViewById(R.id.line4);
            line5 = itemView.findViewById(R.id.line5);
            line6 = itemView.findViewById(R.id.line6);
            line7 = itemView.findViewById(R.id.line7);
            line8 = itemView.findViewById(R.id.line8);
            line9 = itemView.findViewById(R.id.line9);
            line10 = itemView.findViewById(R.id.line10);
            line11 = itemView.findViewById(R.id.line11);
            line12 = itemView.findViewById(R.id.line12);

            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
            tv3 = itemView.findViewById(R.id.tv3);
            tv4 = itemView.findViewById(R.id.tv4);
            tv5 = itemView.findViewById(R.id.tv5);
            tv6 = itemView.findViewById(R.id.tv6);
            tv7 = itemView.findViewById(R.id.tv7);
            tv8 = itemView.findViewById(R.id.tv8);
            tv9 = itemView.findViewById(R.id.tv9);
            tv10 = itemView.findViewById(R.id.tv10);
            tv11 = itemView.findViewById(R.id.tv11);
            tv12 = itemView.findViewById(R.id.tv12);

            tvJanPaid = itemView.findViewById(R.id.tvJanPaid);
            tvJanDate = itemView.findViewById(R.id.tvJanDate);
            tvJanFee = itemView.findViewById(R.id.tvJanFee);

            tvFebPaid = itemView.findViewById(R.id.tvFebPaid);
            tvFebDate = itemView.findViewById(R.id.tvFebDate);
            tvFebFee = itemView.findViewById(R.id.tvFebFee);

            tvMarchPaid = itemView.findViewById(R.id.tvMarchPaid);
            tvMarchDate = itemView.findViewById(R.id.tvMarchDate);
            tvMarchFee = itemView.findViewById(R.id.tvMarchFee);

            tvAprilPaid = itemView.findViewById(R.id.tvAprilPaid);
            tvAprilDate = itemView.findViewById(R.id.tvAprilDate);
            tvAprilFee = itemView.findViewById(R.id.tvAprilFee);

            tvMayPaid = itemView.findViewById(R.id.tvMayPaid);
            tvMayDate = itemView.findViewById(R.id.tvMayDate);
            tvMayFee = itemView.findViewById(R.id.tvMayFee);

            tvJunePaid = itemView.findViewById(R.id.tvJunePaid);
            tvJuneDate = itemView.findViewById(R.id.tvJuneDate);
            tvJuneFee = itemView.findViewById(R.id.tvJuneFee);

            tvJulyPaid = itemView.findViewById(R.id.tvJulyPaid);
            tvJulyDate = itemView.findViewById(R.id.tvJulyDate);
            tvJulyFee = itemView.findViewById(R.id.tvJulyFee);

            tvAugPaid = itemView.findViewById(R.id.tvAugPaid);
            tvAugDate = itemView.findViewById(R.id.tvAugDate);
            tvAugFee = itemView.findViewById(R.id.tvAugFee);

            tvSepPaid = itemView.findViewById(R.id.tvSepPaid);
            tvSepDate = itemView.findViewById(R.id.tvSepDate);
            tvSepFee = itemView.findViewById(R.id.tvSepFee);

            tvOctPaid = itemView.findViewById(R.id.tvOctPaid);
            tvOctDate = itemView.findViewById(R.id.tvOctDate);
            tvOctFee = itemView.findViewById(R.id.tvOctFee);

            tvNovPaid = itemView.findViewById(R.id.tvNovPaid);
            tvNovDate = itemView.findViewById(R.id.tvNovDate);
            tvNovFee = itemView.findViewById(R.id.tvNovFee);

            tvDecPaid = itemView.findViewById(R.id.tvDecPaid);
            tvDecDate = itemView.findViewById(R.id.tvDecDate);
            tvDecFee = itemView.findViewById(R.id.tvDecFee);

        }

        /**
         * Writes one record's values into the row's text views and builds the reminder message;
         * the colour checks in onBindViewHolder then run on the texts set here.
         */
        public void setDetails(String feeIds, String studentNames, String fatherNames, String cityNames, String countryNames, String courseNames, String courseFees,String whatsApps,
                               String janPaids, String janDates, String janFees,
                               String febPaids, String febDates, String febFees,
                               String marchPaids, String marchDates, String marchFees,
                               String aprilPaids, String aprilDates, String aprilFees,
                               String mayPaids, String mayDates, String mayFees,
                               String junePaids, String juneDates, String juneFees,
                               String julyPaids, String julyDates, String julyFees,
                               String augPaids, String augDates, String augFees,
                               String sepPaids, String sepDates, String sepFees,
                               String octPaids, String octDates, String octFees,
                               String novPaids, String novDates, String novFees,
                               String decPaids, String decDates, String decFees) {

            // The locals look up the same ids as the holder's fields, so the values set here are
            // what those fields read afterwards.
            TextView tvStudentName = itemView.findViewById(R.id.tvStudentName);
            tvStudentName.setText(studentNames);
            TextView tvFatherName = itemView.findViewById(R.id.tvFatherName);
            tvFatherName.setText(fatherNames);
            TextView tvCityName = itemView.findViewById(R.id.tvCityName);
            tvCityName.setText(cityNames);
            TextView tvCountryName = itemView.findViewById(R.id.tvCountryName);
            tvCountryName.setText(countryNames);
            TextView tvCourseName = itemView.findViewById(R.id.tvCourseName);
            tvCourseName.setText(courseNames);
            TextView tvCourseFee = itemView.findViewById(R.id.tvCourseFee);
            // This view receives the WhatsApp number, which the message buttons use as the
            // recipient.
            TextView tvgetNumber = itemView.findViewById(R.id.tvgetNumber);
            // The course fee is set just after the number; the two assignments are independent.
            tvgetNumber.setText(whatsApps);
            tvCourseFee.setText(courseFees);
            TextView message = itemView.findViewById(R.id.message);
            // Reminder text sent by both message buttons; it embeds the name, course and fee, so a
            // course fee of 3000 reads as 3000 Per Month.
            message.setText("*(Your fee details here)* \n" +
                    " \n" +
                    "*Student Name :*\n" + studentNames + " \n " +
                    "*Course Name :*\n" + courseNames + " \n " +
                    "*Course Fee :*"+ courseFees +" Per Month\nYour pending fee month\n\n" +
                    "*Please submit your fee soon  جزاک اللہ*");


            // The month texts are set in January-to-December order, each to the status, date and
            // fee of the same month.
            TextView tvJanPaid = itemView.findViewById(R.id.tvJanPaid);
            tvJanPaid.setText(janPaids);
            TextView tvJanDate = itemView.findViewById(R.id.tvJanDate);
            tvJanDate.setText(janDates);
            TextView tvJanFee = itemView.findViewById(R.id.tvJanFee);
            tvJanFee.setText(janFees);

            TextView tvFebPaid = itemView.findViewById(R.id.tvFebPaid);
            tvFebPaid.setText(febPaids);
            TextView tvFebDate = itemView.findViewById(R.id.tvFebDate);
            tvFebDate.setText(febDates);
            TextView tvFebFee = itemView.findViewById(R.id.tvFebFee);
            tvFebFee.setText(febFees);

            TextView tvMarchPaid = itemView.findViewById(R.id.tvMarchPaid);
            tvMarchPaid.setText(marchPaids);
            TextView tvMarchDate = itemView.findViewById(R.id.tvMarchDate);
            tvMarchDate.setText(marchDates);
            TextView tvMarchFee = itemView.findViewById(R.id.tvMarchFee);
            tvMarchFee.setText(marchFees);

            TextView tvAprilPaid = itemView.findViewById(R.id.tvAprilPaid);
            tvAprilPaid.setText(aprilPaids);
            TextView tvAprilDate = itemView.findViewById(R.id.tvAprilDate);
            tvAprilDate.setText(aprilDates);
            TextView tvAprilFee = itemView.findViewById(R.id.tvAprilFee);
            tvAprilFee.setText(aprilFees);

            TextView tvMayPaid = itemView.findViewById(R.id.tvMayPaid);
            tvMayPaid.setText(mayPaids);
            TextView tvMayDate = itemView.findViewById(R.id.tvMayDate);
            tvMayDate.setText(mayDates);
            TextView tvMayFee = itemView.findViewById(R.id.tvMayFee);
            tvMayFee.setText(mayFees);

            TextView tvJunePaid = itemView.findViewById(R.id.tvJunePaid);
            tvJunePaid.setText(junePaids);
            TextView tvJuneDate = itemView.findViewById(R.id.tvJuneDate);
            tvJuneDate.setText(juneDates);
            TextView tvJuneFee = itemView.findViewById(R.id.tvJuneFee);
            tvJuneFee.setText(juneFees);

            TextView tvJulyPaid = itemView.findViewById(R.id.tvJulyPaid);
            tvJulyPaid.setText(julyPaids);
            TextView tvJulyDate = itemView.findViewById(R.id.tvJulyDate);
            tvJulyDate.setText(julyDates);
            TextView tvJulyFee = itemView.findViewById(R.id.tvJulyFee);
            tvJulyFee.setText(julyFees);

            TextView tvAugPaid = itemView.findViewById(R.id.tvAugPaid);
            tvAugPaid.setText(augPaids);
            TextView tvAugDate = itemView.findViewById(R.id.tvAugDate);
            tvAugDate.setText(augDates);
            TextView tvAugFee = itemView.findViewById(R.id.tvAugFee);
            tvAugFee.setText(augFees);

            TextView tvSepPaid = itemView.findViewById(R.id.tvSepPaid);
            tvSepPaid.setText(sepPaids);
            TextView tvSepDate = itemView.findViewById(R.id.tvSepDate);
            tvSepDate.setText(sepDates);
            TextView tvSepFee = itemView.findViewById(R.id.tvSepFee);
            tvSepFee.setText(sepFees);

            TextView tvOctPaid = itemView.findViewById(R.id.tvOctPaid);
            tvOctPaid.setText(octPaids);
            TextView tvOctDate = itemView.findViewById(R.id.tvOctDate);
            tvOctDate.setText(octDates);
            TextView tvOctFee = itemView.findViewById(R.id.tvOctFee);
            tvOctFee.setText(octFees);

            TextView tvNovPaid = itemView.findViewById(R.id.tvNovPaid);
            tvNovPaid.setText(novPaids);
            TextView tvNovDate = itemView.findViewById(R.id.tvNovDate);
            tvNovDate.setText(novDates);
            TextView tvNovFee = itemView.findViewById(R.id.tvNovFee);
            tvNovFee.setText(novFees);

            TextView tvDecPaid = itemView.findViewById(R.id.tvDecPaid);
            tvDecPaid.setText(decPaids);
            TextView tvDecDate = itemView.findViewById(R.id.tvDecDate);
            tvDecDate.setText(decDates);
            TextView tvDecFee = itemView.findViewById(R.id.tvDecFee);
            tvDecFee.setText(decFees);
        }

    }

    /**
     * Asks for a typed answer before removing a record by its key; a wrong answer shows a toast
     * and leaves the dialog open for another try.
     */
    public void alertDelete(final String id){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);


        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.warning_delete, null);
        builder.setView(view);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // The layout must define the delete and cancel buttons and the confirmation field under
        // these ids.
        Button btnDelete = view.findViewById(R.id.delete);
        Button btnCancel = view.findViewById(R.id.cancel);
        final EditText etConfirm = view.findViewById(R.id.etConfirm);

        // The check uses equals with no trim, so the answer must be typed with no surrounding
        // spaces.
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // deletion goes ahead only when the expected answer is typed in
                if (etConfirm.getText().toString().equals("17")){
                    deleteRef(id);
                    alertDialog.dismiss();
                    // The toast follows the removeValue call without waiting for it to finish.
                    Toast.makeText(Students_Activity_Fee2020_Male.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                }else {
                    Toast.makeText(Students_Activity_Fee2020_Male.this, "You have enter invalid answer", Toast.LENGTH_LONG).show();
                }

            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }


    /**
     * Removes the whole record under the teacher node; the adapter drops the row and the count
     * listener lowers the count through their own listeners. Totals already added through the
     * payment dialogs are left as they are.
     */
    private void deleteRef(String id){
        databaseTeacherAdmin.child(id).removeValue();

    }
    /**
     * Moves a view sideways: CycleInterpolator(7) follows a sine over seven periods, so over 500
     * ms the view swings between 10 px left and 10 px right about every 71 ms and ends at its
     * starting position.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }


}
