/*
 * Lists every child of OFCLeftFemale through a FirebaseUI adapter and keeps a separate value
 * listener on the same node to show how many children it has. onStart builds and starts a fresh
 * adapter each time and onStop stops it, so rows update only while the screen is visible. Each
 * row's rejoin button writes a new Dues record under OFCDueFemale from the row's shown text,
 * deletes the left entry, then opens prettyDialog. The row's delete button opens the same dialog,
 * whose OK runs deleteRef. onDestroy detaches the count listener and drops any card still queued
 * on cardHandler.
 */
package com.zu.feedepartments.feedepartmentzu.out_country_female_fees;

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
 * Shows students stored under OFCLeftFemale. A row can be copied back into OFCDueFemale (rejoin)
 * or removed. A rejoin deletes the left entry at once; a delete waits for the OK button of
 * prettyDialog.
 */
public class Left_OFC_Female extends AppCompatActivity {
    /**
     * Holds the row view inflated most recently by onCreateViewHolder; each new row replaces it.
     */
    View mView;
    TextView tvDepartmentCount;
    /**
     * Child count of OFCLeftFemale as last reported by countListener; it stays 0 until a snapshot
     * with data arrives, and an emptied node changes only the label, not this field.
     */
    int departmenCount = 0;
    ImageView pyaraGumbad;
    AlertDialog alertDialog;
    List<Dues> blogList;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    /**
     * Kept so onDestroy can detach the same listener that onCreate attached to databaseLeft.
     */
    private ValueEventListener countListener;
    /**
     * Handler() without arguments binds to the looper of the thread that creates the activity;
     * openCard queues on it and onDestroy clears it.
     */
    private final Handler cardHandler = new Handler();
    private RecyclerView mBloglist;
    private LinearLayoutManager mLayoutManager;

