/*
 * Shows the records under the AdmissionDoneOFC database node as a live list with a running count,
 * and lets the user copy a record into one of twelve month nodes or delete it. onCreate builds the
 * database references and the reversed list layout, and adds a value listener that keeps the count
 * label current. onStart builds the list adapter over the same node, and onStop stops it. A row's
 * send button opens an edit dialog prefilled from that row; each month button writes the edited
 * text as a new record under that month, deletes the row's original node, and shows a confirmation
 * card two seconds later. A long press opens the same card directly, and its OK deletes the row;
 * onDestroy detaches the count listener and cancels any pending card.
 */
package com.zu.feedepartments.feedepartmentzu.out_country_female_fees;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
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
import com.zu.feedepartments.feedepartmentzu.monthly_registration_record.Month_List;
import com.zu.feedepartments.feedepartmentzu.monthly_registration_record.Reg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

/**
 * Activity whose state lives in fields: database references set in onCreate, the list adapter
 * rebuilt in each onStart, and the edit fields of the most recently opened send dialog, which the
 * month handlers read when clicked.
 */
public class Admission_Done_OFC extends AppCompatActivity {
    TextView tvDepartmentCount;
    /**
     * Last child count from the count listener. When the node is missing, the label is set to 0
     * but this value keeps whatever it held before.
     */
    int departmenCount = 0;
    /**
     * showUpdatedialog declares a local with this same name, so that method never assigns this
     * field.
     */
    AlertDialog alertDialog;
    /**
     * Assigned each time showUpdatedialog inflates its layout. They are null until the first
     * dialog opens, and afterwards they point at the views of the latest dialog.
     */
    private EditText etStudentName, etCourseName, etStartDate, etPaidDate, etTotalFee, etDiscountFee, etDetailsBox, etMobileNumber;
    private RecyclerView mBloglist;
    private DatabaseReference databaseAdmissionDone;
    private LinearLayoutManager mLayoutManager;
    /**
     * Still null while onCreate runs. onStart creates a new instance each time and attaches it to
     * the list.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Kept so onDestroy can detach the exact listener instance that onCreate added.
     */
    private ValueEventListener countListener;
    /**
     * One handler serves every delayed card, so the single removeCallbacksAndMessages(null) call
     * in onDestroy cancels all pending ones together.
     */
    private final Handler openCardHandler = new Handler();
    /**
     * Overwritten by every onCreateViewHolder call, so it only ever holds the most recently
     * inflated row.
     */
    View mView;
    List<Reg> blogList;
    private ArrayList<Reg> arrayList;

    //Firebase month record
    private DatabaseReference databaseJan, databaseFeb, databaseMarch, databaseApril, databaseMay, databaseJune, databaseJuly, databaseAugust,
            databaseSeptember, databaseOctober, databaseNovember, databaseDecember;

    //Firebase Paid Banking Modes Refrence
    private DatabaseReference databaseEasyPaisa, databaseJazzCash, databaseUBL, databaseHBL, databaseMCB, databaseNew, databaseBaroda;

    //Firebase Female Refrence
    DatabaseReference databaseDue;
    DatabaseReference databasePaid;
    private DatabaseReference databaseLeft;

