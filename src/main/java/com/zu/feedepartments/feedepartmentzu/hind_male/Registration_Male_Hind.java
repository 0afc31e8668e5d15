/*
 * Shows the students stored under the MonthlyRegisterHindMale node as a live list with a running
 * count, and lets the user add, edit, delete, or move each one into other nodes. onCreate wires
 * the node references and a count listener. onStart builds the Firebase adapter, whose rows open
 * an edit dialog on long-press and a delete card on a name tap; onStop and onDestroy undo these
 * registrations. The edit dialog's send buttons copy the record into another node and pass its id
 * to openCard, which removes the register entry and shows a card two seconds later. Both dialogs
 * store their views in the same EditText fields, so updateDues and SendwhatsApp read from
 * whichever dialog was inflated last.
 */
package com.zu.feedepartments.feedepartmentzu.hind_male;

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

public class Registration_Male_Hind extends AppCompatActivity {

    /**
     * Holds the row view most recently inflated by the adapter; each new row replaces it.
     */
    View mView;
    List<Reg> blogList;

    private RecyclerView mBloglist;
    ImageView pyaraGumbad;
    /**
     * addStudent and showUpdatedialog each declare a local alertDialog, so the dismiss calls in
     * those methods act on their own dialog and not on this field.
     */
    AlertDialog alertDialog;
    private LinearLayoutManager mLayoutManager;
    private ArrayList<Reg> arrayList;

    /**
     * Each reference points at one top-level node. databaseRegister is the list this screen shows,
     * edits and deletes from; the others only receive copies.
     */
    private DatabaseReference databaseIndiaNew, databaseBaroda, databaseRegister, databaseIndiaPaid,
            databaseIndiaDue, databaseIndiaLeft, databaseAdmissionDone, databaseCancelAdmission;

    /**
     * addStudent and showUpdatedialog both assign these fields, so after either dialog opens,
     * every reader of these fields sees that dialog's views until the other one opens.
     */
    private EditText etStudentName, etPaidDate, etStartDate, etTotalFee, etDiscountFee,
            etMobileNumber, etCourseName, etDetailsBox;

    TextView tvDepartmentCount ;

    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;

    /**
     * Kept in a field so onDestroy can detach the same listener instance that onCreate attached.
     */
    private ValueEventListener registerCountListener;
    /**
     * Created while the activity is constructed on the main thread, so openCard's delayed runnable
     * runs on the main thread and can show a dialog.
     */
    private final Handler cardHandler = new Handler();