    DatabaseReference databaseDue;
    DatabaseReference databasePaid;
    private DatabaseReference databaseLeft;
    private DatabaseReference databaseEasyPaisa;
    private DatabaseReference databaseJazzCash;
    private DatabaseReference databaseUBL;
    private DatabaseReference databaseHBL;
    private DatabaseReference databaseMCB;
    private DatabaseReference databaseBaroda;
    private ArrayList<Dues> arrayList;
    private EditText etStudentName;
    private EditText etCourseName;
    private EditText etStartDate;
    private EditText etPaidDate;
    private EditText etTotalFee;
    private EditText etDiscountFee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_left__pak__female);


        databaseDue = FirebaseDatabase.getInstance().getReference("OFCDueFemale");
        databasePaid = FirebaseDatabase.getInstance().getReference("OFCPaidFemale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("OFCLeftFemale");
        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");

        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        // Replaces the manager set just above. Reverse layout with stack-from-end draws the
        // adapter's last item at the top, so the entry with the greatest push key, usually the
        // newest, shows first.
        mBloglist.setLayoutManager(mLayoutManager);
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();
        // Keeps the local copy of OFCLeftFemale synced even while no listener is attached to it.
        databaseLeft.keepSynced(true);
        arrayList = new ArrayList<Dues>();

        final TextView tvCount = (TextView) findViewById(R.id.tvTotalItem);

        // Fires once with the current data and again on every change below OFCLeftFemale; the
        // assignment inside the call stores the listener for onDestroy.
        databaseLeft.addValueEventListener(countListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // A missing node, for example after the last entry is removed, reports exists()
                // false, so only the label is reset to "0".
                if (dataSnapshot.exists()) {
                    // getChildrenCount returns a long; the cast to int holds for counts below
                    // about 2.1 billion. Example: three left students give 3 and the label reads
                    // "3".
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                } else
                    tvCount.setText("0");
            }

            // Read errors such as a denied permission are ignored; the label keeps its last text.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }


    /**
     * Shifts a view between 10 px left and 10 px right of its place; CycleInterpolator(7) makes
     * seven oscillations within the 500 ms, about 71 ms each. The caller must start it on a view.
     */
    public TranslateAnimation shakeError() {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));
        return shake;
    }

    /**
     * Not cancelable, so the card after a rejoin closes only through OK; the delete button makes
     * it cancelable, so back or an outside tap keeps the entry. OK deletes the entry with this
     * key, which a rejoin has already removed. The title is shown before that deletion runs.
     */
    private PrettyDialog prettyDialog(final String id) {
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        // Tapping the icon does nothing; only the OK button acts.
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp,
                R.color.green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                    }
                })
                .setTitle("Left Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton("OK", R.color.pdlg_color_white, R.color.green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                // Removal is asynchronous and has no completion listener, so the
                                // toast below does not confirm that it succeeded.
                                deleteRef(id);
                                Toast.makeText(Left_OFC_Female.this, "Delete Successfully", Toast.LENGTH_LONG).show();

                                pDialog.dismiss();
                            }
                        })
                .show();
        // Returned after show() so callers can still change the title or cancelability of the
        // visible dialog.
        return pDialog;

    }
    /**
     * Removes OFCLeftFemale/<id> together with all its children.
     */
    private void deleteRef(String id) {
        databaseLeft.child(id).removeValue();
    }

    /**
     * Merges six trimmed text fields into OFCDueFemale/<id> with updateChildren, so only these six
     * keys are overwritten and any other child of that record stays. The toast and the returned
     * true do not wait for the write, so both appear even if it later fails.
     */
    private boolean updateDues(String id) {
        final String studentName = etStudentName.getText().toString().trim();
        final String courseName = etCourseName.getText().toString().trim();
        final String startDate = etStartDate.getText().toString().trim();
        final String paidDate = etPaidDate.getText().toString().trim();
        final String totalFee = etTotalFee.getText().toString().trim();
        final String discountFee = etDiscountFee.getText().toString().trim();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("studentName", studentName);
        hashMap.put("studentCourse", courseName);
        hashMap.put("startDate", startDate);
        hashMap.put("paidDate", paidDate);
        hashMap.put("totalFee", totalFee);
        hashMap.put("discountFee", discountFee);

        databaseDue.child(id).updateChildren(hashMap);

        Toast.makeText(this, "Student Updated Successfully", Toast.LENGTH_LONG).show();
        return true;

    }
    /**
     * Defers prettyDialog for the given key; each call queues its own runnable, so two quick calls
     * open two dialogs.
     */
    private void openCard(final String id){
        // The dialog opens on the main thread 2000 ms later, unless onDestroy cancels it.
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

        // The query has no ordering, so rows come in key order and each child is mapped into a
        // Dues object.
        FirebaseRecyclerOptions<Dues> options =
                new FirebaseRecyclerOptions.Builder<Dues>()
                        .setQuery(databaseLeft, Dues.class)
                        .build();

        // A new adapter is built on every start, replacing the one stopped in onStop.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Dues, Left_OFC_Female.BlogViewHolder>(options) {

            @Override
            public Left_OFC_Female.BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.left_listview_female, parent, false);
                return new Left_OFC_Female.BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(@NonNull Left_OFC_Female.BlogViewHolder holder, final int position, @NonNull final Dues model) {
                // Key captured when the row is bound; both click listeners below use this key, not
                // the row's position at click time.
                final String myKeyItem = getRef(position).getKey();
                holder.setDetails(model.getStudentId(), model.getStudentName(),model.getStudentCourse(), model.getStartDate(), model.getPaidDate(), model.getTotalFee(), model.getDiscountFee(), model.getMobileNo());
                holder.rejoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // copy the shown student back into the dues list, then remove it from the left list
                        String studentName = holder.tvListStudentName.getText().toString().trim();
                        String courseName = holder.tvListCourseName.getText().toString().trim();
                        String startDate = holder.tvListStartDate.getText().toString().trim();
                        String paidDate = holder.tvListPaidDate.getText().toString().trim();
                        String totalFee = holder.tvListTotalFee.getText().toString().trim();
                        String discountFee = holder.tvListDiscountFee.getText().toString().trim();
                        // Values come from the row's TextViews, which hold what setDetails put
                        // there, not from model; the shown mobile number becomes the new record's
                        // last field.
                        String whatsapp = holder.tvListWhatsapp.getText().toString().trim();


                            // A fresh push key under OFCDueFemale becomes both the node key and
                            // the record's own id, so the rejoined student gets a new id rather
                            // than myKeyItem.
                            String id = databaseDue.push().getKey();
                            Dues dues = new Dues(id, studentName, courseName, startDate, paidDate, totalFee, discountFee, whatsapp);
                            // setValue writes the whole Dues object at the new key.
                            databaseDue.child(id).setValue(dues);

                            // Shown before setValue completes. The left entry is removed before
                            // prettyDialog opens.
                            Toast.makeText(Left_OFC_Female.this, "Submitted in due", Toast.LENGTH_LONG).show();

                        deleteRef(myKeyItem);
                        // Opened directly, without the 2000 ms delay that openCard adds.
                        prettyDialog(myKeyItem);

                        }

                });

                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // setTitle replaces the rejoin wording on the dialog already on screen.
                        prettyDialog(myKeyItem).setTitle("Delete Successfully").setCancelable(true);
                    }
                });

            }

        };
        // The adapter receives data only after startListening; attaching it to the RecyclerView
        // afterwards shows the rows.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with startListening in onStart; the adapter's database listeners are detached
        // while the screen is hidden.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending runnable and message on cardHandler, so no card opens
        // after the activity is gone.
        cardHandler.removeCallbacksAndMessages(null);
        // Without this the count listener would keep updating a TextView of the destroyed activity
        // and keep it referenced.
        databaseLeft.removeEventListener(countListener);
        super.onDestroy();
    }

    /**
     * Row holder for left_listview_female; its fields are the views whose text rejoin reads back.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        TextView tvListStudentName;
        TextView tvListCourseName;
        TextView tvListStartDate;
        TextView tvListPaidDate;
        TextView tvListTotalFee;
        TextView tvListDiscountFee;
        TextView tvListWhatsapp;
        /**
         * Field initializers run after super(itemView) in the constructor, so itemView is already
         * set when these lookups execute.
         */
        Button rejoin = (Button) itemView.findViewById(R.id.ReJoinBtn);
        Button delete = (Button) itemView.findViewById(R.id.DeleteBtn);

        public BlogViewHolder(View itemView) {

            super(itemView);
            tvListStudentName = (TextView) itemView.findViewById(R.id.tvListStudentName);
            tvListCourseName = (TextView) itemView.findViewById(R.id.tvListCourseName);
            tvListStartDate = (TextView) itemView.findViewById(R.id.tvListStartDate);
            tvListPaidDate = (TextView) itemView.findViewById(R.id.tvListPaidDate);
            tvListTotalFee = (TextView) itemView.findViewById(R.id.tvListTotalFee);
            tvListDiscountFee = (TextView) itemView.findViewById(R.id.tvListDiscountFee);
            tvListWhatsapp = (TextView) itemView.findViewById(R.id.tvListWhatsApp);

        }

        /**
         * Looks the views up again by the same ids into locals that shadow the fields, then fills
         * them with the record's values.
         */
        public void setDetails(String id, String studentName, String courseName, String startDate, String paidDate, String totalFee, String discountFee, String whatsapp){

            TextView tvListStudentName = (TextView)itemView.findViewById(R.id.tvListStudentName);
            TextView tvListCourseName = (TextView)itemView.findViewById(R.id.tvListCourseName);
            TextView tvListStartDate = (TextView)itemView.findViewById(R.id.tvListStartDate);
            TextView tvListPaidDate = (TextView)itemView.findViewById(R.id.tvListPaidDate);
            TextView tvListTotalFee = (TextView)itemView.findViewById(R.id.tvListTotalFee);
            TextView tvListDiscountFee = (TextView)itemView.findViewById(R.id.tvListDiscountFee);
            TextView tvListWhatsapp = (TextView)itemView.findViewById(R.id.tvListWhatsApp);

            tvListStudentName.setText(studentName);
            tvListCourseName.setText(courseName);
            tvListStartDate.setText(startDate);
            tvListPaidDate.setText(paidDate);
            tvListTotalFee.setText(totalFee);
            tvListDiscountFee.setText(discountFee);
            tvListWhatsapp.setText(whatsapp);
        }


    }

}
