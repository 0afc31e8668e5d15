/*
 * Shows the children of the IndiaNewMale node in a list that Firebase keeps live, with a running
 * child count above it, and moves a tapped row to IndiaPaidMale, IndiaDueMale or IndiaLeftMale.
 * onCreate wires the database references, the reversed layout and the count listener. onStart
 * builds a fresh adapter whose bind step attaches the three move buttons, and onStop halts it. A
 * move builds its record from the row's shown text rather than from the bound Dues object, removes
 * the source through deleteRef and opens the confirmation dialog. onDestroy drops pending handler
 * posts and the count listener.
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
 * Lists the records under the IndiaNewMale node and lets each one be moved to the paid, due or
 * left node. A move first copies the record under a fresh push key. The original is then deleted
 * at once, before the confirmation dialog shows.
 */
public class New_Hind_Male extends AppCompatActivity {
    /**
     * Last child count read from IndiaNewMale by the count listener; when the node stops existing
     * only the text view is reset, so this keeps its old value.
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
    private ArrayList <Dues> arrayList;
    DatabaseReference databaseDue, databasePaid;

    View mView;
    AlertDialog alertDialog;
    /**
     * Set in onCreate before any listener or adapter uses them; onStart and deleteRef rely on
     * databaseNew being non-null, which the activity lifecycle ensures by running onCreate first.
     */
    private DatabaseReference databaseEasyPaisa,databaseJazzCash,databaseLeft,databaseHBL,databaseBaroda,databaseUBL,databaseMCB,databaseNew;


