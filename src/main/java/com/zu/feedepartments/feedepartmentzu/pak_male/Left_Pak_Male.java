/*
 * Keeps a live, reversed list of PakLeftMale records through a FirebaseRecyclerAdapter rebuilt in
 * every onStart, alongside a count listener held from onCreate to onDestroy. Each row's database
 * key is taken from the adapter at bind time and is the handle that rejoin and delete pass to
 * deleteRef and prettyDialog. Rejoin rebuilds the record from the row's displayed text under a
 * fresh PakDueMale key. A Handler holds any delayed card so onDestroy can drop it.
 */
package com.zu.feedepartments.feedepartmentzu.pak_male;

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
 * Lists the records under PakLeftMale and shows a live total. Rejoin copies a row into PakDueMale.
 * Rejoin removes the row from PakLeftMale at once; delete removes it only after the dialog's OK.
 */
public class Left_Pak_Male extends AppCompatActivity {

    private RecyclerView mBloglist;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    private ValueEventListener countListener;
    /**
     * Created while the activity's fields initialise on the main thread, so its posted runnables
     * run on the UI thread.
     */
    private final Handler cardHandler = new Handler();
    private LinearLayoutManager mLayoutManager;
    private DatabaseReference databaseMCB, databaseUBL, databaseBaroda, databaseHBL, databaseEasyPaisa, databaseJazzCash, databaseLeft;
    DatabaseReference databaseDue, databasePaid;
    View mView;
    List<Dues> blogList;

    AlertDialog alertDialog;

    private EditText etDiscountFee, etCourseName, etTotalFee, etStartDate, etPaidDate, etStudentName;
    TextView tvDepartmentCount;
    ImageView pyaraGumbad;
    int departmenCount = 0;
    private ArrayList<Dues> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the female left-list layout, so blog_list and tvTotalItem must exist in it.
        setContentView(R.layout.activity_left__pak__female);

        databaseDue = FirebaseDatabase.getInstance().getReference("PakDueMale");
        databasePaid = FirebaseDatabase.getInstance().getReference("PakPaidMale");
        databaseLeft = FirebaseDatabase.getInstance().getReference("PakLeftMale");

        databaseEasyPaisa = FirebaseDatabase.getInstance().getReference("Total EasyPaisa");
        databaseJazzCash = FirebaseDatabase.getInstance().getReference("Total JazzCash");
        databaseUBL = FirebaseDatabase.getInstance().getReference("Total UBL");
        databaseHBL = FirebaseDatabase.getInstance().getReference("Total HBL");
        databaseMCB = FirebaseDatabase.getInstance().getReference("Total MCB");

        mBloglist = findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        // This manager is replaced four lines later. The one that takes effect uses reverse
        // layout, so the child with the greatest key in the query order appears first.
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // The adapter is still null at this point; the list receives its adapter in onStart.
        mBloglist.setAdapter(firebaseRecyclerAdapter);

        blogList = new ArrayList<>();

        // Keeps the local copy of PakLeftMale current even while nothing listens, so rows can show
        // from cache as soon as onStart attaches the adapter.
        databaseLeft.keepSynced(true);

        arrayList   = new ArrayList<>();

        final TextView tvCount = findViewById(R.id.tvTotalItem);

        countListener = databaseLeft.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                if (snapshot.exists()) {
                    // For example, three children under PakLeftMale show "3"; a rejoin or
                    // confirmed delete fires this again and shows "2".
                    departmenCount = (int) snapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                } else {
                    tvCount.setText("0");
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    //    Shake Animation
    public TranslateAnimation shakeError() {
        // Moves the view from 0 to 10 px horizontally. CycleInterpolator(7) turns the 500 ms into
        // 7 sine cycles, about 71 ms each, ending back at the start position.
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(7));

        return shake;
    }

