/*
 * Shows and edits the students with fees due under the Firebase node PakDueMale. onStart binds a
 * FirebaseRecyclerAdapter to that node, and a listener set in onCreate keeps the count label
 * current. Row buttons open showUpdatedialog, which points the shared form fields at its own
 * views. Its payment paths lead through a payment chooser and a per-channel amount dialog to
 * openCard or openCardLeft. These post a runnable on cardHandler that, 2000 ms later, copies the
 * shared fields to Paid or Left, removes the Due node and shows the card. The fields and
 * alertDialog belong to whichever dialog opened last, so call order matters.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.zu.feedepartments.feedepartmentzu.fee_room_2020.fee_male2020.Students_Activity_Fee2020_Male;
import com.zu.feedepartments.feedepartmentzu.pak_female_fees.Dues;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

public class Due_Pak_Male extends AppCompatActivity {
    /**
     * databaseDue is the query behind the list and the count, and every update and delete targets
     * a child of it. databasePaid and databaseLeft are only written to, each time under a fresh
     * push key.
     */
    DatabaseReference databaseDue,databasePaid,databaseLeft;
    /**
     * These form fields are shared. addStudent and showUpdatedialog each point them at the views
     * of the dialog they inflate, and updateDues, SendwhatsApp, openCard and openCardLeft read
     * whichever views were set last. addStudent declares its own local course view, so
     * etCourseName is set only by showUpdatedialog and stays null until that has run once.
     */
    private EditText etStudentName,etCourseName,etStartDate,etPaidDate,etTotalFee,etDiscountFee,etMobileNumber;
    ImageView pyaraGumbad;
    TextView tvDepartmentCount;

    /**
     * Holds the child count of the Due node from its last non-empty snapshot. When the node
     * empties, the label shows 0 but this field keeps its previous value.
     */
    int departmenCount=0;

    private RecyclerView mBloglist;
    private LinearLayoutManager mLayoutManager;
    View mView;
    private ArrayList<Dues> arrayList;
    List<Dues> blogList;
    private DatabaseReference databaseEasyPaisa,databaseJazzCash,databaseHBL,databaseUBL,databaseMCB;
    /**
     * Null until onStart builds it. A new adapter is built on every onStart and stopped in onStop.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Kept so onDestroy can detach the count listener from databaseDue; a value listener stays
     * attached until it is removed.
     */
    private ValueEventListener countListener;
    /**
     * Created with the no-argument Handler constructor while the activity is built, so it posts to
     * the main thread's looper. It holds the 2000 ms delayed runnables of the payment and left
     * flows, and onDestroy clears them.
     */
    private final Handler cardHandler = new Handler();

    /**
     * Set by each amount dialog and by paidOrNot. Their listeners dismiss this field rather than a
     * local, so they close the dialog created most recently, which is their own only as long as no
     * other has opened since.
     */
    AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated layout must hold blog_list and tvTotalItem, which onCreate looks up below.
        setContentView(R.layout.activity_due__pak__female);



        // A student sits in one of three lists: Due here, Paid after a payment, Left after
        // leaving. A move writes a copy to Paid or Left, then removes the Due node and shows
        // prettyDialog.
        databaseDue = FirebaseDatabase.getInstance().getReference("PakDueMale");
        databasePaid = FirebaseDatabase.getInstance().getReference("PakPaidMale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("PakLeftMale");

        // One running total per payment channel. Each node holds a single string child, such as
        // totalEasyPaisa, that the amount dialogs read and add to.
        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");


        // This first layout manager is replaced by mLayoutManager a few lines down; only the
        // fixed-size setting on the RecyclerView carries over.
        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        // reverseLayout together with stackFromEnd lays rows out from the end of the data while
        // anchoring them at the top, so the last item of the query shows first. Push keys sort by
        // creation time, so with keys A < B < C the rows read C, B, A from the top.
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);

        //Set layout and adapter to RecyclerView
        mBloglist.setLayoutManager(mLayoutManager);
        // firebaseRecyclerAdapter is still null at this point; onStart sets the real adapter once
        // it has built it.
        mBloglist.setAdapter(firebaseRecyclerAdapter);


        blogList = new ArrayList<>();
        // Keeps the client's copy of the Due node refreshed even while no listener is attached to
        // it.
        databaseDue.keepSynced(true);

        arrayList = new ArrayList<Dues>();

        final TextView tvCount =findViewById(R.id.tvTotalItem);

        // Fires once with the current data and again on every change to the Due node, so the label
        // follows adds, moves and deletes. Example: three students under PakDueMale show 3;
        // removing the last one leaves a snapshot that does not exist, and the label shows 0.
        countListener = databaseDue.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if(dataSnapshot.exists()){
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                }
                else {
                    tvCount.setText("0");
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


    }


    /**
     * Opens the add form, checks that all seven fields are filled, and writes one Dues record to
     * the Due node. The View parameter is not read. The dialog stays open while any field is blank
     * and closes once the record has been written.
     */
    public void addStudent(View view){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        LayoutInflater layoutInflater=getLayoutInflater();
        View v=layoutInflater.inflate(R.layout.add_student_due_dialog,null);
        builder.setView(v);
        builder.setTitle("Add Student");
        final AlertDialog alertDialog=builder.create();
        alertDialog.show();

        // These assignments point the shared fields at the add form. The course value comes from
        // the local AutoCompleteTextView below, not from etCourseName.
        etStudentName=(EditText)v.findViewById(R.id.etStudentName);
        etStartDate=(EditText)v.findViewById(R.id.etStartDate);
        etPaidDate=(EditText)v.findViewById(R.id.etPaidDate);
        etTotalFee=(EditText)v.findViewById(R.id.etTotalFee);
        etDiscountFee=(EditText)v.findViewById(R.id.etDiscountfee);
        etMobileNumber=(EditText)v.findViewById(R.id.etMobielNumber);

        // The 26 course names offered as suggestions. Each one also has a fee branch in the text
        // watcher below.
        final String[] courses={"Madani Qaida","Nazira Quran","Hifz-e-Quran","Dars-e-Nizami","Arabic Grammar","Bahar-e-Shariat","Aqaid-o-Fiqah","Tasawuf Course","Imamat Course",
                "Farz Uloom","Tafsir Quran","Tarjuma Tul Quran","Shariat Course","Namaz Course","Taharat Course","Ramadhan Course","Zakat Course","Qurbani K Ahkam",
                "Hajj Course","Umrah Course","Sunnat Nikah Course","Tajheez Takfeen","Fatawa Rizwiyah","Qiraat Course","Naat Course","Urdu Course"};

        // Each suggestion row uses the checked_tv layout, and the adapter filters the courses
        // array by what has been typed so far.
        final ArrayAdapter adapter=new ArrayAdapter(this,R.layout.checked_tv,courses);
        final AutoCompleteTextView etCourseName=v.findViewById(R.id.etCourseName);
        // Suggestions appear after the first typed character.
        etCourseName.setThreshold(1);
        etCourseName.setAdapter(adapter);

        // Prefills the total fee from the exact course text. Picking a suggestion sets the full
        // name, so it matches. Example: Hifz-e-Quran gives 3000 and Madani Qaida gives 2300. Text
        // that matches no branch, including a name in a different case, leaves the fee as it was.
        // The fee is set only when the course text changes, so a fee typed afterwards is kept.
        etCourseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(etCourseName.getText().toString().equals("Madani Qaida")){
                    etTotalFee.setText("2300");
                }
                else if(etCourseName.getText().toString().equals("Nazira Quran")){
                    etTotalFee.setText("2300");
                }
                else if(etCourseName.getText().toString().equals("Hifz-e-Quran")){
                    etTotalFee.setText("3000");
                }
                else if(etCourseName.getText().toString().equals("Dars-e-Nizami")){
                    etTotalFee.setText("2500");
                }

                else if(etCourseName.getText().toString().equals("Arabic Grammar")){
                    etTotalFee.setText("2500");
                }
                else if(etCourseName.getText().toString().equals("Bahar-e-Shariat")){
                    etTotalFee.setText("2500");
                }
                else if(etCourseName.getText().toString().equals("Aqaid-o-Fiqah")){
                    etTotalFee.setText("2500");
                }
                else if(etCourseName.getText().toString().equals("Tasawuf Course")){
                    etTotalFee.setText("2500");
                }
                else if(etCourseName.getText().toString().equals("Imamat Course")){
                    etTotalFee.setText("2500");
                }
                else if(etCourseName.getText().toString().equals("Farz Uloom")){
                    etTotalFee.setText("2500");
                }
                else if(etCourseName.getText().toString().equals("Tafsir Quran")){
                    etTotalFee.setText("2500");
                }
                else if(etCourseName.getText().toString().equals("Tarjuma Tul Quran")){
                    etTotalFee.setText("2500");
                }
                else if(etCourseName.getText().toString().equals("Shariat Course")){
                    etTotalFee.setText("2500");
                }
                else if(etCourseName.getText().toString().equals("Namaz Course")){
                    etTotalFee.setText("2500");
                }
                else if(etCourseName.getText().toString().equals("Taharat Course")){
                    etTotalFee.setText("2500");
                }
                else if(etCourseName.getText().toString().equals("Ramadhan Course")){
                    etTotalFee.setText("2500");
                }
                else if(etCourseName.getText().toString().equals("Zakat Course")){
                    etTotalFee.setText("2500");
                }
                else if(etCourseName.getText().toString().equals("Qurbani K Ahkam")){
                    etTotalFee.setText("2500");
                }
                else if(etCourseName.getText().toString().equals("Hajj Course")){
                    etTotalFee.setText("2500");
                }
                else if(etCourseName.getText().toString().equals("Umrah Course")){
                    etTotalFee.setText("2500");
                }
                else if(etCourseName.getText().toString().equals("Sunnat Nikah Course")){
                    etTotalFee.setText("2500");
                }
                else if(etCourseName.getText().toString().equals("Tajheez Takfeen")){
                    etTotalFee.setText("2500");
                }
                else if(etCourseName.getText().toString().equals("Fatawa Rizwiyah")){
                    etTotalFee.setText("2500");
                }
                else if(etCourseName.getText().toString().equals("Qiraat Course")){
                    etTotalFee.setText("3000");
                }
                else if(etCourseName.getText().toString().equals("Naat Course")){
                    etTotalFee.setText("3000");
                }
                else if(etCourseName.getText().toString().equals("Urdu Course")){
                    etTotalFee.setText("2500");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ImageView addButton=(ImageView)v.findViewById(R.id.add);
        ImageView cancelButton=(ImageView)v.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the form without writing; the dismiss listener below still
                // releases the sound.
                alertDialog.dismiss();
            }
        });


        // One error sound per dialog, played on each failed check. The dismiss listener releases
        // it, so it lives only as long as this dialog.
        final MediaPlayer mp=MediaPlayer.create(this,R.raw.error);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mp.release();
            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All values are trimmed, so a field holding only spaces counts as blank in the
                // checks below.
                String studentName = etStudentName.getText().toString().trim();
                String courseName = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String mobileNumber = etMobileNumber.getText().toString().trim();

                // Checks run in field order and stop at the first blank one, so each tap marks a
                // single field. Example: with name and start date both empty, only the name field
                // shows the error, shakes and plays the sound.
                if (TextUtils.isEmpty(studentName)) {
                    etStudentName.setError("This fields can't be blank");
                    etStudentName.startAnimation(shakeError());
                    mp.start();

                } else if (TextUtils.isEmpty(courseName)) {
                    etCourseName.setError("This fields can't be blank");
                    etCourseName.startAnimation(shakeError());
                    mp.start();

                } else if (TextUtils.isEmpty(startDate)) {
                    etStartDate.setError("This fields can't be blank");
                    etStartDate.startAnimation(shakeError());
                    mp.start();

                } else if (TextUtils.isEmpty(paidDate)) {
                    etPaidDate.setError("This fields can't be blank");
                    etPaidDate.startAnimation(shakeError());
                    mp.start();

                } else if (TextUtils.isEmpty(totalFee)) {
                    etTotalFee.setError("This fields can't be blank");
                    etTotalFee.startAnimation(shakeError());
                    mp.start();


                } else if (TextUtils.isEmpty(discountFee)) {
                    etDiscountFee.setError("This fields can't be blank");
                    etDiscountFee.startAnimation(shakeError());
                    mp.start();


                } else if (TextUtils.isEmpty(mobileNumber)) {
                    etMobileNumber.setError("This fields can't be blank");
                    etMobileNumber.startAnimation(shakeError());
                    mp.start();

                } else {
                    if (!TextUtils.isEmpty(studentName)) {
                        // The push key serves as both the node key and the record's id. This is
                        // what later lets the row buttons reach this node through getStudentId.
                        String id = databaseDue.push().getKey();
                        Dues std = new Dues(id, studentName,courseName,startDate,paidDate,totalFee,discountFee,mobileNumber);
                        // setValue runs asynchronously; the toast and the dismiss follow at once,
                        // without waiting for the server.
                        databaseDue.child(id).setValue(std);
                        Toast.makeText(Due_Pak_Male.this, "Student Added", Toast.LENGTH_LONG).show();

                    } else {
                        Toast.makeText(Due_Pak_Male.this, "You should enter a name", Toast.LENGTH_LONG).show();
                    }
                    // Reached only after the write has been started. While any field is blank, the
                    // branches above keep the dialog open for correction.
                    alertDialog.dismiss();

                }

            }

        });
    }

    /**
     * Builds a fresh horizontal shake on each call. CycleInterpolator(7) turns the 0 to 10 px move
     * into seven sine cycles over 500 ms. The view swings between -10 and +10 px, one cycle about
     * every 71 ms, and ends where it started.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }


    /**
     * Opens the edit dialog for one Due record, prefilled with the row's values. Its buttons save
     * edits, delete, message the student, take a payment, or move the record to Left with or
     * without a payment. studentid is the stored id, so the update and delete paths reach the
     * row's node only when that id equals the node key, as addStudent writes it.
     */
    private void showUpdatedialog(final String studentid, final String studentName, final String courseName,final String startDate,
                                  final String paidDate,final String totalFee,final String discountFee,final String mobileNo){

        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        LayoutInflater layoutInflater=getLayoutInflater();
        View v=layoutInflater.inflate(R.layout.update_due_female_dialog,null);
        builder.setView(v);
        builder.setTitle("Updating student" + "\n" +studentName);
        final AlertDialog alertDialog=builder.create();
        alertDialog.show();

        // From here on the shared fields, etCourseName included, point at this dialog's views. The
        // payment and left flows read them later, so edits typed here before choosing a path are
        // what get copied or saved.
        etStudentName=(EditText)v.findViewById(R.id.etStudentName);
        etCourseName=(EditText)v.findViewById(R.id.etCourseName);
        etStartDate=(EditText)v.findViewById(R.id.etStartDate);
        etPaidDate=(EditText)v.findViewById(R.id.etPaidDate);
        etTotalFee=(EditText)v.findViewById(R.id.etTotalFee);
        etDiscountFee=(EditText)v.findViewById(R.id.etDiscountfee);
        etMobileNumber=(EditText)v.findViewById(R.id.etMobielNumber);


        etStudentName.setText(studentName);
        etCourseName.setText(courseName);
        etStartDate.setText(startDate);
        etPaidDate.setText(paidDate);
        etTotalFee.setText(totalFee);
        etDiscountFee.setText(discountFee);
        etMobileNumber.setText(mobileNo);




        final Button paidBtn=(Button)v.findViewById(R.id.PaidBtn);
        final Button updateButton=(Button)v.findViewById(R.id.update);
        final Button deleteBtn=(Button)v.findViewById(R.id.delete);

        ImageButton whatsapp=(ImageButton)v.findViewById(R.id.whatsApp);
        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // SendwhatsApp reads the number from this form, so an edited number is used; the
                // edit dialog closes afterward.
                SendwhatsApp();

                alertDialog.dismiss();

            }
        });


        Button leftAndPaidBtn=(Button)v.findViewById(R.id.LeftAndPaid);
        Button leftAndNotPaidBtn=(Button)v.findViewById(R.id.LeftAndNotPaid);

        // Closes the edit dialog and opens the payment chooser 2000 ms later. With the second 2000
        // ms delay in openCardLeft, about four seconds plus the time spent in the dialogs pass
        // between this tap and the move.
        leftAndPaidBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();

                cardHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        choosePaymentLeftAndPaid(studentid);
                    }
                },2000);


            }
        });
        // Copies the edited form to the Left list under a new key without taking a payment. It
        // then removes the Due record and shows the card.
        leftAndNotPaidBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String studentName=etStudentName.getText().toString().trim();
                String courseName=etCourseName.getText().toString().trim();
                String startDate=etStartDate.getText().toString().trim();
                String PaidDate=etPaidDate.getText().toString().trim();
                String totalFee=etTotalFee.getText().toString().trim();
                String discountFee=etDiscountFee.getText().toString().trim();
                String mobileNo=etMobileNumber.getText().toString().trim();

                // A fresh Left key, so the copy's id differs from the Due key, which is removed
                // right after.
                String id=databaseLeft.push().getKey();
                Dues std=new Dues(id,studentName,courseName,startDate,PaidDate,totalFee,discountFee,mobileNo);

                databaseLeft.child(id).setValue(std);

                Toast.makeText(Due_Pak_Male.this,"Send to left Successfully",Toast.LENGTH_LONG).show();
                alertDialog.dismiss();

                // The card's OK button calls deleteRef on this same key once more.
                deleteRef(studentid);
                prettyDialog(studentid);
            }
        });


        // Unlike the left-and-paid button, this opens the chooser at once, with no delay.
        paidBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();

                choosePayment(studentid);

            }
        });

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The returned value is ignored, and updateDues always returns true.
                updateDues(studentid);
                alertDialog.dismiss();
            }
        });
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // prettyDialog shows the card first, and the title changes afterward. The record
                // is removed only from the card's OK button.
                prettyDialog(studentid).setTitle("Delete Successfully").setCancelable(true);

                alertDialog.dismiss();

            }
        });

    }

    /**
     * Uses the same chooser layout as choosePayment, but each channel button opens the LeftPaid
     * amount dialog, which ends in openCardLeft. The Due id passes through unchanged, and the
     * chooser closes after the amount dialog has opened.
     */
    private void choosePaymentLeftAndPaid(final String id){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        LayoutInflater layoutInflater=getLayoutInflater();
        View v1=layoutInflater.inflate(R.layout.choose_payment,null);
        builder.setView(v1);
        builder.setTitle("Choose Fee Submitted");
        final AlertDialog alertD=builder.create();
        alertD.show();

        Button easyPaisaBtn=(Button)v1.findViewById(R.id.EasyPaisaBtn);
        Button jazzCashBtn=(Button)v1.findViewById(R.id.jazzCashBtn);
        Button ublBtn=(Button)v1.findViewById(R.id.ublBtn);
        Button hblBtn=(Button)v1.findViewById(R.id.hblBtn);
        Button mcbBtn=(Button)v1.findViewById(R.id.mcbBtn);

        easyPaisaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addEasyPaisaAmountLeftPaid(id);
                alertD.dismiss();

            }
        });
        jazzCashBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addJazzCashAmountLeftPaid(id);
                alertD.dismiss();

            }
        });
        ublBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addUBLAmountLeftPaid(id);
                alertD.dismiss();

            }
        });
        hblBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addHBLAmountLeftPaid(id);
                alertD.dismiss();

            }
        });
        mcbBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addMCBAmountLeftPaid(id);
                alertD.dismiss();

            }
        });

    }
    //  whatsapp
    public void SendwhatsApp() {
        // Reads the number from the current form without trimming it and writes the same text
        // back, which leaves the field as it was.
        String toNumber = etMobileNumber.getText().toString();
        etMobileNumber.setText(toNumber);

        // The next line replaces the action given to the constructor with ACTION_VIEW, so the
        // intent is a plain view of the link.
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.setAction(Intent.ACTION_VIEW);
        // Setting the package limits the intent to that one app, so no other app is offered the
        // link.
        sendIntent.setPackage("com.whatsapp.w4b");  // WhatsApp Business
        // The number goes into the phone parameter exactly as typed, and the text parameter
        // carries a fixed reminder message. Both are appended to the link as plain strings before
        // Uri.parse.
        String url="https://api.whatsapp.com/send?phone="+toNumber +"&text=Salam! \n Please pay your fee at the time. \n and send the slip \n جزاک اللہ خیرا \n From \n *Fee Department*";
        sendIntent.setData(Uri.parse(url));
        startActivity(sendIntent);

    }
    /**
     * Shows the EasyPaisa amount dialog for a move to Left with payment. The total field shows the
     * channel's running total, and the checkbox appears once an amount is typed. Checking it
     * reveals Add and shows the new sum. Add sends the amount to the channel total, then calls
     * openCardLeft with the Due id.
     */
    public void addEasyPaisaAmountLeftPaid(final String id){

        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        LayoutInflater layoutInflater=getLayoutInflater();
        View v=layoutInflater.inflate(R.layout.add_easypaisa_payment,null);

        builder.setView(v);

        alertDialog=builder.create();
        alertDialog.show();

        final EditText etEasyPaisa=v.findViewById(R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa=v.findViewById(R.id.etTotalEasyPaisa);

        // Seeds "0" when the layout leaves the field empty, so the sum below has a number to parse
        // if the box is checked before the database read returns.
        if (etTotalEasyPaisa.getText().toString().trim().equals("")) {
            etTotalEasyPaisa.setText("0");
        }

        final Button addBtn=v.findViewById(R.id.btnAdd);
        // Add and the checkbox start hidden. Typing an amount reveals the checkbox, and checking
        // it reveals Add.
        addBtn.setVisibility(View.GONE);
        final CheckBox checkAgree=v.findViewById(R.id.checkboxAgree);
        checkAgree.setVisibility(View.GONE);

        checkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if (checkAgree.isChecked()) {
                    addBtn.setVisibility(View.VISIBLE);
                    addBtn.setBackgroundResource(R.drawable.bg_paid);
                    // Locks the amount once it has been added to the shown total, so the sum on
                    // screen and the amount sent by Add stay in step.
                    etEasyPaisa.setFocusable(false);

                    String amount = etTotalEasyPaisa.getText().toString();
                    String amount2 = etEasyPaisa.getText().toString();

                    // Both fields must hold integer text for parseInt. Example: a total of 5000
                    // and an amount of 300 show 5300. Only the shown total changes; nothing is
                    // written to the database here.
                    int addNumber = (Integer.parseInt(amount) + Integer.parseInt(amount2));
                    etTotalEasyPaisa.setText(Integer.toString(addNumber));
                }
                else{
                    // Unchecking hides Add and closes the whole amount dialog through the shared
                    // alertDialog field, so the payment is dropped and the Due record stays.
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
                // The checkbox shows only while the amount field holds text; clearing the field
                // hides the box again.
                if(TextUtils.isEmpty(etEasyPaisa.getText().toString())){
                    checkAgree.setVisibility(View.GONE);
                }
                else {
                    checkAgree.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String totalEasyPaisa=etTotalEasyPaisa.getText().toString().trim();

                // Only the typed amount, not the sum shown in the total field, goes to addToTotal
                // together with the channel's totalEasyPaisa child.
                Students_Activity_Fee2020_Male.addToTotal(databaseEasyPaisa.child("totalEasyPaisa"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();
                // openCardLeft waits 2000 ms, then copies the current form to Left and removes the
                // Due record.
                openCardLeft(id);


            }

        });
        // Listens on the whole Total EasyPaisa node and copies its totalEasyPaisa child into the
        // total field. It does this once per child of the node, each time with the same value.
        // With no children the field keeps the seeded "0". It reads once each time this dialog
        // opens.
        databaseEasyPaisa.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for
                (DataSnapshot ds : dataSnapshot.getChildren()) {

                    String total = dataSnapshot.child("totalEasyPaisa").getValue(String.class);

                    etTotalEasyPaisa.setText(total);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


    }

    /**
     * Same flow as addEasyPaisaAmountLeftPaid, with the add_jazzcash_payment layout and the
     * totalJazzCash child of the Total JazzCash node. The layout reuses the EasyPaisa view ids, so
     * the local names stay the same.
     */
    public void addJazzCashAmountLeftPaid(final String id){

        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        LayoutInflater layoutInflater=getLayoutInflater();
        View v=layoutInflater.inflate(R.layout.add_jazzcash_payment,null);

        builder.setView(v);

        alertDialog=builder.create();
        alertDialog.show();

        final EditText etEasyPaisa=v.findViewById(R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa=v.findViewById(R.id.etTotalEasyPaisa);

        if (etTotalEasyPaisa.getText().toString().trim().equals("")) {
            etTotalEasyPaisa.setText("0");
        }

        final Button addBtn=v.findViewById(R.id.btnAdd);
        addBtn.setVisibility(View.GONE);
        final CheckBox checkAgree=v.findViewById(R.id.checkboxAgree);
        checkAgree.setVisibility(View.GONE);

        checkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if (checkAgree.isChecked()) {
                    addBtn.setVisibility(View.VISIBLE);
                    addBtn.setBackgroundResource(R.drawable.bg_paid);
                    etEasyPaisa.setFocusable(false);

                    String amount = etTotalEasyPaisa.getText().toString();
                    String amount2 = etEasyPaisa.getText().toString();

                    int addNumber = (Integer.parseInt(amount) + Integer.parseInt(amount2));
                    etTotalEasyPaisa.setText(Integer.toString(addNumber));
                }
                else{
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
                if(TextUtils.isEmpty(etEasyPaisa.getText().toString())){
                    checkAgree.setVisibility(View.GONE);
                }
                else {
                    checkAgree.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the typed amount to the JazzCash total, then schedules the move to Left
                // for this Due id.
                Students_Activity_Fee2020_Male.addToTotal(databaseJazzCash.child("totalJazzCash"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();
                openCardLeft(id);


            }

        });
        // Fills the total field from totalJazzCash the same way as the EasyPaisa read: once per
        // child of the node, and not at all when the node has none.
        databaseJazzCash.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for
                (DataSnapshot ds : dataSnapshot.getChildren()) {

                    String total = dataSnapshot.child("totalJazzCash").getValue(String.class);

                    etTotalEasyPaisa.setText(total);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


    }
    /**
     * Same flow as addEasyPaisaAmountLeftPaid, with the add_ubl_payment layout and the totalUBL
     * child of the Total UBL node.
     */
    public void addUBLAmountLeftPaid(final String id){

        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        LayoutInflater layoutInflater=getLayoutInflater();
        View v=layoutInflater.inflate(R.layout.add_ubl_payment,null);

        builder.setView(v);

        alertDialog=builder.create();
        alertDialog.show();

        final EditText etEasyPaisa=v.findViewById(R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa=v.findViewById(R.id.etTotalEasyPaisa);

        if (etTotalEasyPaisa.getText().toString().trim().equals("")) {
            etTotalEasyPaisa.setText("0");
        }

        final Button addBtn=v.findViewById(R.id.btnAdd);
        addBtn.setVisibility(View.GONE);
        final CheckBox checkAgree=v.findViewById(R.id.checkboxAgree);
        checkAgree.setVisibility(View.GONE);

        checkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if (checkAgree.isChecked()) {
                    addBtn.setVisibility(View.VISIBLE);
                    addBtn.setBackgroundResource(R.drawable.bg_paid);
                    etEasyPaisa.setFocusable(false);

                    String amount = etTotalEasyPaisa.getText().toString();
                    String amount2 = etEasyPaisa.getText().toString();

                    int addNumber = (Integer.parseInt(amount) + Integer.parseInt(amount2));
                    etTotalEasyPaisa.setText(Integer.toString(addNumber));
                }
                else{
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
                if(TextUtils.isEmpty(etEasyPaisa.getText().toString())){
                    checkAgree.setVisibility(View.GONE);
                }
                else {
                    checkAgree.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the typed amount to the UBL total, then schedules the move to Left for
                // this Due id.
                Students_Activity_Fee2020_Male.addToTotal(databaseUBL.child("totalUBL"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();
                openCardLeft(id);


            }

        });
        // Reads totalUBL once when the dialog opens and shows it as the running total, as the
        // other channel reads do.
        databaseUBL.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for
                (DataSnapshot ds : dataSnapshot.getChildren()) {

                    String total = dataSnapshot.child("totalUBL").getValue(String.class);

                    etTotalEasyPaisa.setText(total);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


    }
    /**
     * Same flow as addEasyPaisaAmountLeftPaid, with the add_hbl_payment layout and the totalHBL
     * child of the Total HBL node.
     */
    public void addHBLAmountLeftPaid(final String id){

        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        LayoutInflater layoutInflater=getLayoutInflater();
        View v=layoutInflater.inflate(R.layout.add_hbl_payment,null);

        builder.setView(v);

        alertDialog=builder.create();
        alertDialog.show();

        final EditText etEasyPaisa=v.findViewById(R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa=v.findViewById(R.id.etTotalEasyPaisa);

        if (etTotalEasyPaisa.getText().toString().trim().equals("")) {
            etTotalEasyPaisa.setText("0");
        }

        final Button addBtn=v.findViewById(R.id.btnAdd);
        addBtn.setVisibility(View.GONE);
        final CheckBox checkAgree=v.findViewById(R.id.checkboxAgree);
        checkAgree.setVisibility(View.GONE);

        checkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if (checkAgree.isChecked()) {
                    addBtn.setVisibility(View.VISIBLE);
                    addBtn.setBackgroundResource(R.drawable.bg_paid);
                    etEasyPaisa.setFocusable(false);

                    String amount = etTotalEasyPaisa.getText().toString();
                    String amount2 = etEasyPaisa.getText().toString();

                    int addNumber = (Integer.parseInt(amount) + Integer.parseInt(amount2));
                    etTotalEasyPaisa.setText(Integer.toString(addNumber));
                }
                else{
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
                if(TextUtils.isEmpty(etEasyPaisa.getText().toString())){
                    checkAgree.setVisibility(View.GONE);
                }
                else {
                    checkAgree.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the typed amount to the HBL total, then schedules the move to Left for
                // this Due id.
                Students_Activity_Fee2020_Male.addToTotal(databaseHBL.child("totalHBL"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();
                openCardLeft(id);


            }

        });
        // Reads totalHBL once when the dialog opens and shows it as the running total.
        databaseHBL.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for
                (DataSnapshot ds : dataSnapshot.getChildren()) {

                    String total = dataSnapshot.child("totalHBL").getValue(String.class);

                    etTotalEasyPaisa.setText(total);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


    }
    /**
     * Same flow as addEasyPaisaAmountLeftPaid, with the add_mcb_payment layout and the totalMCB
     * child of the Total MCB node.
     */
    public void addMCBAmountLeftPaid(final String id){

        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        LayoutInflater layoutInflater=getLayoutInflater();
        View v=layoutInflater.inflate(R.layout.add_mcb_payment,null);

        builder.setView(v);

        alertDialog=builder.create();
        alertDialog.show();

        final EditText etEasyPaisa=v.findViewById(R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa=v.findViewById(R.id.etTotalEasyPaisa);

        if (etTotalEasyPaisa.getText().toString().trim().equals("")) {
            etTotalEasyPaisa.setText("0");
        }

        final Button addBtn=v.findViewById(R.id.btnAdd);
        addBtn.setVisibility(View.GONE);
        final CheckBox checkAgree=v.findViewById(R.id.checkboxAgree);
        checkAgree.setVisibility(View.GONE);

        checkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if (checkAgree.isChecked()) {
                    addBtn.setVisibility(View.VISIBLE);
                    addBtn.setBackgroundResource(R.drawable.bg_paid);
                    etEasyPaisa.setFocusable(false);

                    String amount = etTotalEasyPaisa.getText().toString();
                    String amount2 = etEasyPaisa.getText().toString();

                    int addNumber = (Integer.parseInt(amount) + Integer.parseInt(amount2));
                    etTotalEasyPaisa.setText(Integer.toString(addNumber));
                }
                else{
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
                if(TextUtils.isEmpty(etEasyPaisa.getText().toString())){
                    checkAgree.setVisibility(View.GONE);
                }
                else {
                    checkAgree.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the typed amount to the MCB total, then schedules the move to Left for
                // this Due id.
                Students_Activity_Fee2020_Male.addToTotal(databaseMCB.child("totalMCB"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();
                openCardLeft(id);


            }

        });
        // Reads totalMCB once when the dialog opens and shows it as the running total.
        databaseMCB.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for
                (DataSnapshot ds : dataSnapshot.getChildren()) {

                    String total = dataSnapshot.child("totalMCB").getValue(String.class);

                    etTotalEasyPaisa.setText(total);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


    }
    /**
     * Runs 2000 ms after the amount dialog closes. It reads the fields of the last update form and
     * writes a copy to the Left list under a fresh push key, so the copy's id differs from the Due
     * key. It then removes the Due record and shows prettyDialog(id).
     */
    private void openCardLeft(final String id){
        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // The fields are read when the runnable runs, not when Add was tapped. If another
                // form dialog is opened within those 2000 ms, its views are the ones copied.
                String studentName = etStudentName.getText().toString().trim();
                String courseName = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String mobileNumber = etMobileNumber.getText().toString().trim();

                String idLeft = databaseLeft.push().getKey();
                Dues std = new Dues(idLeft, studentName,courseName,startDate,paidDate,totalFee,discountFee,mobileNumber);
                databaseLeft.child(idLeft).setValue(std);

                Toast.makeText(Due_Pak_Male.this, "Send to left Successfully", Toast.LENGTH_LONG).show();
                deleteRef(id);
                prettyDialog(id);
            }
        },2000);

    }
    /**
     * Opens the payment chooser for the Paid flow. Each button opens that channel's amount dialog,
     * whose Add ends in openCard, and then closes the chooser. The id is the Due record that
     * openCard removes.
     */
    private void choosePayment(final String id){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        LayoutInflater layoutInflater=getLayoutInflater();
        View v1=layoutInflater.inflate(R.layout.choose_payment,null);
        builder.setView(v1);
        builder.setTitle("Choose Fee Submitted");
        final AlertDialog alertD=builder.create();
        alertD.show();

        Button easyPaisaBtn=(Button)v1.findViewById(R.id.EasyPaisaBtn);
        Button jazzCashBtn=(Button)v1.findViewById(R.id.jazzCashBtn);
        Button ublBtn=(Button)v1.findViewById(R.id.ublBtn);
        Button hblBtn=(Button)v1.findViewById(R.id.hblBtn);
        Button mcbBtn=(Button)v1.findViewById(R.id.mcbBtn);

        easyPaisaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addEasyPaisaAmount(id);
                alertD.dismiss();

            }
        });
        jazzCashBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addJazzCashAmount(id);
                alertD.dismiss();

            }
        });
        ublBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addUBLAmount(id);
                alertD.dismiss();

            }
        });
        hblBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addHBLAmount(id);
                alertD.dismiss();

            }
        });
        mcbBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addMCBAmount(id);
                alertD.dismiss();

            }
        });

    }

    /**
     * Builds and shows the confirmation card and returns it, so callers can change its title or
     * make it cancelable while it is on screen. Its OK button removes the Due record for id, shows
     * a toast and closes the card.
     */
    private PrettyDialog prettyDialog(final String id) {
        final PrettyDialog pDialog = new PrettyDialog(this);
        // Not cancelable, so the card after a move closes only through OK. The delete callers
        // make it cancelable, so back or an outside tap keeps the entry.
        pDialog.setCancelable(false);
        // The icon's callback is empty, so tapping the icon does nothing.
        pDialog.setIcon(
                R.drawable.ic_check_circle_black_24dp,
                R.color.green,

                new PrettyDialogCallback() {

                    @Override
                    public void onClick() {

                    }
                })
                .setTitle("Paid Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton(
                        "OK",
                        R.color.pdlg_color_white,
                        R.color.green,
                        new PrettyDialogCallback() {

                            @Override
                            public void onClick() {

                                // For the delete button and the long press the Due record is
                                // removed here; a move to Paid or Left has already removed it. The
                                // same title and message show on all of these paths.
                                deleteRef(id);
                                // This toast text is the same whichever path opened the card, a
                                // payment move included.
                                Toast.makeText(Due_Pak_Male.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                                pDialog.dismiss();

                            }
                        }
                )
                .show();
        return pDialog;
    }
    /**
     * Removes the Due record at id. The call runs asynchronously with no completion listener, and
     * the list and the count update when the removal reaches their listeners.
     */
    private void deleteRef(final String id) {
        databaseDue.child(id).removeValue();


    }
    /**
     * updateChildren changes only the keys in the map and leaves the rest of the record as it was,
     * such as the id. The keys must match the property names Firebase derives from the Dues
     * getters; for example, getStudentCourse maps to studentCourse.
     */
    private boolean updateDues(final String key){
        // Reads the shared form fields, which showUpdatedialog has pointed at the edit form.
        String studentName=etStudentName.getText().toString().trim();
        String courseName=etCourseName.getText().toString().trim();
        String startDate=etStartDate.getText().toString().trim();
        String PaidDate=etPaidDate.getText().toString().trim();
        String totalFee=etTotalFee.getText().toString().trim();
        String discountFee=etDiscountFee.getText().toString().trim();
        String mobileNo=etMobileNumber.getText().toString().trim();

        HashMap<String,Object> hashMap= new HashMap<>();
        hashMap.put("studentName",studentName);
        hashMap.put("studentCourse",courseName);
        hashMap.put("startDate",startDate);
        hashMap.put("paidDate",PaidDate);
        hashMap.put("totalFee",totalFee);
        hashMap.put("discountFee",discountFee);
        hashMap.put("mobileNo",mobileNo);
        // The write runs asynchronously; the toast and the true result come before it completes.
        databaseDue.child(key).updateChildren(hashMap);
        Toast.makeText(this,"Student Updated Successfully",Toast.LENGTH_LONG).show();
        return true;

    }
    /**
     * Paid-flow twin of addEasyPaisaAmountLeftPaid. It runs the same dialog steps with the
     * add_easypaisa_payment_male layout, and Add ends in openCard, so the copy goes to the Paid
     * list instead of Left.
     */
    public void addEasyPaisaAmount(final String id){

        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        LayoutInflater layoutInflater=getLayoutInflater();
        View v=layoutInflater.inflate(R.layout.add_easypaisa_payment_male,null);

        builder.setView(v);

        alertDialog=builder.create();
        alertDialog.show();

        final EditText etEasyPaisa=v.findViewById(R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa=v.findViewById(R.id.etTotalEasyPaisa);

        if (etTotalEasyPaisa.getText().toString().trim().equals("")) {
            etTotalEasyPaisa.setText("0");
        }

        final Button addBtn=v.findViewById(R.id.btnAdd);
        addBtn.setVisibility(View.GONE);
        final CheckBox checkAgree=v.findViewById(R.id.checkboxAgree);
        checkAgree.setVisibility(View.GONE);

        checkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if (checkAgree.isChecked()) {
                    addBtn.setVisibility(View.VISIBLE);
                    addBtn.setBackgroundResource(R.drawable.bg_paid);
                    etEasyPaisa.setFocusable(false);

                    String amount = etTotalEasyPaisa.getText().toString();
                    String amount2 = etEasyPaisa.getText().toString();

                    int addNumber = (Integer.parseInt(amount) + Integer.parseInt(amount2));
                    etTotalEasyPaisa.setText(Integer.toString(addNumber));
                }
                else{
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
                if(TextUtils.isEmpty(etEasyPaisa.getText().toString())){
                    checkAgree.setVisibility(View.GONE);
                }
                else {
                    checkAgree.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String totalEasyPaisa=etTotalEasyPaisa.getText().toString().trim();

                // Adds the typed amount to the EasyPaisa total, then schedules the move to Paid
                // for this Due id.
                Students_Activity_Fee2020_Male.addToTotal(databaseEasyPaisa.child("totalEasyPaisa"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();
                openCard(id);


            }

        });
        // The same single read as in the left flow fills the total field when this dialog opens.
        databaseEasyPaisa.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for
                (DataSnapshot ds : dataSnapshot.getChildren()) {

                    String total = dataSnapshot.child("totalEasyPaisa").getValue(String.class);

                    etTotalEasyPaisa.setText(total);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


    }

    /**
     * Paid-flow twin of addJazzCashAmountLeftPaid, with the add_jazzcash_payment_male layout and
     * openCard at the end.
     */
    public void addJazzCashAmount(final String id){

        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        LayoutInflater layoutInflater=getLayoutInflater();
        View v=layoutInflater.inflate(R.layout.add_jazzcash_payment_male,null);

        builder.setView(v);

        alertDialog=builder.create();
        alertDialog.show();

        final EditText etEasyPaisa=v.findViewById(R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa=v.findViewById(R.id.etTotalEasyPaisa);

        if (etTotalEasyPaisa.getText().toString().trim().equals("")) {
            etTotalEasyPaisa.setText("0");
        }

        final Button addBtn=v.findViewById(R.id.btnAdd);
        addBtn.setVisibility(View.GONE);
        final CheckBox checkAgree=v.findViewById(R.id.checkboxAgree);
        checkAgree.setVisibility(View.GONE);

        checkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if (checkAgree.isChecked()) {
                    addBtn.setVisibility(View.VISIBLE);
                    addBtn.setBackgroundResource(R.drawable.bg_paid);
                    etEasyPaisa.setFocusable(false);

                    String amount = etTotalEasyPaisa.getText().toString();
                    String amount2 = etEasyPaisa.getText().toString();

                    int addNumber = (Integer.parseInt(amount) + Integer.parseInt(amount2));
                    etTotalEasyPaisa.setText(Integer.toString(addNumber));
                }
                else{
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
                if(TextUtils.isEmpty(etEasyPaisa.getText().toString())){
                    checkAgree.setVisibility(View.GONE);
                }
                else {
                    checkAgree.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Adds the typed amount to the JazzCash total, then schedules the move to Paid for
                // this Due id.
                Students_Activity_Fee2020_Male.addToTotal(databaseJazzCash.child("totalJazzCash"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();
                openCard(id);


            }

        });
        databaseJazzCash.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for
                (DataSnapshot ds : dataSnapshot.getChildren()) {

                    String total = dataSnapshot.child("totalJazzCash").getValue(String.class);

                    etTotalEasyPaisa.setText(total);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


    }
    /**
     * Paid-flow twin of addUBLAmountLeftPaid, with the add_ubl_payment_male layout and openCard at
     * the end.
     */
    public void addUBLAmount(final String id){

        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        LayoutInflater layoutInflater=getLayoutInflater();
        View v=layoutInflater.inflate(R.layout.add_ubl_payment_male,null);

        builder.setView(v);

        alertDialog=builder.create();
        alertDialog.show();

        final EditText etEasyPaisa=v.findViewById(R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa=v.findViewById(R.id.etTotalEasyPaisa);

        if (etTotalEasyPaisa.getText().toString().trim().equals("")) {
            etTotalEasyPaisa.setText("0");
        }

        final Button addBtn=v.findViewById(R.id.btnAdd);
        addBtn.setVisibility(View.GONE);
        final CheckBox checkAgree=v.findViewById(R.id.checkboxAgree);
        checkAgree.setVisibility(View.GONE);

        checkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if (checkAgree.isChecked()) {
                    addBtn.setVisibility(View.VISIBLE);
                    addBtn.setBackgroundResource(R.drawable.bg_paid);
                    etEasyPaisa.setFocusable(false);

                    String amount = etTotalEasyPaisa.getText().toString();
                    String amount2 = etEasyPaisa.getText().toString();

                    int addNumber = (Integer.parseInt(amount) + Integer.parseInt(amount2));
                    etTotalEasyPaisa.setText(Integer.toString(addNumber));
                }
                else{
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
                if(TextUtils.isEmpty(etEasyPaisa.getText().toString())){
                    checkAgree.setVisibility(View.GONE);
                }
                else {
                    checkAgree.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Adds the typed amount to the UBL total, then schedules the move to Paid for this
                // Due id.
                Students_Activity_Fee2020_Male.addToTotal(databaseUBL.child("totalUBL"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();
                openCard(id);


            }

        });
        databaseUBL.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for
                (DataSnapshot ds : dataSnapshot.getChildren()) {

                    String total = dataSnapshot.child("totalUBL").getValue(String.class);

                    etTotalEasyPaisa.setText(total);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


    }
    /**
     * Paid-flow twin of addHBLAmountLeftPaid, with the add_hbl_payment_male layout and openCard at
     * the end.
     */
    public void addHBLAmount(final String id){

        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        LayoutInflater layoutInflater=getLayoutInflater();
        View v=layoutInflater.inflate(R.layout.add_hbl_payment_male,null);

        builder.setView(v);

        alertDialog=builder.create();
        alertDialog.show();

        final EditText etEasyPaisa=v.findViewById(R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa=v.findViewById(R.id.etTotalEasyPaisa);

        if (etTotalEasyPaisa.getText().toString().trim().equals("")) {
            etTotalEasyPaisa.setText("0");
        }

        final Button addBtn=v.findViewById(R.id.btnAdd);
        addBtn.setVisibility(View.GONE);
        final CheckBox checkAgree=v.findViewById(R.id.checkboxAgree);
        checkAgree.setVisibility(View.GONE);

        checkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if (checkAgree.isChecked()) {
                    addBtn.setVisibility(View.VISIBLE);
                    addBtn.setBackgroundResource(R.drawable.bg_paid);
                    etEasyPaisa.setFocusable(false);

                    String amount = etTotalEasyPaisa.getText().toString();
                    String amount2 = etEasyPaisa.getText().toString();

                    int addNumber = (Integer.parseInt(amount) + Integer.parseInt(amount2));
                    etTotalEasyPaisa.setText(Integer.toString(addNumber));
                }
                else{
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
                if(TextUtils.isEmpty(etEasyPaisa.getText().toString())){
                    checkAgree.setVisibility(View.GONE);
                }
                else {
                    checkAgree.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Adds the typed amount to the HBL total, then schedules the move to Paid for this
                // Due id.
                Students_Activity_Fee2020_Male.addToTotal(databaseHBL.child("totalHBL"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();
                openCard(id);


            }

        });
        databaseHBL.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for
                (DataSnapshot ds : dataSnapshot.getChildren()) {

                    String total = dataSnapshot.child("totalHBL").getValue(String.class);

                    etTotalEasyPaisa.setText(total);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


    }
    /**
     * Paid-flow twin of addMCBAmountLeftPaid, with the add_mcb_payment_male layout and openCard at
     * the end.
     */
    public void addMCBAmount(final String id){

        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        LayoutInflater layoutInflater=getLayoutInflater();
        View v=layoutInflater.inflate(R.layout.add_mcb_payment_male,null);

        builder.setView(v);

        alertDialog=builder.create();
        alertDialog.show();

        final EditText etEasyPaisa=v.findViewById(R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa=v.findViewById(R.id.etTotalEasyPaisa);

        if (etTotalEasyPaisa.getText().toString().trim().equals("")) {
            etTotalEasyPaisa.setText("0");
        }

        final Button addBtn=v.findViewById(R.id.btnAdd);
        addBtn.setVisibility(View.GONE);
        final CheckBox checkAgree=v.findViewById(R.id.checkboxAgree);
        checkAgree.setVisibility(View.GONE);

        checkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if (checkAgree.isChecked()) {
                    addBtn.setVisibility(View.VISIBLE);
                    addBtn.setBackgroundResource(R.drawable.bg_paid);
                    etEasyPaisa.setFocusable(false);

                    String amount = etTotalEasyPaisa.getText().toString();
                    String amount2 = etEasyPaisa.getText().toString();

                    int addNumber = (Integer.parseInt(amount) + Integer.parseInt(amount2));
                    etTotalEasyPaisa.setText(Integer.toString(addNumber));
                }
                else{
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
                if(TextUtils.isEmpty(etEasyPaisa.getText().toString())){
                    checkAgree.setVisibility(View.GONE);
                }
                else {
                    checkAgree.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Adds the typed amount to the MCB total, then schedules the move to Paid for this
                // Due id.
                Students_Activity_Fee2020_Male.addToTotal(databaseMCB.child("totalMCB"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();
                openCard(id);


            }

        });
        databaseMCB.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for
                (DataSnapshot ds : dataSnapshot.getChildren()) {

                    String total = dataSnapshot.child("totalMCB").getValue(String.class);

                    etTotalEasyPaisa.setText(total);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


    }

    /**
     * Shows a two-button dialog for one Due id. Paid opens the payment chooser, and Left shows the
     * delete card. Either button closes this dialog through the alertDialog field.
     */
    public void paidOrNot(final String id){

        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        LayoutInflater layoutInflater=getLayoutInflater();
        View v=layoutInflater.inflate(R.layout.left_alert_dialog,null);
        builder.setView(v);
        alertDialog=builder.create();
        alertDialog.show();

        Button paidBtn= v.findViewById(R.id.PaidBtn);
        Button leftBtn=v.findViewById(R.id.LeftBtn);


        paidBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                choosePayment(id);
                alertDialog.dismiss();

            }
        });
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                prettyDialog(id).setTitle("Delete Successfully").setCancelable(true);
                alertDialog.dismiss();
            }
        });


    }

    /**
     * Paid counterpart of openCardLeft. After 2000 ms it copies the current form to the Paid list
     * under a fresh key, removes the Due record for id and shows the card.
     */
    private void openCard(final String id){

        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // As in openCardLeft, the values come from the shared fields at run time, so the
                // record copied is the form opened last.
                String studentName = etStudentName.getText().toString().trim();
                String courseName = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String mobileNumber = etMobileNumber.getText().toString().trim();


                // A fresh Paid key, so the Paid copy's id differs from the Due key that is removed
                // next.
                String idPaid = databasePaid.push().getKey();
                Dues std = new Dues(idPaid, studentName,courseName,startDate,paidDate,totalFee,discountFee,mobileNumber);
                databasePaid.child(idPaid).setValue(std);
                Toast.makeText(Due_Pak_Male.this, "Successfully Paid", Toast.LENGTH_LONG).show();
                deleteRef(id);
                prettyDialog(id);
            }
        },2000);

    }

    /**
     * Builds a new adapter over the whole Due node on each start and starts it. onStop stops it,
     * so rows update only while the screen is visible.
     */
    @Override
    public void onStart() {
        super.onStart();

        // With no order clause, the query returns children by key. Push keys sort by creation
        // time, and the reversed layout turns that order into newest first.
        FirebaseRecyclerOptions<Dues> options =
                new FirebaseRecyclerOptions.Builder<Dues>()
                        .setQuery(databaseDue, Dues.class)
                        .build();

        firebaseRecyclerAdapter =
                new FirebaseRecyclerAdapter<Dues, BlogViewHolder>(options) {

                    @Override
                    public BlogViewHolder onCreateViewHolder(ViewGroup parent, int
                            viewType) {

                        // mView is overwritten by each new row and ends up holding the last row
                        // inflated.
                        mView = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.dues_listview_female, parent, false);
                        return new BlogViewHolder(mView);
                    }

                    @Override
                    protected void onBindViewHolder(BlogViewHolder holder, int position, final Dues model) {

                        // myKeyItem is this row's node key. The long press uses it, while the two
                        // buttons pass the stored id through getStudentId.
                        final String myKeyItem=getRef(position).getKey();
                        holder. setDetails(model.getStudentId(),model.getStudentName(),model.getStudentCourse(),model.getStartDate(),
                                model.getPaidDate(),model.getTotalFee(),model.getDiscountFee(),model.getMobileNo());


                        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                // Shows the card with a delete title; the row is removed only when
                                // its OK button is pressed. Returning true consumes the long
                                // press, so no click follows it.
                                prettyDialog(myKeyItem).setTitle("Delete Successfully").setCancelable(true);
                                return true;
                            }
                        });

                        // Both row buttons open the same edit dialog with the row's stored values.
                        // The choice between paying and leaving is made inside that dialog.
                        holder.clickToPaid.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                showUpdatedialog(model.getStudentId(), model.getStudentName(), model.getStudentCourse(),
                                        model.getStartDate(), model.getPaidDate(), model.getTotalFee(), model.getDiscountFee(), model.getMobileNo());

                            }
                        });
                        holder.clickToLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                showUpdatedialog(model.getStudentId(), model.getStudentName(), model.getStudentCourse(),
                                        model.getStartDate(), model.getPaidDate(), model.getTotalFee(), model.getDiscountFee(), model.getMobileNo());


                            }
                        });

                    }
                };

        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Matches startListening in onStart; the next onStart builds a fresh adapter.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Drops pending card runnables before the activity goes, so none of them writes, deletes
        // or shows a dialog afterward.
        cardHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Detaches the count listener added in onCreate.
        databaseDue.removeEventListener(countListener);
    }
    /**
     * View holder for one Due row. The field initializers read itemView after the super(itemView)
     * call in the constructor, so they find their views in the row that was passed in.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder{
        Button clickToPaid= (Button) itemView.findViewById(R.id.PaidBtn);

        Button clickToLeft= (Button)itemView.findViewById(R.id.LeftBtn);

        TextView tvListStudentName=(TextView)itemView.findViewById(R.id.tvListStudentName);
        TextView tvListCourseName=(TextView)itemView.findViewById(R.id.tvListCourseName);
        TextView tvListStartDate=(TextView)itemView.findViewById(R.id.tvListStartDate);
        TextView tvListPaidDate=(TextView)itemView.findViewById(R.id.tvListPaidDate);
        TextView tvListTotalFee=(TextView)itemView.findViewById(R.id.tvListTotalFee);
        TextView tvListDiscountFee=(TextView)itemView.findViewById(R.id.tvListDiscountFee);
        TextView tvListWhatsapp=(TextView)itemView.findViewById(R.id.tvListWhatsApp);



        public BlogViewHolder(View itemView) {
            super(itemView);

        }

        /**
         * Looks the row views up again by the same ids as the fields and sets their text.
         * studentId is passed in but not shown.
         */
        public void setDetails(String studentId,String studentName,String studentCourse,String startDate,
                               String paidDate,String totalFee,String discountFee,String mobileNo ) {

            TextView post_studentName=(TextView)itemView.findViewById(R.id.tvListStudentName);
            TextView post_studentCourse=(TextView)itemView.findViewById(R.id.tvListCourseName);
            TextView post_startDate=(TextView)itemView.findViewById(R.id.tvListStartDate);
            TextView post_paidDate=(TextView)itemView.findViewById(R.id.tvListPaidDate);
            TextView post_totalFee=(TextView)itemView.findViewById(R.id.tvListTotalFee);
            TextView post_discountFee=(TextView)itemView.findViewById(R.id.tvListDiscountFee);
            TextView post_mobileNo=(TextView)itemView.findViewById(R.id.tvListWhatsApp);

            post_studentName.setText(studentName);
            post_studentCourse.setText(studentCourse);
            post_startDate.setText(startDate);
            post_paidDate.setText(paidDate);
            post_totalFee.setText(totalFee);
            post_discountFee.setText(discountFee);
            post_mobileNo.setText(mobileNo);

        }

        }
    }
