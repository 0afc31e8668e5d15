/*
 * Keeps a live list of the MonthlyRegister node on screen and lets staff create, edit, move,
 * delete or message each entry through dialogs. onCreate builds the database handles and a
 * child-count listener; onStart builds a FirebaseRecyclerAdapter over the same node and onStop
 * stops it, so the list follows the database only while the screen is visible. The EditText fields
 * are shared state: addStudent and showUpdatedialog point them at the dialog they just inflated,
 * and updateDues, SendwhatsApp and the dialog buttons read them back. Moves go through openCard,
 * which deletes the entry and schedules a card on cardHandler, and onDestroy drops that pending
 * card and the count listener.
 */
package com.zu.feedepartments.feedepartmentzu.monthly_registration_record;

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
import com.zu.feedepartments.feedepartmentzu.pak_female_fees.Dues;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

/**
 * Screen for the monthly registration list kept under the MonthlyRegister node. It lets staff add
 * students, edit them, send them a WhatsApp reminder, and move a record into the Pak New, Paid or
 * Due lists or into CancelAdmission. A move removes the record from MonthlyRegister at once; a
 * delete removes it only after a confirmation dialog.
 */
public class Registration extends AppCompatActivity {
    /**
     * Holds the row view from the latest onCreateViewHolder call, so each new row overwrites it;
     * addStudent declares a local with the same name and leaves this field alone.
     */
    View mView;
    ImageView pyaraGumbad;
    TextView tvDepartmentCount;
    /**
     * Child count of MonthlyRegister from the latest onDataChange. When the node is missing, only
     * the TextView is set to 0 and this field keeps its previous value.
     */
    int departmenCount = 0;
    DatabaseReference databaseDue, databasePaid;
    private DatabaseReference databaseLeft, databaseRegister,
            databaseEasyPaisa, databaseJazzCash, databaseUBL, databaseMCB, databaseHBL,
            databaseAdmissionDone,
            databaseNewPak, databaseIndiaNew, databaseIndiaPaid, databaseIndiaDue,
            databaseOthersNew, databaseOthersPaid, databaseOthersDue, databaseCancelAdmission;
    AlertDialog alertDialog;
    /**
     * These point at the views of whichever dialog was inflated last. Both dialogs reassign them
     * and the handlers read them when clicked, so a handler reads its own dialog only while that
     * dialog is the latest one opened. etCourseName is set only by showUpdatedialog, because
     * addStudent uses a local AutoCompleteTextView with the same name.
     */
    private EditText etStudentName, etStartDate, etTotalFee, etPaidDate, etMobileNumber, etDiscountFee,
            etDetailsBox, etCourseName;
    private RecyclerView mBloglist;
    List<Reg> blogList;
    private LinearLayoutManager mLayoutManager;
    /**
     * Replaced by a new instance in every onStart and stopped in onStop, so each visible period
     * has exactly one listening adapter.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    private ArrayList<Reg> arrayList;
    /**
     * Kept in a field so onDestroy can detach the same listener object that onCreate registered.
     */
    private ValueEventListener registerCountListener;
    /**
     * Created during construction on the main thread, so the Runnable that openCard posts runs on
     * the main looper, where showing a dialog is allowed.
     */
    private final Handler cardHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_female);

        // getReference only builds a handle to a path under the database root. Nothing is read or
        // written until a listener or write call uses it.
        databaseDue = FirebaseDatabase.getInstance().getReference("PakDueFemale");
        databasePaid = FirebaseDatabase.getInstance().getReference("PakPaidFemale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("PakLeftFemale");
        databaseNewPak = FirebaseDatabase.getInstance().getReference("PakNewFemale");

        databaseIndiaNew = FirebaseDatabase.getInstance().getReference("IndiaNewFemale");
        databaseIndiaPaid = FirebaseDatabase.getInstance().getReference("IndiaPaidFemale");
        databaseIndiaDue = FirebaseDatabase.getInstance().getReference("IndiaDueFemale");

        databaseOthersNew = FirebaseDatabase.getInstance().getReference("OthersNewFemale");
        databaseOthersPaid = FirebaseDatabase.getInstance().getReference("OthersPaidFemale");
        databaseOthersDue = FirebaseDatabase.getInstance().getReference("OthersDueFemale");

        databaseCancelAdmission = FirebaseDatabase.getInstance().getReference("CancelAdmission");

        // MonthlyRegister is the node this screen lists, counts, edits and deletes from; every
        // Send, cancel and delete removes its child from here.
        databaseRegister =
                FirebaseDatabase.getInstance().getReference("MonthlyRegister");
        // Receives a Reg copy of each student sent to the Pak New, Paid or Due list. A cancelled
        // admission writes nothing here.
        databaseAdmissionDone =
                FirebaseDatabase.getInstance().getReference("AdmissionDone");

        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");

        mBloglist = findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        // Reverse layout puts adapter position 0 at the bottom and the last child in key order at
        // the top. Push keys sort by creation time, so the newest registration shows first.
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        mBloglist.setAdapter(firebaseRecyclerAdapter);

        blogList = new ArrayList<>();

        // keepSynced keeps a local copy of this node up to date even without a listener, so the
        // count and list can come from the cache before the server answers.
        databaseRegister.keepSynced(true);

        arrayList = new ArrayList<>();
        final TextView tvCount = findViewById(R.id.tvTotalItem);
        // Fires once with the current data and then after every change under MonthlyRegister,
        // including adds, updates and deletes from this screen. With three children the TextView
        // shows 3.
        databaseRegister.addValueEventListener(registerCountListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // exists() is false when the node has no children, so removing the last entry
                // shows 0.
                if (dataSnapshot.exists()) {
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                } else {
                    tvCount.setText("0");

                }

            }


            // A read error leaves the last count on screen.
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    /**
     * Public with a single View parameter, the signature a layout's android:onClick needs. It
     * opens the add dialog, points the shared fields at its views, fills the fee from the chosen
     * course, and on a valid submit writes one new Reg under a fresh push key.
     */
    public void addStudent(View view) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        // This local view shadows the mView field, so the row field keeps pointing at the list
        // row.
        final View mView = getLayoutInflater().inflate(R.layout.add_register_student, null);
        mBuilder.setView(mView);
        mBuilder.setTitle("Add Student");
        final AlertDialog alertDialog = mBuilder.create();
        alertDialog.show();
        etStudentName = mView.findViewById(R.id.etStudentName);
        etStartDate = mView.findViewById(R.id.etStartDate);
        etPaidDate = mView.findViewById(R.id.etPaidDate);
        etTotalFee = mView.findViewById(R.id.etTotalFee);
        etDiscountFee = mView.findViewById(R.id.etDiscountfee);
        etMobileNumber = mView.findViewById(R.id.etMobielNumber);
        etDetailsBox = mView.findViewById(R.id.etDetailsBox);

        //Autocomplete
         String[] array = {"Madani Qaida", "Nazira Quran", "Hifz-e-Quran",
               "Dars-e-Nizami", "Arabic Grammar", "Bahar-e-Shariat", "Aqaid-o-Fiqah", "Tasawuf Course",
               "Imamat Course", "Farz Uloom", "Tafsir Quran", "Tarjuma Tul Quran",
               "Shariat Course", "Namaz Course", "Taharat Course", "Ramadhan Course", "Zakat Course",
               "Qurbani K Ahkam", "Hajj Course", "Umrah Course", "Sunnat Nikah Course", "Tajheez Takfeen",
               "Fatawa Rizwiyah", "Qiraat Course", "Naat Course", "Urdu Course"};
        // Suggestion adapter over the course names. Each of the 26 names has a matching branch in
        // onTextChanged that sets its fee.
        ArrayAdapter adapter = new ArrayAdapter<>(this,
                R.layout.checked_tv, array);
        // Local AutoCompleteTextView; the submit handler below reads this local, not the
        // etCourseName field.
        final AutoCompleteTextView etCourseName = mView.findViewById(R.id.etCourseName);
        // A threshold of 1 shows suggestions as soon as one character is typed.
        etCourseName.setThreshold(1);
        etCourseName.setAdapter(adapter);

        etCourseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The fee is set only when the whole text matches a course exactly, case included,
                // so a partial entry such as "Hifz" leaves the fee unchanged. "Hifz-e-Quran",
                // "Qiraat Course" and "Naat Course" give 3000, "Madani Qaida" and "Nazira Quran"
                // give 2300, and every other listed course gives 2500. The fee field stays
                // editable after it is filled.
                if (etCourseName.getText().toString().equals("Madani Qaida")) {
                    etTotalFee.setText("2300");
                } else
                if (etCourseName.getText().toString().equals("Nazira Quran")) {
                    etTotalFee.setText("2300");
                } else
                if (etCourseName.getText().toString().equals("Hifz-e-Quran")) {
                    etTotalFee.setText("3000");
                } else
                if (etCourseName.getText().toString().equals("Dars-e-Nizami")) {
                    etTotalFee.setText("2500");
                } else
                if (etCourseName.getText().toString().equals("Arabic Grammar")) {
                    etTotalFee.setText("2500");
                } else
                if (etCourseName.getText().toString().equals("Bahar-e-Shariat")) {
                    etTotalFee.setText("2500");
                } else
                if (etCourseName.getText().toString().equals("Aqaid-o-Fiqah")) {
                    etTotalFee.setText("2500");
                } else
                if (etCourseName.getText().toString().equals("Tasawuf Course")) {
                    etTotalFee.setText("2500");
                } else
                if (etCourseName.getText().toString().equals("Imamat Course")) {
                    etTotalFee.setText("2500");
                } else
                if (etCourseName.getText().toString().equals("Farz Uloom")) {
                    etTotalFee.setText("2500");
                } else
                if (etCourseName.getText().toString().equals("Tafsir Quran")) {
                    etTotalFee.setText("2500");
                } else
                if (etCourseName.getText().toString().equals("Tarjuma Tul Quran")) {
                    etTotalFee.setText("2500");
                } else
                if (etCourseName.getText().toString().equals("Shariat Course")) {
                    etTotalFee.setText("2500");
                } else
                if (etCourseName.getText().toString().equals("Namaz Course")) {
                    etTotalFee.setText("2500");
                } else
                if (etCourseName.getText().toString().equals("Taharat Course")) {
                    etTotalFee.setText("2500");
                } else
                if (etCourseName.getText().toString().equals("Ramadhan Course")) {
                    etTotalFee.setText("2500");
                } else
                if (etCourseName.getText().toString().equals("Zakat Course")) {
                    etTotalFee.setText("2500");
                } else
                if (etCourseName.getText().toString().equals("Qurbani K Ahkam")) {
                    etTotalFee.setText("2500");
                } else
                if (etCourseName.getText().toString().equals("Hajj Course")) {
                    etTotalFee.setText("2500");
                } else
                if (etCourseName.getText().toString().equals("Umrah Course")) {
                    etTotalFee.setText("2500");
                } else
                if (etCourseName.getText().toString().equals("Sunnat Nikah Course")) {
                    etTotalFee.setText("2500");
                } else
                if (etCourseName.getText().toString().equals("Tajheez Takfeen")) {
                    etTotalFee.setText("2500");
                } else
                if (etCourseName.getText().toString().equals("Fatawa Rizwiyah")) {
                    etTotalFee.setText("2500");
                } else
                if (etCourseName.getText().toString().equals("Qiraat Course")) {
                    etTotalFee.setText("3000");
                } else
                if (etCourseName.getText().toString().equals("Naat Course")) {
                    etTotalFee.setText("3000");
                } else
                if (etCourseName.getText().toString().equals("Urdu Course")) {
                    etTotalFee.setText("2500");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        ImageView dialogButton = mView.findViewById(R.id.add);
        ImageView dialogCancel = mView.findViewById(R.id.cancel);
        // Cancel only closes the dialog. The dismiss listener then releases the error sound.
        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // One player per add dialog. It plays on each failed check and is released when the dialog
        // closes by any path, including after a successful add.
        final MediaPlayer mp = MediaPlayer.create(this, R.raw.error);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mp != null) mp.release();
            }
        });
        // Checks the required fields in a fixed order: name, course, start date, paid date, total
        // fee, discount, mobile. Only the first empty one gets the error and the shake, and the
        // dialog stays open so the user can fix it. The details box may be left empty.
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim makes a field holding only spaces count as empty in the checks below.
                String name = etStudentName.getText().toString().trim();
                String course = etCourseName.getText().toString().trim();
                String start = etStartDate.getText().toString().trim();
                String paid = etPaidDate.getText().toString().trim();
                String total = etTotalFee.getText().toString().trim();
                String discount = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                final String mobielNumber = etMobileNumber.getText().toString().trim();

                if (TextUtils.isEmpty(name)) {
                    etStudentName.setError("This fields can't be blank");
                    etStudentName.startAnimation(shakeError());
                    mp.start();
                } else if (TextUtils.isEmpty(course)) {
                    etCourseName.setError("This fields can't be blank");
                    etCourseName.startAnimation(shakeError());
                    mp.start();
                } else if (TextUtils.isEmpty(start)) {
                    etStartDate.setError("This fields can't be blank");
                    etStartDate.startAnimation(shakeError());
                    mp.start();
                } else if (TextUtils.isEmpty(paid)) {
                    etPaidDate.setError("This fields can't be blank");
                    etPaidDate.startAnimation(shakeError());
                    mp.start();
                } else if (TextUtils.isEmpty(total)) {
                    etTotalFee.setError("This fields can't be blank");
                    etTotalFee.startAnimation(shakeError());
                    mp.start();
                } else if (TextUtils.isEmpty(discount)) {
                    etDiscountFee.setError("This fields can't be blank");
                    etDiscountFee.startAnimation(shakeError());
                    mp.start();
                } else if (TextUtils.isEmpty(mobielNumber)) {
                    etMobileNumber.setError("This fields can't be blank");
                    etMobileNumber.startAnimation(shakeError());
                    mp.start();
                } else {
                    if (!TextUtils.isEmpty(name)) {
                        // push() makes a unique, time-ordered key on the device without a server
                        // round trip. The Reg stores that same key as its id, so for entries added
                        // here the stored studentId equals the node key that a long press later
                        // uses for update and delete.
                        String id = databaseRegister.push().getKey();
                        Reg student = new Reg(id, name, course, start, paid, total,
                                discount, mobielNumber, detailsBox);

                        // setValue replaces whatever is at the key with the whole object. The
                        // toast that follows does not wait for the write's result.
                        databaseRegister.child(id).setValue(student);

                        Toast.makeText(Registration.this, "Student Added", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(Registration.this, "You should enter a name", Toast.LENGTH_LONG).show();
                    }
                    // Reached only after the write request is made. A failed check never closes
                    // the dialog.
                    alertDialog.dismiss();
                }
            }
        });
    }




    //Validation shake field
    public TranslateAnimation shakeError() {
        // Moves the view from an x offset of 0 to 10 pixels. CycleInterpolator(7) turns the 500 ms
        // run into 7 back-and-forth swings of about 71 ms each, and the view ends where it
        // started.
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    /**
     * Reads the number from the shared mobile field, which showUpdatedialog last pointed at its
     * own dialog, so any edit typed there is used. Then it opens a WhatsApp send link with a fixed
     * reminder text.
     */
    public void SendwhatsApp() {
        String number = etMobileNumber.getText().toString();
        etMobileNumber.setText(number);


        // The MAIN action given here is replaced by ACTION_VIEW on the next line. setPackage
        // limits the target to the WhatsApp Business package, so other apps that handle the link
        // are not offered.
        Intent sendIntent = new Intent("android.intent.action.MAIN");

        sendIntent.setAction(Intent.ACTION_VIEW);
        sendIntent.setPackage("com.whatsapp.w4b");

        // The number goes into the phone parameter exactly as typed, with no reformatting or
        // country code added.
        sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + number
                + "&text=Salam! \n Please pay your fee at the time. \n and send the slip \n جزاک اللہ خیرا \n From \n *Fee Department*"));

        startActivity(sendIntent);


    }

    /**
     * Opens the edit dialog for one entry, prefilled from the row's model. studentid is the key
     * every button here acts on: update and delete write to MonthlyRegister under it, and the Send
     * and cancel buttons remove it through openCard.
     */
    private void showUpdatedialog(final String studentid, String studentName, String courseName,
                                  String startdate, String paiddate, String totalfee,
                                  String discountfee, String mobileNo, String detailsBox) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        View mView = getLayoutInflater().inflate(R.layout.update_registered_dialog, null);
        mBuilder.setView(mView);
        mBuilder.setTitle("Updating student\n" + studentName);
        final AlertDialog alertDialog = mBuilder.create();
        alertDialog.show();

        // Points the shared fields at this dialog's views, so updateDues, SendwhatsApp and the
        // buttons below read what the user edited here, not the original model values.
        etStudentName = mView.findViewById(R.id.etStudentName);
        etCourseName = mView.findViewById(R.id.etCourseName);
        etStartDate = mView.findViewById(R.id.etStartDate);
        etPaidDate = mView.findViewById(R.id.etPaidDate);
        etTotalFee = mView.findViewById(R.id.etTotalFee);
        etDiscountFee = mView.findViewById(R.id.etDiscountfee);
        etMobileNumber = mView.findViewById(R.id.etMobielNumber);
        etDetailsBox = mView.findViewById(R.id.etDetailsBox);

        etStudentName.setText(studentName);
        etCourseName.setText(courseName);
        etStartDate.setText(startdate);
        etPaidDate.setText(paiddate);
        etTotalFee.setText(totalfee);
        etDiscountFee.setText(discountfee);
        etDetailsBox.setText(detailsBox);
        etMobileNumber.setText(mobileNo);
        // Sends the reminder to the number now in the field, edits included, then closes the
        // dialog without saving any other changes.
        ImageButton dialogButton = mView.findViewById(R.id.whatsApp);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SendwhatsApp();
                alertDialog.dismiss();
            }
        });
        Button SendPakNew = mView.findViewById(R.id.SendToPakNew);
        Button SendPakPaid = mView.findViewById(R.id.SendToPakPaid);
        Button SendPakDue = mView.findViewById(R.id.SendToPakDue);
        Button update = mView.findViewById(R.id.update);
        Button delete = mView.findViewById(R.id.delete);
        Button cancelAdmission = mView.findViewById(R.id.cancelAdmission);
        // The three Send buttons share one pattern. Each writes a Dues copy under a new key in its
        // target list and a Reg copy under a separate AdmissionDone key. openCard then deletes the
        // MonthlyRegister entry at once and shows the card two seconds later. With an empty name
        // nothing is written or deleted, but the dialog still closes.
        SendPakNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etStudentName.getText().toString().trim();
                String course = etCourseName.getText().toString().trim();
                String start = etStartDate.getText().toString().trim();
                String paid = etPaidDate.getText().toString().trim();
                String total = etTotalFee.getText().toString().trim();
                String discount = etDiscountFee.getText().toString().trim();
                final String mobileno = etMobileNumber.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();

                if (!TextUtils.isEmpty(name)) {
                    // Two separate keys are made. The Dues goes under its key in PakNewFemale and
                    // the Reg under its own AdmissionDone key, while the Reg's id field carries
                    // the PakNewFemale key rather than its own node key.
                    String idPakNew = databaseNewPak.push().getKey();
                    String idAdmissionDone =
                            databaseAdmissionDone.push().getKey();

                    // Dues takes eight values and has no details box, so the details reach only
                    // the AdmissionDone copy.
                    Dues due = new Dues(idPakNew, name, course, start, paid, total,
                            discount, mobileno);

                    Reg done = new Reg(idPakNew,name,course,start,paid,total,discount, mobileno,
                            detailsBox);

                    databaseNewPak.child(idPakNew).setValue(due);
                    databaseAdmissionDone.child(idAdmissionDone).setValue(done);


                    Toast.makeText(Registration.this, "Admission Done", Toast.LENGTH_LONG).show();
                    // openCard deletes the source entry from MonthlyRegister at once, and a card
                    // appears after two seconds.
                    openCard(studentid);
                }
                alertDialog.dismiss();
            }
        });
        SendPakPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String name = etStudentName.getText().toString().trim();
                String course = etCourseName.getText().toString().trim();
                String start = etStartDate.getText().toString().trim();
                String paid = etPaidDate.getText().toString().trim();
                String total = etTotalFee.getText().toString().trim();
                String discount = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                final String mobielno = etMobileNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    // Same steps as the Pak New send, but the Dues copy goes to PakPaidFemale and
                    // its key becomes the id of the AdmissionDone copy.
                    String idPakPaid = databasePaid.push().getKey();
                    String idAdmissionDone =
                            databaseAdmissionDone.push().getKey();

                    Dues dues = new Dues(idPakPaid, name, course, start, paid, total,
                            discount, mobielno);

                    Reg done = new Reg(idPakPaid, name, course, start, paid, total,
                            discount, mobielno,
                            detailsBox);
                    databasePaid.child(idPakPaid).setValue(dues);
                    databaseAdmissionDone.child(idAdmissionDone).setValue(done);

                    Toast.makeText(Registration.this, "Admission Done", Toast.LENGTH_LONG).show();
                    openCard(studentid);
                }
                alertDialog.dismiss();
            }
        });
        SendPakDue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etStudentName.getText().toString().trim();
                String course = etCourseName.getText().toString().trim();
                String start = etStartDate.getText().toString().trim();
                String paid = etPaidDate.getText().toString().trim();
                String total = etTotalFee.getText().toString().trim();
                String discount = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                final String mobielno = etMobileNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    // Same steps again with PakDueFemale as the target list.
                    String idPakDue = databaseDue.push().getKey();
                    String idAdmissionDone =
                            databaseAdmissionDone.push().getKey();

                    Dues dues = new Dues(idPakDue, name, course, start, paid, total,
                            discount, mobielno);
                    Reg done = new Reg(idPakDue, name, course, start, paid, total,
                            discount, mobielno,
                            detailsBox);

                    databaseDue.child(idPakDue).setValue(dues);
                    databaseAdmissionDone.child(idAdmissionDone).setValue(done);

                    Toast.makeText(Registration.this, "Admission Done", Toast.LENGTH_LONG).show();
                    openCard(studentid);
                }
                alertDialog.dismiss();
            }
        });
        // Writes only a Dues copy to CancelAdmission, with no AdmissionDone entry and no details
        // box, then removes the source entry through openCard like the Send buttons.
        cancelAdmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etStudentName.getText().toString().trim();
                String course = etCourseName.getText().toString().trim();
                String start = etStartDate.getText().toString().trim();
                String paid = etPaidDate.getText().toString().trim();
                String total = etTotalFee.getText().toString().trim();
                String discount = etDiscountFee.getText().toString().trim();
                final String mobielno = etMobileNumber.getText().toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    String id = databaseCancelAdmission.push().getKey();

                    Dues dues = new Dues(id, name, course, start, paid, total, discount,
                            mobielno);


                    databaseCancelAdmission.child(id).setValue(dues);

                    Toast.makeText(Registration.this, "Admission Done", Toast.LENGTH_LONG).show();
                    openCard(studentid);
                }
                alertDialog.dismiss();
            }
        });

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the edited fields over the entry under studentid and then closes the
                // dialog. No blank check runs here, so an emptied field is saved as empty.
                updateDues(studentid);
                alertDialog.dismiss();

            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit dialog closes at once and the decision moves to the cancelable card.
                // The entry is removed only if OK is pressed there.
                prettyDialog(studentid).setCancelable(true);
                alertDialog.dismiss();
            }
        });
    }
    /**
     * Not cancelable, so the card after a send closes only through OK; the delete callers make it
     * cancelable, so back or an outside tap keeps the entry. Its OK button calls deleteRef, and
     * the icon callback does nothing.
     */
    private  PrettyDialog prettyDialog(final String id){
        final PrettyDialog pDialog = new PrettyDialog(this);

        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp, R.color.green,
                new PrettyDialogCallback() {
                    @Override
                    public void onClick() {


                    }
                });
        // The title and message are the same whether the card asks before a delete or follows a
        // send. OK always runs deleteRef on the given key; after a send that key is already gone
        // through openCard, and removing a missing child leaves the database unchanged.
        pDialog.setTitle("Delete Successfully").setMessage("Great! Click OK to Done").addButton("OK", R.color.pdlg_color_white,
                R.color.green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        deleteRef(id);
                        Toast.makeText(Registration.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                        pDialog.dismiss();

                    }
                })
                .show();
        // Returned after show() so callers can still make the open dialog cancelable.
        return pDialog;

    }
    private void deleteRef(String id) {
        // removeValue deletes the child and everything below it. Both the count listener and the
        // list adapter then update from that change.
        databaseRegister.child(id).removeValue();
    }
    /**
     * Applies a partial update. Only the eight listed keys change, while studentId keeps its
     * stored value. Always returns true, and the write's outcome is not checked.
     */
    private boolean updateDues(String studentid) {

        String studentName = etStudentName.getText().toString().trim();
        String studentCourse = etCourseName.getText().toString().trim();
        String startDate = etStartDate.getText().toString().trim();
        String paidDate = etPaidDate.getText().toString().trim();
        String totalFee = etTotalFee.getText().toString().trim();
        String discountFee = etDiscountFee.getText().toString().trim();
        String Mobileno = etMobileNumber.getText().toString().trim();
        String detailsBox = etDetailsBox.getText().toString().trim();

        // The keys must match the Reg property names that the adapter maps back into Reg. A key
        // spelled differently would add a new child instead of changing the field.
        HashMap<String, Object> map = new HashMap<>();
        map.put("studentName", studentName);
        map.put("studentCourse", studentCourse);
        map.put("startDate", startDate);
        map.put("paidDate", paidDate);
        map.put("totalFee", totalFee);
        map.put("discountFee", discountFee);
        map.put("mobileNo", Mobileno);
        map.put("detailsBox", detailsBox);

        // The toast below is shown without waiting for the write's result.
        databaseRegister.child(studentid).updateChildren(map);

        Toast.makeText(Registration.this, "Student Updated Successfully", Toast.LENGTH_LONG).show();

        return true;
    }
    private void openCard(final String studentId) {
        // Deletes the entry at once, so leaving the screen cannot keep the student in both nodes.
        // The card runs on the main thread after 2 * 1000 = 2000 ms, so the Send dialog has closed
        // and its toast has appeared before the card shows.
        deleteRef(studentId);
        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the activity is destroyed within the two seconds, onDestroy removes this
                // pending run and no card is shown.
                prettyDialog(studentId);
            }
        }, 2 * 1000);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The query is the whole MonthlyRegister node, so each child becomes one row in key order,
        // mapped into Reg by the database client.
        FirebaseRecyclerOptions<Reg> options =
                new FirebaseRecyclerOptions.Builder<Reg>()
                        .setQuery(databaseRegister, Reg.class)
                        .build();
        // A fresh adapter each time the screen starts; the previous one was stopped in onStop.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Reg, BlogViewHolder>(options) {


            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                // Each inflation overwrites the mView field with the newest row.
                mView = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.reg_listview, viewGroup, false);

                return new BlogViewHolder(mView);
            }


            @Override
            protected void onBindViewHolder(final BlogViewHolder holder, int position,
                                            final Reg model) {
                // The node key of this row, taken from the snapshot rather than the model, is what
                // the name tap deletes.
                final String post_key = getRef(position).getKey();
                holder.setDetails(model.getStudentId(), model.getStudentName(), model.getStudentCourse(),
                        model.getStartDate(), model.getPaidDate(), model.getTotalFee(),
                        model.getDiscountFee(), model.getMobileNo(), model.getDetailsBox());


                // A long press passes the model's stored studentId, which becomes the key for
                // update, Send, cancel and delete in the dialog. Returning true consumes the
                // press, so no click follows it.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showUpdatedialog(model.getStudentId(), model.getStudentName(), model.getStudentCourse(),
                                model.getStartDate(), model.getPaidDate(), model.getTotalFee(),
                                model.getDiscountFee(), model.getMobileNo(), model.getDetailsBox());
                        return true;
                    }
                });
                // A tap on the name asks first before deleting the entry with this row's key; back
                // or an outside tap keeps the entry.
                holder.tvListStudentName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        prettyDialog(post_key).setCancelable(true);
                    }
                });

                holder.whatsapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the number shown in this row, which setDetails filled from
                        // mobileNo, not the shared field that SendwhatsApp reads.
                        String number = holder.tvListWhatsApp.getText().toString();
                        holder.tvListWhatsApp.setText(number);


                        Intent sendIntent = new Intent("android.intent.action.MAIN");

                        sendIntent.setAction(Intent.ACTION_VIEW);
                        sendIntent.setPackage("com.whatsapp.w4b");

                        sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + number
                                + "&text=Salam! \n Please pay your fee at the time. \n and send the slip \n جزاک اللہ خیرا \n From \n *Fee Department*"));

                        startActivity(sendIntent);
                    }
                });

            }

        };

        // Listening starts before the adapter is attached, and the stopListening call in onStop
        // pairs with this start.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the list from following the database while the screen is hidden. The count
        // listener stays attached until onDestroy.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Drops any card that openCard scheduled, so none runs after the activity is gone.
        cardHandler.removeCallbacksAndMessages(null);
        // Detaches the count listener, which would otherwise keep updating this activity's
        // TextView and holding a reference to it.
        databaseRegister.removeEventListener(registerCountListener);
        super.onDestroy();
    }


    /**
     * Keeps the three row views that the adapter wires to listeners; setDetails fills all of the
     * row's text.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        TextView tvListStudentName;
        Button whatsapp;
        TextView tvListWhatsApp;

        public BlogViewHolder(View itemView) {
            super(itemView);
            tvListStudentName = itemView.findViewById(R.id.tvListStudentName);
            whatsapp = itemView.findViewById(R.id.whatsApp);
            tvListWhatsApp = itemView.findViewById(R.id.tvListWhatsApp);
        }

        /**
         * Looks each TextView up again on every bind and sets its text from the model values, so a
         * recycled row shows the new entry's data.
         */
        public void setDetails(String studentid, String studentName, String studentCourse,
                               String startDate, String paidDate, String totalFee,
                               String discountFee, final String mobileNo, String detailsBox) {
            TextView tvListStudentsName = (TextView)itemView.findViewById(R.id.tvListStudentName);

            TextView tvListCourseName = (TextView)itemView.findViewById(R.id.tvListCourseName);

            TextView tvListStartDate = (TextView)itemView.findViewById(R.id.tvListStartDate);

            TextView tvListPaidDate = (TextView)itemView.findViewById(R.id.tvListPaidDate);

            TextView tvListTotalFee = (TextView)itemView.findViewById(R.id.tvListTotalFee);

            TextView tvListDiscountFee = (TextView)itemView.findViewById(R.id.tvListDiscountFee);

            TextView tvlistDetailsBox = (TextView)itemView.findViewById(R.id.tvListDetailsBox);

            // This view has the same id as the holder's tvListWhatsApp field, so the number set
            // here is what the row's WhatsApp button reads.
            TextView tvListWhatsApp = (TextView)itemView.findViewById(R.id.tvListWhatsApp);
            tvListStudentsName.setText(studentName);

            tvListCourseName.setText(studentCourse);
            tvListStartDate.setText(startDate);

            tvListPaidDate.setText(paidDate);
            tvListTotalFee.setText(totalFee);

            tvListDiscountFee.setText(discountFee);
            tvlistDetailsBox.setText(detailsBox);
            tvListWhatsApp.setText(mobileNo);
        }


    }

    /**
     * Opens the Admission_Done screen. The single View parameter lets a layout attach this through
     * android:onClick.
     */
    public void AdmissionDone(View view) {
        startActivity(new Intent(this,Admission_Done.class));
    }

    /**
     * Opens the Cancel_Admission screen through the same android:onClick signature.
     */
    public void CancelAdmission(View view) {
        startActivity(new Intent(this,Cancel_Admission.class));
    }
}
