/*
 * Shows the children of the IndiaPaidMale node in a live list with a running count, and each row
 * has one button that moves the record back to IndiaDueMale. onCreate sets up the references, the
 * reversed layout and the count listener, and onStart builds the adapter whose bind step wires the
 * button. The button writes the copy under the source key, then openCard deletes the original and
 * schedules the confirmation dialog on a shared handler. onStop halts the adapter, and onDestroy
 * clears pending posts and the count listener.
 */
package com.zu.feedepartments.feedepartmentzu.hind_male;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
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
import com.zu.feedepartments.feedepartmentzu.pak_female_fees.Dues;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

/**
 * Lists the records under the IndiaPaidMale node and lets each one be sent back to IndiaDueMale.
 * The copy is written at once and the original is deleted at once; the confirmation dialog
 * follows two seconds later.
 */
public class Paid_Hind_Male extends AppCompatActivity {
    /**
     * Last count from the listener; when the node disappears only the text is reset, so this keeps
     * its old value.
     */
    int departmenCount =  0;
    private EditText etStudentName;
    private EditText etCourseName;
    private EditText etStartDate;
    private EditText etPaidDate;
    private EditText etTotalFee;
    private EditText etDiscountFee;
    ImageView pyaraGumbad;
    List<Dues> blogList;
    private RecyclerView mBloglist;
    private LinearLayoutManager mLayoutManager;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    private ValueEventListener countListener;
    /**
     * Holds at most one pending dialog post, because openCard clears it before each new post.
     */
    private final Handler cardHandler = new Handler();
    private ArrayList <Dues> arrayList;
    DatabaseReference databaseDue, databasePaid;

    View mView;
    AlertDialog alertDialog;
    private DatabaseReference databaseEasyPaisa,databaseJazzCash,databaseHBL,databaseBaroda,databaseUBL,databaseMCB;


    TextView tvDepartmentCount;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paid__pak__female);
        databaseDue = FirebaseDatabase.getInstance().getReference("IndiaDueMale");
        databasePaid = FirebaseDatabase.getInstance().getReference("IndiaPaidMale");
        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");

        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager = new LinearLayoutManager(this);
        // to display recyclerview in reverse order
        mLayoutManager.setReverseLayout(true);
        // The last child in key order shows at the top, so the newest push-keyed record comes
        // first.
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);

        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();
        // Keeps IndiaPaidMale cached and synced locally even with no listener attached.
        databasePaid.keepSynced(true);
        arrayList = new ArrayList<>();

        final TextView tvCount = (TextView)findViewById(R.id.tvTotalItem);
        // Fires with the current data and again on every change, including the deletion openCard
        // makes, so the count drops as soon as a row is sent back.
        countListener = databasePaid.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot)  {

                if (dataSnapshot.exists()){
                    // getChildrenCount returns a long; the cast is exact below 2,147,483,648
                    // children.
                    departmenCount = (int)dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                }else {
                    tvCount.setText("0");
                }

            }

            // An empty onCancelled leaves the last shown count on screen.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
    /**
     * Returns a new animation on each call, moving between -10 and +10 pixels horizontally through
     * seven sine periods in 500 ms.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }
    /**
     * The dialog is not cancelable, so OK is its only exit. openCard has already removed the record
     * from IndiaPaidMale.
     */
    private void prettyDialog() {
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog
                .setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp, R.color.green,
                        new PrettyDialogCallback() {
                            // Tapping the icon does nothing; only OK acts.
                            @Override
                            public void onClick() {

                            }
                        })
                .setTitle("Send To Due Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton(
                        "OK",
                        R.color.pdlg_color_white,
                        R.color.green,
                        new PrettyDialogCallback() {
                            // OK changes no data; it only shows a toast and closes the dialog.
                            @Override
                            public void onClick() {
                                Toast.makeText(Paid_Hind_Male.this,"Delete Successfully",Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                            }
                        }

                )
                .show();
    }

    /**
     * Removes only the child with key id from IndiaPaidMale; the adapter and the count listener
     * watch that node, so the row and the count update once the removal applies.
     */
    private void deleteRef(String id) {
        databasePaid.child(id).removeValue();

    }

    /**
     * Reads and trims the six edit fields and merges them into IndiaDueMale under id with
     * updateChildren, which rewrites only those keys and keeps the record's other children. The
     * write is not awaited, so the toast and true come before it is confirmed.
     */
    private boolean updateDues(String id){
        String studentName = etStudentName.getText().toString().trim();
        String courseName = etCourseName.getText().toString().trim();
        String startDate = etStartDate.getText().toString().trim();
        String paidDate = etPaidDate.getText().toString().trim();
        String totalFee = etTotalFee.getText().toString().trim();
        String discountFee = etDiscountFee.getText().toString().trim();
        HashMap<String,Object> map = new HashMap<>();
        map.put("studentName", studentName);
        map.put("studentCourse",courseName);
        map.put("startDate", startDate);
        map.put("paidDate",paidDate);
        map.put("totalFee",totalFee);
        map.put("discountFee",discountFee);
        databaseDue.child(id).updateChildren(map);
        Toast.makeText(this,"Student Updated Successfully",Toast.LENGTH_LONG).show();
        return true;
    }

    /**
     * Removes the paid original at once, so leaving the screen within the next 2000 ms cannot
     * keep the record in both nodes, then shows the dialog after 2000 ms, using a handler bound
     * to the main thread. onDestroy cancels the dialog.
     */
    private void openCard(final String id) {

        deleteRef(id);
        // Clearing before posting keeps one pending dialog: taps on two rows at 0 s and 1 s delete
        // both originals at once but show a single dialog at 3 s.
        cardHandler.removeCallbacksAndMessages(null);
        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                prettyDialog();
            }
        }, 2000);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Rebuilt on each start, reading IndiaPaidMale in key order and parsing each child into
        // Dues.
        FirebaseRecyclerOptions<Dues> options =
                new FirebaseRecyclerOptions.Builder<Dues>()
                        .setQuery(databasePaid, Dues.class)
                        .build();

        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Dues, BlogViewHolder>(options) {
            @Override
            public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // mView keeps only the latest inflated row; each holder gets its own view.
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.paid_listview_female, parent, false);

                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(final BlogViewHolder holder, int position, final Dues dues) {


                // Key of this row's paid record, captured at bind time; it names both the copy in
                // IndiaDueMale and the original to delete.
                final String myKeyItem = getRef(position).getKey();

                holder.setDetails(dues.getStudentId(), dues.getStudentName(), dues.getStudentCourse(), dues.getStartDate(), dues.getPaidDate(),
                        dues.getTotalFee(), dues.getDiscountFee(), dues.getMobileNo());

                holder.clickToDue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Values come from the row's text views, trimmed, so the copy holds what
                        // the row shows.
                        String studentName = holder.tvListStudentName.getText().toString().trim();
                        String courseName = holder.tvListCourseName.getText().toString().trim();
                        String startDate  = holder.tvListStartDate.getText().toString().trim();
                        String paidDate = holder.tvListPaidDate.getText().toString().trim();
                        String totalFee = holder.tvListTotalFee.getText().toString().trim();
                        String discountFee = holder.tvListDiscountFee.getText().toString().trim();
                        String mobileNo = holder.tvListWhatsapp.getText().toString().trim();

                        // The copy takes the paid row's key, which is also stored as its id, so a
                        // second tap rewrites the same record. openCard then removes the original.
                        String id = myKeyItem;
                        Dues dues1 = new Dues(id,studentName,courseName,startDate,paidDate,totalFee,discountFee,mobileNo);
                        // setValue replaces any record already at this key under IndiaDueMale, so
                        // the copy fully overwrites a due record with the same key.
                        databaseDue.child(id).setValue(dues1);
                        Toast.makeText(Paid_Hind_Male.this,"Submitted in due",Toast.LENGTH_LONG).show();

                        // The write is not awaited; the delete in openCard is issued right after
                        // it.
                        openCard(myKeyItem);
                    }
                });
            }
        };

