/*
 * Lists the student fee records stored under one teacher's node in a Firebase Realtime Database.
 * It lets the user add, edit and delete those records, and add payment amounts to six running
 * totals kept in separate top-level nodes. onCreate narrows the shared reference
 * databaseTeacherAdmin to the teacher id from the launching intent and keeps a live count of its
 * children. onStart binds a FirebaseRecyclerAdapter to that same reference, so every add, update
 * or delete made through the dialogs reaches the list through its listeners. Each record holds
 * seven profile strings plus a paid, date and fee string for every month from January to December;
 * the placeholder strings written on creation are the ones the row binding tests to colour each
 * month. Edit dialogs store their views in activity fields that update() later reads, and the
 * payment dialogs share the alertDialog field.
 */
package com.zu.feedepartments.feedepartmentzu.fee_room_2020;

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
import com.google.firebase.database.ValueEventListener;
import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.fee_room_2020.fee_male2020.Students_Activity_Fee2020_Male;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The layout must contain tvTotalCountdepartment, tvTeacherName and blog_list. addStudent is
 * public, takes a single View and is not called from this class; that signature is the one an XML
 * android:onClick handler requires.
 */
public class Students_Activity_Fee2020 extends AppCompatActivity {

    /**
     * Intent extra key for the teacher id. onCreate uses its value as a child name under
     * StudentListFee, so the launching intent must carry it before anything here can read or write
     * records.
     */
    public static final String TEACHERS = "TEACHERS";
    /**
     * Intent extra key for the teacher's display name. The value is only passed to the title's
     * setText and takes no part in any database path.
     */
    public static final String TEACHERSNAME = "TEACHERSNAME";
    private View mView;
    /**
     * References to the six running-total nodes, one per payment channel. Each add*Amount method
     * reads one fixed child of its node to show the current total, and passes that same child to
     * addToTotal when the user confirms an amount.
     */
    private DatabaseReference databaseEasyPaisa, databaseJazzCash, databaseUBL, databaseHBL, databaseMCB, databaseBaroda;
    private RecyclerView mBloglist;
    private LinearLayoutManager mLayoutManager;
    /**
     * Null until the first onStart builds it. onStart creates a new instance on every start and
     * onStop stops the current one, so only one adapter listens at a time.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    private ArrayList<ModelTeacher> arrayList;

    /**
     * Views of whichever add or edit dialog was opened last. addStudent and updateStudent both
     * assign these fields, and update() reads them, so they always point into the most recently
     * inflated dialog rather than into a particular one.
     */
    EditText etStudentName, etFatherName, etCityName, etCountryName,etCourseName,etFee,etWhatsapp;
    /**
     * Per-month paid views of the edit dialog, filled by updateStudent and read back by update().
     * Each month also has a date view and a fee view, matching the three strings per month in a
     * record.
     */
    EditText etJanPaid,etFebPaid,etMarchPaid,etAprilPaid,etMayPaid,etJunePaid,etJulyPaid,etAugPaid,etSepPaid,etOCtPaid,etNovPaid,etDecPaid;
    /**
     * Per-month date views, handled like the paid views; their text is saved as typed, with no
     * date format checked anywhere in this class.
     */
    EditText etJanDate,etFebDate,etMarchDate,etAprilDate,etMayDate,etJuneDate,etJulyDate,etAugDate,etSepDate,etOCtDate,etNovDate,etDecDate;
    /**
     * Per-month fee views. Their text is stored as a string, and the list only compares it with
     * the placeholder "No Fee" and never reads it as a number.
     */
    EditText etJanFee,etFebFee,etMarchFee,etAprilFee,etMayFee,etJuneFee,etJulyFee,etAugFee,etSepFee,etOCtFee,etNovFee,etDecFee;
    /**
     * Starts as the whole StudentListFee node and is narrowed in onCreate to the teacher's child.
     * Every later write, delete, adapter query and the count listener use the narrowed reference.
     */
    DatabaseReference databaseTeacherAdmin;
    /**
     * tvCount shows the number of records under the teacher node; teacherNameTitle shows the name
     * from the intent.
     */
    TextView tvCount,teacherNameTitle;
    ProgressBar progressBar;
    EditText etTeacherRank;
    EditText etTeacherNameUpdate;
    EditText tvgetNumberUpdate;
    /**
     * Message box of the edit dialog. updateStudent fills it with the reminder text, and
     * SendwhatsApp reads it as the chat message.
     */
    EditText editTextGetWarningMessageUpdate;
    int position;
    /**
     * Latest child count of the teacher node, refreshed by countListener each time the data there
     * changes.
     */
    int countTeacher=0;
    String myKey;
    List<ModelTeacher> teachersNameListAdmin;
    DatabaseReference itemRef;
     /**
      * Holds the payment dialog opened most recently by any add*Amount method. Their checkbox and
      * add-button listeners read this field when clicked, so they dismiss whichever payment dialog
      * was stored last, not necessarily the one they were created with.
      */
     AlertDialog alertDialog;
    /**
     * Kept so that onDestroy can detach this exact listener instance from the same reference it
     * was attached to.
     */
    private ValueEventListener countListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_fee2020);


        // Six separate top-level nodes. Amounts go under one fixed child of each, for example the
        // totalEasyPaisa child of databaseEasyPaisa; the child names are written out in the
        // matching add*Amount method.
        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");
        databaseBaroda = FirebaseDatabase.getInstance().getReference("Total India Amount");

        // The whole student-list node. keepSynced below is applied to it before the reference is
        // narrowed to one teacher, so the client keeps the full list cached locally, not only this
        // teacher's part.
        databaseTeacherAdmin = FirebaseDatabase.getInstance().getReference("StudentListFee");
        tvCount =findViewById(R.id.tvTotalCountdepartment);
        teacherNameTitle=findViewById(R.id.tvTeacherName);

        mBloglist = (RecyclerView)findViewById(R.id.blog_list);
        // Declares that adapter changes don't change the RecyclerView's own size, so it can skip
        // measuring itself again when rows are inserted or removed.
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        mLayoutManager = new LinearLayoutManager(this);
        // With reverse layout and stack-from-end, the last item of the query sits at the top. The
        // query is the teacher node in key order, and push keys sort by creation time, so the
        // students added most recently appear first.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);

        mBloglist.setLayoutManager(mLayoutManager);
        mBloglist.setAdapter(firebaseRecyclerAdapter);

        databaseTeacherAdmin.keepSynced(true);
        arrayList = new ArrayList<>();
        Intent intent = getIntent();
        // teacherId is required, because it becomes a path segment below; teacherName is only used
        // for display.
        String teacherId = intent.getStringExtra(TEACHERS);
        String teacherName = intent.getStringExtra(TEACHERSNAME);
        teacherNameTitle.setText(teacherName);

        // From here on, the shared reference points at StudentListFee/<teacherId>. addStudent
        // pushes under it, update and deleteRef address its children, onStart queries it and
        // onDestroy detaches from it.
        databaseTeacherAdmin = FirebaseDatabase.getInstance().getReference("StudentListFee").child(teacherId);

        // The listener is assigned to countListener inside the call so that onDestroy can remove
        // the same instance. It fires once with the current data and again after every change
        // under the teacher node, including changes this activity makes.
        databaseTeacherAdmin.addValueEventListener(countListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if(snapshot.exists())
                {
                    // getChildrenCount returns a long, and the cast to int is exact for any count
                    // up to Integer.MAX_VALUE. Example: three student records give 3, which is
                    // shown as "3".
                    countTeacher=(int) snapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(countTeacher));
                }else
                {
                    // A node that doesn't exist means this teacher has no students yet. Setting
                    // "0" explicitly also replaces a previous count after the last record is
                    // deleted.
                    tvCount.setText("0");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });




    }

    /**
     * Opens the add dialog. Fields are checked from top to bottom, and the first blank one stops
     * the save: that field shakes, the error sound plays and an error is shown, and the dialog
     * stays open for correction. Only a successful save or the cancel button closes it. The
     * WhatsApp number is the one field that may be left blank.
     */
    public void addStudent(View view) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflated with a null parent because the dialog supplies its own container once the view
        // is set on the builder.
        final View dialogView = getLayoutInflater().inflate(R.layout.add_students_dialog,null);
        builder.setView(dialogView);
        builder.setTitle("Add Student");
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // These assignments overwrite the activity fields. After this, update() would read from
        // this add dialog rather than from any edit dialog opened earlier.
        etStudentName = (EditText)dialogView.findViewById(R.id.etStudentName);
        etFatherName = (EditText)dialogView.findViewById(R.id.etFatherName);
        etCityName = (EditText)dialogView.findViewById(R.id.etCityName);
        etCountryName = (EditText)dialogView.findViewById(R.id.etCountryName);
        etCourseName = (EditText)dialogView.findViewById(R.id.etCourseName);
        etFee = (EditText)dialogView.findViewById(R.id.etFee);
        etWhatsapp= (EditText)dialogView.findViewById(R.id.etWhatspp);


        Button addBtn = (Button)dialogView.findViewById(R.id.add);
        Button cancelBtn = (Button)dialogView.findViewById(R.id.cancel);

        // A single player per dialog, so every validation error within it replays the same sound
        // without creating a new player each time.
        MediaPlayer mp  = MediaPlayer.create(this,R.raw.error);
        // Releasing on dismiss ties the player's native resources to the dialog's lifetime.
        // Dismissal by the add button, the cancel button, the back key or an outside tap all go
        // through this listener.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mp.release();
            }
        });

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every value is trimmed, so a field holding only spaces counts as blank in the
                // checks below and is never stored with leading or trailing spaces.
                String studentName = etStudentName.getText().toString().trim();
                String fatherName = etFatherName.getText().toString().trim();
                String cityName = etCityName.getText().toString().trim();
                String countryName = etCountryName.getText().toString().trim();
                String courseName = etCourseName.getText().toString().trim();
                String courseFee = etFee.getText().toString().trim();
                String whatsapp = etWhatsapp.getText().toString().trim();

                 // Checks run in field order: student, father, city, country, course, fee.
                 // Example: name and father filled but city blank makes the city box shake and
                 // show the error; country, course and fee are not checked on that press, and
                 // nothing is written.
                 if (TextUtils.isEmpty(studentName)) {
                    // shakeError returns a new animation on each call, so repeated errors on the
                    // same field restart the shake from the beginning.
                    etStudentName.startAnimation(shakeError());
                    mp.start();
                    etStudentName.setError("This fields can't be blank");
                    return;
                }
                if (TextUtils.isEmpty(fatherName)) {
                    etFatherName.startAnimation(shakeError());
                    mp.start();
                    etFatherName.setError("This fields can't be blank");
                    return;
                }
                if (TextUtils.isEmpty(cityName)) {
                    etCityName.startAnimation(shakeError());
                    mp.start();
                    etCityName.setError("This fields can't be blank");
                    return;
                }
                if (TextUtils.isEmpty(countryName)) {
                     etCountryName.startAnimation(shakeError());
                    mp.start();
                    etCountryName.setError("This fields can't be blank");
                    return;
                }
                if (TextUtils.isEmpty(courseName)) {
                    etCourseName.startAnimation(shakeError());
                    mp.start();
                    etCourseName.setError("This fields can't be blank");
                    return;
                }
                // The fee is only checked for presence. Any text, numeric or not, is stored as the
                // course fee and later shown in the reminder message.
                if (TextUtils.isEmpty(courseFee)) {
                    etFee.startAnimation(shakeError());
                    mp.start();
                    etFee.setError("This fields can't be blank");
                    return;
                }


                if(!TextUtils.isEmpty(studentName)){
                    // push() makes a new child key on the client without a server round trip. The
                    // same key is stored inside the record as its id and used as its child name,
                    // which is why rows can use model.getFeeId() to address their own node.
                    String id = databaseTeacherAdmin.push().getKey();
                    // After the eight profile values come twelve identical triples, January to
                    // December: "Not Paid", "No Date", "No Fee". onBindViewHolder compares against
                    // these exact strings to mark a month red, so changing them here means
                    // changing those checks as well.
                    ModelFee modelFee = new ModelFee(id,studentName,fatherName,cityName,countryName,courseName,courseFee,whatsapp,"Not Paid","No Date","No Fee","Not Paid","No Date","No Fee","Not Paid","No Date","No Fee","Not Paid","No Date","No Fee","Not Paid","No Date","No Fee","Not Paid","No Date","No Fee","Not Paid","No Date","No Fee","Not Paid","No Date","No Fee","Not Paid","No Date","No Fee","Not Paid","No Date","No Fee","Not Paid","No Date","No Fee","Not Paid","No Date","No Fee");
                    // setValue writes the whole object at the new key. The count listener and the
                    // list adapter both observe this node and update from the write, with no
                    // refresh call needed here.
                    databaseTeacherAdmin.child(id).setValue(modelFee);
                    Toast.makeText(Students_Activity_Fee2020.this, "Student Successfully Added",Toast.LENGTH_LONG).show();
                }else {
                    Toast.makeText(Students_Activity_Fee2020.this, "You should enter a name",Toast.LENGTH_LONG).show();
                }

                // Reached only after every check has passed, because each failed check returns
                // first and leaves the dialog open.
                alertDialog.dismiss();
            }
        });

        // Cancelling closes the dialog without writing anything; the dismiss listener still
        // releases the player.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Shows a chooser with one button per payment channel. Each button opens its amount dialog
     * first and then closes the chooser, so the new dialog is already showing when the chooser
     * goes away. It is opened from the edit dialog's pay button and stacks on top of that dialog
     * without closing it.
     */
    private void choosePayment() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater().inflate(R.layout.choose_payment,null);
        builder.setView(dialogView);
        builder.setTitle("Choose Fee Submitted");
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

         // choose_payment must provide all six button ids. Each button leads to exactly one
         // add*Amount method, and so to one total node.
         Button easypaisa=dialogView.findViewById(R.id.EasyPaisaBtn);
        Button jazzCash=dialogView.findViewById(R.id.jazzCashBtn);
        Button ubl=dialogView.findViewById(R.id.ublBtn);
        Button hbl=dialogView.findViewById(R.id.hblBtn);
        Button mcb=dialogView.findViewById(R.id.mcbBtn);
        Button india=dialogView.findViewById(R.id.indiaAccount);

        easypaisa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addEasyPaisaAmount();
                alertDialog.dismiss();
            }
        });
        jazzCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addJazzCashAmount();
                alertDialog.dismiss();
            }
        });
        ubl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addUBLAmount();
                alertDialog.dismiss();
            }
        });
        hbl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addHBLAmount();
                alertDialog.dismiss();
            }
        });
        mcb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addMCBAmount();
                alertDialog.dismiss();
            }
        });
        // The indiaAccount button leads to addIndiaAmount, which reads and writes under
        // databaseBaroda.
        india.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addIndiaAmount();
                alertDialog.dismiss();
            }
        });



    }

    /**
     * Opens the amount dialog for the first total node. Typing an amount reveals the agree
     * checkbox. Ticking it locks the amount, adds it to the shown total and reveals the add
     * button. Pressing add passes the entered amount, not the shown sum, to addToTotal. Unticking
     * hides the button and closes the dialog, so within one dialog the amount can be added to the
     * shown total only once.
     */
    public void addEasyPaisaAmount() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater().inflate(R.layout.add_easypaisa_payment,null);
        builder.setView(dialogView);
         // Stored in the shared field instead of a local, so the listeners below dismiss the
         // dialog through that field when they run.
         alertDialog = builder.create();
       alertDialog.show();

        // These two ids, together with btnAdd and checkboxAgree, must exist in
        // add_easypaisa_payment. The other five amount layouts reuse the same four ids, which is
        // why their methods keep these local names.
        EditText etEasyPaisa=dialogView.findViewById(R.id.etEasyPaisa);
        EditText etTotalEasyPaisa=dialogView.findViewById(R.id.etTotalEasyPaisa);

        // Read straight after inflation, so this sees the layout's initial text. An empty field is
        // set to "0" so that parseInt in the tick handler has a number even before the database
        // read below arrives.
        String totalEasyPaisa=etTotalEasyPaisa.getText().toString().trim();
        if(totalEasyPaisa.equals(""))
        {
            etTotalEasyPaisa.setText("0");
        }
        final Button addBtn=dialogView.findViewById(R.id.btnAdd);
        // The add button and the checkbox both start hidden. The text watcher reveals the checkbox
        // and the tick handler reveals the button, which makes the order type, then tick, then
        // add.
        addBtn.setVisibility(View.GONE);
        final  CheckBox checkboxAgree=dialogView.findViewById(R.id.checkboxAgree);
        checkboxAgree.setVisibility(View.GONE);

        checkboxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Runs on both ticking and unticking. The checkbox only becomes visible once the
                // amount field is non-empty, so the amount text here is never empty.
                if(checkboxAgree.isChecked()==true)
                {
                    addBtn.setVisibility(View.VISIBLE);
                    addBtn.setBackgroundResource(R.drawable.bg_paid);
                    // Making the amount field unfocusable freezes the value that has just been
                    // summed, so the text addToTotal receives later is the same amount that was
                    // added to the display.
                    etEasyPaisa.setFocusable(false);
                    String easyPaisa=etTotalEasyPaisa.getText().toString();
                    String currentEasyPaisa=etEasyPaisa.getText().toString();
                    // Both texts must be whole numbers within int range for parseInt to accept
                    // them. The checkbox guarantees that the amount is non-empty but not that it
                    // is numeric. Example: a shown total of "1500" and an amount of "250" give
                    // 1500 + 250 = 1750, shown as "1750".
                    int totalEasy=Integer.parseInt(easyPaisa);
                    int totalCurrent=Integer.parseInt(currentEasyPaisa);
                    int totalAmount=totalEasy+totalCurrent;
                    etTotalEasyPaisa.setText(Integer.toString(totalAmount));
                }else {
                    // Unticking restores the button's hidden state and update background, then
                    // closes the dialog. The typed amount is discarded and nothing is written.
                    addBtn.setVisibility(View.GONE);
                    addBtn.setBackgroundResource(R.drawable.bg_update);
                    alertDialog.dismiss();
                }
            }
        });

        etEasyPaisa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Visibility follows the field's emptiness on every keystroke, so deleting the
                // last character hides the checkbox again.
                if(TextUtils.isEmpty(etEasyPaisa.getText().toString())){
                    checkboxAgree.setVisibility(View.GONE);
                }else {
                    checkboxAgree.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Only this button writes to the database. Closing the dialog in any other way leaves the
        // stored total as it was.
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String totalEasyPaisa=etTotalEasyPaisa.getText().toString().trim();
                // The raw amount text goes to addToTotal together with the totalEasyPaisa child
                // reference; the sum shown in the dialog is for display only and is not sent.
                Students_Activity_Fee2020_Male.addToTotal(databaseEasyPaisa.child("totalEasyPaisa"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();
            }
        });

        // One-time asynchronous read of the whole node; later changes to the total are not tracked
        // while the dialog is open. If the read finishes after the user has ticked, the stored
        // value replaces the sum that was displayed.
        databaseEasyPaisa.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // The loop body reads the totalEasyPaisa child of the parent snapshot rather than
                // of each child, so it writes the same value once per child. With no children at
                // all, the field keeps its current text, normally the "0" default.
                for (DataSnapshot tasksnapshot : dataSnapshot.getChildren())
                {
                    String easypAmount = dataSnapshot.child("totalEasyPaisa").getValue(String.class);
                    etTotalEasyPaisa.setText(easypAmount);

                }


            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


    }

    /**
     * Same flow as addEasyPaisaAmount, over add_jazzcash_payment and the totalJazzCash child of
     * databaseJazzCash. The local names keep the EasyPaisa wording because the layouts share the
     * view ids.
     */
    public void addJazzCashAmount() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater().inflate(R.layout.add_jazzcash_payment,null);
        builder.setView(dialogView);
        // Overwrites the shared field, so from now on the listeners of any payment dialog opened
        // earlier would dismiss this one.
        alertDialog = builder.create();
        alertDialog.show();

        EditText etEasyPaisa=dialogView.findViewById(R.id.etEasyPaisa);
        EditText etTotalEasyPaisa=dialogView.findViewById(R.id.etTotalEasyPaisa);

        // Same zero default as in addEasyPaisaAmount, applied before the asynchronous read can
        // fill in the stored total.
        String totalEasyPaisa=etTotalEasyPaisa.getText().toString().trim();
        if(totalEasyPaisa.equals(""))
        {
            etTotalEasyPaisa.setText("0");
        }
        final Button addBtn=dialogView.findViewById(R.id.btnAdd);
        addBtn.setVisibility(View.GONE);
        final  CheckBox checkboxAgree=dialogView.findViewById(R.id.checkboxAgree);
        checkboxAgree.setVisibility(View.GONE);

        checkboxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The sum uses whatever the total field holds at the moment of ticking. Example:
                // an empty node leaves "0", and an amount of "300" gives 0 + 300, shown as "300".
                if(checkboxAgree.isChecked()==true)
                {
                    addBtn.setVisibility(View.VISIBLE);
                    addBtn.setBackgroundResource(R.drawable.bg_paid);
                    // Locking the amount after summing keeps the displayed sum and the text passed
                    // to addToTotal in step.
                    etEasyPaisa.setFocusable(false);
                    String easyPaisa=etTotalEasyPaisa.getText().toString();
                    String currentEasyPaisa=etEasyPaisa.getText().toString();
                    int totalEasy=Integer.parseInt(easyPaisa);
                    int totalCurrent=Integer.parseInt(currentEasyPaisa);
                    int totalAmount=totalEasy+totalCurrent;
                    etTotalEasyPaisa.setText(Integer.toString(totalAmount));
                }else {
                    addBtn.setVisibility(View.GONE);
                    addBtn.setBackgroundResource(R.drawable.bg_update);
                    alertDialog.dismiss();
                }
            }
        });

        etEasyPaisa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The checkbox appears only while the amount field holds text, which rules out
                // parsing an empty amount in the tick handler.
                if(TextUtils.isEmpty(etEasyPaisa.getText().toString())){
                    checkboxAgree.setVisibility(View.GONE);
                }else {
                    checkboxAgree.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes through the totalJazzCash child. The read below uses the same child name,
                // so the two must change together.
                Students_Activity_Fee2020_Male.addToTotal(databaseJazzCash.child("totalJazzCash"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();
            }
        });

        // The node is read once when the dialog opens; the shown total does not follow later
        // changes.
        databaseJazzCash.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // Sets the same parent-level value once per child, as in the other amount dialogs;
                // a node without children leaves the default in place.
                for (DataSnapshot tasksnapshot : dataSnapshot.getChildren())
                {
                    String easypAmount = dataSnapshot.child("totalJazzCash").getValue(String.class);
                    etTotalEasyPaisa.setText(easypAmount);

                }


            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


    }

    /**
     * Third copy of the amount flow, over add_ubl_payment and the totalUBL child of databaseUBL.
     * The layout must use the same four view ids as the other amount layouts.
     */
    public void addUBLAmount() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater().inflate(R.layout.add_ubl_payment,null);
        builder.setView(dialogView);
        alertDialog = builder.create();
       alertDialog.show();

        EditText etEasyPaisa=dialogView.findViewById(R.id.etEasyPaisa);
        EditText etTotalEasyPaisa=dialogView.findViewById(R.id.etTotalEasyPaisa);

        // The check sees only the layout's initial text, because the database value arrives later
        // through the listener at the end of the method.
        String totalEasyPaisa=etTotalEasyPaisa.getText().toString().trim();
        if(totalEasyPaisa.equals(""))
        {
            etTotalEasyPaisa.setText("0");
        }
        final Button addBtn=dialogView.findViewById(R.id.btnAdd);
        addBtn.setVisibility(View.GONE);
        final  CheckBox checkboxAgree=dialogView.findViewById(R.id.checkboxAgree);
        checkboxAgree.setVisibility(View.GONE);

        checkboxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The sum needs whole-number text in both fields. A typed amount such as "12.5",
                // or a stored total that isn't a whole number, is not accepted by parseInt.
                if(checkboxAgree.isChecked()==true)
                {
                    addBtn.setVisibility(View.VISIBLE);
                    addBtn.setBackgroundResource(R.drawable.bg_paid);
                    // As in the other copies, the amount becomes unfocusable once it has been
                    // summed, and the only way to reset it is to untick, which closes the dialog.
                    etEasyPaisa.setFocusable(false);
                    String easyPaisa=etTotalEasyPaisa.getText().toString();
                    String currentEasyPaisa=etEasyPaisa.getText().toString();
                    int totalEasy=Integer.parseInt(easyPaisa);
                    int totalCurrent=Integer.parseInt(currentEasyPaisa);
                    int totalAmount=totalEasy+totalCurrent;
                    etTotalEasyPaisa.setText(Integer.toString(totalAmount));
                }else {
                    addBtn.setVisibility(View.GONE);
                    addBtn.setBackgroundResource(R.drawable.bg_update);
                    // Closing on untick means a second tick within the same dialog is not
                    // possible, so the shown total is never raised twice by one amount.
                    alertDialog.dismiss();
                }
            }
        });

        etEasyPaisa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the other copies: the checkbox is visible only while an amount is
                // typed.
                if(TextUtils.isEmpty(etEasyPaisa.getText().toString())){
                    checkboxAgree.setVisibility(View.GONE);
                }else {
                    checkboxAgree.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The totalUBL child reference and the entered text are handed to addToTotal; the
                // dialog closes right after the call.
                Students_Activity_Fee2020_Male.addToTotal(databaseUBL.child("totalUBL"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();
            }
        });

        // Fills the shown total from totalUBL, read as a String, which is the same text parseInt
        // consumes when the box is ticked.
        databaseUBL.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                for (DataSnapshot tasksnapshot : dataSnapshot.getChildren())
                {
                    String easypAmount = dataSnapshot.child("totalUBL").getValue(String.class);
                    etTotalEasyPaisa.setText(easypAmount);

                }


            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


    }

    /**
     * Fourth copy, over add_hbl_payment and the totalHBL child of databaseHBL, with the same
     * reveal order: amount, checkbox, add button.
     */
    public void addHBLAmount() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater().inflate(R.layout.add_hbl_payment,null);
        builder.setView(dialogView);
        // Stored in the shared field like the other payment dialogs, so whichever of the six was
        // opened last is the one the listeners close.
        alertDialog = builder.create();
      alertDialog.show();

        EditText etEasyPaisa=dialogView.findViewById(R.id.etEasyPaisa);
        EditText etTotalEasyPaisa=dialogView.findViewById(R.id.etTotalEasyPaisa);

        String totalEasyPaisa=etTotalEasyPaisa.getText().toString().trim();
        if(totalEasyPaisa.equals(""))
        {
            etTotalEasyPaisa.setText("0");
        }
        final Button addBtn=dialogView.findViewById(R.id.btnAdd);
        addBtn.setVisibility(View.GONE);
        final  CheckBox checkboxAgree=dialogView.findViewById(R.id.checkboxAgree);
        checkboxAgree.setVisibility(View.GONE);

        checkboxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(checkboxAgree.isChecked()==true)
                {
                    addBtn.setVisibility(View.VISIBLE);
                    addBtn.setBackgroundResource(R.drawable.bg_paid);
                    // Example: "2000" shown and "500" typed give 2500 on screen, while addToTotal
                    // later receives only "500".
                    etEasyPaisa.setFocusable(false);
                    String easyPaisa=etTotalEasyPaisa.getText().toString();
                    String currentEasyPaisa=etEasyPaisa.getText().toString();
                    int totalEasy=Integer.parseInt(easyPaisa);
                    int totalCurrent=Integer.parseInt(currentEasyPaisa);
                    int totalAmount=totalEasy+totalCurrent;
                    etTotalEasyPaisa.setText(Integer.toString(totalAmount));
                }else {
                    // Unticking hides the button again before closing, and nothing reaches the
                    // database.
                    addBtn.setVisibility(View.GONE);
                    addBtn.setBackgroundResource(R.drawable.bg_update);
                    alertDialog.dismiss();
                }
            }
        });

        etEasyPaisa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(TextUtils.isEmpty(etEasyPaisa.getText().toString())){
                    checkboxAgree.setVisibility(View.GONE);
                }else {
                    checkboxAgree.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes through the totalHBL child; the listener below reads the same child back.
                Students_Activity_Fee2020_Male.addToTotal(databaseHBL.child("totalHBL"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();
            }
        });

        // Asynchronous read; its result can arrive before or after the user ticks, and it always
        // replaces the shown text when it does.
        databaseHBL.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                for (DataSnapshot tasksnapshot : dataSnapshot.getChildren())
                {
                    String easypAmount = dataSnapshot.child("totalHBL").getValue(String.class);
                    etTotalEasyPaisa.setText(easypAmount);

                }


            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


    }

    /**
     * Fifth copy, over add_mcb_payment and the totalMCB child of databaseMCB.
     */
    public void addMCBAmount() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater().inflate(R.layout.add_mcb_payment,null);
        builder.setView(dialogView);
      alertDialog = builder.create();
       alertDialog.show();

        EditText etEasyPaisa=dialogView.findViewById(R.id.etEasyPaisa);
        EditText etTotalEasyPaisa=dialogView.findViewById(R.id.etTotalEasyPaisa);

        // The zero default keeps the tick handler working on a node that has no stored total yet.
        String totalEasyPaisa=etTotalEasyPaisa.getText().toString().trim();
        if(totalEasyPaisa.equals(""))
        {
            etTotalEasyPaisa.setText("0");
        }
        final Button addBtn=dialogView.findViewById(R.id.btnAdd);
        addBtn.setVisibility(View.GONE);
        final  CheckBox checkboxAgree=dialogView.findViewById(R.id.checkboxAgree);
        checkboxAgree.setVisibility(View.GONE);

        checkboxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(checkboxAgree.isChecked()==true)
                {
                    addBtn.setVisibility(View.VISIBLE);
                    addBtn.setBackgroundResource(R.drawable.bg_paid);
                    // The amount is locked only on ticking; before that it stays editable, and
                    // each edit updates the checkbox's visibility.
                    etEasyPaisa.setFocusable(false);
                    String easyPaisa=etTotalEasyPaisa.getText().toString();
                    String currentEasyPaisa=etEasyPaisa.getText().toString();
                    int totalEasy=Integer.parseInt(easyPaisa);
                    int totalCurrent=Integer.parseInt(currentEasyPaisa);
                    int totalAmount=totalEasy+totalCurrent;
                    // Shows the sum as plain digits, for example 1200 + 800 as "2000", without
                    // separators; that text is what a second parse would read.
                    etTotalEasyPaisa.setText(Integer.toString(totalAmount));
                }else {
                    addBtn.setVisibility(View.GONE);
                    addBtn.setBackgroundResource(R.drawable.bg_update);
                    alertDialog.dismiss();
                }
            }
        });

        etEasyPaisa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(TextUtils.isEmpty(etEasyPaisa.getText().toString())){
                    checkboxAgree.setVisibility(View.GONE);
                }else {
                    checkboxAgree.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes through the totalMCB child of its own node and then closes the shared
                // dialog.
                Students_Activity_Fee2020_Male.addToTotal(databaseMCB.child("totalMCB"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();
            }
        });

        // Reads the node once to prefill the total; the loop below sets the same value once per
        // child.
        databaseMCB.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                for (DataSnapshot tasksnapshot : dataSnapshot.getChildren())
                {
                    String easypAmount = dataSnapshot.child("totalMCB").getValue(String.class);
                    etTotalEasyPaisa.setText(easypAmount);

                }


            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


    }

    /**
     * Sixth copy, reached from the indiaAccount button. It uses add_india_account and the
     * totalIndia child of databaseBaroda.
     */
    public void addIndiaAmount() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater().inflate(R.layout.add_india_account,null);
        builder.setView(dialogView);
        alertDialog = builder.create();
        alertDialog.show();

        EditText etEasyPaisa=dialogView.findViewById(R.id.etEasyPaisa);
        EditText etTotalEasyPaisa=dialogView.findViewById(R.id.etTotalEasyPaisa);

        String totalEasyPaisa=etTotalEasyPaisa.getText().toString().trim();
        if(totalEasyPaisa.equals(""))
        {
            etTotalEasyPaisa.setText("0");
        }
        final Button addBtn=dialogView.findViewById(R.id.btnAdd);
        addBtn.setVisibility(View.GONE);
        final  CheckBox checkboxAgree=dialogView.findViewById(R.id.checkboxAgree);
        checkboxAgree.setVisibility(View.GONE);

        checkboxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same tick rule: both texts must parse as whole numbers, and the shown total
                // becomes their sum.
                if(checkboxAgree.isChecked()==true)
                {
                    addBtn.setVisibility(View.VISIBLE);
                    addBtn.setBackgroundResource(R.drawable.bg_paid);
                    etEasyPaisa.setFocusable(false);
                    String easyPaisa=etTotalEasyPaisa.getText().toString();
                    String currentEasyPaisa=etEasyPaisa.getText().toString();
                    int totalEasy=Integer.parseInt(easyPaisa);
                    int totalCurrent=Integer.parseInt(currentEasyPaisa);
                    int totalAmount=totalEasy+totalCurrent;
                    etTotalEasyPaisa.setText(Integer.toString(totalAmount));
                }else {
                    addBtn.setVisibility(View.GONE);
                    addBtn.setBackgroundResource(R.drawable.bg_update);
                    alertDialog.dismiss();
                }
            }
        });

        etEasyPaisa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(TextUtils.isEmpty(etEasyPaisa.getText().toString())){
                    checkboxAgree.setVisibility(View.GONE);
                }else {
                    checkboxAgree.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The child name totalIndia is used both here and in the read below, so the two
                // must be changed together.
                Students_Activity_Fee2020_Male.addToTotal(databaseBaroda.child("totalIndia"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();
            }
        });

        // One-time read that prefills the shown total from totalIndia.
        databaseBaroda.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                for (DataSnapshot tasksnapshot : dataSnapshot.getChildren())
                {
                    String easypAmount = dataSnapshot.child("totalIndia").getValue(String.class);
                    etTotalEasyPaisa.setText(easypAmount);

                }


            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


    }

    /**
     * Opens the edit dialog for one record. The arguments come in a fixed order: id, seven profile
     * values, then for each month from January to December its paid, date and fee strings. This is
     * the order onBindViewHolder passes them in. The id is not shown; it is captured for the
     * update button, which saves through update(id).
     */
    private void updateStudent(final String id,String studentName, String fatherName, String cityName,String countryName,String courseName, final String courseFee,String whatsappNumber,  String janPaid, String janDate, String janFee, String febPaid, String febDate, String febFee, String marchPaid, String marchDate, String marchFee, String aprilPaid, String  aprilDate, String aprilFee, String mayPaid, String  mayDate, String mayFee, String junePaid, String juneDate,  String juneFee, String julyPaid, String julyDate, String julyFee, String augPaid, String augDate,  String augFee, String sepPaid, String sepDate, String sepFee, String octPaid, String   octDate, String octFee, String novPaid, String novDate, String novFee, String decPaid,  String decDate, String decFee) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater().inflate(R.layout.update_studentfee2020,null);
        builder.setView(dialogView);
        // The title carries the student name as it was when the row was tapped, not as it is later
        // edited in the dialog.
        builder.setTitle("Updating Student\n"+studentName);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // Each EditText is stored in an activity field and prefilled. update() reads these fields
        // rather than locals, so they must still belong to this dialog when save is pressed.
        etStudentName = (EditText)dialogView.findViewById(R.id.etStudentName);
        etStudentName.setText(studentName);
        etFatherName = (EditText)dialogView.findViewById(R.id.etFatherName);
        etFatherName.setText(fatherName);
        etCityName = (EditText)dialogView.findViewById(R.id.etCityName);
        etCityName.setText(cityName);
        etCountryName = (EditText)dialogView.findViewById(R.id.etCountryName);
        etCountryName.setText(countryName);
        etCourseName = (EditText)dialogView.findViewById(R.id.etCourseName);
        etCourseName.setText(courseName);
        etFee = (EditText)dialogView.findViewById(R.id.etFee);
        etFee.setText(courseFee);
        etWhatsapp = (EditText)dialogView.findViewById(R.id.etWhatspp);
        etWhatsapp.setText(whatsappNumber);



        // Opens the payment chooser on top of this dialog. The payment dialogs write only to the
        // total nodes and don't change any field of this record.
        final MaterialButton payBtn =dialogView.findViewById(R.id.addAmount);
        payBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePayment();
            }
        });
        //Set Message for whatsapp
        editTextGetWarningMessageUpdate=dialogView.findViewById(R.id.editTextgetWarningMessage);

        // Same template as the row message in setDetails, built from the values passed in rather
        // than from the edited text, so edits made here don't appear in it until the dialog is
        // reopened. Example: a fee of "2000" gives "*Course Fee :*2000 Per Month".
        editTextGetWarningMessageUpdate.setText("*(Your fee details here)* \n \n*Student Name :*\n"+studentName+" \n *Course Name :*\n"+courseName+" \n *Course Fee :*"+courseFee+" Per Month\n"+"Your pending fee month\n\n*Please submit your fee soon  جزاک اللہ*");


        // Thirty-six fields, three per month in January-to-December order. Each is prefilled with
        // the stored text, including the placeholders "Not Paid", "No Date" and "No Fee" for
        // months not yet filled in.
        etJanPaid = (EditText)dialogView.findViewById(R.id.etJanPaid);
        etJanPaid.setText(janPaid);
        etJanDate = (EditText)dialogView.findViewById(R.id.etJanDate);
        etJanDate.setText(janDate);
        etJanFee = (EditText)dialogView.findViewById(R.id.etJanFee);
        etJanFee.setText(janFee);
        etFebPaid = (EditText)dialogView.findViewById(R.id.etFebPaid);
        etFebPaid.setText(febPaid);
        etFebDate = (EditText)dialogView.findViewById(R.id.etFebDate);
        etFebDate.setText(febDate);
        etFebFee = (EditText)dialogView.findViewById(R.id.etFebFee);
        etFebFee.setText(febFee);
        etMarchPaid = (EditText)dialogView.findViewById(R.id.etMarchPaid);
        etMarchPaid.setText(marchPaid);
        etMarchDate = (EditText)dialogView.findViewById(R.id.etMarchDate);
        etMarchDate.setText(marchDate);
        etMarchFee = (EditText)dialogView.findViewById(R.id.etMarchFee);
        etMarchFee.setText(marchFee);
        etAprilPaid = (EditText)dialogView.findViewById(R.id.etAprilPaid);
        etAprilPaid.setText(aprilPaid);
        etAprilDate = (EditText)dialogView.findViewById(R.id.etAprilDate);
        etAprilDate.setText(aprilDate);
        etAprilFee = (EditText)dialogView.findViewById(R.id.etAprilFee);
        etAprilFee.setText(aprilFee);
        etMayPaid = (EditText)dialogView.findViewById(R.id.etMayPaid);
        etMayPaid.setText(mayPaid);
        etMayDate = (EditText)dialogView.findViewById(R.id.etMayDate);
        etMayDate.setText(mayDate);
        etMayFee = (EditText)dialogView.findViewById(R.id.etMayFee);
        etMayFee.setText(mayFee);
        etJunePaid = (EditText)dialogView.findViewById(R.id.etJunePaid);
        etJunePaid.setText(junePaid);
        etJuneDate = (EditText)dialogView.findViewById(R.id.etJuneDate);
        etJuneDate.setText(juneDate);
        etJuneFee = (EditText)dialogView.findViewById(R.id.etJuneFee);
        etJuneFee.setText(juneFee);
        etJulyPaid = (EditText)dialogView.findViewById(R.id.etJulyPaid);
        etJulyPaid.setText(julyPaid);
        etJulyDate = (EditText)dialogView.findViewById(R.id.etJulyDate);
        etJulyDate.setText(julyDate);
        etJulyFee = (EditText)dialogView.findViewById(R.id.etJulyFee);
        etJulyFee.setText(julyFee);
        etAugPaid = (EditText)dialogView.findViewById(R.id.etAugPaid);
        etAugPaid.setText(augPaid);
        etAugDate = (EditText)dialogView.findViewById(R.id.etAugDate);
        etAugDate.setText(augDate);
        etAugFee = (EditText)dialogView.findViewById(R.id.etAugFee);
        etAugFee.setText(augFee);
        etSepPaid = (EditText)dialogView.findViewById(R.id.etSepPaid);
        etSepPaid.setText(sepPaid);
        etSepDate = (EditText)dialogView.findViewById(R.id.etSepDate);
        etSepDate.setText(sepDate);
        etSepFee = (EditText)dialogView.findViewById(R.id.etSepFee);
        etSepFee.setText(sepFee);
        // The field names spell etOCt while the layout ids use etOct; only the ids have to match
        // the layout.
        etOCtPaid = (EditText)dialogView.findViewById(R.id.etOctPaid);
        etOCtPaid.setText(octPaid);
        etOCtDate= (EditText)dialogView.findViewById(R.id.etOctDate);
        etOCtDate.setText(octDate);
        etOCtFee = (EditText)dialogView.findViewById(R.id.etOctFee);
        etOCtFee.setText(octFee);
        etNovPaid = (EditText)dialogView.findViewById(R.id.etNovPaid);
        etNovPaid.setText(novPaid);
        etNovDate = (EditText)dialogView.findViewById(R.id.etNovDate);
        etNovDate.setText(novDate);
        etNovFee = (EditText)dialogView.findViewById(R.id.etNovFee);
        etNovFee.setText(novFee);
        etDecPaid = (EditText)dialogView.findViewById(R.id.etDecPaid);
        etDecPaid.setText(decPaid);
        etDecDate = (EditText)dialogView.findViewById(R.id.etDecDate);
        etDecDate.setText(decDate);
        etDecFee = (EditText)dialogView.findViewById(R.id.etDecFee);
        etDecFee.setText(decFee);


        // The button held as deleteBtn has the id cancel and only closes the dialog. Deleting a
        // record is done by a long press on its row.
        Button updateBtn = (Button)dialogView.findViewById(R.id.update);
        Button deleteBtn = (Button)dialogView.findViewById(R.id.cancel);

        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Saves the current fields of this dialog under id, then closes it; the return
                // value of update is not used.
                update(id);
                alertDialog.dismiss();
            }
        });
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });



    }
    /**
     * Collects every field of the current dialog, trimmed, into a map and writes it with
     * updateChildren on the record's node. Only the listed keys are written, so any other child of
     * the record, such as its stored id, is left as it is. It returns true in every case; the
     * write runs asynchronously, and its outcome isn't observed here.
     */
    private boolean update(String id){
        String studentName = etStudentName.getText().toString().trim();
        String fatherName = etFatherName.getText().toString().trim();
        String cityName = etCityName.getText().toString().trim();
        String countryName = etCountryName.getText().toString().trim();
        String courseName = etCourseName.getText().toString().trim();
        String courseFee = etFee.getText().toString().trim();
        String whatsappNumber = etWhatsapp.getText().toString().trim();

        // Text is saved exactly as typed, after trimming. To keep a month red in the list, the
        // exact placeholder must stay, because onBindViewHolder compares for equality. Example:
        // clearing "No Fee" to an empty string makes that month's fee, and so its badge, show
        // green.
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
        String octPaid = etOCtPaid.getText().toString().trim();
        String octDate = etOCtDate.getText().toString().trim();
        String octFee = etOCtFee.getText().toString().trim();
        String novPaid = etNovPaid.getText().toString().trim();
        String novDate = etNovDate.getText().toString().trim();
        String novFee = etNovFee.getText().toString().trim();
        String decPaid = etDecPaid.getText().toString().trim();
        String decDate = etDecDate.getText().toString().trim();
        String decFee = etDecFee.getText().toString().trim();



        // Keys follow ModelFee's getter names, for example getJanPaid gives janPaid and
        // getWhatsapp gives whatsapp. This is the naming the database's object mapper uses to fill
        // ModelFee when the list reads the record back.
        HashMap<String ,Object> hashMap = new HashMap<>();
        hashMap.put("studentName",studentName);
        hashMap.put("fatherName",fatherName);
        hashMap.put("cityName",cityName);
        hashMap.put("countryName",countryName);
        hashMap.put("courseName",courseName);
        hashMap.put("courseFee",courseFee);
        hashMap.put("whatsapp",whatsappNumber);
        hashMap.put("janPaid",janPaid);
        hashMap.put("janDate",janDate);
        hashMap.put("janFee",janFee);
        hashMap.put("febPaid",febPaid);
        hashMap.put("febDate",febDate);
        hashMap.put("febFee",febFee);
        hashMap.put("marchPaid",marchPaid);
        hashMap.put("marchDate",marchDate);
        hashMap.put("marchFee",marchFee);
        hashMap.put("aprilPaid",aprilPaid);
        hashMap.put("aprilDate",aprilDate);
        hashMap.put("aprilFee",aprilFee);
        hashMap.put("mayPaid",mayPaid);
        hashMap.put("mayDate",mayDate);
        hashMap.put("mayFee",mayFee);
        hashMap.put("junePaid",junePaid);
        hashMap.put("juneDate",juneDate);
        hashMap.put("juneFee",juneFee);
        hashMap.put("julyPaid",julyPaid);
        hashMap.put("julyDate",julyDate);
        hashMap.put("julyFee",julyFee);
        hashMap.put("augPaid",augPaid);
        hashMap.put("augDate",augDate);
        hashMap.put("augFee",augFee);
        hashMap.put("sepPaid",sepPaid);
        hashMap.put("sepDate",sepDate);
        hashMap.put("sepFee",sepFee);
        hashMap.put("octPaid",octPaid);
        hashMap.put("octDate",octDate);
        hashMap.put("octFee",octFee);
        hashMap.put("novPaid",novPaid);
        hashMap.put("novDate",novDate);
        hashMap.put("novFee",novFee);
        hashMap.put("decPaid",decPaid);
        hashMap.put("decDate",decDate);
        hashMap.put("decFee",decFee);

        // updateChildren merges these keys into the node at id. A node that doesn't exist yet
        // would be created with just these keys.
        databaseTeacherAdmin.child(id).updateChildren(hashMap);
        // The toast follows the call immediately; it is shown whether or not the write is later
        // accepted.
        Toast.makeText(this, "Student Updated Successfully",Toast.LENGTH_LONG).show();

        return true;
    }

