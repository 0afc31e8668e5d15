/*
 * Shows the due fee records stored under the "OFCDueFemale" node as a newest-first list with a
 * live count. Each record can be added, edited, deleted, messaged, or moved to "OFCPaidFemale" or
 * "OFCLeftFemale". A row opens showUpdatedialog. A paid move runs a payment chooser and then an
 * amount dialog, whose Add passes an account child and the typed text to addToTotal; two seconds
 * later the record is copied and the due entry is removed. The edit fields are shared activity
 * state: each add or update dialog repoints them, and the delayed copies read them when they run.
 */
package com.zu.feedepartments.feedepartmentzu.out_country_female_fees;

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
import java.util.Map;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

public class Due_OFC_Female extends AppCompatActivity {
    /**
     * Reference to the "Total BarodaAmount" node. In this class only addEasyPaisaAmount reads it,
     * and it passes the node's "totalBaroda" child to addToTotal.
     */
    private DatabaseReference databaseBaroda;

    /**
     * These edit fields are shared across dialogs. addStudent and showUpdatedialog point them at
     * the views of the dialog they inflate. updateDues, SendwhatsApp, LeftAndNotPaid, openCard and
     * openCardLeft read whatever views the fields last pointed at. A dismissed dialog's views keep
     * their text, so a delayed copy still sees the student that was opened, unless another add or
     * update dialog reassigns the fields first.
     */
    private EditText etStudentName;
    private EditText etCourseName;
    private EditText etStartDate;
    private EditText etPaidDate;
    private EditText etTotalFee;
    private EditText etDiscountFee;
    private EditText etMobileNumber;
    private ArrayList<Dues> arrayList;


    /**
     * Holds the dialog most recently built by an amount dialog method or by paidOrNot; each of
     * those calls overwrites it. Listeners inside those dialogs call dismiss on this field when
     * they run, so they act on whichever of those dialogs was created last.
     */
    AlertDialog alertDialog;

    //total account
    private DatabaseReference databaseHBL;
    /**
     * Each account ref is read once when its amount dialog opens. One named child of each is
     * handed to addToTotal on Add: "totalUBL" under databaseUBL, "totalHBL" under databaseHBL and
     * "totalMCB" under databaseMCB.
     */
    private DatabaseReference databaseUBL;
    private DatabaseReference databaseMCB;
    private DatabaseReference databaseEasyPaisa;
    private DatabaseReference databaseJazzCash;


    /**
     * Destination for students moved out of the due list as left. The LeftAndNotPaid button and
     * openCardLeft write here, each under a fresh push key.
     */
    private DatabaseReference databaseLeft;
    /**
     * Source of the visible list and of the count. Entries here are removed only through deleteRef
     * and edited in place only by updateDues.
     */
    DatabaseReference databaseDue;

    /**
     * Destination for students moved out as paid. Only openCard writes here, under a fresh push
     * key.
     */
    DatabaseReference databasePaid;

    View mView;
    private RecyclerView mBloglist;
    private LinearLayoutManager mLayoutManager;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;

    List<Dues> blogList;

    ImageView pyaraGumbad;
    TextView tvDepartmentCount;
    /**
     * Last child count of databaseDue as delivered by countListener. It stays 0 until the first
     * snapshot arrives.
     */
    int departmenCount = 0;
    /**
     * Kept so onDestroy can detach the same listener instance that onCreate attached to
     * databaseDue.
     */
    private ValueEventListener countListener;
    /**
     * Created with no looper argument, so it posts to the thread that constructs the activity. It
     * runs every two-second delay in this class, and onDestroy clears its queue.
     */
    private final Handler cardHandler = new Handler();