    ImageView pyaraGumbad;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admission_done);


        //Firebase Refrence
        databaseDue = FirebaseDatabase.getInstance().getReference("OFCDueFemale");
        databasePaid = FirebaseDatabase.getInstance().getReference("OFCPaidFemale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("OFCLeftFemale");
        databaseNew = FirebaseDatabase.getInstance().getReference("OFCNewFemale");
        // The node that the list, the count label and every delete work on. Each row key passed
        // around in this class names a child of this node.
        databaseAdmissionDone = FirebaseDatabase.getInstance().getReference("AdmissionDoneOFC");

        //Firebase Month refrence
        databaseJan = FirebaseDatabase.getInstance().getReference("Jan");
        // Together with the Jan reference above, these are top-level nodes named by the exact
        // strings given here. Each month button in showUpdatedialog pushes into the matching
        // reference, so renaming a string moves where that month's records are stored.
        databaseFeb = FirebaseDatabase.getInstance().getReference("Feb");
        databaseMarch = FirebaseDatabase.getInstance().getReference("March");
        databaseApril = FirebaseDatabase.getInstance().getReference("April");
        databaseMay = FirebaseDatabase.getInstance().getReference("May");
        databaseJune = FirebaseDatabase.getInstance().getReference("June");
        databaseJuly = FirebaseDatabase.getInstance().getReference("July");
        databaseAugust = FirebaseDatabase.getInstance().getReference("August");
        databaseSeptember = FirebaseDatabase.getInstance().getReference("September");
        databaseOctober = FirebaseDatabase.getInstance().getReference("October");
        databaseNovember = FirebaseDatabase.getInstance().getReference("November");
        databaseDecember = FirebaseDatabase.getInstance().getReference("December");


        //Firebase Paid Banking Modes Refrence
        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");


        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // item inserts and removals do not trigger a relayout of the list view itself.
        mBloglist.setHasFixedSize(true);

        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        //Load latest data in recyclerview
        mLayoutManager = new LinearLayoutManager(this);
        // This manager replaces the one set two lines above. With reverse layout plus
        // stackFromEnd, the last item in the adapter's key order appears at the top of the screen.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);

        // The adapter field is still null at this point, because onStart runs after onCreate. The
        // list shows nothing until onStart attaches a real adapter.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();

        // Keeps the local cache of this node synced even when no listener is attached, so the list
        // can fill from cache as soon as the adapter starts listening.
        databaseAdmissionDone.keepSynced(true);
        arrayList = new ArrayList<>();
        // Declared final so the anonymous listener below can capture it.
        final TextView tvCount = (TextView) findViewById(R.id.tvTotalItem);
        // Fires once with the current data and again on every change under AdmissionDoneOFC. It
        // stays attached until onDestroy removes it.
        countListener = databaseAdmissionDone.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    // getChildrenCount returns a long, which is narrowed to int here. For example,
                    // three child records give 3, and the label then shows "3".
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                } else {
                    // A missing node counts as empty, so the label reads 0 once the last record
                    // has been deleted.
                    tvCount.setText("0");
                }
            }

            // If the listener is cancelled, the label keeps its last value.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }


    /**
     * Returns a new animation on each call, which the caller must start. CycleInterpolator(7) maps
     * progress through a sine wave over seven cycles, so the view swings between -10 and +10 px
     * horizontally. That is seven full oscillations in 500 ms, about 71 ms each.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    /**
     * Builds, shows and returns a confirmation card bound to a row key. The card is already
     * visible when this returns, so callers such as the long press change its title and
     * cancelability after it has been shown.
     */
    private PrettyDialog prettyDialog(final String id) {
        final PrettyDialog pDialog = new PrettyDialog(this);
        // Not cancelable, so the card after a send closes only through OK. The long-press delete
        // makes it cancelable, so back or an outside tap keeps the entry.
        pDialog.setCancelable(false);
        pDialog
                .setIcon(
                        R.drawable.ic_check_circle_black_24dp,
                        R.color.green,
                        new PrettyDialogCallback() {

                            // A tap on the icon does nothing; only the OK button acts.
                            @Override
                            public void onClick() {
                            }
                        })
                .setTitle("Send Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton(
                        "OK",
                        R.color.pdlg_color_white,
                        R.color.green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                // OK removes the node under AdmissionDoneOFC whose key equals id,
                                // the list row's database key.
                                deleteRef(id);
                                // removeValue runs asynchronously, and this toast appears without
                                // waiting for the database to confirm the removal.
                                Toast.makeText(Admission_Done_OFC.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                            }
                        }
                )
                .show();
        return pDialog;

    }

    /**
     * Removes the child with this key under AdmissionDoneOFC. The result is not awaited. The list
     * and the count label update through their own listeners once the removal is applied locally.
     */
    private void deleteRef(String id) {
        databaseAdmissionDone.child(id).removeValue();
    }

    //Save Data to firebase

    private boolean updateDues(String id) {
        // Reads the dialog's edit fields, so it needs showUpdatedialog to have assigned them;
        // before that they are null. Only six values are written, and details and mobile number
        // are not among them. The method returns true whatever happens to the write.
        String name = etStudentName.getText().toString().trim();
        String coursename = etCourseName.getText().toString().trim();
        String startdate = etStartDate.getText().toString().trim();
        String paiddate = etPaidDate.getText().toString().trim();
        String totalFee = etTotalFee.getText().toString().trim();
        String discountFee = etDiscountFee.getText().toString().trim();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("studentName", name);
        hashMap.put("studentCourse", coursename);
        hashMap.put("startDate", startdate);
        hashMap.put("paidDate", paiddate);
        hashMap.put("totalFee", totalFee);
        hashMap.put("discountFee", discountFee);

        // updateChildren merges: it replaces only these six keys under OFCDueFemale/id and leaves
        // any other children of that node alone. If the node does not exist, it is created with
        // just these keys.
        databaseDue.child(id).updateChildren(hashMap);
        // This toast appears as soon as the write is queued, not when it succeeds.
        Toast.makeText(Admission_Done_OFC.this, "Student Updated Successfully", Toast.LENGTH_LONG).show();

        return true;
    }

    /**
     * Opens an edit dialog prefilled with one row's values, with a button for each of the twelve
     * months. Each month handler reads the current text, writes a new record to that month, and
     * passes myKeyItem to openCard, which deletes the original row. The edits are copied only into
     * the month record and never written back to AdmissionDoneOFC.
     */
    private void showUpdatedialog(final String myKeyItem, String studentName, String studentCoursee, String studentStartDate, String studentPaidDate, String studentTotalprice, String studentDiscountPrice, String studentMobileNo, String studentDetailsBox) {
        AlertDialog.Builder builder = new AlertDialog.Builder(Admission_Done_OFC.this);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent, because the builder supplies the window that hosts the
        // view.
        View view = inflater.inflate(R.layout.send_to_month_dialog, null);
        builder.setView(view);
        // The title puts the student's name on a second line under the heading.
        builder.setTitle("Updating student" + "\n" + studentName);

        // A local dialog, captured by every month handler so that each can dismiss it after its
        // click.
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // Stored in activity fields rather than locals, so the month handlers and updateDues read
        // from whichever dialog was opened last.
        etStudentName = view.findViewById(R.id.etStudentName);
        etCourseName = view.findViewById(R.id.etCourseName);
        etStartDate = view.findViewById(R.id.etStartDate);
        etPaidDate = view.findViewById(R.id.etPaidDate);
        etTotalFee = view.findViewById(R.id.etTotalFee);
        etDiscountFee = view.findViewById(R.id.etDiscountfee);
        etDetailsBox = view.findViewById(R.id.etDetailsBox);
        etMobileNumber = view.findViewById(R.id.etMobielNumber);

        // A null argument shows as empty text, and an empty name then blocks every month button.
        etStudentName.setText(studentName);
        etCourseName.setText(studentCoursee);
        etStartDate.setText(studentStartDate);
        etPaidDate.setText(studentPaidDate);
        etTotalFee.setText(studentTotalprice);
        etDiscountFee.setText(studentDiscountPrice);
        etDetailsBox.setText(studentDetailsBox);
        etMobileNumber.setText(studentMobileNo);


        // The twelve handlers below differ only in the month reference they push into. Changing
        // one and not the others makes that month behave differently.
        Button Jan = view.findViewById(R.id.Jan);
        Button Feb = view.findViewById(R.id.Feb);
        Button March = view.findViewById(R.id.March);
        Button April = view.findViewById(R.id.April);
        Button May = view.findViewById(R.id.May);
        Button June = view.findViewById(R.id.June);
        Button July = view.findViewById(R.id.July);
        Button August = view.findViewById(R.id.August);
        Button September = view.findViewById(R.id.September);
        Button October = view.findViewById(R.id.October);
        Button November = view.findViewById(R.id.November);
        Button December = view.findViewById(R.id.December);

        // All eight fields are read at click time, so any edits made in the dialog are what gets
        // sent.
        Jan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etStudentName.getText().toString().trim();
                String coursename = etCourseName.getText().toString().trim();
                String startdate = etStartDate.getText().toString().trim();
                String paiddate = etPaidDate.getText().toString().trim();
                String totalfee = etTotalFee.getText().toString().trim();
                String disontfee = etDiscountFee.getText().toString().trim();
                String detailsbox = etDetailsBox.getText().toString().trim();
                String mobileno = etMobileNumber.getText().toString().trim();
                // trim runs first, so a name made only of spaces also counts as empty. In that
                // case nothing is written or deleted, but the dialog still closes below.
                if (TextUtils.isEmpty(name)) {
                } else {
                    // push creates a new unique key on the client, so the month record's key
                    // differs from the row's AdmissionDoneOFC key. That new key is also stored
                    // inside the record as its id.
                    String id = databaseJan.push().getKey();
                    // The constructor takes the mobile number before the details text. This
                    // matches the order used by setDetails and the showUpdatedialog parameters.
                    Reg reg = new Reg(id, name, coursename, startdate, paiddate, totalfee, disontfee, mobileno, detailsbox);
                    // setValue writes the whole record under the new key. The call does not wait
                    // for the server.
                    databaseJan.child(id).setValue(reg);
                    Toast.makeText(Admission_Done_OFC.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    // The record is written to the month first, then openCard deletes the
                    // original from AdmissionDoneOFC and opens the card, so the entry leaves this
                    // list only after it has been copied.
                    openCard(myKeyItem);

                }

                // Closes the dialog on both paths, whether or not the name was empty.
                alertDialog.dismiss();

            }
        });

        // Same steps as January, but the record goes to the Feb node.
        Feb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etStudentName.getText().toString().trim();
                String coursename = etCourseName.getText().toString().trim();
                String startdate = etStartDate.getText().toString().trim();
                String paiddate = etPaidDate.getText().toString().trim();
                String totalfee = etTotalFee.getText().toString().trim();
                String disontfee = etDiscountFee.getText().toString().trim();
                String detailsbox = etDetailsBox.getText().toString().trim();
                String mobileno = etMobileNumber.getText().toString().trim();

                if (TextUtils.isEmpty(name)) {
                } else {
                    String id = databaseFeb.push().getKey();
                    Reg reg = new Reg(id, name, coursename, startdate, paiddate, totalfee, disontfee, mobileno, detailsbox);
                    databaseFeb.child(id).setValue(reg);
                    Toast.makeText(Admission_Done_OFC.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);

                }

                alertDialog.dismiss();

            }
        });

        // Same steps as January, but the record goes to the March node.
        March.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etStudentName.getText().toString().trim();
                String coursename = etCourseName.getText().toString().trim();
                String startdate = etStartDate.getText().toString().trim();
                String paiddate = etPaidDate.getText().toString().trim();
                String totalfee = etTotalFee.getText().toString().trim();
                String disontfee = etDiscountFee.getText().toString().trim();
                String detailsbox = etDetailsBox.getText().toString().trim();
                String mobileno = etMobileNumber.getText().toString().trim();

                if (TextUtils.isEmpty(name)) {
                } else {
                    String id = databaseMarch.push().getKey();
                    Reg reg = new Reg(id, name, coursename, startdate, paiddate, totalfee, disontfee, mobileno, detailsbox);
                    databaseMarch.child(id).setValue(reg);
                    Toast.makeText(Admission_Done_OFC.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);

                }

                alertDialog.dismiss();

            }
        });

        // Same steps as January, but the record goes to the April node.
        April.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etStudentName.getText().toString().trim();
                String coursename = etCourseName.getText().toString().trim();
                String startdate = etStartDate.getText().toString().trim();
                String paiddate = etPaidDate.getText().toString().trim();
                String totalfee = etTotalFee.getText().toString().trim();
                String disontfee = etDiscountFee.getText().toString().trim();
                String detailsbox = etDetailsBox.getText().toString().trim();
                String mobileno = etMobileNumber.getText().toString().trim();

                if (TextUtils.isEmpty(name)) {
                } else {
                    String id = databaseApril.push().getKey();
                    Reg reg = new Reg(id, name, coursename, startdate, paiddate, totalfee, disontfee, mobileno, detailsbox);
                    databaseApril.child(id).setValue(reg);
                    Toast.makeText(Admission_Done_OFC.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);

                }

                alertDialog.dismiss();

            }
        });

        // Same steps as January, but the record goes to the May node.
        May.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etStudentName.getText().toString().trim();
                String coursename = etCourseName.getText().toString().trim();
                String startdate = etStartDate.getText().toString().trim();
                String paiddate = etPaidDate.getText().toString().trim();
                String totalfee = etTotalFee.getText().toString().trim();
                String disontfee = etDiscountFee.getText().toString().trim();
                String detailsbox = etDetailsBox.getText().toString().trim();
                String mobileno = etMobileNumber.getText().toString().trim();

                if (TextUtils.isEmpty(name)) {
                } else {
                    String id = databaseMay.push().getKey();
                    Reg reg = new Reg(id, name, coursename, startdate, paiddate, totalfee, disontfee, mobileno, detailsbox);
                    databaseMay.child(id).setValue(reg);
                    Toast.makeText(Admission_Done_OFC.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);

                }

                alertDialog.dismiss();

            }
        });

        // Same steps as January, but the record goes to the June node.
        June.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etStudentName.getText().toString().trim();
                String coursename = etCourseName.getText().toString().trim();
                String startdate = etStartDate.getText().toString().trim();
                String paiddate = etPaidDate.getText().toString().trim();
                String totalfee = etTotalFee.getText().toString().trim();
                String disontfee = etDiscountFee.getText().toString().trim();
                String detailsbox = etDetailsBox.getText().toString().trim();
                String mobileno = etMobileNumber.getText().toString().trim();

                if (TextUtils.isEmpty(name)) {
                } else {
                    String id = databaseJune.push().getKey();
                    Reg reg = new Reg(id, name, coursename, startdate, paiddate, totalfee, disontfee, mobileno, detailsbox);
                    databaseJune.child(id).setValue(reg);
                    Toast.makeText(Admission_Done_OFC.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);

                }

                alertDialog.dismiss();

            }
        });

        // Same steps as January, but the record goes to the July node.
        July.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etStudentName.getText().toString().trim();
                String coursename = etCourseName.getText().toString().trim();
                String startdate = etStartDate.getText().toString().trim();
                String paiddate = etPaidDate.getText().toString().trim();
                String totalfee = etTotalFee.getText().toString().trim();
                String disontfee = etDiscountFee.getText().toString().trim();
                String detailsbox = etDetailsBox.getText().toString().trim();
                String mobileno = etMobileNumber.getText().toString().trim();

                if (TextUtils.isEmpty(name)) {
                } else {
                    String id = databaseJuly.push().getKey();
                    Reg reg = new Reg(id, name, coursename, startdate, paiddate, totalfee, disontfee, mobileno, detailsbox);
                    databaseJuly.child(id).setValue(reg);
                    Toast.makeText(Admission_Done_OFC.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);

                }

                alertDialog.dismiss();

            }
        });

        // Same steps as January, but the record goes to the August node.
        August.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etStudentName.getText().toString().trim();
                String coursename = etCourseName.getText().toString().trim();
                String startdate = etStartDate.getText().toString().trim();
                String paiddate = etPaidDate.getText().toString().trim();
                String totalfee = etTotalFee.getText().toString().trim();
                String disontfee = etDiscountFee.getText().toString().trim();
                String detailsbox = etDetailsBox.getText().toString().trim();
                String mobileno = etMobileNumber.getText().toString().trim();

                if (TextUtils.isEmpty(name)) {
                } else {
                    String id = databaseAugust.push().getKey();
                    Reg reg = new Reg(id, name, coursename, startdate, paiddate, totalfee, disontfee, mobileno, detailsbox);
                    databaseAugust.child(id).setValue(reg);
                    Toast.makeText(Admission_Done_OFC.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);

                }

                alertDialog.dismiss();

            }
        });

        // Same steps as January, but the record goes to the September node.
        September.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etStudentName.getText().toString().trim();
                String coursename = etCourseName.getText().toString().trim();
                String startdate = etStartDate.getText().toString().trim();
                String paiddate = etPaidDate.getText().toString().trim();
                String totalfee = etTotalFee.getText().toString().trim();
                String disontfee = etDiscountFee.getText().toString().trim();
                String detailsbox = etDetailsBox.getText().toString().trim();
                String mobileno = etMobileNumber.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                } else {
                    String id = databaseSeptember.push().getKey();
                    Reg reg = new Reg(id, name, coursename, startdate, paiddate, totalfee, disontfee, mobileno, detailsbox);
                    databaseSeptember.child(id).setValue(reg);
                    Toast.makeText(Admission_Done_OFC.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);

                }

                alertDialog.dismiss();

            }
        });

        // Same steps as January, but the record goes to the October node.
        October.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etStudentName.getText().toString().trim();
                String coursename = etCourseName.getText().toString().trim();
                String startdate = etStartDate.getText().toString().trim();
                String paiddate = etPaidDate.getText().toString().trim();
                String totalfee = etTotalFee.getText().toString().trim();
                String disontfee = etDiscountFee.getText().toString().trim();
                String detailsbox = etDetailsBox.getText().toString().trim();
                String mobileno = etMobileNumber.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                } else {
                    String id = databaseOctober.push().getKey();
                    Reg reg = new Reg(id, name, coursename, startdate, paiddate, totalfee, disontfee, mobileno, detailsbox);
                    databaseOctober.child(id).setValue(reg);
                    Toast.makeText(Admission_Done_OFC.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);

                }

                alertDialog.dismiss();

            }
        });

        // Same steps as January, but the record goes to the November node.
        November.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etStudentName.getText().toString().trim();
                String coursename = etCourseName.getText().toString().trim();
                String startdate = etStartDate.getText().toString().trim();
                String paiddate = etPaidDate.getText().toString().trim();
                String totalfee = etTotalFee.getText().toString().trim();
                String disontfee = etDiscountFee.getText().toString().trim();
                String detailsbox = etDetailsBox.getText().toString().trim();
                String mobileno = etMobileNumber.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                } else {
                    String id = databaseNovember.push().getKey();
                    Reg reg = new Reg(id, name, coursename, startdate, paiddate, totalfee, disontfee, mobileno, detailsbox);
                    databaseNovember.child(id).setValue(reg);
                    Toast.makeText(Admission_Done_OFC.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);

                }

                alertDialog.dismiss();

            }
        });

        // Same steps as January, but the record goes to the December node.
        December.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etStudentName.getText().toString().trim();
                String coursename = etCourseName.getText().toString().trim();
                String startdate = etStartDate.getText().toString().trim();
                String paiddate = etPaidDate.getText().toString().trim();
                String totalfee = etTotalFee.getText().toString().trim();
                String disontfee = etDiscountFee.getText().toString().trim();
                String detailsbox = etDetailsBox.getText().toString().trim();
                String mobileno = etMobileNumber.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                } else {
                    String id = databaseDecember.push().getKey();
                    Reg reg = new Reg(id, name, coursename, startdate, paiddate, totalfee, disontfee, mobileno, detailsbox);
                    databaseDecember.child(id).setValue(reg);
                    Toast.makeText(Admission_Done_OFC.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);

                }

                alertDialog.dismiss();

            }
        });

    }

    /**
     * Deletes the original at once, so leaving the screen within the 2000 ms cannot keep it in
     * both nodes, then waits 2000 ms before showing the confirm dialog, so the month-send toast
     * has time to appear first. The handler is bound to the UI thread's looper. onDestroy cancels
     * the posted runnable, so it does not fire once the activity is gone.
     */
    private void openCard(final String id) {
        deleteRef(id);
        openCardHandler.postDelayed(new Runnable() {
            public void run() {
                // The card's OK button issues a second removal for the same key, which deleteRef
                // above has already removed.
                prettyDialog(id);
            }
        }, 2000);
    }


    @Override
    public void onStart() {
        super.onStart();

        // Binds the adapter to every child of AdmissionDoneOFC, with each child mapped onto a Reg
        // object.
        FirebaseRecyclerOptions<Reg> options = new FirebaseRecyclerOptions.Builder<Reg>()
                .setQuery(databaseAdmissionDone, Reg.class)
                .build();

        // A new adapter is built on every start. After the user returns to the screen, all rows
        // bind again from the current data.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Reg, BlogViewHolder>(options) {


            @NonNull
            @Override
            public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                // Inflated with attachToRoot false, because the RecyclerView attaches the row
                // itself.
                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.admission_done_listview, parent, false);

                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(@NonNull BlogViewHolder holder, int position, @NonNull final Reg model) {

                // The key is captured at bind time, so the long press and the month buttons
                // delete the node this row was bound to, even if the model's studentId differs.
                final String myKeyItem = getRef(position).getKey();

                // Arguments follow the Reg order, with the mobile number before the details text.
                holder.setDetails(model.getStudentId(), model.getStudentName(), model.getStudentCourse(), model.getStartDate(), model.getPaidDate(), model.getTotalFee(), model.getDiscountFee(), model.getMobileNo(), model.getDetailsBox());

                holder.shareToMonth.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the row key, which the month buttons delete after sending.
                        showUpdatedialog(myKeyItem, model.getStudentName(), model.getStudentCourse(), model.getStartDate(), model.getPaidDate(), model.getTotalFee(), model.getDiscountFee(), model.getMobileNo(), model.getDetailsBox());
                    }
                });
                // Returning true consumes the long press, so no ordinary click on the row follows
                // it.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        //create Pretty Dialog
                        prettyDialog(myKeyItem).setTitle("Delete Successfully").setCancelable(true);
                        return true;
                    }
                });

            }
        };
        // startListening must run before the adapter has any rows to show. setAdapter then
        // replaces any adapter from an earlier start.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);

    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop always follows an onStart, so this is the adapter created there. Stopping it ends
        // its database listener while the screen is hidden.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Detaches the count listener here rather than in onStop, so the label keeps updating
        // while the activity still exists.
        databaseAdmissionDone.removeEventListener(countListener);
        // A null token removes every callback and message on this handler, including any card
        // still waiting out its 2000 ms delay.
        openCardHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Takes a View, so it can act as a click handler bound from a layout. It opens the Month_List
     * screen without passing any extras.
     */
    public void OpenMonthList(View view) {
        startActivity(new Intent(Admission_Done_OFC.this, Month_List.class));
    }


    //View Holder Class
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder, because onBindViewHolder sets a new click listener on it for
         * each row it binds.
         */
        Button shareToMonth;


        public BlogViewHolder(View itemView) {
            super(itemView);
            shareToMonth = (Button) itemView.findViewById(R.id.shareToMonth);

        }

        /**
         * studentid is accepted but not shown.
         */
        public void setDetails(String studentid, String studentname, String studentcourse, String startdate, String paiddate, String totalfee, String Discount, String mobileno, String detailsbox) {

            // Each TextView is looked up again on every bind rather than cached in the holder.
            TextView tvListStudentName = (TextView) itemView.findViewById(R.id.tvListStudentName);
            tvListStudentName.setText(studentname);

            TextView txtStudentCourse = (TextView) itemView.findViewById(R.id.tvListCourseName);
            txtStudentCourse.setText(studentcourse);

            TextView txtStartDate = (TextView) itemView.findViewById(R.id.tvListStartDate);
            txtStartDate.setText(startdate);

            TextView txtPaidDate = (TextView) itemView.findViewById(R.id.tvListPaidDate);
            txtPaidDate.setText(paiddate);

            TextView txtTotalFee = (TextView) itemView.findViewById(R.id.tvListTotalFee);
            txtTotalFee.setText(totalfee);

            TextView txtDiscounFee = (TextView) itemView.findViewById(R.id.tvListDiscountFee);
            txtDiscounFee.setText(Discount);

            TextView txtDetailBox = (TextView) itemView.findViewById(R.id.tvListDetailsBox);
            txtDetailBox.setText(detailsbox);

            // The mobile number is shown in the tvListWhatsApp view.
            TextView txtWhatsApp = (TextView) itemView.findViewById(R.id.tvListWhatsApp);
            txtWhatsApp.setText(mobileno);
        }
    }
}