    /**
     * Latest child count of the register node, set only when the node exists.
     */
    int departmenCount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered_female);

        databaseIndiaNew = FirebaseDatabase.getInstance().getReference("IndiaNewMale");
        databaseIndiaPaid = FirebaseDatabase.getInstance().getReference("IndiaPaidMale");
        databaseIndiaDue = FirebaseDatabase.getInstance().getReference("IndiaDueMale");
        databaseIndiaLeft = FirebaseDatabase.getInstance().getReference("IndiaLeftMale");
        databaseCancelAdmission = FirebaseDatabase.getInstance().getReference("CancelAdmissionHindMale");
        databaseRegister = FirebaseDatabase.getInstance().getReference("MonthlyRegisterHindMale");
        databaseAdmissionDone = FirebaseDatabase.getInstance().getReference("AdmissionDoneHindMale");
        databaseBaroda = FirebaseDatabase.getInstance().getReference("Total BarodaAmount");


        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        // This first layout manager is replaced a few lines below by mLayoutManager, which is the
        // one the list keeps.
        mBloglist.setLayoutManager(new LinearLayoutManager(this));


        mLayoutManager = new LinearLayoutManager(this);
        // A plain node reference returns children in key order, and push keys sort by creation
        // time, so reversing the layout and stacking from the end puts the newest student at the
        // top.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);


        mBloglist.setLayoutManager(mLayoutManager);
        // firebaseRecyclerAdapter has not been built yet at this point in the lifecycle; onStart
        // builds it and sets it on the list.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();


        // keepSynced keeps the local cache of the register node up to date even while no listener
        // is attached.
        databaseRegister.keepSynced(true);

        arrayList = new ArrayList<>();

        final TextView tvCount = (TextView)findViewById(R.id.tvTotalItem);

        // Fires once with the current data and again on every change. For example, with 3 children
        // the label shows 3. If the node is missing, snapshot.exists() is false and the label
        // shows 0 while departmenCount keeps its previous value.
        databaseRegister.addValueEventListener(registerCountListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                if(snapshot.exists()){
                    departmenCount = (int)snapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                }else {
                    tvCount.setText("0");
                }

            }

            // On a cancelled read, such as a permission error, nothing is updated and the label
            // keeps its last value.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    public void addStudent(View view) {

        // Builds a fresh dialog each time it is called, so every open starts with empty fields and
        // its own MediaPlayer.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.add_register_student, null);
        builder.setView(dialogView);
        builder.setTitle("Add Student");

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();


        // These assignments replace the shared fields, so later reads by SendwhatsApp or
        // updateDues see this dialog's views.
        etStudentName = (EditText) dialogView.findViewById(R.id.etStudentName);
        etStartDate = (EditText) dialogView.findViewById(R.id.etStartDate);
        etPaidDate = (EditText) dialogView.findViewById(R.id.etPaidDate);
        etTotalFee = (EditText) dialogView.findViewById(R.id.etTotalFee);
        etDiscountFee = (EditText) dialogView.findViewById(R.id.etDiscountfee);
        etMobileNumber = (EditText) dialogView.findViewById(R.id.etMobielNumber);

        etDetailsBox = (EditText) dialogView.findViewById(R.id.etDetailsBox);


        String courseArray[] = {"Madani Qaida", "Nazira Quran", "Hifz-e-Quran", "Dars-e-Nizami", "Arabic Grammar", "Bahar-e-Shariat", "Aqaid-o-Fiqah",
                "Tasawuf Course", "Imamat Course", "Farz Uloom", "Tafsir Quran", "Tarjuma Tul Quran", "Shariat Course", "Namaz Course",
                "Taharat Course", "Ramadhan Course", "Zakat Course", "Qurbani K Ahkam", "Hajj Course", "Umrah Course", "Sunnat Nikah Course",
                "Tajheez Takfeen", "Fatawa Rizwiyah", "Qiraat Course","Naat Course","Urdu Course"};

        //Creating the instance of ArrayAdapter containing list of course names
        ArrayAdapter<String> adapter = new ArrayAdapter<String>
                (this, R.layout.checked_tv,courseArray);
        //Getting the instance of AutoCompleteTextView
        final AutoCompleteTextView etCourseName = (AutoCompleteTextView)dialogView.findViewById(R.id.etCourseName);
        // The local AutoCompleteTextView shadows the etCourseName field. The field therefore still
        // points at whatever the update dialog last set, and only this local drives the fee
        // lookup.
        etCourseName.setThreshold(1);//will start working from first character
        etCourseName.setAdapter(adapter);//setting the adapter data
        // Only onTextChanged does work. It sets etTotalFee when the full text exactly matches a
        // course name, which overwrites any fee typed earlier. Any other text leaves the fee as it
        // was, and the user can still edit it.
        etCourseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The match is exact and case-sensitive, and the branch order does not matter
                // because the names are distinct. Picking "Qiraat Course" sets 1000,
                // "Hifz-e-Quran" sets 950, and "Urdu Course" sets 900. Typing "qiraat course" sets
                // nothing.
                if (etCourseName.getText().toString().equals("Madani Qaida")){
                    etTotalFee.setText("900");
                }else if (etCourseName.getText().toString().equals("Nazira Quran")){
                    etTotalFee.setText("900");
                }else if (etCourseName.getText().toString().equals("Hifz-e-Quran")){
                    etTotalFee.setText("950");
                }else if (etCourseName.getText().toString().equals("Dars-e-Nizami")){
                    etTotalFee.setText("950");
                }else if (etCourseName.getText().toString().equals("Arabic Grammar")){
                    etTotalFee.setText("950");
                }else if (etCourseName.getText().toString().equals("Bahar-e-Shariat")){
                    etTotalFee.setText("900");
                }else if (etCourseName.getText().toString().equals("Aqaid-o-Fiqah")){
                    etTotalFee.setText("900");
                }else if (etCourseName.getText().toString().equals("Tasawuf Course")){
                    etTotalFee.setText("900");
                }else if (etCourseName.getText().toString().equals("Imamat Course")){
                    etTotalFee.setText("900");
                }else if (etCourseName.getText().toString().equals("Farz Uloom")){
                    etTotalFee.setText("900");
                }else if (etCourseName.getText().toString().equals("Tafsir Quran")){
                    etTotalFee.setText("950");
                }else if (etCourseName.getText().toString().equals("Tarjuma Tul Quran")){
                    etTotalFee.setText("900");
                }else if (etCourseName.getText().toString().equals("Shariat Course")){
                    etTotalFee.setText("900");
                }else if (etCourseName.getText().toString().equals("Namaz Course")){
                    etTotalFee.setText("900");
                }else if (etCourseName.getText().toString().equals("Taharat Course")){
                    etTotalFee.setText("900");
                }else if (etCourseName.getText().toString().equals("Ramadhan Course")){
                    etTotalFee.setText("900");
                }else if (etCourseName.getText().toString().equals("Zakat Course")){
                    etTotalFee.setText("900");
                }else if (etCourseName.getText().toString().equals("Qurbani K Ahkam")){
                    etTotalFee.setText("900");
                }else if (etCourseName.getText().toString().equals("Hajj Course")){
                    etTotalFee.setText("900");
                }else if (etCourseName.getText().toString().equals("Umrah Course")){
                    etTotalFee.setText("900");
                }else if (etCourseName.getText().toString().equals("Sunnat Nikah Course")){
                    etTotalFee.setText("900");
                }else if (etCourseName.getText().toString().equals("Tajheez Takfeen")){
                    etTotalFee.setText("900");
                }else if (etCourseName.getText().toString().equals("Fatawa Rizwiyah")){
                    etTotalFee.setText("900");
                }else if (etCourseName.getText().toString().equals("Qiraat Course")){
                    etTotalFee.setText("1000");
                }else if (etCourseName.getText().toString().equals("Naat Course")){
                    etTotalFee.setText("1000");
                }else if (etCourseName.getText().toString().equals("Urdu Course")){
                    etTotalFee.setText("900");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        ImageView addButton = (ImageView) dialogView.findViewById(R.id.add);
        ImageView cancelButton = (ImageView) dialogView.findViewById(R.id.cancel);

        // Dismissing here also triggers the dismiss listener below, which releases this dialog's
        // MediaPlayer.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alertDialog.dismiss();
            }
        });

        // One error-sound player is created per opened dialog and released by the dismiss
        // listener. That listener runs on every close path: cancel, a successful add, or back.
        final MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.error);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mediaPlayer.release();
            }
        });

        // Each field is trimmed before checking, so text made only of spaces counts as empty and
        // fails validation. On any failure the method returns before dismiss, so the dialog stays
        // open with the entered text.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String studentName = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                // The checks run in order, and the first empty field stops the save. Each check
                // puts the error on its own field. detailsBox may
                // stay empty.
                if (TextUtils.isEmpty(studentName)) {
                    etStudentName.setError("This fields can't be blank");
                    etStudentName.startAnimation(shakeError());
                    mediaPlayer.start();
                    return;
                }
                if (TextUtils.isEmpty(studentCourse)) {
                    etCourseName.setError("This fields can't be blank");
                    etCourseName.startAnimation(shakeError());
                    mediaPlayer.start();
                    return;
                }
                if (TextUtils.isEmpty(startDate)) {
                    etStartDate.setError("This fields can't be blank");
                    etStartDate.startAnimation(shakeError());
                    mediaPlayer.start();
                    return;
                }
                if (TextUtils.isEmpty(paidDate)) {
                    etPaidDate.setError("This fields can't be blank");
                    etPaidDate.startAnimation(shakeError());
                    mediaPlayer.start();
                    return;
                }
                if (TextUtils.isEmpty(totalFee)) {
                    etTotalFee.setError("This fields can't be blank");
                    etTotalFee.startAnimation(shakeError());
                    mediaPlayer.start();
                    return;
                }
                if (TextUtils.isEmpty(discountFee)) {
                    etDiscountFee.setError("This fields can't be blank");
                    etDiscountFee.startAnimation(shakeError());
                    mediaPlayer.start();
                    return;
                }
                if (TextUtils.isEmpty(mobileNo)) {
                    etMobileNumber.setError("This fields can't be blank");
                    etMobileNumber.startAnimation(shakeError());
                    mediaPlayer.start();
                    return;
                }


                // The name was already checked as non-empty above, so every input that passed
                // validation takes this branch.
                if (!TextUtils.isEmpty(studentName)) {

                    // push().getKey() generates a unique, time-ordered key on the client without a
                    // network round trip. The same key becomes both the node key and the Reg's
                    // studentId, so a later long-press passes the right id to updateDues and
                    // deleteRef.
                    String studentid = databaseRegister.push().getKey();

                    Reg reg = new Reg(studentid,studentName, studentCourse, startDate, paidDate, totalFee,
                            discountFee, mobileNo,detailsBox);
                    // setValue is asynchronous, so the toast below appears before the write is
                    // confirmed by the server.
                    databaseRegister.child(studentid).setValue(reg);

                    Toast.makeText(Registration_Male_Hind.this, "Student Added", Toast.LENGTH_LONG).show();

                } else {
                    Toast.makeText(Registration_Male_Hind.this, "You should enter a name", Toast.LENGTH_LONG).show();
                }

                alertDialog.dismiss();

            }
        });

    }

    /**
     * The view moves from 0 to 10 pixels along x for 500 ms. CycleInterpolator(7) drives that
     * through a sine, so the view swings between -10 and +10 pixels seven times, about 71 ms per
     * swing. A new animation is built per call, so shakes on different fields share no state.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    //send message on watsapp
    public void SendwhatsApp() {

        // Called from the update dialog's WhatsApp button, so etMobileNumber is that dialog's
        // field and the number is read exactly as typed, without trimming.
        String mobileNo = etMobileNumber.getText().toString();
        etMobileNumber.setText(mobileNo);

        Intent sendIntent = new Intent(Intent.ACTION_MAIN);
        // The ACTION_MAIN passed to the constructor is replaced here, so the intent that is sent
        // is ACTION_VIEW on the URL below.
        sendIntent.setAction(Intent.ACTION_VIEW);
        // The phone number is concatenated into the URL as typed, with the reminder text appended
        // as the text parameter.
        String url = "https://api.whatsapp.com/send?phone="+ mobileNo +"&text=Salam! \n Please pay your fee at the time. \n and send the slip \n جزاک اللہ خیرا \n From \n *Fee Department*";
        // setPackage limits the intent to that one app package; if it is not installed,
        // startActivity throws ActivityNotFoundException.
        sendIntent.setPackage("com.whatsapp.w4b");
        sendIntent.setData(Uri.parse(url));
        startActivity(sendIntent);
    }


    /**
     * The parameters are the row's stored values and are used only to prefill the dialog. Apart
     * from studentid, every button reads the edited text from the fields, so changes made in the
     * dialog go into updates and copies.
     */
    private void showUpdatedialog(final String studentid, final String studentName, final String studentCourse,
                                  String startDate, String paidDate, String totalFee, String discountFee, final String mobileNo, String detailsBox) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.update_registered_dialog_hind, null);
        builder.setView(view);
        // The title carries the student's name on a second line, so the user can see which record
        // the buttons act on.
        builder.setTitle("Updating student" + "\n" + studentName);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();


        // This reassigns the shared fields to the update dialog's views, replacing any views
        // addStudent set earlier.
        etStudentName = (EditText) view.findViewById(R.id.etStudentName);
        etCourseName = (EditText) view.findViewById(R.id.etCourseName);
        etStartDate = (EditText) view.findViewById(R.id.etStartDate);
        etPaidDate = (EditText) view.findViewById(R.id.etPaidDate);
        etTotalFee = (EditText) view.findViewById(R.id.etTotalFee);
        etDiscountFee = (EditText) view.findViewById(R.id.etDiscountfee);
        etMobileNumber = (EditText) view.findViewById(R.id.etMobielNumber);
        etDetailsBox = (EditText) view.findViewById(R.id.etDetailsBox);


        etStudentName.setText(studentName);
        etCourseName.setText(studentCourse);
        etStartDate.setText(startDate);
        etPaidDate.setText(paidDate);
        etTotalFee.setText(totalFee);
        etDiscountFee.setText(discountFee);
        etDetailsBox.setText(detailsBox);
        etMobileNumber.setText(mobileNo);


        // The same per-dialog pattern as in addStudent: one player, released when this dialog
        // closes. The null check covers MediaPlayer.create returning null when the player cannot
        // be created.
        final MediaPlayer updatePlayer = MediaPlayer.create(this, R.raw.error);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (updatePlayer != null) {
                    updatePlayer.release();
                }
            }
        });


        // Sends the reminder to whatever number is currently in this dialog's mobile field, even
        // if it was just edited, then closes the dialog.
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.whatsApp);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SendwhatsApp();
                alertDialog.dismiss();
            }
        });

        Button sendToIndiaNew = (Button) view.findViewById(R.id.SendToIndiaNew);
        Button sendToIndiaPaid = (Button) view.findViewById(R.id.SendToindiaPaid);
        Button sendToIndiaDue = (Button) view.findViewById(R.id.SendToIndiaDue);

        Button btnUpdate = (Button) view.findViewById(R.id.update);
        Button btnDelete = (Button) view.findViewById(R.id.delete);
        Button btnCancelAdmission = (Button) view.findViewById(R.id.cancelAdmission);


        // Moving a student writes two copies: a Dues record to IndiaNewMale and a Reg record to
        // AdmissionDoneHindMale. openCard then removes the MonthlyRegisterHindMale entry at once
        // and shows a card two seconds later.
        sendToIndiaNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String studentName = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();


                // With an empty name nothing is written and the register entry is kept; the dialog
                // still closes below.
                if (!TextUtils.isEmpty(studentName)) {

                    // Two separate push keys are made. The Reg copy stores the IndiaNewMale key as
                    // its studentId, so the AdmissionDoneHindMale record's stored id differs from
                    // its own node key studentid2.
                    String key = databaseIndiaNew.push().getKey();
                    String studentid2 = databaseAdmissionDone.push().getKey();

                    // Dues takes no details argument, so the details text goes only into the Reg
                    // copy.
                    Dues dues = new Dues(key, studentName, studentCourse, startDate, paidDate, totalFee,
                            discountFee, mobileNo);

                    Reg reg = new Reg(key,studentName, studentCourse, startDate, paidDate, totalFee,
                            discountFee, mobileNo, detailsBox);

                    databaseIndiaNew.child(key).setValue(dues);
                    databaseAdmissionDone.child(studentid2).setValue(reg);

                    Toast.makeText(Registration_Male_Hind.this, "Admission Done", Toast.LENGTH_LONG).show();
                    // studentid is the id of the long-pressed register row, so openCard
                    // deletes that register entry, never the new copies.
                    openCard(studentid);

                }

                // Runs whether or not anything was written, so an empty name closes the dialog
                // without feedback.
                alertDialog.dismiss();


            }
        });

        // This does the same as sendToIndiaNew, except the Dues copy goes to IndiaPaidMale.
        sendToIndiaPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String studentName = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();


                if (!TextUtils.isEmpty(studentName)) {

                    // The Dues copy and the Reg copy's studentId both use this IndiaPaidMale key,
                    // while the AdmissionDoneHindMale node key is the separate studentid2.
                    String key = databaseIndiaPaid.push().getKey();
                    String studentid2 = databaseAdmissionDone.push().getKey();

                    Dues dues = new Dues(key, studentName, studentCourse, startDate, paidDate, totalFee,
                            discountFee, mobileNo);
                    Reg reg = new Reg(key,studentName, studentCourse, startDate, paidDate, totalFee,
                            discountFee, mobileNo, detailsBox);

                    databaseIndiaPaid.child(key).setValue(dues);
                    databaseAdmissionDone.child(studentid2).setValue(reg);


                    Toast.makeText(Registration_Male_Hind.this, "Admission Done", Toast.LENGTH_LONG).show();
                    openCard(studentid);
                }
                // Closes the dialog even when the name was empty and nothing was sent.
                alertDialog.dismiss();

            }
        });

        // This does the same as sendToIndiaNew, except the Dues copy goes to IndiaDueMale.
        sendToIndiaDue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String studentName = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();


                if (!TextUtils.isEmpty(studentName)) {

                    // The Dues copy and the Reg copy's studentId both use this IndiaDueMale key,
                    // while the AdmissionDoneHindMale node key is the separate studentid2.
                    String key = databaseIndiaDue.push().getKey();
                    String studentid2 = databaseAdmissionDone.push().getKey();

                    Dues dues = new Dues(key, studentName, studentCourse, startDate, paidDate, totalFee,
                            discountFee, mobileNo);
                    Reg reg = new Reg(key,studentName, studentCourse, startDate, paidDate, totalFee,
                            discountFee, mobileNo, detailsBox);

                    databaseIndiaDue.child(key).setValue(dues);
                    databaseAdmissionDone.child(studentid2).setValue(reg);


                    Toast.makeText(Registration_Male_Hind.this, "Admission Done", Toast.LENGTH_LONG).show();
                    openCard(studentid);
                }

                // Closes the dialog even when the name was empty and nothing was sent.
                alertDialog.dismiss();

            }
        });

        // Unlike the three send buttons, this writes only a Dues copy to CancelAdmissionHindMale,
        // with no AdmissionDoneHindMale record and no details text. It then removes the register
        // entry through openCard in the same way.
        btnCancelAdmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String studentName = etStudentName.getText().toString().trim();
                String studentCourse = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();


                if (!TextUtils.isEmpty(studentName)) {

                    String key = databaseCancelAdmission.push().getKey();

                    Dues dues = new Dues(key, studentName, studentCourse, startDate, paidDate, totalFee,
                            discountFee, mobileNo);
                    databaseCancelAdmission.child(key).setValue(dues);


                    Toast.makeText(Registration_Male_Hind.this, "Admission Done", Toast.LENGTH_LONG).show();

                    openCard(studentid);
                }

                alertDialog.dismiss();

            }
        });

        // updateDues writes the edited fields onto the existing register entry at studentid. Its
        // return value is not used, and the dialog closes right after.
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                updateDues(studentid);
                alertDialog.dismiss();

            }
        });

        // Nothing is removed at this point. prettyDialog shows a card whose OK button performs the
        // deletion, and the dialog closes at once.
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // prettyDialog has already shown the card when it returns, so the chained calls
                // change the title and cancel behaviour of a card that is already on screen.
                prettyDialog(studentid).setTitle("Delete Successfully").setCancelable(true);
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Builds, shows and returns a confirmation card whose OK button removes id from the register
     * node. The send path calls it from openCard's delayed runnable; the delete paths call it
     * directly and then adjust the returned card.
     */
    private PrettyDialog prettyDialog(final String id) {

        final PrettyDialog pDialog = new PrettyDialog(this);
        // Not cancelable, so the card after a send closes only through OK. The delete callers make
        // it cancelable, so back or an outside tap keeps the entry.
        pDialog.setCancelable(false);
        // The icon callback is empty, so tapping the check icon does nothing.
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp, R.color.green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                    }
                });

        pDialog.setTitle("Send Successfully").setMessage("Great! Click OK to Done")
                .addButton(
                        "OK",           // button text
                        R.color.pdlg_color_white,       // button text color
                        R.color.green,    // button background color
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                // On the send path openCard has already removed this id, and
                                // removing a path that no longer exists leaves the database
                                // unchanged. On the delete paths this is the only removal.
                                deleteRef(id);
                                Toast.makeText(Registration_Male_Hind.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                                pDialog.dismiss();

                            }
                        }
                ).show();
        return pDialog;

    }

    /**
     * Removes one child of the register node only. The count listener and the list adapter both
     * receive the change and refresh without further calls.
     */
    private void deleteRef(String studentid) {
        databaseRegister.child(studentid).removeValue();
    }

    /**
     * updateChildren touches only the keys in the map. studentId keeps its stored
     * value.
     */
    private boolean updateDues(String id) {


        // These fields belong to the update dialog that called this method, so the values are
        // whatever the user left in it.
        String studentName = etStudentName.getText().toString().trim();
        String studentCourse = etCourseName.getText().toString().trim();
        String startDate = etStartDate.getText().toString().trim();
        String paidDate = etPaidDate.getText().toString().trim();
        String totalFee = etTotalFee.getText().toString().trim();
        String discountFee = etDiscountFee.getText().toString().trim();
        String mobileNo = etMobileNumber.getText().toString().trim();
        String detailsBox = etDetailsBox.getText().toString().trim();

        // The keys match the property names the getters on Reg expose, such as getStudentName
        // giving studentName. This lets the adapter read the updated values back into Reg.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("studentName", studentName);
        hashMap.put("studentCourse", studentCourse);
        hashMap.put("startDate", startDate);
        hashMap.put("paidDate", paidDate);
        hashMap.put("totalFee", totalFee);
        hashMap.put("discountFee", discountFee);
        hashMap.put("mobileNo", mobileNo);
        hashMap.put("detailsBox", detailsBox);

        // Asynchronous, like setValue: the success toast and the true result come before the
        // server confirms the write.
        databaseRegister.child(id).updateChildren(hashMap);

        Toast.makeText(Registration_Male_Hind.this, "Student Updated Successfully", Toast.LENGTH_LONG).show();

        return true;
    }


    /**
     * This deletes id at once, so leaving the screen cannot keep the student in both nodes, then
     * waits 2000 ms and opens the card for id.
     */
    private void openCard(final String id) {

        // studentid passed in from the update dialog is the register key, so this removes exactly
        // the row that was long-pressed and leaves the new copies untouched.
        deleteRef(id);
        // cardHandler is bound to the main thread; onDestroy cancels it.
        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // The returned card is not kept. It is not cancelable here, so only its OK button
                // closes it.
                prettyDialog(id);
            }
        }, 2000);

    }

    @Override
    public void onStart() {
        super.onStart();

        // The query covers the whole register node and maps each child to Reg through its getters
        // and setters.
        final FirebaseRecyclerOptions options = new FirebaseRecyclerOptions.Builder<Reg>()
                .setQuery(databaseRegister, Reg.class)
                .build();
        // A new adapter is built on every start. The one stopped in onStop is replaced, not
        // restarted.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Reg, BlogViewHolder>(options) {

            @Override
            public BlogViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.reg_listview, parent, false);
                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(final BlogViewHolder holder, final int position, final Reg model) {

                // The row's node key. The name-tap delete uses it, while the long-press dialog
                // uses the stored studentId. For entries added by addStudent the two are equal
                // because the same push key is used for both.
                final String myKeyItem = getRef(position).getKey();


                holder.setDetails(model.getStudentId(), model.getStudentName(), model.getStudentCourse(), model.getStartDate(),
                        model.getPaidDate(), model.getTotalFee(), model.getDiscountFee(), model.getMobileNo(), model.getDetailsBox());


                // Returning true consumes the long press, so it does not also count as a click on
                // the row.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        showUpdatedialog(model.getStudentId(), model.getStudentName(), model.getStudentCourse(),
                                model.getStartDate(), model.getPaidDate(), model.getTotalFee(), model.getDiscountFee(), model.getMobileNo(), model.getDetailsBox());

                        return true;
                    }
                });

                // Only the name text triggers the delete card, not the whole row.
                holder.tvListStudentName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // One tap on the name asks first; back or an outside tap keeps the
                        // entry.
                        prettyDialog(myKeyItem).setTitle("Delete Successfully").setCancelable(true);

                    }
                });


                // Reads the number from the row's own text view, which setDetails filled from
                // mobileNo, so this path does not depend on any dialog fields.
                holder.whatsapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String mobileNo = holder.tvListWhatsApp.getText().toString();
                        holder.tvListWhatsApp.setText(mobileNo);

                        // Same intent as SendwhatsApp: the action becomes ACTION_VIEW on the URL,
                        // and the package restriction applies equally.
                        Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                        sendIntent.setAction(Intent.ACTION_VIEW);
                        String url = "https://api.whatsapp.com/send?phone="+ mobileNo +"&text=Salam! \n Please pay your fee at the time. \n and send the slip \n جزاک اللہ خیرا \n From \n *Fee Department*";
                        sendIntent.setPackage("com.whatsapp.w4b");
                        sendIntent.setData(Uri.parse(url));
                        startActivity(sendIntent);

                    }
                });


            }
        };
        // startListening attaches the adapter's database listeners so rows appear and refresh
        // live. onStop's stopListening is its pair.
        firebaseRecyclerAdapter.startListening();

        // Setting the adapter again on each start swaps in this new instance in place of the one
        // from the previous start.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaches the adapter's listeners while the screen is hidden; onStart attaches a fresh
        // adapter when the screen returns.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Drops any card still waiting in openCard's two-second delay so it cannot open after the
        // activity is gone. The register entry was already removed before the delay started.
        cardHandler.removeCallbacksAndMessages(null);
        // addValueEventListener keeps firing until it is removed, so the count listener from
        // onCreate is detached here.
        databaseRegister.removeEventListener(registerCountListener);
        super.onDestroy();
    }

    /**
     * Keeps the three views that the click listeners in onBindViewHolder need. setDetails looks up
     * all of the row's text views again by id on each bind.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {


        TextView tvListStudentName;
        Button whatsapp ;
        TextView tvListWhatsApp;


        public BlogViewHolder(View itemView) {
            super(itemView);

            tvListStudentName = (TextView)itemView.findViewById(R.id.tvListStudentName);
            whatsapp = (Button)itemView.findViewById(R.id.whatsApp);
            tvListWhatsApp =(TextView)itemView.findViewById(R.id.tvListWhatsApp);

        }


        public void setDetails(String studentid, String studentName, String studentCourse, String startDate,
                               String paidDate, String totalFee, String discountFee, String mobileNo, String detailsBox) {

            // This local shadows the field of the same name; both refer to the same view because
            // both are found by the same id in itemView.
            final TextView tvListStudentName = (TextView) itemView.findViewById(R.id.tvListStudentName);
            final TextView tvListCourseName = (TextView) itemView.findViewById(R.id.tvListCourseName);
            final TextView tvListStartDate = (TextView) itemView.findViewById(R.id.tvListStartDate);
            final TextView tvListPaidDate = (TextView) itemView.findViewById(R.id.tvListPaidDate);
            final TextView tvListTotalFee = (TextView) itemView.findViewById(R.id.tvListTotalFee);
            final TextView tvListDiscountFee = (TextView) itemView.findViewById(R.id.tvListDiscountFee);
            final TextView tvListDetailsBox = (TextView) itemView.findViewById(R.id.tvListDetailsBox);
            final TextView tvListWhatsApp = (TextView) itemView.findViewById(R.id.tvListWhatsApp);




            tvListStudentName.setText(studentName);
            tvListCourseName.setText(studentCourse);
            tvListStartDate.setText(startDate);
            tvListPaidDate.setText(paidDate);
            tvListTotalFee.setText(totalFee);
            tvListDiscountFee.setText(discountFee);
            tvListDetailsBox.setText(detailsBox);
            // The mobile number text set here is what the row's WhatsApp button reads when tapped.
            tvListWhatsApp.setText(mobileNo);



        }


    }

    /**
     * Opens the screen for admitted Hind male students; the View argument is ignored.
     */
    public void AdmissionDone(View view) {
        Intent intent = new Intent(this, Admission_Done_Hind_Male.class);
        startActivity(intent);
    }

    /**
     * Opens the screen for cancelled Hind male admissions; the View argument is ignored.
     */
    public void CancelAdmission(View view) {
        Intent intent = new Intent(this, Cancel_Admission_Hind_Male.class);
        startActivity(intent);

    }
}
