/*
 * Keeps a live list of male students with fees due under the IndiaDueMale node of Firebase
 * Realtime Database, and lets staff add, edit, message, mark paid, mark left or delete each
 * record. onStart binds a FirebaseRecyclerAdapter to that node. Each row's buttons open an edit
 * dialog whose EditTexts are stored in activity fields. The later steps (updateDues, SendwhatsApp,
 * openCard, openCardLeft) read their data back from those same fields, so the edit dialog has to
 * be opened first. Marking a student paid or left opens a payment dialog that hands the typed
 * amount to a shared totalBaroda total, and after a 2-second delay the record is copied under
 * IndiaPaidMale or IndiaLeftMale with a new push key and removed from the due list. A second
 * listener keeps the on-screen count equal to the number of due records.
 */
package com.zu.feedepartments.feedepartmentzu.hind_male;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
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

/**
 * The dialogs opened here share the fields below, and opening any dialog that inflates the student
 * form rebinds those fields to its own views, so one record form is in play at a time.
 */
public class Due_Hind_Male extends AppCompatActivity {


    /**
     * addStudent and showUpdatedialog reassign these each time they inflate a form. SendwhatsApp,
     * updateDues, openCard and openCardLeft read them when they run, so they act on the form
     * opened last. etCourseName is set only by showUpdatedialog, because addStudent uses its own
     * local AutoCompleteTextView of that name.
     */
    private EditText etStartDate,etStudentName,etTotalFee,etDiscountFee,etPaidDate,etMobileNumber,etCourseName;
    /**
     * addEasyPaisaAmount, addEasyPaisaAmountLeftPaid and paidOrNot each store their new dialog
     * here, so a dismiss() through this field closes whichever of them was created last.
     * addStudent and showUpdatedialog use locals of the same name instead.
     */
    AlertDialog alertDialog;
    /**
     * databaseDue is the IndiaDueMale list that is shown and counted here. databasePaid receives
     * the copies of students moved out as paid.
     */
    DatabaseReference databaseDue,databasePaid;
    /**
     * Kept so onDestroy can detach exactly this count listener from databaseDue.
     */
    private ValueEventListener countListener;
    /**
     * Created during field initialisation on the main thread, so posted runnables run on the UI
     * thread and may touch views. onDestroy clears its queue.
     */
    private final Handler cardHandler = new Handler();
    /**
     * Replaced by a new adapter on every onStart and stopped in onStop. It is null until the first
     * onStart runs.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;

    /**
     * databaseLeft receives students moved out as left. databaseBaroda holds the running amount
     * under its totalBaroda child, which both payment dialogs read and pass on.
     */
    private DatabaseReference databaseEasyPaisa,databaseJazzCash,databaseUBL,databaseHBL,databaseMCB,databaseBaroda,databaseLeft;
    private RecyclerView mBloglist;
    private LinearLayoutManager mLayoutManager;
    /**
     * Holds the row view most recently inflated by the adapter. Each row keeps its own view in its
     * BlogViewHolder as well.
     */
    View mView;

    private ArrayList<Dues> arrayList;

    List<Dues> blogList;

    /**
     * Latest direct child count of IndiaDueMale, written by the count listener each time the node
     * changes.
     */
    int departmenCount = 0;

