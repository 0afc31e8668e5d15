/*
 * Shows the students whose fees are due, listed live from a Firebase node, and lets the user add,
 * edit, delete, message and move them. A row button opens an action dialog that repoints the
 * shared form fields at its own views. The paid and left paths then take a payment amount and add
 * it to a stored total; after a two-second delay they copy the field values to the paid or left
 * node under a new push key, delete the due record, and show a confirmation card whose OK deletes
 * that key again. Lifecycle order matters: onCreate sets the references and the count listener,
 * onStart builds and starts the adapter, onStop stops it, and onDestroy cancels pending card
 * runnables and the count listener.
 */
package com.zu.feedepartments.feedepartmentzu.hind_female_fees;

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

public class Due_Hind_Female extends AppCompatActivity {

    /**
     * Node that receives copies of students moved out as left, with or without a payment. Copies
     * land under fresh push keys, not under the old due key.
     */
    private DatabaseReference databaseLeft;
    /**
     * The list's source node. The adapter query, the count listener, addStudent, updateDues and
     * deleteRef all work on its children, which are keyed by push key.
     */
    DatabaseReference databaseDue;
    /**
     * Destination for records that openCard moves after a payment is entered. As with
     * databaseLeft, each copy gets a new push key and its own id field.
     */
    DatabaseReference databasePaid;
    private DatabaseReference databaseEasyPaisa;
    private DatabaseReference databaseJazzCash;
    private DatabaseReference databaseUBL;
    private DatabaseReference databaseHBL;
    private DatabaseReference databaseMCB;
    /**
     * Totals node that both payment dialogs read from and add to, through its totalBaroda child.
     */
    private DatabaseReference databaseBaroda;
    TextView tvDepartmentCount;
    /**
     * Built anew in each onStart and stopped in onStop, so it is null until the first onStart.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    private LinearLayoutManager mLayoutManager;

    ImageView pyaraGumbad;
    /**
     * Last child count seen by the count listener; it stays 0 until a snapshot with children
     * arrives.
     */
    int departmenCount = 0;
    /**
     * Holds whichever payment or chooser dialog was created last. addEasyPaisaAmount,
     * addEasyPaisaAmountLeftPaid and paidOrNot each overwrite it, and their handlers dismiss
     * through this field rather than through a local.
     */
    AlertDialog alertDialog;
    Throwable e;

    List<Dues> blogList;

    //Adding student
    private EditText etStudentName;
    /**
     * These form fields are shared. showUpdatedialog repoints all seven at its own views, and
     * addStudent repoints all but etCourseName. SendwhatsApp, updateDues, openCard and
     * openCardLeft later read whatever the fields point at, so the update dialog must have been
     * opened before those run.
     */
    private EditText etCourseName;
    private EditText etStartDate;
    private EditText etPaidDate;
    private EditText etTotalFee;
    private EditText etDiscountFee;
    private EditText etMobileNumber;

    private RecyclerView mBloglist;
    /**
     * Kept so that onDestroy can detach the child-count listener added in onCreate.
     */
    private ValueEventListener countListener;
    /**
     * Created on the main thread along with the activity, so the delayed card runnables run there
     * and may touch views. onDestroy clears every pending one.
     */
    private final Handler cardHandler = new Handler();

