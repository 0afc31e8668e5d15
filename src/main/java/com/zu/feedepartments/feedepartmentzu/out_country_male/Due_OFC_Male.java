/*
 * Keeps a live list of students who still owe fees under the OFCDueMale node and moves each one
 * out of it. onCreate binds the database nodes and a live child count, onStart binds the list, and
 * each row opens an edit dialog whose buttons update, delete, message or move the student. A move
 * to paid or left may first pass through a bank choice and an amount dialog that adds to a running
 * total, then a delayed step copies the form into the paid or left node under a new key and
 * removes the due entry. The form fields and the amount dialog field are shared between dialogs,
 * so the delayed steps read whichever form was opened last.
 */
package com.zu.feedepartments.feedepartmentzu.out_country_male;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.zu.feedepartments.feedepartmentzu.fee_room_2020.fee_male2020.Students_Activity_Fee2020_Male;
import com.zu.feedepartments.feedepartmentzu.pak_female_fees.Dues;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

/**
 * Activity for the due list; every move, edit and delete is keyed by the student id of the row
 * that opened the dialog.
 */
public class Due_OFC_Male extends AppCompatActivity {
    List<Dues> blogList;
    /**
     * Due node: it feeds the list and the count, and it receives new students, edits and
     * deletions.
     */
    DatabaseReference databaseDue;
    /**
     * Paid node; openCard writes a copy of the form here under a fresh push key.
     */
    DatabaseReference databasePaid;
    /**
     * Left node; openCardLeft and the left-without-payment button write copies here under fresh
     * push keys.
     */
    private DatabaseReference databaseLeft;
    /**
     * Running-total nodes; each amount dialog reads one fixed child, such as totalUBL under
     * databaseUBL, and adds to it.
     */
    private DatabaseReference databaseEasyPaisa;
    private DatabaseReference databaseJazzCash;
    private DatabaseReference databaseUBL;
    private DatabaseReference databaseHBL;
    private DatabaseReference databaseMCB;
    private DatabaseReference databaseBaroda;
    ImageView pyaraGumbad;
    /**
     * Shared by every amount dialog and paidOrNot; each one overwrites it, so an uncheck or add
     * handler dismisses whichever of these dialogs was assigned last.
     */
    AlertDialog alertDialog;
    /**
     * Rebound by showUpdatedialog and, except for the course field, by addStudent; openCard and
     * openCardLeft read them 2000 ms later, so they copy the form that was bound last.
     */
    private EditText etStudentName, etCourseName,
            etStartDate, etPaidDate, etTotalFee,
            etMobileNumber,etDiscountFee;

    TextView tvDepartmentCount;
    /**
     * Last child count of the due node, set only by the count listener.
     */
    int departmenCount = 0;
    /**
     * Kept so that onDestroy can detach the same listener that onCreate attached.
     */
    private ValueEventListener countListener;
    /**
     * Runs the delayed moves on the main thread; onDestroy clears it so that no move runs after
     * the activity is gone.
     */
    private final Handler cardHandler = new Handler();

