/*
 * Keeps a live list of student registration records in the MonthlyRegisterOFC Firebase node, where
 * staff can add, edit, message, delete or move each one to another node. onCreate binds the node
 * references and a live record count, and onStart builds the list adapter over the same node.
 * addStudent pushes new records through a form dialog. A long press opens showUpdatedialog, whose
 * buttons edit the record, copy it into a target node and then remove it via openCard, or confirm
 * a delete through prettyDialog. Both dialogs rebind the shared edit-text fields, so updateDues,
 * SendwhatsApp and the button handlers read whichever dialog opened last.
 */
package com.zu.feedepartments.feedepartmentzu.out_country_female_fees;

import android.annotation.SuppressLint;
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

public class Registration_Female_OFC extends AppCompatActivity {
    private RecyclerView mBloglist;
    /**
     * Each field points at a fixed top-level node. The send buttons write into the new, paid, due
     * and cancel nodes, AdmissionDoneOFC receives record copies, and the count, list, update and
     * delete all go through databaseRegister.
     */
    private DatabaseReference databaseRegister, databaseNew, databasePaid, databaseDue, databaseLeft, databaseCancelAdmission, databaseAdmissionDone, databaseBaroda;
    private LinearLayoutManager mLayoutManager;
    /**
     * The form dialogs reassign these fields to their own views on opening. Any handler that reads
     * them must run after that assignment, and it sees the most recently opened dialog.
     */
    private EditText etStudentName, etCourseName, etStartDate, etPaidDate, etTotalFee, etDiscountFee,etDetailsBox, etMobileNumber;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    List<Reg> blogList;
    private ArrayList<Reg> arrayList;
    AlertDialog alertDialog;
    View mView;
    TextView tvDepartmentCount;
    ImageView pyaraGumbad;
    /**
     * Written by the count listener on each data change. It holds the last child count seen, or
     * its earlier value when the node does not exist.
     */
    int departmenCount = 0;
    private ValueEventListener registerListener;
    /**
     * Holds every delayed card post, so that onDestroy can drop all of them with a single call.
     */
    private final Handler cardHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_female);

        // The node names are literal paths, matched character for character, spaces included. Any
        // screen reading the same data must use the identical strings.
        databaseNew = FirebaseDatabase.getInstance().getReference("OFCNewFemale");
        databasePaid = FirebaseDatabase.getInstance().getReference("OFCPaidFemale");
        databaseDue = FirebaseDatabase.getInstance().getReference("OFCDueFemale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("OFCLeftFemale");
        databaseCancelAdmission = FirebaseDatabase.getInstance().getReference("CancelAdmissionOFC");
        databaseRegister = FirebaseDatabase.getInstance().getReference("MonthlyRegisterOFC");
        databaseAdmissionDone = FirebaseDatabase.getInstance().getReference("AdmissionDoneOFC");
        databaseBaroda = FirebaseDatabase.getInstance().getReference("Total BarodaAmount");

        mBloglist = findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        // This manager replaces the one set two lines above. Reverse layout plus stack-from-end
        // puts the last child at the top, and Firebase push keys sort by creation time, so the
        // newest registration is shown first.
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // The working adapter is built and attached in onStart, which runs after this method and
        // supplies the rows.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();

        // Keeps a local copy of this node current even without an active view, so the count and
        // list can fill from the cache.
        databaseRegister.keepSynced(true);
        arrayList = new ArrayList<>();
        final TextView tvCount = findViewById(R.id.tvTotalItem);
        // Fires once with the current data and again on every change under the node. The returned
        // listener is kept so that onDestroy can detach exactly this one.
        registerListener = databaseRegister.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()){
                    // getChildrenCount returns a long and is narrowed to int. For example, twelve
                    // stored records show "12", and an absent node takes the else branch and shows
                    // "0".
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                }else {
                    tvCount.setText("0");
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // On a read failure the error text is shown and the last count stays on screen.
                Toast.makeText(Registration_Female_OFC.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Takes a View so it can serve as a click handler. It opens a form dialog and, once the
     * required fields pass their checks, writes a new record under a fresh push key.
     */
    public void addStudent(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(Registration_Female_OFC.this);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent, so the dialog supplies the view's frame when setView attaches
        // it.
        View dialogView = inflater.inflate(R.layout.add_register_student, null);
        builder.setView(dialogView);
        builder.setTitle("Add Student");

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        etStudentName = dialogView.findViewById(R.id.etStudentName);
        etStartDate = dialogView.findViewById(R.id.etStartDate);
        etPaidDate = dialogView.findViewById(R.id.etPaidDate);
        etTotalFee = dialogView.findViewById(R.id.etTotalFee);
        etDiscountFee = dialogView.findViewById(R.id.etDiscountfee);
        etMobileNumber = dialogView.findViewById(R.id.etMobielNumber);
        etDetailsBox = dialogView.findViewById(R.id.etDetailsBox);
        // These names feed the autocomplete suggestions, and each one also appears in the fee
        // match in onTextChanged below.
        String[] coures = {"Madani Qaida", "Nazira Quran", "Hifz-e-Quran", "Dars-e-Nizami", "Arabic Grammar", "Bahar-e-Shariat",
                "Aqaid-o-Fiqah", "Tasawuf Course", "Imamat Course", "Farz Uloom", "Tafsir Quran", "Tarjuma Tul Quran",
                "Shariat Course", "Namaz Course", "Taharat Course", "Ramadhan Course", "Zakat Course", "Qurbani K Ahkam",
                "Hajj Course", "Umrah Course", "Sunnat Nikah Course", "Tajheez Takfeen", "Fatawa Rizwiyah", "Qiraat Course",
                "Naat Course", "Urdu Course"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.checked_tv, coures);
        final AutoCompleteTextView etCourseName = dialogView.findViewById(R.id.etCourseName);
        // A threshold of 1 shows suggestions from the first typed character.
        etCourseName.setThreshold(1);
        etCourseName.setAdapter(adapter);
        etCourseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every text change and needs an exact, case-sensitive match of the whole
                // text. Choosing "Hifz-e-Quran" sets "40$", while partial or unknown text leaves
                // the fee as it was. The fee is kept as text that includes the dollar sign, and it
                // stays editable afterwards.
                if (etCourseName.getText().toString().equals("Madani Qaida") ){
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Nazira Quran")){
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Hifz-e-Quran")){
                    etTotalFee.setText("40$");
                }else if (etCourseName.getText().toString().equals("Dars-e-Nizami")){
                    etTotalFee.setText("45$");
                }else if (etCourseName.getText().toString().equals("Arabic Grammar")){
                    etTotalFee.setText("40$");
                }else if (etCourseName.getText().toString().equals("Bahar-e-Shariat")){
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Aqaid-o-Fiqah")){
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Tasawuf Course")){
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Imamat Course")){
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Farz Uloom")){
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Tafsir Quran")){
                    etTotalFee.setText("40$");
                }else if (etCourseName.getText().toString().equals("Tarjuma Tul Quran")){
                    etTotalFee.setText("35$");
                }else if (etCourseName.getText().toString().equals("Shariat Course")){
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Namaz Course")){
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Taharat Course")){
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Ramadhan Course")){
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Zakat Course")){
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Qurbani K Ahkam")){
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Hajj Course")){
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Umrah Course")){
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Sunnat Nikah Course")){
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Tajheez Takfeen")){
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Fatawa Rizwiyah")){
                    etTotalFee.setText("30$");
                }else if (etCourseName.getText().toString().equals("Qiraat Course")){
                    etTotalFee.setText("45$");
                }else if (etCourseName.getText().toString().equals("Naat Course")){
                    etTotalFee.setText("45$");
                }else if (etCourseName.getText().toString().equals("Urdu Course")){
                    etTotalFee.setText("40$");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        final ImageView addButton = dialogView.findViewById(R.id.add);
        ImageView cancelButton = dialogView.findViewById(R.id.cancel);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        // One player per dialog plays on every failed check. The dismiss listener releases it
        // however the dialog closes.
        final MediaPlayer mp = MediaPlayer.create(Registration_Female_OFC.this, R.raw.error);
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
            public void onClick(View v) {
                // Each value is trimmed, so a field holding only spaces counts as blank in the
                // checks below.
                String StudenName = etStudentName.getText().toString().trim();
                String CourseName = etCourseName.getText().toString().trim();
                String Startdate = etStartDate.getText().toString().trim();
                String Paiddate = etPaidDate.getText().toString().trim();
                String TotalFee = etTotalFee.getText().toString().trim();
                String DiscountFee = etDiscountFee.getText().toString().trim();
                String DetailsBox = etDetailsBox.getText().toString().trim();
                String MobileNumber = etMobileNumber.getText().toString().trim();

                // The checks run in form order and stop at the first blank field, so each tap
                // flags one field at most. The details box is never checked and may be saved
                // empty.
                if (TextUtils.isEmpty(StudenName)) {
                    etStudentName.setError("This fields can't be blank");
                    etStudentName.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(CourseName)) {
                    etCourseName.setError("This fields can't be blank");
                    etCourseName.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(Startdate)) {
                    etStartDate.setError("This fields can't be blank");
                    etStartDate.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(Paiddate)) {
                    etPaidDate.setError("This fields can't be blank");
                    etPaidDate.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(TotalFee)) {
                    etTotalFee.setError("This fields can't be blank");
                    etTotalFee.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(DiscountFee)) {
                    etDiscountFee.setError("This fields can't be blank");
                    etDiscountFee.startAnimation(shakeError());
                    mp.start();
                    return;
                }
                if (TextUtils.isEmpty(MobileNumber)) {
                    etMobileNumber.setError("This fields can't be blank");
                    etMobileNumber.startAnimation(shakeError());
                    mp.start();
                    return;
                }

                if (!TextUtils.isEmpty(StudenName)) {
                    // The push key serves both as the child key and as the id stored inside Reg.
                    // Later lookups by the stored studentId therefore land on this child.
                    String id = databaseRegister.push().getKey();
                    Reg reg = new Reg(id, StudenName, CourseName, Startdate, Paiddate, TotalFee, DiscountFee, MobileNumber, DetailsBox);

                    // setValue is asynchronous, and the toast appears as soon as the write is
                    // issued rather than when it completes.
                    databaseRegister.child(id).setValue(reg);
                    Toast.makeText(Registration_Female_OFC.this, "Student Added", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(Registration_Female_OFC.this, "You should enter a name", Toast.LENGTH_LONG).show();
                }
                // This is reached only after all checks pass. A failed check returns earlier,
                // which keeps the dialog open for correction.
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Moves the view 0 to 10 px along x for 500 ms. CycleInterpolator(7) maps time through a sine
     * wave that runs seven full cycles, so the view swings between -10 and +10 px, about 71 ms per
     * cycle, and ends at its start position. Each call returns a new animation, so every field
     * gets its own instance.
     */
    public TranslateAnimation shakeError(){
        TranslateAnimation shake = new TranslateAnimation(0,10,0,0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }
    /**
     * Opens a chat with the number in the current dialog's mobile field, prefilled with a fixed
     * reminder message.
     */
    public void SendwhatsApp() {

        // Read untrimmed from whichever dialog last bound etMobileNumber, so the number is sent
        // exactly as typed.
        String phone = etMobileNumber.getText().toString();
        etMobileNumber.setText(phone);
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setAction(Intent.ACTION_VIEW);
        String url = "https://api.whatsapp.com/send?phone=" + phone + "&text=" + "Salam! \n Please pay your fee at the time. \n and send the slip \n جزاک اللہ خیرا \n From" + " \n *Fee Department*";
        // With a package set, only that app can resolve the VIEW intent for the link.
        intent.setPackage("com.whatsapp.w4b");
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * The id argument is the record's stored studentId and serves as the child key for update,
     * delete and removal after a send. All other arguments only prefill the form.
     */
    private void showUpdatedialog(final String id, String studentName, final String courseName, final String startDate, String paidDate,
                                  String totalfee,String discountfee, final String mobielNumber, final String detailsBox) {

        AlertDialog.Builder builder = new AlertDialog.Builder(Registration_Female_OFC.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.update_registered_dialog_ofc, null);
        builder.setView(dialogView);

        builder.setTitle("Updating student" + "\n" + studentName);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // Rebinds the shared fields to this dialog. From here on updateDues, SendwhatsApp and the
        // handlers below read these views.
        etStudentName = dialogView.findViewById(R.id.etStudentName);
        etCourseName = dialogView.findViewById(R.id.etCourseName);
        etStartDate = dialogView.findViewById(R.id.etStartDate);
        etPaidDate = dialogView.findViewById(R.id.etPaidDate);
        etTotalFee = dialogView.findViewById(R.id.etTotalFee);
        etDiscountFee = dialogView.findViewById(R.id.etDiscountfee);
        etMobileNumber = dialogView.findViewById(R.id.etMobielNumber);
        etDetailsBox = dialogView.findViewById(R.id.etDetailsBox);

        // Prefilling means any field the user leaves alone is written back unchanged by update or
        // copied unchanged by a send.
        etStudentName.setText(studentName);
        etCourseName.setText(courseName);
        etStartDate.setText(startDate);
        etPaidDate.setText(paidDate);
        etTotalFee.setText(totalfee);
        etDiscountFee.setText(discountfee);
        etDetailsBox.setText(detailsBox);
        etMobileNumber.setText(mobielNumber);
        final MediaPlayer updatePlayer = MediaPlayer.create(Registration_Female_OFC.this, R.raw.error);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (updatePlayer != null) {
                    updatePlayer.release();
                }
            }
        });

        // Uses the number currently in this dialog's field, including any edit made here, then
        // closes the dialog.
        ImageButton whatsApp = dialogView.findViewById(R.id.whatsApp);
        whatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendwhatsApp();
                alertDialog.dismiss();
            }
        });

        // Three buttons move the record into the new, paid or due node. The others cancel the
        // admission, save edits, or ask before deleting.
        Button SendToIndiaNew = dialogView.findViewById(R.id.SendToIndiaNew);
        Button SendToindiaPaid = dialogView.findViewById(R.id.SendToindiaPaid);
        Button SendToIndiaDue = dialogView.findViewById(R.id.SendToIndiaDue);
        Button update = dialogView.findViewById(R.id.update);
        Button deleteStudent = dialogView.findViewById(R.id.delete);
        Button cancelAdmission = dialogView.findViewById(R.id.cancelAdmission);

        // Each transfer writes a Dues record under its target node and a Reg copy under
        // AdmissionDoneOFC with its own push key. The copy's id field holds the target node's key,
        // not its own key. openCard then removes the registration record at once and shows a card
        // two seconds later.
        SendToIndiaNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Values are read when the button is tapped, so any edits made in this dialog are
                // what gets moved.
                String StudenName = etStudentName.getText().toString().trim();
                String CourseName = etCourseName.getText().toString().trim();
                String Startdate = etStartDate.getText().toString().trim();
                String Paiddate = etPaidDate.getText().toString().trim();
                String TotalFee = etTotalFee.getText().toString().trim();
                String DiscountFee = etDiscountFee.getText().toString().trim();
                String DetailsBox = etDetailsBox.getText().toString().trim();
                String MobileNumber = etMobileNumber.getText().toString().trim();

                // With a blank name nothing is written and nothing is removed, but the dialog
                // still closes.
                if (!TextUtils.isEmpty(StudenName)) {
                    String key = databaseNew.push().getKey();
                    String admissionDoneId = databaseAdmissionDone.push().getKey();
                    // Dues has no details field, so the details text survives only in the Reg copy
                    // under AdmissionDoneOFC.
                    Dues dues = new Dues(key, StudenName, CourseName, Startdate, Paiddate, TotalFee, DiscountFee, MobileNumber);
                    Reg reg = new Reg(key, StudenName, CourseName, Startdate, Paiddate, TotalFee, DiscountFee, MobileNumber, DetailsBox);

                    // Both writes are issued before openCard removes the registration record. The
                    // record is therefore never removed without its copies having been requested
                    // first.
                    databaseNew.child(key).setValue(dues);
                    databaseAdmissionDone.child(admissionDoneId).setValue(reg);
                    Toast.makeText(Registration_Female_OFC.this, "Admission Done", Toast.LENGTH_LONG).show();
                    openCard(id);
                }

                alertDialog.dismiss();
            }
        });

        // Follows the same steps as the new-node button but writes the Dues record under
        // OFCPaidFemale.
        SendToindiaPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String StudenName = etStudentName.getText().toString().trim();
                String CourseName = etCourseName.getText().toString().trim();
                String Startdate = etStartDate.getText().toString().trim();
                String Paiddate = etPaidDate.getText().toString().trim();
                String TotalFee = etTotalFee.getText().toString().trim();
                String DiscountFee = etDiscountFee.getText().toString().trim();
                String DetailsBox = etDetailsBox.getText().toString().trim();
                String MobileNumber = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(StudenName)) {
                    String key = databasePaid.push().getKey();
                    String admissionDoneId = databaseAdmissionDone.push().getKey();
                    Dues dues = new Dues(key, StudenName, CourseName, Startdate, Paiddate, TotalFee,DiscountFee, MobileNumber);
                    Reg reg = new Reg(key, StudenName, CourseName, Startdate, Paiddate, TotalFee, DiscountFee, MobileNumber, DetailsBox);

                    databasePaid.child(key).setValue(dues);
                    databaseAdmissionDone.child(admissionDoneId).setValue(reg);

                    Toast.makeText(Registration_Female_OFC.this, "Admission Done", Toast.LENGTH_LONG).show();
                    openCard(id);

                }
                alertDialog.dismiss();
            }
        });

        // Follows the same steps as the new-node button but writes the Dues record under
        // OFCDueFemale.
        SendToIndiaDue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String StudenName = etStudentName.getText().toString().trim();
                String CourseName = etCourseName.getText().toString().trim();
                String Startdate = etStartDate.getText().toString().trim();
                String Paiddate = etPaidDate.getText().toString().trim();
                String TotalFee = etTotalFee.getText().toString().trim();
                String DiscountFee = etDiscountFee.getText().toString().trim();
                String DetailsBox = etDetailsBox.getText().toString().trim();
                String MobileNumber = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(StudenName)) {
                    String key = databaseDue.push().getKey();
                    String admissionDoneId = databaseAdmissionDone.push().getKey();
                    Dues dues = new Dues(key, StudenName, CourseName, Startdate, Paiddate, TotalFee, DiscountFee, MobileNumber);
                    Reg reg = new Reg(key, StudenName, CourseName, Startdate, Paiddate, TotalFee, DiscountFee, MobileNumber, DetailsBox);

                    databaseDue.child(key).setValue(dues);
                    databaseAdmissionDone.child(admissionDoneId).setValue(reg);

                    Toast.makeText(Registration_Female_OFC.this, "Admission Done", Toast.LENGTH_LONG).show();
                    openCard(id);
                }
                alertDialog.dismiss();
            }
        });

        // Writes only a Dues record into CancelAdmissionOFC, with no AdmissionDoneOFC copy, so the
        // details text is not kept anywhere. The registration record is then removed through
        // openCard.
        cancelAdmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String StudenName = etStudentName.getText().toString().trim();
                String CourseName = etCourseName.getText().toString().trim();
                String Startdate = etStartDate.getText().toString().trim();
                String Paiddate = etPaidDate.getText().toString().trim();
                String TotalFee = etTotalFee.getText().toString().trim();
                String DiscountFee = etDiscountFee.getText().toString().trim();
                String MobileNumber = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(StudenName)) {
                    String key = databaseCancelAdmission.push().getKey();
                    Dues dues = new Dues(key, StudenName, CourseName, Startdate, Paiddate, TotalFee, DiscountFee, MobileNumber);

                    databaseCancelAdmission.child(key).setValue(dues);
                    Toast.makeText(Registration_Female_OFC.this, "Admission Done", Toast.LENGTH_LONG).show();
                    openCard(id);
                }
                alertDialog.dismiss();
            }
        });

        // updateDues reads the fields this dialog has just bound, so it must run before dismiss.
        // Dismissing leaves the views in place, so the order holds either way.
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateDues(id);
                alertDialog.dismiss();
            }
        });

        // The update dialog closes at once, and the record is removed only if the card's OK is
        // pressed.
        deleteStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prettyDialog(id).setTitle("Delete Successfully").setCancelable(true);
                alertDialog.dismiss();
            }
        });
    }

    /**
     * The dialog is not cancelable, so the card after a send closes only through OK; the delete
     * callers make it cancelable, so back or an outside tap keeps the entry. OK deletes the
     * registration record. The icon callback does nothing.
     */
    private PrettyDialog prettyDialog(final String id) {
        // Built and shown inside this method, so callers that change the title or cancelability
        // are editing a dialog already on screen.
        final PrettyDialog pDialog = new PrettyDialog(this);
        // Back and outside taps are ignored unless a delete caller makes it cancelable.
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp,
                R.color.green,
                new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                    }
                });
        // Default text for the send path. The delete callers overwrite only the title, so the
        // message text stays the same on both paths.
        pDialog.setTitle("Send Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton("OK",
                        R.color.pdlg_color_white,
                        R.color.green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                // Removes the record and then shows the same toast text, whether
                                // the card came from a send or a delete.
                                deleteRef(id);
                                Toast.makeText(Registration_Female_OFC.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                            }
                        }).show();
        return pDialog;
    }
    /**
     * Removes one child of MonthlyRegisterOFC, and both the count listener and the list adapter
     * then see it disappear. Removing a child that no longer exists leaves the node unchanged.
     */
    private void deleteRef(String id) {

        databaseRegister.child(id).removeValue();
    }

    /**
     * Merges the current text of the update dialog's fields into the child at id and always
     * returns true.
     */
    private boolean updateDues(String id) {

        String studentName = etStudentName.getText().toString().trim();
        final String CourseName = etCourseName.getText().toString().trim();
        String startDate = etStartDate.getText().toString().trim();
        String paidDate = etPaidDate.getText().toString().trim();
        String totalFee = etTotalFee.getText().toString().trim();
        String DiscoutFee = etDiscountFee.getText().toString().trim();
        String MobileNumber = etMobileNumber.getText().toString().trim();
        String DetailsBox = etDetailsBox.getText().toString().trim();


        // updateChildren merges only these keys. studentId keeps its stored
        // values, and a blank field here overwrites the stored value with an empty string.
        HashMap<String, Object> edit = new HashMap<>();
        edit.put("studentName", studentName);
        edit.put("studentCourse", CourseName);
        edit.put("startDate", startDate);
        edit.put("paidDate", paidDate);
        edit.put("totalFee", totalFee);
        edit.put("discountFee", DiscoutFee);
        edit.put("mobileNo", MobileNumber);
        edit.put("detailsBox", DetailsBox);

        // The merge is asynchronous, and the toast is shown as soon as it is issued, without
        // waiting for the server.
        databaseRegister.child(id).updateChildren(edit);
        Toast.makeText(this, "Student Updated Successfully", Toast.LENGTH_LONG).show();
        return true;
    }
    /**
     * Removes the registration record at once, so leaving the screen cannot keep the student in
     * both nodes. cardHandler posts to the main thread, and onDestroy cancels it. The 2000 ms
     * delay lets the toast show before the card appears.
     */
    private void openCard(final String id){
        // The card later shown by the runnable calls deleteRef again with this same id when OK is
        // pressed. By then the child is already gone, so the second removal changes nothing.
        deleteRef(id);
        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread two seconds after the send, unless onDestroy has already
                // cleared the pending post.
                prettyDialog(id);
            }
        },2000);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The query covers the whole register node, and each child maps to Reg by field name. A
        // fresh adapter is built on every start.
        FirebaseRecyclerOptions options = new FirebaseRecyclerOptions.Builder<Reg>().setQuery(databaseRegister, Reg.class).build();
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Reg, BlogViewHolder>(options) {

            @NonNull
            @Override
            public BlogViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
                // mView keeps only the most recently inflated row, and each holder owns its own
                // view.
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.reg_listview, parent, false);
                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(@NonNull BlogViewHolder holder, int position, @NonNull final Reg model) {
                // myKeyItem is the actual child key, while the long press passes the stored
                // studentId. For records created by addStudent both equal the same push key.
                final String myKeyItem = getRef(position).getKey();
                holder.setDetails(model.getStudentId(), model.getStudentName(), model.getStudentCourse(), model.getStartDate(), model.getPaidDate(),
                        model.getTotalFee(), model.getDiscountFee(), model.getMobileNo(), model.getDetailsBox());

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // Returning true consumes the long press, so no ordinary click follows it.
                        showUpdatedialog(model.getStudentId(), model.getStudentName(), model.getStudentCourse(), model.getStartDate(),
                                model.getPaidDate(), model.getTotalFee(), model.getDiscountFee(), model.getMobileNo(), model.getDetailsBox());
                        return true;
                    }
                });

                // Tapping the name asks first; back or an outside tap keeps the record.
                holder.tvListStudentName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        prettyDialog(myKeyItem).setTitle("Delete Successfully").setCancelable(true);
                    }
                });
                // Uses the number shown in this row, which setDetails fills from the record's
                // mobileNo, and sends the same fixed message as SendwhatsApp.
                holder.whatsapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String phone = holder.tvListWhatsApp.getText().toString();
                        holder.tvListWhatsApp.setText(phone);
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone=" + phone + "&text=" + "Salam! \n Please pay your fee at the time. \n and send the slip \n جزاک اللہ خیرا \n From" + " \n *Fee Department*";
                        intent.setPackage("com.whatsapp.w4b");
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    }
                });
            }
        };
        // startListening attaches the query listener that fills the list. onStop must stop this
        // same adapter before the next onStart replaces it.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onStart, so no adapter keeps listening while the screen is hidden.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Pending card posts are dropped before teardown, so no card tries to open on a destroyed
        // activity.
        cardHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Detaches the count listener added in onCreate, using the reference stored there.
        databaseRegister.removeEventListener(registerListener);
    }

    /**
     * Holds one registration row. Static, so it keeps no reference to the activity.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(itemView) has returned, so itemView is already set
         * when these lookups run.
         */
        TextView tvListStudentName = itemView.findViewById(R.id.tvListStudentName);
        Button whatsapp = itemView.findViewById(R.id.whatsApp);
        TextView tvListWhatsApp = itemView.findViewById(R.id.tvListWhatsApp);

        public BlogViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Suppresses the lint warning about passing raw strings to setText.
         */
        @SuppressLint("SetTextI18n")
        public void setDetails(String StudntId, String StudentName, String CourseName, String Startdate, String Paiddate,
                               String TotalFee, String DiscountFee, String MobileNumber, String DetailsBox) {

            // Every bind rewrites each text view, so a recycled row never shows values left over
            // from an earlier record.
            TextView tvListStudentName = itemView.findViewById(R.id.tvListStudentName);
            tvListStudentName.setText(StudentName);

            TextView tvListCourseName = itemView.findViewById(R.id.tvListCourseName);
            tvListCourseName.setText(CourseName);

            TextView tvListStartDate = itemView.findViewById(R.id.tvListStartDate);
            tvListStartDate.setText(Startdate);

            TextView tvListPaidDate = itemView.findViewById(R.id.tvListPaidDate);
            tvListPaidDate.setText(Paiddate);

            TextView tvListTotalFee = itemView.findViewById(R.id.tvListTotalFee);
            tvListTotalFee.setText(TotalFee);

            TextView tvListDiscountFee = itemView.findViewById(R.id.tvListDiscountFee);
            tvListDiscountFee.setText(DiscountFee);

            TextView tvListDetailsBox = itemView.findViewById(R.id.tvListDetailsBox);
            tvListDetailsBox.setText(DetailsBox);

            TextView tvListWhatsApp = itemView.findViewById(R.id.tvListWhatsApp);
            tvListWhatsApp.setText(MobileNumber);
        }
    }

    /**
     * Takes a View so it can serve as a click handler, and opens the admission-done screen.
     */
    public void AdmissionDone(View view) {
        Intent i = new Intent(this, Admission_Done_OFC.class);
        startActivity(i);
    }

    /**
     * Takes a View so it can serve as a click handler, and opens the cancelled-admission screen.
     */
    public void CancelAdmission(View view) {
        Intent i = new Intent(this, Cancel_Admission_OFC.class);
        startActivity(i);
    }
}
