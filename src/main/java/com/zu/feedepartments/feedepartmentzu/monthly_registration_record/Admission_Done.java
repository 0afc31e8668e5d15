/*
 * Lists every child of the AdmissionDone Realtime Database node in a reversed RecyclerView and
 * keeps a live count of those children in a TextView. onCreate creates the node references and
 * registers the count listener. onStart builds a FirebaseRecyclerAdapter over the same node and
 * onStop stops it, while onDestroy detaches the count listener and drops pending confirmation
 * cards. Tapping a row or its button opens a pre-filled dialog: a month button reads the edited
 * fields back through activity-level EditText fields, pushes a copy into that month's node,
 * deletes the source by its node key and shows a confirmation card whose OK repeats the delete. A
 * long press shows that card alone, so the entry is removed only when OK is pressed.
 */
package com.zu.feedepartments.feedepartmentzu.monthly_registration_record;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

/**
 * Lists the AdmissionDone entries and shows their count. A tapped entry can be copied into one of
 * the twelve month nodes and is then deleted from AdmissionDone at once.
 */
public class Admission_Done extends AppCompatActivity {
    /**
     * Points at PakDueFemale; updateDues merges edited fields into one of its children.
     */
    DatabaseReference databaseDue ;
    DatabaseReference databasePaid ;

    /**
     * Source node for the list, the live count and every delete in this screen.
     */
    private DatabaseReference databaseAdmissionDone ;
    private DatabaseReference databaseLeft;
    private DatabaseReference databaseNewPak;
    /**
     * Last child count reported by the count listener, cast from the snapshot's long; it is not
     * reset when the node disappears.
     */
    int departmenCount = 0;
    TextView tvDepartmentCount;

    private DatabaseReference databaseEasyPaisa;
    private DatabaseReference databaseJazzCash;
    private DatabaseReference databaseUBL;
    private DatabaseReference databaseHBL;
    private DatabaseReference databaseMCB;