    ImageView pyaraGumbad;
    TextView tvDepartmentCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_due__pak__female);


        // Each getReference call names a top-level node, and every read and write in this activity
        // goes through one of these references.
        databaseDue = FirebaseDatabase.getInstance().getReference("IndiaDueMale");


        databasePaid = FirebaseDatabase.getInstance().getReference("IndiaPaidMale");

        databaseLeft = FirebaseDatabase.getInstance().getReference("IndiaLeftMale");
        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");
        databaseBaroda = FirebaseDatabase.getInstance().getReference("Total BarodaAmount");

        //Initialize variables
        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        // Tells RecyclerView that item changes never resize the list view itself, which lets it
        // skip a full relayout on inserts and removals.
        mBloglist.setHasFixedSize(true);
        // This first layout manager is replaced a few lines below by mLayoutManager, which is the
        // one in effect.
        mBloglist.setLayoutManager(new  LinearLayoutManager(this));

        //Keep the blog post on top
        mLayoutManager = new LinearLayoutManager(this);
        // With reverse layout plus stack-from-end, the last item in key order is drawn at the top.
        // Push keys sort by creation time, so the newest student appears first and the list opens
        // scrolled to it.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // The adapter field is still null at this point, so nothing is attached yet. onStart
        // builds the real adapter and attaches it.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();
        // Keeps the local cache of IndiaDueMale synced even while no listener is attached, so the
        // list and count can fill from disk before the server answers.
        databaseDue.keepSynced(true);


        //For count the total student
        arrayList = new ArrayList<>();
        final TextView tvCount = findViewById(R.id.tvTotalItem);
        // Fires once with the current data and again after every change below IndiaDueMale, so the
        // count follows adds, moves and deletes without a reload.
        countListener = databaseDue.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                if (snapshot.exists() )
                {
                    // Counts direct children only, one per student record; for example, three
                    // pushed students give 3. The int cast holds for any count below 2^31.
                    departmenCount = (int) snapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount) );
                }
                else{
                    // A missing node means no due records are left. Writing 0 stops the label from
                    // keeping the old count after the last student is moved or deleted.
                    tvCount.setText("0");
                }
            }
            // On a cancelled listener, for example when read permission is denied, nothing runs
            // here and the label keeps its last value.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });


    }



    /**
     * Opens the add form, fills the fee from the chosen course, checks that every field is filled
     * and then writes one new record under IndiaDueMale. The View parameter lets it serve as a
     * click handler.
     */
    public void addStudent(View v){

        //initialize the alert dialog box
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);


        LayoutInflater inflater = getLayoutInflater();

        // Inflate the view
        final View myview = inflater.inflate(R.layout.add_student_due_dialog, null);
        builder.setView(myview);
        builder.setTitle("Add Student");

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();


        // Rebinds the shared form fields to this dialog's views. After this, other methods reading
        // them see the add form rather than an earlier edit form.
        etStudentName = myview.findViewById(R.id.etStudentName);



        etStartDate = myview.findViewById(R.id.etStartDate);
        etPaidDate = myview.findViewById(R.id.etPaidDate);
        etTotalFee = myview.findViewById(R.id.etTotalFee);
        etDiscountFee = myview.findViewById(R.id.etDiscountfee);
        etMobileNumber = myview.findViewById(R.id.etMobielNumber);

       // The same 26 course names are matched one by one in onTextChanged below. A name added here
       // gets no automatic fee unless a matching branch is added there too.
       String[] s={"Madani Qaida","Nazira Quran","Hifz-e-Quran","Dars-e-Nizami","Arabic Grammar","Bahar-e-Shariat","Aqaid-o-Fiqah","Tasawuf Course","Imamat Course","Farz Uloom","Tafsir Quran","Tarjuma Tul Quran","Shariat Course","Namaz Course","Taharat Course","Ramadhan Course","Zakat Course","Qurbani K Ahkam","Hajj Course","Umrah Course","Sunnat Nikah Course","Tajheez Takfeen","Fatawa Rizwiyah","Qiraat Course","Naat Course","Urdu Course"};
        ArrayAdapter<String> adapter=new ArrayAdapter<>(this,R.layout.checked_tv,s);
        final AutoCompleteTextView etCourseName = (AutoCompleteTextView)myview.findViewById(R.id.etCourseName);
        // A threshold of 1 shows suggestions after the first typed character.
        etCourseName.setThreshold(1);
        etCourseName.setAdapter(adapter);

        etCourseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {



                // Compares the whole current text exactly, including case, so only a complete
                // course name sets the fee. Partial or unknown text leaves etTotalFee untouched.
                // Example: picking Qiraat Course writes 1000, Hifz-e-Quran writes 950 and Urdu
                // Course writes 900.
                if(etCourseName.getText().toString().equals("Madani Qaida")){
                    etTotalFee.setText("900");
                }
                else if(etCourseName.getText().toString().equals("Nazira Quran")){
                    etTotalFee.setText("900");
                }
                else if(etCourseName.getText().toString().equals("Hifz-e-Quran")){
                    etTotalFee.setText("950");
                }
                else if(etCourseName.getText().toString().equals("Dars-e-Nizami")){
                    etTotalFee.setText("950");
                }
                else if(etCourseName.getText().toString().equals("Arabic Grammar")){
                    etTotalFee.setText("950");
                }
                else if(etCourseName.getText().toString().equals("Bahar-e-Shariat")){
                    etTotalFee.setText("900");
                }
                else if(etCourseName.getText().toString().equals("Aqaid-o-Fiqah")){
                    etTotalFee.setText("900");
                }
                else if(etCourseName.getText().toString().equals("Tasawuf Course")){
                    etTotalFee.setText("900");
                }
                else if(etCourseName.getText().toString().equals("Imamat Course")){
                    etTotalFee.setText("900");
                }
                else if(etCourseName.getText().toString().equals("Farz Uloom")){
                    etTotalFee.setText("900");
                }
                else if(etCourseName.getText().toString().equals("Tafsir Quran")){
                    etTotalFee.setText("950");
                }
                else if(etCourseName.getText().toString().equals("Tarjuma Tul Quran")){
                    etTotalFee.setText("900");
                }
                else if(etCourseName.getText().toString().equals("Shariat Course")){
                    etTotalFee.setText("900");
                }
                else if(etCourseName.getText().toString().equals("Namaz Course")){
                    etTotalFee.setText("900");
                }
                else if(etCourseName.getText().toString().equals("Taharat Course")){
                    etTotalFee.setText("900");
                }
                else if(etCourseName.getText().toString().equals("Ramadhan Course")){
                    etTotalFee.setText("900");
                }
                else if(etCourseName.getText().toString().equals("Zakat Course")){
                    etTotalFee.setText("900");
                }
                else if(etCourseName.getText().toString().equals("Qurbani K Ahkam")){
                    etTotalFee.setText("900");
                }
                else if(etCourseName.getText().toString().equals("Hajj Course")){
                    etTotalFee.setText("900");
                }
                else if(etCourseName.getText().toString().equals("Umrah Course")){
                    etTotalFee.setText("900");
                }
                else if(etCourseName.getText().toString().equals("Sunnat Nikah Course")){
                    etTotalFee.setText("900");
                }
                else if(etCourseName.getText().toString().equals("Tajheez Takfeen")){
                    etTotalFee.setText("900");
                }
                else if(etCourseName.getText().toString().equals("Fatawa Rizwiyah")){
                    etTotalFee.setText("900");
                }
                else if(etCourseName.getText().toString().equals("Qiraat Course")){
                    etTotalFee.setText("1000");
                }
                else if(etCourseName.getText().toString().equals("Naat Course")){
                    etTotalFee.setText("1000");
                }
                else if(etCourseName.getText().toString().equals("Urdu Course")){
                    etTotalFee.setText("900");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // img (imgPlus_bottom) Reference
        ImageView img = myview.findViewById(R.id.add);

        //cancel the process with image button
        ImageView canceImage = myview.findViewById(R.id.cancel);


        // Closing through the cancel icon writes nothing. The dismiss listener below still
        // releases the error sound.
        canceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // One error sound per add dialog. It is released in onDismiss, which runs however the
        // dialog closes: cancel icon, back, or a successful save.
        final MediaPlayer mp = MediaPlayer.create(this, R.raw.error);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mp != null) mp.release();
            }
        });

        //OnCLickListener
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Read at tap time from this dialog's views. trim() makes whitespace-only input
                // count as blank in the checks below.
                String name= etStudentName.getText().toString().trim();
                String course = etCourseName.getText().toString().trim();
                String startdate = etStartDate.getText().toString().trim();
                String paiddate= etPaidDate.getText().toString().trim();
                String totalfee= etTotalFee.getText().toString().trim();
                String discountfee= etDiscountFee.getText().toString().trim();
                String mobile = etMobileNumber.getText().toString().trim();



                // The checks run in form order and return at the first blank field, so only that
                // field gets the error text, shake and sound, and the dialog stays open.
                if(TextUtils.isEmpty(name)){
                    etStudentName.setError("This fields can't be blank");
                    etStudentName.startAnimation(shakeError());
                    mp.start();

                    return;

                }
                else if(TextUtils.isEmpty(course)){
                    etCourseName.setError("This fields can't be blank");
                    etCourseName.startAnimation(shakeError());
                    mp.start();
                    return;

                }
                else if(TextUtils.isEmpty(startdate)){
                    etStartDate.setError("This fields can't be blank");
                    etStartDate.startAnimation(shakeError());
                    mp.start();
                    return;

                }
                else if(TextUtils.isEmpty(paiddate)){
                    etPaidDate.setError("This fields can't be blank");
                    etPaidDate.startAnimation(shakeError());
                    mp.start();
                    return;

                }
                else if(TextUtils.isEmpty(totalfee)){
                    etTotalFee.setError("This fields can't be blank");
                    etTotalFee.startAnimation(shakeError());
                    mp.start();
                    return;

                }
                else if(TextUtils.isEmpty(discountfee)){
                    etDiscountFee.setError("This fields can't be blank");
                    etDiscountFee.startAnimation(shakeError());
                    mp.start();
                    return;

                }
                else if(TextUtils.isEmpty(mobile)){
                    etMobileNumber.setError("This fields can't be blank");
                    etMobileNumber.startAnimation(shakeError());
                    mp.start();
                    return;

                }


                if(!TextUtils.isEmpty(name)){
                    // //creating key to save data into database
                    String id = databaseDue.push().getKey();
                    Dues student = new Dues(id,name,course,startdate,paiddate,totalfee,discountfee,mobile);
                    // Writes the whole Dues object at IndiaDueMale/id. The write completes
                    // asynchronously, so the toast appears before the server confirms it.
                    databaseDue.child(id).setValue(student);
                    Toast.makeText(Due_Hind_Male.this, "Student Added", Toast.LENGTH_LONG).show();
                }else {

                    Toast.makeText(Due_Hind_Male.this, "You should enter a name", Toast.LENGTH_LONG).show();

                }

                // Reached only after a save, because every failed check returns earlier.
                alertDialog.dismiss();


            }
        });

    }
    /**
     * CycleInterpolator(7) feeds a sine curve into a 0-to-10 px horizontal translation. The view
     * swings between -10 and +10 px seven times within 500 ms, about 71 ms per cycle, and ends
     * back at its start.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    /**
     * Opens the edit dialog for one due record. It fills the shared form fields with the row's
     * values and wires update, delete, message, paid and left actions. All of them are keyed by
     * studentid, the record's key under IndiaDueMale.
     */
    private  void showUpdatedialog(final String studentid, String studentname, String coursename, String startdate,
                                   String paiddate, String totalfee, String discountfee, String mobile){

        //initialize the alert dialog box
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);


        LayoutInflater inflater = getLayoutInflater();

        // Inflate the view
        final View myview = inflater.inflate(R.layout.update_due_female_dialog, null);
        builder.setView(myview);
        // The student's name goes on a second title line so long names don't crowd the heading.
        builder.setTitle("Updating student\n"+studentname);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        //Referemces
        etStudentName = myview.findViewById(R.id.etStudentName);
        // From here on, the shared fields point at this edit form. The payment dialogs don't
        // rebind them, so openCard and openCardLeft later copy exactly these views.
        etCourseName = myview.findViewById(R.id.etCourseName);
        etStartDate = myview.findViewById(R.id.etStartDate);
        etPaidDate = myview.findViewById(R.id.etPaidDate);
        etTotalFee = myview.findViewById(R.id.etTotalFee);
        etDiscountFee = myview.findViewById(R.id.etDiscountfee);
        etMobileNumber = myview.findViewById(R.id.etMobielNumber);


        // Prefilled from the row's model as last bound to the list, not from a fresh database
        // read.
        etStudentName.setText(studentname);
        etCourseName.setText(coursename);
        etStartDate.setText(startdate);
       etPaidDate.setText(paiddate);
        etTotalFee.setText(totalfee);
       etDiscountFee.setText(discountfee);
        etMobileNumber.setText(mobile);



        //Update Button
        Button upDateBtn = myview.findViewById(R.id.update);
        Button PaidBtn = myview.findViewById(R.id.PaidBtn );
        ImageButton whatsApp = myview.findViewById(R.id.whatsApp);


        // Messages the number currently in the form, including any unsaved edit, then closes the
        // dialog without saving.
        whatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SendwhatsApp();
                alertDialog.dismiss();

            }
        });





        final Button leftPaid = myview.findViewById(R.id.LeftAndPaid);
        final Button leftNotPaid = myview.findViewById(R.id.LeftAndNotPaid);

        // Closes this dialog and opens the payment step 2 s later. The dismissed form views keep
        // their text, so openCardLeft can still read them after both delays.
        leftPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                alertDialog.dismiss();

                // The delay runs on cardHandler, so onDestroy can cancel it if the activity goes
                // away first.
                cardHandler .postDelayed(new Runnable() {
                    public void run() {

                        //Calling Method
                        addEasyPaisaAmountLeftPaid(studentid);

                        // Actions to do after 2 seconds
                    }
                }, 2000);   // Time in milliseconds (ie. 2000 = 2 seconds)




            }
        });
        // Moves the record straight to IndiaLeftMale with no payment step, copying the form's
        // current text, unsaved edits included.
        leftNotPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {




               String name= etStudentName.getText().toString().trim();
               String course = etCourseName.getText().toString().trim();
               String startdate = etStartDate.getText().toString().trim();
               String paiddate= etPaidDate.getText().toString().trim();
               String totalfee= etTotalFee.getText().toString().trim();
               String discountfee= etDiscountFee.getText().toString().trim();
               String mobile = etMobileNumber.getText().toString().trim();


               // //creating key to save data into database
                String idLeft = databaseLeft.push().getKey();
                // The copy is stored under a fresh key and carries that key as its id, not the old
                // due key.
                Dues student = new Dues(idLeft,name,course,startdate,paiddate,totalfee,discountfee,mobile);
                databaseLeft.child(idLeft).setValue(student);
                Toast.makeText(Due_Hind_Male.this, "Send to left Successfully", Toast.LENGTH_LONG).show();


                alertDialog.dismiss();
                // The copy in IndiaLeftMale is already written, and the due record is removed at
                // once, so the student is never left in both lists.
                deleteRef(studentid);
                // Shown with its default Paid Successfully title and not cancelable, so it closes
                // only through OK.
                prettyDialog(studentid);

            }
        });


        // Closes the edit dialog and opens the payment step; after Add, openCard moves the record
        // to IndiaPaidMale.
        PaidBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                alertDialog.dismiss();
                //Calling method
                addEasyPaisaAmount(studentid);
            }
        });

        // updateDues writes the edited fields back under the same key. The dialog closes right
        // away, whether or not the write later succeeds.
        upDateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                updateDues(studentid);
                alertDialog.dismiss();
            }
        });

        Button deleteButton = myview.findViewById(R.id.delete);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Calling the method for delete the record

                prettyDialog(studentid).setTitle("Delete Successfully").setCancelable(true);

                alertDialog.dismiss();

            }
        });

    }
