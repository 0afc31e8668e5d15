/*
 * Shows the live list of records under the AdmissionDoneHindMale database node and moves a chosen
 * record into one of twelve month nodes. onCreate resolves the node references and keeps a count
 * label in step with the node's child count, while onStart binds a FirebaseRecyclerAdapter to the
 * same node. Each row's button opens showUpdatedialog. There a month button builds a Reg from the
 * edited fields and writes it under a new push key in that month's node. openCard then deletes the
 * source row at once and shows the confirmation from prettyDialog 2000 ms later. The adapter stops
 * listening in onStop, and onDestroy clears pending handler posts and detaches the count listener.
 */
package com.zu.feedepartments.feedepartmentzu.hind_male;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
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
 * Lists students under the AdmissionDoneHindMale node and lets each one be copied into a month
 * node, after which the entry is removed from this list.
 */
public class Admission_Done_Hind_Male extends AppCompatActivity {

    /**
     * Holds the row view most recently inflated by the adapter; it is overwritten each time a new
     * view holder is created.
     */
    View mView;
    TextView tvDepartmentCount;
    ImageView pyaraGumbad;
    /**
     * Last child count of AdmissionDoneHindMale read by the count listener; it stays 0 until a
     * snapshot with children arrives.
     */
    int departmenCount = 0;
    AlertDialog alertDialog;

    private RecyclerView mBloglist;
    List<Reg> blogList;
    private ArrayList<Reg> arrayList;

    private LinearLayoutManager mLayoutManager;

    /**
     * References to top-level nodes, resolved once in onCreate; databaseDue is the node that
     * updateDues merges into.
     */
    DatabaseReference databaseDue,databasePaid;
    private DatabaseReference databaseLeft,databaseAdmissionDone,databaseNewPak,databaseBaroda;
    /**
     * One reference per month node; each month button in showUpdatedialog pushes to the matching
     * reference.
     */
    private DatabaseReference databaseJan,databaseFeb,databaseMarch,databaseApril,databaseMay,databaseJune,databaseJuly,
            databaseAugust,databaseSeptember,databaseOctober,databaseNovember,databaseDecember;
    private DatabaseReference databaseEasyPaisa,databaseJazzCash, databaseUBL,databaseHBL,databaseMCB;

    /**
     * Edit fields of the send dialog, reassigned each time showUpdatedialog inflates a new dialog,
     * so the month handlers and updateDues read the most recently opened one.
     */
    private EditText etStudentName,etCourseName,etStartDate,etPaidDate,etTotalFee,etDiscountFee,etDetailsBox,etMobileNumber;