    /**
     * Month nodes, one per button in the send-to-month dialog; each button pushes its copy under a
     * fresh key in its node.
     */
    private DatabaseReference databaseJan ;
    private DatabaseReference databaseFeb ;
    private DatabaseReference databaseMarch ;
    private DatabaseReference databaseApril ;
    private DatabaseReference databaseMay ;
    private DatabaseReference databaseJune ;
    private DatabaseReference databaseJuly ;
    private DatabaseReference databaseAugust ;
    private DatabaseReference databaseSeptember ;
    private DatabaseReference databaseOctober ;
    private DatabaseReference databaseNovember ;
    private DatabaseReference databaseDecember ;
    /**
     * Assigned whenever showUpdatedialog runs, so they refer to the views of the most recently
     * built dialog; the month handlers and updateDues read the entered text through these fields.
     */
    private EditText etStudentName,etCourseName, etStartDate, etPaidDate,etTotalFee, etDiscountFee, etDetailsBox, etMobileNumber;
    ImageView  pyaraGumbad;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView mBloglist;
    /**
     * Null until onStart builds it; a new adapter replaces it on every onStart.
     */
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Kept so onDestroy can detach the exact listener registered in onCreate.
     */
    private ValueEventListener countListener;
    /**
     * Created with the activity on the main thread, so delayed cards posted through it run on the
     * main thread; onDestroy clears its queue.
     */
    private final Handler cardHandler = new Handler();
    /**
     * Overwritten by each onCreateViewHolder call, so it holds the most recently inflated row.
     */
    View mView;
    AlertDialog alertDialog;
    private  ArrayList<Reg> arrayList;
    List<Reg> blogList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_admission_done);

        // Each reference is a path handle only; nothing is read or written until a listener,
        // setValue or removeValue call is made on it.
        databaseDue = FirebaseDatabase.getInstance().getReference("PakDueFemale");
        databasePaid = FirebaseDatabase.getInstance().getReference("PakPaidFemale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("PakLeftFemale");
        databaseNewPak= FirebaseDatabase.getInstance().getReference("PakNewFemale");

        databaseAdmissionDone = FirebaseDatabase.getInstance().getReference("AdmissionDone");
        databaseJan= FirebaseDatabase.getInstance().getReference("Jan");
        databaseFeb= FirebaseDatabase.getInstance().getReference("Feb");
        databaseMarch= FirebaseDatabase.getInstance().getReference("March");
        databaseApril= FirebaseDatabase.getInstance().getReference("April");
        databaseMay= FirebaseDatabase.getInstance().getReference("May");
        databaseJune= FirebaseDatabase.getInstance().getReference("June");
        databaseJuly= FirebaseDatabase.getInstance().getReference("July");
        databaseAugust= FirebaseDatabase.getInstance().getReference("August");
        databaseSeptember= FirebaseDatabase.getInstance().getReference("September");
        databaseOctober= FirebaseDatabase.getInstance().getReference("October");
        databaseNovember= FirebaseDatabase.getInstance().getReference("November");
        databaseDecember= FirebaseDatabase.getInstance().getReference("December");

        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");

        mBloglist = findViewById(R.id.blog_list);
        // Tells the RecyclerView its own size does not change with the adapter contents, so item
        // changes don't trigger a full relayout of the list.
        mBloglist.setHasFixedSize(true);
        // This first manager is replaced by mLayoutManager a few steps below; the reversed one is
        // the one that stays attached.
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager = new LinearLayoutManager(this);
        // reverseLayout lays rows out from the adapter's end, so the last child in the node's key
        // order appears at the top of the screen.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // firebaseRecyclerAdapter is still null at this point; the working adapter is created and
        // attached in onStart.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();
        // Keeps a local copy of AdmissionDone synced, so the list and the count can be served from
        // cache and stay current between listener attachments.
        databaseAdmissionDone.keepSynced(true);
        arrayList = new ArrayList<>();
        final TextView tvCount = findViewById(R.id.tvTotalItem);
        // The listener fires once with the current data and again after every change, including
        // the local removals made by deleteRef. For example, three children show "3", and a delete
        // then shows "2".
        countListener = databaseAdmissionDone.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A node with no children does not exist in the Realtime Database, so removing the
                // last entry takes this else branch and shows "0".
                if (dataSnapshot.exists()) {

                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                } else {
                    tvCount.setText("0");
                }
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }
    /**
     * Builds a horizontal shake: the view moves between 0 and 10 px, and CycleInterpolator(7)
     * repeats that 7 times within 500 ms, about 71 ms per cycle. The caller has to start it on a
     * view.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }
    /**
     * Shows a confirmation whose single button deletes the given AdmissionDone key. The dialog
     * text is on screen before the removal runs; the removal itself happens in the OK handler,
     * except after a send, where the entry has already been removed.
     */
    private PrettyDialog prettyDialog(final String id){
        final PrettyDialog pDialog = new PrettyDialog(this);
        // Not cancelable, so the card after a send closes only through OK. The long-press delete
        // makes it cancelable, so back or an outside tap keeps the entry.
        pDialog.setCancelable(false);
        // The icon callback is empty, so tapping the icon does nothing and the dialog stays open.
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp, R.color.green, new PrettyDialogCallback() {
            @Override
            public void onClick() {
            }
        });
        // show() ends the builder chain, so the card is already visible when it is returned and
        // later changes such as setCancelable apply to a showing dialog.
        pDialog.setTitle("Delete Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton("OK",R.color.pdlg_color_white,R.color.green,new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        // After a send this removes a key that is already gone; removing an absent
                        // path in the Realtime Database leaves it unchanged.
                        deleteRef(id);
                        Toast.makeText(Admission_Done.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                        pDialog.dismiss();
                    }
                })
                .show();
        // Returned so the long-press handler can make this card cancelable.
        return pDialog;
    }
    /**
     * Removes the AdmissionDone child with this key; the month buttons and the long press both
     * pass the row's node key.
     */
    private void deleteRef(String id) {
        // removeValue is asynchronous and has no completion listener here, so a failed removal is
        // not reported. The local cache applies it at once, which updates the list and the count
        // listener.
        databaseAdmissionDone.child(id).removeValue();
    }
    /**
     * Merges six trimmed fields from the dialog into PakDueFemale/id through updateChildren, which
     * leaves that child's other fields untouched. The EditText fields are only set in
     * showUpdatedialog, so that dialog must have been built first. The method returns true in
     * every case, whether or not the write later succeeds.
     */
    private boolean updateDues(String id) {
        //getting the updated student
        String studentName = etStudentName.getText().toString().trim();
        String studentCourse = etCourseName.getText().toString().trim();
        String startDate = etStartDate.getText().toString().trim();
        String paidDate = etPaidDate.getText().toString().trim();
        String totalFee = etTotalFee.getText().toString().trim();
        String discountFee = etDiscountFee.getText().toString().trim();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("studentName", studentName);
        hashMap.put("studentCourse", studentCourse);
        hashMap.put("startDate", startDate);
        hashMap.put("paidDate", paidDate);
        hashMap.put("totalFee", totalFee);
        hashMap.put("discountFee", discountFee);

        databaseDue.child(id).updateChildren(hashMap);

        Toast.makeText(this, "Student Updated Successfully",Toast.LENGTH_LONG).show();

        return true;
    }
    /**
     * Opens the send-to-month dialog pre-filled with one entry. Each month button pushes a copy
     * into that month's node, then deletes the entry at once: Jan, March and April before showing
     * the card, the other months through openCard. myKeyItem is the key handed to that delete.
     */
    private void showUpdatedialog(final String myKeyItem,final String studentName, final String studentCourse, final String startDate,
                                  final String paidDate, final String totalFee, final String discountfee,
                                  final String mobileNo,final String detailBox) {
        //creating the send-to-month dialog
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        // The layout is inflated with no parent because an AlertDialog supplies its own container
        // through setView.
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.send_to_month_dialog, null);
        dialog.setView(dialogView);

        dialog.setTitle("Updating student\n" + studentName);
        // This local shadows the field of the same name; the button handlers capture it to close
        // this particular dialog.
        final AlertDialog alertDialog = dialog.create();
        alertDialog.show();

        // Assigning the activity fields lets the button handlers, and updateDues, read whatever
        // the user typed instead of the values passed in.
        etStudentName = dialogView.findViewById(R.id.etStudentName);
        etCourseName = dialogView.findViewById(R.id.etCourseName);
        etStartDate = dialogView.findViewById(R.id.etStartDate);
        etPaidDate = dialogView.findViewById(R.id.etPaidDate);
        etTotalFee = dialogView.findViewById(R.id.etTotalFee);
        etDiscountFee = dialogView.findViewById(R.id.etDiscountfee);
        etDetailsBox = dialogView.findViewById(R.id.etDetailsBox);
        etMobileNumber = dialogView.findViewById(R.id.etMobielNumber);

        // Pre-fills all eight fields from the tapped row, so an unchanged dialog sends the same
        // data that was listed.
        etStudentName.setText(studentName);
        etCourseName.setText(studentCourse);
        etStartDate.setText(startDate);
        etPaidDate.setText(paidDate);
        etTotalFee.setText(totalFee);
        etDiscountFee.setText(discountfee);
        etDetailsBox.setText(detailBox);
        etMobileNumber.setText(mobileNo);


        final Button btnJan= (Button)dialogView.findViewById(R.id.Jan);
        Button btnFeb= (Button)dialogView.findViewById(R.id.Feb);
        Button btnMarch= (Button)dialogView.findViewById(R.id.March);
        Button btnApril= (Button)dialogView.findViewById(R.id.April);
        Button btnMay= (Button)dialogView.findViewById(R.id.May);
        Button  btnJune= (Button)dialogView.findViewById(R.id.June);
        Button btnJuly= (Button)dialogView.findViewById(R.id.July);
        Button btnAugust= (Button)dialogView.findViewById(R.id.August);
        Button btnSeptember= (Button)dialogView.findViewById(R.id.September);
        Button btnOctober= (Button)dialogView.findViewById(R.id.October);
        Button btnNovember= (Button)dialogView.findViewById(R.id.November);
        Button btnDecember= (Button)dialogView.findViewById(R.id.December);

        // Jan copies the entry and then deletes the source through deleteRef directly, so the card
        // appears immediately rather than after a delay.
        btnJan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read at click time and trimmed, so edits made in the dialog are what
                // get copied.
                String studentName = etStudentName.getText().toString().trim();
                String studentCoure = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                // A blank or whitespace-only name, for example "  " trimmed to "", skips both the
                // copy and the delete, but the dialog still closes below.
                if (!TextUtils.isEmpty(studentName)){
                    // push().getKey() generates a new time-ordered key on the client without
                    // writing anything; the copy is then stored under that key.
                    String id = databaseJan.push().getKey();
                    Reg reg = new Reg(id, studentName, studentCoure,startDate,paidDate, totalFee, discountFee,mobileNo,detailsBox);
                    // setValue writes a full copy under the new key in the month node. The
                    // admission entry is deleted right after.
                    databaseJan.child(id).setValue(reg);
                    Toast.makeText(Admission_Done.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    // Jan, March and April remove the admission entry and open the card at once.
                    // The other months go through openCard, which removes the entry at once and
                    // shows the card 2000 ms later.
                    deleteRef(myKeyItem);
                    prettyDialog(myKeyItem);
                }
                // Runs whether or not anything was sent, so every month button closes the dialog.
                alertDialog.dismiss();
            }
        });
        // Same read, check and copy steps as Jan, writing to Feb; the source key goes to openCard,
        // which removes it now and shows the card 2000 ms later.
        btnFeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String studentName = etStudentName.getText().toString().trim();
                String studentCoure = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studentName)){
                    String id = databaseFeb.push().getKey();
                    Reg reg = new Reg(id, studentName, studentCoure,startDate,paidDate, totalFee, discountFee,mobileNo,detailsBox);
                    // The write is asynchronous and nothing waits for it, so openCard's delete is
                    // issued right after this call returns.
                    databaseFeb.child(id).setValue(reg);
                    Toast.makeText(Admission_Done.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);
                }
                alertDialog.dismiss();
            }
        });
        // Like Jan, March deletes the source directly and shows the card without delay.
        btnMarch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName = etStudentName.getText().toString().trim();
                String studentCoure = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studentName)){
                    String id = databaseMarch.push().getKey();
                    Reg reg = new Reg(id, studentName, studentCoure,startDate,paidDate, totalFee, discountFee,mobileNo,detailsBox);
                    databaseMarch.child(id).setValue(reg);
                    Toast.makeText(Admission_Done.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    // Deletes by myKeyItem, the AdmissionDone node key, not by the new March key
                    // held in id.
                    deleteRef(myKeyItem);
                    prettyDialog(myKeyItem);
                }
                alertDialog.dismiss();
            }
        });
        // April follows the Jan and March path: direct delete, then the card at once.
        btnApril.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName = etStudentName.getText().toString().trim();
                String studentCoure = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studentName)){
                    String id = databaseApril.push().getKey();
                    Reg reg = new Reg(id, studentName, studentCoure,startDate,paidDate, totalFee, discountFee,mobileNo,detailsBox);
                    databaseApril.child(id).setValue(reg);
                    Toast.makeText(Admission_Done.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    deleteRef(myKeyItem);
                    prettyDialog(myKeyItem);
                }
                alertDialog.dismiss();
            }
        });
        // May, like Feb, hands the source key to openCard for an immediate delete and a delayed
        // card.
        btnMay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName = etStudentName.getText().toString().trim();
                String studentCoure = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studentName)){
                    // A key generated in May is independent of the source key, so the copy never
                    // overwrites an existing May child.
                    String id = databaseMay.push().getKey();
                    Reg reg = new Reg(id, studentName, studentCoure,startDate,paidDate, totalFee, discountFee,mobileNo,detailsBox);
                    databaseMay.child(id).setValue(reg);
                    Toast.makeText(Admission_Done.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);
                }
                alertDialog.dismiss();
            }
        });
        // June takes the openCard path; the copy is written first, then the source is removed.
        btnJune.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName = etStudentName.getText().toString().trim();
                String studentCoure = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studentName)){
                    String id = databaseJune.push().getKey();
                    Reg reg = new Reg(id, studentName, studentCoure,startDate,paidDate, totalFee, discountFee,mobileNo,detailsBox);
                    databaseJune.child(id).setValue(reg);
                    Toast.makeText(Admission_Done.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);

                }
                alertDialog.dismiss();
            }
        });
        // July takes the openCard path with the same empty-name check.
        btnJuly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName = etStudentName.getText().toString().trim();
                String studentCoure = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studentName)){
                    String id = databaseJuly.push().getKey();
                    Reg reg = new Reg(id, studentName, studentCoure,startDate,paidDate, totalFee, discountFee,mobileNo,detailsBox);
                    databaseJuly.child(id).setValue(reg);
                    Toast.makeText(Admission_Done.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);
                }
                alertDialog.dismiss();
            }
        });
        // August takes the openCard path; with a blank name neither write nor delete happens.
        btnAugust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName = etStudentName.getText().toString().trim();
                String studentCoure = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studentName)){
                    String id = databaseAugust.push().getKey();
                    Reg reg = new Reg(id, studentName, studentCoure,startDate,paidDate, totalFee, discountFee,mobileNo,detailsBox);
                    databaseAugust.child(id).setValue(reg);
                    Toast.makeText(Admission_Done.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);
                }
                alertDialog.dismiss();
            }
        });
        // September takes the openCard path.
        btnSeptember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName = etStudentName.getText().toString().trim();
                String studentCoure = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studentName)){
                    String id = databaseSeptember.push().getKey();
                    Reg reg = new Reg(id, studentName, studentCoure,startDate,paidDate, totalFee, discountFee,mobileNo,detailsBox);
                    databaseSeptember.child(id).setValue(reg);
                    Toast.makeText(Admission_Done.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);

                }
                alertDialog.dismiss();
            }
        });
        // October takes the openCard path.
        btnOctober.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName = etStudentName.getText().toString().trim();
                String studentCoure = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studentName)){
                    String id = databaseOctober.push().getKey();
                    Reg reg = new Reg(id, studentName, studentCoure,startDate,paidDate, totalFee, discountFee,mobileNo,detailsBox);
                    databaseOctober.child(id).setValue(reg);
                    Toast.makeText(Admission_Done.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);

                }
                alertDialog.dismiss();
            }
        });
        // November takes the openCard path.
        btnNovember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName = etStudentName.getText().toString().trim();
                String studentCoure = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studentName)){
                    String id = databaseNovember.push().getKey();
                    Reg reg = new Reg(id, studentName, studentCoure,startDate,paidDate, totalFee, discountFee,mobileNo,detailsBox);
                    databaseNovember.child(id).setValue(reg);
                    Toast.makeText(Admission_Done.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);

                }
                alertDialog.dismiss();
            }
        });
        // December takes the openCard path, the last of the nine months that go through it.
        btnDecember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String studentName = etStudentName.getText().toString().trim();
                String studentCoure = etCourseName.getText().toString().trim();
                String startDate = etStartDate.getText().toString().trim();
                String paidDate = etPaidDate.getText().toString().trim();
                String totalFee = etTotalFee.getText().toString().trim();
                String discountFee = etDiscountFee.getText().toString().trim();
                String detailsBox = etDetailsBox.getText().toString().trim();
                String mobileNo = etMobileNumber.getText().toString().trim();

                if (!TextUtils.isEmpty(studentName)){
                    String id = databaseDecember.push().getKey();
                    Reg reg = new Reg(id, studentName, studentCoure,startDate,paidDate, totalFee, discountFee,mobileNo,detailsBox);
                    databaseDecember.child(id).setValue(reg);
                    Toast.makeText(Admission_Done.this, "Send Successfullye", Toast.LENGTH_LONG).show();
                    openCard(myKeyItem);

                }
                alertDialog.dismiss();
            }
        });
    }
    /**
     * Removes the admission entry at once, so leaving the screen within the next 2000 ms cannot
     * keep it in both nodes, then posts prettyDialog(id) to run 2000 ms later on the main thread,
     * so the confirmation appears after the month dialog has already been dismissed. onDestroy
     * cancels the confirmation.
     */
    private void openCard(final String id){
        deleteRef(id);
        // If the activity is destroyed within the 2000 ms, onDestroy removes this runnable, so the
        // card is never shown but the entry stays deleted.
        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The card's OK calls deleteRef again on the key removed above.
                prettyDialog(id);
            }
        },2000);
    }
    @Override
    public void onStart() {
        super.onStart();
        // Admission done list view

        FirebaseRecyclerOptions<Reg> options = new FirebaseRecyclerOptions.Builder<Reg>().setQuery(databaseAdmissionDone, Reg.class).build();

        // A fresh adapter is built on every onStart because onStop stops the previous one; the new
        // one starts listening below.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Reg, BlogViewHolder>(options) {

            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflating with the parent but attachToRoot false gives the row the
                // RecyclerView's layout params and leaves attaching to the RecyclerView.
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.admission_done_listview, parent, false);
                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(BlogViewHolder holder, int position, final Reg model) {
                // The node key comes from the adapter's snapshot rather than from the model (whose
                // studentId is the New/Paid/Due key). The month buttons and the long press delete
                // by this key.
                final String myKeyItem = getRef(position).getKey();
                // Fills the row from the model's getters; the snapshot key is passed separately to
                // the click handlers.
                holder.setDetails(model.getStudentId(), model.getStudentName(), model.getStudentCourse(),
                        model.getStartDate(),model.getPaidDate(),model.getTotalFee(),model.getDiscountFee(),
                        model.getMobileNo(),model.getDetailsBox());

                // The row's button and a tap on the whole row open the same pre-filled dialog.
                holder.shareToMonth.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the model's values as the snapshot showed them at bind time.
                        showUpdatedialog(myKeyItem, model.getStudentName(), model.getStudentCourse(),
                                model.getStartDate(),model.getPaidDate(),model.getTotalFee(),model.getDiscountFee(),
                                model.getMobileNo(),model.getDetailsBox());
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showUpdatedialog(myKeyItem, model.getStudentName(), model.getStudentCourse(),
                                model.getStartDate(),model.getPaidDate(),model.getTotalFee(),model.getDiscountFee(),
                                model.getMobileNo(),model.getDetailsBox());
                    }
                });
                // Long press opens the delete card alone; nothing is removed until OK is pressed.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // call prettyDialog(String) method here
                        prettyDialog(myKeyItem).setCancelable(true);
                        // Returning true consumes the long press, so the row's click listener does
                        // not also open the month dialog.
                        return true;
                    }
                });
            }
        };
        // Starts the adapter's listener on AdmissionDone, then attaches it so rows appear as data
        // arrives.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops this adapter's database listener while the screen is hidden; onStart builds a new
        // adapter when the screen returns.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Passing null clears every pending callback on this handler, so no delayed card tries to
        // show on a destroyed activity.
        cardHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Detaches the count listener added in onCreate; without this it would keep updating
        // tvCount after the activity is gone.
        databaseAdmissionDone.removeEventListener(countListener);
    }
    /**
     * Static, so a row holds no reference to the enclosing activity.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        /**
         * Field initializers run after super(itemView) completes, so itemView is already set when
         * these lookups run.
         */
        TextView tvListStudentName =  itemView.findViewById(R.id.tvListStudentName);
        /**
         * The adapter attaches the send-to-month click handler to this button.
         */
        Button shareToMonth = itemView.findViewById(R.id.shareToMonth);

        public BlogViewHolder(View itemView) {
            super(itemView);

        }
        /**
         * Looks up each TextView on every bind and writes one value into it.
         */
        public void setDetails(String studentid,String studentName, String studentCourse, String startDate,
                               String paidDate, String totalFee,String discountfee,String mobileNo,String detailBox) {

            tvListStudentName = (TextView) itemView.findViewById(R.id.tvListStudentName);
            tvListStudentName.setText(studentName);

            TextView tvListCourseName = (TextView) itemView.findViewById(R.id.tvListCourseName);
            tvListCourseName.setText(studentCourse);

            TextView tvListStartDate = (TextView) itemView.findViewById(R.id.tvListStartDate);
            tvListStartDate.setText(startDate);

            TextView tvListPaidDate = (TextView) itemView.findViewById(R.id.tvListPaidDate);
            tvListPaidDate.setText(paidDate);

            TextView tvListTotalFee = (TextView) itemView.findViewById(R.id.tvListTotalFee);
            tvListTotalFee.setText(totalFee);

            TextView tvListDiscountFee = itemView.findViewById(R.id.tvListDiscountFee);
            tvListDiscountFee.setText(discountfee);


            TextView tvListDetailsBox = itemView.findViewById(R.id.tvListDetailsBox);
            tvListDetailsBox.setText(detailBox);

            // The mobile number is shown in the field with the WhatsApp id.
            TextView tvListWhatsApp = (TextView)itemView.findViewById(R.id.tvListWhatsApp);
            tvListWhatsApp.setText(mobileNo);

        }

    }
    /**
     * Starts Month_List with an explicit intent and no extras; this activity is not finished, so
     * back returns here. The public method with a View parameter has the form Android requires for
     * an onClick handler set in XML.
     */
    public void OpenMonthList(View view) {
        Intent intent = new Intent(this, Month_List.class);
        startActivity(intent);
    }

}