//Calling the method for message sending using whaatsapp
    public void SendwhatsApp(){

        // Uses the number in the shared etMobileNumber field as typed, with no formatting; writing
        // it back and reading it again leaves it unchanged.
        String mobileNumber= etMobileNumber.getText().toString();


        etMobileNumber.setText(mobileNumber);

        String mobile = etMobileNumber.getText().toString();

        // The action passed to the constructor is replaced by ACTION_VIEW on the next line.
        // setPackage limits resolution to one app, so startActivity throws
        // ActivityNotFoundException when that app is not installed.
        Intent sendIntent =new Intent("android.intent.action.MAIN");
        sendIntent.setAction(Intent. ACTION_VIEW );
        sendIntent.setPackage("com.whatsapp.w4b");

        // The phone number and a fixed reminder message are placed in the query of the URI that
        // the WhatsApp app opens. The message text is the same for every student.
        sendIntent.setData(Uri.parse( "https://api.whatsapp.com/send?phone="+mobile+"&text=Salam! \n Please pay your fee at the time. \n and send the slip \n جزاک اللہ خیرا \n From \n *Fee Department*"));
        startActivity(sendIntent);
    }


    //Calling Method for pretty dialog for successfully delete

    private PrettyDialog prettyDialog(final String id){

        // Builds and shows the confirmation for key id and returns it already shown, so callers
        // can still change its title and cancelable flag. Its OK button removes IndiaDueMale/id.
        final PrettyDialog pDialog = new PrettyDialog(this);
        // Not cancelable, so the card after a move closes only through OK. The delete callers make
        // it cancelable, so back or an outside tap keeps the entry.
        pDialog.setCancelable(false);
        // The icon's callback is empty, so tapping the icon does nothing.
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp, R.color.green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {


                    }
                })
                .setTitle("Paid Successfully")
                .setMessage("Great! Click OK to Done")

                .addButton(
                        "OK",					// button text
                        R.color.pdlg_color_white,		// button text color
                        R.color.green,		// button background color
                        new PrettyDialogCallback() {		// button OnClick listener
                            @Override
                            public void onClick() {

                                // Removes IndiaDueMale/id. After a move the entry is already
                                // gone, so this does nothing.
                                deleteRef(id);
                                // The toast text is the same whether the dialog followed a delete
                                // request or a move.
                                Toast.makeText(Due_Hind_Male.this, "Delete Successfully", Toast.LENGTH_LONG).show();

                                pDialog.dismiss();

                            }
                        }
                )
                .show();
        // Returned after show(), so the callers' setTitle and setCancelable apply to the visible
        // dialog.
        return pDialog;

    }

    //Method for delete the reference of the database

    private void deleteRef(String id){

        //Reference of delete

        databaseDue.child(id).removeValue();

    }


    //Update Method
    private boolean updateDues(String id){

        // Reads the shared form fields, so it must follow showUpdatedialog for the same record.
        // The map keys match the Dues property names derived from its getters, so the merge lands
        // on the stored fields.
        String studentname = etStudentName.getText().toString().trim();
        String coursename = etCourseName.getText().toString().trim();
        String startdate = etStartDate.getText().toString().trim();
        String paiddate = etPaidDate.getText().toString().trim();
        String totalfee = etTotalFee.getText().toString().trim();
        String discountfee = etDiscountFee.getText().toString().trim();
        String mobile = etMobileNumber.getText().toString().trim();

        HashMap<String,Object> dues = new HashMap<>();

        dues.put("studentName",studentname);
        dues.put("studentCourse",coursename);
        dues.put("startDate",startdate);
        dues.put("paidDate",paiddate);
        dues.put("totalFee",totalfee);
        dues.put("discountFee",discountfee);
        dues.put("mobileNo",mobile);



        // updateChildren merges, so only the seven keys in the map change. The stored id keeps
        // its old value.
        databaseDue.child(id) .updateChildren(dues);
        // updateChildren is asynchronous, so this toast confirms only that the write was issued.
        Toast.makeText(Due_Hind_Male.this, "Student Updated Successfully", Toast.LENGTH_LONG).show();
        return true;
    }

    //Calling method for The Paid and Left
    public void addEasyPaisaAmountLeftPaid(final String id){
        //initialize the alert dialog box
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);


        // Payment step for the left-and-paid path. It has the same controls and rules as
        // addEasyPaisaAmount, but uses the add_baroda_payment layout and ends in openCardLeft,
        // which moves the record to IndiaLeftMale.
        LayoutInflater inflater = getLayoutInflater();

        // Inflate the view
        final View myview = inflater.inflate(R.layout.add_baroda_payment, null);
        builder.setView(myview);

        // Stored in the shared field so the checkbox and Add handlers below can close this dialog.
        alertDialog = builder.create();
        alertDialog.show();



        final EditText etEasyPaisa = myview.findViewById(R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa = myview.findViewById(R.id.etTotalEasyPaisa);
        // Seeds 0 so the sum below has a number to parse before the stored total arrives. The
        // single-value read at the end overwrites it when totalBaroda has data.
        if(etTotalEasyPaisa.getText().toString().trim().equals(""))
        {
            etTotalEasyPaisa.setText("0");
        }
        final Button addBtn = myview.findViewById(R.id.btnAdd);
        // Add stays hidden until the checkbox is ticked, and the checkbox stays hidden until an
        // amount is typed, so adding takes both steps.
        addBtn.setVisibility(View.GONE);


        final CheckBox checkAgree= myview.findViewById(R.id.checkboxAgree);
        checkAgree.setVisibility(View.GONE);

        checkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {



                // Ticking adds the typed amount to the shown total for display only; for example,
                // total 1500 and amount 200 show 1700. Both texts must be plain base-10 integers,
                // because Integer.parseInt throws NumberFormatException otherwise.
                if(checkAgree.isChecked())
                {
                    addBtn.setVisibility(View.VISIBLE);
                    addBtn.setBackgroundResource(R.drawable.bg_paid);
                    // Once the amount has been counted into the shown total, the amount field
                    // stops taking focus so it can't be edited.
                    etEasyPaisa.setFocusable(false);
                    String totalText = etTotalEasyPaisa.getText().toString();
                    String amountText = etEasyPaisa.getText().toString();
                    int total = Integer.parseInt(totalText);
                    int amount = Integer.parseInt(amountText);

                    int results = total+amount;
                    etTotalEasyPaisa.setText(Integer.toString(results));



                }
                else
                {
                    // Unticking hides Add and closes the whole dialog. Nothing has been written at
                    // that point, so the record stays in IndiaDueMale.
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

                // Shows the checkbox only while the amount field holds text, so clearing the
                // amount hides it again.
                if (TextUtils.isEmpty(etEasyPaisa.getText().toString())) {
                    checkAgree.setVisibility(View.GONE);
                } else {
                    checkAgree.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //OnCLickListener add btn
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the totalBaroda reference and the raw typed amount, not the displayed
                // sum, to addToTotal in Students_Activity_Fee2020_Male. What gets written is
                // decided there.
                Students_Activity_Fee2020_Male.addToTotal(databaseBaroda.child("totalBaroda"), etEasyPaisa.getText().toString());


                alertDialog.dismiss();
                // openCardLeft waits another 2 s before copying the form, so the record leaves the
                // list only after that delay.
                openCardLeft(id);

            }
        });


        // Reads the node once and asynchronously, so the stored total replaces the seeded 0 only
        // after the dialog is already on screen.
        databaseBaroda.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for(DataSnapshot data : snapshot.getChildren())
                {

                    // Each pass reads the same totalBaroda child of the whole node, so any number
                    // of children yields that one value. An empty node leaves the seeded 0 in
                    // place.
                    String text = snapshot.child("totalBaroda").getValue(String.class);


                    etTotalEasyPaisa.setText(text);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    //Calling method for left the student
    private void openCardLeft(final String id) {

        // Runs 2 s later on the UI thread and reads the shared form fields at that moment, so the
        // copy holds whatever the edit form shows then, edits included.
        cardHandler .postDelayed(new Runnable() {
            public void run() {

                //for Paid send to other place
                String name= etStudentName.getText().toString().trim();
                String course = etCourseName.getText().toString().trim();
                String startdate = etStartDate.getText().toString().trim();
                String paiddate= etPaidDate.getText().toString().trim();
                String totalfee= etTotalFee.getText().toString().trim();
                String discountfee= etDiscountFee.getText().toString().trim();
                String mobile = etMobileNumber.getText().toString().trim();


                // //creating key to save data into database
                String leftkey = databaseLeft.push().getKey();

                // The copy goes under a new IndiaLeftMale key and carries that key as its id. The
                // old due key is not kept anywhere.
                Dues student = new Dues(leftkey,name,course,startdate,paiddate,totalfee,discountfee,mobile);
                databaseLeft.child(leftkey).setValue(student);

                Toast.makeText(Due_Hind_Male.this, "Send to left Successfully", Toast.LENGTH_LONG).show();

                // The due record is removed right after the copy is queued. Neither write waits
                // for the other to be confirmed by the server.
                deleteRef(id);
                prettyDialog(id);



                // Actions to do after 2 seconds
            }
        }, 2000);   // Time in milliseconds (ie. 2000 = 2 seconds)


    }

    //Calling method for Paid the student
        public void addEasyPaisaAmount(final String id){


        //initialize the alert dialog box
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);


        // Payment step for the paid path. It has the same controls and rules as
        // addEasyPaisaAmountLeftPaid, but uses the add_baroda_payment_male layout and ends in
        // openCard, which moves the record to IndiaPaidMale.
        LayoutInflater inflater = getLayoutInflater();

        // Inflate the view
        final View myview = inflater.inflate(R.layout.add_baroda_payment_male, null);
        builder.setView(myview);

        // Stored in the shared field for the same reason as in addEasyPaisaAmountLeftPaid: the
        // handlers below close it through the field.
        alertDialog = builder.create();
        alertDialog.show();


          final  EditText etEasyPaisa = myview.findViewById(R.id.etEasyPaisa);
          final EditText etTotalEasyPaisa = myview.findViewById(R.id.etTotalEasyPaisa);
          // Seeds 0 so parseInt has a number before the stored total is read in.
          if(etTotalEasyPaisa.getText().toString().trim().equals(""))
          {
              etTotalEasyPaisa.setText("0");
          }
          final Button addBtn = myview.findViewById(R.id.btnAdd);
          addBtn.setVisibility(View.GONE);


          final CheckBox checkAgree= myview.findViewById(R.id.checkboxAgree);
          checkAgree.setVisibility(View.GONE);

          checkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
              @Override
              public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {



                  // Same display-only sum as the left path; for example, 900 shown plus 100 typed
                  // shows 1000. Non-integer text makes parseInt throw.
                  if(checkAgree.isChecked())
                  {
                      addBtn.setVisibility(View.VISIBLE);
                      addBtn.setBackgroundResource(R.drawable.bg_paid);
                      etEasyPaisa.setFocusable(false);
                      String totalText = etTotalEasyPaisa.getText().toString();
                      String amountText = etEasyPaisa.getText().toString();
                      int total = Integer.parseInt(totalText);
                      int amount = Integer.parseInt(amountText);

                      int results = total+amount;
                      etTotalEasyPaisa.setText(Integer.toString(results));



                  }
                  else
                  {
                      addBtn.setVisibility(View.GONE);
                      addBtn.setBackgroundResource(R.drawable.bg_update);

                   // Closing on untick writes nothing, so the record stays due.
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

                if (TextUtils.isEmpty(etEasyPaisa.getText().toString())) {
                    checkAgree.setVisibility(View.GONE);
                } else {
                    checkAgree.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //OnCLickListener add btn
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The raw amount text, not the displayed sum, is what addToTotal receives along
                // with the totalBaroda reference.
                Students_Activity_Fee2020_Male.addToTotal(databaseBaroda.child("totalBaroda"), etEasyPaisa.getText().toString());


                alertDialog.dismiss();
                // openCard copies the form to IndiaPaidMale after 2 s and then deletes the due
                // record.
                openCard(id);

            }
        });


            // Same one-time read as in the left path; every pass writes the same totalBaroda
            // value, and an empty node keeps 0.
            databaseBaroda.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                 for(DataSnapshot data : snapshot.getChildren())
                 {

                     String text = snapshot.child("totalBaroda").getValue(String.class);


                     etTotalEasyPaisa.setText(text);
                 }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
    }

    /**
     * Offers a Paid or Left choice for one key. Paid starts the payment step; Left opens the
     * delete confirmation, which removes the record only on OK.
     */
    public void paidOrNot(final String id){

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);


        LayoutInflater inflater = getLayoutInflater();

        // Inflate the view
        final View myview = inflater.inflate(R.layout.left_alert_dialog, null);
        builder.setView(myview);

        // Stored in the shared alertDialog field, which the buttons below read when they are
        // tapped.
        alertDialog = builder.create();
        alertDialog.show();


        final Button paidButton= myview.findViewById(R.id.PaidBtn);
        final Button leftButton= myview.findViewById(R.id.LeftBtn);



        paidButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                addEasyPaisaAmount(id);
                alertDialog.dismiss();

            }
        });

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                prettyDialog(id).setTitle("Delete Successfully").setCancelable(true);
                alertDialog.dismiss();

            }
        });
    }
