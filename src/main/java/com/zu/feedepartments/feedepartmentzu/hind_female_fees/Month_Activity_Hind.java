/*
 * Shows and edits the months of one year, stored as children of MonthList/<yearId> in Firebase
 * Realtime Database, with the year taken from the YEARS_1D intent extra. onCreate fixes that
 * reference and attaches a value listener that keeps the item count current. onStart builds a
 * FirebaseRecyclerAdapter over the same reference, and onStop and onDestroy detach the adapter and
 * the count listener. A dialog adds a push-keyed Month. Long-pressing a row opens an update dialog
 * with update and delete, tapping it opens Registration_Female_Hind, and long-pressing its image
 * deletes it at once. The add and update dialogs share the etMonthName and etTotalStudent fields.
 */
package com.zu.feedepartments.feedepartmentzu.hind_female_fees;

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

public class Month_Activity_Hind extends AppCompatActivity {

    /**
     * Keys for intent extras: YEARS_1D and YEARS_NAME are read in onCreate, while MONTHID and
     * MONTH_NAME are put on the intent that opens Registration_Female_Hind for a tapped row.
     */
    public static final String YEARS_NAME = "YEARS_NAME";
    public static final String YEARS_1D = "YEARS_1D";
    public static final String MONTHID = "MONTHID";
    public static final String MONTH_NAME = "MONTH_NAME";
    public static final String TEACHER_NUMBER = "teachernumber";
    int departmenCount = 0;
    /**
     * Each dialog rebinds these two fields to its own inputs, so they point at the inputs of
     * whichever dialog was opened most recently, and monthUpdate reads them through the fields.
     */
    EditText etMonthName;
    EditText etTotalStudent;

    View mView;
    private RecyclerView mBloglist;
    private LinearLayoutManager mLayoutManager;
    private ArrayList<Month> arrayList;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;

    DatabaseReference databaseReference;

    TextView tvGetName;
    TextView tvDepartmentCount;
    ImageView pyaraGumbad;

