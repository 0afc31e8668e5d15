/*
 * Keeps a live list of the student records under "MonthlyRegisterOFCMale" and lets staff add,
 * edit, message, delete or move each record. onCreate binds the database references and a listener
 * that shows the child count. onStart builds a FirebaseRecyclerAdapter over the register node;
 * each row can open the update dialog, a delete confirmation or a messaging intent. The update
 * dialog writes a copy of the record to a target node and then calls openCard, which removes the
 * register entry and later shows a card. The et* fields are shared state: each dialog rebinds them
 * to its own views, so SendwhatsApp and updateDues read whichever dialog was inflated last.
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

/**
 * Lists the entries under "MonthlyRegisterOFCMale". A long press opens an update dialog that
 * copies an entry into the New, Paid, Due or CancelAdmission nodes. The entry is then removed from
 * the register at once, and a card follows.
 */
public class Registration_Male_OFC extends AppCompatActivity {

    /**
     * References to top-level nodes, all bound in onCreate; the register node is the list source,
     * and the New, Paid, Due, CancelAdmission and AdmissionDone nodes receive the copies that the
     * update dialog writes.
     */
    private DatabaseReference databaseNew, databasePaid, databaseDue, databaseLeft,
            databaseCancelAdmission, databaseRegister, databaseAdmissionDone, databaseBaroda;
    /**
     * Null until the first onStart, which builds a new adapter each time; onStop stops the adapter
     * that onStart last built.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Kept so that onDestroy can detach this exact listener instance; otherwise it would keep
     * writing the count into the views of a destroyed activity.
     */
    private ValueEventListener registerCountListener;
    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * looper and runs the delayed card runnables on the UI thread.
     */
    private final Handler cardHandler = new Handler();
    private RecyclerView mBloglist;
    /**
     * Reverse layout with stackFromEnd shows the last child at the top; because push keys sort by
     * creation time, the newest registration appears first.
     */
    private LinearLayoutManager mLayoutManager;
    AlertDialog alertDialog;
    View mView;
    private ArrayList<Reg> arrayList;
    ImageView pyaraGumbad;
    /**
     * addStudent and showUpdatedialog each rebind these to the views of their own dialog; methods
     * that read them later see only the most recently opened dialog.
     */
    private EditText etStudentName, etCourseName, etStartDate, etPaidDate, etTotalFee,
            etDiscountFee, etMobileNumber ,etDetailsBox;
    TextView tvDepartmentCount;
    /**
     * Written only by the register count listener; it keeps the last non-empty count even after
     * the label is reset to "0".
     */
    int departmenCount = 0;

    List<Reg> blogList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared, so it must contain the ids blog_list and tvTotalItem that this
        // activity looks up.
        setContentView(R.layout.activity_registered_female);

        databaseNew = FirebaseDatabase.getInstance().getReference("OFCNewMale");
        databasePaid = FirebaseDatabase.getInstance().getReference("OFCPaidMale");
        databaseDue = FirebaseDatabase.getInstance().getReference("OFCDueMale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("OFCLeftMale");
        databaseCancelAdmission = FirebaseDatabase.getInstance().getReference("CancelAdmissionOFCMale");
        databaseRegister = FirebaseDatabase.getInstance().getReference("MonthlyRegisterOFCMale");
        databaseAdmissionDone = FirebaseDatabase.getInstance().getReference("AdmissionDoneOFCMale");
        databaseBaroda = FirebaseDatabase.getInstance().getReference("Total BarodaAmount");

        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        // This manager replaces the plain one set just above; the reverse order it gives is what
        // places new entries on top.
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();

        // keepSynced keeps a local copy of the register node up to date even when no listener is
        // attached, so the list and the count can load from cache when the device is offline.
        databaseRegister.keepSynced(true);

        arrayList = new ArrayList<>();

        final TextView tvCount = (TextView) findViewById(R.id.tvTotalItem);

        // Fires once with the current data and again after every change to the register node,
        // including the local echo of this activity's own writes and removals.
        registerCountListener = databaseRegister.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // With three students the label reads "3"; once the last child is removed the node
                // no longer exists, and the label shows "0" through the else branch.
                if (dataSnapshot.exists()) {
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                } else {
                    tvCount.setText("0");
                }

            }