    /**
     * Holds the last row view inflated by the adapter; the locals named mView in the dialog
     * methods shadow it.
     */
    View mView;
    private RecyclerView mBloglist;
    private LinearLayoutManager mLayoutManager;
    /**
     * Null until onStart builds it, and rebuilt on each onStart.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    private ArrayList<Dues> arrayList;
    /**
     * Binds the database nodes, sets up the list layout and starts the live count; the list data
     * itself is attached in onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_due__pak__female);

        // All these paths are absolute from the database root; the due, paid and left nodes hold
        // student entries keyed by push ids.
        databaseDue = FirebaseDatabase.getInstance().getReference("OFCDueMale");
        databasePaid = FirebaseDatabase.getInstance().getReference("OFCPaidMale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("OFCLeftMale");
        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");
        databaseBaroda = FirebaseDatabase.getInstance().getReference("Total BarodaAmount");

        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        // This manager is replaced a few lines later; only the reversed one below stays in use.
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        mLayoutManager = new LinearLayoutManager(Due_OFC_Male.this);
        // With reverse layout and stack-from-end, the last child in key order is drawn at the top,
        // so the newest push key appears first.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // The adapter is still null at this point; onStart sets the real one and starts it
        // listening.
        mBloglist.setAdapter(firebaseRecyclerAdapter);

        blogList = new ArrayList<>();

        // Keeps a local copy of the due node in step with the server, so the list and count can
        // fill from cache.
        databaseDue.keepSynced(true);

        arrayList = new ArrayList<>();
        final TextView tvCount = findViewById(R.id.tvTotalItem);



        // Fires once with the current data and again on every change, until onDestroy removes it.
        countListener = databaseDue.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                if (dataSnapshot.exists()) {
                    // The count of direct children is shown, for example 3 pushed students give
                    // "3"; an empty or absent node takes the else branch and shows "0".
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                } else {
                    tvCount.setText("0");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Shows the add form, fills the fee from the chosen course, checks that every field has text
     * and pushes a new Dues under the due node. The View argument is not read.
     */
    public void addStudent(View view) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View mView = getLayoutInflater().inflate(R.layout.add_student_due_dialog, null);
        mBuilder.setView(mView);
        mBuilder.setTitle("Add Student");
        // This local dialog shadows the shared field, so only this form's own cancel and add
        // handlers close it.
        final AlertDialog alertDialog = mBuilder.create();
        alertDialog.show();
        // These assignments rebind the shared fields to this form; the course field is a separate
        // local below and leaves the shared one untouched.
        etStudentName = mView.findViewById(R.id.etStudentName);
        etStartDate = mView.findViewById(R.id.etStartDate);
        etPaidDate = mView.findViewById(R.id.etPaidDate);
        etTotalFee = mView.findViewById(R.id.etTotalFee);
        etDiscountFee = mView.findViewById(R.id.etDiscountfee);
        etMobileNumber = mView.findViewById(R.id.etMobielNumber);
        // Suggestions for the course box; the fee lookup below matches these exact strings.
        final String[] courses = new String[] { "Madani Qaida","Nazira Quran","Hifz-e-Quran", "Dars-e-Nizami",
                "Arabic Grammar","Bahar-e-Shariat", "Aqaid-o-Fiqah","Tasawuf Course","Imamat Course","Farz Uloom",
                "Tafsir Quran","Tarjuma Tul Quran", "Shariat Course", "Namaz Course","Taharat Course","Ramadhan Course",
                "Zakat Course","Qurbani K Ahkam", "Hajj Course", "Umrah Course", "Sunnat Nikah Course",
                "Tajheez Takfeen","Fatawa Rizwiyah","Qiraat Course", "Naat Course", "Urdu Course"
        };
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(Due_OFC_Male.this,
                        R.layout.checked_tv,courses);
        // A local AutoCompleteTextView, so the shared etCourseName field keeps pointing to the
        // last update form, if any.
        final AutoCompleteTextView etCourseName = mView.findViewById(R.id.etCourseName);
        // Suggestions appear after the first typed character.
        etCourseName.setThreshold(1);
        etCourseName.setAdapter(adapter);
        etCourseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                // The match is exact and case-sensitive, with no trimming. For example, picking
                // "Hifz-e-Quran" sets the fee to "40$", while "hifz-e-quran" or text with a
                // trailing space matches nothing and leaves the fee unchanged.
                if (etCourseName.getText().toString().equals("Madani Qaida")) {
                    etTotalFee.setText("30$");

                }else if (etCourseName.getText().toString().equals("Nazira Quran")) {
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Hifz-e-Quran")) {
                    etTotalFee.setText("40$");
                }else if (etCourseName.getText().toString().equals("Dars-e-Nizami")) {
                    etTotalFee.setText("45$");
                }else if (etCourseName.getText().toString().equals("Arabic Grammar")) {
                    etTotalFee.setText("40$");
                }else if (etCourseName.getText().toString().equals("Bahar-e-Shariat")) {
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Aqaid-o-Fiqah")) {
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Tasawuf Course")) {
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Imamat Course")) {
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Farz Uloom")) {
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Tafsir Quran")) {
                    etTotalFee.setText("40$");
                }else if (etCourseName.getText().toString().equals("Tarjuma Tul Quran")) {
                    etTotalFee.setText("35$");
                }else if (etCourseName.getText().toString().equals("Shariat Course")) {
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Namaz Course")) {
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Taharat Course")) {
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Ramadhan Course")) {
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Zakat Course")) {
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Qurbani K Ahkam")) {
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Hajj Course")) {
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Umrah Course")) {
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Sunnat Nikah Course")) {
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Tajheez Takfeen")) {
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Fatawa Rizwiyah")) {
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Qiraat Course")) {
                    etTotalFee.setText("45$");
                }else if (etCourseName.getText().toString().equals("Naat Course")) {
                    etTotalFee.setText("45$");
                }
                else if (etCourseName.getText().toString().equals("Urdu Course")) {
                    etTotalFee.setText("40$");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        ImageView addButton = mView.findViewById(R.id.add);
        ImageView cancel = mView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        // One player per form; it is released when the form closes, so it must not be started
        // after dismissal.
        final MediaPlayer errorSound = MediaPlayer.create(Due_OFC_Male.this,
                R.raw.error);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                errorSound.release();
            }
        });
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Trimming means a field holding only spaces counts as blank in the checks below.
                String studentName = etStudentName.getText().toString().trim();
                String courseName = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String mobileNumber = etMobileNumber.getText().toString().trim();

                // Each check returns at the first blank field, marks it and leaves the dialog open.
                if (TextUtils.isEmpty(studentName) ) {
                    etStudentName.setError("This fields can't be blank");
                    etStudentName.startAnimation(shakeError());
                    errorSound.start();
                    return;
                } else if (TextUtils.isEmpty(courseName)) {
                    etCourseName.setError("This fields can't be blank");
                    etCourseName.startAnimation(shakeError());
                    errorSound.start();
                    return;
                } else if (TextUtils.isEmpty(startDate)) {
                    etStartDate.setError("This fields can't be blank");
                    etStartDate.startAnimation(shakeError());
                    errorSound.start();
                    return;
                } else if (TextUtils.isEmpty(paidDate)) {
                    etPaidDate.setError("This fields can't be blank");
                    etPaidDate.startAnimation(shakeError());
                    errorSound.start();
                    return;
                } else if (TextUtils.isEmpty(totalFee)) {
                    etTotalFee.setError("This fields can't be blank");
                    etTotalFee.startAnimation(shakeError());
                    errorSound.start();
                    return;
                } else if (TextUtils.isEmpty(discountFee)) {
                    etDiscountFee.setError("This fields can't be blank");
                    etDiscountFee.startAnimation(shakeError());
                    errorSound.start();
                    return;
                }else if (TextUtils.isEmpty(mobileNumber)) {
                    etMobileNumber.setError("This fields can't be blank");
                    etMobileNumber.startAnimation(shakeError());
                    errorSound.start();
                    return;
                }else if (studentName.isEmpty()) {
                    // If value is not entered
                    // display below message
                    Toast.makeText(Due_OFC_Male.this,
                            "You should enter a name",
                            Toast.LENGTH_LONG).show();
                }else {
                    // The push key is both the database child name and the id stored inside the
                    // object, so getRef(position).getKey() and getStudentId() agree for entries
                    // created here.
                    String id = databaseDue.push().getKey();
                    // creating a Dues object
                    Dues dues = new Dues(id,studentName,courseName,
                            startDate,paidDate,totalFee,discountFee,mobileNumber);
                    // saving the student
                    databaseDue.child(id).setValue(dues);
                    // displaying a success toast
                    Toast.makeText(Due_OFC_Male.this,
                            "Student Added",
                            Toast.LENGTH_LONG).show();

                }

                // Reached only when every field passed, because each failed check returns before
                // this line.
                alertDialog.dismiss();

            }
        });

    }

    /**
     * Returns a new animation on each call, so several fields can shake independently.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        // CycleInterpolator(7) maps progress t to sin(2π·7·t), so the x offset swings between -10
        // and +10 px seven times in 500 ms, about 71 ms per swing.
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    /**
     * Opens the edit form for one due entry and wires its six actions. studentid is the key used
     * for every update, delete and move started from here.
     */
    private void showUpdatedialog(final String studentid, final String studentName, String courseName,
                                  String startDate, String paidDate, String totalFee,String discountFee,
                                  String mobileNumber) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(Due_OFC_Male.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.update_due_female_dialog, null);

        mBuilder.setView(dialogView);
        mBuilder.setTitle("Updating student\n" + studentName);
        final AlertDialog alertDialog = mBuilder.create();
        alertDialog.show();

        // Rebinds every shared form field, including the course field, to this dialog, so later
        // reads by updateDues, SendwhatsApp and the delayed moves see these views.
        etStudentName = dialogView.findViewById(R.id.etStudentName);
        etCourseName = dialogView.findViewById(R.id.etCourseName);
        etStartDate = dialogView.findViewById(R.id.etStartDate);
        etPaidDate = dialogView.findViewById(R.id.etPaidDate);
        etTotalFee = dialogView.findViewById(R.id.etTotalFee);
        etDiscountFee = dialogView.findViewById(R.id.etDiscountfee);
        etMobileNumber = dialogView.findViewById(R.id.etMobielNumber);

        // The fields are prefilled from the row's model, so an unchanged form writes back the same
        // values.
        etStudentName.setText(studentName);
        etCourseName.setText(courseName);
        etStartDate.setText(startDate);
        etPaidDate.setText(paidDate);
        etTotalFee.setText(totalFee);
        etDiscountFee.setText(discountFee);
        etMobileNumber.setText(mobileNumber);

        final MediaPlayer errorSound = MediaPlayer.create(Due_OFC_Male.this,
                R.raw.error);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                errorSound.release();
            }
        });

        final Button paidButton =  dialogView.findViewById(R.id.PaidBtn);
        final Button updateButton =  dialogView.findViewById(R.id.update);

        final Button deleteButton = dialogView.findViewById(R.id.delete);

        ImageButton btnWhatsapp = dialogView.findViewById(R.id.whatsApp);

        btnWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uses the mobile number currently in this form, including any edit not yet saved.
                SendwhatsApp();
                alertDialog.dismiss();
            }
        });

        final Button btnLeftAndPaid = dialogView.findViewById(R.id.LeftAndPaid);
        final Button btnLeftAndNotPaid = dialogView.findViewById(R.id.LeftAndNotPaid);

        btnLeftAndPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The form is closed first, and the bank choice appears 2000 ms later.
                alertDialog.dismiss();

                cardHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                       choosePaymentLeftAndPaid(studentid);

                    }
                }, 2000);
            }
        });
        // Copies the edited form straight into the left node under a new key, then removes the
        // due entry and shows the card.
        btnLeftAndNotPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String studentName = etStudentName.getText().toString().trim();
                String courseName = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String mobileNumber = etMobileNumber.getText().toString().trim();

                        // A new key under the left node, separate from studentid, which is used
                        // only to remove the due entry.
                        String id = databaseLeft.push().getKey();

                        // creating a Dues object
                        Dues dues = new Dues(id,studentName,courseName,
                                startDate,paidDate,totalFee,discountFee,mobileNumber);


                        // saving the student to the left list
                        databaseLeft.child(id).setValue(dues);
                        // displaying a success toast
                        Toast.makeText(Due_OFC_Male.this,
                                "Send to left Successfully",
                                Toast.LENGTH_LONG).show();

                        alertDialog.dismiss();
                        // Removes the due entry first, then shows the card; the card's OK runs
                        // deleteRef again on the same key.
                        deleteRef(studentid);
                        prettyDialog(studentid);
            }
        });
        paidButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // The bank choice leads to an amount dialog and then to openCard, which writes to
                // the paid node.
                choosePayment(studentid);
            }
        });

        // Saves the edited fields, including the mobile number, into the existing due entry.
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the shared fields, which at this point belong to this form.
                updateDues(studentid);
                alertDialog.dismiss();
            }
        });

        // The removal happens in the OK handler of prettyDialog.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               prettyDialog(studentid).setTitle("Delete Successfully").setCancelable(true);
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Bank choice for the left-and-paid path; each button opens the matching amount dialog, whose
     * add button ends in openCardLeft rather than openCard.
     */
    private void choosePaymentLeftAndPaid(final String id) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(Due_OFC_Male.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.choose_payment_ofc, null);

        mBuilder.setView(dialogView);
        mBuilder.setTitle("Choose Fee Submitted");
        final AlertDialog alertDialog = mBuilder.create();
        alertDialog.show();

        final Button ublBtn = dialogView.findViewById(R.id.ublBtn);
        final Button hblBtn = dialogView.findViewById(R.id.hblBtn);
        final Button mcbBtn = dialogView.findViewById(R.id.mcbBtn);
        ublBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                addUBLAmountLeftPaid(id);

                alertDialog.dismiss();
            }
        });
        hblBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                addHBLAmountLeftPaid(id);

                alertDialog.dismiss();
            }
        });
        mcbBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                addMCBAmountLeftPaid(id);

                alertDialog.dismiss();
            }
        });

    }

    /**
     * Amount dialog whose add button passes the typed amount to addToTotal on totalUBL and then
     * moves the student to the left node through openCardLeft.
     */
    public void addUBLAmountLeftPaid(final String id) {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(Due_OFC_Male.this);
        View mView = getLayoutInflater().inflate(R.layout.add_ubl_payment, null);
        mBuilder.setView(mView);
        // Assigned to the shared field so that the uncheck and add handlers below can close it.
        alertDialog = mBuilder.create();
        alertDialog.show();

        final EditText etEasyPaisa = mView.findViewById(R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa = mView.findViewById(R.id.etTotalEasyPaisa);

        // Seeds the total with "0" so that a sum taken before the stored value arrives still
        // parses.
        if (etTotalEasyPaisa.getText().toString().trim().equals("")) {
            etTotalEasyPaisa.setText("0");
        }
        final Button addBtn = mView.findViewById(R.id.btnAdd);
        // The add button stays hidden until the agree box is checked, and the box stays hidden
        // until an amount is typed.
        addBtn.setVisibility(View.GONE);
        final CheckBox checkAgree = mView.findViewById(R.id.checkboxAgree);
        checkAgree.setVisibility(View.GONE);
        checkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Checking only changes the shown total; the amount stored is the typed amount
                // sent through addToTotal, not this sum. For example, a shown total of "1200" and
                // an amount of "300" display "1500". Integer.parseInt throws NumberFormatException
                // on text that is not a whole number.
                if (checkAgree.isChecked()) {

                    addBtn.setVisibility(View.VISIBLE);
                    addBtn.setBackgroundResource(R.drawable.bg_paid);
                    // Once the amount is locked, the sum shown matches the amount that the add
                    // button will send.
                    etEasyPaisa.setFocusable(false);

                    String totalEasyPaisaAmount = etTotalEasyPaisa.getText().toString();
                    String amount = etEasyPaisa.getText().toString();

                    int sum = Integer.parseInt(totalEasyPaisaAmount) + Integer.parseInt(amount);
                    etTotalEasyPaisa.setText(Integer.toString(sum));


                } else {

                    addBtn.setVisibility(View.GONE);
                    addBtn.setBackgroundResource(R.drawable.bg_update);

                    // Unchecking does not undo the sum; it closes the dialog, so a new attempt
                    // starts from a fresh dialog.
                    alertDialog.dismiss();
                }
            }
        });

        etEasyPaisa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Runs on every edit, so clearing the amount hides the agree box again.
                if (TextUtils.isEmpty(etEasyPaisa.getText().toString())){

                    checkAgree.setVisibility(View.GONE);
                }else {
                    checkAgree.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String total = etTotalEasyPaisa.getText().toString().trim();
                // The typed amount is passed as a string to addToTotal on the totalUBL child;
                // addToTotal is the only step here that writes the total.
                Students_Activity_Fee2020_Male.addToTotal(databaseUBL.child("totalUBL"), etEasyPaisa.getText().toString());
                Toast.makeText(Due_OFC_Male.this,"Student Added",Toast.LENGTH_LONG).show();
                alertDialog.dismiss();

                // Starts the 2000 ms delayed copy to the left node; the due entry is removed only
                // when that runs.
                openCardLeft(id);
            }
        });

        // Fires once with the current data, overwriting the shown total with the stored one. Each
        // pass of the loop reads the same totalUBL child, so the result
        // equals a single read. If the node has no children, the "0" default stays.
        databaseUBL.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot shot : dataSnapshot.getChildren()) {

                    String value = dataSnapshot.child("totalUBL").getValue(String.class);
                    etTotalEasyPaisa.setText(value);
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }
    /**
     * Same flow as addUBLAmountLeftPaid, using a different layout and the totalHBL child, and
     * without the toast.
     */
    public void addHBLAmountLeftPaid(final String id) {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(Due_OFC_Male.this);
        View mView = getLayoutInflater().inflate(R.layout.add_hbl_payment, null);
        mBuilder.setView(mView);
        alertDialog = mBuilder.create();
        alertDialog.show();

        final EditText etEasyPaisa = mView.findViewById(R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa = mView.findViewById(R.id.etTotalEasyPaisa);

        if (etTotalEasyPaisa.getText().toString().trim().equals("")) {
            etTotalEasyPaisa.setText("0");
        }
        final Button addBtn = mView.findViewById(R.id.btnAdd);
        addBtn.setVisibility(View.GONE);
        final CheckBox checkAgree = mView.findViewById(R.id.checkboxAgree);
        checkAgree.setVisibility(View.GONE);
        checkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (checkAgree.isChecked()) {

                    addBtn.setVisibility(View.VISIBLE);
                    addBtn.setBackgroundResource(R.drawable.bg_paid);
                    etEasyPaisa.setFocusable(false);

                    String totalEasyPaisaAmount = etTotalEasyPaisa.getText().toString();
                    String amount = etEasyPaisa.getText().toString();

                    int sum = Integer.parseInt(totalEasyPaisaAmount) + Integer.parseInt(amount);
                    etTotalEasyPaisa.setText(Integer.toString(sum));


                } else {

                    addBtn.setVisibility(View.GONE);
                    addBtn.setBackgroundResource(R.drawable.bg_update);

                    alertDialog.dismiss();
                }
            }
        });

        etEasyPaisa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (TextUtils.isEmpty(etEasyPaisa.getText().toString())){

                    checkAgree.setVisibility(View.GONE);
                }else {
                    checkAgree.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Students_Activity_Fee2020_Male.addToTotal(databaseHBL.child("totalHBL"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();

                openCardLeft(id);
            }
        });

        // The read is asynchronous and overwrites the shown total whenever it lands, even after a
        // sum was displayed.
        databaseHBL.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot shot : dataSnapshot.getChildren()) {

                    String value = dataSnapshot.child("totalHBL").getValue(String.class);
                    etTotalEasyPaisa.setText(value);
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }
    /**
     * Same flow as addUBLAmountLeftPaid, using a different layout and the totalMCB child, and
     * without the toast.
     */
    public void addMCBAmountLeftPaid(final String id) {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(Due_OFC_Male.this);
        View mView = getLayoutInflater().inflate(R.layout.add_mcb_payment, null);
        mBuilder.setView(mView);
        alertDialog = mBuilder.create();
        alertDialog.show();

        final EditText etEasyPaisa = mView.findViewById(R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa = mView.findViewById(R.id.etTotalEasyPaisa);

        if (etTotalEasyPaisa.getText().toString().trim().equals("")) {
            etTotalEasyPaisa.setText("0");
        }
        final Button addBtn = mView.findViewById(R.id.btnAdd);
        addBtn.setVisibility(View.GONE);
        final CheckBox checkAgree = mView.findViewById(R.id.checkboxAgree);
        checkAgree.setVisibility(View.GONE);
        checkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (checkAgree.isChecked()) {

                    addBtn.setVisibility(View.VISIBLE);
                    addBtn.setBackgroundResource(R.drawable.bg_paid);
                    etEasyPaisa.setFocusable(false);

                    String totalEasyPaisaAmount = etTotalEasyPaisa.getText().toString();
                    String amount = etEasyPaisa.getText().toString();

                    int sum = Integer.parseInt(totalEasyPaisaAmount) + Integer.parseInt(amount);
                    etTotalEasyPaisa.setText(Integer.toString(sum));


                } else {

                    addBtn.setVisibility(View.GONE);
                    addBtn.setBackgroundResource(R.drawable.bg_update);

                    alertDialog.dismiss();
                }
            }
        });

        etEasyPaisa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (TextUtils.isEmpty(etEasyPaisa.getText().toString())){

                    checkAgree.setVisibility(View.GONE);
                }else {
                    checkAgree.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Students_Activity_Fee2020_Male.addToTotal(databaseMCB.child("totalMCB"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();

                openCardLeft(id);
            }
        });

        databaseMCB.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot shot : dataSnapshot.getChildren()) {

                    // Reads the totalMCB child of the whole snapshot on each pass, so any number
                    // of children gives one value; a node with no children leaves "0".
                    String value = dataSnapshot.child("totalMCB").getValue(String.class);
                    etTotalEasyPaisa.setText(value);
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    /**
     * After 2000 ms, copies the student fields into the left node under a new push key, then
     * removes the due entry at id and shows the card. The copy gets its own key, so it never
     * shares a key with the due entry it came from.
     */
    private void openCardLeft(final String id) {

        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // These are the shared fields, so they hold whatever form was bound last, normally
                // the update form that started this move.
                String studentName = etStudentName.getText().toString().trim();
                String courseName = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String mobileNumber = etMobileNumber.getText().toString().trim();

                String studentId = databaseLeft.push().getKey();

                // creating a Dues object
                Dues dues = new Dues(studentId,studentName,courseName,
                        startDate,paidDate,totalFee,discountFee,mobileNumber);


                // saving the student to the left list
                databaseLeft.child(studentId).setValue(dues);
                // displaying a success toast
                Toast.makeText(Due_OFC_Male.this,
                        "Send to left Successfully",
                        Toast.LENGTH_LONG).show();

                // remove the original due entry
                deleteRef(id);
                // The card's OK calls deleteRef on the same key that was just removed.
                prettyDialog(id);
            }
        }, 2000);
    }

        /**
         * Opens a chat with the form's mobile number and a fixed reminder message.
         */
        public void SendwhatsApp() {

        // The number is used exactly as typed, so it must be in the international form that the
        // chat link accepts.
        String toNumber = etMobileNumber.getText().toString();



        // Writes the same text back, so the field does not change.
        etMobileNumber.setText(toNumber);


        // setAction below replaces this action, so the intent ends up as ACTION_VIEW.
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.setAction(Intent.ACTION_VIEW);

        // Limits the intent to the business app package; if no activity there handles it,
        // startActivity throws ActivityNotFoundException.
        sendIntent.setPackage("com.whatsapp.w4b");// For Business whatsapp

        // The message text goes into the query as it stands, with its spaces and newlines.
        String url = "https://api.whatsapp.com/send?phone="+toNumber +"&" + "text=" + "Salam! \n "+
                "Please pay your fee at the time. \n and send the slip" + " \n " +
                "\u062c\u0632\u0627\u06a9 \u0627\u0644\u0644\u06c1 \u062e\u06cc\u0631\u0627" +
                " \n From \n " + "*Fee Department*";



        sendIntent.setData(Uri.parse(url));

        startActivity(sendIntent);
    }

    /**
     * Shows a confirmation that is not cancelable, so the card after a move closes only through
     * OK; the delete callers make it cancelable, so back or an outside tap keeps the entry.
     * OK removes the due entry at studentId. A move to the paid or left node has already removed
     * it before the card shows.
     */
    private PrettyDialog prettyDialog(final String studentId) {

        final PrettyDialog pDialog = new PrettyDialog(Due_OFC_Male.this);
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp,R.color.green, new
                        PrettyDialogCallback() {
                            @Override
                            public void onClick() {

                            }
                        }).setTitle("Paid Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton(
                        "OK",     // button text
                        R.color.pdlg_color_white,  // button text color
                        R.color.green,  // button background color
                        new PrettyDialogCallback() {  // button OnClick listener
                            @Override
                            public void onClick() {
                                // removeValue on the due entry for studentId; after a move this is
                                // the second removal of the same key.
                                deleteRef(studentId);
                                Toast.makeText(Due_OFC_Male.this, "Delete Successfully",
                                        Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                            }
                        }
                )

                .show();
        return pDialog;
    }

    /**
     * The one place where entries are removed from the due node; every delete and move goes
     * through it.
     */
    private void deleteRef(String id) {

        databaseDue.child(id).removeValue();

    }
    /**
     * Bank choice for the paid path; each button opens the matching amount dialog and closes this
     * one.
     */
    private void choosePayment(final String id) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(Due_OFC_Male.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.choose_payment_ofc, null);

        mBuilder.setView(dialogView);
        mBuilder.setTitle("Choose Fee Submitted");
        final AlertDialog alertDialog = mBuilder.create();
        alertDialog.show();

        final Button ublBtn = dialogView.findViewById(R.id.ublBtn);
        final Button hblBtn = dialogView.findViewById(R.id.hblBtn);
        final Button mcbBtn = dialogView.findViewById(R.id.mcbBtn);
        ublBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addUBLAmount(id);
                alertDialog.dismiss();
            }
        });
        hblBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                addHBLAmount(id);
                alertDialog.dismiss();

            }
        });
        mcbBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                addMCBAmount(id);
                alertDialog.dismiss();

            }
        });

    }

    /**
     * Same checkbox and total flow as addUBLAmountLeftPaid, but with a different layout, and the
     * add button ends in openCard, which writes to the paid node.
     */
    public void addUBLAmount(final String id) {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(Due_OFC_Male.this);
        View mView = getLayoutInflater().inflate(R.layout.add_ubl_payment_male, null);
        mBuilder.setView(mView);
        alertDialog = mBuilder.create();
        alertDialog.show();

        final EditText etEasyPaisa = mView.findViewById(R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa = mView.findViewById(R.id.etTotalEasyPaisa);

        if (etTotalEasyPaisa.getText().toString().trim().equals("")) {
            etTotalEasyPaisa.setText("0");
        }
        final Button addBtn = mView.findViewById(R.id.btnAdd);
        addBtn.setVisibility(View.GONE);
        final CheckBox checkAgree = mView.findViewById(R.id.checkboxAgree);
        checkAgree.setVisibility(View.GONE);
        checkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (checkAgree.isChecked()) {

                    addBtn.setVisibility(View.VISIBLE);
                    addBtn.setBackgroundResource(R.drawable.bg_paid);
                    etEasyPaisa.setFocusable(false);

                    String totalEasyPaisaAmount = etTotalEasyPaisa.getText().toString();
                    String amount = etEasyPaisa.getText().toString();

                    int sum = Integer.parseInt(totalEasyPaisaAmount) + Integer.parseInt(amount);
                    etTotalEasyPaisa.setText(Integer.toString(sum));


                } else {

                    addBtn.setVisibility(View.GONE);
                    addBtn.setBackgroundResource(R.drawable.bg_update);

                    alertDialog.dismiss();
                }
            }
        });

        etEasyPaisa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (TextUtils.isEmpty(etEasyPaisa.getText().toString())){

                    checkAgree.setVisibility(View.GONE);
                }else {
                    checkAgree.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The typed amount, not the displayed sum, is passed to addToTotal.
                Students_Activity_Fee2020_Male.addToTotal(databaseUBL.child("totalUBL"), etEasyPaisa.getText().toString());

                alertDialog.dismiss();

                openCard(id);

            }
        });

        // Fires once with the current data and overwrites the shown total for each child of the
        // node; if the node has no children, the seeded "0" stays.
        databaseUBL.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot shot : dataSnapshot.getChildren()) {

                    String value = dataSnapshot.child("totalUBL").getValue(String.class);
                    etTotalEasyPaisa.setText(value);
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Paid-path amount dialog for the totalHBL child; apart from the layout and child it matches
     * addUBLAmount.
     */
    public void addHBLAmount(final String id) {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(Due_OFC_Male.this);
        View mView = getLayoutInflater().inflate(R.layout.add_hbl_payment_male, null);
        mBuilder.setView(mView);
        alertDialog = mBuilder.create();
        alertDialog.show();

        final EditText etEasyPaisa = mView.findViewById(R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa = mView.findViewById(R.id.etTotalEasyPaisa);

        if (etTotalEasyPaisa.getText().toString().trim().equals("")) {
            etTotalEasyPaisa.setText("0");
        }
        final Button addBtn = mView.findViewById(R.id.btnAdd);
        addBtn.setVisibility(View.GONE);
        final CheckBox checkAgree = mView.findViewById(R.id.checkboxAgree);
        checkAgree.setVisibility(View.GONE);
        checkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (checkAgree.isChecked()) {

                    addBtn.setVisibility(View.VISIBLE);
                    addBtn.setBackgroundResource(R.drawable.bg_paid);
                    etEasyPaisa.setFocusable(false);

                    String totalEasyPaisaAmount = etTotalEasyPaisa.getText().toString();
                    String amount = etEasyPaisa.getText().toString();

                    int sum = Integer.parseInt(totalEasyPaisaAmount) + Integer.parseInt(amount);
                    etTotalEasyPaisa.setText(Integer.toString(sum));


                } else {

                    addBtn.setVisibility(View.GONE);
                    addBtn.setBackgroundResource(R.drawable.bg_update);

                    alertDialog.dismiss();
                }
            }
        });

        etEasyPaisa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (TextUtils.isEmpty(etEasyPaisa.getText().toString())){

                    checkAgree.setVisibility(View.GONE);
                }else {
                    checkAgree.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Students_Activity_Fee2020_Male.addToTotal(databaseHBL.child("totalHBL"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();

                openCard(id);
            }
        });

        databaseHBL.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot shot : dataSnapshot.getChildren()) {

                    String value = dataSnapshot.child("totalHBL").getValue(String.class);
                    etTotalEasyPaisa.setText(value);
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }
    /**
     * Paid-path amount dialog for the totalMCB child; apart from the layout and child it matches
     * addUBLAmount.
     */
    public void addMCBAmount(final String id) {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(Due_OFC_Male.this);
        View mView = getLayoutInflater().inflate(R.layout.add_mcb_payment_male, null);
        mBuilder.setView(mView);
        alertDialog = mBuilder.create();
        alertDialog.show();

        final EditText etEasyPaisa = mView.findViewById(R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa = mView.findViewById(R.id.etTotalEasyPaisa);

        if (etTotalEasyPaisa.getText().toString().trim().equals("")) {
            etTotalEasyPaisa.setText("0");
        }
        final Button addBtn = mView.findViewById(R.id.btnAdd);
        addBtn.setVisibility(View.GONE);
        final CheckBox checkAgree = mView.findViewById(R.id.checkboxAgree);
        checkAgree.setVisibility(View.GONE);
        checkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (checkAgree.isChecked()) {

                    addBtn.setVisibility(View.VISIBLE);
                    addBtn.setBackgroundResource(R.drawable.bg_paid);
                    etEasyPaisa.setFocusable(false);

                    String totalEasyPaisaAmount = etTotalEasyPaisa.getText().toString();
                    String amount = etEasyPaisa.getText().toString();

                    int sum = Integer.parseInt(totalEasyPaisaAmount) + Integer.parseInt(amount);
                    etTotalEasyPaisa.setText(Integer.toString(sum));


                } else {

                    addBtn.setVisibility(View.GONE);
                    addBtn.setBackgroundResource(R.drawable.bg_update);

                    alertDialog.dismiss();
                }
            }
        });

        etEasyPaisa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (TextUtils.isEmpty(etEasyPaisa.getText().toString())){

                    checkAgree.setVisibility(View.GONE);
                }else {
                    checkAgree.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Students_Activity_Fee2020_Male.addToTotal(databaseMCB.child("totalMCB"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();

                openCard(id);
            }
        });

        databaseMCB.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot shot : dataSnapshot.getChildren()) {

                    String value = dataSnapshot.child("totalMCB").getValue(String.class);
                    etTotalEasyPaisa.setText(value);
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }
    /**
     * Writes seven fields into the existing due entry. updateChildren changes only the keys in the
     * map, so the stored id stays as it was. The keys must match the property
     * names the Dues getters produce, such as studentCourse for getStudentCourse, or the list will
     * not read them back.
     */
    private boolean updateDues(String id) {
        String studentName = etStudentName.getText().toString().trim();
        String courseName = etCourseName.getText().toString().trim();
        String startDate = etStartDate.getText().toString().trim();
        String paidDate = etPaidDate.getText().toString().trim();
        String totalFee = etTotalFee.getText().toString().trim();
        String discountFee = etDiscountFee.getText().toString().trim();
        String mobileNumber = etMobileNumber.getText().toString().trim();

        HashMap<String, Object> map = new HashMap<>();
        map.put("studentName", studentName);
        map.put("studentCourse", courseName);
        map.put("startDate", startDate);
        map.put("paidDate", paidDate);
        map.put("totalFee", totalFee);
        map.put("discountFee", discountFee);
        map.put("mobileNo", mobileNumber);

        // Writes under the existing key, so the row keeps its place in key order.
        databaseDue.child(id).updateChildren(map);
        Toast.makeText(Due_OFC_Male.this, "Student Updated Successfully", Toast.LENGTH_LONG).show();

        // Returns true whenever it runs; the write is started but its result is not awaited.
        return true;
    }

    /**
     * Same checkbox and total flow as the other amount dialogs, using the baroda layout and the
     * totalBaroda child, and ending in openCard.
     */
    public void addEasyPaisaAmount(final String id) {

            AlertDialog.Builder mBuilder = new AlertDialog.Builder(Due_OFC_Male.this);
            View mView = getLayoutInflater().inflate(R.layout.add_baroda_payment, null);
            mBuilder.setView(mView);
            alertDialog = mBuilder.create();
            alertDialog.show();

            final EditText etEasyPaisa = mView.findViewById(R.id.etEasyPaisa);
            final EditText etTotalEasyPaisa = mView.findViewById(R.id.etTotalEasyPaisa);

            if (etTotalEasyPaisa.getText().toString().trim().equals("")) {
                etTotalEasyPaisa.setText("0");
            }

            final Button addBtn = mView.findViewById(R.id.btnAdd);
            addBtn.setVisibility(View.GONE);
            final CheckBox checkAgree = mView.findViewById(R.id.checkboxAgree);
            checkAgree.setVisibility(View.GONE);
            checkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    if (checkAgree.isChecked()) {

                        addBtn.setVisibility(View.VISIBLE);
                        addBtn.setBackgroundResource(R.drawable.bg_paid);
                        etEasyPaisa.setFocusable(false);

                        String totalEasyPaisaAmount = etTotalEasyPaisa.getText().toString();
                        String amount = etEasyPaisa.getText().toString();

                        int sum = Integer.parseInt(totalEasyPaisaAmount) + Integer.parseInt(amount);
                        etTotalEasyPaisa.setText(Integer.toString(sum));


                    } else {

                        addBtn.setVisibility(View.GONE);
                        addBtn.setBackgroundResource(R.drawable.bg_update);

                        alertDialog.dismiss();
                    }
                }
            });

            etEasyPaisa.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    if (TextUtils.isEmpty(etEasyPaisa.getText().toString())){

                        checkAgree.setVisibility(View.GONE);
                    }else {
                        checkAgree.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            addBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // The typed amount goes to addToTotal on totalBaroda before the delayed move
                    // to the paid node begins.
                    Students_Activity_Fee2020_Male.addToTotal(databaseBaroda.child("totalBaroda"), etEasyPaisa.getText().toString());

                    alertDialog.dismiss();

                    openCard(id);
                }
            });

        databaseBaroda.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    for (DataSnapshot shot : dataSnapshot.getChildren()) {

                        String value = dataSnapshot.child("totalBaroda").getValue(String.class);
                        etTotalEasyPaisa.setText(value);
                    }

                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });

        }


    /**
     * Two-button choice: the paid button opens the totalBaroda amount dialog, and the left button
     * opens a cancelable card whose OK deletes the entry without copying it anywhere.
     */
    public void paidOrNot(final String id) {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(Due_OFC_Male.this);
        View mView = getLayoutInflater().inflate(R.layout.left_alert_dialog, null);
        mBuilder.setView(mView);
        alertDialog = mBuilder.create();
        alertDialog.show();

        final Button paidButton =  mView.findViewById(R.id.PaidBtn);
        final Button leftButton =  mView.findViewById(R.id.LeftBtn);

        paidButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addEasyPaisaAmount(id);
                alertDialog.dismiss();
            }
        });
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Cancelable, so back or an outside tap closes the card and keeps the entry.
                prettyDialog(id).setTitle("Delete Successfully").setCancelable(true);
                alertDialog.dismiss();
            }
        });
    }

    /**
     * After 2000 ms, copies the shared form fields into the paid node under a new push key,
     * removes the due entry at id and shows the card.
     */
    private void openCard(final String id) {

        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                String studentName = etStudentName.getText().toString().trim();
                String courseName = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String mobileNumber = etMobileNumber.getText().toString().trim();

                // A fresh paid key, so the paid copy never shares a key with the due entry it came
                // from.
                String studentId = databasePaid.push().getKey();

                // creating a Dues object
                Dues dues = new Dues(studentId,studentName,courseName,
                        startDate,paidDate,totalFee,discountFee,mobileNumber);


                // saving the student to the paid list
                databasePaid.child(studentId).setValue(dues);
                // displaying a success toast
                Toast.makeText(Due_OFC_Male.this,
                        "Successfully Paid",
                        Toast.LENGTH_LONG).show();

                // remove the original due entry
                deleteRef(id);
                // The card appears after the removal; its OK runs deleteRef on id again.
                prettyDialog(id);
            }
        }, 2000);
    }

    /**
     * Builds the adapter on the due node each time the activity starts and starts listening;
     * onStop stops it.
     */
    @Override
    public void onStart() {
        super.onStart();

        FirebaseRecyclerOptions<Dues> options = new FirebaseRecyclerOptions
                .Builder<Dues>()
                .setQuery(databaseDue, Dues.class)
                .build();

        // Each bind reads the row's model and key; every button routes back into the dialogs
        // above.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Dues, BlogViewHolder>(options) {
            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int i) {
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dues_listview_female,
                        parent, false);


                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(final BlogViewHolder holder, final int position, final Dues model) {

                // The row's database key; the long-press delete uses it, while the buttons pass
                // the id stored inside the model.
                final String myKeyItem = getRef(position).getKey();

                holder.setDetails(model.getStudentId(),model.getStudentName(),
                        model.getStudentCourse(),model.getStartDate(),model.getPaidDate(),
                        model.getTotalFee(),model.getDiscountFee(),model.getMobileNo());


                // Opens a cancelable card whose OK removes this row's entry by its database key.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        prettyDialog(myKeyItem).setTitle("Delete Successfully").setCancelable(true);

                        return true;
                    }
                });

                // Both row buttons open the same edit form; the choice between paid and left is
                // made inside that form.
                holder.clickToPaid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        showUpdatedialog(model.getStudentId(),
                                model.getStudentName(),model.getStudentCourse(),
                                model.getStartDate(),model.getPaidDate(),
                                model.getTotalFee(),model.getDiscountFee(),model.getMobileNo());
                    }
                });

                holder.clickToLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        showUpdatedialog(model.getStudentId(),
                                model.getStudentName(),model.getStudentCourse(),
                                model.getStartDate(),model.getPaidDate(),
                                model.getTotalFee(),model.getDiscountFee(),model.getMobileNo());

                    }
                });
            }
        };
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        firebaseRecyclerAdapter.startListening();

    }

    /**
     * Stops the adapter's database listener while the activity is not visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Drops pending delayed moves first, so none runs against a destroyed activity.
        cardHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Detaches the count listener that onCreate attached.
        databaseDue.removeEventListener(countListener);
    }



    /**
     * Row holder; the constructor binds the two buttons and the seven text views by id.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        Button  clickToPaid;
        Button  clickToLeft;
        TextView tvListStudentName, tvListCourseName, tvListStartDate, tvListPaidDate,
                tvListWhatsapp,tvListTotalFee,tvListDiscountFee;

        public BlogViewHolder(View itemView) {
            super(itemView);

         clickToPaid =  itemView.findViewById(R.id.PaidBtn);
         clickToLeft =  itemView.findViewById(R.id.LeftBtn);
         tvListStudentName =  itemView.findViewById(R.id.tvListStudentName);
         tvListCourseName =  itemView.findViewById(R.id.tvListCourseName);
         tvListStartDate =  itemView.findViewById(R.id.tvListStartDate);
         tvListPaidDate =  itemView.findViewById(R.id.tvListPaidDate);
         tvListTotalFee =  itemView.findViewById(R.id.tvListTotalFee);
         tvListDiscountFee =  itemView.findViewById(R.id.tvListDiscountFee);
         tvListWhatsapp =  itemView.findViewById(R.id.tvListWhatsApp);

        }

        /**
         * Looks up each view again through local variables that shadow the fields, then sets the
         * seven texts in the order they are passed.
         */
        public void setDetails(String studentId, String studentName,
                               String courseName, String startDate,
                               String paidDate, String totalFee,
                               String discountFee,String mobileNumber) {
            TextView tvListStudentName = (TextView) itemView.findViewById(R.id.tvListStudentName);
            TextView tvListCourseName = (TextView) itemView.findViewById(R.id.tvListCourseName);
            TextView tvListStartDate = (TextView) itemView.findViewById(R.id.tvListStartDate);
            TextView tvListPaidDate = (TextView) itemView.findViewById(R.id.tvListPaidDate);
            TextView tvListTotalFee = (TextView) itemView.findViewById(R.id.tvListTotalFee);
            TextView tvListDiscountFee = (TextView) itemView.findViewById(R.id.tvListDiscountFee);
            TextView tvListWhatsapp = (TextView) itemView.findViewById(R.id.tvListWhatsApp);

            tvListStudentName.setText(studentName);
            tvListCourseName.setText(courseName);
            tvListStartDate.setText(startDate);
            tvListPaidDate.setText(paidDate);
            tvListTotalFee.setText(totalFee);
            tvListDiscountFee.setText(discountFee);
            tvListWhatsapp.setText(mobileNumber);
        }
        }
}