    /**
     * Set to the most recently inflated list row in onCreateViewHolder; the dialog methods declare
     * their own local mView instead.
     */
    View mView;
    private ArrayList<Dues> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_due__pak__female);

        // The three sibling nodes hold the same Dues shape. A record moves from due to paid or
        // left when a copy is written and the due entry is deleted.
        databaseDue = FirebaseDatabase.getInstance().getReference("IndiaDueFemale");
        databasePaid = FirebaseDatabase.getInstance().getReference("IndiaPaidFemale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("IndiaLeftFemale");

        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");
        databaseBaroda = FirebaseDatabase.getInstance().getReference("Total BarodaAmount");


        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        // This manager is replaced below by mLayoutManager.
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager = new LinearLayoutManager(this);
        // Reverse layout with stack-from-end draws the last child by key at the top. Since push
        // keys sort by creation time, the newest record appears first.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // firebaseRecyclerAdapter is still null here. onStart, which runs after onCreate, builds
        // the adapter and sets it again.
        mBloglist.setAdapter(firebaseRecyclerAdapter);

        blogList = new ArrayList<>();

        // Keeps a local copy of the due node synced, so the list and the count can show cached
        // data while offline.
        databaseDue.keepSynced(true);


        arrayList = new ArrayList<>();

        final TextView tvCount = findViewById(R.id.tvTotalItem);

        // Fires once with the current data and again on every change under the due node, so the
        // total tracks adds, moves and deletes without a reload.
        countListener = databaseDue.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    // Counts only direct children, one per student record, and narrows the long
                    // result to int.
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                } else {
                    // A missing or empty node makes exists() false, so the label reads 0 instead
                    // of keeping an old count.
                    tvCount.setText("0");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Opens the add form and fills the fee when a listed course is typed or chosen. On Add it
     * writes one new record under a push key in the due node. The dialog stays open until every
     * field is non-blank.
     */
    public void addStudent(View view) {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(Due_Hind_Female.this);
        View mView = getLayoutInflater().inflate(R.layout.add_student_due_dialog, null);
        mBuilder.setView(mView);
        mBuilder.setTitle("Add Student");


        final AlertDialog dialog = mBuilder.create();
        dialog.show();

        // Points the shared fields at this dialog's views. etCourseName is left alone, because the
        // course box below is a local.
        etStudentName = (EditText) mView.findViewById(R.id.etStudentName);
        etStartDate = (EditText) mView.findViewById(R.id.etStartDate);
        etPaidDate = (EditText) mView.findViewById(R.id.etPaidDate);
        etTotalFee = (EditText) mView.findViewById(R.id.etTotalFee);
        etDiscountFee = (EditText) mView.findViewById(R.id.etDiscountfee);
        etMobileNumber = (EditText) mView.findViewById(R.id.etMobielNumber);

        String[] Course = {"Madani Qaida", "Nazira Quran", "Hifz-e-Quran", "Dars-e-Nizami", "Arabic Grammar", "Bahar-e-Shariat"
                , "Aqaid-o-Fiqah", "Tasawuf Course", "Imamat Course", "Farz Uloom", "Tafsir Quran", "Tarjuma Tul Quran", "Shariat Course", "Namaz Course",
                "Taharat Course", "Ramadhan Course", "Zakat Course", "Qurbani K Ahkam", "Hajj Course", "Umrah Course", "Sunnat Nikah Course", "Tajheez Takfeen",
                "Fatawa Rizwiyah", "Qiraat Course", "Naat Course", "Urdu Course"};
        // Suggestions come from the fixed course array. The fee table in the watcher must use the
        // same spellings, or a chosen course fills no fee.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(Due_Hind_Female.this, R.layout.checked_tv, Course);
        final AutoCompleteTextView etCourseName = (AutoCompleteTextView) mView.findViewById(R.id.etCourseName);
        // A threshold of 1 shows suggestions after the first typed character.
        etCourseName.setThreshold(1);
        etCourseName.setAdapter(adapter);

        etCourseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Runs on every edit, including when a suggestion is picked. Matching is exact and
            // case-sensitive on the untrimmed text, so "nazira quran" or a trailing space fills
            // nothing. Text that matches no course leaves etTotalFee as it was rather than
            // clearing it.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Fill in the course fee for the chosen course
                if (etCourseName.getText().toString().equals("Madani Qaida")) {
                    etTotalFee.setText("900");
                } else if (etCourseName.getText().toString().equals("Nazira Quran")) {
                    etTotalFee.setText("900");
                } else if (etCourseName.getText().toString().equals("Hifz-e-Quran")) {
                    // Hifz-e-Quran, Dars-e-Nizami, Arabic Grammar and Tafsir Quran are the four
                    // courses priced at 950.
                    etTotalFee.setText("950");
                } else if (etCourseName.getText().toString().equals("Dars-e-Nizami")) {
                    etTotalFee.setText("950");
                } else if (etCourseName.getText().toString().equals("Arabic Grammar")) {
                    etTotalFee.setText("950");
                } else if (etCourseName.getText().toString().equals("Bahar-e-Shariat")) {
                    etTotalFee.setText("900");
                } else if (etCourseName.getText().toString().equals("Aqaid-o-Fiqah")) {
                    etTotalFee.setText("900");
                } else if (etCourseName.getText().toString().equals("Tasawuf Course")) {
                    etTotalFee.setText("900");
                } else if (etCourseName.getText().toString().equals("Imamat Course")) {
                    etTotalFee.setText("900");
                } else if (etCourseName.getText().toString().equals("Farz Uloom")) {
                    etTotalFee.setText("900");
                } else if (etCourseName.getText().toString().equals("Tafsir Quran")) {
                    etTotalFee.setText("950");
                } else if (etCourseName.getText().toString().equals("Tarjuma Tul Quran")) {
                    etTotalFee.setText("900");
                } else if (etCourseName.getText().toString().equals("Shariat Course")) {
                    etTotalFee.setText("900");
                } else if (etCourseName.getText().toString().equals("Namaz Course")) {
                    etTotalFee.setText("900");
                } else if (etCourseName.getText().toString().equals("Taharat Course")) {
                    etTotalFee.setText("900");
                } else if (etCourseName.getText().toString().equals("Ramadhan Course")) {
                    etTotalFee.setText("900");
                } else if (etCourseName.getText().toString().equals("Zakat Course")) {
                    etTotalFee.setText("900");
                } else if (etCourseName.getText().toString().equals("Qurbani K Ahkam")) {
                    etTotalFee.setText("900");
                } else if (etCourseName.getText().toString().equals("Hajj Course")) {
                    etTotalFee.setText("900");
                } else if (etCourseName.getText().toString().equals("Umrah Course")) {
                    etTotalFee.setText("900");
                } else if (etCourseName.getText().toString().equals("Sunnat Nikah Course")) {
                    etTotalFee.setText("900");
                } else if (etCourseName.getText().toString().equals("Tajheez Takfeen")) {
                    etTotalFee.setText("900");
                } else if (etCourseName.getText().toString().equals("Fatawa Rizwiyah")) {
                    etTotalFee.setText("900");
                } else if (etCourseName.getText().toString().equals("Qiraat Course")) {
                    // Qiraat Course and Naat Course are the only courses at 1000; every other
                    // listed course not at 950 is 900.
                    etTotalFee.setText("1000");
                } else if (etCourseName.getText().toString().equals("Naat Course")) {
                    etTotalFee.setText("1000");
                } else if (etCourseName.getText().toString().equals("Urdu Course")) {
                    etTotalFee.setText("900");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        final ImageView add = (ImageView) mView.findViewById(R.id.add);

        ImageView cancel = (ImageView) mView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // One player serves every failed check in this dialog. It is released when the dialog
        // closes by any route: Add, cancel or back.
        final MediaPlayer mp = MediaPlayer.create(Due_Hind_Female.this, R.raw.error);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (mp != null) {
                    mp.release();
                }
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are trimmed first, so a field holding only spaces counts as blank in the
                // checks below, and leading or trailing spaces are never stored.
                String StudentName = etStudentName.getText().toString().trim();
                String CourseName = etCourseName.getText().toString().trim();
                String StartDate = etStartDate.getText().toString().trim();
                String PaidDate = etPaidDate.getText().toString().trim();
                String TotalFee = etTotalFee.getText().toString().trim();
                String DiscountFee = etDiscountFee.getText().toString().trim();
                String MobileNumber = etMobileNumber.getText().toString().trim();

                // Checks run in form order and stop at the first blank field, which gets an error,
                // a shake and the sound. The dialog stays open with the entered text intact.
                if (TextUtils.isEmpty(StudentName)) {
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
                if (TextUtils.isEmpty(StartDate)) {
                    etStartDate.setError("This fields can't be blank");
                    etStartDate.startAnimation(shakeError());
                    mp.start();
                    return;
                }

                if (TextUtils.isEmpty(PaidDate)) {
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


                if (!TextUtils.isEmpty(StudentName)) {
                    // push() makes a unique, time-ordered key on the device without a round trip.
                    // The same key becomes both the node name and the record's id, and the row
                    // buttons later pass it as the student id.
                    String id = databaseDue.push().getKey();

                    Dues Student = new Dues(id, StudentName, CourseName, StartDate, PaidDate, TotalFee, DiscountFee, MobileNumber);

                    // setValue is asynchronous, so the toast shows before the write is confirmed.
                    // The count and the list update once the write reaches the local cache.
                    databaseDue.child(id).setValue(Student);

                    Toast.makeText(Due_Hind_Female.this, "Student Added", Toast.LENGTH_LONG).show();
                } else {

                    Toast.makeText(Due_Hind_Female.this, "You should enter a name", Toast.LENGTH_LONG).show();
                }
                // Reached only after all seven checks pass.
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds a new animation on each call. It moves the view up to 10 px right and back, and
     * CycleInterpolator(7) repeats that seven times in 500 ms, about 71 ms per swing.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    /**
     * Opens the row's action dialog, prefilled with the values passed from the row's model. It
     * repoints the shared form fields at this dialog's views, which the paid, left, update and
     * message paths read after it closes. studentId is the due key that those paths delete or
     * update.
     */
    private void showUpdatedialog(final String studentId, String studentName, String courseName, String startDate, String paidDate,
                                  String totalFee, String discountFee, String mobileNo) {

        //alert
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(Due_Hind_Female.this);
        View mView = getLayoutInflater().inflate(R.layout.update_due_female_dialog, null);
        mBuilder.setView(mView);
        mBuilder.setTitle("Updating student\n" + studentName);

        final AlertDialog dialog = mBuilder.create();
        dialog.show();

        // Until another dialog repoints them, the shared fields refer to this dialog's views, so
        // later reads see any edits made here.
        etStudentName = (EditText) mView.findViewById(R.id.etStudentName);
        etCourseName = (EditText) mView.findViewById(R.id.etCourseName);
        etStartDate = (EditText) mView.findViewById(R.id.etStartDate);
        etPaidDate = (EditText) mView.findViewById(R.id.etPaidDate);
        etTotalFee = (EditText) mView.findViewById(R.id.etTotalFee);
        etDiscountFee = (EditText) mView.findViewById(R.id.etDiscountfee);
        etMobileNumber = (EditText) mView.findViewById(R.id.etMobielNumber);

        etStudentName.setText(studentName);
        etCourseName.setText(courseName);
        etStartDate.setText(startDate);
        etPaidDate.setText(paidDate);
        etTotalFee.setText(totalFee);
        etDiscountFee.setText(discountFee);
        etMobileNumber.setText(mobileNo);

        final MediaPlayer mp = MediaPlayer.create(Due_Hind_Female.this, R.raw.error);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (mp != null) {
                    mp.release();
                }
            }
        });
        Button btnPaid = (Button) mView.findViewById(R.id.PaidBtn);
        Button btnUpdate = (Button) mView.findViewById(R.id.update);
        Button btnDelete = (Button) mView.findViewById(R.id.delete);
        ImageButton sendWhatsapp = mView.findViewById(R.id.whatsApp);
        sendWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // SendwhatsApp reads the number from the shared field, which now points at this
                // dialog, so an edited number is the one used.
                SendwhatsApp();
                dialog.dismiss();
            }
        });
        Button btnleftandpaid = (Button) mView.findViewById(R.id.LeftAndPaid);
        Button btnleftandnotpaid = (Button) mView.findViewById(R.id.LeftAndNotPaid);
        btnleftandpaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two-second delay lets this dialog close before the payment dialog opens.
                // onDestroy cancels the delay if the activity ends first.
                dialog.dismiss();
                cardHandler.postDelayed(new Runnable() {
                    public void run() {
                        addEasyPaisaAmountLeftPaid(studentId);
                    }
                }, 2000);

            }
        });
        // Copies the current field values, edited or not, into the left node under a fresh key,
        // then removes the due record and shows the card. No payment total is touched on this
        // path.
        btnleftandnotpaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String StudentName = etStudentName.getText().toString().trim();
                String CourseName = etCourseName.getText().toString().trim();
                String StartDate = etStartDate.getText().toString().trim();
                String PaidDate = etPaidDate.getText().toString().trim();
                String TotalFee = etTotalFee.getText().toString().trim();
                String DiscountFee = etDiscountFee.getText().toString().trim();
                String MobileNumber = etMobileNumber.getText().toString().trim();

                // A fresh key is used instead of studentId, so the left copy is a new node whose
                // id differs from the old due key.
                String id = databaseLeft.push().getKey();

                Dues Student = new Dues(id, StudentName, CourseName, StartDate, PaidDate, TotalFee, DiscountFee, MobileNumber);

                databaseLeft.child(id).setValue(Student);
                Toast.makeText(Due_Hind_Female.this, "Send to left Successfully", Toast.LENGTH_LONG).show();

                dialog.dismiss();

                // Removes the due record now. The card's OK removes the same key again, which
                // leaves it absent.
                deleteRef(studentId);
                prettyDialog(studentId);
            }
        });
        /*
         * On Clicking PAID Button
         */

        btnPaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first does not clear the shared fields; openCard still reads the text
                // from this dialog's views after the payment step.
                dialog.dismiss();
                addEasyPaisaAmount(studentId);

            }
        });
        /*
         * On Clicking UPDATE Button
         */
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes the edited values onto the same due key; the list row updates when the
                // change arrives.
                updateDues(studentId);
                dialog.dismiss();

            }
        });

        /*
         * On Clicking DELETE Button
         */
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the card with its title changed to Delete Successfully and makes it
                // cancelable, so the record is removed only if OK is tapped.
                prettyDialog(studentId).setTitle("Delete Successfully").setCancelable(true);
                dialog.dismiss();

            }
        });
    }

    /**
     * Opens a chat with the number in the shared mobile field and a fixed reminder text. The
     * number is appended to the URL exactly as typed, with no formatting.
     */
    public void SendwhatsApp() {

        String mobileNumber = etMobileNumber.getText().toString();
        etMobileNumber.setText(mobileNumber);
        Intent i = new Intent(Intent.ACTION_MAIN);
        // The action set here replaces ACTION_MAIN, so the intent views the URL.
        i.setAction(Intent.ACTION_VIEW);
        // Restricting the intent to one package means only that app is asked to handle the link.
        i.setPackage("com.whatsapp.w4b");
        String url = "https://api.whatsapp.com/send?phone=" + mobileNumber + "&text=" + "Salam! \n Please pay your fee at the time. \n and send the slip \n " +
                "" + "جزاک اللہ خیرا \n From \n " + "" + "*Fee Department*";
        i.setData(Uri.parse(url));
        startActivity(i);

    }

    /**
     * The dialog's only button deletes the due record under id. It is not cancelable, so a move's
     * card closes only through OK; the delete callers make it cancelable, so back or an outside
     * tap keeps the entry. A move removes the record before its card shows; a delete removes it
     * only when OK is tapped.
     */
    private PrettyDialog prettyDialog(final String id) {

        final PrettyDialog pDialog = new PrettyDialog(Due_Hind_Female.this);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp,
                R.color.green,
                new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                    }
                });
        // The default title and message report a successful payment. The delete callers replace
        // the title after the dialog shows, through the returned dialog.
        pDialog.setTitle("Paid Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton("OK",
                        R.color.pdlg_color_white,
                        R.color.green,
                        new PrettyDialogCallback() {
                            @Override

                            public void onClick() {
                                // The delete runs on OK even when a move has already removed the
                                // key; removing an absent node has no further effect.
                                deleteRef(id);
                                Toast.makeText(Due_Hind_Female.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                            }
                        })
                .show();
        // Returned so callers can chain setTitle and setCancelable after the dialog is already
        // showing.
        return pDialog;
    }

    /**
     * Removes the whole record under the due node; the count listener and the list adapter both
     * pick up the removal.
     */
    private void deleteRef(String id) {

        databaseDue.child(id).removeValue();
    }

    /**
     * updateChildren changes only the keys in the map and leaves the rest of the node, such as the
     * id, as stored. The keys must match the names Firebase derives from the
     * Dues getters (getStudentName gives studentName), or the values land under new keys.
     */
    private boolean updateDues(String id) {
        //Getting the updated student details
        String StudentName = etStudentName.getText().toString().trim();
        String CourseName = etCourseName.getText().toString().trim();
        String StartDate = etStartDate.getText().toString().trim();
        String PaidDate = etPaidDate.getText().toString().trim();
        String TotalFee = etTotalFee.getText().toString().trim();
        String DiscountFee = etDiscountFee.getText().toString().trim();
        String MobileNumber = etMobileNumber.getText().toString().trim();

        //Creating a MAP to populate the student fields
        HashMap<String, Object> map = new HashMap<>();
        map.put("studentName", StudentName);
        map.put("studentCourse", CourseName);
        map.put("startDate", StartDate);
        map.put("paidDate", PaidDate);
        map.put("totalFee", TotalFee);
        map.put("discountFee", DiscountFee);
        map.put("mobileNo", MobileNumber);

        // updateChildren is asynchronous, so the toast and the true result come before the write
        // is confirmed.
        databaseDue.child(id).updateChildren(map);
        Toast.makeText(this, "Student Updated Successfully", Toast.LENGTH_LONG).show();
        return true;
    }

    /**
     * Payment step for a student who leaves after paying. It shows a typed amount, a checkbox that
     * displays the new total, and an Add button that adds the amount to the stored total and hands
     * off to openCardLeft. The id passed in is the due key to remove later.
     */
    public void addEasyPaisaAmountLeftPaid(final String id) {
        final AlertDialog.Builder mBuilder = new AlertDialog.Builder(Due_Hind_Female.this);
        final View mView = getLayoutInflater().inflate(R.layout.add_baroda_payment, null);
        mBuilder.setView(mView);

        // Assigned to the field rather than a local, so the checkbox and Add handlers close this
        // dialog through it.
        alertDialog = mBuilder.create();
        alertDialog.show();

        final EditText etEasyPaisa = (EditText) mView.findViewById(R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa = (EditText) mView.findViewById(R.id.etTotalEasyPaisa);
        // A freshly inflated box starts empty, so this seeds 0 for parseInt in case the box is
        // checked before the stored total arrives.
        if (etTotalEasyPaisa.getText().toString().trim().equals("")) {
            etTotalEasyPaisa.setText("0");
        }

        final Button addBtn = (Button) mView.findViewById(R.id.btnAdd);
        // Add and the checkbox start hidden. Typing an amount shows the checkbox, and checking it
        // shows Add.
        addBtn.setVisibility(View.GONE);
        final CheckBox checkboxAgree = (CheckBox) mView.findViewById(R.id.checkboxAgree);
        checkboxAgree.setVisibility(View.GONE);
        checkboxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkboxAgree.isChecked()) {
                    addBtn.setVisibility(View.VISIBLE);
                    addBtn.setBackgroundResource(R.drawable.bg_paid);
                    // Removes focus from the amount so it cannot be retyped after it has been
                    // added to the shown total; Add later sends the same text.
                    etEasyPaisa.setFocusable(false);

                    String etTotalEasy = etTotalEasyPaisa.getText().toString();
                    String etEasy = etEasyPaisa.getText().toString();
                    // Both fields must hold integer text. For example, a shown total of 1500 and
                    // an amount of 900 give 2400, and with no stored total the seeded 0 and 900
                    // give 900. The sum is display only; the stored total changes on Add.
                    int total = Integer.parseInt(etTotalEasy) + Integer.parseInt(etEasy);
                    etTotalEasyPaisa.setText(Integer.toString(total));
                } else {
                    // Unchecking hides Add and closes the dialog, so nothing is stored and the
                    // record stays in the due list.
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
                // Clearing the amount hides the checkbox again, but a checked box keeps its state.
                if (TextUtils.isEmpty(etEasyPaisa.getText().toString())) {
                    checkboxAgree.setVisibility(View.GONE);
                } else {
                    checkboxAgree.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount is added to the stored total, a string, which matches the String read
                // back in the listener below.
                Students_Activity_Fee2020_Male.addToTotal(databaseBaroda.child("totalBaroda"), etEasyPaisa.getText().toString());
                // Closing before openCardLeft means the delayed copy runs with the dialog gone.
                // The copy takes its values from the update dialog's fields, not from this one.
                alertDialog.dismiss();
                openCardLeft(id);

            }
        });

        // This listener reads the totals node once and replaces the field text, including a sum
        // already made by the checkbox. If the node
        // has no children, the loop never runs and the field keeps the "0" set above.
        databaseBaroda.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot ds1 : dataSnapshot.getChildren()) {
                    // The value is read from the parent snapshot on each pass, so the field ends
                    // up holding the totalBaroda string whatever the number of children.
                    String total = dataSnapshot.child("totalBaroda").getValue(String.class);
                    etTotalEasyPaisa.setText(total);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * After two seconds, copies the values in the shared form fields into the left node under a
     * new key, removes the due record under id, and shows the card. onDestroy cancels the run if
     * it is still pending.
     */
    private void openCardLeft(final String id) {

        cardHandler.postDelayed(new Runnable() {
            public void run() {
                // The update dialog is closed by now, but its views keep their text, so these
                // reads return what was shown or edited there.
                String StudentName = etStudentName.getText().toString().trim();
                String CourseName = etCourseName.getText().toString().trim();
                String StartDate = etStartDate.getText().toString().trim();
                String PaidDate = etPaidDate.getText().toString().trim();
                String TotalFee = etTotalFee.getText().toString().trim();
                String DiscountFee = etDiscountFee.getText().toString().trim();
                String MobileNumber = etMobileNumber.getText().toString().trim();

                String id1 = databaseLeft.push().getKey();

                Dues Student = new Dues(id1, StudentName, CourseName, StartDate, PaidDate, TotalFee, DiscountFee, MobileNumber);

                databaseLeft.child(id1).setValue(Student);
                Toast.makeText(Due_Hind_Female.this, "Send to left Successfully", Toast.LENGTH_LONG).show();

                // Removes the student from the due list
                deleteRef(id);
                prettyDialog(id);

            }
        }, 2000);


    }

    /**
     * Same flow as addEasyPaisaAmountLeftPaid, step for step, with the same layout and the same
     * totals node. Only the final hand-off differs: it goes to openCard, so the copy lands in the
     * paid node.
     */
    public void addEasyPaisaAmount(final String id) {
        final AlertDialog.Builder mBuilder = new AlertDialog.Builder(Due_Hind_Female.this);
        final View mView = getLayoutInflater().inflate(R.layout.add_baroda_payment, null);
        mBuilder.setView(mView);

        alertDialog = mBuilder.create();
        alertDialog.show();

        final EditText etEasyPaisa = (EditText) mView.findViewById(R.id.etEasyPaisa);
        final EditText etTotalEasyPaisa = (EditText) mView.findViewById(R.id.etTotalEasyPaisa);
        // Seeds 0 for the same reason as in the left-and-paid dialog.
        if (etTotalEasyPaisa.getText().toString().trim().equals("")) {
            etTotalEasyPaisa.setText("0");
        }

        final Button addBtn = (Button) mView.findViewById(R.id.btnAdd);
        addBtn.setVisibility(View.GONE);
        final CheckBox checkboxAgree = (CheckBox) mView.findViewById(R.id.checkboxAgree);
        checkboxAgree.setVisibility(View.GONE);
        checkboxAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkboxAgree.isChecked()) {
                    addBtn.setVisibility(View.VISIBLE);
                    addBtn.setBackgroundResource(R.drawable.bg_paid);
                    etEasyPaisa.setFocusable(false);

                    String etTotalEasy = etTotalEasyPaisa.getText().toString();
                    String etEasy = etEasyPaisa.getText().toString();
                    // Same sum as in the left-and-paid dialog: 1500 shown and 900 typed display
                    // 2400 until the stored total is updated on Add.
                    int total = Integer.parseInt(etTotalEasy) + Integer.parseInt(etEasy);
                    etTotalEasyPaisa.setText(Integer.toString(total));
                } else {
                    addBtn.setVisibility(View.GONE);
                    addBtn.setBackgroundResource(R.drawable.bg_update);
                    // Unchecking closes the dialog without storing anything, leaving the record in
                    // the due list.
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
                    checkboxAgree.setVisibility(View.GONE);
                } else {
                    checkboxAgree.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed amount goes to the totalBaroda child; openCard then moves the record
                // after its two-second delay.
                Students_Activity_Fee2020_Male.addToTotal(databaseBaroda.child("totalBaroda"), etEasyPaisa.getText().toString());
                alertDialog.dismiss();
                openCard(id);

            }
        });

        // Fills the total box once from the stored totals. As in the other dialog, it can replace
        // a sum the checkbox has already shown if it arrives later.
        databaseBaroda.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot ds1 : dataSnapshot.getChildren()) {
                    String total = dataSnapshot.child("totalBaroda").getValue(String.class);
                    etTotalEasyPaisa.setText(total);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Offers a paid-or-left choice for the due key id in a chooser dialog, which is stored in
     * alertDialog.
     */
    public void paidOrNot(final String id) {

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(Due_Hind_Female.this);
        View mView = getLayoutInflater().inflate(R.layout.left_alert_dialog, null);
        mBuilder.setView(mView);

        alertDialog = mBuilder.create();
        alertDialog.show();
        Button paidBtn = (Button) mView.findViewById(R.id.PaidBtn);
        Button LeftBtn = (Button) mView.findViewById(R.id.LeftBtn);

        paidBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addEasyPaisaAmount(id);
                alertDialog.dismiss();
            }
        });

        LeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Left here only deletes. The card is made cancelable, and OK removes the due
                // record without copying it to the left node.
                prettyDialog(id).setTitle("Delete Successfully").setCancelable(true);
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Same as openCardLeft, but the copy goes to the paid node. The due record is removed right
     * after the copy is written, before the dialog shows.
     */
    private void openCard(final String id) {

        // Runs two seconds later on the main thread. The values come from the shared form fields,
        // so an update dialog must already have pointed them at its views.
        cardHandler.postDelayed(new Runnable() {
            public void run() {

                String StudentName = etStudentName.getText().toString().trim();
                String CourseName = etCourseName.getText().toString().trim();
                String StartDate = etStartDate.getText().toString().trim();
                String PaidDate = etPaidDate.getText().toString().trim();
                String TotalFee = etTotalFee.getText().toString().trim();
                String DiscountFee = etDiscountFee.getText().toString().trim();
                String MobileNumber = etMobileNumber.getText().toString().trim();

                // A new key in the paid node, so the paid copy's id is this key, not the due key.
                String id1 = databasePaid.push().getKey();

                Dues Student = new Dues(id1, StudentName, CourseName, StartDate, PaidDate, TotalFee, DiscountFee, MobileNumber);

                databasePaid.child(id1).setValue(Student);
                Toast.makeText(Due_Hind_Female.this, "Successfully Paid", Toast.LENGTH_LONG).show();
                // Removes the student from the due list
                deleteRef(id);
                // OK on this card removes the same key again, with no further effect.
                prettyDialog(id);

            }
        }, 2000);


    }

    private void doFakeWork() {

        // Waits five seconds, then prints the stored error
        SystemClock.sleep(5000);
        e.printStackTrace();
    }

    /**
     * Builds a fresh adapter over the whole due node each time the activity starts and attaches
     * it. onStop stops its listening, so rows update only while the activity is visible.
     */
    @Override
    public void onStart() {
        super.onStart();


        FirebaseRecyclerOptions<Dues> options =
                new FirebaseRecyclerOptions.Builder<Dues>()
                        .setQuery(databaseDue, Dues.class)
                        .build();

        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Dues, BlogViewHolder>(options) {

            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Rows are inflated with the parent for layout params but with attachToRoot false,
                // since RecyclerView attaches them itself.
                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.dues_listview_female, parent, false);
                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(BlogViewHolder holder, int position, final Dues model) {
                // The child's key, used for the long-press delete. The buttons pass
                // model.getStudentId() instead; for records written by addStudent both are the
                // same push key.
                final String myKeyItem = getRef(position).getKey();

                //Binding the data with the viewholder views
                holder.setDetails(model.getStudentId(), model.getStudentName(), model.getStudentCourse(),
                        model.getStartDate(), model.getPaidDate(), model.getTotalFee(),
                        model.getDiscountFee(), model.getMobileNo());

                // A long press opens the card as a delete confirmation; returning true consumes
                // the press so no click follows.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        prettyDialog(myKeyItem).setTitle("Delete Successfully").setCancelable(true);
                        return true;
                    }
                });

                // Both row buttons open the same action dialog, where the paid-or-left choice is
                // made.
                holder.clickToPaid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showUpdatedialog(model.getStudentId(), model.getStudentName(), model.getStudentCourse(), model.getStartDate(),
                                model.getPaidDate(), model.getTotalFee(), model.getDiscountFee(), model.getMobileNo());
                    }

                });
                holder.clickToLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showUpdatedialog(model.getStudentId(), model.getStudentName(), model.getStudentCourse(), model.getStartDate(),
                                model.getPaidDate(), model.getTotalFee(), model.getDiscountFee(), model.getMobileNo());
                    }

                });
            }

        };
        // Listening starts before the adapter is set, and rows appear as the first snapshot
        // arrives.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the adapter's database listener while the activity is hidden; onStart builds a new
        // adapter rather than restarting this one.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Drops any pending two-second card runnables so they do not run against a destroyed
        // activity, then detaches the count listener. Both steps come before super.onDestroy.
        cardHandler.removeCallbacksAndMessages(null);
        databaseDue.removeEventListener(countListener);
        super.onDestroy();
    }

    /**
     * Holds one row's views. The constructor finds the buttons and text views once, and setDetails
     * looks each text view up again by id before setting it.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        Button clickToPaid;
        Button clickToLeft;
        TextView tvListStudentName, tvListCourseName, tvListStartDate, tvListPaidDate, tvListTotalFee, tvListDiscountFee, tvListWhatsapp;


        public BlogViewHolder(View itemView) {
            super(itemView);

            // clickToPaid and clickToLeft are the buttons that onBindViewHolder wires to the
            // action dialog.
            clickToPaid = itemView.findViewById(R.id.PaidBtn);
            clickToLeft = itemView.findViewById(R.id.LeftBtn);
            tvListStudentName = itemView.findViewById(R.id.tvListStudentName);
            tvListCourseName = itemView.findViewById(R.id.tvListCourseName);
            tvListStartDate = itemView.findViewById(R.id.tvListStartDate);
            tvListPaidDate = itemView.findViewById(R.id.tvListPaidDate);
            tvListTotalFee = itemView.findViewById(R.id.tvListTotalFee);
            tvListDiscountFee = itemView.findViewById(R.id.tvListDiscountFee);
            tvListWhatsapp = itemView.findViewById(R.id.tvListWhatsApp);

        }

        /**
         * Writes the seven display values into the row; studentId is accepted but not shown.
         */
        public void setDetails(String studentId, String studentName, String studentCourse, String startDate,
                               String paidDate, String totalFee, String discountFee, String mobileNo) {
            TextView StudentName = (TextView) itemView.findViewById(R.id.tvListStudentName);
            StudentName.setText(studentName);

            TextView CourseName = (TextView) itemView.findViewById(R.id.tvListCourseName);
            CourseName.setText(studentCourse);

            TextView StartDate = (TextView) itemView.findViewById(R.id.tvListStartDate);
            StartDate.setText(startDate);

            TextView PaidDate = (TextView) itemView.findViewById(R.id.tvListPaidDate);
            PaidDate.setText(paidDate);

            TextView TotalFee = (TextView) itemView.findViewById(R.id.tvListTotalFee);
            TotalFee.setText(totalFee);

            TextView DiscountFee = (TextView) itemView.findViewById(R.id.tvListDiscountFee);
            DiscountFee.setText(discountFee);

            // The mobile number is shown in the view with the tvListWhatsApp id.
            TextView MobileNumber = (TextView) itemView.findViewById(R.id.tvListWhatsApp);
            MobileNumber.setText(mobileNo);

        }

    }
}