    /**
     * Not cancelable, so the card after a rejoin closes only through OK; the delete button makes
     * it cancelable, so back or an outside tap keeps the entry. OK deletes id from PakLeftMale,
     * so a deleted row stays until the user confirms; a rejoin has already removed it.
     */
    private PrettyDialog prettyDialog(final String id) {

        final PrettyDialog pDialog = new PrettyDialog(this);

        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp,
                R.color.green,
                new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                    }
                });

        // The chain ends in show(), so the card is already on screen when it is returned, and
        // callers that change it afterwards alter a visible dialog.
        pDialog.setTitle("Left Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton(
                        // button text
                        "OK",
                        // text color
                        R.color.pdlg_color_white,
                        // button color
                        R.color.green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                // delete the entry, then dismiss.
                                deleteRef(id);
                                Toast.makeText(Left_Pak_Male.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                            }
                        }
                )
                .show();
        return pDialog;
    }

    private void deleteRef(String id) {

        // Removing a key that no longer exists leaves the database unchanged, so the second call
        // that follows a rejoin changes nothing.
        databaseLeft.child(id).removeValue();

    }

    /**
     * updateChildren replaces only the six listed keys under PakDueMale/id and leaves every other
     * field of that record as it was.
     */
    private boolean updateDues(String id) {

        String getStudentName = etStudentName.getText().toString().trim();
        String getCourseName = etCourseName.getText().toString().trim();
        String getStartDate = etStartDate.getText().toString().trim();
        String getPaidDate = etPaidDate.getText().toString().trim();
        String getTotalFee = etTotalFee.getText().toString().trim();
        String getDiscountFee = etDiscountFee.getText().toString().trim();

        HashMap<String, Object> updateDue = new HashMap<>();

        updateDue.put("studentName", getStudentName);
        updateDue.put("studentCourse", getCourseName);
        updateDue.put("startDate", getStartDate);
        updateDue.put("paidDate", getPaidDate);
        updateDue.put("totalFee", getTotalFee);
        updateDue.put("discountFee", getDiscountFee);

        databaseDue.child(id).updateChildren(updateDue);
        Toast.makeText(this, "Student Updated Successfully", Toast.LENGTH_LONG).show();
        return true;

    }

    private void openCard(final String id) {

        // Shows the confirmation 2000 ms later on the main thread, unless onDestroy cancels it.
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

        // Queries the whole PakLeftMale node ordered by key and maps each child to Dues, so the
        // stored field names must match the Dues properties.
        FirebaseRecyclerOptions<Dues> options = new FirebaseRecyclerOptions.Builder<Dues>()
                .setQuery(databaseLeft, Dues.class)
                .build();

        // A new adapter is built on every start and paired with stopListening in onStop, so the
        // list is refilled from the node each time the screen returns.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Dues, BlogViewHolder>(options) {
            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.left_listview_female, parent, false);

                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(final BlogViewHolder holder, final int position, final Dues model) {

                // Key of this row's PakLeftMale child, captured for deleting it on rejoin or once
                // the delete dialog is confirmed.
                final String myKeyItem = getRef(position).getKey();

                holder.setDetails(model.getStudentId(), model.getStudentName(), model.getStudentCourse(),
                        model.getStartDate(), model.getPaidDate(), model.getTotalFee(),
                        model.getDiscountFee(), model.getMobileNo());

                holder.rejoin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // These values come from the row's TextViews, which setDetails filled from
                        // the model, so the copy carries what is displayed. The old studentId is
                        // not copied; the due record takes the new push key as its id.
                        final String getStudentName = holder.tvListStudentName.getText().toString().trim();
                        final String getCourseName = holder.tvListCourseName.getText().toString().trim();
                        final String getStartDate = holder.tvListStartDate.getText().toString().trim();
                        final String getPaidDate = holder.tvListPaidDate.getText().toString().trim();
                        final String getTotalFee = holder.tvListTotalFee.getText().toString().trim();
                        final String getDiscountFee = holder.tvListDiscountFee.getText().toString().trim();
                        final String getMobile = holder.tvListWhatsapp.getText().toString().trim();

                        // push().getKey() only generates a key on the client; setValue below
                        // creates the record. For example, a left row under key K becomes a new
                        // PakDueMale child with a fresh key, and then K is removed.
                        String id = databaseDue.push().getKey();

                        Dues dues = new Dues(id, getStudentName, getCourseName, getStartDate, getPaidDate, getTotalFee, getDiscountFee, getMobile);

                        databaseDue.child(id).setValue(dues);

                        Toast.makeText(Left_Pak_Male.this, "Submitted in due", Toast.LENGTH_LONG).show();

                        // The PakLeftMale entry is removed before the card is shown.
                        deleteRef(myKeyItem);
                        prettyDialog(myKeyItem);

                    }
                });

                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // prettyDialog has already shown the card with the rejoin title; this
                        // swaps the title on the visible dialog.
                        prettyDialog(myKeyItem).setTitle("Delete Successfully").setCancelable(true);

                    }
                });

            }
        };
        // The adapter fills from the query only while listening, so this must run before any rows
        // appear.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the adapter built in this start; the next onStart builds a fresh one rather than
        // restarting this one.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Drops any card still pending from openCard so it is never shown after the activity is
        // gone.
        cardHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Detaches the count listener added in onCreate; the adapter was already stopped in
        // onStop.
        databaseLeft.removeEventListener(countListener);
    }

    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        /**
         * Field initialisers run right after super(itemView) in the constructor, so itemView is
         * already set when these lookups run.
         */
        Button rejoin = itemView.findViewById(R.id.ReJoinBtn);
        Button delete = itemView.findViewById(R.id.DeleteBtn);

        TextView tvListStudentName = itemView.findViewById(R.id.tvListStudentName);
        TextView tvListCourseName = itemView.findViewById(R.id.tvListCourseName);
        TextView tvListStartDate = itemView.findViewById(R.id.tvListStartDate);
        TextView tvListPaidDate = itemView.findViewById(R.id.tvListPaidDate);
        TextView tvListTotalFee = itemView.findViewById(R.id.tvListTotalFee);
        TextView tvListDiscountFee = itemView.findViewById(R.id.tvListDiscountFee);
        TextView tvListWhatsapp = itemView.findViewById(R.id.tvListWhatsApp);

        public BlogViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Fills each row's TextViews from the model; rejoin later reads these same views back, so
         * the text set here is what gets copied into PakDueMale.
         */
        public void setDetails(String Id, String studentName, String studentCourse, String startDate,
                               String paidDate, String totalFee, String discountFee, String mobile) {

            TextView mStudentName = itemView.findViewById(R.id.tvListStudentName);
            mStudentName.setText(studentName);

            TextView mCourseName = itemView.findViewById(R.id.tvListCourseName);
            mCourseName.setText(studentCourse);

            TextView mStartDate = itemView.findViewById(R.id.tvListStartDate);
            mStartDate.setText(startDate);

            TextView mPaidDate = itemView.findViewById(R.id.tvListPaidDate);
            mPaidDate.setText(paidDate);

            TextView mTotalFee = itemView.findViewById(R.id.tvListTotalFee);
            mTotalFee.setText(totalFee);

            TextView mDiscountFee = itemView.findViewById(R.id.tvListDiscountFee);
            mDiscountFee.setText(discountFee);

            TextView mWhatsapp = itemView.findViewById(R.id.tvListWhatsApp);
            mWhatsapp.setText(mobile);

        }

    }
}
