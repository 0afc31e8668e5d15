/*
 * Keeps a live list of due fee records from the PakDueFemale database node and lets staff add,
 * edit, delete, move or settle them through chained dialogs. A row button opens the edit dialog,
 * which binds the shared EditText fields. Paying then runs an account chooser, then an amount
 * dialog that adds the amount to that account's stored total. After 2000 ms the field values are
 * copied to the paid or left node and the due record is removed. Because that delayed copy reads
 * the shared fields when it runs, the edit dialog must have bound them first; the list adapter
 * starts in onStart and stops in onStop.
 */
package com.zu.feedepartments.feedepartmentzu.pak_female_fees;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

public class Due_Pak_Female extends AppCompatActivity {

    /**
     * databaseDue holds the records shown in the list and counted in the label; databasePaid
     * receives a copy of each settled record under a fresh push key.
     */
    DatabaseReference databaseDue,databasePaid;
    /**
     * databaseLeft receives records moved out through either left action. Each of the five account
     * references holds one running total child, which the amount dialogs read for display and add
     * to through addToTotal.
     */
    private DatabaseReference databaseLeft, databaseEasyPaisa, databaseJazzCash, databaseUBL,databaseHBL, databaseMCB;
    /**
     * Row view most recently inflated by onCreateViewHolder; each new row overwrites it, so it
     * never names a particular record.
     */
    View mView;
    private LinearLayoutManager mLayoutManager;
    List<Dues> blogList;
    /**
     * Assigned by every amount dialog and by paidOrNot. Their callbacks dismiss whatever dialog
     * this field holds when they fire, so a later assignment changes what an earlier dialog's
     * callbacks close.
     */
    AlertDialog alertDialog;
    private ArrayList<Dues>arrayList;
    TextView tvDepartmentCount;
    /**
     * Child count of the due node, cast from the long returned by getChildrenCount and refreshed
     * by countListener on every change.
     */
    int departmenCount =0;
    /**
     * Rebound by addStudent and showUpdatedialog to the views of the dialog each opens; addStudent
     * binds all of them except etCourseName. updateDues, SendwhatsApp, openCard and openCardLeft
     * read them later, so they see whichever dialog bound them last, even after that dialog is
     * dismissed.
     */
    private EditText etStudentName, etStartDate, etPaidDate, etTotalFee, etDiscountFee, etCourseName,etMobileNumber;
    ImageView pyaraGumbad;
    private RecyclerView mBloglist;
    /**
     * Null until onStart builds it; a new adapter is built on each onStart and stopped in onStop.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Kept so onDestroy can detach the count listener registered in onCreate; without it the
     * listener would keep firing on a destroyed activity.
     */
    private ValueEventListener countListener;
    /**
     * Runs the 2000 ms delayed steps of the move flows; onDestroy clears its queue.
     */
    private final Handler cardHandler = new Handler();
    
    
    /**
     * Builds every database reference before any listener or dialog can use them, sets up the
     * list, and attaches the live count. The list adapter itself is created later, in onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_due__pak__female);
    
        // Node names are exact paths, spaces and case included; the account totals are read and
        // written only through the references set here.
        databaseDue=FirebaseDatabase.getInstance().getReference("PakDueFemale");
        databasePaid = FirebaseDatabase.getInstance().getReference("PakPaidFemale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("PakLeftFemale");
        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");

        mBloglist = findViewById(R.id.blog_list);
        // Tells the RecyclerView that item changes do not resize the list view itself, so it can
        // skip a full relayout on each update.
        mBloglist.setHasFixedSize(true);
        // Replaced by mLayoutManager a few lines below, which adds the reversed order.
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager = new LinearLayoutManager(this);
        // Reverse layout places the last item at the top. The adapter reads the node in key order
        // and push keys sort by creation time, so the newest record appears first.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // firebaseRecyclerAdapter is still null at this point; onStart builds the real adapter and
        // attaches it.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();
        // keepSynced keeps a local copy of the due node current even with no active listener, so
        // the list and the count can load from cache.
        databaseDue.keepSynced(true);
        arrayList = new ArrayList<>();
    
        // Local view captured by the listener below; it stays valid for as long as the activity's
        // layout does.
        TextView tvCount = findViewById(R.id.tvTotalItem);
        // Stays attached for the activity's life and fires once at attach and then on every change
        // anywhere under the node; onDestroy removes it through countListener.
        countListener = databaseDue.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if(dataSnapshot.exists()){
                    // Example: a node with three pushed records gives a count of 3, shown as "3".
                    departmenCount =(int)dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                }else{
                    // A missing or emptied node yields a snapshot that does not exist, so the
                    // label drops to 0 instead of keeping the last count.
                    tvCount.setText(String.valueOf("0"));
                }
            }
        
            // Read errors, such as a read denied by database rules, leave the label at its
            // previous value.
            @Override
            public void onCancelled(DatabaseError databaseError) {
            
            }
        });
    }
    /**
     * Its single View parameter is the signature Android expects for a click handler named in a
     * layout's onClick attribute. Opens the add dialog, checks all seven fields when the add icon
     * is tapped, and writes a new due record only when none is blank.
     */
    public void addStudent(View view) {



        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.add_student_due_dialog, null);
        builder.setView(dialogView);
        builder.setTitle("Add Student");

        // This local dialog shadows the alertDialog field, so amount dialogs that reassign the
        // field cannot dismiss it.
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // These assignments overwrite the shared fields, replacing any binding left by an earlier
        // edit dialog.
        etStudentName = (EditText) dialogView.findViewById(R.id.etStudentName);
        etStartDate = (EditText) dialogView.findViewById(R.id.etStartDate);
        etPaidDate = (EditText) dialogView.findViewById(R.id.etPaidDate);
        etTotalFee = (EditText) dialogView.findViewById(R.id.etTotalFee);
        etDiscountFee = (EditText) dialogView.findViewById(R.id.etDiscountfee);
        etMobileNumber = dialogView.findViewById(R.id.etMobielNumber);

