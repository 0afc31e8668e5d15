/*
 * Keeps a register of male students in a Realtime Database node. It shows that node as a live list
 * with a running count, adds entries through a form dialog, and edits, deletes or moves an entry
 * through a second dialog. Moving an entry copies it into a fee or admission node. openCard then
 * removes it from the register, and a confirmation appears two seconds later. The dialogs bind
 * their views into shared fields, so updateDues and SendwhatsApp read whichever dialog was opened
 * last. onStart and onStop pair the list adapter's listening, and onDestroy drops the count
 * listener and any pending confirmation.
 */
package com.zu.feedepartments.feedepartmentzu.pak_male;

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
import com.zu.feedepartments.feedepartmentzu.monthly_registration_record.Reg;
import com.zu.feedepartments.feedepartmentzu.pak_female_fees.Dues;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

public class Registration_Male extends AppCompatActivity {

    private RecyclerView mBloglist;
    /**
     * Dues node, one of the three targets that the update dialog's send buttons can copy a
     * register entry into.
     */
    DatabaseReference databaseDue;
    private DatabaseReference databaseRegister;
    DatabaseReference databasePaid;
    private DatabaseReference databaseLeft;
    /**
     * Target of the cancel-admission button, which stores only a Dues copy there.
     */
    private DatabaseReference databaseCancelAdmission;
    /**
     * Receives a Reg copy from each of the three send buttons, stored under its own push key.
     */
    private DatabaseReference databaseAdmissionDone;
    private DatabaseReference databaseNewPak;
    private DatabaseReference databaseIndiaNew ;
    private DatabaseReference databaseIndiaPaid ;
    private DatabaseReference databaseIndiaDue ;

    private DatabaseReference databaseOthersNew ;
    private DatabaseReference databaseOthersPaid ;
    private DatabaseReference databaseOthersDue;
    private DatabaseReference databaseEasyPaisa;
    private DatabaseReference databaseJazzCash;
    private DatabaseReference databaseBaroda;
    private DatabaseReference databaseHBL;
    private DatabaseReference databaseMCB;
    private DatabaseReference databaseUBL;


    private LinearLayoutManager mLayoutManager;
    AlertDialog alertDialog;
    /**
     * Last child count read by the register listener, which is the only place that writes it.
     */
    int departmenCount = 0;

    /**
     * Rebound to the views of the dialog opened last. Click handlers read them when clicked, not
     * when their dialog was built.
     */
    private EditText etStudentName,etCourseName,
            etStartDate,etPaidDate,etTotalFee,etDiscountFee,
            etMobileNumber,etDetailsBox;

