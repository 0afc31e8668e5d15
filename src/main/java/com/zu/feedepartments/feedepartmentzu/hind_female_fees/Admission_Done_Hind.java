/*
 * Shows the children of the AdmissionDoneHind database node in a list with a live count, and lets
 * each row be moved into one of twelve month nodes or deleted. onStart builds a
 * FirebaseRecyclerAdapter over the node, and each bound row captures its node key. The row button
 * opens a dialog prefilled from the stored model. Its month buttons push a new Reg, built from the
 * edited text, under that month and then call openCard, which deletes the source child and shows a
 * confirmation card 2000 ms later. A long press opens the same card, whose OK deletes the child.
 * The dialog's EditText fields are activity state replaced each time a dialog opens, and onDestroy
 * clears the pending card and the count listener.
 */
package com.zu.feedepartments.feedepartmentzu.hind_female_fees;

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
 * Lists the records under the AdmissionDoneHind node. A long press deletes one, and the row's
 * button copies it into a month node. Copying to a month also removes the source record.
 */
public class Admission_Done_Hind extends AppCompatActivity {

    /**
     * Built anew in each onStart over AdmissionDoneHind and stopped in onStop, so it is null
     * before the first onStart.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;

    private RecyclerView mBloglist;
    private DatabaseReference databaseAdmissionDone, databaseJan, databaseFeb, databaseMarch, databaseApril, databaseMay,
            databaseJune, databaseJuly, databaseAugust, databaseSeptember, databaseOctober, databaseNovember, databaseDecember,
            databaseEasyPaisa, databaseJazzCash, databaseUBL, databaseHBL, databaseMCB;
    AlertDialog alertDialog;
    /**
     * databaseDue is the node that updateDues merges edited fields into.
     */
    DatabaseReference databaseDue, databasePaid;
    View mView;
    /**
     * Hold the views of the most recently opened dialog. showUpdatedialog reassigns them, and the
     * month buttons and updateDues read whatever text they hold at click time.
     */
    private EditText etStudentName, etCourseName, etStartDate, etPaidDate, etTotalFee, etDiscountFee, etDetailsBox, etMobileNumber;
    private LinearLayoutManager mLayoutManager;
    private ArrayList<Reg> arrayList;
    TextView tvDepartmentCount;
    /**
     * Latest child count of AdmissionDoneHind, written only by the count listener and only while
     * the node exists.
     */
    int departmenCount = 0;
    ImageView pyaraGumbad;
    List<Reg> blogList;
    private DatabaseReference databaseLeft;
    private DatabaseReference databaseNewPak;
    /**
     * Kept so onDestroy can detach it, because addValueEventListener leaves a listener attached
     * until it is removed.
     */
    private ValueEventListener countListener;
    /**
     * Created during activity construction on the main thread, so posted runnables run on the UI
     * thread. Its queue is cleared in onDestroy.
     */
    private final Handler cardHandler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admission_done);
        databaseDue = FirebaseDatabase.getInstance().getReference("PakDueFemale");
        databasePaid = FirebaseDatabase.getInstance().getReference("PakPaidFemale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("PakLeftFemale");
        databaseNewPak = FirebaseDatabase.getInstance().getReference("PakNewFemale");

        // Source node for the list, the count and every delete made on this screen.
        databaseAdmissionDone = FirebaseDatabase.getInstance().getReference("AdmissionDoneHind");

        // One reference per month; each month button in the dialog pushes only into its own one.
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
        // Lets the RecyclerView skip re-measuring itself when rows are added or removed, since its
        // size comes from the layout, not from the item count.
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager = new LinearLayoutManager(this);

        // Set layout manager to position the items
        mLayoutManager.setReverseLayout(true);
        // With reverse layout and stack-from-end together, the adapter's last item, the last child
        // in the node's key order, appears at the top.
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);

        // Set adapter on recycler view
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();
        // Keeps a local copy of this node synced even while no listener is attached, so the list
        // and count can show cached data at once.
        databaseAdmissionDone.keepSynced(true);
        arrayList = new ArrayList<>();
        // Final so the anonymous listener below can capture it.
        final TextView tvCount = (TextView) findViewById(R.id.tvTotalItem);

        // Fires once with the current data and again on every change under the node, including
        // this screen's own sends and deletes. For example, 5 children show "5", and after one is
        // moved to a month the listener fires again and shows "4".
        countListener = databaseAdmissionDone.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Once the last child is removed the node no longer exists, so this test fails,
                // the text falls back to 0, and departmenCount keeps its previous value.
                if (dataSnapshot.exists()) {
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                } else {
                    tvCount.setText("0");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A cancelled listener, for example one whose read permission is denied, receives
                // no further events; only the message is shown.
                Toast.makeText(Admission_Done_Hind.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Builds a horizontal shake. The x offset swings between 0 and 10 px, and CycleInterpolator(7)
     * repeats that swing seven times over the 500 ms duration, about 71 ms per cycle. A new
     * animation is returned on each call.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    /**
     * Builds and shows the confirmation card at once, then returns it, so a caller can still
     * change its title or cancelability while it is on screen. OK is its only action that deletes:
     * it removes the child keyed by id, toasts and dismisses. After a send, openCard has already
     * removed that child, so OK clears a path that no longer holds data and only closes the card.
     */
    private PrettyDialog prettyDialog(final String id) {
        final PrettyDialog pDialog = new PrettyDialog(this);
        // Not cancelable, so the card after a send closes only through OK. The long-press delete
        // makes it cancelable, so back or an outside tap keeps the entry.
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp,  R.color.green,
                        new PrettyDialogCallback() {
                            // The icon's callback is empty, so tapping the icon leaves the card
                            // open.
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
                                deleteRef(id);
                                Toast.makeText(Admission_Done_Hind.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                            }
                        }).show();
        return pDialog;
    }
    /**
     * Removes the whole child with all its fields. The Firebase client applies the write locally
     * first and syncs it in the background, and its outcome is not observed here.
     */
    private void deleteRef(String id) {
        databaseAdmissionDone.child(id).removeValue();
    }
    /**
     * Requires showUpdatedialog to have run first, because the EditText fields are null until
     * then. Merges six trimmed fields into PakDueFemale/id with updateChildren, so other children
     * of that entry are kept. An id with no entry gets one holding just these six. Returns true
     * and toasts without waiting for the write to finish.
     */
    private boolean updateDues(String id) {

        String studentName = etStudentName.getText().toString().trim();
        String courseName = etCourseName.getText().toString().trim();
        String startDate = etStartDate.getText().toString().trim();
        String paidDate = etPaidDate.getText().toString().trim();
        String totalFee = etTotalFee.getText().toString().trim();
        String discountFee = etDiscountFee.getText().toString().trim();


        HashMap<String, Object> stringHashMap = new HashMap<>();
        stringHashMap.put("studentName", studentName);
        stringHashMap.put("studentCourse", courseName);
        stringHashMap.put("startDate", startDate);
        stringHashMap.put("paidDate", paidDate);
        stringHashMap.put("totalFee", totalFee);
        stringHashMap.put("discountFee", discountFee);

        databaseDue.child(id).updateChildren(stringHashMap);
        Toast.makeText(this, "Student Updated Successfully", Toast.LENGTH_LONG).show();
        return true;

    }


    /**
     * Opens the send dialog prefilled with the row's stored values and wires twelve month buttons
     * that follow one pattern. id is the AdmissionDoneHind key to remove after a send. The other
     * arguments only seed the text boxes: each button reads the boxes again when clicked, so any
     * edits made in the dialog are what gets written.
     */
    private void showUpdatedialog(final String id, final String studentName,  String studentCourse, String startdate, String paidDate, String totalFee, String discountFee, String mobileNo, String detailsBox) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Admission_Done_Hind.this);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent because the AlertDialog supplies its own container for the
        // view.
        final View dialogView = inflater.inflate(R.layout.send_to_month_dialog, null);
        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setTitle("Updating student\n" + studentName);
        final AlertDialog alertDialog = alertDialogBuilder.create();

        // Shown before the boxes are filled; the text set below still appears because the views
        // were already inflated into the dialog.
        alertDialog.show();

        // Overwrites the activity fields, so views from any earlier dialog are no longer reachable
        // through them.
        etStudentName = (EditText) dialogView.findViewById(R.id.etStudentName);
        etCourseName = (EditText) dialogView.findViewById(R.id.etCourseName);
        etStartDate = (EditText) dialogView.findViewById(R.id.etStartDate);
        etPaidDate = (EditText) dialogView.findViewById(R.id.etPaidDate);
        etTotalFee = (EditText) dialogView.findViewById(R.id.etTotalFee);
        etDiscountFee = (EditText) dialogView.findViewById(R.id.etDiscountfee);
        etDetailsBox = (EditText) dialogView.findViewById(R.id.etDetailsBox);
        etMobileNumber = (EditText) dialogView.findViewById(R.id.etMobielNumber);


        // A null value, such as a field absent from the stored record, leaves the box empty,
        // because TextView treats null text as empty.
        etStudentName.setText(studentName);
        etCourseName.setText(studentCourse);
        etStartDate.setText(startdate);
        etPaidDate.setText(paidDate);
        etTotalFee.setText(totalFee);
        etDiscountFee.setText(discountFee);
        etDetailsBox.setText(detailsBox);
        etMobileNumber.setText(mobileNo);

        // Created for each dialog opened and released when that dialog closes.
        final MediaPlayer mediaPlayer = MediaPlayer.create(Admission_Done_Hind.this, R.raw.error);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // MediaPlayer.create returns null when the resource cannot be prepared, hence the
                // check before release.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
            }
        });

         Button janButon = (Button) dialogView.findViewById(R.id.Jan);
         Button febButon = (Button) dialogView.findViewById(R.id.Feb);
         Button marchButon = dialogView.findViewById(R.id.March);
         Button aprilButon = (Button) dialogView.findViewById(R.id.April);
         Button mayButon = (Button) dialogView.findViewById(R.id.May);
         Button JuneButon = (Button) dialogView.findViewById(R.id.June);
         Button julyButon = (Button) dialogView.findViewById(R.id.July);
         Button augustButon = (Button) dialogView.findViewById(R.id.August);
         Button septemberButon = (Button) dialogView.findViewById(R.id.September);
         Button octoberButon = (Button) dialogView.findViewById(R.id.October);
         Button novemberButon = (Button) dialogView.findViewById(R.id.November);
        Button decemberButon = (Button) dialogView.findViewById(R.id.December);

        // Every month button repeats these steps. It reads the eight boxes, and only when the
        // trimmed name is non-empty does it push a new key under its month, write a Reg there with
        // that key as its id, toast and call openCard. With an empty name nothing is written or
        // deleted, but the dialog still closes.
        janButon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName =  etStudentName.getText().toString().trim();
                String courseName =  etCourseName.getText().toString().trim();
                String startdate =  etStartDate.getText().toString().trim();
                String paidDate =  etPaidDate.getText().toString().trim();
                String totalFee =  etTotalFee.getText().toString().trim();
                String discountFee =  etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo =  etMobileNumber.getText().toString().trim();


                if (!TextUtils.isEmpty(studentName)) {
                    // push().getKey() builds a unique, time-ordered key on the device without a
                    // network call, so the Reg can carry its own key before it is written.
                    String key = databaseJan.push().getKey();
                    // Constructor order is key, name, course, start, paid, total, discount,
                    // mobile, details, with mobile before details.
                    Reg monthlyR = new Reg(key, studentName, courseName, startdate, paidDate,totalFee, discountFee, mobileNo, detailsBox);
                    databaseJan.child(key).setValue(monthlyR);

                    Toast.makeText(Admission_Done_Hind.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    // openCard deletes the source record, so a send is a move: one record leaves
                    // AdmissionDoneHind and one arrives under Jan.
                    openCard(id);
                }

                // Runs on both branches, so a click always closes the dialog, and the dismiss
                // listener then releases the MediaPlayer.
                alertDialog.dismiss();

            }
        });
        febButon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName =  etStudentName.getText().toString().trim();
                String courseName =  etCourseName.getText().toString().trim();
                String startdate =  etStartDate.getText().toString().trim();
                String paidDate =  etPaidDate.getText().toString().trim();
                String totalFee =  etTotalFee.getText().toString().trim();
                String discountFee =  etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo =  etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studentName)) {
                    // Same steps as the January button, aimed at the Feb node; the same holds for
                    // each month below.
                    String key = databaseFeb.push().getKey();
                    Reg monthlyR = new Reg(key, studentName, courseName, startdate, paidDate,totalFee, discountFee, mobileNo, detailsBox);
                    databaseFeb.child(key).setValue(monthlyR);
                    Toast.makeText(Admission_Done_Hind.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(id);
                }
                alertDialog.dismiss();

            }
        });
        marchButon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName =  etStudentName.getText().toString().trim();
                String courseName =  etCourseName.getText().toString().trim();
                String startdate =  etStartDate.getText().toString().trim();
                String paidDate =  etPaidDate.getText().toString().trim();
                String totalFee =  etTotalFee.getText().toString().trim();
                String discountFee =  etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo =  etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studentName)) {
                    String key = databaseMarch.push().getKey();
                    Reg monthlyR = new Reg(key, studentName, courseName, startdate, paidDate,totalFee, discountFee, mobileNo, detailsBox);
                    databaseMarch.child(key).setValue(monthlyR);
                    Toast.makeText(Admission_Done_Hind.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    // id is the key captured when the row was bound, not the new month key, so the
                    // delete hits the record the dialog was opened from.
                    openCard(id);
                }
                alertDialog.dismiss();

            }
        });
        aprilButon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName =  etStudentName.getText().toString().trim();
                String courseName =  etCourseName.getText().toString().trim();
                String startdate =  etStartDate.getText().toString().trim();
                String paidDate =  etPaidDate.getText().toString().trim();
                String totalFee =  etTotalFee.getText().toString().trim();
                String discountFee =  etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo =  etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studentName)) {
                    String key = databaseApril.push().getKey();
                    Reg monthlyR = new Reg(key, studentName, courseName, startdate, paidDate,totalFee, discountFee, mobileNo, detailsBox);
                    databaseApril.child(key).setValue(monthlyR);
                    Toast.makeText(Admission_Done_Hind.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(id);
                }
                alertDialog.dismiss();

            }
        });
        mayButon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName =  etStudentName.getText().toString().trim();
                String courseName =  etCourseName.getText().toString().trim();
                String startdate =  etStartDate.getText().toString().trim();
                String paidDate =  etPaidDate.getText().toString().trim();
                String totalFee =  etTotalFee.getText().toString().trim();
                String discountFee =  etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo =  etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studentName)) {
                    String key = databaseMay.push().getKey();
                    Reg monthlyR = new Reg(key, studentName, courseName, startdate, paidDate,totalFee, discountFee, mobileNo, detailsBox);
                    databaseMay.child(key).setValue(monthlyR);
                    Toast.makeText(Admission_Done_Hind.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(id);
                }
                alertDialog.dismiss();

            }
        });
        JuneButon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName =  etStudentName.getText().toString().trim();
                String courseName =  etCourseName.getText().toString().trim();
                String startdate =  etStartDate.getText().toString().trim();
                String paidDate =  etPaidDate.getText().toString().trim();
                String totalFee =  etTotalFee.getText().toString().trim();
                String discountFee =  etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo =  etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studentName)) {
                    String key = databaseJune.push().getKey();
                    Reg monthlyR = new Reg(key, studentName, courseName, startdate, paidDate,totalFee, discountFee, mobileNo, detailsBox);
                    databaseJune.child(key).setValue(monthlyR);
                    Toast.makeText(Admission_Done_Hind.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(id);
                }
                alertDialog.dismiss();

            }
        });
        julyButon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName =  etStudentName.getText().toString().trim();
                String courseName =  etCourseName.getText().toString().trim();
                String startdate =  etStartDate.getText().toString().trim();
                String paidDate =  etPaidDate.getText().toString().trim();
                String totalFee =  etTotalFee.getText().toString().trim();
                String discountFee =  etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo =  etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studentName)) {
                    String key = databaseJuly.push().getKey();
                    Reg monthlyR = new Reg(key, studentName, courseName, startdate, paidDate,totalFee, discountFee, mobileNo, detailsBox);
                    databaseJuly.child(key).setValue(monthlyR);
                    Toast.makeText(Admission_Done_Hind.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(id);
                }
                alertDialog.dismiss();

            }
        });
        augustButon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName =  etStudentName.getText().toString().trim();
                String courseName =  etCourseName.getText().toString().trim();
                String startdate =  etStartDate.getText().toString().trim();
                String paidDate =  etPaidDate.getText().toString().trim();
                String totalFee =  etTotalFee.getText().toString().trim();
                String discountFee =  etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo =  etMobileNumber.getText().toString().trim();

                // An all-blank name, such as one made only of spaces, trims to empty and skips the
                // send.
                if (!TextUtils.isEmpty(studentName)) {
                    String key = databaseAugust.push().getKey();
                    Reg monthlyR = new Reg(key, studentName, courseName, startdate, paidDate,totalFee, discountFee, mobileNo, detailsBox);
                    databaseAugust.child(key).setValue(monthlyR);
                    Toast.makeText(Admission_Done_Hind.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(id);
                }
                alertDialog.dismiss();

            }
        });
        septemberButon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName =  etStudentName.getText().toString().trim();
                String courseName =  etCourseName.getText().toString().trim();
                String startdate =  etStartDate.getText().toString().trim();
                String paidDate =  etPaidDate.getText().toString().trim();
                String totalFee =  etTotalFee.getText().toString().trim();
                String discountFee =  etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo =  etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studentName)) {
                    String key = databaseSeptember.push().getKey();
                    Reg monthlyR = new Reg(key, studentName, courseName, startdate, paidDate,totalFee, discountFee, mobileNo, detailsBox);
                    databaseSeptember.child(key).setValue(monthlyR);
                    Toast.makeText(Admission_Done_Hind.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(id);
                }
                alertDialog.dismiss();

            }
        });
        octoberButon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName =  etStudentName.getText().toString().trim();
                String courseName =  etCourseName.getText().toString().trim();
                String startdate =  etStartDate.getText().toString().trim();
                String paidDate =  etPaidDate.getText().toString().trim();
                String totalFee =  etTotalFee.getText().toString().trim();
                String discountFee =  etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo =  etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studentName)) {
                    String key = databaseOctober.push().getKey();
                    Reg monthlyR = new Reg(key, studentName, courseName, startdate, paidDate,totalFee, discountFee, mobileNo, detailsBox);
                    databaseOctober.child(key).setValue(monthlyR);
                    Toast.makeText(Admission_Done_Hind.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(id);
                }
                alertDialog.dismiss();

            }
        });
        novemberButon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName =  etStudentName.getText().toString().trim();
                String courseName =  etCourseName.getText().toString().trim();
                String startdate =  etStartDate.getText().toString().trim();
                String paidDate =  etPaidDate.getText().toString().trim();
                String totalFee =  etTotalFee.getText().toString().trim();
                String discountFee =  etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo =  etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studentName)) {
                    String key = databaseNovember.push().getKey();
                    Reg monthlyR = new Reg(key, studentName, courseName, startdate, paidDate,totalFee, discountFee, mobileNo, detailsBox);
                    databaseNovember.child(key).setValue(monthlyR);
                    Toast.makeText(Admission_Done_Hind.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(id);
                }
                alertDialog.dismiss();

            }
        });
        decemberButon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName =  etStudentName.getText().toString().trim();
                String courseName =  etCourseName.getText().toString().trim();
                String startdate =  etStartDate.getText().toString().trim();
                String paidDate =  etPaidDate.getText().toString().trim();
                String totalFee =  etTotalFee.getText().toString().trim();
                String discountFee =  etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo =  etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studentName)) {
                    String key = databaseDecember.push().getKey();
                    Reg monthlyR = new Reg(key, studentName, courseName, startdate, paidDate,totalFee, discountFee, mobileNo, detailsBox);
                    databaseDecember.child(key).setValue(monthlyR);
                    Toast.makeText(Admission_Done_Hind.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(id);
                }
                // Dismissing here also releases the player created for this dialog instance.
                alertDialog.dismiss();

            }
        });
    }

    /**
     * Deletes the AdmissionDoneHind child keyed by id, the node key of the row the dialog was
     * opened from, at once, so leaving the screen cannot keep the record in both nodes. Then
     * waits 2000 ms so the send toast shows first, and opens the card.
     */
    private void openCard(final String id) {

        deleteRef(id);
        // The runnable captures id, so a card that is still waiting acts on its own row even if
        // the list changes in the meantime.
        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                prettyDialog(id);
            }
        }, 2000);
    }

    /**
     * Runs on every start, so a fresh adapter and database listener are built each time and paired
     * with the stopListening in onStop.
     */
    @Override
    public void onStart() {

        super.onStart();
        // The query is the whole node in key order. Each child is mapped to Reg by property name,
        // which needs Reg's getters or fields to match the stored keys.
        FirebaseRecyclerOptions<Reg> options =
                new FirebaseRecyclerOptions.Builder<Reg>()
                        .setQuery(databaseAdmissionDone
                                , Reg.class)
                        .build();

        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Reg, Admission_Done_Hind.BlogViewHolder>(options) {
            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // mView holds only the most recently inflated row; each holder keeps its own
                // reference to its row.
                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.admission_done_listview, parent, false);

                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(BlogViewHolder viewHolder, final int position, final Reg model) {

                // getRef gives the database location of the item at this position. Its key, not
                // model.getStudentId(), identifies the record to delete or move.
                final String  myKeyItem = getRef(position).getKey();

                viewHolder.setDetails(model.getStudentId(), model.getStudentName(), model.getStudentCourse(),
                        model.getStartDate(), model.getPaidDate(), model.getTotalFee(), model.getDiscountFee(),
                        model.getMobileNo(), model.getDetailsBox());

                // Passes the model's stored values as the dialog's starting text. The key used for
                // the later delete is the row's node key.
                viewHolder.shareToMonth.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        showUpdatedialog(myKeyItem, model.getStudentName(),
                                model.getStudentCourse(), model.getStartDate(),   model.getPaidDate(),
                                model.getTotalFee(), model.getDiscountFee(),  model.getMobileNo(),  model.getDetailsBox());

                    }

                });

                    // Returning true consumes the long press, so no click follows. The title is
                    // changed after the card is shown, and the entry is removed only if OK is
                    // pressed.
                    viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            prettyDialog(myKeyItem).setTitle("Delete Successfully").setCancelable(true);

                            return true;
                        }
                    });

            }
        };
        // Attaches the adapter's database listener; rows appear once the first snapshot arrives
        // and follow every later change.
        firebaseRecyclerAdapter.startListening();

        // Replaces the adapter set in onCreate, so the list is bound to this start's adapter.
        mBloglist.setAdapter(firebaseRecyclerAdapter);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaches the adapter's listener while the screen is hidden; the next onStart builds a
        // new adapter.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Drops any card still inside its 2000 ms delay, so it is never shown on a destroyed
        // activity.
        cardHandler.removeCallbacksAndMessages(null);
        // Without this, the count listener would keep receiving updates and keep holding the count
        // TextView after the activity is gone.
        databaseAdmissionDone.removeEventListener(countListener);
        super.onDestroy();
    }

    /**
     * Static, so it holds no reference to the activity. It keeps the row's send button for
     * onBindViewHolder to wire on each bind.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
      Button  shareToMonth ;
        public BlogViewHolder(View itemView) {
            super(itemView);

            shareToMonth = (Button) itemView.findViewById(R.id.shareToMonth);
        }
        /**
         * Looks up the eight text views on every bind and fills them from the model. studentId is
         * accepted but is not displayed.
         */
        public void setDetails(String studentId, String studentName, String studentCourse, String startDate, String paidDate, String totalFee, String discountFee, String mobileNo, String detailsBox) {

            TextView tvListStudentName = (TextView) itemView.findViewById(R.id.tvListStudentName);
            TextView tvListCourseName = (TextView) itemView.findViewById(R.id.tvListCourseName);
            TextView tvListStartDate = (TextView) itemView.findViewById(R.id.tvListStartDate);
            TextView tvListPaidDate = (TextView) itemView.findViewById(R.id.tvListPaidDate);
            TextView tvListTotalFee = (TextView) itemView.findViewById(R.id.tvListTotalFee);
            TextView tvListDiscountFee = (TextView) itemView.findViewById(R.id.tvListDiscountFee);
            TextView tvListDetailsBox = (TextView) itemView.findViewById(R.id.tvListDetailsBox);
            TextView tvListWhatsApp = (TextView) itemView.findViewById(R.id.tvListWhatsApp);

            tvListStudentName.setText(studentName);
            tvListCourseName.setText(studentCourse);
            tvListStartDate.setText(startDate);
            tvListPaidDate.setText(paidDate);
            tvListTotalFee.setText(totalFee);
            tvListDiscountFee.setText(discountFee );
            tvListDetailsBox.setText( detailsBox);
            // The mobile number is shown in the view with the WhatsApp id.
            tvListWhatsApp.setText(mobileNo);

        }

    }
    /**
     * Public with a single View parameter, the form that a layout's android:onClick attribute
     * calls. It opens Month_List on top of this screen.
     */
    public void OpenMonthList(View v) {
        Intent intent = new Intent(Admission_Done_Hind.this, Month_List.class);
        startActivity(intent);
    }
}