            // Read errors such as a denied permission are ignored, so the label keeps whatever
            // text it last showed.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    /**
     * The public void signature with a single View parameter is what a layout's android:onClick
     * attribute needs, so a button in the layout can call this method directly.
     */
    public void addStudent(View view) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        // Inflating with a null root is enough here, because the AlertDialog supplies the parent
        // window for the view.
        final View dialogView = getLayoutInflater().inflate(R.layout.add_register_student, null);

        dialogBuilder.setView(dialogView);
        dialogBuilder.setTitle("Add Student");
        // This local shadows the alertDialog field, and the cancel, add and dismiss listeners
        // below all act on this instance.
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        // These assignments point the shared fields at the add form; any update dialog opened
        // earlier loses its link to them.
        etStudentName = (EditText) dialogView.findViewById(R.id.etStudentName);
        etStartDate = (EditText) dialogView.findViewById(R.id.etStartDate);
        etPaidDate = (EditText) dialogView.findViewById(R.id.etPaidDate);
        etTotalFee = (EditText) dialogView.findViewById(R.id.etTotalFee);
        etDiscountFee = (EditText) dialogView.findViewById(R.id.etDiscountfee);
        etMobileNumber = (EditText) dialogView.findViewById(R.id.etMobielNumber);
        etDetailsBox = (EditText) dialogView.findViewById(R.id.etDetailsBox);


        // The suggestion list must stay in step with the fee table in the TextWatcher below: any
        // name that appears only here gets no fee filled in automatically.
        String[] courses = {"Madani Qaida", "Nazira Quran", "Hifz-e-Quran", "Dars-e-Nizami",
                "Arabic Grammar", "Bahar-e-Shariat", "Aqaid-o-Fiqah"
                , "Tasawuf Course", "Imamat Course", "Farz Uloom"
                , "Tafsir Quran", "Tarjuma Tul Quran", "Shariat Course"
                , "Namaz Course", "Taharat Course", "Ramadhan Course",
                "Zakat Course", "Qurbani K Ahkam", "Hajj Course", "Umrah Course",
                "Sunnat Nikah Course", "Tajheez Takfeen", "Fatawa Rizwiyah",
                "Qiraat Course", "Naat Course", "Urdu Course"};