    /**
     * Sets up the node refs, the list layout and a live child count. The adapter itself is built
     * in onStart, which runs after this method, so the list fills only once onStart has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_due__pak__female);

        databaseDue = FirebaseDatabase.getInstance().getReference("OFCDueFemale");

        databasePaid = FirebaseDatabase.getInstance().getReference("OFCPaidFemale");

        databaseLeft = FirebaseDatabase.getInstance().getReference("OFCLeftFemale");

        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");

        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");

        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");

        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");

        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");

        databaseBaroda = FirebaseDatabase.getInstance().getReference("Total BarodaAmount");

        mBloglist = findViewById (R.id.blog_list);
        // Fixed size tells the RecyclerView that its own size does not depend on its items, so
        // inserts and removals coming from the listener don't make it remeasure itself.
        mBloglist.setHasFixedSize (true);
        mBloglist.setLayoutManager (new LinearLayoutManager (this));


        // This second manager replaces the one set just above, so only the reversed layout takes
        // effect. With reverse layout the adapter's last item sits at the top. The query orders
        // children by push key, and push keys sort by creation time, so the most recently added
        // due entry is shown first.
        mLayoutManager = new LinearLayoutManager (this);

        //LinearLayoutManager provides us the functionality to reverse the sort order in which elements are displayed in the RecyclerView.
        // It can be done by calling setReverseLayout and passing in true.
        mLayoutManager.setReverseLayout (true);
        //LinearLayoutManager also allows us to display the latest content first, to do this you simply have to call the setStackFromEnd method and pass it true.
        mLayoutManager.setStackFromEnd (true);
        mBloglist.setLayoutManager (mLayoutManager);

        // firebaseRecyclerAdapter is still null on first creation, so this sets no data. onStart
        // builds the adapter and sets it again.
        mBloglist.setAdapter (firebaseRecyclerAdapter);

        blogList = new ArrayList<> ();

        //offline data available
        databaseDue.keepSynced (true);

        arrayList = new ArrayList<> ();

        // Final so the anonymous listener below can capture it and update it on every change.
        final TextView tvCount = findViewById (R.id.tvTotalItem);

        // Keeps tvCount equal to the number of children under databaseDue. The listener fires once
        // with the current data and again on every change, including this screen's own adds, moves
        // and deletes. The keepSynced call above keeps a local copy of the node, so counts can
        // come from the cache while offline.
        databaseDue.addValueEventListener (countListener = new ValueEventListener () {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                if (dataSnapshot.exists ()) {
                    // getChildrenCount returns a long, and the cast to int keeps the exact value
                    // for any count up to Integer.MAX_VALUE.
                    departmenCount = (int) dataSnapshot.getChildrenCount ();
                    tvCount.setText (Integer.toString (departmenCount));

                } else {

                    // A missing node means there are no due entries, so the label shows 0.
                    // departmenCount keeps its previous value in this case.
                    tvCount.setText ("0");
                }
            }

            // Read failures are ignored here, so the label keeps its last count.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


    }

    /**
     * Opens the add dialog, checks the seven fields in order, and writes one new entry under
     * databaseDue with a fresh push key. A failed check leaves the dialog open so the field can be
     * corrected.
     */
    public void addStudent(View view) {

        final AlertDialog.Builder builder = new AlertDialog.Builder (this);
        View dialogView = getLayoutInflater ().inflate (R.layout.add_student_due_dialog, null);
        builder.setView (dialogView);
        builder.setTitle ("Add Student");
        final AlertDialog alertDialog = builder.create ();
        alertDialog.show ();

        // Points the shared edit fields at this dialog's views, replacing any update dialog views
        // they held before.
        etStudentName = dialogView.findViewById (R.id.etStudentName);
        etStartDate = dialogView.findViewById (R.id.etStartDate);
        etPaidDate = dialogView.findViewById (R.id.etPaidDate);

        etTotalFee = dialogView.findViewById (R.id.etTotalFee);
        etDiscountFee = dialogView.findViewById (R.id.etDiscountfee);
        etMobileNumber = dialogView.findViewById (R.id.etMobielNumber);

        // Each name here has a matching fee branch in onTextChanged below. A course added here
        // without a branch there leaves the total fee untouched when it is picked.
        String[] courses = {"Madani Qaida", "Nazira Quran", "Hifz-e-Quran", "Dars-e-Nizami", "Arabic Grammar",
                "Bahar-e-Shariat", "Aqaid-o-Fiqah", "Tasawuf Course", "Imamat Course", "Farz Uloom", "Tafsir Quran",
                "Tarjuma Tul Quran", "Shariat Course", "Namaz Course", "Taharat Course", "Ramadhan Course", "Zakat Course",
                "Qurbani K Ahkam", "Hajj Course", "Umrah Course", "Sunnat Nikah Course", "Tajheez Takfeen",
                "Fatawa Rizwiyah", "Qiraat Course", "Naat Course", "Urdu Course"};

        ArrayAdapter<String> adapter = new ArrayAdapter<> (this, R.layout.checked_tv, courses);
        // A local that shadows the etCourseName field, so this dialog does not reassign the shared
        // course field.
        final AutoCompleteTextView etCourseName = dialogView.findViewById (R.id.etCourseName);
        etCourseName.setThreshold (1);//will start working from first character
        etCourseName.setAdapter (adapter);//setting the adapter data into the AutoCompleteTextView
        etCourseName.addTextChangedListener (new TextWatcher () {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Compares the whole course text on every edit, so a fee is set only when the text
            // exactly matches one course name. For example, choosing "Hifz-e-Quran" sets the total
            // fee to "40$", while a partly typed or misspelled name leaves the existing total. The
            // fee is written as text with a dollar sign, so the stored total is a string.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // setting course fee with course name automatic
                if (etCourseName.getText ().toString ().equals ("Madani Qaida")) {
                    etTotalFee.setText ("30$");
                } else if (etCourseName.getText ().toString ().equals ("Nazira Quran")) {
                    etTotalFee.setText ("30$");
                } else if (etCourseName.getText ().toString ().equals ("Hifz-e-Quran")) {
                    etTotalFee.setText ("40$");
                } else if (etCourseName.getText ().toString ().equals ("Dars-e-Nizami")) {
                    etTotalFee.setText ("45$");
                } else if (etCourseName.getText ().toString ().equals ("Arabic Grammar")) {
                    etTotalFee.setText ("40$");
                } else if (etCourseName.getText ().toString ().equals ("Bahar-e-Shariat")) {
                    etTotalFee.setText ("30$");
                } else if (etCourseName.getText ().toString ().equals ("Aqaid-o-Fiqah")) {
                    etTotalFee.setText ("30$");
                } else if (etCourseName.getText ().toString ().equals ("Tasawuf Course")) {
                    etTotalFee.setText ("30$");
                } else if (etCourseName.getText ().toString ().equals ("Imamat Course")) {
                    etTotalFee.setText ("30$");
                } else if (etCourseName.getText ().toString ().equals ("Farz Uloom")) {
                    etTotalFee.setText ("30$");
                } else if (etCourseName.getText ().toString ().equals ("Tafsir Quran")) {
                    etTotalFee.setText ("40$");
                } else if (etCourseName.getText ().toString ().equals ("Tarjuma Tul Quran")) {
                    etTotalFee.setText ("35$");
                } else if (etCourseName.getText ().toString ().equals ("Shariat Course")) {
                    etTotalFee.setText ("30$");
                } else if (etCourseName.getText ().toString ().equals ("Namaz Course")) {
                    etTotalFee.setText ("30$");
                } else if (etCourseName.getText ().toString ().equals ("Taharat Course")) {
                    etTotalFee.setText ("30$");
                } else if (etCourseName.getText ().toString ().equals ("Ramadhan Course")) {
                    etTotalFee.setText ("30$");
                } else if (etCourseName.getText ().toString ().equals ("Zakat Course")) {
                    etTotalFee.setText ("30$");
                } else if (etCourseName.getText ().toString ().equals ("Qurbani K Ahkam")) {
                    etTotalFee.setText ("30$");
                } else if (etCourseName.getText ().toString ().equals ("Hajj Course")) {
                    etTotalFee.setText ("30$");
                } else if (etCourseName.getText ().toString ().equals ("Umrah Course")) {
                    etTotalFee.setText ("30$");
                } else if (etCourseName.getText ().toString ().equals ("Sunnat Nikah Course")) {
                    etTotalFee.setText ("30$");
                } else if (etCourseName.getText ().toString ().equals ("Tajheez Takfeen")) {
                    etTotalFee.setText ("30$");
                } else if (etCourseName.getText ().toString ().equals ("Fatawa Rizwiyah")) {
                    etTotalFee.setText ("30$");
                } else if (etCourseName.getText ().toString ().equals ("Qiraat Course")) {
                    etTotalFee.setText ("45$");
                } else if (etCourseName.getText ().toString ().equals ("Naat Course")) {
                    etTotalFee.setText ("45$");
                } else if (etCourseName.getText ().toString ().equals ("Urdu Course")) {
                    etTotalFee.setText ("40$");
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        final ImageView addButton = (ImageView) dialogView.findViewById (R.id.add);
        ImageView cancel = (ImageView) dialogView.findViewById (R.id.cancel);
        cancel.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog without writing anything, and the dismiss listener then
                // releases the error sound.
                alertDialog.dismiss ();
            }
        });
        // MediaPlayer.create returns null if the sound cannot be created, which is why
        // releaseOnDismiss checks for null. Tying release to dismissal frees the player however
        // the dialog closes.
        final MediaPlayer error = MediaPlayer.create (this, R.raw.error);
        releaseOnDismiss (alertDialog, error);

        addButton.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {

                // Each value is trimmed before the blank check, so a field holding only spaces
                // counts as blank.
                String student = etStudentName.getText ().toString ().trim ();
                String course = etCourseName.getText ().toString ().trim ();
                String start = etStartDate.getText ().toString ().trim ();
                String paid = etPaidDate.getText ().toString ().trim ();
                String total = etTotalFee.getText ().toString ().trim ();
                String discount = etDiscountFee.getText ().toString ().trim ();
                String mobile = etMobileNumber.getText ().toString ().trim ();

                // Fields are checked in order, and the first blank one stops the add and gets the
                // error mark and the shake.
                if (TextUtils.isEmpty (student)) {
                    // The order is name, course, start date, paid date, total fee, discount,
                    // mobile. Only the first blank field gets marked, so a second blank field is
                    // flagged only on the next press.
                    etStudentName.setError ("This fields can't be blank");
                    etStudentName.startAnimation (shakeError ());
                    //playing sound of error
                    error.start ();
                    return;
                } else if (TextUtils.isEmpty (course)) {
                    etCourseName.setError ("This fields can't be blank");
                    etCourseName.startAnimation (shakeError ());
                    //playing sound of error
                    error.start ();
                    return;
                } else if (TextUtils.isEmpty (start)) {
                    etStartDate.setError ("This fields can't be blank");
                    etStartDate.startAnimation (shakeError ());
                    //playing sound of error
                    error.start ();
                    return;

                } else if (TextUtils.isEmpty (paid)) {
                    etPaidDate.setError ("This fields can't be blank");
                    etPaidDate.startAnimation (shakeError ());
                    //playing sound of error
                    error.start ();
                    return;
                } else if (TextUtils.isEmpty (total)) {
                    etTotalFee.setError ("This fields can't be blank");
                    etTotalFee.startAnimation (shakeError ());
                    //playing sound of error
                    error.start ();
                    return;

                } else if (TextUtils.isEmpty (discount)) {
                    etDiscountFee.setError ("This fields can't be blank");
                    etDiscountFee.startAnimation (shakeError ());
                    //playing sound of error
                    error.start ();
                    return;
                } else if (TextUtils.isEmpty (mobile)) {
                    etMobileNumber.setError ("This fields can't be blank");
                    etMobileNumber.startAnimation (shakeError ());
                    //playing sound of error
                    error.start ();
                    return;

                }

                // push().getKey() makes a unique, time-ordered key on the device without a network
                // round trip. The same key becomes the child name and is passed into the record.
                // showUpdatedialog later uses the record's id as the child path, so the two must
                // match. setValue is asynchronous, and the toast appears without waiting for it.
                if (!TextUtils.isEmpty (student)) {
                    String id = databaseDue.push ().getKey ();
                    Dues dues = new Dues (id, student, course, start, paid, total, discount, mobile);
                    databaseDue.child (id).setValue (dues);

                    //message
                    Toast.makeText (Due_OFC_Female.this, "Student Added", Toast.LENGTH_LONG).show ();

                } else {
                    //message
                    Toast.makeText (Due_OFC_Female.this, "You should enter a name", Toast.LENGTH_LONG).show ();
                }

                // Reached only after every field has passed the check, so a failed check keeps the
                // dialog and its input open.
                alertDialog.dismiss ();

            }
        });
    }

    /**
     * Returns a new animation on each call. CycleInterpolator(7) maps progress p to sin(2π·7·p),
     * so over 500 ms the view swings between −10 and +10 pixels on x seven times, about 71 ms per
     * swing.
     */
    public TranslateAnimation shakeError() {

        TranslateAnimation shake = new TranslateAnimation (0, 10, 0, 0);
        //duration of animation...
        shake.setDuration (500);

        //number of shake cycles...
        shake.setInterpolator (new CycleInterpolator (7));
        return shake;
    }

    /**
     * Releases the player when the dialog closes by any route; the null check covers a failed
     * MediaPlayer.create. It replaces any dismiss listener already set on that dialog.
     */
    private void releaseOnDismiss(AlertDialog dialog, final MediaPlayer player) {
        dialog.setOnDismissListener (new DialogInterface.OnDismissListener () {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (player != null) {
                    player.release ();
                }
            }
        });
    }

    //updating the student...
    private void showUpdatedialog(final String studentid, String studentName, String studentCourse, String startDate, String paidDate,
                                  String TotalFee, String DiscountFee, String MobileNo) {

        // Opens the edit dialog for one due entry, prefilled from the row's record. studentid is
        // the record's stored id and the child path that every button here acts on. The other
        // arguments only supply the starting text of the shared edit fields.
        final AlertDialog.Builder builder = new AlertDialog.Builder (this);

        final View view = getLayoutInflater ().inflate (R.layout.update_due_female_dialog, null);
        builder.setView (view);
        builder.setTitle ("Updating student" + '\n' + studentName);

        final AlertDialog alertDialog = builder.create ();
        alertDialog.show ();

        // Repoints the shared fields at this dialog's views. updateDues, SendwhatsApp and the
        // delayed copies read from these views, even after this dialog is dismissed.
        etStudentName = view.findViewById (R.id.etStudentName);
        etCourseName = view.findViewById (R.id.etCourseName);
        etStartDate = view.findViewById (R.id.etStartDate);
        etPaidDate = view.findViewById (R.id.etPaidDate);
        etTotalFee = view.findViewById (R.id.etTotalFee);
        etDiscountFee = view.findViewById (R.id.etDiscountfee);
        etMobileNumber = view.findViewById (R.id.etMobielNumber);

        etStudentName.setText (studentName);
        etCourseName.setText (studentCourse);
        etStartDate.setText (startDate);
        etPaidDate.setText (paidDate);
        etTotalFee.setText (TotalFee);
        etDiscountFee.setText (DiscountFee);
        etMobileNumber.setText (MobileNo);


        final MediaPlayer error = MediaPlayer.create (this, R.raw.error);
        releaseOnDismiss (alertDialog, error);

        Button paid = view.findViewById (R.id.PaidBtn);
        final Button update = view.findViewById (R.id.update);
        Button delete = view.findViewById (R.id.delete);

        ImageButton whatsApp = view.findViewById (R.id.whatsApp);
        whatsApp.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                // Uses the number currently in the shared mobile field, so an edit typed in this
                // dialog is used even though it has not been saved.
                SendwhatsApp ();
                alertDialog.dismiss ();
            }
        });

        Button LeftAndPaid = view.findViewById (R.id.LeftAndPaid);
        Button LeftAndNotPaid = view.findViewById (R.id.LeftAndNotPaid);

        LeftAndPaid.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                // Closes the edit dialog at once, but the shared fields still reference its views.
                // The payment chooser opens two seconds later, and the record is copied from those
                // views only after an amount is added.
                alertDialog.dismiss ();

                //starting a delay before choosing the payment...
                cardHandler.postDelayed (new Runnable () {
                    @Override
                    public void run() {
                        choosePaymentLeftAndPaid (studentid);
                    }
                }, 2000); //after 2 seconds
            }
        });

        LeftAndNotPaid.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {

                //getting values
                String StudentName = etStudentName.getText ().toString ().trim ();
                String CourseName = etCourseName.getText ().toString ().trim ();
                String StartDate = etStartDate.getText ().toString ().trim ();
                String PaidDate = etPaidDate.getText ().toString ().trim ();
                String TotalFee = etTotalFee.getText ().toString ().trim ();
                String DiscountFee = etDiscountFee.getText ().toString ().trim ();
                String MobileNo = etMobileNumber.getText ().toString ().trim ();

                // Add the student to the left list
                String id = databaseLeft.push ().getKey ();

                // Unlike openCardLeft, this copies the record at once with no payment step. The
                // copy gets a new push key in databaseLeft, so its id differs from the due id.
                Dues dues = new Dues (id, StudentName, CourseName, StartDate, PaidDate, TotalFee, DiscountFee, MobileNo);
                databaseLeft.child (id).setValue (dues);

                //message
                Toast.makeText (Due_OFC_Female.this, "Send to left Successfully", Toast.LENGTH_LONG).show ();

                alertDialog.dismiss ();

                // The due id is removed here, before the card shows, so this student's due entry
                // goes with the move.
                deleteRef (studentid);
                prettyDialog (studentid);

            }
        });


        paid.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {

                // Nothing is written here. The record moves only after choosePayment leads to an
                // amount dialog whose Add is pressed, which calls openCard.
                alertDialog.dismiss ();

                choosePayment (studentid);
            }
        });

        update.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                // updateDues reads the shared fields, which at this point are this dialog's views,
                // so it saves the text as edited here. The values are read before the dialog is
                // dismissed.
                updateDues (studentid);

                alertDialog.dismiss ();

            }
        });

        delete.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                // The due entry is only removed once OK is pressed in prettyDialog.
                prettyDialog (studentid).setTitle ("Delete Successfully").setCancelable (true);
                alertDialog.dismiss ();
            }
        });
    }

    /**
     * Opens a chat with the number in the shared mobile field and a fixed reminder message,
     * through an ACTION_VIEW intent on the send URL. setPackage limits the intent to one app. If
     * that package is not installed, startActivity throws ActivityNotFoundException and no other
     * app is offered.
     */
    public void SendwhatsApp() {


        String toNumber = "" + etMobileNumber.getText ().toString (); // mobile phone number with country code, without +Sign or leading zeros.
        etMobileNumber.setText (toNumber);
        // The action passed to the constructor is replaced by ACTION_VIEW on the next call, so the
        // intent views the URI.
        Intent whatsappIntent = new Intent (Intent.ACTION_MAIN);
        whatsappIntent.setAction (Intent.ACTION_VIEW);
        whatsappIntent.setPackage ("com.whatsapp.w4b");
        whatsappIntent.setData (Uri.parse ("https://api.whatsapp.com/send?phone=" + toNumber + "&text=" +
                "Salam!" + " " + "\n " +
                "Please pay your fee at the time." + " \n " +
                "and send the slip" + " \n " +
                "\u062c\u0632\u0627\u06a9 \u0627\u0644\u0644\u06c1 \u062e\u06cc\u0631\u0627" + " \n " +
                "From" + " \n " + "*Fee Department*"));
        startActivity (whatsappIntent);
    }

    /**
     * Confirmation dialog whose OK button deletes the child of databaseDue under ID. On a delete,
     * nothing is removed until OK is pressed; a move has removed it already. The same "Paid
     * Successfully" text shows for every caller, including delete.
     */
    private PrettyDialog prettyDialog(final String ID) {

        // Each call builds a new card bound to the ID it was given, so its OK button removes
        // exactly that entry even if other cards are open.
        final PrettyDialog pDialog = new PrettyDialog (this);
        // Not cancelable, so the card after a move closes only through OK. The delete callers make
        // it cancelable, so back or an outside tap keeps the entry.
        pDialog.setCancelable (false);
        // The icon's callback is empty, so tapping the check mark neither closes the card nor
        // deletes anything.
        pDialog.setIcon (R.drawable.ic_check_circle_black_24dp, R.color.green, new PrettyDialogCallback () {
            @Override
            public void onClick() {
            }
        });
        pDialog.setTitle ("Paid Successfully");
        pDialog.setMessage ("Great! Click OK to Done");
        // OK is the card's only button and the only action in it that removes data. The toast text
        // is the same for moves and deletes.
        pDialog.addButton ("OK", R.color.pdlg_color_white, R.color.green, new PrettyDialogCallback () {
            @Override
            public void onClick() {
                //removing the due entry
                deleteRef (ID);
                Toast.makeText (Due_OFC_Female.this, "Delete Successfully", Toast.LENGTH_LONG).show ();

                pDialog.dismiss ();
            }
        });
        pDialog.show ();
        // Returned after show() so delete callers can chain setTitle and setCancelable onto the
        // visible card. setTitle returns the dialog, which is what allows the chaining.
        return pDialog;
    }

    //deleting due reference...
    private void deleteRef(String id) {
        //removing the due entry
        databaseDue.child (id).removeValue ();
    }

    /**
     * Shows the chooser with three account buttons for a plain payment. Each button opens the
     * matching amount dialog, whose Add ends in openCard. The chooser's dialog is a local, so
     * closing it here does not touch the shared alertDialog field.
     */
    private void choosePayment(final String id) {

        final AlertDialog.Builder builder = new AlertDialog.Builder (this);
        View view = getLayoutInflater ().inflate (R.layout.choose_payment_ofc, null);
        builder.setView (view);
        builder.setTitle ("Choose Fee Submitted");
        final AlertDialog alertDialog = builder.create ();
        alertDialog.show ();




        //calling all finding Id function
        Button ublBtn = view.findViewById (R.id.ublBtn);
        Button hblBtn = view.findViewById (R.id.hblBtn);
        Button mcbBtn = view.findViewById (R.id.mcbBtn);


        ublBtn.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {

                addUBLAmountPaid (id);

                alertDialog.dismiss ();

            }
        });

        hblBtn.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {

                addHBLAmount (id);
                alertDialog.dismiss ();

            }
        });

        mcbBtn.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {

                addMCBAmount (id);
                alertDialog.dismiss ();
            }
        });
    }

    /**
     * Uses the same chooser layout as choosePayment, but each button opens a LeftPaid amount
     * dialog. Its Add ends in openCardLeft, so the record is copied to databaseLeft instead of
     * databasePaid.
     */
    private void choosePaymentLeftAndPaid(final String id) {

        final AlertDialog.Builder builder = new AlertDialog.Builder (this);
        View view = getLayoutInflater ().inflate (R.layout.choose_payment_ofc, null);
        builder.setView (view);
        builder.setTitle ("Choose Fee Submitted");
        final AlertDialog alertDialog = builder.create ();
        alertDialog.show ();


        //calling all finding Id function
        Button ublBtn = view.findViewById (R.id.ublBtn);
        Button hblBtn = view.findViewById (R.id.hblBtn);
        Button mcbBtn = view.findViewById (R.id.mcbBtn);


        ublBtn.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {


                addUBLAmountLeftPaid (id);

                alertDialog.dismiss ();

            }
        });

        hblBtn.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {


                addHBLAmountLeftPaid (id);
                alertDialog.dismiss ();

            }
        });

        mcbBtn.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {

                addMCBAmountLeftPaid (id);
                alertDialog.dismiss ();
            }
        });
    }

    /**
     * Amount dialog for UBL in the paid flow. The user types an amount, ticks the checkbox to see
     * it added to the shown total, then presses Add. Add passes the account child and the typed
     * text to addToTotal, shows a toast and calls openCard with the due id. Unticking closes the
     * dialog without writing anything.
     */
    public void addUBLAmountPaid(final String id) {

        final AlertDialog.Builder builder = new AlertDialog.Builder (this);
        View view = getLayoutInflater ().inflate (R.layout.add_ubl_payment, null);
        builder.setView (view);
        alertDialog = builder.create ();
        alertDialog.show ();

        final EditText etEasyPaisa = view.findViewById (R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa = view.findViewById (R.id.etTotalEasyPaisa);
        // A freshly inflated field with no preset text starts at "0", so a tick made before the
        // database read arrives still has a number to add to.
        if (etTotalEasyPaisa.getText ().toString ().trim ().equals ("")) {
            etTotalEasyPaisa.setText ("0");
        }

        final Button addBtn = view.findViewById (R.id.btnAdd);
        // Add stays hidden until the checkbox is ticked, and the checkbox stays hidden until an
        // amount is typed. Add therefore first appears only after an amount has been typed and
        // ticked.
        addBtn.setVisibility (View.GONE);

        final CheckBox checkAgree = view.findViewById (R.id.checkboxAgree);
        checkAgree.setVisibility (View.GONE);

        checkAgree.setOnCheckedChangeListener (new CompoundButton.OnCheckedChangeListener () {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The sum here only changes what the dialog shows; nothing is written until Add is
                // pressed. For example, a shown total of 1500 and an amount of 300 display 1800.
                if (checkAgree.isChecked ()) {
                    addBtn.setVisibility (View.VISIBLE);
                    addBtn.setBackgroundResource (R.drawable.bg_paid);

                    // Locking the amount field keeps the displayed sum and the value Add sends in
                    // step, since Add reads this same field again.
                    etEasyPaisa.setFocusable (false);

                    //adding the entered amount to the total
                    String total = etTotalEasyPaisa.getText ().toString ();
                    String amount = etEasyPaisa.getText ().toString ();

                    // Integer.parseInt throws NumberFormatException for any text that is not a
                    // whole number in int range, such as "" or "12.5". That exception is not
                    // caught here.
                    int sum = Integer.parseInt (total) + Integer.parseInt (amount);
                    etTotalEasyPaisa.setText (Integer.toString (sum));


                } else {
                    // Unticking both hides Add and closes the dialog through the shared
                    // alertDialog field, so cancelling needs no separate button.
                    addBtn.setVisibility (View.GONE);
                    addBtn.setBackgroundResource (R.drawable.bg_update);
                    alertDialog.dismiss ();
                }
            }
        });

        etEasyPaisa.addTextChangedListener (new TextWatcher () {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every edit: the checkbox shows only while the amount field has text and
                // hides again if the field is cleared.
                if (TextUtils.isEmpty (etEasyPaisa.getText ().toString ())) {
                    checkAgree.setVisibility (View.GONE);

                } else {
                    checkAgree.setVisibility (View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addBtn.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                final String amount = etEasyPaisa.getText ().toString ().trim ();
                // The text goes to addToTotal untrimmed, read from the same locked field that the
                // displayed sum used.
                Students_Activity_Fee2020_Male.addToTotal(databaseUBL.child("totalUBL"), etEasyPaisa.getText().toString());

                Toast.makeText (Due_OFC_Female.this, "Student Added", Toast.LENGTH_LONG).show ();

                alertDialog.dismiss ();

                // openCard waits two seconds before copying, so the record still comes from the
                // shared fields that the update dialog filled.
                openCard (id);


            }
        });

        // This listener reads the account node once when the dialog opens and fills the total
        // field. Each pass of the loop reads the same "totalUBL"
        // child, so the field ends up holding that child's value. When the node has no children
        // the field keeps its "0" start.
        databaseUBL.addListenerForSingleValueEvent (new ValueEventListener () {
            // If this read completes after the checkbox was ticked, it replaces the displayed sum
            // with the stored value.
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                for (DataSnapshot promoSnapshot : dataSnapshot.getChildren ()) {
                    String value = dataSnapshot.child ("totalUBL").getValue (String.class);
                    etTotalEasyPaisa.setText (value);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Same dialog and checks as addUBLAmountPaid. The one difference is that Add calls
     * openCardLeft, so the record is copied to databaseLeft rather than databasePaid.
     */
    public void addUBLAmountLeftPaid(final String id) {

        final AlertDialog.Builder builder = new AlertDialog.Builder (this);
        View view = getLayoutInflater ().inflate (R.layout.add_ubl_payment, null);
        builder.setView (view);
        alertDialog = builder.create ();
        alertDialog.show ();

        final EditText etEasyPaisa = view.findViewById (R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa = view.findViewById (R.id.etTotalEasyPaisa);
        if (etTotalEasyPaisa.getText ().toString ().trim ().equals ("")) {
            etTotalEasyPaisa.setText ("0");
        }

        final Button addBtn = view.findViewById (R.id.btnAdd);
        addBtn.setVisibility (View.GONE);

        final CheckBox checkAgree = view.findViewById (R.id.checkboxAgree);
        checkAgree.setVisibility (View.GONE);

        checkAgree.setOnCheckedChangeListener (new CompoundButton.OnCheckedChangeListener () {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (checkAgree.isChecked ()) {
                    addBtn.setVisibility (View.VISIBLE);
                    addBtn.setBackgroundResource (R.drawable.bg_paid);

                    etEasyPaisa.setFocusable (false);

                    //adding the entered amount to the total
                    String total = etTotalEasyPaisa.getText ().toString ();
                    String amount = etEasyPaisa.getText ().toString ();

                    int sum = Integer.parseInt (total) + Integer.parseInt (amount);
                    etTotalEasyPaisa.setText (Integer.toString (sum));


                } else {
                    addBtn.setVisibility (View.GONE);
                    addBtn.setBackgroundResource (R.drawable.bg_update);
                    alertDialog.dismiss ();
                }
            }
        });

        etEasyPaisa.addTextChangedListener (new TextWatcher () {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty (etEasyPaisa.getText ().toString ())) {
                    checkAgree.setVisibility (View.GONE);

                } else {
                    checkAgree.setVisibility (View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addBtn.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                Students_Activity_Fee2020_Male.addToTotal(databaseUBL.child("totalUBL"), etEasyPaisa.getText().toString());

                Toast.makeText (Due_OFC_Female.this, "Student Added", Toast.LENGTH_LONG).show ();

                alertDialog.dismiss ();

                openCardLeft (id);


            }
        });

        databaseUBL.addListenerForSingleValueEvent(new ValueEventListener () {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                for (DataSnapshot promoSnapshot : dataSnapshot.getChildren ()) {
                    String value = dataSnapshot.child ("totalUBL").getValue (String.class);
                    etTotalEasyPaisa.setText (value);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * HBL amount dialog for the paid flow. It follows the same tick-then-Add steps as
     * addUBLAmountPaid with the "totalHBL" child of databaseHBL, but Add shows no toast before
     * calling openCard.
     */
    public void addHBLAmount(final String id) {

        final AlertDialog.Builder builder = new AlertDialog.Builder (this);
        final View view = getLayoutInflater ().inflate (R.layout.add_hbl_payment, null);
        builder.setView (view);
        alertDialog = builder.create ();
        alertDialog.show ();

        final EditText etEasyPaisa = view.findViewById (R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa = view.findViewById (R.id.etTotalEasyPaisa);
        if (etTotalEasyPaisa.getText ().toString ().trim ().equals ("")) {
            etTotalEasyPaisa.setText ("0");
        }

        final Button addBtn = view.findViewById (R.id.btnAdd);
        addBtn.setVisibility (View.GONE);

        final CheckBox checkAgree = view.findViewById (R.id.checkboxAgree);
        checkAgree.setVisibility (View.GONE);

        checkAgree.setOnCheckedChangeListener (new CompoundButton.OnCheckedChangeListener () {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (checkAgree.isChecked ()) {
                    addBtn.setVisibility (View.VISIBLE);
                    addBtn.setBackgroundResource (R.drawable.bg_paid);

                    etEasyPaisa.setFocusable (false);

                    //adding the entered amount to the total
                    String total = etTotalEasyPaisa.getText ().toString ();
                    String amount = etEasyPaisa.getText ().toString ();

                    int sum = Integer.parseInt (total) + Integer.parseInt (amount);
                    etTotalEasyPaisa.setText (Integer.toString (sum));


                } else {
                    addBtn.setVisibility (View.GONE);
                    addBtn.setBackgroundResource (R.drawable.bg_update);
                    alertDialog.dismiss ();
                }
            }
        });

        etEasyPaisa.addTextChangedListener (new TextWatcher () {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty (etEasyPaisa.getText ().toString ())) {
                    checkAgree.setVisibility (View.GONE);

                } else {
                    checkAgree.setVisibility (View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addBtn.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                Students_Activity_Fee2020_Male.addToTotal(databaseHBL.child("totalHBL"), etEasyPaisa.getText().toString());

                alertDialog.dismiss ();

                openCard (id);

            }
        });

        databaseHBL.addListenerForSingleValueEvent(new ValueEventListener () {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                for (DataSnapshot promoSnapshot : dataSnapshot.getChildren ()) {
                    String value = dataSnapshot.child ("totalHBL").getValue (String.class);
                    etTotalEasyPaisa.setText (value);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * HBL amount dialog for the left flow. Add passes the "totalHBL" child to addToTotal and then
     * calls openCardLeft.
     */
    public void addHBLAmountLeftPaid(final String id) {

        final AlertDialog.Builder builder = new AlertDialog.Builder (this);
        final View view = getLayoutInflater ().inflate (R.layout.add_hbl_payment, null);
        builder.setView (view);
        alertDialog = builder.create ();
        alertDialog.show ();

        final EditText etEasyPaisa = view.findViewById (R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa = view.findViewById (R.id.etTotalEasyPaisa);
        if (etTotalEasyPaisa.getText ().toString ().trim ().equals ("")) {
            etTotalEasyPaisa.setText ("0");
        }

        final Button addBtn = view.findViewById (R.id.btnAdd);
        addBtn.setVisibility (View.GONE);

        final CheckBox checkAgree = view.findViewById (R.id.checkboxAgree);
        checkAgree.setVisibility (View.GONE);

        checkAgree.setOnCheckedChangeListener (new CompoundButton.OnCheckedChangeListener () {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (checkAgree.isChecked ()) {
                    addBtn.setVisibility (View.VISIBLE);
                    addBtn.setBackgroundResource (R.drawable.bg_paid);

                    etEasyPaisa.setFocusable (false);

                    //adding the entered amount to the total
                    String total = etTotalEasyPaisa.getText ().toString ();
                    String amount = etEasyPaisa.getText ().toString ();

                    int sum = Integer.parseInt (total) + Integer.parseInt (amount);
                    etTotalEasyPaisa.setText (Integer.toString (sum));


                } else {
                    addBtn.setVisibility (View.GONE);
                    addBtn.setBackgroundResource (R.drawable.bg_update);
                    alertDialog.dismiss ();
                }
            }
        });

        etEasyPaisa.addTextChangedListener (new TextWatcher () {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty (etEasyPaisa.getText ().toString ())) {
                    checkAgree.setVisibility (View.GONE);

                } else {
                    checkAgree.setVisibility (View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addBtn.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                Students_Activity_Fee2020_Male.addToTotal(databaseHBL.child("totalHBL"), etEasyPaisa.getText().toString());

                alertDialog.dismiss ();

                openCardLeft (id);

            }
        });

        databaseHBL.addListenerForSingleValueEvent(new ValueEventListener () {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                for (DataSnapshot promoSnapshot : dataSnapshot.getChildren ()) {
                    String value = dataSnapshot.child ("totalHBL").getValue (String.class);
                    etTotalEasyPaisa.setText (value);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * MCB amount dialog for the paid flow. Add passes the "totalMCB" child to addToTotal, and
     * openCard copies the record two seconds later.
     */
    public void addMCBAmount(final String id) {

        final AlertDialog.Builder builder = new AlertDialog.Builder (this);
        View view = getLayoutInflater ().inflate (R.layout.add_mcb_payment, null);
        builder.setView (view);
        alertDialog = builder.create ();
        alertDialog.show ();

        final EditText etEasyPaisa = view.findViewById (R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa = view.findViewById (R.id.etTotalEasyPaisa);
        if (etTotalEasyPaisa.getText ().toString ().trim ().equals ("")) {
            etTotalEasyPaisa.setText ("0");
        }

        final Button addBtn = view.findViewById (R.id.btnAdd);
        addBtn.setVisibility (View.GONE);

        final CheckBox checkAgree = view.findViewById (R.id.checkboxAgree);
        checkAgree.setVisibility (View.GONE);

        checkAgree.setOnCheckedChangeListener (new CompoundButton.OnCheckedChangeListener () {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (checkAgree.isChecked ()) {
                    addBtn.setVisibility (View.VISIBLE);
                    addBtn.setBackgroundResource (R.drawable.bg_paid);

                    etEasyPaisa.setFocusable (false);

                    //adding the entered amount to the total
                    String total = etTotalEasyPaisa.getText ().toString ();
                    String amount = etEasyPaisa.getText ().toString ();

                    int sum = Integer.parseInt (total) + Integer.parseInt (amount);
                    etTotalEasyPaisa.setText (Integer.toString (sum));


                } else {
                    addBtn.setVisibility (View.GONE);
                    addBtn.setBackgroundResource (R.drawable.bg_update);
                    alertDialog.dismiss ();
                }
            }
        });

        etEasyPaisa.addTextChangedListener (new TextWatcher () {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty (etEasyPaisa.getText ().toString ())) {
                    checkAgree.setVisibility (View.GONE);

                } else {
                    checkAgree.setVisibility (View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addBtn.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                Students_Activity_Fee2020_Male.addToTotal(databaseMCB.child("totalMCB"), etEasyPaisa.getText().toString());

                alertDialog.dismiss ();

                openCard (id);

            }
        });

        databaseMCB.addListenerForSingleValueEvent(new ValueEventListener () {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                for (DataSnapshot promoSnapshot : dataSnapshot.getChildren ()) {
                    String value = dataSnapshot.child ("totalMCB").getValue (String.class);
                    etTotalEasyPaisa.setText (value);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * MCB amount dialog for the left flow, ending in openCardLeft after the "totalMCB" child is
     * passed to addToTotal.
     */
    public void addMCBAmountLeftPaid(final String id) {

        final AlertDialog.Builder builder = new AlertDialog.Builder (this);
        View view = getLayoutInflater ().inflate (R.layout.add_mcb_payment, null);
        builder.setView (view);
        alertDialog = builder.create ();
        alertDialog.show ();

        final EditText etEasyPaisa = view.findViewById (R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa = view.findViewById (R.id.etTotalEasyPaisa);
        if (etTotalEasyPaisa.getText ().toString ().trim ().equals ("")) {
            etTotalEasyPaisa.setText ("0");
        }

        final Button addBtn = view.findViewById (R.id.btnAdd);
        addBtn.setVisibility (View.GONE);

        final CheckBox checkAgree = view.findViewById (R.id.checkboxAgree);
        checkAgree.setVisibility (View.GONE);

        checkAgree.setOnCheckedChangeListener (new CompoundButton.OnCheckedChangeListener () {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (checkAgree.isChecked ()) {
                    addBtn.setVisibility (View.VISIBLE);
                    addBtn.setBackgroundResource (R.drawable.bg_paid);

                    etEasyPaisa.setFocusable (false);

                    //adding the entered amount to the total
                    String total = etTotalEasyPaisa.getText ().toString ();
                    String amount = etEasyPaisa.getText ().toString ();

                    int sum = Integer.parseInt (total) + Integer.parseInt (amount);
                    etTotalEasyPaisa.setText (Integer.toString (sum));


                } else {
                    addBtn.setVisibility (View.GONE);
                    addBtn.setBackgroundResource (R.drawable.bg_update);
                    alertDialog.dismiss ();
                }
            }
        });

        etEasyPaisa.addTextChangedListener (new TextWatcher () {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty (etEasyPaisa.getText ().toString ())) {
                    checkAgree.setVisibility (View.GONE);

                } else {
                    checkAgree.setVisibility (View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addBtn.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                Students_Activity_Fee2020_Male.addToTotal(databaseMCB.child("totalMCB"), etEasyPaisa.getText().toString());

                alertDialog.dismiss ();

                openCardLeft (id);

            }
        });

        databaseMCB.addListenerForSingleValueEvent(new ValueEventListener () {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                for (DataSnapshot promoSnapshot : dataSnapshot.getChildren ()) {
                    String value = dataSnapshot.child ("totalMCB").getValue (String.class);
                    etTotalEasyPaisa.setText (value);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    //updating the dues of a student
    private boolean updateDues(String id) {

        // Reads the shared fields, which the caller has just pointed at the open update dialog. If
        // an add dialog had reassigned them in between, that dialog's text would be saved instead.
        String studentName = etStudentName.getText ().toString ().trim ();
        String studentCourse = etCourseName.getText ().toString ().trim ();
        String startDate = etStartDate.getText ().toString ().trim ();
        String paidDate = etPaidDate.getText ().toString ().trim ();
        String totalFee = etTotalFee.getText ().toString ().trim ();
        String discountFee = etDiscountFee.getText ().toString ().trim ();
        String mobileNo = etMobileNumber.getText ().toString ().trim ();

        // Only these seven children are sent, so updateChildren leaves every other child of the
        // entry unchanged.
        Map<String, Object> map = new HashMap<> ();
        map.put ("studentName", studentName);
        map.put ("studentCourse", studentCourse);
        map.put ("startDate", startDate);
        map.put ("paidDate", paidDate);
        map.put ("totalFee", totalFee);
        map.put ("discountFee", discountFee);
        map.put ("mobileNo", mobileNo);


        // The write is asynchronous. The toast below appears without waiting for the server, and
        // the list updates through its listener once the local write applies.
        databaseDue.child (id).updateChildren (map);

        //displaying a success toast
        Toast.makeText (this, "Student Updated Successfully", Toast.LENGTH_LONG).show ();

        return true;
    }

    /**
     * Amount dialog built on the Baroda layout. Add passes the "totalBaroda" child of
     * databaseBaroda to addToTotal and then calls openCard, so the record lands in databasePaid.
     */
    public void addEasyPaisaAmount(final String id) {

        final AlertDialog.Builder builder = new AlertDialog.Builder (this);
        View view = getLayoutInflater ().inflate (R.layout.add_baroda_payment, null);
        builder.setView (view);
        alertDialog = builder.create ();
        alertDialog.show ();

        final EditText etEasyPaisa = view.findViewById (R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa = view.findViewById (R.id.etTotalEasyPaisa);
        if (etTotalEasyPaisa.getText ().toString ().trim ().equals ("")) {
            etTotalEasyPaisa.setText ("0");
        }

        final Button addBtn = view.findViewById (R.id.btnAdd);
        addBtn.setVisibility (View.GONE);

        final CheckBox checkAgree = view.findViewById (R.id.checkboxAgree);
        checkAgree.setVisibility (View.GONE);

        checkAgree.setOnCheckedChangeListener (new CompoundButton.OnCheckedChangeListener () {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (checkAgree.isChecked ()) {
                    addBtn.setVisibility (View.VISIBLE);
                    addBtn.setBackgroundResource (R.drawable.bg_paid);

                    etEasyPaisa.setFocusable (false);

                    //adding the entered amount to the total
                    String total = etTotalEasyPaisa.getText ().toString ();
                    String amount = etEasyPaisa.getText ().toString ();

                    int sum = Integer.parseInt (total) + Integer.parseInt (amount);
                    etTotalEasyPaisa.setText (Integer.toString (sum));


                } else {
                    addBtn.setVisibility (View.GONE);
                    addBtn.setBackgroundResource (R.drawable.bg_update);
                    alertDialog.dismiss ();
                }
            }
        });

        etEasyPaisa.addTextChangedListener (new TextWatcher () {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty (etEasyPaisa.getText ().toString ())) {
                    checkAgree.setVisibility (View.GONE);

                } else {
                    checkAgree.setVisibility (View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addBtn.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                Students_Activity_Fee2020_Male.addToTotal(databaseBaroda.child("totalBaroda"), etEasyPaisa.getText().toString());

                alertDialog.dismiss ();
                openCard (id);

            }
        });

        databaseBaroda.addListenerForSingleValueEvent(new ValueEventListener () {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                for (DataSnapshot promoSnapshot : dataSnapshot.getChildren ()) {
                    String value = dataSnapshot.child ("totalBaroda").getValue (String.class);
                    etTotalEasyPaisa.setText (value);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Two-button dialog: Paid opens the Baroda amount dialog for this id, and Left opens a
     * cancelable delete card. It stores its own dialog in the shared alertDialog field.
     */
    public void paidOrNot(final String id) {
        final AlertDialog.Builder builder = new AlertDialog.Builder (this);
        View view = getLayoutInflater ().inflate (R.layout.left_alert_dialog, null);
        builder.setView (view);
        alertDialog = builder.create ();
        alertDialog.show ();


        Button paid = view.findViewById (R.id.PaidBtn);
        Button left = view.findViewById (R.id.LeftBtn);

        paid.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                addEasyPaisaAmount (id);
                alertDialog.dismiss ();

            }
        });

        left.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View view) {

                // Left here only offers deletion; nothing is copied to databaseLeft.
                prettyDialog (id).setTitle ("Delete Successfully").setCancelable (true);

                alertDialog.dismiss ();

            }
        });
    }

    /**
     * Copies the student shown in the shared fields into OFCPaidFemale, then removes the due entry
     * and shows a card.
     */
    private void openCard(final String id) {

        // Waits two seconds, then reads the shared fields when the runnable runs, not when it is
        // scheduled, so they must still be the update dialog's views. If the activity is destroyed
        // first, onDestroy drops this runnable and nothing is copied or removed.
        cardHandler.postDelayed (new Runnable () {
            @Override
            public void run() {
                //starting a delay for sending data and then dismiss....

                String StudentName = etStudentName.getText ().toString ().trim ();
                String CourseName = etCourseName.getText ().toString ().trim ();
                String StartDate = etStartDate.getText ().toString ().trim ();
                String PaidDate = etPaidDate.getText ().toString ().trim ();
                String TotalFee = etTotalFee.getText ().toString ().trim ();
                String DiscountFee = etDiscountFee.getText ().toString ().trim ();
                String MobileNo = etMobileNumber.getText ().toString ().trim ();

                // The paid record gets a new push key. The due id is removed before the card
                // shows, so this student's due entry goes with the move.
                String key = databasePaid.push ().getKey ();

                // The copy uses the field text as shown. A value edited in the update dialog but
                // never saved with Update therefore moves with the record, and the moved record
                // can differ from the due entry.
                Dues dues = new Dues (key, StudentName, CourseName, StartDate, PaidDate, TotalFee, DiscountFee, MobileNo);
                databasePaid.child (key).setValue (dues);

                Toast.makeText (Due_OFC_Female.this, "Successfully Paid", Toast.LENGTH_LONG).show ();

                deleteRef (id);
                prettyDialog (id);


            }
        }, 2000); //runs after 2 seconds...
    }

    /**
     * Same steps as openCard with databaseLeft as the destination. After two seconds it copies the
     * shared fields under a new push key, removes the due entry by id and shows the non-cancelable
     * card.
     */
    private void openCardLeft(final String id) {

        cardHandler.postDelayed (new Runnable () {
            @Override
            public void run() {
                //starting a delay for sending data and then dismiss...

                String StudentName = etStudentName.getText ().toString ().trim ();
                String CourseName = etCourseName.getText ().toString ().trim ();
                String StartDate = etStartDate.getText ().toString ().trim ();
                String PaidDate = etPaidDate.getText ().toString ().trim ();
                String TotalFee = etTotalFee.getText ().toString ().trim ();
                String DiscountFee = etDiscountFee.getText ().toString ().trim ();
                String MobileNo = etMobileNumber.getText ().toString ().trim ();

                String key = databaseLeft.push ().getKey ();

                Dues dues = new Dues (key, StudentName, CourseName, StartDate, PaidDate, TotalFee, DiscountFee, MobileNo);
                databaseLeft.child (key).setValue (dues);

                Toast.makeText (Due_OFC_Female.this, "Send to left Successfully", Toast.LENGTH_LONG).show ();

                deleteRef (id);
                prettyDialog (id);


            }
        }, 2000); //runs after 2 seconds...
    }

    /**
     * Builds a new adapter bound to databaseDue on every start, so returning to the screen gets a
     * fresh one. onStop stops the previous one.
     */
    @Override
    public void onStart() {
        super.onStart ();

        // With no ordering call, the query sorts children by key, and each child is read into a
        // Dues object.
        FirebaseRecyclerOptions options = new FirebaseRecyclerOptions.Builder<Dues> ()
                .setQuery (databaseDue, Dues.class)
                .build ();

        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Dues, BlogViewHolder> (options) {
            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

                // Inflates one row with attachToRoot false, because the RecyclerView adds the row
                // itself.
                mView = LayoutInflater.from (viewGroup.getContext ())
                        .inflate (R.layout.dues_listview_female, viewGroup, false);

                return new BlogViewHolder (mView);
            }


            @Override
            protected void onBindViewHolder(BlogViewHolder BlogViewHolder, int position, final Dues model) {

                // The row's real child key, taken from the snapshot and used for the long-press
                // delete. The buttons use model.getStudentId() instead, so the two paths agree
                // only when the stored id equals the child key, as addStudent writes it.
                final String myKeyItem = getRef (position).getKey ();

                BlogViewHolder.setDetails (model.getStudentId (), model.getStudentName (), model.getStudentCourse (),
                        model.getStartDate (), model.getPaidDate (),
                        model.getTotalFee (), model.getDiscountFee (), model.getMobileNo ());

                BlogViewHolder.itemView.setOnLongClickListener (new View.OnLongClickListener () {
                    @Override
                    public boolean onLongClick(View view) {

                        // A long press opens a cancelable delete card. Returning true consumes the
                        // press so no click follows.
                        prettyDialog (myKeyItem).setTitle ("Delete Successfully").setCancelable (true);
                        return true;
                    }
                });

                // The paid button opens the update dialog, where the choice between paid, left,
                // edit and delete is made.
                BlogViewHolder.clickToPaid.setOnClickListener (new View.OnClickListener () {
                    @Override
                    public void onClick(View view) {
                        showUpdatedialog (model.getStudentId (), model.getStudentName (), model.getStudentCourse (),
                                model.getStartDate (), model.getPaidDate (), model.getTotalFee (), model.getDiscountFee (), model.getMobileNo ());

                    }
                });

                // The left button opens the same update dialog as the paid button; no left action
                // happens from the row itself.
                BlogViewHolder.clickToLeft.setOnClickListener (new View.OnClickListener () {
                    @Override
                    public void onClick(View view) {
                        showUpdatedialog (model.getStudentId (), model.getStudentName (), model.getStudentCourse (),
                                model.getStartDate (), model.getPaidDate (), model.getTotalFee (), model.getDiscountFee (), model.getMobileNo ());

                    }
                });


            }
        };
        // startListening attaches the adapter to databaseDue, and onStop detaches it, so the list
        // receives changes only while the screen is started.
        firebaseRecyclerAdapter.startListening ();


        mBloglist.setAdapter (firebaseRecyclerAdapter);
        //mBloglist,adapter for setting values of latest records into list.
    }

    @Override
    public void onStop() {
        super.onStop ();
        // Stops the adapter built by the matching onStart; the next onStart creates a new one.
        firebaseRecyclerAdapter.stopListening ();
    }

    @Override
    protected void onDestroy() {
        // Clearing the handler first drops any pending two-second copy or chooser, so none of them
        // runs against a destroyed activity.
        cardHandler.removeCallbacksAndMessages(null);
        super.onDestroy ();
        // Detaches the count listener. The anonymous listener holds the activity, so left attached
        // it would keep firing and keep the activity in memory.
        databaseDue.removeEventListener (countListener);
    }



    //BlogViewHolder...
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        /**
         * Row views filled by setDetails; tvListWhatsapp shows the mobile number.
         */
        TextView tvListStudentName, tvListCourseName, tvListTotalFee,
                tvListDiscountFee, tvListStartDate, tvListPaidDate, tvListWhatsapp;
        Button clickToPaid;
        Button clickToLeft;

        /**
         * Looks up each view once per row, so rebinding only sets text. An id missing from the row
         * layout leaves that field null.
         */
        public BlogViewHolder(View itemView) {
            super (itemView);

            clickToPaid = itemView.findViewById (R.id.PaidBtn);
            clickToLeft = itemView.findViewById (R.id.LeftBtn);

            tvListStudentName = itemView.findViewById (R.id.tvListStudentName);

            tvListCourseName = itemView.findViewById (R.id.tvListCourseName);

            tvListStartDate = itemView.findViewById (R.id.tvListStartDate);

            tvListPaidDate = itemView.findViewById (R.id.tvListPaidDate);

            tvListTotalFee = itemView.findViewById (R.id.tvListTotalFee);

            tvListDiscountFee = itemView.findViewById (R.id.tvListDiscountFee);

            tvListWhatsapp = itemView.findViewById (R.id.tvListWhatsApp);

        }

        /**
         * Writes seven values into the row's text views; the id argument is not displayed in the
         * row.
         */
        public void setDetails(String id, String studentName, String courseName, String startDate, String paidDate,
                               String totalFee, String discountFee, String mobileNo) {
            tvListStudentName.setText (studentName);

            tvListCourseName.setText (courseName);

            tvListStartDate.setText (startDate);

            tvListPaidDate.setText (paidDate);

            tvListTotalFee.setText (totalFee);

            tvListDiscountFee.setText (discountFee);

            tvListWhatsapp.setText (mobileNo);



        }

    }

}