// Set the adapter
        firebaseRecyclerAdapter.startListening();
        // Listening starts before the adapter is attached; onStop stops it again.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStart always runs before onStop in the activity lifecycle, so the adapter set there is
        // non-null here.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Clears any dialog still waiting; the count listener is then detached, after
        // super.onDestroy, using the instance saved in onCreate.
        cardHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        databasePaid.removeEventListener(countListener);
    }


    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(itemView), so itemView is set when these lookups run.
         */
        Button clickToDue = (Button) itemView.findViewById(R.id.DueBtn);

        TextView tvListStudentName = (TextView) itemView.findViewById(R.id.tvListStudentName);
        TextView tvListCourseName = (TextView) itemView.findViewById(R.id.tvListCourseName);
        TextView tvListStartDate = (TextView) itemView.findViewById(R.id.tvListStartDate);
        TextView tvListPaidDate = (TextView) itemView.findViewById(R.id.tvListPaidDate);
        TextView tvListTotalFee = (TextView) itemView.findViewById(R.id.tvListTotalFee);
        TextView tvListDiscountFee = (TextView) itemView.findViewById(R.id.tvListDiscountFee);
        TextView tvListWhatsapp = (TextView) itemView.findViewById(R.id.tvListWhatsApp);

        public BlogViewHolder(View itemView) {
            super(itemView);


        }

        /**
         * Looks the views up again by id; they are the same views the fields hold, so the click
         * handler reads back exactly what is set here.
         */
        public void setDetails(String studentId, String studentName, String studentCourse, String startDate, String paidDate,
                               String totalFee, String discountFee, String mobileNo) {

            TextView tvListStudentName = (TextView) itemView.findViewById(R.id.tvListStudentName);
            tvListStudentName.setText(studentName);
            TextView tvListCourseName = (TextView) itemView.findViewById(R.id.tvListCourseName);
            tvListCourseName.setText(studentCourse);
            TextView tvListStartDate = (TextView) itemView.findViewById(R.id.tvListStartDate);
            tvListStartDate.setText(startDate);
            TextView tvListPaidDate = (TextView) itemView.findViewById(R.id.tvListPaidDate);
            tvListPaidDate.setText(paidDate);
            TextView tvListTotalFee = (TextView) itemView.findViewById(R.id.tvListTotalFee);
            tvListTotalFee.setText(totalFee);
            TextView tvListDiscountFee = (TextView) itemView.findViewById(R.id.tvListDiscountFee);
            tvListDiscountFee.setText(discountFee);
            TextView tvListWhatsapp = (TextView) itemView.findViewById(R.id.tvListWhatsApp);
            tvListWhatsapp.setText(mobileNo);

        }
    }

    }
