/*
 * Lists the months stored under MonthList/<yearId>, where yearId and the header text come from the
 * launching intent, and shows a live child count of that node. Months are added through addMonth's
 * dialog, edited or deleted through showUpdatedialog on a long press, and removed at once by a
 * long press on a row's image. A plain tap opens Registration_Female_OFC with the month's id and
 * name. Both dialogs share the etMonthName and etTotalStudent fields, so monthUpdate reads
 * whichever dialog set them last. The adapter runs between onStart and onStop; onDestroy detaches
 * the count listener.
 */
package com.zu.feedepartments.feedepartmentzu.out_country_female_fees;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zu.feedepartments.feedepartmentzu.monthly_registration_record.Month;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

/**
 * Every database call here goes through databaseReference, so its value at the end of onCreate
 * decides where all reads and writes go.
 */
public class Month_Activity_OFC extends AppCompatActivity {
    /**
     * Extra keys that carry the tapped month's name and id to Registration_Female_OFC.
     */
    public static final String MONTH_NAME = "MONTH_NAME";
    public static final String MONTHID = "MONTHID";
    public static final String TEACHER_NUMBER = "teachernumber";
    /**
     * Extra keys read in onCreate: YEARS_1D carries the year node key and YEARS_NAME the header
     * text.
     */
    public static final String YEARS_1D = "YEARS_1D";
    public static final String YEARS_NAME = "YEARS_NAME";
    View mView;
    TextView tvDepartmentCount;
    /**
     * Last child count from countListener; a missing node resets only the label, not this field.
     */
    int departmenCount = 0;
    List<Month> blogList;
    List<Month> monthList;
    DatabaseReference databaseReference;
    DatabaseReference databaseTotal;
    ImageView pyaraGumbad;
    EditText etMonthName;
    EditText etTotalStudent;
    TextView tvGetName;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    private RecyclerView mBloglist;
    private LinearLayoutManager mLayoutManager;
    private ArrayList<Month> arrayList;
    /**
     * Returned by addValueEventListener and kept so onDestroy detaches that same listener.
     */
    private ValueEventListener countListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_);

        databaseReference = FirebaseDatabase.getInstance().getReference("MonthListOFC");

        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        // Replaces the manager set just above; reverse layout with stack-from-end puts the
        // adapter's last item, the greatest push key, at the top.
        mBloglist.setLayoutManager(mLayoutManager);
        mBloglist.setAdapter(firebaseRecyclerAdapter);
        blogList = new ArrayList<>();
        // keepSynced applies to MonthListOFC, the node held at this point; the reassignment below
        // does not carry it over to the new reference.
        databaseReference.keepSynced(true);
        arrayList = new ArrayList<Month>();

        tvGetName = (TextView) findViewById(R.id.textViewTeacherDepartmentName);

        Intent intent = getIntent();
        // yearId selects the child of MonthList that every later read and write uses.
        String yearId = intent.getStringExtra(Month_Activity_OFC.YEARS_1D);
        String yearName = intent.getStringExtra(Month_Activity_OFC.YEARS_NAME);

        tvGetName.setText(yearName);

        // Replaces the reference above. The counter, adapter, add, update and all deletes work
        // under MonthList/<yearId>.
        databaseReference = FirebaseDatabase.getInstance().getReference("MonthList").child(yearId);

        final TextView tvCount = (TextView) findViewById(R.id.tvTotalItem);

        // Reports the child count of MonthList/<yearId> on the first snapshot and on every change;
        // an empty or missing year shows "0".
        countListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                if (dataSnapshot.exists()) {
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                } else tvCount.setText("0");
            }

            // Read errors are ignored and the label keeps its last text.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


    }

    /**
     * Builds a dialog from add_month_dialog; its views are found after show() in the inflated
     * dialogView, which already holds them.
     */
    public void addMonth(View v) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.add_month_dialog, null);
        builder.setView(dialogView);
        builder.setTitle("Add Month");

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // Stored in fields shared with showUpdatedialog; opening this dialog points monthUpdate at
        // these views until another dialog replaces them.
        etMonthName = (EditText) dialogView.findViewById(R.id.etYearName);
        etTotalStudent = (EditText) dialogView.findViewById(R.id.etTotalStudent);
        Button button = (Button) dialogView.findViewById(R.id.btnAdd);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String monthName = etMonthName.getText().toString().trim();
                String totalStudent = etTotalStudent.getText().toString().trim();

                // Only the month name is required; a blank student total is saved as an empty
                // string. Example: "March" with a blank total writes a Month whose totalStudent is
                // "".
                if (!TextUtils.isEmpty(monthName)) {
                    // The push key is both the node key and the Month's own id, which lets
                    // showUpdatedialog later address the node by monthId.
                    String id = databaseReference.push().getKey();
                    Month month = new Month(id, monthName, totalStudent);
                    databaseReference.child(id).setValue(month);
                    // The toast does not wait for setValue to finish.
                    Toast.makeText(Month_Activity_OFC.this, "Month Added", Toast.LENGTH_LONG).show();

                } else
                    Toast.makeText(Month_Activity_OFC.this, "You should enter a name", Toast.LENGTH_LONG).show();

                // Runs for both outcomes, so an empty name also closes the dialog and the typed
                // input is lost.
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Prefills the update dialog; id is the stored monthId, which matches the node key for months
     * added by addMonth. The title puts the month's current name on a second line.
     */
    private void showUpdatedialog(final String id, String monthName, String totalStudent) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.update_month_dialog, null);
        builder.setView(dialogView);
        builder.setTitle("Updating Month\n" + monthName);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // Rebinds the shared fields to this dialog so monthUpdate reads the edited text.
        etMonthName = (EditText) dialogView.findViewById(R.id.etYearName);
        etTotalStudent = (EditText) dialogView.findViewById(R.id.etTotalStudent);

        etMonthName.setText(monthName);
        etTotalStudent.setText(totalStudent);

        Button btn_update = (Button) dialogView.findViewById(R.id.update);
        Button btn_delete = (Button) dialogView.findViewById(R.id.delete);

        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                monthUpdate(id);
                alertDialog.dismiss();
            }
        });

        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only opens the confirmation; the month is removed when its OK is pressed. The
                // edit dialog closes either way.
                prettyDialog(id).setCancelable(true);
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Removes MonthList/<yearId>/<id> together with all its children.
     */
    private void deleteRef(String id) {
        databaseReference.child(id).removeValue();
    }

    /**
     * Built not cancelable; the delete button makes it cancelable, so back or an outside tap keeps
     * the month. OK deletes the node. The title appears before the deletion runs.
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
                .setTitle("Delete Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton("OK", R.color.pdlg_color_white, R.color.green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {
                                deleteRef(id);
                                Toast.makeText(Month_Activity_OFC.this, "Delete Successfully", Toast.LENGTH_LONG).show();

                                pDialog.dismiss();
                            }
                        })
                .show();
        // Returned after show() so the caller can change the cancelability of the visible dialog.
        return pDialog;

    }

    /**
     * Overwrites only monthName and totalStudent under the given month and leaves its other
     * children. Unlike addMonth there is no empty-name check, so a blank name is written. The
     * toast and the returned true do not wait for the write.
     */
    private boolean monthUpdate(String id) {
        String monthName = etMonthName.getText().toString().trim();
        String totalStudent = etTotalStudent.getText().toString().trim();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("monthName", monthName);
        hashMap.put("totalStudent", totalStudent);

        databaseReference.child(id).updateChildren(hashMap);

        Toast.makeText(this, "Month Updated Successfully", Toast.LENGTH_LONG).show();
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reads MonthList/<yearId>, because onStart runs after onCreate has reassigned
        // databaseReference; children come in key order.
        FirebaseRecyclerOptions<Month> options =
                new FirebaseRecyclerOptions.Builder<Month>()
                        .setQuery(databaseReference, Month.class)
                        .build();

        // A new adapter is built on every start, replacing the one stopped in onStop.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Month, Month_Activity_OFC.BlogViewHolder>(options) {

            @Override
            public Month_Activity_OFC.BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.month_listview, parent, false);
                return new Month_Activity_OFC.BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(@NonNull final Month_Activity_OFC.BlogViewHolder holder, final int position, @NonNull final Month model) {
                // Key captured at bind time; only the image long press below uses it.
                final String myKeyItem = getRef(position).getKey();
                holder.setDetails(model.getMonthId(), model.getMonthName(), model.getTotalStudent());

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        // Passes the model's values from bind time; the id is the stored monthId
                        // rather than myKeyItem.
                        showUpdatedialog(model.getMonthId(), model.getMonthName(), model.getTotalStudent());
                        return true;
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the holder's position at click time; NO_POSITION, for example
                        // while the row is being removed, ends the click.
                        int currentPosition = holder.getAdapterPosition();
                        if (currentPosition == RecyclerView.NO_POSITION) return;
                        // getItem at the current position gives the month now shown in that row,
                        // even if rows shifted since it was bound.
                        Month month = getItem(currentPosition);
                        Intent intent = new Intent(getApplicationContext(), Registration_Female_OFC.class);
                        intent.putExtra(MONTHID, month.getMonthId());
                        intent.putExtra(MONTH_NAME, month.getMonthName());
                        startActivity(intent);

                    }
                });

                holder.pyaraGumbad.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // Deletes at once with no confirmation, unlike the delete in the update
                        // dialog; returning true marks the long press as handled.
                        databaseReference.child(myKeyItem).removeValue();
                        return true;
                    }
                });

            }

        };
        // The adapter receives data only after startListening; it is attached to the list
        // afterwards.
        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with startListening in onStart; the adapter stops following the database while the
        // screen is hidden.
        firebaseRecyclerAdapter.stopListening();
    }

    @Override
    protected void onDestroy() {
        // Detaches the count listener attached in onCreate, which onStop leaves running.
        databaseReference.removeEventListener(countListener);
        super.onDestroy();
    }

    /**
     * Row holder for month_listview.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {
        /**
         * Initialized after super(itemView) has set itemView, so the lookup finds the row's image.
         */
        ImageView pyaraGumbad = (ImageView) itemView.findViewById(R.id.pyaraGumbad);

        public BlogViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Fills the row on every bind: the month name goes into tvListYearName and the total into
         * tvListTotalStudent, with both views looked up again each time.
         */
        public void setDetails(String itemId, String monthName, String totalStudent) {

            TextView tvListYearName = itemView.findViewById(R.id.tvListYearName);
            TextView tvListTotalStudent = itemView.findViewById(R.id.tvListTotalStudent);

            tvListYearName.setText(monthName);
            tvListTotalStudent.setText(totalStudent);
        }

    }
}