    /**
     * Built anew in every onStart and stopped in onStop, so each start and stop cycle has its own
     * listening adapter.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Kept so that onDestroy can detach exactly this listener from the node.
     */
    private ValueEventListener countListener;
    /**
     * Created while the activity is constructed on the main thread, so posts run on the UI thread;
     * openCard uses it for the delayed confirmation.
     */
    private final Handler cardHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admission_done_male);

        // getReference with a path only names the top-level node; no data is read until a listener
        // or query is attached.
        databaseDue = FirebaseDatabase.getInstance().getReference("PakDueMale");
        databasePaid = FirebaseDatabase.getInstance().getReference("PakPaidMale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("PakLeftMale");
        databaseNewPak = FirebaseDatabase.getInstance().getReference("PakNewMale");
        databaseAdmissionDone = FirebaseDatabase.getInstance().getReference("AdmissionDoneHindMale");

        // Month node names are used exactly as given, so the keys written here must match what the
        // month screens read.
        databaseJan = FirebaseDatabase.getInstance().getReference("Jan");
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

        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");

        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        // Reverse layout together with stack-from-end puts the last adapter item at the top and
        // starts scrolled there, so entries with the newest push keys, which sort last, are shown
        // first.
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        // The reversed manager set here is the one the list ends up using.
        mBloglist.setLayoutManager(mLayoutManager);
        mBloglist.setAdapter(firebaseRecyclerAdapter);

        blogList = new ArrayList<>();
        // keepSynced(true) keeps a local copy of this node up to date even while no listener is
        // attached, so the list and count can fill from cache.
        databaseAdmissionDone.keepSynced(true);

        arrayList = new ArrayList<Reg>();
        final TextView tvCount = (TextView) findViewById(R.id.tvTotalItem);

        // Fires once with the current data and again after each change under the node, including
        // the removals made by deleteRef, so the label tracks sends and deletes.
        countListener = databaseAdmissionDone.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // exists() is false once the node has no children, for example after the last
                // entry is sent; the label then shows 0 while departmenCount keeps its previous
                // value.
                if (dataSnapshot.exists()) {
                    // Counts only direct children, so three stored entries give 3 whatever fields
                    // each entry holds.
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                }
                else {
                    tvCount.setText("0");
                }

            }


            // A cancelled read, for example one refused by database rules, changes nothing and the
            // label keeps its last text.
            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    /**
     * Builds a horizontal shake: the x offset runs toward 10 px over 500 ms, and
     * CycleInterpolator(7) makes it follow seven sine cycles, swinging between -10 and +10 px and
     * ending back at 0.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    /**
     * Builds and shows the confirmation for the entry with key id, then returns the dialog already
     * on screen so a caller can still change its title or cancelability; its OK button deletes
     * that key from AdmissionDoneHindMale.
     */
    private PrettyDialog prettyDialog(final String id) {
        final PrettyDialog pDialog = new PrettyDialog(this);
        // Not cancelable, so the card after a send closes only through OK. The long-press delete
        // makes it cancelable, so back or an outside tap keeps the entry.
        pDialog.setCancelable(false);
        // The icon callback is empty, so tapping the icon does nothing; each setter returns the
        // dialog, which lets the calls chain down to show().
        pDialog.setIcon(
                R.drawable.ic_check_circle_black_24dp,     // Icon resource
                R.color.green,
                new PrettyDialogCallback() {  // Icon OnClick listener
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
                                // This removes the node from AdmissionDoneHindMale. After a
                                // month button openCard has already removed it. removeValue is
                                // asynchronous, so the toast does not wait for the removal to
                                // finish.
                                deleteRef(id);
                                Toast.makeText(Admission_Done_Hind_Male.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                            }
                        }
                )
                .show();
        // Returned after show(), so changes the long-press caller makes apply to a dialog that is
        // already visible.
        return pDialog;

    }

    /**
     * Removes the whole child under the key, with all its fields, from AdmissionDoneHindMale; the
     * adapter and count listener then update from that change, and removing a key that is already
     * gone leaves the node unchanged.
     */
    private void deleteRef(final String pid) {
        databaseAdmissionDone.child(pid).removeValue();

    }

    /**
     * Reads six fields from the current send dialog and merges them into the PakDueMale child with
     * key id, then returns true without waiting for the write; it needs showUpdatedialog to have
     * run first, since the edit fields are assigned there.
     */
    private boolean updateDues (final String id)
    {
        String studemtName = etStudentName.getText().toString().trim();
        String courseName = etCourseName.getText().toString().trim();
        String startDate = etStartDate.getText().toString().trim();
        String paidDate = etPaidDate.getText().toString().trim();
        String totalFee = etTotalFee.getText().toString().trim();
        String discountFee =etDiscountFee.getText().toString().trim();

        // Only these six keys are sent, so fields such as the mobile number or details stay as
        // they are in the stored child.
        HashMap<String , Object> hashMap = new HashMap<>();
        hashMap.put("studentName",studemtName);
        hashMap.put("studentCourse",courseName);
        hashMap.put("startDate",startDate);
        hashMap.put("paidDate",paidDate);
        hashMap.put("totalFee",totalFee);
        hashMap.put("discountFee",discountFee);

        // updateChildren changes only the listed keys, and if the child does not exist it is
        // created holding just these six values.
        databaseDue.child(id).updateChildren(hashMap);
        Toast.makeText(Admission_Done_Hind_Male.this, "Student Updated Successfully", Toast.LENGTH_LONG).show();
        return true;
    }

    /**
     * Opens a dialog prefilled with the row's values; the user may edit them, and any month button
     * sends the edited values rather than the originals, while myKeyItem is used only to delete
     * the source row afterwards.
     */
    private void showUpdatedialog(final String myKeyItem,String studentname,String courseName, String startdate, String paidDate,
                                  String totalfee, String discountfee, String mobileNo, String detailsBox) {

        // The title puts the student's name on a second line under the fixed prefix.
        String allText = "Updating student\n"+studentname;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflated without a parent because the AlertDialog hosts the view once builder.setView
        // attaches it.
        View view = getLayoutInflater().inflate(R.layout.send_to_month_dialog,null);
        builder.setView(view);
        builder.setTitle(allText);
        // This local shadows the field of the same name, and the month handlers below close over
        // this dialog rather than the field.
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // The activity fields are rebound to this dialog's views, so every handler and updateDues
        // read the dialog that is currently open.
        etStudentName = (EditText) view.findViewById(R.id.etStudentName);
        etCourseName = (EditText) view.findViewById(R.id.etCourseName);
        etStartDate = (EditText) view.findViewById(R.id.etStartDate);
        etPaidDate = (EditText) view.findViewById(R.id.etPaidDate);
        etTotalFee = (EditText) view.findViewById(R.id.etTotalFee);
        etDiscountFee = (EditText) view.findViewById(R.id.etDiscountfee);
        etDetailsBox = (EditText) view.findViewById(R.id.etDetailsBox);
        etMobileNumber = (EditText) view.findViewById(R.id.etMobielNumber);

        etStudentName.setText(studentname);
        etCourseName.setText(courseName);
        etStartDate.setText(startdate);
        etPaidDate.setText(paidDate);
        etTotalFee.setText(totalfee);
        etDiscountFee.setText(discountfee);
        etDetailsBox.setText(detailsBox);
        etMobileNumber.setText(mobileNo);

        // MediaPlayer.create returns null when the resource cannot be prepared, which is why
        // release is guarded.
        final MediaPlayer errorSound = MediaPlayer.create(this,R.raw.error);
        // Dismiss fires however the dialog closes, whether through a month button, back or an
        // outside tap, so the player is released on every path.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (errorSound != null) {
                    errorSound.release();
                }
            }
        });

        // All twelve buttons below run the same steps, each against its own month reference.
        Button mJan = (Button) view.findViewById(R.id.Jan);
        Button mFeb = (Button) view.findViewById(R.id.Feb);
        Button mmarch = (Button) view.findViewById(R.id.March);
        Button mApril = (Button) view.findViewById(R.id.April);
        Button mMay = (Button) view.findViewById(R.id.May);
        Button mJune = (Button) view.findViewById(R.id.June);
        Button mJuly = (Button) view.findViewById(R.id.July);
        Button mAugust = (Button) view.findViewById(R.id.August);
        Button mSeptember = (Button) view.findViewById(R.id.September);
        Button mOctober = (Button) view.findViewById(R.id.October);
        Button mNovember = (Button) view.findViewById(R.id.November);
        Button mDecember = (Button) view.findViewById(R.id.December);

        // Sends the edited record to the Jan node.
        mJan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Fields are read at click time, so whatever the user typed after the dialog
                // opened is what gets sent.
                String studemtName = etStudentName.getText().toString().trim();
                String courseName = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee =etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                // A record is sent only when the trimmed name is non-empty; with a blank name
                // nothing is written, the entry stays in the list, and the dialog still closes
                // below.
                if (!TextUtils.isEmpty(studemtName)) {

                    // push() makes a new unique key locally, ordered by creation time and without
                    // a network call; the key becomes the child name and is also passed to Reg as
                    // its first argument.
                    String id = databaseJan.push().getKey();
                    Reg reg = new Reg(id,studemtName,courseName,startDate,paidDate,totalFee,discountFee,mobileNo,detailsBox);
                    // setValue replaces anything at that child with the serialized Reg; the write
                    // is not awaited, so the toast appears at once.
                    databaseJan.child(id).setValue(reg);
                    Toast.makeText(Admission_Done_Hind_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    // openCard deletes myKeyItem from the admission list at once, and the
                    // confirmation appears 2 s later.
                    openCard(myKeyItem);
                }

                // Closing the dialog also triggers the dismiss listener that releases the error
                // sound.
                alertDialog.dismiss();

            }
        });
        // Same flow as January, but the record is pushed under the Feb node.
        mFeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String studemtName = etStudentName.getText().toString().trim();
                String courseName = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee =etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studemtName)) {

                    // The key comes from the Feb reference, so it names a new child of Feb and has
                    // nothing to do with myKeyItem.
                    String id = databaseFeb.push().getKey();
                    Reg reg = new Reg(id,studemtName,courseName,startDate,paidDate,totalFee,discountFee,mobileNo,detailsBox);
                    databaseFeb.child(id).setValue(reg);
                    Toast.makeText(Admission_Done_Hind_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(myKeyItem);
                }

                alertDialog.dismiss();

            }
        });
        // Same flow, writing to the March node.
        mmarch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studemtName = etStudentName.getText().toString().trim();
                String courseName = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee =etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                // A blank name skips both the write and openCard, so the row stays in the
                // admission list.
                if (!TextUtils.isEmpty(studemtName)) {

                    String id = databaseMarch.push().getKey();
                    Reg reg = new Reg(id,studemtName,courseName,startDate,paidDate,totalFee,discountFee,mobileNo,detailsBox);
                    databaseMarch.child(id).setValue(reg);
                    Toast.makeText(Admission_Done_Hind_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(myKeyItem);
                }

                alertDialog.dismiss();

            }
        });
        // Same flow, writing to the April node.
        mApril.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studemtName = etStudentName.getText().toString().trim();
                String courseName = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee =etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studemtName)) {

                    String id = databaseApril.push().getKey();
                    Reg reg = new Reg(id,studemtName,courseName,startDate,paidDate,totalFee,discountFee,mobileNo,detailsBox);
                    databaseApril.child(id).setValue(reg);
                    Toast.makeText(Admission_Done_Hind_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    // openCard runs only after setValue has been issued, so the deletion is
                    // requested after the copy.
                    openCard(myKeyItem);
                }

                alertDialog.dismiss();

            }
        });
        // Same flow, writing to the May node.
        mMay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studemtName = etStudentName.getText().toString().trim();
                String courseName = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee =etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studemtName)) {

                    String id = databaseMay.push().getKey();
                    Reg reg = new Reg(id,studemtName,courseName,startDate,paidDate,totalFee,discountFee,mobileNo,detailsBox);
                    databaseMay.child(id).setValue(reg);
                    Toast.makeText(Admission_Done_Hind_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(myKeyItem);
                }

                alertDialog.dismiss();

            }
        });
        // Same flow, writing to the June node.
        mJune.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studemtName = etStudentName.getText().toString().trim();
                String courseName = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee =etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studemtName)) {

                    String id = databaseJune.push().getKey();
                    Reg reg = new Reg(id,studemtName,courseName,startDate,paidDate,totalFee,discountFee,mobileNo,detailsBox);
                    databaseJune.child(id).setValue(reg);
                    Toast.makeText(Admission_Done_Hind_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(myKeyItem);

                }

                alertDialog.dismiss();

            }
        });
        // Same flow, writing to the July node.
        mJuly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studemtName = etStudentName.getText().toString().trim();
                String courseName = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee =etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studemtName)) {

                    String id = databaseJuly.push().getKey();
                    Reg reg = new Reg(id,studemtName,courseName,startDate,paidDate,totalFee,discountFee,mobileNo,detailsBox);
                    databaseJuly.child(id).setValue(reg);
                    Toast.makeText(Admission_Done_Hind_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);
                }

                alertDialog.dismiss();

            }
        });
        // Same flow, writing to the August node.
        mAugust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studemtName = etStudentName.getText().toString().trim();
                String courseName = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee =etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studemtName)) {

                    String id = databaseAugust.push().getKey();
                    Reg reg = new Reg(id,studemtName,courseName,startDate,paidDate,totalFee,discountFee,mobileNo,detailsBox);
                    databaseAugust.child(id).setValue(reg);
                    Toast.makeText(Admission_Done_Hind_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(myKeyItem);
                }

                alertDialog.dismiss();

            }
        });
        // Same flow, writing to the September node.
        mSeptember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studemtName = etStudentName.getText().toString().trim();
                String courseName = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee =etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studemtName)) {

                    String id = databaseSeptember.push().getKey();
                    Reg reg = new Reg(id,studemtName,courseName,startDate,paidDate,totalFee,discountFee,mobileNo,detailsBox);
                    databaseSeptember.child(id).setValue(reg);
                    Toast.makeText(Admission_Done_Hind_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(myKeyItem);
                }

                alertDialog.dismiss();

            }
        });
        // Same flow, writing to the October node.
        mOctober.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studemtName = etStudentName.getText().toString().trim();
                String courseName = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee =etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studemtName)) {

                    String id = databaseOctober.push().getKey();
                    Reg reg = new Reg(id,studemtName,courseName,startDate,paidDate,totalFee,discountFee,mobileNo,detailsBox);
                    databaseOctober.child(id).setValue(reg);
                    Toast.makeText(Admission_Done_Hind_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(myKeyItem);
                }


                alertDialog.dismiss();

            }
        });
        // Same flow, writing to the November node.
        mNovember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studemtName = etStudentName.getText().toString().trim();
                String courseName = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee =etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studemtName)) {

                    String id = databaseNovember.push().getKey();
                    Reg reg = new Reg(id,studemtName,courseName,startDate,paidDate,totalFee,discountFee,mobileNo,detailsBox);
                    databaseNovember.child(id).setValue(reg);
                    Toast.makeText(Admission_Done_Hind_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(myKeyItem);
                }

                alertDialog.dismiss();

            }
        });
        // Same flow, writing to the December node.
        mDecember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studemtName = etStudentName.getText().toString().trim();
                String courseName = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee =etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studemtName)) {

                    String id = databaseDecember.push().getKey();
                    Reg reg = new Reg(id,studemtName,courseName,startDate,paidDate,totalFee,discountFee,mobileNo,detailsBox);
                    databaseDecember.child(id).setValue(reg);
                    Toast.makeText(Admission_Done_Hind_Male.this, "Send Successfullye", Toast.LENGTH_LONG).show();

                    openCard(myKeyItem);
                }


                alertDialog.dismiss();

            }
        });

    }
    /**
     * Called from the twelve month buttons, each time after its record has been written, with the
     * key of the source row.
     */
    private void openCard(final String id){
        // The sent entry is removed at once, so leaving within the 2000 ms cannot keep it in both
        // nodes. cardHandler is bound to the main thread, so the dialog is shown on the UI thread
        // 2000 ms later, after the send dialog has closed. onDestroy cancels it.
        deleteRef(id);
        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The same key is passed on, so pressing OK calls deleteRef again for a child that
                // has already been removed.
                prettyDialog(id);
            }
        },2000);
    }

    /**
     * Builds a new adapter on every start, whose options bind the AdmissionDoneHindMale node as
     * the query and parse each child into a Reg.
     */
    @Override
    public void onStart() {
        super.onStart();


        // The query is the node itself, so children arrive in key order, which for push keys is
        // creation order.
        FirebaseRecyclerOptions<Reg> options = new FirebaseRecyclerOptions.Builder<Reg>().setQuery(databaseAdmissionDone, Reg.class).build();

        firebaseRecyclerAdapter= new FirebaseRecyclerAdapter<Reg,BlogViewHolder >(options) {

            @Override
            public Admission_Done_Hind_Male.BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflated against the parent without attaching, so the RecyclerView sizes the row
                // with the parent's layout params and attaches it itself.
                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.admission_done_listview, parent, false);

                return new Admission_Done_Hind_Male.BlogViewHolder(mView);
            }


            @Override
            protected void onBindViewHolder(Admission_Done_Hind_Male.BlogViewHolder holder, int position, final Reg model) {

                // getRef(position) gives the reference of the snapshot shown at this position;
                // rows are rebound when the list changes, so each listener set below holds the key
                // of the entry its row displays.
                final String myKeyItem = getRef(position).getKey();

                // Fills the row's text views from the parsed Reg.
                holder.setDetails(model.getStudentId(),model.getStudentName(),model.getStudentCourse(),model.getStartDate(),model.getPaidDate(),
                        model.getTotalFee(),model.getDiscountFee(),model.getMobileNo(),model.getDetailsBox());

                // A fresh listener is set on each bind, replacing the one a recycled row carried
                // for an earlier entry.
                holder.shareToMonth.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the node key. This value is later handed to openCard and then
                        // deleted from AdmissionDoneHindMale, so the delete hits this row.
                        showUpdatedialog(myKeyItem,model.getStudentName(),model.getStudentCourse(),model.getStartDate(),model.getPaidDate(),
                                model.getTotalFee(),model.getDiscountFee(),model.getMobileNo(),model.getDetailsBox());
                    }
                });

                // A long press shows the same dialog retitled, and its OK deletes this entry;
                // returning true consumes the press so no click follows.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // setTitle and setCancelable act on the returned dialog, which is already
                        // on screen.
                        prettyDialog(myKeyItem).setTitle("Delete Successfully").setCancelable(true);
                        return true;
                    }
                });

            }


        };
        // startListening starts reading the query, and the adapter fills in rows as snapshots
        // arrive.
        firebaseRecyclerAdapter.startListening();

        // Set after the adapter is built, replacing any adapter left from an earlier start.
        mBloglist.setAdapter(firebaseRecyclerAdapter);

    }

    /**
     * Stops the adapter's listener when the activity leaves the screen; onStart builds a fresh one
     * on return, so the list reloads then.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (firebaseRecyclerAdapter != null) {
            firebaseRecyclerAdapter.stopListening();
        }
    }

    /**
     * Passing null removes every pending post on cardHandler, so no confirmation is shown after
     * the activity is gone; the deletion has already happened in openCard.
     */
    @Override
    protected void onDestroy() {
        cardHandler.removeCallbacksAndMessages(null);
        // countListener is assigned in onCreate, and removing it stops label updates for a
        // destroyed view.
        if (countListener != null) {
            databaseAdmissionDone.removeEventListener(countListener);
        }
        super.onDestroy();
    }

    /**
     * Holds one row view; being static, it keeps no reference to the activity.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder{

        /**
         * Field initializers run right after super(itemView) in the constructor, so itemView is
         * already set when the button is looked up.
         */
        Button shareToMonth = (Button)itemView.findViewById(R.id.shareToMonth);
        public BlogViewHolder(View itemView) {
            super(itemView);
        }
        /**
         * Looks up each text view on every call instead of caching it, then sets its text; a null
         * value shows as empty text.
         */
        public void setDetails(String studentid, String studentName, String studentCourse, String startDate,
                               String paidDate,String totalfee,String discountFee, String mobileNo,String detailsBox){

            TextView tvListStudentName = (TextView)itemView.findViewById(R.id.tvListStudentName);
            tvListStudentName.setText(studentName);
            TextView tvListCourseName = (TextView)itemView.findViewById(R.id.tvListCourseName);
            tvListCourseName.setText(studentCourse);
            TextView tvListStartDate = (TextView)itemView.findViewById(R.id.tvListStartDate);
            tvListStartDate.setText(startDate);
            TextView tvListPaidDate = (TextView)itemView.findViewById(R.id.tvListPaidDate);
            tvListPaidDate.setText(paidDate);
            TextView tvListTotalFee = (TextView)itemView.findViewById(R.id.tvListTotalFee);
            tvListTotalFee.setText(totalfee);
            TextView tvListDiscountFee = (TextView)itemView.findViewById(R.id.tvListDiscountFee);
            tvListDiscountFee.setText(discountFee);
            TextView tvListDetailsBox = (TextView)itemView.findViewById(R.id.tvListDetailsBox);
            tvListDetailsBox.setText(detailsBox);
            // The mobile number goes into the view with the WhatsApp id.
            TextView tvListWhatsApp = (TextView)itemView.findViewById(R.id.tvListWhatsApp);
            tvListWhatsApp.setText(mobileNo);
        }
    }
    /**
     * Public with a single View parameter, which is the signature a layout's onClick attribute
     * needs; it opens the month list screen.
     */
    public void OpenMonthList (View view)
    {
        startActivity(new Intent(this, Month_List.class));
    }
}