    private ArrayList<Reg> arrayList;
    List<Reg> blogList;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Kept so onDestroy can detach this exact listener instance.
     */
    private ValueEventListener countListener;
    /**
     * Created with the activity on the main thread, so delayed confirmations run on the UI thread.
     * onDestroy clears its queue.
     */
    private final Handler cardHandler = new Handler();
    ImageView pyaraGumbad;
    /**
     * Overwritten by every created row view, so it only holds the most recent one.
     */
    View mView;
    TextView tvDepartmentCount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_female);
        // Each call points at a top-level node named by the string. Getting a reference neither
        // reads nor creates data.
        databaseDue = FirebaseDatabase.getInstance().getReference("PakDueMale");
        databasePaid = FirebaseDatabase.getInstance().getReference("PakPaidMale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("PakLeftMale");
        databaseNewPak = FirebaseDatabase.getInstance().getReference("PakNewMale");
        databaseIndiaNew = FirebaseDatabase.getInstance().getReference("IndiaNewFemale");
        databaseIndiaPaid = FirebaseDatabase.getInstance().getReference("IndiaPaidFemale");
        databaseIndiaDue = FirebaseDatabase.getInstance().getReference("IndiaDueFemale");
        databaseOthersNew = FirebaseDatabase.getInstance().getReference("OthersNewFemale");
        databaseOthersPaid = FirebaseDatabase.getInstance().getReference("OthersPaidFemale");
        databaseOthersDue = FirebaseDatabase.getInstance().getReference("OthersDueFemale");
        databaseCancelAdmission = FirebaseDatabase.getInstance().getReference("CancelAdmissionMale");
        databaseRegister = FirebaseDatabase.getInstance().getReference("MonthlyRegisterMale");
        databaseAdmissionDone = FirebaseDatabase.getInstance().getReference("AdmissionDoneMale");
        //separate EasyPaisa
        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");



        //Creating RecyclerView
        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        // The list's own size does not depend on its content, so item changes need no re-measure
        // of the list itself.
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        //cretating layoutManager
        mLayoutManager = new LinearLayoutManager(this);
        // Reverse layout with stack-from-end puts the last child at the top. Children arrive
        // ordered by key, and push keys grow with time, so the newest entry shows first.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);

        //setting Adapter
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();
        // Keeps the local cache of the register node synced even without a listener, so the list
        // and count can fill from cache.
        databaseRegister.keepSynced(true);



        arrayList = new ArrayList();
        final TextView tvCount = (TextView) findViewById(R.id.tvTotalItem);


        //we createing final here because we want to change value of tvCount but jave allow it directly because of innerClass.
        countListener = databaseRegister.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing node gives exists() false, and the label then shows 0 instead of a
                // stale number. Example: three children give getChildrenCount 3 and the text "3".
                if (dataSnapshot.exists()){
                    departmenCount =(int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                }else {
                    tvCount.setText("0");
                }
            }

            // Errors are ignored, and the label keeps its last value.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });



    }

    /**
     * Builds and shows the add form at once. The listeners below are attached after show(), which
     * works because they only react to later user input.
     */
    public void addStudent(View view) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View addStudent = getLayoutInflater().inflate(R.layout.add_register_student,null);
        builder.setView(addStudent);
        builder.setTitle("Add Student");
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // The shared fields now point at this form's views. The course box is a local here, so the
        // etCourseName field keeps whatever the update dialog last set.
        etStudentName = addStudent.findViewById(R.id.etStudentName);
        etStartDate = addStudent.findViewById(R.id.etStartDate);
        etPaidDate = addStudent.findViewById(R.id.etPaidDate);
        etTotalFee = addStudent.findViewById(R.id.etTotalFee);
        etDiscountFee = addStudent.findViewById(R.id.etDiscountfee);
        etMobileNumber = addStudent.findViewById(R.id.etMobielNumber);
        etDetailsBox = addStudent.findViewById(R.id.etDetailsBox);
        // Suggestions for the course box. The fee watcher below matches these same strings
        // exactly.
        String[] courses = {
                "Madani Qaida",
                "Nazira Quran",
                "Hifz-e-Quran",
                "Dars-e-Nizami",
                "Arabic Grammar",
                "Bahar-e-Shariat",
                "Aqaid-o-Fiqah",
                "Tasawuf Course",
                "Imamat Course",
                "Farz Uloom",
                "Tafsir Quran",
                "Tarjuma Tul Quran",
                "Shariat Course",
                "Namaz Course",
                "Taharat Course",
                "Ramadhan Course",
                "Zakat Course",
                "Qurbani K Ahkam",
                "Hajj Course",
                "Umrah Course",
                "Sunnat Nikah Course",
                "Tajheez Takfeen",
                "Fatawa Rizwiyah",
                "Qiraat Course",
                "Naat Course",
                "Urdu Course"

        };
        final ArrayAdapter<String> adapter =new ArrayAdapter<>(this,R.layout.checked_tv,courses);
        final AutoCompleteTextView etCourseName = addStudent.findViewById(R.id.etCourseName);
        // With threshold 1, suggestions appear after the first typed character.
        etCourseName.setThreshold(1);
        etCourseName.setAdapter(adapter);
        etCourseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit and compares the whole text, so only an exact match sets the
                // fee, whether picked from the list or typed in full. Example: "Hifz-e-Quran"
                // fills 3000 and "Madani Qaida" fills 2300, while "Hifz" leaves the fee box
                // unchanged. The fee can still be edited by hand afterward.
                if (etCourseName.getText().toString().equals("Madani Qaida")){
                    etTotalFee.setText("2300");
                }else if (etCourseName.getText().toString().equals("Nazira Quran")){
                    etTotalFee.setText("2300");
                }else if (etCourseName.getText().toString().equals("Hifz-e-Quran")){
                    etTotalFee.setText("3000");
                }else if (etCourseName.getText().toString().equals("Dars-e-Nizami")){
                    etTotalFee.setText("2500");
                }else if (etCourseName.getText().toString().equals("Arabic Grammar")){
                    etTotalFee.setText("2500");
                }else if (etCourseName.getText().toString().equals("Bahar-e-Shariat")){
                    etTotalFee.setText("2500");
                }else if (etCourseName.getText().toString().equals("Aqaid-o-Fiqah")){
                    etTotalFee.setText("2500");
                }else if (etCourseName.getText().toString().equals("Tasawuf Course")){
                    etTotalFee.setText("2500");
                }else if (etCourseName.getText().toString().equals("Imamat Course")){
                    etTotalFee.setText("2500");
                }else if (etCourseName.getText().toString().equals("Farz Uloom")){
                    etTotalFee.setText("2500");
                }else if (etCourseName.getText().toString().equals("Tafsir Quran")){
                    etTotalFee.setText("2500");
                }else if (etCourseName.getText().toString().equals("Tarjuma Tul Quran")){
                    etTotalFee.setText("2500");
                }else if (etCourseName.getText().toString().equals("Shariat Course")){
                    etTotalFee.setText("2500");
                }else if (etCourseName.getText().toString().equals("Namaz Course")){
                    etTotalFee.setText("2500");
                }else if (etCourseName.getText().toString().equals("Taharat Course")){
                    etTotalFee.setText("2500");
                }else if (etCourseName.getText().toString().equals("Ramadhan Course")){
                    etTotalFee.setText("2500");
                }else if (etCourseName.getText().toString().equals("Zakat Course")){
                    etTotalFee.setText("2500");
                }else if (etCourseName.getText().toString().equals("Qurbani K Ahkam")){
                    etTotalFee.setText("2500");
                }else if (etCourseName.getText().toString().equals("Hajj Course")){
                    etTotalFee.setText("2500");
                }else if (etCourseName.getText().toString().equals("Umrah Course")){
                    etTotalFee.setText("2500");
                }else if (etCourseName.getText().toString().equals("Sunnat Nikah Course")){
                    etTotalFee.setText("2500");
                }else if (etCourseName.getText().toString().equals("Tajheez Takfeen")){
                    etTotalFee.setText("2500");
                }else if (etCourseName.getText().toString().equals("Fatawa Rizwiyah")){
                    etTotalFee.setText("2500");
                }else if (etCourseName.getText().toString().equals("Qiraat Course")){
                    etTotalFee.setText("3000");
                }else if (etCourseName.getText().toString().equals("Naat Course")){
                    etTotalFee.setText("3000");
                }else if (etCourseName.getText().toString().equals("Urdu Course")){
                    etTotalFee.setText("2500");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        ImageView add = (ImageView) addStudent.findViewById(R.id.add);
        ImageView cancel = addStudent.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // One player per dialog. It plays on each failed check and is released when the dialog
        // closes by any path.
        final MediaPlayer mp = MediaPlayer.create(this, R.raw.error);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mp.release();
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are trimmed, so a box holding only spaces counts as empty.
                String studentName = etStudentName.getText().toString().trim();
                String courseName = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                // Checks run in form order and stop at the first empty box. They leave the dialog
                // open with that box marked, shaken and the error sound played. The details box is
                // optional.
                if (TextUtils.isEmpty(studentName)){
                    etStudentName.setError("This fields can't be blank");
                    etStudentName.startAnimation(shakeError());
                    mp.start();
                    return;
                }else if (TextUtils.isEmpty(courseName)){
                    etCourseName.setError("This fields can't be blank");
                    etCourseName.startAnimation(shakeError());
                    mp.start();
                    return;
                }else if (TextUtils.isEmpty(startDate)){
                    etStartDate.setError("This fields can't be blank");
                    etStartDate.startAnimation(shakeError());
                    mp.start();
                    return;
                }else if (TextUtils.isEmpty(paidDate)){
                    etPaidDate.setError("This fields can't be blank");
                    etPaidDate.startAnimation(shakeError());
                    mp.start();
                    return;
                }else if (TextUtils.isEmpty(totalFee)){
                    etTotalFee.setError("This fields can't be blank");
                    etTotalFee.startAnimation(shakeError());
                    mp.start();
                    return;
                }else if (TextUtils.isEmpty(discountFee)){
                    etDiscountFee.setError("This fields can't be blank");
                    etDiscountFee.startAnimation(shakeError());
                    mp.start();
                    return;
                } else if (TextUtils.isEmpty(mobileNo)){
                    etMobileNumber.setError("This fields can't be blank");
                    etMobileNumber.startAnimation(shakeError());
                    mp.start();
                    return;
                }else if (!TextUtils.isEmpty(studentName)){
                    // The key is generated on the device and stored both as the node name and
                    // inside the record. The record's id therefore matches its path, which the
                    // update, delete and move paths rely on.
                    String key = databaseRegister.push().getKey();
                    Reg reg = new Reg(key,studentName,courseName,startDate,paidDate,totalFee,discountFee,mobileNo,detailsBox);

                    // No completion listener is attached, so the toast below appears as soon as
                    // the write is queued.
                    databaseRegister.child(key).setValue(reg);

                    Toast.makeText(Registration_Male.this, "Student Added", Toast.LENGTH_LONG).show();

                }else {
                    Toast.makeText(Registration_Male.this, "You should enter a name", Toast.LENGTH_LONG).show();
                }

                // Every failed check returns before this point, so only a finished branch closes
                // the form.
                alertDialog.dismiss();


            }
        });

    }

    /**
     * Moves the view 10 px right and back seven times within 500 ms, about 71 ms per cycle. A
     * fresh animation is built for each call, so several boxes can shake independently.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake .setDuration(500);
        shake .setInterpolator(new CycleInterpolator(7));
        return shake;
    }


    public void SendwhatsApp() {
        // Uses the mobile box of the dialog opened last. Setting the text back to itself changes
        // nothing visible.
        String toNumber = etMobileNumber.getText().toString();
        etMobileNumber.setText(toNumber);
        // The action given here is replaced by ACTION_VIEW on the next line. The package restricts
        // resolution to that single app.
        Intent sendIntentwhatsapp = new Intent(Intent.ACTION_MAIN);
        sendIntentwhatsapp.setAction(Intent.ACTION_VIEW);
        sendIntentwhatsapp.setPackage("com.whatsapp.w4b");




        String text = "Salam! \n Please pay your fee at the time. \n and send the slip \n جزاک اللہ خیرا \n From \n *Fee Department*";
        // The number and message are appended to the query string as they are.
        sendIntentwhatsapp.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + toNumber + "&text=" + text));
        startActivity(sendIntentwhatsapp);
    }

    /**
     * Receives the stored record's values. studentid is the register key that the buttons later
     * update, delete or remove through openCard.
     */
    private void showUpdatedialog(final String studentid, final String studentName, final String courseName, final String startDate, final String paidDate, final String totalFee, final String discountFee, final String mobileNo, final String detailsBox){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.update_registered_dialog,null);
        builder.setView(view);
        builder.setTitle("Updating student\n" + studentName);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // Rebinds the shared fields to this dialog, replacing whatever form was opened before.
        etStudentName = view.findViewById(R.id.etStudentName);
        etCourseName = view.findViewById(R.id.etCourseName);
        etStartDate = view.findViewById(R.id.etStartDate);
        etPaidDate = view.findViewById(R.id.etPaidDate);
        etTotalFee = view.findViewById(R.id.etTotalFee);
        etDiscountFee = view.findViewById(R.id.etDiscountfee);
        etMobileNumber = view.findViewById(R.id.etMobielNumber);
        etDetailsBox = view.findViewById(R.id.etDetailsBox);

        // Prefilled, so an untouched box is written back with its old value.
        etStudentName.setText(studentName);
        etCourseName.setText(courseName);
        etStartDate.setText(startDate);
        etPaidDate.setText(paidDate);
        etTotalFee.setText(totalFee);
        etDiscountFee.setText(discountFee);
        etDetailsBox.setText(detailsBox);
        etMobileNumber.setText(mobileNo);

        ImageButton whatsapp = (ImageButton)view.findViewById(R.id.whatsApp);
        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SendwhatsApp reads the mobile box before the dismiss, so any edited number is
                // the one sent.
                SendwhatsApp();
                alertDialog.dismiss();
            }
        });

        final Button SendToPakNew = (Button)view.findViewById(R.id.SendToPakNew);
        Button SendToPakPaid = (Button)view.findViewById(R.id.SendToPakPaid);
        Button SendToPakDue = (Button)view.findViewById(R.id.SendToPakDue);
        Button update = (Button)view.findViewById(R.id.update);
        Button delete = (Button)view.findViewById(R.id.delete);
        Button cancelAdmission = (Button)view.findViewById(R.id.cancelAdmission);

        // Copies the edited values, not the stored ones, into the new-student node as a Dues
        // record and into AdmissionDoneMale as a Reg record. The Reg keeps the new node's key as
        // its id but is stored under a separate push key. With an empty name nothing is written or
        // removed, and the dialog just closes.
        SendToPakNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName = etStudentName.getText().toString().trim();
                String courseName = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studentName)) {

                    String key = databaseNewPak.push().getKey();
                    String admissionDone = databaseAdmissionDone.push().getKey();

                    Dues due = new Dues(key, studentName, courseName, startDate, paidDate, totalFee, discountFee,
                            mobileNo);
                    Reg reg = new Reg(key, studentName, courseName, startDate, paidDate, totalFee, discountFee, mobileNo, detailsBox);

                    databaseNewPak.child(key).setValue(due);

                    databaseAdmissionDone.child(admissionDone).setValue(reg);

                    Toast.makeText(Registration_Male.this, "Admission Done", Toast.LENGTH_LONG).show();
                    // openCard deletes studentid from the register at once, and a confirmation
                    // dialog appears after 2 s.
                    openCard(studentid);


                }

                alertDialog.dismiss();
            }
        });

        // Same flow as the new-student button, but the Dues copy goes to the paid node.
        SendToPakPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName = etStudentName.getText().toString().trim();
                String courseName = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studentName)) {

                    String key = databasePaid.push().getKey();
                    String admissionDone = databaseAdmissionDone.push().getKey();
                    Dues due = new Dues(key, studentName, courseName, startDate, paidDate, totalFee, discountFee,
                            mobileNo);
                    Reg reg = new Reg(key, studentName, courseName, startDate, paidDate, totalFee, discountFee, mobileNo, detailsBox);

                    databasePaid.child(key).setValue(due);

                    databaseAdmissionDone.child(admissionDone).setValue(reg);

                    Toast.makeText(Registration_Male.this, "Admission Done", Toast.LENGTH_LONG).show();
                    openCard(studentid);

                }
                alertDialog.dismiss();
            }
        });
        // Same flow again, with the due node as the target.
        SendToPakDue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName = etStudentName.getText().toString().trim();
                String courseName = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studentName)) {

                    String key = databaseDue.push().getKey();
                    String admissionDone = databaseAdmissionDone.push().getKey();
                    Dues due = new Dues(key, studentName, courseName, startDate, paidDate, totalFee, discountFee,
                            mobileNo);
                    Reg reg = new Reg(key, studentName, courseName, startDate, paidDate, totalFee, discountFee, mobileNo, detailsBox);

                    databaseDue.child(key).setValue(due);

                    databaseAdmissionDone.child(admissionDone).setValue(reg);

                    Toast.makeText(Registration_Male.this, "Admission Done", Toast.LENGTH_LONG).show();
                    openCard(studentid);
                }



                    alertDialog.dismiss();
            }
        });

        cancelAdmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName = etStudentName.getText().toString().trim();
                String courseName = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();


                // Writes only to CancelAdmissionMale. There is no AdmissionDoneMale copy and no
                // details text. openCard removes the register entry, as above.
                if (!TextUtils.isEmpty(studentName)) {
                    String key = databaseCancelAdmission.push().getKey();
                    Dues due = new Dues(key, studentName, courseName, startDate, paidDate, totalFee, discountFee,
                            mobileNo);

                    databaseCancelAdmission.child(key).setValue(due);

                    Toast.makeText(Registration_Male.this, "Admission Done", Toast.LENGTH_LONG).show();
                    openCard(studentid);
                }
                alertDialog.dismiss();

            }
        });


        // updateDues reads this dialog's boxes and runs before the dismiss.
        update.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                updateDues(studentid);
                alertDialog.dismiss();
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removal happens only when OK is pressed in this dialog.
                prettyDialog(studentid).setCancelable(true);
                alertDialog.dismiss();
            }
        });
    }

    //adding Dialog
    private PrettyDialog prettyDialog(final String studentKey){
        // Confirmation whose OK button deletes studentKey from the register. It is not cancelable,
        // so the card after a send closes only through OK; the delete callers make it cancelable,
        // so back or an outside tap keeps the entry. The icon callback does nothing.
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog.setIcon(
                        R.drawable.ic_check_circle_black_24dp,
                        R.color.green,
                        new PrettyDialogCallback() {  // icon OnClick listener
                            @Override
                            public void onClick() {

                            }
                        });
        // show() is the last call of the chain, so the dialog is already visible when the caller
        // gets it back and changes its cancelability.
        pDialog
                .setTitle("Delete Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton(
                        "OK",
                        R.color.pdlg_color_white,
                        R.color.green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                // Deletes first, then shows the toast and closes. After openCard
                                // the key is already gone, and removing a missing path leaves the
                                // database unchanged.
                                deleteRef(studentKey);
                                Toast.makeText(Registration_Male.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                            }
                        }

                )

                .show();
        return pDialog;
    }

    private void deleteRef(String  studentid){
        // Shared by openCard and the OK button. Only the register node is touched, so copies made
        // by the send buttons stay.
        databaseRegister.child(studentid).removeValue();

    }


    /**
     * Overwrites only the listed fields. The map keys must match Reg's property names, or the list would not read the
     * values back.
     */
    private boolean updateDues(String studentid) {
        String studentName = etStudentName.getText().toString().trim();
        String courseName = etCourseName.getText().toString().trim();
        String startDate = etStartDate.getText().toString().trim();
        String paidDate = etPaidDate.getText().toString().trim();
        String totalFee = etTotalFee.getText().toString().trim();
        String discountedFee = etDiscountFee.getText().toString().trim();
        String mobileNo = etMobileNumber.getText().toString().trim();
        String detailsBox = etDetailsBox.getText().toString().trim();
        // Eight keys. studentId is not among them, so the stored id is kept.
        HashMap<String,Object> update = new HashMap<>();
        update.put("studentName",studentName);
        update.put("studentCourse",courseName);
        update.put("startDate",startDate);
        update.put("paidDate",paidDate);
        update.put("totalFee",totalFee);
        update.put("discountFee",discountedFee);
        update.put("mobileNo",mobileNo);
        update.put("detailsBox",detailsBox);

        // No completion check, so the toast appears whatever the write's outcome.
        databaseRegister.child(studentid).updateChildren(update);
        Toast.makeText(this, "Student Updated Successfully", Toast.LENGTH_LONG).show();

        // Returns true on every path, and the caller ignores the result.
        return true;
    }



    /**
     * Deletes studentKey at once, so leaving the screen cannot keep the student in both nodes,
     * and shows the confirmation 2000 ms later on the main thread. The toast
     * from the caller is seen first.
     */
    private void openCard(final String studentKey) {

        deleteRef(studentKey);
        //this line of code will openCard after 2 seconds
        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                prettyDialog(studentKey);

            }
        }, 2000);
    }


    @Override
    public void onStart() {
        super.onStart();

        // The adapter is rebuilt on each start over the whole register node, and each child is
        // mapped to a Reg object.
        FirebaseRecyclerOptions<Reg> options =
                new FirebaseRecyclerOptions.Builder<Reg>()
                        .setQuery(databaseRegister, Reg.class)
                        .build();

        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Reg, BlogViewHolder>(options) {
            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


                // Inflated against the parent but not attached, since RecyclerView attaches rows
                // itself.
                mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.reg_listview, viewGroup, false);
                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(final BlogViewHolder holder, int i, final Reg model) {

                // The node key for this position. A tap on the name uses it, while the long press
                // uses the id stored inside the record. Both are equal for entries made by
                // addStudent.
                final String myKeyItem = getRef(i).getKey();
                // studentid is passed along, but setDetails does not display it.
                holder.setDetails(model.getStudentId(),model.getStudentName(),model.getStudentCourse(),model.getStartDate(),model.getPaidDate(),model.getTotalFee(),
                        model.getDiscountFee(),model.getMobileNo(),model.getDetailsBox());
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Opens the edit dialog with the values as last received from the database
                        // for this row.
                        showUpdatedialog(model.getStudentId(),model.getStudentName(),
                                model.getStudentCourse(),model.getStartDate(),model.getPaidDate(),model.getTotalFee(),
                                model.getDiscountFee(),model.getMobileNo(),model.getDetailsBox());

                        return true;
                    }
                });


                holder.tvListStudentName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A single tap on the name asks first; back or an outside tap keeps the
                        // entry.
                        prettyDialog(myKeyItem).setCancelable(true);
                    }
                });
                holder.whatsapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the number displayed in this row, not the dialog fields, so it
                        // works without any dialog open.
                        String toNumber = holder.tvListWhatsApp.getText().toString();
                        holder.tvListWhatsApp.setText(toNumber);
                        Intent sendIntentwhatsapp = new Intent(Intent.ACTION_MAIN);
                        sendIntentwhatsapp.setAction(Intent.ACTION_VIEW);
                        sendIntentwhatsapp.setPackage("com.whatsapp.w4b");




                        String text = "Salam! \n Please pay your fee at the time. \n and send the slip \n جزاک اللہ خیرا \n From \n *Fee Department*";
                        sendIntentwhatsapp.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + toNumber + "&text=" + text));
                        startActivity(sendIntentwhatsapp);
                    }
                });
            }



        };
        // Listening starts here and stops in onStop, so the list stays live only while the screen
        // is visible.
        firebaseRecyclerAdapter.startListening();

        mBloglist.setAdapter(firebaseRecyclerAdapter);

    }

    @Override
    protected void onStop() {
        super.onStop();
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Pending confirmation posts are dropped, so no dialog is built for a destroyed activity.
        cardHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Detaches the count listener added in onCreate. keepSynced on the node is left as it was.
        databaseRegister.removeEventListener(countListener);
    }
    /**
     * Row holder. Its three fields are looked up in field initializers, which Java runs right
     * after super(itemView), so itemView is already set.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder{
        TextView tvListStudentName = (TextView) itemView.findViewById(R.id.tvListStudentName) ;

        Button whatsapp = (Button) itemView.findViewById(R.id.whatsApp);
        TextView tvListWhatsApp = (TextView) itemView.findViewById(R.id.tvListWhatsApp);

        public BlogViewHolder(View itemView) {
            super(itemView);


        }


        /**
         * Looks the eight views up again on every bind and fills them. studentid is not used.
         */
        public void setDetails(String studentid, String studentName, String courseName, String startDate, 
                               String paidDate, String totalFee, String discountedFee, String mobileNo, String detailsBox ){
            TextView tvStudentName = (TextView) itemView.findViewById(R.id.tvListStudentName);
            TextView tvStudentCourseName = (TextView) itemView.findViewById(R.id.tvListCourseName);
            TextView tvStudentStartDate = (TextView) itemView.findViewById(R.id.tvListStartDate);
            TextView tvStudentPaidDate = (TextView) itemView.findViewById(R.id.tvListPaidDate);
            TextView tvStudentTotalFee = (TextView) itemView.findViewById(R.id.tvListTotalFee);
            TextView tvStudentdiscountedFee = (TextView) itemView.findViewById(R.id.tvListDiscountFee);
            TextView tvStudentDetailsBox = (TextView) itemView.findViewById(R.id.tvListDetailsBox);
            TextView tvMobileNo = (TextView) itemView.findViewById(R.id.tvListWhatsApp);

            tvStudentName.setText(studentName);
            tvStudentCourseName.setText(courseName);
            tvStudentStartDate.setText(startDate);
            tvStudentPaidDate.setText(paidDate);
            tvStudentTotalFee.setText(totalFee);
            tvStudentdiscountedFee.setText(discountedFee);
            tvStudentDetailsBox.setText(detailsBox);
            tvMobileNo.setText(mobileNo);

        }
    }

    /**
     * Opens the admission-done list screen. The View parameter is not used.
     */
    public void AdmissionDone(View view) {
        startActivity(new Intent(Registration_Male.this,Admission_Done_Male_Pak.class));
    }

    /**
     * Opens the cancelled-admission list screen. The View parameter is not used.
     */
    public void CancelAdmission(View view) {
        startActivity(new Intent(Registration_Male.this,Cancel_Admission_Male_Pak.class));
    }}