    TextView tvDepartmentCount;
    /**
     * Kept so onDestroy can detach the same listener instance that addValueEventListener returned.
     */
    private ValueEventListener countListener;
    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so its posts run on the main looper; onDestroy clears it.
     */
    private final Handler cardHandler = new Handler();
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new__pak__female);
        databaseDue = FirebaseDatabase.getInstance().getReference("IndiaDueMale");
        databasePaid = FirebaseDatabase.getInstance().getReference("IndiaPaidMale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("IndiaLeftMale");
        databaseNew = FirebaseDatabase.getInstance().getReference("IndiaNewMale");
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
        // Reverse layout with stack-from-end puts the last child of the key-ordered query at the
        // top, and push keys sort by creation time, so the newest record shows first.
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);

        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();
        // Keeps a local copy of IndiaNewMale synced even when no listener is attached, so the list
        // and count can fill from cache.
        databaseNew.keepSynced(true);
        arrayList = new ArrayList<>();

        final TextView tvCount = (TextView)findViewById(R.id.tvTotalItem);
        // Fires once with the current data and again on every change under IndiaNewMale, including
        // removals made by deleteRef, so the count drops as rows are moved.
        countListener = databaseNew.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot)  {

                if (dataSnapshot.exists()){
                    // getChildrenCount returns a long; the cast to int is exact for any count
                    // below 2,147,483,648.
                    departmenCount = (int)dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                }else {
                    // A missing node means no records, so zero is shown directly.
                    tvCount.setText("0");
                }

            }

            // An empty onCancelled leaves the last shown count on screen if the read is refused.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
    /**
     * Sways a view between -10 and +10 pixels on the x axis: CycleInterpolator(7) maps progress to
     * a sine of seven full periods, so over 500 ms each period lasts about 71 ms.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }
    /**
     * The dialog is not cancelable, so OK is its only exit. OK deletes the record with key id from
     * IndiaNewMale, which a move has already removed. When the dialog shows, the copy to the target
     * node has already been requested.
     */
    private void prettyDialog(final String id) {
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog
                .setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp, R.color.green,
                        new PrettyDialogCallback() {
                            // Tapping the icon does nothing; only the OK button acts.
                            @Override
                            public void onClick() {

                            }
                        })
                .setTitle("Action Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton(
                        "OK",
                        R.color.pdlg_color_white,
                        R.color.green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                deleteRef(id);
                                Toast.makeText(New_Hind_Male.this,"Delete Successfully",Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                            }
                        }

                )
                .show();
    }

    /**
     * Removes only the child with key id from IndiaNewMale; the adapter and the count listener
     * both watch that node, so the row and the count update once the removal is applied.
     */
    private void deleteRef(String id) {
        databaseNew.child(id).removeValue();

    }

    /**
     * Reads and trims the six edit fields and merges them into IndiaDueMale under id with
     * updateChildren, which rewrites only those six keys and leaves other children of that record
     * as they were. The write is started, not awaited, so the toast and the true result come
     * before the server confirms it.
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
     * Shows the confirmation dialog after 2000 ms on the main thread, unless onDestroy cancels it.
     */
    private void openCard(final String id) {

        cardHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                prettyDialog(id);
            }
        }, 2000);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Rebuilt on every start, so each return to the screen replaces the previous adapter with
        // one that reads IndiaNewMale in key order and parses each child into Dues.
        FirebaseRecyclerOptions<Dues> options =
                new FirebaseRecyclerOptions.Builder<Dues>()
                        .setQuery(databaseNew, Dues.class)
                        .build();

        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Dues, BlogViewHolder>(options) {
            @Override
            public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // mView keeps only the most recently inflated row; each holder gets its own view.
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_listview_female, parent, false);

                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(final BlogViewHolder holder, int position, final Dues dues) {


                // Key of this row's source record, captured at bind time and used to delete it
                // when the move is made.
                final String myKeyItem = getRef(position).getKey();

                holder.setDetails(dues.getStudentId(), dues.getStudentName(), dues.getStudentCourse(), dues.getStartDate(), dues.getPaidDate(),
                        dues.getTotalFee(), dues.getDiscountFee(), dues.getMobileNo());

                holder.admissionDonePaid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Values are read back from the row's text views and trimmed, so the copy
                        // holds what the row shows, without leading and trailing spaces.
                        String studentName = holder.tvListStudentName.getText().toString().trim();
                        String courseName = holder.tvListCourseName.getText().toString().trim();
                        String startDate  = holder.tvListStartDate.getText().toString().trim();
                        String paidDate = holder.tvListPaidDate.getText().toString().trim();
                        String totalFee = holder.tvListTotalFee.getText().toString().trim();
                        String discountFee = holder.tvListDiscountFee.getText().toString().trim();
                        String mobileNo = holder.tvListWhatsapp.getText().toString().trim();

                        // push().getKey() makes a unique, time-ordered key on the device without a
                        // network call; the same key is stored inside the record as its id, and
                        // setValue replaces anything already at that path.
                        String id = databasePaid.push().getKey();
                        Dues dues1 = new Dues(id,studentName,courseName,startDate,paidDate,totalFee,discountFee,mobileNo);
                        databasePaid.child(id).setValue(dues1);
                        Toast.makeText(New_Hind_Male.this,"Submitted in due",Toast.LENGTH_LONG).show();

                        // The source is deleted at once, so the record never stays in both
                        // nodes.
                        deleteRef(myKeyItem);
                        // The dialog opens right away, not through the delayed openCard path.
                        prettyDialog(myKeyItem);
                    }
                });

                holder.admissionDoneDue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String studentName = holder.tvListStudentName.getText().toString().trim();
                        String courseName = holder.tvListCourseName.getText().toString().trim();
                        String startDate  = holder.tvListStartDate.getText().toString().trim();
                        String paidDate = holder.tvListPaidDate.getText().toString().trim();
                        String totalFee = holder.tvListTotalFee.getText().toString().trim();
                        String discountFee = holder.tvListDiscountFee.getText().toString().trim();
                        String mobileNo = holder.tvListWhatsapp.getText().toString().trim();

                        // Same steps as the paid button, with IndiaDueMale as the target.
                        String id = databaseDue.push().getKey();
                        Dues dues1 = new Dues(id,studentName,courseName,startDate,paidDate,totalFee,discountFee,mobileNo);
                        databaseDue.child(id).setValue(dues1);
                        Toast.makeText(New_Hind_Male.this,"Submitted in due",Toast.LENGTH_LONG).show();

                        deleteRef(myKeyItem);
                        prettyDialog(myKeyItem);

                    }
                });

                holder.TrialDoneLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String studentName = holder.tvListStudentName.getText().toString().trim();
                        String courseName = holder.tvListCourseName.getText().toString().trim();
                        String startDate  = holder.tvListStartDate.getText().toString().trim();
                        String paidDate = holder.tvListPaidDate.getText().toString().trim();
                        String totalFee = holder.tvListTotalFee.getText().toString().trim();
                        String discountFee = holder.tvListDiscountFee.getText().toString().trim();
                        String mobileNo = holder.tvListWhatsapp.getText().toString().trim();

                        // Same steps again, with IndiaLeftMale as the target.
                        String id = databaseLeft.push().getKey();
                        Dues dues1 = new Dues(id,studentName,courseName,startDate,paidDate,totalFee,discountFee,mobileNo);
                        databaseLeft.child(id).setValue(dues1);
                        Toast.makeText(New_Hind_Male.this,"Submitted in due",Toast.LENGTH_LONG).show();

                        deleteRef(myKeyItem);
                        prettyDialog(myKeyItem);
                    }
                });
            }
        };

// Set the adapter
        firebaseRecyclerAdapter.startListening();
        // Listening starts before the adapter is attached, and onStop stops it, so the list only
        // follows IndiaNewMale while the screen is started.
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }


    @Override
    public void onStop() {
        super.onStop();
        // Each onStart sets a new adapter, so this stops the one made by the latest start.
        if (firebaseRecyclerAdapter != null) {
            firebaseRecyclerAdapter.stopListening();
        }
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on this handler, so nothing
        // posted earlier runs after the activity is gone; the count listener is detached from the
        // same reference it was added to.
        cardHandler.removeCallbacksAndMessages(null);
        if (countListener != null) {
            databaseNew.removeEventListener(countListener);
        }
        super.onDestroy();
    }

    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run right after super(itemView) in the constructor, so itemView is
         * already set when these lookups happen, and each holder resolves its views once.
         */
        Button admissionDonePaid = (Button) itemView.findViewById(R.id.AdmissionDonePaid);
        Button admissionDoneDue = (Button) itemView.findViewById(R.id.AdmissionDoneDue);
        Button TrialDoneLeft = (Button) itemView.findViewById(R.id.TrialDoneLeft);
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
         * Looks the views up again by id instead of using the fields; both point at the same views
         * of itemView, so the click handlers read exactly what is set here.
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