    List<Month> monthList;
    List<Month> blogList;
    DatabaseReference databaseTotal;
    private ValueEventListener countListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_);

        // Only keepSynced below uses this MonthListHind reference; the field is reassigned to
        // MonthList/<yearId> before any listener, query or write uses it.
        databaseReference = FirebaseDatabase.getInstance().getReference("MonthListHind");

        mBloglist = findViewById(R.id.blog_list);

        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));

        // Replaces the plain manager set just above. With reverse layout and stack from end, the
        // last child of the key-ordered query is drawn at the top, so rows whose keys sort last
        // appear first.
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // The adapter field is still null at this point; onStart creates the adapter and attaches
        // it.
        mBloglist.setAdapter(firebaseRecyclerAdapter);

        blogList = new ArrayList<>();
        databaseReference.keepSynced(true);

        arrayList = new ArrayList<>();
        tvGetName = (TextView) findViewById(R.id.textViewTeacherDepartmentName);

        Intent intent = getIntent();
        // yearId becomes a child key of MonthList below, so it selects which year's months every
        // query and write in this class touches.
        String yearId = intent.getStringExtra(YEARS_1D);
        String yearName = intent.getStringExtra(YEARS_NAME);

        tvGetName.setText(yearName);

        // Every later read, write and delete in this class goes through this reference,
        // MonthList/<yearId>, not MonthListHind. It depends on the YEARS_1D extra.
        databaseReference = FirebaseDatabase.getInstance().getReference("MonthList").child(yearId);

        final TextView tvCount = (TextView) findViewById(R.id.tvTotalItem);
        // Kept in countListener so onDestroy can remove it. It fires once with the current data
        // and again after every change under the year, including the local add, update and delete
        // calls below.
        countListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A year with no months has no node, so exists() is false and the label shows 0;
                // otherwise it shows the number of direct children, e.g. three months show 3.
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

    public void addMonth(View view) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.add_month_dialog, null);
        alertDialogBuilder.setView(dialogView);

        alertDialogBuilder.setTitle("Add Month");
        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        // Points the shared fields at this dialog's inputs; the click handler below reads them
        // through the fields, not through local variables.
        etMonthName = dialogView.findViewById(R.id.etYearName);
        etTotalStudent = dialogView.findViewById(R.id.etTotalStudent);

        final Button btnAdd = dialogView.findViewById(R.id.btnAdd);
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String monthName = etMonthName.getText().toString().trim();
                String totalStudent = etTotalStudent.getText().toString().trim();

                // Only the month name is required: an empty total is stored as an empty string, an
                // empty name writes nothing and shows a hint, and the dialog is dismissed in both
                // cases.
                if (!TextUtils.isEmpty(monthName)) {
                    // push().getKey() creates a new unique key on the device without a round trip,
                    // and the Month stores that same key as its id, so for months added here
                    // monthId equals the node key.
                    String id = databaseReference.push().getKey();

                    Month month = new Month(id, monthName, totalStudent);

                    databaseReference.child(id).setValue(month);

                    Toast.makeText(Month_Activity_Hind.this, "Month Added", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(Month_Activity_Hind.this, "You should enter a name", Toast.LENGTH_LONG).show();
                }
                alertDialog.dismiss();

            }
        });

    }

    /**
     * Edit dialog for one month. monthId must be the month's node key, because update and
     * delete both use it as a child key.
     */
    private void showUpdatedialog(String monthId, String monthName, String totalStudent) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.update_month_dialog, null);
        alertDialogBuilder.setView(dialogView);

        alertDialogBuilder.setTitle("Updating Month\n" + monthName);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        // Rebinds the shared fields to this dialog's inputs and prefills them, so the update
        // handler reads what the user typed here.
        etMonthName = dialogView.findViewById(R.id.etYearName);
        etTotalStudent = dialogView.findViewById(R.id.etTotalStudent);

        etMonthName.setText(monthName);
        etTotalStudent.setText(totalStudent);

        final Button buttonUpdate = dialogView.findViewById(R.id.update);
        Button buttonDelete = dialogView.findViewById(R.id.delete);


        buttonUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monthUpdate(monthId);
                alertDialog.dismiss();
            }
        });

        buttonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit dialog closes right away; the month is removed only if OK is pressed on
                // the confirmation card.
                prettyDialog(monthId).setCancelable(true);
                alertDialog.dismiss();
            }
        });
    }

    private void deleteRef(String monthId) {
        databaseReference.child(monthId).removeValue();
    }

    private PrettyDialog prettyDialog(String monthId) {

        final PrettyDialog pDialog = new PrettyDialog(this);
        // Not cancelable here, and OK always deletes. The delete button makes it cancelable, so
        // back or an outside tap keeps the month.
        pDialog.setCancelable(false);
        pDialog
                .setIcon(R.drawable.ic_check_circle_black_24dp,R.color.green,new PrettyDialogCallback() {
                    @Override
                    public void onClick() {

                    }
                })
                .setTitle("Delete Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton("OK",R.color.pdlg_color_white,R.color.green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        deleteRef(monthId);
                        Toast.makeText(Month_Activity_Hind.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                        pDialog.dismiss();
                    }
                })
                .show();
        return pDialog;
    }

    /**
     * updateChildren changes only monthName and totalStudent and keeps any other fields of the
     * node. Neither value is checked, so an empty name is written as empty; the toast does not
     * wait for the write, and the method returns true in every case.
     */
    private boolean monthUpdate(String monthId) {

        String monthName = etMonthName.getText().toString().trim();
        String totalStudent = etTotalStudent.getText().toString().trim();

        HashMap<String, Object> updates = new HashMap<String, Object>();
        updates.put("monthName", monthName);
        updates.put("totalStudent", totalStudent);
        databaseReference.child(monthId).updateChildren(updates);

        Toast.makeText(Month_Activity_Hind.this, "Month Updated Successfully", Toast.LENGTH_LONG).show();

        return true;
    }

    @Override
    public void onStart() {
        super.onStart();

        FirebaseRecyclerOptions<Month> options =
                new FirebaseRecyclerOptions.Builder<Month>()
                        .setQuery(databaseReference, Month.class)
                        .build();

        // A new adapter is built on every start and paired with stopListening in onStop, so only
        // the latest one listens while the activity is visible.
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Month, BlogViewHolder>(options) {
            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Create a new instance of the ViewHolder, in this case we are using a custom
                // layout called R.layout.month_listview for each item

                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.month_listview, parent, false);

                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(final BlogViewHolder holder, final int position, final Month model) {

                // Node key of this row, taken from the adapter's snapshot rather than from the
                // model; the image's long press deletes by it.
                final String myKeyItem = getRef(position).getKey();

                holder.setDetails(model.getMonthId(), model.getMonthName(), model.getTotalStudent());

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        // Passes the stored monthId, which for months added through addMonth is
                        // the node key that update and delete need.
                        showUpdatedialog(model.getMonthId(), model.getMonthName(), model.getTotalStudent());

                        return true;
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {

                        // Uses the holder's current adapter position.
                        int itemPosition = holder.getAdapterPosition();
                        // NO_POSITION means the row has been removed or not yet laid out, so the
                        // tap is ignored; otherwise getItem returns the Month at the current
                        // position rather than the one captured when the row was bound.
                        if (itemPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        Month selectedMonth = getItem(itemPosition);
                        // Only the month id and name are sent; the year id is not put on this
                        // intent.
                        Intent intent = new Intent(getApplicationContext(), Registration_Female_Hind.class);
                        intent.putExtra(MONTHID, selectedMonth.getMonthId());
                        intent.putExtra(MONTH_NAME, selectedMonth.getMonthName());

                        startActivity(intent);
                    }
                });

                holder.pyaraGumbad.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        // Removes the month node at once, with no confirmation dialog; the adapter
                        // and the count listener then drop it from the list and the total.
                        databaseReference.child(myKeyItem).removeValue();

                        return true;
                    }
                });
            }
        };

        firebaseRecyclerAdapter.startListening();
        mBloglist.setAdapter(firebaseRecyclerAdapter);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (firebaseRecyclerAdapter != null) {
            firebaseRecyclerAdapter.stopListening();
        }
    }

    @Override
    protected void onDestroy() {
        if (countListener != null) {
            // The field is not reassigned after onCreate, so this is the MonthList/<yearId>
            // reference the listener was added to.
            databaseReference.removeEventListener(countListener);
        }
        super.onDestroy();
    }

    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        /**
         * Field initializers run after super(itemView) returns, so itemView is already set when
         * this lookup runs, once per holder.
         */
        ImageView pyaraGumbad = itemView.findViewById(R.id.pyaraGumbad);

        public BlogViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * monthId is accepted but not displayed.
         */
        public void setDetails(final String monthId, final String monthName, final String totalStudent) {

            // These two views are looked up again on every bind, unlike pyaraGumbad, which is
            // found once when the holder is built.
            TextView tvListYearName = (TextView) itemView.findViewById(R.id.tvListYearName);
            TextView tvListTotalStudent = itemView.findViewById(R.id.tvListTotalStudent);

            tvListYearName.setText(monthName);
            tvListTotalStudent.setText(totalStudent);
        }

    }
}