//Calling the method for open Card

    private void openCard(final String id) {

        // After 2 s, copies the shared form fields under a new IndiaPaidMale key, removes the due
        // record and shows the confirmation. Data comes from the edit form opened last.
        cardHandler .postDelayed(new Runnable() {
            public void run() {


                //for Paid send to other place

                String name= etStudentName.getText().toString().trim();
                String course = etCourseName.getText().toString().trim();
                String startdate = etStartDate.getText().toString().trim();
                String paiddate= etPaidDate.getText().toString().trim();
                String totalfee= etTotalFee.getText().toString().trim();
                String discountfee= etDiscountFee.getText().toString().trim();
                String mobile = etMobileNumber.getText().toString().trim();


                // //creating key to save data into database
                String idPaid = databasePaid.push().getKey();
                // The paid copy carries its own new key as id; the due key it replaces is not
                // stored with it.
                Dues student = new Dues(idPaid,name,course,startdate,paiddate,totalfee,discountfee,mobile);
                databasePaid.child(idPaid).setValue(student);
                Toast.makeText(Due_Hind_Male.this, "Successfully Paid", Toast.LENGTH_LONG).show();

                // Deleted only after the paid copy's setValue is issued. The confirmation's OK
                // removes the same key again, which then has no effect.
                deleteRef(id);
                prettyDialog(id);

                // Actions to do after 2 seconds
            }
        }, 2000);   // Time in milliseconds (ie. 2000 = 2 seconds)

    }




    private void doFakeWork(){
        SystemClock.sleep(5000);
        e.printStackTrace();
    }

    Throwable e;


    @Override
    public void onStart() {
        // A new adapter is built on every start and paired with stopListening in onStop, so the
        // list never listens while the activity is stopped.
        super.onStart();


        //COntaining the all the objects as a list.
        FirebaseRecyclerOptions<Dues> options=new FirebaseRecyclerOptions.Builder<Dues>()
                .setQuery(databaseDue, Dues.class)
                .build();

        // The query is the whole IndiaDueMale node in key order. Each child is mapped to a Dues
        // object through its getters and setters.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Dues, BlogViewHolder>(options)

        {
            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


                // attachToRoot is false because RecyclerView adds the row itself. The row is also
                // kept in mView, which always holds the latest one.
                mView=LayoutInflater.from(parent.getContext()).inflate(R.layout.dues_listview_female,parent,false);
                return new BlogViewHolder(mView);

            }

            @Override
            protected void onBindViewHolder(BlogViewHolder holder, int position, final Dues model) {

                // The node key of this row. The long-press delete uses it, while the buttons use
                // the stored id, which addStudent sets to this same key.
                final String myKeyItem = getRef(position).getKey();

                holder.setDetails(model.getStudentId(),model.getStudentName(),model.getStudentCourse(),model.getStartDate(),model.getPaidDate(),model.getTotalFee(),model.getDiscountFee(),model.getMobileNo());
                // A long press opens the delete confirmation, and only its OK removes the record.
                // Returning true consumes the press, so no ordinary click follows.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {

                        //Calling the method for delet pretty dialog

                        prettyDialog(myKeyItem).setTitle("Delete Successfully").setCancelable(true);


                        return true;
                    }
                });

                // Both row buttons open the same edit dialog, where the paid and left actions
                // live.
                holder.clickToPaid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        showUpdatedialog(model.getStudentId(),model.getStudentName(),model.getStudentCourse(),model.getStartDate(),model.getPaidDate(),model.getTotalFee(),model.getDiscountFee(),model.getMobileNo());


                    }
                });

                holder.clickToLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        showUpdatedialog(model.getStudentId(),model.getStudentName(),model.getStudentCourse(),model.getStartDate(),model.getPaidDate(),model.getTotalFee(),model.getDiscountFee(),model.getMobileNo());


                    }
                });









            }
        };
        // startListening starts the query; setAdapter then replaces the null adapter attached in
        // onCreate.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);




    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops Firebase updates while the activity is not visible. onStart builds a fresh adapter
        // when it returns.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Drops any move still waiting in its 2-second delay so it can't run against a destroyed
        // activity; a record caught that way stays in IndiaDueMale.
        cardHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Detaches the count listener; otherwise it would keep receiving updates after the
        // activity is gone.
        databaseDue.removeEventListener(countListener);
    }

    /**
     * Holds one list row's views for the adapter.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        /**
         * Field initializers run after super(itemView) in the constructor, so itemView is already
         * set when these two buttons are looked up.
         */
        Button clickToPaid = itemView.findViewById(R.id.PaidBtn);
        Button clickToLeft = itemView.findViewById(R.id.LeftBtn);
        TextView tvListStudentName;
        TextView tvListCourseName;
        TextView tvListStartDate;
        TextView tvListPaidDate;
        TextView tvListTotalFee;
        TextView tvListDiscountFee;
        TextView tvListWhatsapp;


        public BlogViewHolder(@NonNull View itemView) {
            super(itemView);

            //Set title and description to the respective Custom layout row
            tvListStudentName = itemView.findViewById(R.id.tvListStudentName);
            tvListCourseName = itemView.findViewById(R.id.tvListCourseName);
            tvListStartDate = itemView.findViewById(R.id.tvListStartDate);
            tvListPaidDate = itemView.findViewById(R.id.tvListPaidDate);
            tvListTotalFee = itemView.findViewById(R.id.tvListTotalFee);
            tvListDiscountFee = itemView.findViewById(R.id.tvListDiscountFee);
            tvListWhatsapp = itemView.findViewById(R.id.tvListWhatsApp);

        }


        /**
         * Fills one row from a record, each value in its matching view, with mobileNo in the
         * WhatsApp view. The lookups into locals return the same views the constructor stored in
         * the fields.
         */
        public void setDetails( String studentId,String studentName,String courseName,String startDate,String paidDate,String totalFee,String discountFee,String mobileNo) {
            //Define the view from the custom layout row
            TextView tvListStudentName = itemView.findViewById(R.id.tvListStudentName);
            TextView tvListCourseName = itemView.findViewById(R.id.tvListCourseName);
            TextView tvListStartDate = itemView.findViewById(R.id.tvListStartDate);
            TextView tvListPaidDate = itemView.findViewById(R.id.tvListPaidDate);
            TextView tvListTotalFee = itemView.findViewById(R.id.tvListTotalFee);
            TextView tvListDiscountFee = itemView.findViewById(R.id.tvListDiscountFee);
            TextView tvListWhatsapp = itemView.findViewById(R.id.tvListWhatsApp);


            //Set title and description from the Blog object (Model-class)
            tvListStudentName.setText(studentName);
            tvListCourseName.setText(courseName);
            tvListStartDate.setText(startDate);
            tvListPaidDate.setText(paidDate);
            tvListTotalFee.setText(totalFee);
            tvListDiscountFee.setText(discountFee);
            tvListWhatsapp.setText(mobileNo);

        }
    }

}