        // Every entry here has a matching branch in the fee watcher below; a name added here
        // without a branch gets no default fee.
        final String[] courses = {  "Madani Qaida","Nazira Quran","Hifz-e-Quran",
                "Dars-e-Nizami", "Arabic Grammar", "Bahar-e-Shariat", "Aqaid-o-Fiqah",
                "Tasawuf Course", "Imamat Course", "Farz Uloom", "Tafsir Quran",
                "Tarjuma Tul Quran", "Shariat Course", "Namaz Course", "Taharat Course", "Ramadhan Course", "Zakat Course",
                "Qurbani K Ahkam", "Hajj Course", "Umrah Course", "Sunnat Nikah Course", "Tajheez Takfeen", "Fatawa Rizwiyah",
                "Qiraat Course", "Naat Course", "Urdu Course"};
        // checked_tv is the row layout used for each suggestion in the drop-down.
        ArrayAdapter<String>coursesAdapter = new ArrayAdapter<>(this,R.layout.checked_tv,courses);
        // This local AutoCompleteTextView shadows the etCourseName field, so the field keeps the
        // course view of the last edit dialog, and the field readers never see a course typed
        // here.
        final AutoCompleteTextView etCourseName = dialogView.findViewById(R.id.etCourseName);
        // Suggestions appear after a single typed character.
        etCourseName.setThreshold(1);
        etCourseName.setAdapter(coursesAdapter);
        etCourseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke but acts only on an exact course name, as when a
                // suggestion is picked. A match overwrites any fee already typed: Hifz-e-Quran
                // sets 3000, Dars-e-Nizami sets 2500. Text that matches no name, such as a partial
                // word, leaves the fee as it is.
                if (etCourseName.getText().toString().equals("Madani Qaida")) {
                    etTotalFee.setText("2300");
                } else if (etCourseName.getText().toString().equals("Nazira Quran")) {
                    etTotalFee.setText("2300");

                } else if (etCourseName.getText().toString().equals("Hifz-e-Quran")) {
                    etTotalFee.setText("3000");
                } else if (etCourseName.getText().toString().equals("Dars-e-Nizami")) {
                    etTotalFee.setText("2500");
                } else if (etCourseName.getText().toString().equals("Arabic Grammar")) {
                    etTotalFee.setText("2500");
                } else if (etCourseName.getText().toString().equals("Bahar-e-Shariat")) {
                    etTotalFee.setText("2500");
                } else if (etCourseName.getText().toString().equals("Aqaid-o-Fiqah")) {
                    etTotalFee.setText("2500");
                } else if (etCourseName.getText().toString().equals("Tasawuf Course")) {
                    etTotalFee.setText("2500");
                } else if (etCourseName.getText().toString().equals("Imamat Course")) {
                    etTotalFee.setText("2500");
                } else if (etCourseName.getText().toString().equals("Farz Uloom")) {
                    etTotalFee.setText("2500");
                } else if (etCourseName.getText().toString().equals("Tafsir Quran")) {
                    etTotalFee.setText("2500");
                } else if (etCourseName.getText().toString().equals("Tarjuma Tul Quran")) {
                    etTotalFee.setText("2500");
                } else if (etCourseName.getText().toString().equals("Shariat Course")) {
                    etTotalFee.setText("2500");
                } else if (etCourseName.getText().toString().equals("Namaz Course")) {
                    etTotalFee.setText("2500");
                } else if (etCourseName.getText().toString().equals("Taharat Course")) {
                    etTotalFee.setText("2500");
                } else if (etCourseName.getText().toString().equals("Ramadhan Course")) {
                    etTotalFee.setText("2500");
                } else if (etCourseName.getText().toString().equals("Zakat Course")) {
                    etTotalFee.setText("2500");
                } else if (etCourseName.getText().toString().equals("Qurbani K Ahkam")) {
                    etTotalFee.setText("2500");
                } else if (etCourseName.getText().toString().equals("Hajj Course")) {
                    etTotalFee.setText("2500");
                } else if (etCourseName.getText().toString().equals("Umrah Course")) {
                    etTotalFee.setText("2500");
                } else if (etCourseName.getText().toString().equals("Sunnat Nikah Course")) {
                    etTotalFee.setText("2500");
                } else if (etCourseName.getText().toString().equals("Tajheez Takfeen")) {
                    etTotalFee.setText("2500");
                } else if (etCourseName.getText().toString().equals("Fatawa Rizwiyah")) {
                    etTotalFee.setText("2500");
                } else if (etCourseName.getText().toString().equals("Qiraat Course")) {
                    etTotalFee.setText("3000");
                } else if (etCourseName.getText().toString().equals("Naat Course")) {
                    etTotalFee.setText("3000");
                } else if (etCourseName.getText().toString().equals("Urdu Course")) {
                    etTotalFee.setText("2500");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The add icon is the only path in this dialog that writes; the cancel icon just dismisses
        // it.
        final ImageView addIcon = dialogView.findViewById(R.id.add);

        ImageView cancalIcon = dialogView.findViewById(R.id.cancel);
        cancalIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });

        // One player serves every blank-field error in this dialog. MediaPlayer.create returns
        // null when the sound resource cannot be prepared.
        final MediaPlayer mp = MediaPlayer.create(Due_Pak_Female.this, R.raw.error);
        // Releases the player on every way the dialog closes, whether cancel icon, successful add
        // or back, so each dialog frees the player it created.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mp != null) {
                    mp.release();
                }
            }
        });

        addIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every value is trimmed, so a field holding only spaces counts as blank.
                final String studentName = etStudentName.getText().toString().trim();
                final String courseName = etCourseName.getText().toString().trim();
                final String startDate = etStartDate.getText().toString().trim();
                final String paidDate = etPaidDate.getText().toString().trim();
                final String totalFee = etTotalFee.getText().toString().trim();
                final String discountFee = etDiscountFee.getText().toString().trim();
                final String mobileNumber = etMobileNumber.getText().toString().trim();

                // On a blank field the dialog stays open
                if (TextUtils.isEmpty(studentName)) {
                    // Only the first blank field in the order name, course, start date, paid date,
                    // total, discount, mobile is flagged per tap; fixing it and tapping again
                    // reveals the next one.
                    etStudentName.setError("This fields can't be blank");
                    etStudentName.startAnimation(shakeError());

                    // Plays the error sound once per rejected tap.
                    mp.start();
                    return;
                } else if (TextUtils.isEmpty(courseName)) {
                    etCourseName.setError("This fields can't be blank");
                    etCourseName.startAnimation(shakeError());

                    mp.start();
                    return;
                } else if (TextUtils.isEmpty(startDate)) {
                    etStartDate.setError("This fields can't be blank");
                    etStartDate.startAnimation(shakeError());

                    mp.start();
                    return;
                } else if (TextUtils.isEmpty(paidDate)) {
                    etPaidDate.setError("This fields can't be blank");
                    etPaidDate.startAnimation(shakeError());

                    mp.start();
                    return;
                } else if (TextUtils.isEmpty(totalFee)) {
                    etTotalFee.setError("This fields can't be blank");
                    etTotalFee.startAnimation(shakeError());

                    mp.start();
                    return;
                } else if (TextUtils.isEmpty(discountFee)) {
                    etDiscountFee.setError("This fields can't be blank");
                    etDiscountFee.startAnimation(shakeError());

                    mp.start();
                    return;
                } else if (TextUtils.isEmpty(mobileNumber)) {
                    etMobileNumber.setError("This fields can't be blank");
                    etMobileNumber.startAnimation(shakeError());

                    mp.start();
                    return;
                } else if (!TextUtils.isEmpty(studentName)) {
                    // push generates a unique, time-ordered key on the device without a server
                    // round trip. The same key becomes both the node name and the record's
                    // studentId, which is what lets the edit dialog later address the node through
                    // getStudentId.
                    String id = databaseDue.push().getKey();

                    // Argument order must match the Dues constructor: id, name, course, start
                    // date, paid date, total, discount, mobile.
                    Dues dues = new Dues( id, studentName, courseName, startDate, paidDate, totalFee,
                            discountFee,mobileNumber);
                    // setValue replaces anything at the key with the whole Dues object. The toast
                    // follows at once without waiting for the server, and a write made offline is
                    // queued until the connection returns.
                    databaseDue.child(id).setValue(dues);
                    Toast.makeText(Due_Pak_Female.this, "Student Added", Toast.LENGTH_LONG).show();

                } else {
                    Toast.makeText(Due_Pak_Female.this, "You should enter a name", Toast.LENGTH_LONG).show();
                }
                // Reached only after a write, because every blank-field case has already returned.
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Builds a fresh animation per call, so two fields can shake independently. The view slides
     * between 0 and 10 pixels to the right, and CycleInterpolator(7) repeats that swing seven
     * times over 500 ms, about 71 ms per cycle.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    /**
     * studentId is the record's stored id, which must equal its node key for update, delete and
     * both moves to reach the right record; addStudent keeps the two equal. The other arguments
     * only prefill the form.
     */
    private void showUpdatedialog(final String studentId,
                                  String studentName,
                                  String studentCourse,
                                  String startDate,
                                  String paidDate,
                                  String totalFee,
                                  String discountFee,
                                  String mobileNo) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.update_due_female_dialog, null);
        builder.setView(view);
        // The title shows the name passed in, so it does not follow edits made in the form.
        builder.setTitle("Updating student" + "\n" + studentName);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // Rebinding here makes this form the one later read by updateDues, SendwhatsApp and the
        // delayed moves. Here etCourseName is bound as a plain EditText from this layout, not the
        // suggestion view of the add dialog.
        etStudentName = (EditText) view.findViewById(R.id.etStudentName);
        etCourseName = (EditText) view.findViewById(R.id.etCourseName);
        etStartDate = (EditText) view.findViewById(R.id.etStartDate);
        etPaidDate = (EditText) view.findViewById(R.id.etPaidDate);
        etTotalFee = (EditText) view.findViewById(R.id.etTotalFee);
        etDiscountFee = (EditText) view.findViewById(R.id.etDiscountfee);
        etMobileNumber = view.findViewById(R.id.etMobielNumber);

        // Prefills from the row's model; nothing is written until one of the buttons acts.
        etStudentName.setText(studentName);
        etCourseName.setText(studentCourse);
        etStartDate.setText(startDate);
        etPaidDate.setText(paidDate);
        etTotalFee.setText(totalFee);
        etDiscountFee.setText(discountFee);
        etMobileNumber.setText(mobileNo);


        // Six actions share this form: paid, update, delete, message, left and paid, left and not
        // paid.
        Button paidButton =(Button) view.findViewById(R.id.PaidBtn);
        Button update = view.findViewById(R.id.update);
        Button delete = view.findViewById(R.id.delete);
        ImageButton whatsApp = view.findViewById(R.id.whatsApp);
        whatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Messages the number currently in the mobile field, including edits that have not
                // been saved.
                SendwhatsApp();
                alertDialog.dismiss();

            }
        });
        Button leftAndPaid = view.findViewById(R.id.LeftAndPaid);
        Button leftAndNotPaid = view.findViewById(R.id.LeftAndNotPaid);

        // Dismisses first and opens the account chooser only after 2000 ms; the chooser then leads
        // to openCardLeft instead of openCard.
        leftAndPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the edit dialog does not clear the shared fields, so the delayed chooser
                // and the later move still read this form's values.
                alertDialog.dismiss();
                // cardHandler is bound to the main thread, so the Runnable runs on the UI thread.
                cardHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        choosePaymentLeftAndPaid(studentId);
                    }
                },2000);
            }
        });

        // Copies the edited values to the left node under a new key straight away, with no payment
        // recorded. The due record is removed right after the copy is written.
        leftAndNotPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read at tap time, so unsaved edits travel to the left node even
                // though the due record itself was never updated with them.
                final String studentName = etStudentName.getText().toString().trim();
                final String courseName = etCourseName.getText().toString().trim();
                final String startDate = etStartDate.getText().toString().trim();
                final String paidDate = etPaidDate.getText().toString().trim();
                final String totalFee = etTotalFee.getText().toString().trim();
                final String discountFee = etDiscountFee.getText().toString().trim();
                final String mobileNumber = etMobileNumber.getText().toString().trim();

                // The left copy gets its own fresh key and stores that key as its id, not
                // studentId.
                String id = databaseLeft.push().getKey();

                Dues dues = new Dues(id, studentName, courseName, startDate, paidDate, totalFee, discountFee,
                        mobileNumber);

                // This write and the deleteRef below are separate calls, and neither waits for the
                // other's server result.
                databaseLeft.child(id).setValue(dues);
                Toast.makeText(Due_Pak_Female.this, "Send to left Successfully", Toast.LENGTH_LONG).show();
                alertDialog.dismiss();

                // deleteRef removes the due node at once, so the OK on the card that follows acts
                // on a node that is already gone.
                deleteRef(studentId);
                prettyDialog(studentId);
            }
        });


        // The chooser receives studentId so the eventual move deletes this record from the due
        // node.
        paidButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Dismissing before the chooser opens; the form's values stay in the shared fields
               // for openCard.
               alertDialog.dismiss();
               choosePayment(studentId);

            }
        });
        // Unsaved form edits are written to the record; the list refreshes through the adapter
        // when the update lands.
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDues(studentId);
                alertDialog.dismiss();

            }
        });
        // Removal happens only when OK is pressed in prettyDialog; back or an outside tap keeps
        // the record.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prettyDialog(studentId).setTitle("Delete Successfully").setCancelable(true);
                alertDialog.dismiss();

            }
        });

    }

    /**
     * Reads the shared mobile field, so showUpdatedialog must have bound it first; the number and
     * a fixed reminder message are passed to the chat app as a link.
     */
    public void SendwhatsApp() {

        String num = etMobileNumber.getText().toString();
        etMobileNumber.setText(num);
        // The intent ends up with ACTION_VIEW, because setAction replaces the MAIN action given to
        // the constructor.
        Intent intent1 = new Intent(Intent.ACTION_MAIN);
        intent1.setAction(Intent.ACTION_VIEW);
        String url = "https://api.whatsapp.com/send?phone=" + num + "&text=" + "Salam! \n Please pay your fee at the time. \n and send the slip \n جزاک اللہ خیرا \n From \n *Fee Department*";
        // setPackage limits the intent to that single app package, so no chooser appears and other
        // apps able to open the link are not offered.
        intent1.setPackage("com.whatsapp.w4b");
        intent1.setData(Uri.parse(url));
        startActivity(intent1);

    }

    /**
     * Account chooser for a plain payment. Each account button opens that account's amount dialog,
     * whose add button ends in openCard and so moves the record to the paid node; id is forwarded
     * unchanged to the delete at the end.
     */
    private void choosePayment(final String id){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        // Shares the choose_payment layout with choosePaymentLeftAndPaid.
        final View view = inflater.inflate(R.layout.choose_payment,null);
        builder.setView(view);
        builder.setTitle("Choose Fee Submitted");

        // Local dialog, separate from the alertDialog field the amount dialogs use, so each button
        // can close this chooser after opening the next dialog.
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        Button easyPaisa = (Button)view.findViewById(R.id.EasyPaisaBtn);
        Button jazzCash = (Button) view.findViewById(R.id.jazzCashBtn);
        Button ubl = (Button) view.findViewById(R.id.ublBtn);
        Button hbl = (Button)view.findViewById(R.id.hblBtn);
        Button mcb = (Button)view.findViewById(R.id.mcbBtn);
        Button indiaAccount = view.findViewById(R.id.indiaAccount);



        // Each account button opens its amount dialog first and then closes the chooser.
        easyPaisa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addEasyPaisaAmount(id);
                alertDialog.dismiss();

            }
        });
        jazzCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addJazzCashAmount(id);
                alertDialog.dismiss();

            }
        });
        ubl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addUBLAmount(id);
                alertDialog.dismiss();


            }
        });
        hbl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addHBLAmount(id);
                alertDialog.dismiss();


            }
        });
        mcb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                addMCBAmount(id);
                alertDialog.dismiss();

            }
        });




        // This button only closes the chooser: no total changes and the record stays in the due
        // node.
        indiaAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Same chooser for the left-and-paid path, but each account button opens the LeftPaid variant,
     * which ends in openCardLeft and moves the record to the left node. The indiaAccount button
     * from the shared layout gets no listener here.
     */
    private void choosePaymentLeftAndPaid(final String id){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.choose_payment,null);
        builder.setView(view);
        builder.setTitle("Choose Fee Submitted");

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        Button easyPaisa = (Button)view.findViewById(R.id.EasyPaisaBtn);
        Button jazzCash = (Button) view.findViewById(R.id.jazzCashBtn);
        Button ubl = (Button) view.findViewById(R.id.ublBtn);
        Button hbl = (Button)view.findViewById(R.id.hblBtn);
        Button mcb = (Button)view.findViewById(R.id.mcbBtn);



        easyPaisa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addEasyPaisaAmountLeftPaid(id);
                alertDialog.dismiss();

            }
        });
        jazzCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addJazzCashAmountLeftPaid(id);
                alertDialog.dismiss();


            }
        });
        ubl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addUBLAmountLeftPaid(id);
                alertDialog.dismiss();

            }
        });
        hbl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addHBLAmountLeftPaid(id);
                alertDialog.dismiss();


            }
        });
        mcb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                addMCBAmountLeftPaid(id);
                alertDialog.dismiss();

            }
        });


    }

    /**
     * Card shown after a move, or before a delete. OK deletes the record under id from the due
     * node; after a move it is already gone. It is not cancelable, so the card after a move
     * closes only through OK; the delete callers make it cancelable, so back or an outside tap
     * keeps the record. The same "Paid Successfully" text shows on the delete, left and
     * long-press paths.
     */
    private PrettyDialog prettyDialog(final String id){
        // A new card is built on every call; nothing is kept between calls.
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        // Tapping the icon does nothing; only the OK button acts.
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp, R.color.green, new PrettyDialogCallback() {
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
                                // On the move paths the node was removed before this card
                                // appeared, so this OK changes nothing in the database.
                                deleteRef(id);
                                Toast.makeText(Due_Pak_Female.this,"Delete Successfully",Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                            }
                        }
                )
                .show();
        // Returned already shown, so callers can retitle it and make it cancelable afterwards.
        return pDialog;

    }

    /**
     * Only touches the due node; paid and left copies are never removed by this method.
     */
    private void deleteRef(String id){
        databaseDue.child(id).removeValue();
    }

    /**
     * Writes only the listed children with updateChildren. Other stored children, such as
     * studentId, keep their values. The keys must match the property names Dues is
     * read with (studentCourse, not courseName), or the list will not reflect the edit. Always
     * returns true.
     */
    private boolean updateDues(String studentId){
        String studentName = etStudentName.getText().toString().trim();
        String courseName = etCourseName.getText().toString().trim();
        String startDate = etStartDate.getText().toString().trim();
        String paidDate = etPaidDate.getText().toString().trim();
        String totalFee = etTotalFee.getText().toString().trim();
        String discountFee = etDiscountFee.getText().toString().trim();
        String mobileNumber = etMobileNumber.getText().toString().trim();

        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("studentName",studentName);
        hashMap.put("studentCourse",courseName);
        hashMap.put("startDate",startDate);
        hashMap.put("paidDate",paidDate);
        hashMap.put("totalFee",totalFee);
        hashMap.put("discountFee",discountFee);
        hashMap.put("mobileNo",mobileNumber);

        // updateChildren writes all listed children in one atomic operation; if no node exists at
        // studentId, it creates one holding just these seven children.
        databaseDue.child(studentId)
                .updateChildren(hashMap);

        // Shown at once, not on server confirmation.
        Toast.makeText(this, "Student Updated Successfully",Toast.LENGTH_LONG).show();

        return true;
    }

    /**
     * Amount dialog for a plain EasyPaisa payment. The total field starts at 0 and is then filled
     * from the stored total; typing an amount shows the checkbox, ticking it previews the new
     * total and reveals Add, and Add updates the stored total and starts openCard for id.
     */
    public void addEasyPaisaAmount(final String id){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.add_easypaisa_payment,
                null);
        builder.setView(view);
       // Assigns the shared field, which every callback below closes the dialog through.
       alertDialog = builder.create();
        alertDialog.show();

        final EditText etEasyPaisa = (EditText) view.findViewById(R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa = (EditText) view.findViewById(R.id.etTotalEasyPaisa);
        // A freshly inflated field is normally empty, so this sets the 0 base the preview sums
        // against until the stored total arrives.
        if (etTotalEasyPaisa.getText().toString().trim().equals("")){
            etTotalEasyPaisa.setText("0");
        }
        Button addAmount = view.findViewById(R.id.btnAdd);
        // Add stays hidden until the checkbox is ticked, so the stored total can only change after
        // a preview.
        addAmount.setVisibility(View.GONE);

        // Hidden until an amount is typed, so no preview runs on an empty amount.
        final CheckBox checkboxAgree = view.findViewById(R.id.checkboxAgree);
        checkboxAgree.setVisibility(View.GONE);
        checkboxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Preview only; nothing is written here. Example: total field 1500, amount 200,
                // ticking shows 1700. Both fields must hold integer text, or parseInt throws
                // NumberFormatException.
                if (checkboxAgree.isChecked()) {

                    addAmount.setVisibility(View.VISIBLE);
                    addAmount.setBackgroundResource(R.drawable.bg_paid);

                    // Freezing the amount keeps it equal to what the preview added, since Add
                    // later sends this same text.
                    etEasyPaisa.setFocusable(false);

                    String totalAmount = etTotalEasyPaisa.getText().toString();
                    String amountEntered = etEasyPaisa.getText().toString();
                    int sum = Integer.parseInt(totalAmount) + Integer.parseInt(amountEntered);
                    etTotalEasyPaisa.setText(Integer.toString(sum));

                } else {
                    // Unticking closes the whole dialog rather than restoring the previous total,
                    // so starting over means reopening it from the chooser.
                    addAmount.setVisibility(View.GONE);
                    addAmount.setBackgroundResource(R.drawable.bg_update);
                    alertDialog.dismiss();
                }
            }
        });
        // Shows or hides the checkbox on every change of the amount text.
        etEasyPaisa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(etEasyPaisa.getText().toString())){
                    checkboxAgree.setVisibility(View.GONE);
                }else{
                    checkboxAgree.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Add is visible only while the box is ticked, which means the preview has run and the
        // amount field is frozen.
        addAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String amountEntered = etEasyPaisa.getText().toString().trim();
                // The typed amount is added to the stored total, which stays text.
                Students_Activity_Fee2020_Male.addToTotal(databaseEasyPaisa.child("totalEasyPaisa"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();

                // Only the due record's id goes forward; the paid copy's values come from the
                // shared fields when openCard's delay ends.
                openCard(id);

            }
        });
        // Fills the total field once from the stored node. The loop only decides whether to write:
        // with no children the field keeps "0"; otherwise the same child value is set once per
        // child. If it arrives after the box is checked, it replaces the computed sum shown in
        // the field; the saved total is not affected.
        databaseEasyPaisa.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot ds : dataSnapshot.getChildren()) {

                    String total = dataSnapshot.child("totalEasyPaisa").getValue(String.class);
                    etTotalEasyPaisa.setText(total);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });




    }
    /**
     * Same dialog as addEasyPaisaAmount, but Add ends in openCardLeft, so after the total is
     * updated the record moves to the left node instead of the paid node.
     */
    public void addEasyPaisaAmountLeftPaid(final String id){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.add_easypaisa_payment,
                null);
        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.show();

        final EditText etEasyPaisa = (EditText) view.findViewById(R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa = (EditText) view.findViewById(R.id.etTotalEasyPaisa);
        if (etTotalEasyPaisa.getText().toString().trim().equals("")){
            etTotalEasyPaisa.setText("0");
        }
        Button addAmount = view.findViewById(R.id.btnAdd);
        addAmount.setVisibility(View.GONE);

        final CheckBox checkboxAgree = view.findViewById(R.id.checkboxAgree);
        checkboxAgree.setVisibility(View.GONE);
        checkboxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Same preview as the plain path: it changes only the displayed total, never the
                // stored one.
                if (checkboxAgree.isChecked()) {

                    addAmount.setVisibility(View.VISIBLE);
                    addAmount.setBackgroundResource(R.drawable.bg_paid);

                    etEasyPaisa.setFocusable(false);

                    String totalAmount = etTotalEasyPaisa.getText().toString();
                    String amountEntered = etEasyPaisa.getText().toString();
                    int sum = Integer.parseInt(totalAmount) + Integer.parseInt(amountEntered);
                    etTotalEasyPaisa.setText(Integer.toString(sum));

                } else {
                    addAmount.setVisibility(View.GONE);
                    addAmount.setBackgroundResource(R.drawable.bg_update);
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
                if (TextUtils.isEmpty(etEasyPaisa.getText().toString())){
                    checkboxAgree.setVisibility(View.GONE);
                }else{
                    checkboxAgree.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        addAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds to the same EasyPaisa total child as the plain path, so left-and-paid
                // amounts count toward the same account total.
                Students_Activity_Fee2020_Male.addToTotal(databaseEasyPaisa.child("totalEasyPaisa"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();

                openCardLeft(id);

            }
        });
        // onCancelled is empty, so a failed read leaves the field at 0 and the preview sums
        // against 0.
        databaseEasyPaisa.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot ds : dataSnapshot.getChildren()) {

                    String total = dataSnapshot.child("totalEasyPaisa").getValue(String.class);
                    etTotalEasyPaisa.setText(total);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    /**
     * Left-node counterpart of openCard: after 2000 ms it copies the shared field values under a
     * fresh left key, deletes the due record at studentId and shows the non-cancelable card.
     * Values are read when the Runnable runs, so they come from the last dialog that bound the
     * fields.
     */
    private void openCardLeft(final String studentId) {
        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final String studentName = etStudentName.getText().toString().trim();
                final String courseName = etCourseName.getText().toString().trim();
                final String startDate = etStartDate.getText().toString().trim();
                final String paidDate = etPaidDate.getText().toString().trim();
                final String totalFee = etTotalFee.getText().toString().trim();
                final String discountFee = etDiscountFee.getText().toString().trim();
                final String mobileNumber = etMobileNumber.getText().toString().trim();

                String id = databaseLeft.push().getKey();

                Dues dues = new Dues(id, studentName, courseName, startDate, paidDate, totalFee, discountFee,
                        mobileNumber);

                databaseLeft.child(id).setValue(dues);
                Toast.makeText(Due_Pak_Female.this, "Send to left Successfully", Toast.LENGTH_LONG).show();
                // The delete follows the copy in the same run, so the due record is removed only
                // after its copy has been issued.
                deleteRef(studentId);
                prettyDialog(studentId);

            }
        },2000);

    }

    /**
     * JazzCash version of addEasyPaisaAmount. Its layout reuses the etEasyPaisa and
     * etTotalEasyPaisa ids, so the lookups keep those names; Add adds to totalJazzCash and ends in
     * openCard.
     */
    public void addJazzCashAmount(final String id){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.add_jazzcash_payment,
                null);
        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.show();

        final EditText etEasyPaisa = (EditText) view.findViewById(R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa = (EditText) view.findViewById(R.id.etTotalEasyPaisa);
        if (etTotalEasyPaisa.getText().toString().trim().equals("")){
            etTotalEasyPaisa.setText("0");
        }
        Button addAmount = view.findViewById(R.id.btnAdd);
        addAmount.setVisibility(View.GONE);

        final CheckBox checkboxAgree = view.findViewById(R.id.checkboxAgree);
        checkboxAgree.setVisibility(View.GONE);
        checkboxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (checkboxAgree.isChecked()) {

                    addAmount.setVisibility(View.VISIBLE);
                    addAmount.setBackgroundResource(R.drawable.bg_paid);

                    etEasyPaisa.setFocusable(false);

                    String totalAmount = etTotalEasyPaisa.getText().toString();
                    String amountEntered = etEasyPaisa.getText().toString();
                    // Same preview rule: total 3000 plus amount 500 shows 3500 and writes nothing.
                    int sum = Integer.parseInt(totalAmount) + Integer.parseInt(amountEntered);
                    etTotalEasyPaisa.setText(Integer.toString(sum));

                } else {
                    addAmount.setVisibility(View.GONE);
                    addAmount.setBackgroundResource(R.drawable.bg_update);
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
                if (TextUtils.isEmpty(etEasyPaisa.getText().toString())){
                    checkboxAgree.setVisibility(View.GONE);
                }else{
                    checkboxAgree.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        addAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the typed amount, not the previewed sum; the helper adds it to
                // totalJazzCash.
                Students_Activity_Fee2020_Male.addToTotal(databaseJazzCash.child("totalJazzCash"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();

                openCard(id);
            }
        });
        // Reads the JazzCash node once; the loop sets totalJazzCash into the field once per child
        // of that node.
        databaseJazzCash.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot ds : dataSnapshot.getChildren()) {

                    String total = dataSnapshot.child("totalJazzCash").getValue(String.class);
                    etTotalEasyPaisa.setText(total);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    /**
     * JazzCash left-and-paid variant: same dialog and checks, adds to totalJazzCash, then ends in
     * openCardLeft.
     */
    public void addJazzCashAmountLeftPaid(final String id){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.add_jazzcash_payment,
                null);
        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.show();

        final EditText etEasyPaisa = (EditText) view.findViewById(R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa = (EditText) view.findViewById(R.id.etTotalEasyPaisa);
        if (etTotalEasyPaisa.getText().toString().trim().equals("")){
            etTotalEasyPaisa.setText("0");
        }
        Button addAmount = view.findViewById(R.id.btnAdd);
        addAmount.setVisibility(View.GONE);

        final CheckBox checkboxAgree = view.findViewById(R.id.checkboxAgree);
        checkboxAgree.setVisibility(View.GONE);
        checkboxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (checkboxAgree.isChecked()) {

                    addAmount.setVisibility(View.VISIBLE);
                    addAmount.setBackgroundResource(R.drawable.bg_paid);

                    etEasyPaisa.setFocusable(false);

                    String totalAmount = etTotalEasyPaisa.getText().toString();
                    String amountEntered = etEasyPaisa.getText().toString();
                    int sum = Integer.parseInt(totalAmount) + Integer.parseInt(amountEntered);
                    etTotalEasyPaisa.setText(Integer.toString(sum));

                } else {
                    addAmount.setVisibility(View.GONE);
                    addAmount.setBackgroundResource(R.drawable.bg_update);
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
                if (TextUtils.isEmpty(etEasyPaisa.getText().toString())){
                    checkboxAgree.setVisibility(View.GONE);
                }else{
                    checkboxAgree.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        addAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same JazzCash total as the plain path; only the follow-up differs.
                Students_Activity_Fee2020_Male.addToTotal(databaseJazzCash.child("totalJazzCash"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();

                openCardLeft(id);
            }
        });
        // An empty or missing JazzCash node leaves the field at 0.
        databaseJazzCash.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot ds : dataSnapshot.getChildren()) {

                    String total = dataSnapshot.child("totalJazzCash").getValue(String.class);
                    etTotalEasyPaisa.setText(total);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    /**
     * UBL version with the UBL layout; Add adds to totalUBL and ends in openCard.
     */
    public void addUBLAmount(final String id){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.add_ubl_payment, null);
        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.show();

        final EditText etEasyPaisa = (EditText) view.findViewById(R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa = (EditText) view.findViewById(R.id.etTotalEasyPaisa);
        if (etTotalEasyPaisa.getText().toString().trim().equals("")){
            etTotalEasyPaisa.setText("0");
        }
        Button addAmount = view.findViewById(R.id.btnAdd);
        addAmount.setVisibility(View.GONE);

        final CheckBox checkboxAgree = view.findViewById(R.id.checkboxAgree);
        checkboxAgree.setVisibility(View.GONE);
        checkboxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (checkboxAgree.isChecked()) {

                    addAmount.setVisibility(View.VISIBLE);
                    addAmount.setBackgroundResource(R.drawable.bg_paid);

                    etEasyPaisa.setFocusable(false);

                    String totalAmount = etTotalEasyPaisa.getText().toString();
                    String amountEntered = etEasyPaisa.getText().toString();
                    // Example: a stored UBL total of 10000 plus 2500 typed previews 12500.
                    int sum = Integer.parseInt(totalAmount) + Integer.parseInt(amountEntered);
                    etTotalEasyPaisa.setText(Integer.toString(sum));

                } else {
                    addAmount.setVisibility(View.GONE);
                    addAmount.setBackgroundResource(R.drawable.bg_update);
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
                if (TextUtils.isEmpty(etEasyPaisa.getText().toString())){
                    checkboxAgree.setVisibility(View.GONE);
                }else{
                    checkboxAgree.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        addAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed amount, not the preview, is what reaches totalUBL.
                Students_Activity_Fee2020_Male.addToTotal(databaseUBL.child("totalUBL"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();

                openCard(id);
            }
        });
        // One-time read of the UBL node to show its current total before the preview.
        databaseUBL.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot ds : dataSnapshot.getChildren()) {

                    String total = dataSnapshot.child("totalUBL").getValue(String.class);
                    etTotalEasyPaisa.setText(total);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    /**
     * UBL left-and-paid variant; Add adds to totalUBL and ends in openCardLeft.
     */
    public void addUBLAmountLeftPaid(final String id){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.add_ubl_payment, null);
        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.show();

        final EditText etEasyPaisa = (EditText) view.findViewById(R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa = (EditText) view.findViewById(R.id.etTotalEasyPaisa);
        if (etTotalEasyPaisa.getText().toString().trim().equals("")){
            etTotalEasyPaisa.setText("0");
        }
        Button addAmount = view.findViewById(R.id.btnAdd);
        addAmount.setVisibility(View.GONE);

        final CheckBox checkboxAgree = view.findViewById(R.id.checkboxAgree);
        checkboxAgree.setVisibility(View.GONE);
        checkboxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (checkboxAgree.isChecked()) {

                    addAmount.setVisibility(View.VISIBLE);
                    addAmount.setBackgroundResource(R.drawable.bg_paid);

                    etEasyPaisa.setFocusable(false);

                    String totalAmount = etTotalEasyPaisa.getText().toString();
                    String amountEntered = etEasyPaisa.getText().toString();
                    // Preview only, as in addUBLAmount; the stored total is untouched until Add.
                    int sum = Integer.parseInt(totalAmount) + Integer.parseInt(amountEntered);
                    etTotalEasyPaisa.setText(Integer.toString(sum));

                } else {
                    addAmount.setVisibility(View.GONE);
                    addAmount.setBackgroundResource(R.drawable.bg_update);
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
                if (TextUtils.isEmpty(etEasyPaisa.getText().toString())){
                    checkboxAgree.setVisibility(View.GONE);
                }else{
                    checkboxAgree.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        addAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same UBL total as the plain path, followed by the move to the left node.
                Students_Activity_Fee2020_Male.addToTotal(databaseUBL.child("totalUBL"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();

                openCardLeft(id);
            }
        });
        // A failed read leaves the field at 0, as with the other accounts.
        databaseUBL.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot ds : dataSnapshot.getChildren()) {

                    String total = dataSnapshot.child("totalUBL").getValue(String.class);
                    etTotalEasyPaisa.setText(total);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    /**
     * HBL left-and-paid variant; Add adds to totalHBL and ends in openCardLeft.
     */
    public void addHBLAmountLeftPaid(final String id){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.add_hbl_payment, null);
        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.show();

        final EditText etEasyPaisa = (EditText) view.findViewById(R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa = (EditText) view.findViewById(R.id.etTotalEasyPaisa);
        if (etTotalEasyPaisa.getText().toString().trim().equals("")){
            etTotalEasyPaisa.setText("0");
        }
        Button addAmount = view.findViewById(R.id.btnAdd);
        addAmount.setVisibility(View.GONE);

        final CheckBox checkboxAgree = view.findViewById(R.id.checkboxAgree);
        checkboxAgree.setVisibility(View.GONE);
        checkboxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (checkboxAgree.isChecked()) {

                    addAmount.setVisibility(View.VISIBLE);
                    addAmount.setBackgroundResource(R.drawable.bg_paid);

                    etEasyPaisa.setFocusable(false);

                    String totalAmount = etTotalEasyPaisa.getText().toString();
                    String amountEntered = etEasyPaisa.getText().toString();
                    // Example: a total of 800 and an amount of 1200 preview 2000.
                    int sum = Integer.parseInt(totalAmount) + Integer.parseInt(amountEntered);
                    etTotalEasyPaisa.setText(Integer.toString(sum));

                } else {
                    addAmount.setVisibility(View.GONE);
                    addAmount.setBackgroundResource(R.drawable.bg_update);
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
                if (TextUtils.isEmpty(etEasyPaisa.getText().toString())){
                    checkboxAgree.setVisibility(View.GONE);
                }else{
                    checkboxAgree.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        addAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed amount goes to totalHBL; the record then moves to the left node after
                // 2000 ms.
                Students_Activity_Fee2020_Male.addToTotal(databaseHBL.child("totalHBL"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();

                openCardLeft(id);
            }
        });
        // Fills the HBL total once; later changes to that node do not update the open dialog.
        databaseHBL.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot ds : dataSnapshot.getChildren()) {

                    String total = dataSnapshot.child("totalHBL").getValue(String.class);
                    etTotalEasyPaisa.setText(total);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    /**
     * HBL plain variant; Add adds to totalHBL and ends in openCard.
     */
    public void addHBLAmount(final String id){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.add_hbl_payment, null);
        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.show();

        final EditText etEasyPaisa = (EditText) view.findViewById(R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa = (EditText) view.findViewById(R.id.etTotalEasyPaisa);
        if (etTotalEasyPaisa.getText().toString().trim().equals("")){
            etTotalEasyPaisa.setText("0");
        }
        Button addAmount = view.findViewById(R.id.btnAdd);
        addAmount.setVisibility(View.GONE);

        final CheckBox checkboxAgree = view.findViewById(R.id.checkboxAgree);
        checkboxAgree.setVisibility(View.GONE);
        checkboxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (checkboxAgree.isChecked()) {

                    addAmount.setVisibility(View.VISIBLE);
                    addAmount.setBackgroundResource(R.drawable.bg_paid);

                    etEasyPaisa.setFocusable(false);

                    String totalAmount = etTotalEasyPaisa.getText().toString();
                    String amountEntered = etEasyPaisa.getText().toString();
                    // Same preview rule as the other accounts; nothing is written on ticking.
                    int sum = Integer.parseInt(totalAmount) + Integer.parseInt(amountEntered);
                    etTotalEasyPaisa.setText(Integer.toString(sum));

                } else {
                    addAmount.setVisibility(View.GONE);
                    addAmount.setBackgroundResource(R.drawable.bg_update);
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
                if (TextUtils.isEmpty(etEasyPaisa.getText().toString())){
                    checkboxAgree.setVisibility(View.GONE);
                }else{
                    checkboxAgree.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        addAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the typed amount to totalHBL, then moves the record to the paid node after
                // 2000 ms.
                Students_Activity_Fee2020_Male.addToTotal(databaseHBL.child("totalHBL"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();

                openCard(id);
            }
        });
        // One-time read; the open dialog does not follow later changes to the HBL total.
        databaseHBL.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot ds : dataSnapshot.getChildren()) {

                    String total = dataSnapshot.child("totalHBL").getValue(String.class);
                    etTotalEasyPaisa.setText(total);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    /**
     * MCB left-and-paid variant; Add adds to totalMCB and ends in openCardLeft.
     */
    public void addMCBAmountLeftPaid(final String id){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.add_mcb_payment, null);
        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.show();

        final EditText etEasyPaisa = (EditText) view.findViewById(R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa = (EditText) view.findViewById(R.id.etTotalEasyPaisa);
        if (etTotalEasyPaisa.getText().toString().trim().equals("")){
            etTotalEasyPaisa.setText("0");
        }
        Button addAmount = view.findViewById(R.id.btnAdd);
        addAmount.setVisibility(View.GONE);

        final CheckBox checkboxAgree = view.findViewById(R.id.checkboxAgree);
        checkboxAgree.setVisibility(View.GONE);
        checkboxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (checkboxAgree.isChecked()) {

                    addAmount.setVisibility(View.VISIBLE);
                    addAmount.setBackgroundResource(R.drawable.bg_paid);

                    etEasyPaisa.setFocusable(false);

                    String totalAmount = etTotalEasyPaisa.getText().toString();
                    String amountEntered = etEasyPaisa.getText().toString();
                    // Sums use int: a preview whose total passes 2147483647 wraps to a negative
                    // number, and text beyond that range makes parseInt throw.
                    int sum = Integer.parseInt(totalAmount) + Integer.parseInt(amountEntered);
                    etTotalEasyPaisa.setText(Integer.toString(sum));

                } else {
                    addAmount.setVisibility(View.GONE);
                    addAmount.setBackgroundResource(R.drawable.bg_update);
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
                if (TextUtils.isEmpty(etEasyPaisa.getText().toString())){
                    checkboxAgree.setVisibility(View.GONE);
                }else{
                    checkboxAgree.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        addAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed amount goes to totalMCB before the record moves to the left node.
                Students_Activity_Fee2020_Male.addToTotal(databaseMCB.child("totalMCB"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();

                openCardLeft(id);
            }
        });
        // A failed read leaves the field at 0, so the preview starts from 0.
        databaseMCB.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot ds : dataSnapshot.getChildren()) {

                    String total = dataSnapshot.child("totalMCB").getValue(String.class);
                    etTotalEasyPaisa.setText(total);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    /**
     * MCB plain variant; Add adds to totalMCB and ends in openCard.
     */
    public void addMCBAmount(final String id){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.add_mcb_payment, null);
        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.show();

        final EditText etEasyPaisa = (EditText) view.findViewById(R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa = (EditText) view.findViewById(R.id.etTotalEasyPaisa);
        if (etTotalEasyPaisa.getText().toString().trim().equals("")){
            etTotalEasyPaisa.setText("0");
        }
        Button addAmount = view.findViewById(R.id.btnAdd);
        addAmount.setVisibility(View.GONE);

        final CheckBox checkboxAgree = view.findViewById(R.id.checkboxAgree);
        checkboxAgree.setVisibility(View.GONE);
        checkboxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (checkboxAgree.isChecked()) {

                    addAmount.setVisibility(View.VISIBLE);
                    addAmount.setBackgroundResource(R.drawable.bg_paid);

                    etEasyPaisa.setFocusable(false);

                    String totalAmount = etTotalEasyPaisa.getText().toString();
                    String amountEntered = etEasyPaisa.getText().toString();
                    // Example: a total of 5000 and an amount of 750 preview 5750.
                    int sum = Integer.parseInt(totalAmount) + Integer.parseInt(amountEntered);
                    etTotalEasyPaisa.setText(Integer.toString(sum));

                } else {
                    addAmount.setVisibility(View.GONE);
                    addAmount.setBackgroundResource(R.drawable.bg_update);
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
                if (TextUtils.isEmpty(etEasyPaisa.getText().toString())){
                    checkboxAgree.setVisibility(View.GONE);
                }else{
                    checkboxAgree.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        addAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the typed amount to totalMCB, then moves the record to the paid node.
                Students_Activity_Fee2020_Male.addToTotal(databaseMCB.child("totalMCB"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();

                openCard(id);
            }
        });
        // One-time fill of the MCB total; later changes to that node are not shown.
        databaseMCB.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot ds : dataSnapshot.getChildren()) {

                    String total = dataSnapshot.child("totalMCB").getValue(String.class);
                    etTotalEasyPaisa.setText(total);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }

    /**
     * Two-way prompt: Paid goes to the account chooser for a plain payment; Left skips payment and
     * shows the delete confirmation, whose OK removes the due record without copying it anywhere.
     */
    public void paidOrNot(final String id){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.left_alert_dialog,
                null);
        builder.setView(view);
        // Assigns the shared field, so this prompt is what the Paid and Left buttons dismiss.
        alertDialog = builder.create();
        alertDialog.show();

        Button paid = view.findViewById(R.id.PaidBtn);
        Button left = view.findViewById(R.id.LeftBtn);

        paid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // choosePayment opens its own local dialog, so the alertDialog field still points
                // at this prompt when it is dismissed next.
                choosePayment(id);
                alertDialog.dismiss();
            }
        });
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same confirmation as the edit dialog's delete button: OK removes the due record;
                // back or an outside tap keeps it.
                prettyDialog(id).setTitle("Delete Successfully").setCancelable(true);
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Copies the record to the paid node after 2000 ms. The field values are read when the
     * Runnable runs, not when the payment was confirmed. They come from whichever dialog last
     * bound etStudentName and the other shared EditText fields. The paid copy gets a fresh push
     * key, so its stored id differs from studentId. studentId is only used to delete the due
     * record right after the copy is written.
     */
    private void openCard(final String studentId){
        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
              final String studentName = etStudentName.getText().toString().trim();
                final String courseName = etCourseName.getText().toString().trim();
                final String startDate = etStartDate.getText().toString().trim();
                final String paidDate = etPaidDate.getText().toString().trim();
                final String totalFee = etTotalFee.getText().toString().trim();
                final String discountFee = etDiscountFee.getText().toString().trim();
                final String mobileNumber = etMobileNumber.getText().toString().trim();

                String id = databasePaid.push().getKey();

                Dues dues = new Dues(id, studentName, courseName, startDate, paidDate, totalFee, discountFee,
                        mobileNumber);

                        // The due record is removed right after this write, before the card.
                        databasePaid.child(id).setValue(dues);
                Toast.makeText(Due_Pak_Female.this, "Successfully Paid", Toast.LENGTH_LONG).show();
                deleteRef(studentId);
                prettyDialog(studentId);

            }
        },2000);

    }

    /**
     * Builds a new adapter on every start, bound to the due node and mapped to Dues by property
     * name, so stored keys must match Dues' properties. Listening begins here and ends in onStop.
     */
    @Override
    public void onStart(){
        super.onStart();

        // The query is the whole due node, with no ordering or limit, so every child becomes a row
        // in key order.
        FirebaseRecyclerOptions<Dues> options = new FirebaseRecyclerOptions.Builder<Dues>().setQuery(databaseDue,Dues.class)
                .build();

        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Dues, BlogViewHolder>(options) {
            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                // Keeps the inflated row in mView as well as returning its holder.
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dues_listview_female,parent,false);
                return new BlogViewHolder(mView);



            }

            // Called for each visible row, and again when a row is recycled; the listeners are
            // replaced each time, so they always carry the current record.
            @Override
            protected void onBindViewHolder(BlogViewHolder holder, int position, final Dues model) {


                // The actual node key, used by the long press; the buttons below pass
                // model.getStudentId() instead, so those two paths reach the same node only while
                // the stored id equals the key.
                final String myKeyItem = getRef(position).getKey();

                // setDetails receives the id, but the row shows only the seven text values.
                holder.setDetails(model.getStudentId(), model.getStudentName(), model.getStudentCourse(),
                        model.getStartDate(),model.getPaidDate(),model.getTotalFee(),model.getDiscountFee(),model.getMobileNo());


                // A long press goes straight to the confirmation, whose OK deletes the record;
                // back or an outside tap keeps it.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                            prettyDialog(myKeyItem).setTitle("Delete Successfully").setCancelable(true);
                        return true;
                    }
                });


                // Both row buttons open the same edit dialog with the same values; paid or left is
                // chosen inside it.
                holder.clickToPaid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showUpdatedialog(
                                model.getStudentId(),
                                model.getStudentName(),
                                model.getStudentCourse(),
                                model.getStartDate(),
                                model.getPaidDate(),
                                model.getTotalFee(),
                                model.getDiscountFee(),
                                model.getMobileNo());
                    }
                });
                holder.clickToLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showUpdatedialog(
                                model.getStudentId(),
                                model.getStudentName(),
                                model.getStudentCourse(),
                                model.getStartDate(),
                                model.getPaidDate(),
                                model.getTotalFee(),
                                model.getDiscountFee(),
                                model.getMobileNo());
                    }
                });
            }
        };
        firebaseRecyclerAdapter.startListening();
        // Attaching after startListening replaces any adapter from an earlier start.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop(){
        super.onStop();
        // Stops the adapter's database listener while the screen is hidden; onStart builds a new
        // one on return.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Drops every pending Runnable on cardHandler, so a move still inside its 2000 ms wait
        // does not run after the activity is gone.
        cardHandler.removeCallbacksAndMessages(null);
        // Detaches the count listener attached in onCreate.
        databaseDue.removeEventListener(countListener);
        super.onDestroy();
    }

    /**
     * Holds one row's views; the two buttons get their click listeners in onBindViewHolder each
     * time the row is bound.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder{
        Button clickToPaid,clickToLeft;
        TextView v,tvListStudentName,tvListCourseName,tvListStartDate,tvListPaidDate,tvListTotalFee,
                tvListDiscountFee,tvListWhatsapp;

        /**
         * Caches the row's labels and both buttons once per inflated row.
         */
        public BlogViewHolder(View itemView) {
            super(itemView);



            tvListStudentName = itemView.findViewById(R.id.tvListStudentName);
            tvListCourseName = itemView.findViewById(R.id.tvListCourseName);
            tvListStartDate = itemView.findViewById(R.id.tvListStartDate);
            tvListPaidDate = itemView.findViewById(R.id.tvListPaidDate);
            tvListTotalFee = itemView.findViewById(R.id.tvListTotalFee);
            tvListDiscountFee = itemView.findViewById(R.id.tvListDiscountFee);
            tvListWhatsapp = itemView.findViewById(R.id.tvListWhatsApp);
            clickToPaid = itemView.findViewById(R.id.PaidBtn);
            clickToLeft = itemView.findViewById(R.id.LeftBtn);




        }

        public void setDetails(String id, String studentName, String courseName,String startDate,String paidDate,
                               String totalFee, String discountFee,String mobileNumber){


            // Each label is looked up again through itemView and assigned to v rather than taken
            // from the fields cached in the constructor; v ends up holding the last label.
            v = itemView.findViewById(R.id.tvListStudentName);
            v.setText(studentName);



            v = itemView.findViewById(R.id.tvListCourseName);
            v.setText(courseName);



            v = itemView.findViewById ( R.id.tvListStartDate );
            v.setText(startDate);


            v=itemView.findViewById(R.id.tvListPaidDate);
            v.setText(paidDate);

            v=itemView.findViewById(R.id.tvListTotalFee);
            v.setText(totalFee);

            v=itemView.findViewById(R.id.tvListDiscountFee);
            v.setText(discountFee);

            // The mobile number is shown in the tvListWhatsApp label.
            v=itemView.findViewById(R.id.tvListWhatsApp);
            v.setText(mobileNumber);
        }



    }
}