        // The threshold of 1 makes suggestions appear after the first typed character.
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.checked_tv, courses);

        // This local shadows the etCourseName field, so the add form reads its course from this
        // view, while the field still points at the last update dialog's view, or is null.
        final AutoCompleteTextView etCourseName = (AutoCompleteTextView) dialogView.findViewById(R.id.etCourseName);
        etCourseName.setThreshold(1);
        etCourseName.setAdapter(adapter);

        // Fill in the course fee when a known course name is entered
        etCourseName.addTextChangedListener(new TextWatcher() {
            // beforeTextChanged and afterTextChanged are left empty, so all the work happens in
            // onTextChanged.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each edit compares the whole untrimmed text exactly, including case, against the
                // course names. Choosing "Hifz-e-Quran" writes "40$"; typing "hifz-e-quran"
                // matches nothing, and the fee field keeps its last value. The fee is stored as
                // text with a "$" suffix, not as a number.
                if (etCourseName.getText().toString().equals("Madani Qaida")){
                    etTotalFee.setText("30$");
                }else if(etCourseName.getText().toString().equals("Nazira Quran")){
                    etTotalFee.setText("30$");
                }else if(etCourseName.getText().toString().equals("Hifz-e-Quran")){
                    etTotalFee.setText("40$");
                }else if(etCourseName.getText().toString().equals("Dars-e-Nizami")){
                    etTotalFee.setText("45$");
                }else if(etCourseName.getText().toString().equals("Arabic Grammar")){
                    etTotalFee.setText("40$");
                }else if(etCourseName.getText().toString().equals("Bahar-e-Shariat")){
                    etTotalFee.setText("30$");
                }else if(etCourseName.getText().toString().equals("Aqaid-o-Fiqah")){
                    etTotalFee.setText("30$");
                }else if(etCourseName.getText().toString().equals("Tasawuf Course")){
                    etTotalFee.setText("30$");
                }else if(etCourseName.getText().toString().equals("Imamat Course")){
                    etTotalFee.setText("30$");
                }else if(etCourseName.getText().toString().equals("Farz Uloom")){
                    etTotalFee.setText("30$");
                }else if(etCourseName.getText().toString().equals("Tafsir Quran")){
                    etTotalFee.setText("40$");
                }else if(etCourseName.getText().toString().equals("Tarjuma Tul Quran")){
                    etTotalFee.setText("35$");
                }else if(etCourseName.getText().toString().equals("Shariat Course")){
                    etTotalFee.setText("30$");
                }else if(etCourseName.getText().toString().equals("Namaz Course")){
                    etTotalFee.setText("30$");
                }else if(etCourseName.getText().toString().equals("Taharat Course")){
                    etTotalFee.setText("30$");
                }else if(etCourseName.getText().toString().equals("Ramadhan Course")){
                    etTotalFee.setText("30$");
                }else if(etCourseName.getText().toString().equals("Zakat Course")){
                    etTotalFee.setText("30$");
                }else if(etCourseName.getText().toString().equals("Qurbani K Ahkam")){
                    etTotalFee.setText("30$");
                }else if(etCourseName.getText().toString().equals("Hajj Course")){
                    etTotalFee.setText("30$");
                }else if(etCourseName.getText().toString().equals("Umrah Course")){
                    etTotalFee.setText("30$");
                }else if(etCourseName.getText().toString().equals("Sunnat Nikah Course")){
                    etTotalFee.setText("30$");
                }else if(etCourseName.getText().toString().equals("Tajheez Takfeen")){
                    etTotalFee.setText("30$");
                }else if(etCourseName.getText().toString().equals("Fatawa Rizwiyah")){
                    etTotalFee.setText("30$");
                }else if(etCourseName.getText().toString().equals("Qiraat Course")){
                    etTotalFee.setText("45$");
                }else if(etCourseName.getText().toString().equals("Naat Course")){
                    etTotalFee.setText("45$");
                }else if(etCourseName.getText().toString().equals("Urdu Course")){
                    etTotalFee.setText("40$");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Both buttons are ImageViews, so the layout must declare those ids as image views, or the
        // casts fail.
        final ImageView addButton = (ImageView) dialogView.findViewById(R.id.add);
        ImageView cancelButton = (ImageView) dialogView.findViewById(R.id.cancel);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        // The player is created once per dialog and released on dismiss, so each validation
        // failure replays the same sound instead of allocating a new player.
        final MediaPlayer mp = MediaPlayer.create(this, R.raw.error);
        // The release runs on every way the dialog can close: the cancel button, a successful add,
        // or back.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (mp != null) {
                    mp.release();
                }
            }
        });
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values are trimmed before the checks, so a field that holds only spaces counts
                // as blank.
                String studentname = etStudentName.getText().toString().trim();
                String coursename = etCourseName.getText().toString().trim();
                String startdate = etStartDate.getText().toString().trim();
                String paiddate = etPaidDate.getText().toString().trim();
                String totalfee = etTotalFee.getText().toString().trim();
                String discountfee = etDiscountFee.getText().toString().trim();
                String detailsbox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                // The checks run in field order and stop at the first blank one, which gets an
                // error, a shake and the sound; the return keeps the dialog open for correction.
                // With the name filled in and the course blank, only the course field is flagged.
                // The details box may be empty.
                if (TextUtils.isEmpty(studentname)) {
                    etStudentName.setError("This fields can't be blank");
                    etStudentName.startAnimation(shakeError());
                    mp.start();
                    return;
                } else if (TextUtils.isEmpty(coursename)) {
                    etCourseName.setError("This fields can't be blank");
                    etCourseName.startAnimation(shakeError());
                    mp.start();
                    return;
                } else if (TextUtils.isEmpty(startdate)) {
                    etStartDate.setError("This fields can't be blank");
                    etStartDate.startAnimation(shakeError());
                    mp.start();
                    return;
                } else if (TextUtils.isEmpty(paiddate)) {
                    etPaidDate.setError("This fields can't be blank");
                    etPaidDate.startAnimation(shakeError());
                    mp.start();
                    return;
                } else if (TextUtils.isEmpty(totalfee)) {
                    etTotalFee.setError("This fields can't be blank");
                    etTotalFee.startAnimation(shakeError());
                    mp.start();
                    return;
                } else if (TextUtils.isEmpty(discountfee)) {
                    etDiscountFee.setError("This fields can't be blank");
                    etDiscountFee.startAnimation(shakeError());
                    mp.start();
                    return;
                } else if (TextUtils.isEmpty(mobileNo)) {
                    etMobileNumber.setError("This fields can't be blank");
                    etMobileNumber.startAnimation(shakeError());
                    mp.start();
                    return;
                } else if (!TextUtils.isEmpty(studentname)) {
                    // push() makes the key on the client, so the write needs no server round trip.
                    // The same key is stored inside the Reg as its id, so for entries made here
                    // the stored studentId equals the child key.
                    String id = databaseRegister.push().getKey();
                    Reg reg = new Reg(id, studentname, coursename, startdate, paiddate, totalfee,
                            discountfee, mobileNo, detailsbox);

                    // The write is asynchronous and has no completion listener, so the toast
                    // appears before the server accepts the write, and a rejected write gives no
                    // message.
                    databaseRegister.child(id).setValue(reg);
                    Toast.makeText(Registration_Male_OFC.this, "Student Added", Toast.LENGTH_LONG).show();

                } else {
                    Toast.makeText(Registration_Male_OFC.this, "You should enter a name", Toast.LENGTH_LONG).show();
                }
                // Reached only after the write path, because each validation failure returns
                // early.
                alertDialog.dismiss();
            }
        });
    }


    /**
     * Moves the view 10 px along X, and CycleInterpolator(7) turns the 500 ms into seven sine
     * cycles, so the view swings between +10 and -10 px about every 71 ms.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    /**
     * Reads the shared etMobileNumber field, so the number comes from whichever dialog last bound
     * it, normally the open update dialog.
     */
    public void SendwhatsApp() {

        String phoneNumber = etMobileNumber.getText().toString();

        etMobileNumber.setText(phoneNumber);

        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.setAction(Intent.ACTION_VIEW);
        // The number is placed in the phone query parameter exactly as typed, followed by a fixed
        // reminder text.
        String url = "https://api.whatsapp.com/send?phone=" + phoneNumber + "&text=Salam! \n Please pay your fee at the time. \n and send the slip \n جزاک اللہ خیرا \n From \n *Fee Department*";
        // setPackage limits the intent to that one app; if it is not installed, startActivity
        // throws ActivityNotFoundException and no browser fallback is offered.
        sendIntent.setPackage("com.whatsapp.w4b");
        sendIntent.setData(Uri.parse(url));
        startActivity(sendIntent);
    }

    /**
     * studentid is the studentId stored inside the Reg, not the list key; every register update
     * and removal started from this dialog uses it, so it reaches the intended child only when the
     * two match.
     */
    private void showUpdatedialog(final String studentid, String studentname, String coursename, String startdate,
                                  String paiddate, String totalfee, String discountfee, String mobileno, String detailsbox) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = getLayoutInflater();
        final View v = inflater.inflate(R.layout.update_registered_dialog_ofc, null);
        builder.setView(v);

        builder.setTitle("Updating student\n" + studentname);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // These assignments point the shared fields at this dialog, which SendwhatsApp and
        // updateDues depend on when they run from its buttons.
        etStudentName = (EditText) v.findViewById(R.id.etStudentName);
        etCourseName = (EditText) v.findViewById(R.id.etCourseName);
        etStartDate = (EditText) v.findViewById(R.id.etStartDate);
        etPaidDate = (EditText) v.findViewById(R.id.etPaidDate);
        etTotalFee = (EditText) v.findViewById(R.id.etTotalFee);
        etDiscountFee = (EditText) v.findViewById(R.id.etDiscountfee);
        etMobileNumber = (EditText) v.findViewById(R.id.etMobielNumber);
        etDetailsBox = (EditText) v.findViewById(R.id.etDetailsBox);

        // Prefilling the form means that sending without edits copies the record unchanged, and
        // any edits go into the copy.
        etStudentName.setText(studentname);
        etCourseName.setText(coursename);
        etStartDate.setText(startdate);
        etPaidDate.setText(paiddate);
        etTotalFee.setText(totalfee);
        etDiscountFee.setText(discountfee);
        etDetailsBox.setText(detailsbox);
        etMobileNumber.setText(mobileno);

        // One error player per dialog, released on every dismiss just as in addStudent.
        final MediaPlayer mp = MediaPlayer.create(this, R.raw.error);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (mp != null) {
                    mp.release();
                }
            }
        });

        // The message uses the number in the form at the moment of the tap, including unsaved
        // edits, and then the dialog closes.
        final ImageButton whatsApp = (ImageButton) v.findViewById(R.id.whatsApp);
        whatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendwhatsApp();
                alertDialog.dismiss();
            }
        });

        final Button sendToNew = (Button) v.findViewById(R.id.SendToIndiaNew);
        final Button sendToPaid = (Button) v.findViewById(R.id.SendToindiaPaid);
        final Button sendToDue = (Button) v.findViewById(R.id.SendToIndiaDue);
        final Button update = (Button) v.findViewById(R.id.update);
        final Button delete = (Button) v.findViewById(R.id.delete);
        final Button cancelAdmission = (Button) v.findViewById(R.id.cancelAdmission);

        // A blank name writes nothing and deletes nothing, but the dialog still closes, so the
        // student stays in the register.
        sendToNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String studentname = etStudentName.getText().toString().trim();
                String coursename = etCourseName.getText().toString().trim();
                String startdate = etStartDate.getText().toString().trim();
                String paiddate = etPaidDate.getText().toString().trim();
                String totalfee = etTotalFee.getText().toString().trim();
                String discountfee = etDiscountFee.getText().toString().trim();
                String detailsbox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studentname)) {
                    // The target node gets its own new key. The Reg copy in AdmissionDone is
                    // stored under admissionDoneId but carries this target-node key as its id, not
                    // its own key.
                    String id = databaseNew.push().getKey();
                    // admissionDoneId is used only as the AdmissionDone child key; the record
                    // there is found by that key, not by the id it carries.
                    String admissionDoneId = databaseAdmissionDone.push().getKey();
                    Dues dues = new Dues(id, studentname, coursename, startdate, paiddate,
                            totalfee, discountfee, mobileNo);
                    Reg reg = new Reg(id, studentname, coursename, startdate, paiddate,
                            totalfee, discountfee, mobileNo, detailsbox);

                    // The two writes are independent and asynchronous, so one can succeed while
                    // the other fails, and neither result is checked before openCard removes the
                    // register entry.
                    databaseNew.child(id).setValue(dues);
                    databaseAdmissionDone.child(admissionDoneId).setValue(reg);
                    Toast.makeText(Registration_Male_OFC.this, "Admission Done", Toast.LENGTH_LONG).show();
                    // openCard deletes the register entry at once, and a card appears after two
                    // seconds.
                    openCard(studentid);
                }

                // Closing here, after openCard has already run, leaves only the delayed card on
                // screen.
                alertDialog.dismiss();
            }
        });

        // Same steps as the New button with the Paid node as the target: a Dues copy, a Reg copy
        // in AdmissionDone, then removal from the register.
        sendToPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String studentname = etStudentName.getText().toString().trim();
                String coursename = etCourseName.getText().toString().trim();
                String startdate = etStartDate.getText().toString().trim();
                String paiddate = etPaidDate.getText().toString().trim();
                String totalfee = etTotalFee.getText().toString().trim();
                String discountfee = etDiscountFee.getText().toString().trim();
                String detailsbox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studentname)) {
                    String id = databasePaid.push().getKey();
                    String admissionDoneId = databaseAdmissionDone.push().getKey();
                    Dues dues = new Dues(id, studentname, coursename, startdate, paiddate,
                            totalfee, discountfee, mobileNo);
                    Reg reg = new Reg(id, studentname, coursename, startdate, paiddate,
                            totalfee, discountfee, mobileNo, detailsbox);

                    databasePaid.child(id).setValue(dues);
                    databaseAdmissionDone.child(admissionDoneId).setValue(reg);
                    Toast.makeText(Registration_Male_OFC.this, "Admission Done", Toast.LENGTH_LONG).show();
                    openCard(studentid);
                }

                alertDialog.dismiss();
            }
        });


        // Same steps again with the Due node as the target; only the node that receives the Dues
        // copy differs.
        sendToDue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String studentname = etStudentName.getText().toString().trim();
                String coursename = etCourseName.getText().toString().trim();
                String startdate = etStartDate.getText().toString().trim();
                String paiddate = etPaidDate.getText().toString().trim();
                String totalfee = etTotalFee.getText().toString().trim();
                String discountfee = etDiscountFee.getText().toString().trim();
                String detailsbox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studentname)) {
                    String id = databaseDue.push().getKey();
                    String admissionDoneId = databaseAdmissionDone.push().getKey();
                    Dues dues = new Dues(id, studentname, coursename, startdate, paiddate,
                            totalfee, discountfee, mobileNo);
                    Reg reg = new Reg(id, studentname, coursename, startdate, paiddate,
                            totalfee, discountfee, mobileNo, detailsbox);

                    databaseDue.child(id).setValue(dues);
                    databaseAdmissionDone.child(admissionDoneId).setValue(reg);
                    Toast.makeText(Registration_Male_OFC.this, "Admission Done", Toast.LENGTH_LONG).show();
                    openCard(studentid);
                }

                alertDialog.dismiss();
            }
        });

        // Writes only a Dues copy to CancelAdmission and no AdmissionDone record; the details box
        // is not read, because Dues takes no details value.
        cancelAdmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String studentname = etStudentName.getText().toString().trim();
                String coursename = etCourseName.getText().toString().trim();
                String startdate = etStartDate.getText().toString().trim();
                String paiddate = etPaidDate.getText().toString().trim();
                String totalfee = etTotalFee.getText().toString().trim();
                String discountfee = etDiscountFee.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studentname)) {
                    String id = databaseCancelAdmission.push().getKey();

                    Dues dues = new Dues(id, studentname, coursename, startdate, paiddate,
                            totalfee, discountfee, mobileNo);

                    databaseCancelAdmission.child(id).setValue(dues);
                    Toast.makeText(Registration_Male_OFC.this, "Admission Done", Toast.LENGTH_LONG).show();
                    openCard(studentid);
                }

                alertDialog.dismiss();
            }
        });


        // Edits the record in place, so the student stays in the register under the same key.
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateDues(studentid);
                alertDialog.dismiss();
            }
        });

        // Opens the confirmation card; the entry is removed only if OK is pressed.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prettyDialog(studentid).setTitle("Delete Successfully").setCancelable(true);
                alertDialog.dismiss();
            }
        });

    }



    /**
     * Not cancelable, so the card after a send closes only through OK; the delete callers make it
     * cancelable, so back or an outside tap keeps the entry. OK deletes the register entry.
     */
    private PrettyDialog prettyDialog(final String id) {
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        // The icon callback is empty, so a tap on the icon does nothing.
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp, R.color.green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                    }
                });


        // show() runs inside this method, so callers that change the title or cancelable flag act
        // on a dialog that is already on screen.
        pDialog.setTitle("Send Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton(
                        "OK", R.color.pdlg_color_white, R.color.green, new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                // After a send, openCard has already removed this id, so this
                                // removeValue finds nothing; for the delete paths it is the only
                                // removal.
                                deleteRef(id);
                                Toast.makeText(Registration_Male_OFC.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                            }
                        })
                .show();
        // The dialog is returned so the delete paths can change its title and make it cancelable.
        return pDialog;
    }

    /**
     * Removes the whole child and everything under it; the call is asynchronous, and the list and
     * the count update when the local removal is applied.
     */
    private void deleteRef(String id) {
        databaseRegister.child(id).removeValue();
    }


    /**
     * updateChildren changes only the listed keys, so studentId keeps its stored value. The keys must match the property names Reg is serialized with. Empty fields are
     * written as empty strings, because nothing is checked. The return value is always true.
     */
    private boolean updateDues(String id) {

        // Reads the shared fields, which showUpdatedialog bound to the update form, so the values
        // are the ones currently shown in that dialog.
        String studentname = etStudentName.getText().toString().trim();
        String courseName = etCourseName.getText().toString().trim();
        String startdate = etStartDate.getText().toString().trim();
        String paiddate = etPaidDate.getText().toString().trim();
        String totalFee = etTotalFee.getText().toString().trim();
        String discountFee = etDiscountFee.getText().toString().trim();
        String mobileNo = etMobileNumber.getText().toString().trim();
        String detailsBox = etDetailsBox.getText().toString().trim();

        HashMap<String, Object> map = new HashMap<>();
        map.put("studentName", studentname);
        map.put("studentCourse", courseName);
        map.put("startDate", startdate);
        map.put("paidDate", paiddate);
        map.put("totalFee", totalFee);
        map.put("discountFee", discountFee);
        map.put("mobileNo", mobileNo);
        map.put("detailsBox", detailsBox);

        // updateChildren is asynchronous and unchecked; if id names no existing child, it creates
        // one that holds only these eight keys.
        databaseRegister.child(id).updateChildren(map);

        // The toast does not wait for the server and appears even if the write is later rejected.
        Toast.makeText(Registration_Male_OFC.this, "Student Updated Successfully", Toast.LENGTH_LONG).show();
        return true;
    }

    /**
     * Deletes id from the register at once, so leaving the screen cannot keep the student in both
     * nodes. cardHandler is bound to the main thread. The card therefore appears on the UI thread
     * about 2000 ms after the copy is written, unless onDestroy cancels it.
     */
    private void openCard(final String id) {
        // The removal is issued before the delay, so it is not undone if onDestroy cancels the
        // card.
        deleteRef(id);
        // Show the confirmation dialog after a short delay
        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each send posts its own runnable, so several quick sends queue several cards,
                // each about two seconds after its send.
                prettyDialog(id);
            }
        }, 2000);
    }

    /**
     * Static, so it holds no reference to the activity; it keeps the row views that the adapter's
     * listeners need.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {


        /**
         * Field initializers run after super(itemView) in the constructor, so itemView is already
         * set when these lookups run.
         */
        TextView tvListStudentName = (TextView) itemView.findViewById(R.id.tvListStudentName);
        /**
         * The row layout must use a Button for this id, or the cast fails when the holder is
         * created.
         */
        Button whatsapp = (Button) itemView.findViewById(R.id.whatsApp);
        TextView tvListWhatsApp = (TextView) itemView.findViewById(R.id.tvListWhatsApp);
        public BlogViewHolder(View itemView) {

            super(itemView);

        }


        /**
         * Looks up each view again on every bind; the mobile number goes into tvListWhatsApp,
         * which the row's message button reads back as the phone number.
         */
        public void setDetails(String studentId,String studentName, String courseName, String startDate, String paidDate,
                               String totalfee, String discountfee, String mobileno, String detailstext) {
            ((TextView) itemView.findViewById(R.id.tvListStudentName)).setText(studentName);
            ((TextView) itemView.findViewById(R.id.tvListCourseName)).setText(courseName);
            ((TextView) itemView.findViewById(R.id.tvListStartDate)).setText(startDate);
            ((TextView) itemView.findViewById(R.id.tvListPaidDate)).setText(paidDate);
            ((TextView) itemView.findViewById(R.id.tvListTotalFee)).setText(totalfee);
            ((TextView) itemView.findViewById(R.id.tvListDiscountFee)).setText(discountfee);
            ((TextView) itemView.findViewById(R.id.tvListDetailsBox)).setText(detailstext);
            ((TextView) itemView.findViewById(R.id.tvListWhatsApp)).setText(mobileno);

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The query is the whole register node, so the adapter orders the rows by key, which for
        // push keys means creation order.
        FirebaseRecyclerOptions<Reg> options =
                new FirebaseRecyclerOptions.Builder<Reg>()
                        .setQuery(databaseRegister, Reg.class)
                        .build();
        // A new adapter is built on every onStart, and the setAdapter call below swaps it in.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Reg, BlogViewHolder>(options) {

            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                // mView holds only the most recently inflated row; each holder keeps its own
                // itemView.
                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.reg_listview, parent, false);

                return new BlogViewHolder(mView);

            }

            @Override
            protected void onBindViewHolder(final BlogViewHolder holder, int position, final Reg model) {


                // getRef gives the actual child key of this row, unlike model.getStudentId, so the
                // name-tap delete targets the row shown even when the stored id differs from the
                // key.
                final String myKeyItem = getRef(position).getKey();

                holder.setDetails(model.getStudentId(), model.getStudentName(), model.getStudentCourse(),
                        model.getStartDate(), model.getPaidDate(), model.getTotalFee(),
                        model.getDiscountFee(), model.getMobileNo(), model.getDetailsBox());

                // The long press passes the stored fields, including studentId, into the update
                // dialog, and returning true consumes the event so no click follows.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        showUpdatedialog(model.getStudentId(), model.getStudentName(), model.getStudentCourse(),
                                model.getStartDate(), model.getPaidDate(), model.getTotalFee(),
                                model.getDiscountFee(), model.getMobileNo(), model.getDetailsBox());
                        return true;
                    }
                });

                // Tapping the name asks first; back or an outside tap keeps the entry.
                holder.tvListStudentName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        prettyDialog(myKeyItem).setTitle("Delete Successfully").setCancelable(true);
                    }
                });

                // Unlike SendwhatsApp, this reads the number from this row's own text, so it does
                // not depend on which dialog was opened last.
                holder.whatsapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String phoneNumber = holder.tvListWhatsApp.getText().toString();

                        holder.tvListWhatsApp.setText(phoneNumber);

                        Intent sendIntent = new Intent("android.intent.action.MAIN");
                        sendIntent.setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + phoneNumber + "&text=Salam! \n Please pay your fee at the time. \n and send the slip \n جزاک اللہ خیرا \n From \n *Fee Department*";
                        sendIntent.setPackage("com.whatsapp.w4b");
                        sendIntent.setData(Uri.parse(url));
                        startActivity(sendIntent);

                    }
                });
            }
        };
        // Listening starts here, and rows appear once the first snapshot arrives from the cache or
        // the server.
        firebaseRecyclerAdapter.startListening();

        // Setting the adapter after startListening replaces any adapter that an earlier onStart
        // set.
        mBloglist.setAdapter(firebaseRecyclerAdapter);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with startListening in onStart, so the old adapter is detached before the next
        // onStart builds a new one.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Passing null drops every pending runnable, so a queued card never opens on a finishing
        // activity; removals already issued still go ahead.
        cardHandler.removeCallbacksAndMessages(null);
        // Detaches the count listener that onCreate attached; without this call it would stay
        // registered on the register reference.
        databaseRegister.removeEventListener(registerCountListener);
        super.onDestroy();
    }

    /**
     * Signature for android:onClick: opens the admission-done screen and keeps this activity on
     * the back stack.
     */
    public void AdmissionDone(View view) {
        startActivity(new Intent(this, Admission_Done_OFC_Male.class));
    }

    /**
     * Also called through android:onClick; it opens the cancelled-admission screen in the same
     * way.
     */
    public void CancelAdmission(View view) {
        startActivity(new Intent(this, Cancel_Admission_OFC_Male.class));
    }



}