/**
 * Opens a WhatsApp chat through its public send link with the number and message prefilled. Both
 * values go through Uri.encode, so spaces, plus signs and line breaks arrive intact as query
 * parameters. The second setAction replaces the first and leaves ACTION_VIEW. setPackage limits
 * resolution to com.whatsapp.w4b, and startActivity throws ActivityNotFoundException when no
 * activity in that package handles the link.
 */
public void SendwhatsApp()
{
    String number=tvgetNumberUpdate.getText().toString();
    tvgetNumberUpdate.setText(number);
    String message=editTextGetWarningMessageUpdate.getText().toString();
    Intent sendIntent = new Intent();
    sendIntent.setAction(Intent.ACTION_MAIN);
    sendIntent.setAction(Intent.ACTION_VIEW);
    // Example: a message "a b" is encoded as a%20b in the text parameter, and a line break as %0A.
    String url = "https://api.whatsapp.com/send?phone="+Uri.encode(number)+"&text=" + Uri.encode(message);
    sendIntent.setPackage("com.whatsapp.w4b");
    sendIntent.setData(Uri.parse(url));
    startActivity(sendIntent);
}

    /**
     * Builds a fresh adapter on every start over the teacher node, starts it and attaches it.
     * onStop stops it, so the list only listens for changes while the activity is in the started
     * state.
     */
    @Override
    public void onStart() {

        super.onStart();

        // The query is the narrowed teacher reference with no ordering, so rows arrive in key
        // order, and each child is mapped to a ModelFee.
        FirebaseRecyclerOptions<ModelFee> options =
                new FirebaseRecyclerOptions.Builder<ModelFee>()
                        .setQuery(databaseTeacherAdmin, ModelFee.class)
                        .build();

        firebaseRecyclerAdapter=
                new FirebaseRecyclerAdapter<ModelFee,BlogViewHolder>(options){


                    @Override
                    public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        // Each new row view is also stored in mView, which therefore holds the
                        // last inflated row rather than any particular one.
                        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_of_student2020, parent, false);


                        return new BlogViewHolder(mView);
                    }

                    // Fills one row, wires its tap, long press and contact buttons, then colours
                    // the twelve months. The colour checks read back the text that setDetails has
                    // just written, so setDetails must run first. Each branch sets both the text
                    // style and the badge fully because row views are recycled; without the else
                    // branches, a row reused for another student would keep the previous colours.
                    @Override
                    protected void onBindViewHolder(@NonNull  final BlogViewHolder holder, final int position, @NonNull final ModelFee model) {




                        // getRef(position).getKey() is the database key of this row's node.
                        // Deletion uses it, while editing uses model.getFeeId(); the two agree for
                        // records created by addStudent, which stores the push key as the id.
                        final String myKeyItem=getRef(position).getKey();



                        // Arguments follow the fixed order that setDetails declares; swapping a
                        // pair would show one month's value under another month's label.
                        holder.setDetails(model.getFeeId(),model.getStudentName(),model.getFatherName(),model.getCityName(),model.getCountryName(),model.getCourseName(),model.getCourseFee(),model.getWhatsapp(),model.getJanPaid(),model.getJanDate(),model.getJanFee(),model.getFebPaid(),model.getFebDate(),model.getFebFee(),model.getMarchPaid(),model.getMarchDate(),model.getMarchFee(),model.getAprilPaid(),model.getAprilDate(),model.getAprilFee(),model.getMayPaid(),model.getMayDate(),model.getMayFee(),model.getJunePaid(),model.getJuneDate(),model.getJuneFee(),model.getJulyPaid(),model.getJulyDate(),model.getJulyFee(),model.getAugPaid(),model.getAugDate(),model.getAugFee(),model.getSepPaid(),model.getSepDate(),model.getSepFee(),model.getOctPaid(),model.getOctDate(),model.getOctFee(),model.getNovPaid(),model.getNovDate(),model.getNovFee(),model.getDecPaid(),model.getDecDate(),model.getDecFee());

                        // A tap opens the edit dialog prefilled from the model as it was bound;
                        // the row is bound again when its data changes, which refreshes the
                        // captured model.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //Here is update method with actions
                                updateStudent(model.getFeeId(),model.getStudentName(),model.getFatherName(),model.getCityName(),model.getCountryName(),model.getCourseName(),model.getCourseFee(),model.getWhatsapp(),model.getJanPaid(),model.getJanDate(),model.getJanFee(),model.getFebPaid(),model.getFebDate(),model.getFebFee(),model.getMarchPaid(),model.getMarchDate(),model.getMarchFee(),model.getAprilPaid(),model.getAprilDate(),model.getAprilFee(),model.getMayPaid(),model.getMayDate(),model.getMayFee(),model.getJunePaid(),model.getJuneDate(),model.getJuneFee(),model.getJulyPaid(),model.getJulyDate(),model.getJulyFee(),model.getAugPaid(),model.getAugDate(),model.getAugFee(),model.getSepPaid(),model.getSepDate(),model.getSepFee(),model.getOctPaid(),model.getOctDate(),model.getOctFee(),model.getNovPaid(),model.getNovDate(),model.getNovFee(),model.getDecPaid(),model.getDecDate(),model.getDecFee());

                            }
                        });
                        // Returning true consumes the long press, so it does not also count as a
                        // tap and open the edit dialog.
                        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                alertDelete(myKeyItem);
                                return true;
                            }
                        });

                        // January: three checks against the placeholders, each marking its own
                        // text red with a cross or green with a check. All three also set line1
                        // and tv1, so the last one, the fee check, decides the month badge.
                        // Example: paid "Paid", date "No Date", fee "1000" leave the date red, the
                        // paid and fee texts green, and line1 and tv1 green.
                        if(holder.tvJanPaid.getText().toString().equals("Not Paid"))
                        {
                            holder.tvJanPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvJanPaid.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line1.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv1.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvJanPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvJanPaid.setTextColor(getResources().getColor(R.color.green));
                            holder.line1.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv1.setBackgroundResource(R.drawable.news_badge_green);
                        }

                        // The date check also sets line1 and tv1, but the fee check below
                        // overwrites both, so only the date text itself keeps this colour.
                        if(holder.tvJanDate.getText().toString().equals("No Date"))
                        {
                            holder.tvJanDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvJanDate.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line1.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv1.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvJanDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvJanDate.setTextColor(getResources().getColor(R.color.green));
                            holder.line1.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv1.setBackgroundResource(R.drawable.news_badge_green);
                        }

                        // The fee check runs last for January and so decides line1 and tv1: "No
                        // Fee" gives the red badge, any other text the green one.
                        if(holder.tvJanFee.getText().toString().equals("No Fee"))
                        {
                            holder.tvJanFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvJanFee.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line1.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv1.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvJanFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvJanFee.setTextColor(getResources().getColor(R.color.green));
                            holder.line1.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv1.setBackgroundResource(R.drawable.news_badge_green);
                        }




                        // February uses line2 and tv2 with the same three checks, fee last.
                        // Matching is exact and case-sensitive, so "not paid" counts as paid.
                        if(holder.tvFebPaid.getText().toString().equals("Not Paid"))
                        {
                            holder.tvFebPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvFebPaid.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line2.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv2.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvFebPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvFebPaid.setTextColor(getResources().getColor(R.color.green));
                            holder.line2.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv2.setBackgroundResource(R.drawable.news_badge_green);
                        }

                        // A February date other than "No Date", even an empty string, turns the
                        // date text green.
                        if(holder.tvFebDate.getText().toString().equals("No Date"))
                        {
                            holder.tvFebDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvFebDate.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line2.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv2.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvFebDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvFebDate.setTextColor(getResources().getColor(R.color.green));
                            holder.line2.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv2.setBackgroundResource(R.drawable.news_badge_green);
                        }

                        // The February fee decides the badge colour, as the fee does for every
                        // month.
                        if(holder.tvFebFee.getText().toString().equals("No Fee"))
                        {
                            holder.tvFebFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvFebFee.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line2.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv2.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvFebFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvFebFee.setTextColor(getResources().getColor(R.color.green));
                            holder.line2.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv2.setBackgroundResource(R.drawable.news_badge_green);
                        }



                        // March uses line3 and tv3. Values saved through update() are trimmed, so
                        // trailing spaces never make a placeholder fail to match on that path.
                        if(holder.tvMarchPaid.getText().toString().equals("Not Paid"))
                        {
                            holder.tvMarchPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvMarchPaid.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line3.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv3.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvMarchPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvMarchPaid.setTextColor(getResources().getColor(R.color.green));
                            holder.line3.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv3.setBackgroundResource(R.drawable.news_badge_green);
                        }

                        if(holder.tvMarchDate.getText().toString().equals("No Date"))
                        {
                            holder.tvMarchDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvMarchDate.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line3.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv3.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvMarchDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvMarchDate.setTextColor(getResources().getColor(R.color.green));
                            holder.line3.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv3.setBackgroundResource(R.drawable.news_badge_green);
                        }

                        // The March fee check sets the final state of line3 and tv3.
                        if(holder.tvMarchFee.getText().toString().equals("No Fee"))
                        {
                            holder.tvMarchFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvMarchFee.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line3.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv3.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvMarchFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvMarchFee.setTextColor(getResources().getColor(R.color.green));
                            holder.line3.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv3.setBackgroundResource(R.drawable.news_badge_green);
                        }



                        // April uses line4 and tv4. The red colour comes from R.color.email_color
                        // and the green from R.color.green, as in every month.
                        if(holder.tvAprilPaid.getText().toString().equals("Not Paid"))
                        {
                            holder.tvAprilPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvAprilPaid.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line4.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv4.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvAprilPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvAprilPaid.setTextColor(getResources().getColor(R.color.green));
                            holder.line4.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv4.setBackgroundResource(R.drawable.news_badge_green);
                        }

                        if(holder.tvAprilDate.getText().toString().equals("No Date"))
                        {
                            holder.tvAprilDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvAprilDate.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line4.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv4.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvAprilDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvAprilDate.setTextColor(getResources().getColor(R.color.green));
                            holder.line4.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv4.setBackgroundResource(R.drawable.news_badge_green);
                        }

                        // The April fee check decides the badge after the paid and date checks
                        // have each set it.
                        if(holder.tvAprilFee.getText().toString().equals("No Fee"))
                        {
                            holder.tvAprilFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvAprilFee.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line4.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv4.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvAprilFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvAprilFee.setTextColor(getResources().getColor(R.color.green));
                            holder.line4.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv4.setBackgroundResource(R.drawable.news_badge_green);
                        }




                        // May uses line5 and tv5; the three texts are coloured independently, and
                        // the badge follows the fee.
                        if(holder.tvMayPaid.getText().toString().equals("Not Paid"))
                        {
                            holder.tvMayPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvMayPaid.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line5.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv5.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvMayPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvMayPaid.setTextColor(getResources().getColor(R.color.green));
                            holder.line5.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv5.setBackgroundResource(R.drawable.news_badge_green);
                        }

                        if(holder.tvMayDate.getText().toString().equals("No Date"))
                        {
                            holder.tvMayDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvMayDate.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line5.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv5.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvMayDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvMayDate.setTextColor(getResources().getColor(R.color.green));
                            holder.line5.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv5.setBackgroundResource(R.drawable.news_badge_green);
                        }

                        // May's badge follows this check alone, whatever the paid and date texts
                        // hold.
                        if(holder.tvMayFee.getText().toString().equals("No Fee"))
                        {
                            holder.tvMayFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvMayFee.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line5.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv5.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvMayFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvMayFee.setTextColor(getResources().getColor(R.color.green));
                            holder.line5.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv5.setBackgroundResource(R.drawable.news_badge_green);
                        }





                        // June uses line6 and tv6. A month whose date is filled but whose fee is
                        // still "No Fee" ends with a red badge, because the fee check wins.
                        if(holder.tvJunePaid.getText().toString().equals("Not Paid"))
                        {
                            holder.tvJunePaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvJunePaid.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line6.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv6.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvJunePaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvJunePaid.setTextColor(getResources().getColor(R.color.green));
                            holder.line6.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv6.setBackgroundResource(R.drawable.news_badge_green);
                        }

                        if(holder.tvJuneDate.getText().toString().equals("No Date"))
                        {
                            holder.tvJuneDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvJuneDate.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line6.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv6.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvJuneDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvJuneDate.setTextColor(getResources().getColor(R.color.green));
                            holder.line6.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv6.setBackgroundResource(R.drawable.news_badge_green);
                        }

                        // The June fee check fixes line6 and tv6.
                        if(holder.tvJuneFee.getText().toString().equals("No Fee"))
                        {
                            holder.tvJuneFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvJuneFee.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line6.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv6.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvJuneFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvJuneFee.setTextColor(getResources().getColor(R.color.green));
                            holder.line6.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv6.setBackgroundResource(R.drawable.news_badge_green);
                        }




                        // July uses line7 and tv7, with the same exact-match rules against "Not
                        // Paid", "No Date" and "No Fee".
                        if(holder.tvJulyPaid.getText().toString().equals("Not Paid"))
                        {
                            holder.tvJulyPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvJulyPaid.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line7.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv7.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvJulyPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvJulyPaid.setTextColor(getResources().getColor(R.color.green));
                            holder.line7.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv7.setBackgroundResource(R.drawable.news_badge_green);
                        }

                        if(holder.tvJulyDate.getText().toString().equals("No Date"))
                        {
                            holder.tvJulyDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvJulyDate.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line7.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv7.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvJulyDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvJulyDate.setTextColor(getResources().getColor(R.color.green));
                            holder.line7.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv7.setBackgroundResource(R.drawable.news_badge_green);
                        }

                        // The July fee check decides the badge.
                        if(holder.tvJulyFee.getText().toString().equals("No Fee"))
                        {
                            holder.tvJulyFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvJulyFee.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line7.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv7.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvJulyFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvJulyFee.setTextColor(getResources().getColor(R.color.green));
                            holder.line7.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv7.setBackgroundResource(R.drawable.news_badge_green);
                        }



                        // August uses line8 and tv8. A record written with the addStudent
                        // placeholders shows August fully red until edited.
                        if(holder.tvAugPaid.getText().toString().equals("Not Paid"))
                        {
                            holder.tvAugPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvAugPaid.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line8.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv8.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvAugPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvAugPaid.setTextColor(getResources().getColor(R.color.green));
                            holder.line8.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv8.setBackgroundResource(R.drawable.news_badge_green);
                        }

                        if(holder.tvAugDate.getText().toString().equals("No Date"))
                        {
                            holder.tvAugDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvAugDate.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line8.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv8.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvAugDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvAugDate.setTextColor(getResources().getColor(R.color.green));
                            holder.line8.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv8.setBackgroundResource(R.drawable.news_badge_green);
                        }

                        // The August fee check decides line8 and tv8.
                        if(holder.tvAugFee.getText().toString().equals("No Fee"))
                        {
                            holder.tvAugFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvAugFee.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line8.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv8.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvAugFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvAugFee.setTextColor(getResources().getColor(R.color.green));
                            holder.line8.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv8.setBackgroundResource(R.drawable.news_badge_green);
                        }




                        // September uses line9 and tv9.
                        if(holder.tvSepPaid.getText().toString().equals("Not Paid"))
                        {
                            holder.tvSepPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvSepPaid.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line9.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv9.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvSepPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvSepPaid.setTextColor(getResources().getColor(R.color.green));
                            holder.line9.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv9.setBackgroundResource(R.drawable.news_badge_green);
                        }

                        if(holder.tvSepDate.getText().toString().equals("No Date"))
                        {
                            holder.tvSepDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvSepDate.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line9.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv9.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvSepDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvSepDate.setTextColor(getResources().getColor(R.color.green));
                            holder.line9.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv9.setBackgroundResource(R.drawable.news_badge_green);
                        }

                        // The September fee check sets the final badge state.
                        if(holder.tvSepFee.getText().toString().equals("No Fee"))
                        {
                            holder.tvSepFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvSepFee.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line9.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv9.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvSepFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvSepFee.setTextColor(getResources().getColor(R.color.green));
                            holder.line9.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv9.setBackgroundResource(R.drawable.news_badge_green);
                        }



                        // October uses line10 and tv10; the holder's view names here use tvOct
                        // even though the edit dialog's fields use etOCt.
                        if(holder.tvOctPaid.getText().toString().equals("Not Paid"))
                        {
                            holder.tvOctPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvOctPaid.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line10.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv10.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvOctPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvOctPaid.setTextColor(getResources().getColor(R.color.green));
                            holder.line10.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv10.setBackgroundResource(R.drawable.news_badge_green);
                        }

                        if(holder.tvOctDate.getText().toString().equals("No Date"))
                        {
                            holder.tvOctDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvOctDate.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line10.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv10.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvOctDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvOctDate.setTextColor(getResources().getColor(R.color.green));
                            holder.line10.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv10.setBackgroundResource(R.drawable.news_badge_green);
                        }

                        // The October fee check decides line10 and tv10.
                        if(holder.tvOctFee.getText().toString().equals("No Fee"))
                        {
                            holder.tvOctFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvOctFee.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line10.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv10.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvOctFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvOctFee.setTextColor(getResources().getColor(R.color.green));
                            holder.line10.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv10.setBackgroundResource(R.drawable.news_badge_green);
                        }



                        // November uses line11 and tv11.
                        if(holder.tvNovPaid.getText().toString().equals("Not Paid"))
                        {
                            holder.tvNovPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvNovPaid.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line11.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv11.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvNovPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvNovPaid.setTextColor(getResources().getColor(R.color.green));
                            holder.line11.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv11.setBackgroundResource(R.drawable.news_badge_green);
                        }

                        if(holder.tvNovDate.getText().toString().equals("No Date"))
                        {
                            holder.tvNovDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvNovDate.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line11.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv11.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvNovDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvNovDate.setTextColor(getResources().getColor(R.color.green));
                            holder.line11.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv11.setBackgroundResource(R.drawable.news_badge_green);
                        }

                        // The November fee check decides the badge.
                        if(holder.tvNovFee.getText().toString().equals("No Fee"))
                        {
                            holder.tvNovFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvNovFee.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line11.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv11.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvNovFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvNovFee.setTextColor(getResources().getColor(R.color.green));
                            holder.line11.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv11.setBackgroundResource(R.drawable.news_badge_green);
                        }




                        // December uses line12 and tv12, the last of the twelve month groups.
                        if(holder.tvDecPaid.getText().toString().equals("Not Paid"))
                        {
                            holder.tvDecPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvDecPaid.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line12.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv12.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvDecPaid.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvDecPaid.setTextColor(getResources().getColor(R.color.green));
                            holder.line12.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv12.setBackgroundResource(R.drawable.news_badge_green);
                        }

                        if(holder.tvDecDate.getText().toString().equals("No Date"))
                        {
                            holder.tvDecDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvDecDate.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line12.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv12.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvDecDate.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvDecDate.setTextColor(getResources().getColor(R.color.green));
                            holder.line12.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv12.setBackgroundResource(R.drawable.news_badge_green);
                        }

                        // The December fee check is the final colour step of the binding.
                        if(holder.tvDecFee.getText().toString().equals("No Fee"))
                        {
                            holder.tvDecFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_baseline_highlight_off_24,0);
                            holder.tvDecFee.setTextColor(getResources().getColor(R.color.email_color));
                            holder.line12.setBackgroundResource(R.drawable.round_corner_btn);
                            holder.tv12.setBackgroundResource(R.drawable.news_badge);
                        }else
                        {
                            holder.tvDecFee.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_check_green,0);
                            holder.tvDecFee.setTextColor(getResources().getColor(R.color.green));
                            holder.line12.setBackgroundResource(R.drawable.round_corner_green);
                            holder.tv12.setBackgroundResource(R.drawable.news_badge_green);
                        }








                        // Reads the number and message from this row's views, which setDetails
                        // filled from the record, then opens the chat link the same way
                        // SendwhatsApp does. A blank number is still sent as an empty phone
                        // parameter.
                        holder.whatsappBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String number=holder.tvgetNumber.getText().toString();
                                holder.tvgetNumber.setText(number);
                                String message=holder.message.getText().toString();
                                holder.message.setText(message);
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_MAIN);
                                sendIntent.setAction(Intent.ACTION_VIEW);
                                // Uri.encode keeps the multi-line reminder intact inside the text
                                // parameter, including its asterisks and the closing line.
                                String url = "https://api.whatsapp.com/send?phone="+Uri.encode(number)+"&text=" + Uri.encode(message);
                                sendIntent.setPackage("com.whatsapp.w4b");
                                sendIntent.setData(Uri.parse(url));
                                startActivity(sendIntent);

                            }
                        });

                        // Uses ACTION_SENDTO with an smsto: URI, so only apps that handle that
                        // scheme resolve it. The reminder goes in the sms_body extra, and the
                        // recipient is the same number the WhatsApp button uses.
                        holder.smsBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String number=holder.tvgetNumber.getText().toString();
                                holder.tvgetNumber.setText(number);
                                String message=holder.message.getText().toString();
                                holder.message.setText(message);
                                Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", number, null));
                                sms.putExtra("sms_body", message);
                                startActivity(sms);
                            }
                        });



                    }
                };

        // startListening attaches the database listeners; rows appear once the first data for the
        // teacher node arrives.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with startListening in onStart. The next onStart builds a new adapter instead of
        // restarting this one.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Detaches from the narrowed teacher reference, the same one the listener was added to in
        // onCreate, before the activity is torn down.
        databaseTeacherAdmin.removeEventListener(countListener);
        super.onDestroy();
    }



    /**
     * Asks for a confirmation entry before deleting the record at key id. The delete runs only
     * when the text equals "17" exactly, with no trimming, so " 17" is refused. A wrong entry
     * shows a toast and keeps the dialog open for another try.
     */
    public void alertDelete(String id) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater().inflate(R.layout.warning_delete, null);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        Button deleteBtn =(Button)dialogView.findViewById(R.id.delete);
        Button cancelBtn =(Button)dialogView.findViewById(R.id.cancel);
        final EditText etConfirm=dialogView.findViewById(R.id.etConfirm);

        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String holdConfirmNum=etConfirm.getText().toString();
                if(holdConfirmNum.equals("17"))
                {
                    // The delete is issued before the toast. removeValue runs asynchronously, and
                    // the list and count update through their listeners once it is applied.
                    deleteRef(id);

                    alertDialog.dismiss();
                    Toast.makeText(Students_Activity_Fee2020.this, "Delete Successfully",Toast.LENGTH_LONG).show();
                }else {
                    Toast.makeText(Students_Activity_Fee2020.this, "You have enter invalid answer",Toast.LENGTH_LONG).show();
                }

            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }
    /**
     * Removes the record node and all of its children under the teacher reference.
     */
    private void deleteRef(String id) {

        databaseTeacherAdmin.child(id).removeValue();
    }

    /**
     * Row holder whose view fields are looked up in field initializers. Java runs field
     * initializers after the super(itemView) call in the constructor, so itemView is already set
     * when they run. Month views come in groups of lineN, tvN and the paid, date and fee texts,
     * where N runs from 1 for January to 12 for December.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder
    {

        /**
         * Holds the reminder text that setDetails builds; both contact buttons read it back when
         * pressed.
         */
        TextView message = (TextView)itemView.findViewById(R.id.message);
        ImageButton whatsappBtn =(ImageButton)itemView.findViewById(R.id.whatsAppBtn);
        /**
         * Holds the WhatsApp number; both contact buttons use it as the recipient.
         */
        TextView tvgetNumber=(TextView)itemView.findViewById(R.id.tvgetNumber);
        ImageView smsBtn =(ImageView) itemView.findViewById(R.id.smsBtn);

        /**
         * The month containers and badges that onBindViewHolder colours red or green according to
         * each month's fee text.
         */
        LinearLayout   line1 =(LinearLayout)itemView.findViewById(R.id.line1);
        LinearLayout  line2 =(LinearLayout)itemView.findViewById(R.id.line2);
        LinearLayout   line3 =(LinearLayout)itemView.findViewById(R.id.line3);
        LinearLayout  line4 =(LinearLayout)itemView.findViewById(R.id.line4);
        LinearLayout   line5 =(LinearLayout)itemView.findViewById(R.id.line5);
        LinearLayout  line6 =(LinearLayout)itemView.findViewById(R.id.line6);
        LinearLayout   line7 =(LinearLayout)itemView.findViewById(R.id.line7);
        LinearLayout  line8 =(LinearLayout)itemView.findViewById(R.id.line8);
        LinearLayout   line9 =(LinearLayout)itemView.findViewById(R.id.line9);
        LinearLayout  line10 =(LinearLayout)itemView.findViewById(R.id.line10);
        LinearLayout   line11 =(LinearLayout)itemView.findViewById(R.id.line11);
        LinearLayout  line12 =(LinearLayout)itemView.findViewById(R.id.line12);
        TextView tv1=(TextView)itemView.findViewById(R.id.tv1);
        TextView tv2=(TextView)itemView.findViewById(R.id.tv2);
        TextView tv3=(TextView)itemView.findViewById(R.id.tv3);
        TextView tv4=(TextView)itemView.findViewById(R.id.tv4);
        TextView tv5=(TextView)itemView.findViewById(R.id.tv5);
        TextView tv6=(TextView)itemView.findViewById(R.id.tv6);
        TextView tv7=(TextView)itemView.findViewById(R.id.tv7);
        TextView tv8=(TextView)itemView.findViewById(R.id.tv8);
        TextView tv9=(TextView)itemView.findViewById(R.id.tv9);
        TextView tv10=(TextView)itemView.findViewById(R.id.tv10);
        TextView tv11=(TextView)itemView.findViewById(R.id.tv11);
        TextView tv12=(TextView)itemView.findViewById(R.id.tv12);
        TextView tvJanPaid=(TextView) itemView.findViewById(R.id.tvJanPaid);
        TextView tvJanDate=(TextView)itemView.findViewById(R.id.tvJanDate);
        TextView tvJanFee=(TextView)itemView.findViewById(R.id.tvJanFee);
        TextView tvFebPaid=(TextView)itemView.findViewById(R.id.tvFebPaid);
        TextView tvFebDate=(TextView)itemView.findViewById(R.id.tvFebDate);
        TextView tvFebFee=(TextView)itemView.findViewById(R.id.tvFebFee);
        TextView tvMarchPaid=(TextView)itemView.findViewById(R.id.tvMarchPaid);
        TextView tvMarchDate=(TextView)itemView.findViewById(R.id.tvMarchDate);
        TextView tvMarchFee=(TextView)itemView.findViewById(R.id.tvMarchFee);
        TextView tvAprilPaid=(TextView)itemView.findViewById(R.id.tvAprilPaid);
        TextView tvAprilDate=(TextView)itemView.findViewById(R.id.tvAprilDate);
        TextView tvAprilFee=(TextView)itemView.findViewById(R.id.tvAprilFee);
        TextView tvMayPaid=(TextView)itemView.findViewById(R.id.tvMayPaid);
        TextView tvMayDate=(TextView)itemView.findViewById(R.id.tvMayDate);
        TextView tvMayFee=(TextView)itemView.findViewById(R.id.tvMayFee);
        TextView tvJunePaid=(TextView)itemView.findViewById(R.id.tvJunePaid);
        TextView tvJuneDate=(TextView)itemView.findViewById(R.id.tvJuneDate);
        TextView tvJuneFee=(TextView)itemView.findViewById(R.id.tvJuneFee);
        TextView tvJulyPaid=(TextView)itemView.findViewById(R.id.tvJulyPaid);
        TextView tvJulyDate=(TextView)itemView.findViewById(R.id.tvJulyDate);
        TextView tvJulyFee=(TextView)itemView.findViewById(R.id.tvJulyFee);
        TextView tvAugPaid=(TextView)itemView.findViewById(R.id.tvAugPaid);
        TextView tvAugDate=(TextView)itemView.findViewById(R.id.tvAugDate);
        TextView tvAugFee=(TextView)itemView.findViewById(R.id.tvAugFee);
        TextView tvSepPaid=(TextView)itemView.findViewById(R.id.tvSepPaid);
        TextView tvSepDate=(TextView)itemView.findViewById(R.id.tvSepDate);
        TextView tvSepFee=(TextView)itemView.findViewById(R.id.tvSepFee);
        TextView tvOctPaid=(TextView)itemView.findViewById(R.id.tvOctPaid);
        TextView tvOctDate=(TextView)itemView.findViewById(R.id.tvOctDate);
        TextView tvOctFee=(TextView)itemView.findViewById(R.id.tvOctFee);
        TextView tvNovPaid=(TextView)itemView.findViewById(R.id.tvNovPaid);
        TextView tvNovDate=(TextView)itemView.findViewById(R.id.tvNovDate);
        TextView tvNovFee=(TextView)itemView.findViewById(R.id.tvNovFee);
        TextView tvDecPaid=(TextView)itemView.findViewById(R.id.tvDecPaid);
        TextView tvDecDate=(TextView)itemView.findViewById(R.id.tvDecDate);
        TextView tvDecFee=(TextView)itemView.findViewById(R.id.tvDecFee);


        public BlogViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Writes one record's values into the row; the id argument is not displayed. Views are
         * looked up again by id into locals, which are the same views the holder's fields hold.
         */
        public void setDetails(String id,String studentName, String fatherName, String cityName,String countryName,String courseName, final String courseFee,String whatsapp,  String janPaid, String janDate, String janFee, String febPaid, String febDate, String febFee, String marchPaid, String marchDate, String marchFee, String aprilPaid, String  aprilDate, String aprilFee, String mayPaid, String  mayDate, String mayFee, String junePaid, String juneDate,  String juneFee, String julyPaid, String julyDate, String julyFee, String augPaid, String augDate,  String augFee, String sepPaid, String sepDate, String sepFee, String octPaid, String   octDate, String octFee, String novPaid, String novDate, String novFee, String decPaid,  String decDate, String decFee)
        {
            TextView tvStudentName = (TextView)itemView.findViewById(R.id.tvStudentName);
            tvStudentName.setText(studentName);

            TextView tvFatherName = (TextView)itemView.findViewById(R.id.tvFatherName);
            tvFatherName.setText(fatherName);

            TextView tvCityName = (TextView)itemView.findViewById(R.id.tvCityName);
            tvCityName.setText(cityName);

            TextView tvCountryName = (TextView)itemView.findViewById(R.id.tvCountryName);
            tvCountryName.setText(countryName);

            TextView tvCourseName = (TextView)itemView.findViewById(R.id.tvCourseName);
            tvCourseName.setText(courseName);

            TextView tvCourseFee = (TextView)itemView.findViewById(R.id.tvCourseFee);

            TextView tvgetNumber = (TextView)itemView.findViewById(R.id.tvgetNumber);
            tvgetNumber.setText(whatsapp);

            tvCourseFee.setText(courseFee);

            TextView message = (TextView)itemView.findViewById(R.id.message);
            // Reminder text built from name, course and fee. The same template is repeated in
            // updateStudent, so the two copies must be edited together to stay alike.
            message.setText("*(Your fee details here)* \n \n*Student Name :*\n"+studentName+" \n *Course Name :*\n"+courseName+" \n *Course Fee :*"+courseFee+" Per Month\n"+"Your pending fee month\n\n*Please submit your fee soon  جزاک اللہ*");


            // Month texts are set here before onBindViewHolder runs its colour checks, which read
            // these same views back.
            TextView tvJanPaid = (TextView)itemView.findViewById(R.id.tvJanPaid);
            tvJanPaid.setText(janPaid);
            TextView tvJanDate = (TextView)itemView.findViewById(R.id.tvJanDate);
            tvJanDate.setText(janDate);
            TextView tvJanFee = (TextView)itemView.findViewById(R.id.tvJanFee);
            tvJanFee.setText(janFee);
            TextView tvFebPaid = (TextView)itemView.findViewById(R.id.tvFebPaid);
            tvFebPaid.setText(febPaid);
            TextView tvFebDate = (TextView)itemView.findViewById(R.id.tvFebDate);
            tvFebDate.setText(febDate);
            TextView tvFebFee = (TextView)itemView.findViewById(R.id.tvFebFee);
            tvFebFee.setText(febFee);
            TextView tvMarchPaid = (TextView)itemView.findViewById(R.id.tvMarchPaid);
            tvMarchPaid.setText(marchPaid);
            TextView tvMarchDate = (TextView)itemView.findViewById(R.id.tvMarchDate);
            tvMarchDate.setText(marchDate);
            TextView tvMarchFee = (TextView)itemView.findViewById(R.id.tvMarchFee);
            tvMarchFee.setText(marchFee);
            TextView tvAprilPaid = (TextView)itemView.findViewById(R.id.tvAprilPaid);
            tvAprilPaid.setText(aprilPaid);
            TextView tvAprilDate = (TextView)itemView.findViewById(R.id.tvAprilDate);
            tvAprilDate.setText(aprilDate);
            TextView tvAprilFee = (TextView)itemView.findViewById(R.id.tvAprilFee);
            tvAprilFee.setText(aprilFee);
            TextView tvMayPaid = (TextView)itemView.findViewById(R.id.tvMayPaid);
            tvMayPaid.setText(mayPaid);
            TextView tvMayDate = (TextView)itemView.findViewById(R.id.tvMayDate);
            tvMayDate.setText(mayDate);
            TextView tvMayFee = (TextView)itemView.findViewById(R.id.tvMayFee);
            tvMayFee.setText(mayFee);
            TextView tvJunePaid = (TextView)itemView.findViewById(R.id.tvJunePaid);
            tvJunePaid.setText(junePaid);
            TextView tvJuneDate = (TextView)itemView.findViewById(R.id.tvJuneDate);
            tvJuneDate.setText(juneDate);
            TextView tvJuneFee = (TextView)itemView.findViewById(R.id.tvJuneFee);
            tvJuneFee.setText(juneFee);
            TextView tvJulyPaid = (TextView)itemView.findViewById(R.id.tvJulyPaid);
            tvJulyPaid.setText(julyPaid);
            TextView tvJulyDate = (TextView)itemView.findViewById(R.id.tvJulyDate);
            tvJulyDate.setText(julyDate);
            TextView tvJulyFee = (TextView)itemView.findViewById(R.id.tvJulyFee);
            tvJulyFee.setText(julyFee);
            TextView tvAugPaid = (TextView)itemView.findViewById(R.id.tvAugPaid);
            tvAugPaid.setText(augPaid);
            TextView tvAugDate = (TextView)itemView.findViewById(R.id.tvAugDate);
            tvAugDate.setText(augDate);
            TextView tvAugFee = (TextView)itemView.findViewById(R.id.tvAugFee);
            tvAugFee.setText(augFee);
            TextView tvSepPaid = (TextView)itemView.findViewById(R.id.tvSepPaid);
            tvSepPaid.setText(sepPaid);
            TextView tvSepDate = (TextView)itemView.findViewById(R.id.tvSepDate);
            tvSepDate.setText(sepDate);
            TextView tvSepFee = (TextView)itemView.findViewById(R.id.tvSepFee);
            tvSepFee.setText(sepFee);
            TextView tvOctPaid = (TextView)itemView.findViewById(R.id.tvOctPaid);
            tvOctPaid.setText(octPaid);
            TextView tvOctDate= (TextView)itemView.findViewById(R.id.tvOctDate);
            tvOctDate.setText(octDate);
            TextView tvOctFee = (TextView)itemView.findViewById(R.id.tvOctFee);
            tvOctFee.setText(octFee);
            TextView tvNovPaid = (TextView)itemView.findViewById(R.id.tvNovPaid);
            tvNovPaid.setText(novPaid);
            TextView tvNovDate = (TextView)itemView.findViewById(R.id.tvNovDate);
            tvNovDate.setText(novDate);
            TextView tvNovFee = (TextView)itemView.findViewById(R.id.tvNovFee);
            tvNovFee.setText(novFee);
            TextView tvDecPaid = (TextView)itemView.findViewById(R.id.tvDecPaid);
            tvDecPaid.setText(decPaid);
            TextView tvDecDate = (TextView)itemView.findViewById(R.id.tvDecDate);
            tvDecDate.setText(decDate);
            TextView tvDecFee = (TextView)itemView.findViewById(R.id.tvDecFee);
            tvDecFee.setText(decFee);

        }
    }
    /**
     * Returns a new horizontal shake: the view moves up to 10 pixels to the right, and
     * CycleInterpolator(7) turns the 500 ms run into seven back-and-forth cycles of about 71 ms
     * each. A new instance per call lets several fields shake independently of one another.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }


}
