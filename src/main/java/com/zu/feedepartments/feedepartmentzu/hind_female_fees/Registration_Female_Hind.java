/*
 * Keeps the MonthlyRegisterHind node of the Firebase Realtime Database on screen as a live list
 * with a child count, and lets the user add, edit, move or remove those registrations. New entries
 * come from the add dialog built by addStudent. A long press on a row opens the edit dialog from
 * showUpdatedialog, whose buttons either copy the edited values into one of the India or admission
 * nodes and then pass the original key to openCard, or update or delete the entry in place. The et
 * fields are shared state: each dialog rebinds them to its own views, so updateDues and
 * SendwhatsApp read whichever dialog was built last. The list adapter lives from onStart to
 * onStop, while the count listener and any pending confirmation card are released in onDestroy.
 */
package com.zu.feedepartments.feedepartmentzu.hind_female_fees;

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
import com.zu.feedepartments.feedepartmentzu.monthly_registration_record.Reg;
import com.zu.feedepartments.feedepartmentzu.pak_female_fees.Dues;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

public class Registration_Female_Hind extends AppCompatActivity {

    ImageView pyaraGumbad;
    TextView tvDepartmentCount;
    View mView;
    /**
     * Each reference is fixed in onCreate to one top-level node by name. The register node is the
     * source for the list, the count and every update or delete. Of the other nodes, this code
     * only writes to IndiaNewFemale, IndiaPaidFemale, IndiaDueFemale, AdmissionDoneHind and
     * CancelAdmissionHind, and never reads them.
     */
    private DatabaseReference databaseRegister, databaseAdmissionDone, databaseCancelAdmission, databaseIndiaNew,databaseIndiaPaid,databaseIndiaDue,databaseIndiaLeft,databaseBaroda;
    /**
     * These fields point at the input views of whichever dialog was inflated most recently,
     * because addStudent and showUpdatedialog both reassign them. etCourseName is the exception in
     * addStudent, which uses a local AutoCompleteTextView instead, so this field is set only by
     * showUpdatedialog.
     */
    private EditText etStudentName, etCourseName, etStartDate, etPaidDate, etTotalFee, etDiscountFee, etMobileNumber, etDetailsBox;
    AlertDialog alertDialog;
    private RecyclerView mBloglist;
    private LinearLayoutManager mLayoutManager;
    private ArrayList<Reg> arrayList;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Holds the latest child count of MonthlyRegisterHind from the value listener; for example,
     * three stored students give 3, which is shown in tvTotalItem.
     */
    int departmenCount = 0;
    List<Reg> blogList;
    /**
     * Kept so onDestroy can detach the very listener added in onCreate; addValueEventListener
     * returns the listener it was given.
     */
    private ValueEventListener registerListener;
    /**
     * Built with the no-argument constructor while the activity is created on the main thread, so
     * it posts to the main looper. openCard queues the delayed card on it and onDestroy clears it.
     */
    private final Handler cardHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_female);

        databaseIndiaNew = FirebaseDatabase.getInstance().getReference("IndiaNewFemale");
        databaseIndiaPaid = FirebaseDatabase.getInstance().getReference("IndiaPaidFemale");
        databaseIndiaDue = FirebaseDatabase.getInstance().getReference("IndiaDueFemale");
        databaseIndiaLeft = FirebaseDatabase.getInstance().getReference("IndiaLeftFemale");
        databaseCancelAdmission = FirebaseDatabase.getInstance().getReference("CancelAdmissionHind");
        databaseRegister = FirebaseDatabase.getInstance().getReference("MonthlyRegisterHind");
        databaseAdmissionDone = FirebaseDatabase.getInstance().getReference("AdmissionDoneHind");
        databaseBaroda = FirebaseDatabase.getInstance().getReference("Total BarodaAmount");

        // setHasFixedSize tells the RecyclerView that item changes do not alter its own bounds, so
        // inserts and removals can skip a full relayout of the list.
        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        // Reverse layout with stack from end draws the last child at the top. The adapter follows
        // key order and push keys sort by creation time, so the newest registration appears first:
        // keys A, B, C are shown as C, B, A.
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // firebaseRecyclerAdapter is still null at this point because onStart creates it, so the
        // list stays empty until onStart runs.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();
        // keepSynced keeps the local cache of the register node updated even while no listener is
        // attached, so the list and count can fill from cache when the adapter restarts in
        // onStart.
        databaseRegister.keepSynced(true);

        arrayList = new ArrayList<>();

        final TextView tvCount = (TextView) findViewById(R.id.tvTotalItem);
        // The count listener stays attached from here until onDestroy. tvTotalItem therefore
        // tracks every add, update, move and delete while the activity exists, even after onStop
        // has stopped the list adapter.
        registerListener = databaseRegister.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    // getChildrenCount returns a long; the int cast is exact for any count below
                    // 2,147,483,648.
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                } else {
                    // A missing or emptied node is reported as not existing, so the count shows 0
                    // rather than the previous number; departmenCount keeps its old value in that
                    // case.
                    tvCount.setText("0");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // On a read failure such as a rules denial, only a toast appears and the displayed
                // count stays at its last value.
                Toast.makeText(Registration_Female_Hind.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Builds and shows a new add dialog on each call; the single View parameter lets it serve as a
     * layout click handler. It rebinds the shared input fields to this dialog, so a later
     * updateDues or SendwhatsApp would read these views until another dialog replaces them.
     */
    public void addStudent(View view) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflating with a null root is needed because the dialog, not an existing parent, will
        // host the view.
        View dialogView = layoutInflater.inflate(R.layout.add_register_student, null);
        alert.setView(dialogView);
        alert.setTitle("Add Student");
        // This local dialog shadows the field of the same name, and the cancel, dismiss and add
        // handlers all close this instance.
        final AlertDialog alertDialog = alert.create();
        alertDialog.show();

        etStudentName = (EditText) dialogView.findViewById(R.id.etStudentName);
        etStartDate = (EditText) dialogView.findViewById(R.id.etStartDate);
        etPaidDate = (EditText) dialogView.findViewById(R.id.etPaidDate);
        etTotalFee = (EditText) dialogView.findViewById(R.id.etTotalFee);
        etDiscountFee = (EditText) dialogView.findViewById(R.id.etDiscountfee);
        etMobileNumber = (EditText) dialogView.findViewById(R.id.etMobielNumber);
        etDetailsBox = (EditText) dialogView.findViewById(R.id.etDetailsBox);

        // These names feed the autocomplete suggestions, and each one has a matching branch in
        // onTextChanged that fills in a fee. The two lists must stay in step for every course to
        // get its fee.
        String[] courseName = {"Madani Qaida","Nazira Quran","Hifz-e-Quran","Dars-e-Nizami","Arabic Grammar","Bahar-e-Shariat",
                "Aqaid-o-Fiqah","Tasawuf Course","Imamat Course","Farz Uloom","Tafsir Quran","Tarjuma Tul Quran","Shariat Course",
                "Namaz Course","Taharat Course","Ramadhan Course","Zakat Course","Qurbani K Ahkam","Hajj Course",
                "Umrah Course","Sunnat Nikah Course","Tajheez Takfeen","Fatawa Rizwiyah","Qiraat Course","Naat Course","Urdu Course"};
        ArrayAdapter<String> arrayAdapter;
         arrayAdapter = new ArrayAdapter<String>(this, R.layout.checked_tv, courseName);
        final AutoCompleteTextView etCourseName = (AutoCompleteTextView) dialogView.findViewById(R.id.etCourseName);
        // With a threshold of 1, the suggestion list opens after the first typed letter.
        etCourseName.setThreshold(1);
        etCourseName.setAdapter(arrayAdapter);
        etCourseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Matching is exact and case-sensitive on the whole text, so only a complete
                // course name sets the fee: "Qiraat Course" writes 1000, "Tafsir Quran" writes
                // 950, and partial text such as "Qiraat" leaves the fee field as it was. Of the 26
                // names, 20 map to 900, four to 950 and two to 1000. The fee can still be
                // overwritten by hand after a course is chosen.
                if (etCourseName.getText().toString().equals("Madani Qaida"))
                {
                    etTotalFee.setText("900");
                }
                else if (etCourseName.getText().toString().equals("Nazira Quran"))
                {
                    etTotalFee.setText("900");
                }
                else if (etCourseName.getText().toString().equals("Hifz-e-Quran"))
                {
                    etTotalFee.setText("950");
                }
                else if (etCourseName.getText().toString().equals("Dars-e-Nizami"))
                {
                    etTotalFee.setText("950");
                }
                else if (etCourseName.getText().toString().equals("Arabic Grammar"))
                {
                    etTotalFee.setText("950");
                }
                else if (etCourseName.getText().toString().equals("Bahar-e-Shariat"))
                {
                    etTotalFee.setText("900");
                }
                else if (etCourseName.getText().toString().equals("Aqaid-o-Fiqah"))
                {
                    etTotalFee.setText("900");
                }
                else if (etCourseName.getText().toString().equals("Tasawuf Course"))
                {
                    etTotalFee.setText("900");
                }
                else if (etCourseName.getText().toString().equals("Imamat Course"))
                {
                    etTotalFee.setText("900");
                }
                else if (etCourseName.getText().toString().equals("Farz Uloom"))
                {
                    etTotalFee.setText("900");
                }
                else if (etCourseName.getText().toString().equals("Tafsir Quran"))
                {
                    etTotalFee.setText("950");
                }
                else if (etCourseName.getText().toString().equals("Tarjuma Tul Quran"))
                {
                    etTotalFee.setText("900");
                }
                else if (etCourseName.getText().toString().equals("Shariat Course"))
                {
                    etTotalFee.setText("900");
                }
                else if (etCourseName.getText().toString().equals("Namaz Course"))
                {
                    etTotalFee.setText("900");
                }
                else if (etCourseName.getText().toString().equals("Taharat Course"))
                {
                    etTotalFee.setText("900");
                }
                else if (etCourseName.getText().toString().equals("Ramadhan Course"))
                {
                    etTotalFee.setText("900");
                }
                else if (etCourseName.getText().toString().equals("Zakat Course"))
                {
                    etTotalFee.setText("900");
                }
                else if (etCourseName.getText().toString().equals("Qurbani K Ahkam"))
                {
                    etTotalFee.setText("900");
                }
                else if (etCourseName.getText().toString().equals("Hajj Course"))
                {
                    etTotalFee.setText("900");
                }
                else if (etCourseName.getText().toString().equals("Umrah Course"))
                {
                    etTotalFee.setText("900");
                }
                else if (etCourseName.getText().toString().equals("Sunnat Nikah Course"))
                {
                    etTotalFee.setText("900");
                }
                else if (etCourseName.getText().toString().equals("Tajheez Takfeen"))
                {
                    etTotalFee.setText("900");
                }
                else if (etCourseName.getText().toString().equals("Fatawa Rizwiyah"))
                {
                    etTotalFee.setText("900");
                }
                else if (etCourseName.getText().toString().equals("Qiraat Course"))
                {
                    etTotalFee.setText("1000");
                }
                else if (etCourseName.getText().toString().equals("Naat Course"))
                {
                    etTotalFee.setText("1000");
                }
                else if (etCourseName.getText().toString().equals("Urdu Course"))
                {
                    // When no branch matches, the fee is left untouched, so a fee typed by hand
                    // survives later edits of the course text unless they produce a listed name.
                    etTotalFee.setText("900");
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        ImageView add = (ImageView) dialogView.findViewById(R.id.add);
        ImageView cancel = (ImageView)dialogView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        // One player is created per dialog and plays the error sound on each failed check.
        // MediaPlayer.create returns null when the sound cannot be loaded, which is why the
        // dismiss listener tests for null.
        final MediaPlayer mp = MediaPlayer.create(this, R.raw.error);
        // Releasing on dismiss frees the player however the dialog closes, whether by the cancel
        // icon, a successful add or the back key.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (mp != null) {
                    mp.release();
                }
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming drops surrounding spaces before saving and makes whitespace-only input
                // count as empty in the checks below.
                String sName = etStudentName.getText().toString().trim();
                String sCourse = etCourseName.getText().toString().trim();
                String sStartDate = etStartDate.getText().toString().trim();
                String sPaidDate = etPaidDate.getText().toString().trim();
                String sTotalFee = etTotalFee.getText().toString().trim();
                String sDiscountFee = etDiscountFee.getText().toString().trim();
                String sdetailBox = etDetailsBox.getText().toString().trim();
                String sMobileNumber = etMobileNumber.getText().toString().trim();

                // The checks run in form order and stop at the first blank field, which gets the
                // error text, a shake and the sound while the dialog stays open. The details box
                // is the only field that may be left empty.
                if (TextUtils.isEmpty(sName)) {
                    etStudentName.setError("This fields can't be blank");
                    etStudentName.startAnimation(shakeError());
                    mp.start();
                    return;
                } if (TextUtils.isEmpty(sCourse)) {
                    etCourseName.setError("This fields can't be blank");
                    etCourseName.startAnimation(shakeError());
                    mp.start();
                    return;
                } if (TextUtils.isEmpty(sStartDate)) {
                    etStartDate.setError("This fields can't be blank");
                    etStartDate.startAnimation(shakeError());
                    mp.start();
                    return;
                } if (TextUtils.isEmpty(sPaidDate)) {
                    etPaidDate.setError("This fields can't be blank");
                    etPaidDate.startAnimation(shakeError());
                    mp.start();
                    return;
                } if (TextUtils.isEmpty(sTotalFee)) {
                    etTotalFee.setError("This fields can't be blank");
                    etTotalFee.startAnimation(shakeError());
                    mp.start();
                    return;
                } if (TextUtils.isEmpty(sDiscountFee)) {
                    etDiscountFee.setError("This fields can't be blank");
                    etDiscountFee.startAnimation(shakeError());
                    mp.start();
                    return;
                } if (TextUtils.isEmpty(sMobileNumber)) {
                    etMobileNumber.setError("This fields can't be blank");
                    etMobileNumber.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (!TextUtils.isEmpty(sName)) {
                    // The push key is generated on the device and also stored inside the record as
                    // its id, so the edit dialog can later address this same child through
                    // getStudentId.
                    String id = databaseRegister.push().getKey();
                    Reg reg = new Reg(id, sName, sCourse, sStartDate, sPaidDate, sTotalFee, sDiscountFee,sMobileNumber,sdetailBox);
                    // setValue is applied to the local cache at once and synced later, so the new
                    // row and count can appear before the server confirms; the toast does not wait
                    // for the write either.
                    databaseRegister.child(id).setValue(reg);
                    Toast.makeText(Registration_Female_Hind.this, "Student Added", Toast.LENGTH_LONG).show();
                } else
                    Toast.makeText(Registration_Female_Hind.this, "You should enter a name", Toast.LENGTH_LONG).show();
                // Closing here also fires the dismiss listener that releases the player.
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Returns a new animation on every call, so several fields can shake at once. The view moves
     * horizontally by 10 times the interpolated value, and CycleInterpolator(7) yields the sine of
     * 14π times the elapsed fraction. Over 500 ms the view therefore swings between -10 and +10
     * pixels seven times, about 71 ms per swing, and ends back at 0.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    /**
     * Reads the number from the shared etMobileNumber field, so it must be called while the edit
     * dialog that set that field is still the latest one; showUpdatedialog's button calls it
     * before dismissing.
     */
    public void SendwhatsApp() {
        String sPhoneNo = etMobileNumber.getText().toString();
        etMobileNumber.setText(sPhoneNo);
        // The action given to the constructor is replaced by ACTION_VIEW on the next line, so the
        // intent only views the link URI.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setAction(Intent.ACTION_VIEW);
        // The phone number is placed into the query exactly as typed, followed by the message
        // text. setPackage restricts the intent to that one app package.
        String url = "https://api.whatsapp.com/send?phone="+sPhoneNo+"&text=Salam! \n Please pay your fee at the time. \n and send the slip \n جزاک اللہ خیرا \n From \n *Fee Department*";        intent.setPackage("com.whatsapp.w4b");
        intent.setData(Uri.parse(url));
        // If no activity in that package can handle the link, startActivity throws
        // ActivityNotFoundException.
        startActivity(intent);
    }

    /**
     * studentid is the stored id of the long-pressed row, and every button uses it to update or
     * remove that register child. The other parameters only prefill the form; the buttons read the
     * possibly edited form values instead.
     */
    private void showUpdatedialog(final String studentid, String studentName, String studentCourse, String studentstartdate, String studentpaiddate, String studentTotalFee, String studentDiscountFee,String studentMobileNo,String studentdetailBox) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.update_registered_dialog_hind, null);
        alert.setView(dialogView);
        alert.setTitle("Updating student\n" + studentName);
        final AlertDialog alertDialog1 = alert.create();
        alertDialog1.show();

        // Rebinding the shared fields here is what lets updateDues and SendwhatsApp read this
        // dialog. No course listener is attached in this dialog, so editing the course does not
        // change the fee.
        etStudentName = (EditText) dialogView.findViewById(R.id.etStudentName);
        etCourseName = (EditText) dialogView.findViewById(R.id.etCourseName);
        etStartDate = (EditText) dialogView.findViewById(R.id.etStartDate);
        etPaidDate = (EditText) dialogView.findViewById(R.id.etPaidDate);
        etTotalFee = (EditText) dialogView.findViewById(R.id.etTotalFee);
        etDiscountFee = (EditText) dialogView.findViewById(R.id.etDiscountfee);
        etMobileNumber = (EditText) dialogView.findViewById(R.id.etMobielNumber);
        etDetailsBox = (EditText) dialogView.findViewById(R.id.etDetailsBox);

        etStudentName.setText(studentName);
        etCourseName.setText(studentCourse);
        etStartDate.setText(studentstartdate);
        etPaidDate.setText(studentpaiddate);
        etTotalFee.setText(studentTotalFee);
        etDiscountFee.setText(studentDiscountFee);
        etDetailsBox.setText(studentdetailBox);
        etMobileNumber.setText(studentMobileNo);


        // Sends the message to the number currently in the form, then closes the dialog, leaving
        // the register entry unchanged.
        ImageButton whatsApp = (ImageButton) dialogView.findViewById(R.id.whatsApp);
        whatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendwhatsApp();
                alertDialog1.dismiss();
            }
        });

        // The three send buttons share one flow and differ only in the India node that receives
        // the Dues copy.
        Button done = (Button) dialogView.findViewById(R.id.SendToIndiaNew);
        Button indiaPaid = (Button) dialogView.findViewById(R.id.SendToindiaPaid);
        Button indiaDue = (Button) dialogView.findViewById(R.id.SendToIndiaDue);
        Button update = (Button) dialogView.findViewById(R.id.update);
        Button delete = (Button) dialogView.findViewById(R.id.delete);
        Button cancelAdmission = (Button) dialogView.findViewById(R.id.cancelAdmission);

        // Writes a Dues copy into IndiaNewFemale and a Reg copy into AdmissionDoneHind, both built
        // from the form as edited, then hands the original key to openCard.
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String sName = etStudentName.getText().toString().trim();
                String sCourse = etCourseName.getText().toString().trim();
                String sStartDate = etStartDate.getText().toString().trim();
                String sPaidDate = etPaidDate.getText().toString().trim();
                String sTotalFee = etTotalFee.getText().toString().trim();
                String sDiscountFee = etDiscountFee.getText().toString().trim();
                String sDetailBox = etDetailsBox.getText().toString().trim();
                String sMobileNo = etMobileNumber.getText().toString().trim();

                // The name is the only required field here. With a blank name nothing is written
                // or deleted, and the dialog just closes.
                if (!TextUtils.isEmpty(sName)) {
                    String id = databaseIndiaNew.push().getKey();
                    // The AdmissionDoneHind child gets its own key id2, but the Reg stored there
                    // carries id, the key of the IndiaNewFemale copy, as its student id.
                    String id2 = databaseAdmissionDone.push().getKey();
                    // Dues takes eight values and leaves out the details box, which only the Reg
                    // copy keeps.
                    Dues dues = new Dues(id, sName, sCourse, sStartDate, sPaidDate, sTotalFee, sDiscountFee, sMobileNo);
                    Reg reg = new Reg(id, sName, sCourse, sStartDate, sPaidDate, sTotalFee, sDiscountFee, sMobileNo,sDetailBox);
                    databaseIndiaNew.child(id).setValue(dues);
                    databaseAdmissionDone.child(id2).setValue(reg);
                    Toast.makeText(Registration_Female_Hind.this, "Admission Done", Toast.LENGTH_LONG).show();

                    // openCard deletes studentid from MonthlyRegisterHind at once, and a card
                    // appears after two seconds.
                    openCard(studentid);
                }
                alertDialog1.dismiss();
            }
        });

        // Same steps as the IndiaNew button, with IndiaPaidFemale receiving the Dues copy.
        indiaPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String sName = etStudentName.getText().toString().trim();
                String sCourse = etCourseName.getText().toString().trim();
                String sStartDate = etStartDate.getText().toString().trim();
                String sPaidDate = etPaidDate.getText().toString().trim();
                String sTotalFee = etTotalFee.getText().toString().trim();
                String sDiscountFee = etDiscountFee.getText().toString().trim();
                String sDetailBox = etDetailsBox.getText().toString().trim();
                String sMobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(sName)) {
                    String id = databaseIndiaPaid.push().getKey();
                    String id2 = databaseAdmissionDone.push().getKey();
                    Dues dues = new Dues(id, sName, sCourse, sStartDate, sPaidDate, sTotalFee, sDiscountFee, sMobileNo);
                    Reg reg = new Reg(id, sName, sCourse, sStartDate, sPaidDate, sTotalFee, sDiscountFee, sMobileNo,sDetailBox);
                    databaseIndiaPaid.child(id).setValue(dues);
                    databaseAdmissionDone.child(id2).setValue(reg);
                    Toast.makeText(Registration_Female_Hind.this, "Admission Done", Toast.LENGTH_LONG).show();
                    openCard(studentid);
                }
                alertDialog1.dismiss();
            }
        });

        // Same steps again, with IndiaDueFemale receiving the Dues copy.
        indiaDue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String sName = etStudentName.getText().toString().trim();
                String sCourse = etCourseName.getText().toString().trim();
                String sStartDate = etStartDate.getText().toString().trim();
                String sPaidDate = etPaidDate.getText().toString().trim();
                String sTotalFee = etTotalFee.getText().toString().trim();
                String sDiscountFee = etDiscountFee.getText().toString().trim();
                String sDetailBox = etDetailsBox.getText().toString().trim();
                String sMobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(sName)) {
                    String id = databaseIndiaDue.push().getKey();
                    String id2 = databaseAdmissionDone.push().getKey();
                    Dues dues = new Dues(id, sName, sCourse, sStartDate, sPaidDate, sTotalFee, sDiscountFee, sMobileNo);
                    Reg reg = new Reg(id, sName, sCourse, sStartDate, sPaidDate, sTotalFee, sDiscountFee, sMobileNo,sDetailBox);
                    databaseIndiaDue.child(id).setValue(dues);
                    databaseAdmissionDone.child(id2).setValue(reg);
                    Toast.makeText(Registration_Female_Hind.this, "Admission Done", Toast.LENGTH_LONG).show();
                    openCard(studentid);

                }
                alertDialog1.dismiss();
            }
        });

        // Unlike the three send buttons, this writes only a Dues copy into CancelAdmissionHind. No
        // AdmissionDoneHind record is made and the details box is not carried over; the register
        // entry is then removed through openCard.
        cancelAdmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String sName = etStudentName.getText().toString().trim();
                String sCourse = etCourseName.getText().toString().trim();
                String sStartDate = etStartDate.getText().toString().trim();
                String sPaidDate = etPaidDate.getText().toString().trim();
                String sTotalFee = etTotalFee.getText().toString().trim();
                String sDiscountFee = etDiscountFee.getText().toString().trim();
                String sMobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(sName)) {
                    String id = databaseCancelAdmission.push().getKey();
                    Dues dues = new Dues(id, sName, sCourse, sStartDate, sPaidDate, sTotalFee, sDiscountFee, sMobileNo);
                    databaseCancelAdmission.child(id).setValue(dues);
                    Toast.makeText(Registration_Female_Hind.this, "Admission Done", Toast.LENGTH_LONG).show();
                    openCard(studentid);

                }
                alertDialog1.dismiss();
            }
        });


        // updateDues runs before the dismiss, while the shared fields still point at this dialog's
        // views.
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateDues(studentid);
                alertDialog1.dismiss();
            }
        });

        // prettyDialog shows its card immediately, and the chained setTitle replaces the "Send
        // Successfully" title on the dialog already showing. The entry is removed only when OK is
        // pressed.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prettyDialog(studentid).setTitle("Delete Successfully").setCancelable(true);
                alertDialog1.dismiss();
            }
        });

    }

    /**
     * Shows the confirmation whose only button deletes the register entry. It is not cancelable,
     * so the card after a send closes only through OK; the delete callers make it cancelable, so
     * back or an outside touch keeps the entry.
     */
    private PrettyDialog prettyDialog(String studentid)
    {
        // A new dialog is built on each call. Pressing OK removes studentid through deleteRef even
        // when openCard already removed it, and removing an absent child changes nothing in the
        // node.
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        // The icon's callback is empty, so tapping the icon does nothing.
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp, R.color.green, new PrettyDialogCallback() {
            @Override
            public void onClick() {
            }
        });
        pDialog.setTitle("Send Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton("OK",
                        R.color.pdlg_color_white,
                        R.color.green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                // The delete is issued before the toast and the dismiss.
                                // removeValue is asynchronous, so the row disappears once the
                                // local cache applies it, not when the server confirms.
                                deleteRef(studentid);
                                Toast.makeText(Registration_Female_Hind.this,"Delete Successfully",Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                            }
                        }
                ).show();
        // The dialog is returned after show so callers can still change its title and cancelable
        // flag.
        return pDialog;
    }
    /**
     * Removes the whole child under the given key in MonthlyRegisterHind. The live list and the
     * count listener then both drop it, so a count of 5 becomes 4.
     */
    private void deleteRef(String studentid) {
        databaseRegister.child(studentid).removeValue();
    }

    /**
     * updateChildren writes only the keys in the map, so the stored id keeps its old value. The
     * keys follow Firebase's bean naming for the Reg getters, with
     * getMobileNo mapping to "mobileNo". A misspelled key would write a new child and leave the
     * real field unchanged. Always returns true.
     */
    private boolean updateDues(String studentid) {
        // Reads the shared fields, so the values come from the edit dialog that called this
        // method. studentid must be the key of an existing register child for this to edit it
        // rather than create a partial entry.
        String sStudentName = etStudentName.getText().toString().trim();
        String sCourseName = etCourseName.getText().toString().trim();
        String sStartDate = etStartDate.getText().toString().trim();
        String sPaidDate = etPaidDate.getText().toString().trim();
        String sTotalFee = etTotalFee.getText().toString().trim();
        String sDiscountFee = etDiscountFee.getText().toString().trim();
        String sMObileNo = etMobileNumber.getText().toString().trim();
        String sDetailsBox = etDetailsBox.getText().toString().trim();

        // All values are trimmed strings, so a blank form field stores an empty string rather than
        // removing that child field.
        HashMap<String, Object> regUpdate = new HashMap<>();
        regUpdate.put("studentName", sStudentName);
        regUpdate.put("studentCourse", sCourseName);
        regUpdate.put("startDate", sStartDate);
        regUpdate.put("paidDate", sPaidDate);
        regUpdate.put("totalFee", sTotalFee);
        regUpdate.put("discountFee", sDiscountFee);
        regUpdate.put("mobileNo", sMObileNo);
        regUpdate.put("detailsBox", sDetailsBox);
        // The studentid child is addressed directly; if it no longer exists, updateChildren
        // creates it holding only these eight fields.
        databaseRegister.child(studentid).updateChildren(regUpdate);
        Toast.makeText(Registration_Female_Hind.this, "Student Updated Successfully", Toast.LENGTH_LONG).show();
        return true;
    }

    /**
     * Deletes id at once, so leaving the screen cannot keep the student in both nodes, and shows
     * the card after a 2000 ms delay. cardHandler is bound to the main thread, so the dialog is
     * built on the UI thread; onDestroy cancels it.
     */
    private void openCard(final String id)
    {
        deleteRef(id);
        // The delete has already happened on the line above, so the card's OK button repeats the
        // removal on an absent key, which changes nothing. The card's only remaining effect is the
        // toast and closing itself.
        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                prettyDialog(id);
            }
        },2000);

    }

    /**
     * Static, so it holds no reference to the activity; the adapter created in onStart supplies
     * the click handlers.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        /**
         * tvListStudentName and whatsapp are kept as fields because onBindViewHolder attaches
         * listeners to them. tvListWhatsApp holds the phone number that the row's button reads.
         */
        public TextView tvListStudentName;
        public Button whatsapp;
        public TextView tvListWhatsApp;

        public BlogViewHolder(@NonNull View itemView) {
            super(itemView);


            tvListStudentName = itemView.findViewById(R.id.tvListStudentName);
            whatsapp = itemView.findViewById(R.id.whatsApp);
            tvListWhatsApp = itemView.findViewById(R.id.tvListWhatsApp);
        }

        /**
         * Looks up the row views again on each bind and fills them with the record's values. The
         * phone number goes into tvListWhatsApp, which the row button later reads back.
         */
        public void setDetails(String studentid, String studentName, String studentCourseName, String studentstartdate, String studentpaiddate, String studentTotalFee, String studentDiscountFee,String studentMobileNo,String studentDetailsBox) {
            TextView tvListStudentName = (TextView) itemView.findViewById(R.id.tvListStudentName);
            TextView tvListCourseName = (TextView) itemView.findViewById(R.id.tvListCourseName);
            TextView tvListStartDate = (TextView) itemView.findViewById(R.id.tvListStartDate);
            TextView tvListPaidDate = (TextView) itemView.findViewById(R.id.tvListPaidDate);
            TextView tvListTotalFee = (TextView) itemView.findViewById(R.id.tvListTotalFee);
            TextView tvListDiscountFee = (TextView) itemView.findViewById(R.id.tvListDiscountFee);
            TextView tvListDetailsBox = (TextView) itemView.findViewById(R.id.tvListDetailsBox);
            TextView tvWhatsApp = (TextView) itemView.findViewById(R.id.tvListWhatsApp);

            tvListStudentName.setText(studentName);
            tvListCourseName.setText(studentCourseName);
            tvListStartDate.setText(studentstartdate);
            tvListPaidDate.setText(studentpaiddate);
            tvListTotalFee.setText(studentTotalFee);
            tvListDiscountFee.setText(studentDiscountFee);
            tvListDetailsBox.setText(studentDetailsBox);
            tvWhatsApp.setText(studentMobileNo);

        }

    }

    /**
     * A fresh adapter is built on every start because onStop has stopped the previous one. The
     * query is the whole register node in key order.
     */
    @Override
    public void onStart() {
        super.onStart();
        FirebaseRecyclerOptions<Reg> options = new FirebaseRecyclerOptions.Builder<Reg>()
                .setQuery(databaseRegister, Reg.class).build();
        // Reg.class tells FirebaseUI to map each child to a Reg through its bean properties, so
        // the field names in stored records must match Reg's getters and setters.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Reg, BlogViewHolder>(options) {
            @NonNull
            @Override
            public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                // mView ends up holding only the most recently inflated row.
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.reg_listview, parent, false);
                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(@NonNull final BlogViewHolder holder, int position, @NonNull final Reg model) {
                // This is the child's key in the database, while the long press below uses the id
                // stored inside the record. The two agree for entries made by addStudent, which
                // stores its push key as the id.
                final String myKeyItem = getRef(position).getKey();
                holder.setDetails(model.getStudentId(), model.getStudentName(), model.getStudentCourse(), model.getStartDate(), model.getPaidDate(), model.getTotalFee(), model.getDiscountFee(),model.getMobileNo(),model.getDetailsBox());

                // Returning true consumes the long press so it does not also count as a click on
                // the row.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        showUpdatedialog(model.getStudentId(), model.getStudentName(), model.getStudentCourse(), model.getStartDate(), model.getPaidDate(),model.getTotalFee(), model.getDiscountFee(),model.getMobileNo(),model.getDetailsBox());
                        return true;
                    }
                });

                holder.tvListStudentName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the name asks first; back or an outside tap keeps the entry.
                        prettyDialog(myKeyItem).setTitle("Delete Successfully").setCancelable(true);
                    }
                });
                // Reads the number back from the row's own text view rather than from the model,
                // then sends the same message link as SendwhatsApp.
                holder.whatsapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String sPhoneNo = holder.tvListWhatsApp.getText().toString();
                        holder.tvListWhatsApp.setText(sPhoneNo);
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone="+sPhoneNo+"&text=Salam! \n Please pay your fee at the time. \n and send the slip \n جزاک اللہ خیرا \n From \n *Fee Department*";                        intent.setPackage("com.whatsapp.w4b");
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    }
                });


            }
        };
        // The adapter begins receiving child events here, paired with the stopListening call in
        // onStop. Attaching it to the list replaces the adapter from any earlier start.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (firebaseRecyclerAdapter != null) {
            firebaseRecyclerAdapter.stopListening();
        }
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on this handler, so no card can
        // be shown for a destroyed activity.
        cardHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Detaches the listener added in onCreate so the database no longer calls back into this
        // finished activity.
        if (registerListener != null) {
            databaseRegister.removeEventListener(registerListener);
        }
    }

    /**
     * Starts Admission_Done_Hind on top of this activity. The View parameter has the form a layout
     * click handler needs and is not used.
     */
    public void AdmissionDone(View view) {
        startActivity(new Intent(this,Admission_Done_Hind.class));
    }

    /**
     * Starts Cancel_Admission_Hind the same way; the View parameter is likewise unused.
     */
    public void CancelAdmission(View view) {
        startActivity(new Intent(this,Cancel_Admission_Hind.class));
    }
    }
