/*
 * Lists the year records under YearsListHind, newest push key at the top, and keeps a label with
 * their count. A dialog adds a year under a fresh push key. A long press on a row opens an edit
 * dialog to update or delete it. A tap opens Month_Activity_Hind with the year's id and name. A
 * long press on the row's image removes the year at once. etYearName and etTotalStudent are shared
 * by both dialogs and by yearUpdate, so whichever dialog opened last supplies the values read.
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
import com.zu.feedepartments.feedepartmentzu.monthly_registration_record.Years;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;
import libs.mjn.prettydialog.PrettyDialogCallback;

public class Years_Activity_Hind extends AppCompatActivity {

    private RecyclerView mBloglist;
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    DatabaseReference databaseYears, databaseTotal;
    List<Years> yearsList;
    private LinearLayoutManager mLayoutManager;
    TextView tvDepartmentCount;
    ImageView pyaraGumbad;
    int departmenCount = 0;
    EditText etYearName, etTotalStudent;
    private ArrayList<Years> arrayList;
    View mView;
    /**
     * Kept so onDestroy can detach the listener that onCreate attached.
     */
    private ValueEventListener countListener;

    /**
     * Keys for the extras on the intent that opens Month_Activity_Hind.
     */
    public static final String YEARS_1D = "YEARS_1D";
    public static final String YEARS_NAME = "YEARS_NAME";


    List<Years> blogList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_years_);

        databaseYears = FirebaseDatabase.getInstance().getReference("YearsListHind");

        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));


        mLayoutManager = new LinearLayoutManager(this);
        // Reverse layout with stack-from-end shows the last key at the top. Push keys grow with
        // creation time, so the newest year comes first.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // The adapter is still null at this point. onStart builds it and attaches it.
        mBloglist.setAdapter(firebaseRecyclerAdapter);

        blogList = new ArrayList<>();
        // Keeps the local cache of YearsListHind current, so the list and the count can load from
        // it.
        databaseYears.keepSynced(true);
        arrayList = new ArrayList<>();


        final TextView tvCount = findViewById(R.id.tvTotalItem);
        countListener = databaseYears.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    // The long child count is narrowed to int. Three years show "3", and a missing
                    // node shows "0" instead.
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(departmenCount));
                }
                else {
                    tvCount.setText("0");
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }


    /**
     * Rebinds the shared EditText fields to this dialog's views each time it opens.
     */
    public void addYear(View view) {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.add_year, null);

        builder.setView(dialogView);
        builder.setTitle("Add Year");
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        etYearName = dialogView.findViewById(R.id.etYearName);
        etTotalStudent = dialogView.findViewById(R.id.etTotalStudent);

        Button btnAdd = dialogView.findViewById(R.id.btnAdd);
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String yearName = etYearName.getText().toString().trim();
                String totalStudent = etTotalStudent.getText().toString().trim();

                // Only the year name is required. An empty student total is still saved as an
                // empty string.
                if (!TextUtils.isEmpty(yearName)) {
                    // push().getKey() creates a unique, time-ordered key on the device. The same
                    // key is stored as yearId, so the record's id matches its path.
                    String id = databaseYears.push().getKey();
                    Years years = new Years(id, yearName, totalStudent);
                    databaseYears.child(id).setValue(years);
                    Toast.makeText(Years_Activity_Hind.this, "Year Added", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(Years_Activity_Hind.this, "You should enter a name", Toast.LENGTH_LONG).show();
                }
                // Runs in both branches, so an empty name also closes the dialog after the
                // warning.
                alertDialog.dismiss();
            }
        });
    }


    /**
     * Prefills the dialog with the row's values and points the shared fields at its inputs.
     * yearUpdate reads those inputs when Update is pressed.
     */
    private void showUpdatedialog(final String yearId, final String yearName, final String totalStudent) {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.update_year_dialog, null);

        builder.setView(dialogView);
        // The title is two lines: "Updating Year", then the current name.
        builder.setTitle("Updating Year" + "\n" + yearName);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        etYearName = (EditText) dialogView.findViewById(R.id.etYearName);
        etTotalStudent = (EditText) dialogView.findViewById(R.id.etTotalStudent);

        etYearName.setText(yearName);
        etTotalStudent.setText(totalStudent);

        final Button updatebtn = dialogView.findViewById(R.id.update);
        final Button deletebtn = dialogView.findViewById(R.id.delete);

        updatebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yearUpdate(yearId);
                alertDialog.dismiss();
            }
        });

        deletebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the year at once, with no confirmation step.
                deleteRef(yearId);
                alertDialog.dismiss();
            }
        });
    }

    private void deleteRef(String id) {

        FirebaseDatabase.getInstance().getReference().child("YearsListHind").child(id).removeValue();
    }


    /**
     * The dialog cannot be cancelled. The record with this id is deleted only when OK is pressed.
     */
    private void prettyDialog(final String id) {
        final PrettyDialog pDialog = new PrettyDialog(this);
        pDialog.setCancelable(false);
        pDialog.setIcon(R.drawable.ic_check_circle_black_24dp,
                R.color.green, new PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                    }
                })
                .setTitle("Delete Successfully")
                .setMessage("Great! Click OK to Done")
                .addButton(
                        "OK",
                        R.color.pdlg_color_white,
                        R.color.green,
                        new PrettyDialogCallback() {
                            @Override
                            public void onClick() {

                                deleteRef(id);
                                Toast.makeText(Years_Activity_Hind.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                                pDialog.dismiss();
                            }
                        }
                )
                .show();
    }

    /**
     * Merges only yearName and totalStudent, so yearId and any other stored keys stay as they are.
     * Empty inputs overwrite with "".
     */
    private boolean yearUpdate(String id) {

        final String yearName = etYearName.getText().toString().trim();
        final String totalStudent = etTotalStudent.getText().toString().trim();

        HashMap<String, Object> values = new HashMap<>();
        values.put("yearName", yearName);
        values.put("totalStudent", totalStudent);
        // The write is not awaited. The toast appears and true is returned before the update is
        // confirmed.
        databaseYears.child(id).updateChildren(values);

        Toast.makeText(Years_Activity_Hind.this, "Year Updated Successfully", Toast.LENGTH_LONG).show();
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Each child of YearsListHind is mapped onto a Years object, so the field names must match
        // that class.
        FirebaseRecyclerOptions<Years> options =
                new FirebaseRecyclerOptions.Builder<Years>()
                        .setQuery(databaseYears, Years.class).build();


        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<Years, BlogViewHolder>(options) {
            @NonNull
            @Override
            public BlogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.year_listview, parent, false);
                return new BlogViewHolder(mView);
            }

            @Override
            protected void onBindViewHolder(@NonNull final BlogViewHolder holder, final int position, @NonNull final Years model) {

                // Captured at bind time and used by the image's long-press delete below.
                final String myKeyItem = getRef(position).getKey();
                holder.setDetails(model.getYearId(), model.getYearName(), model.getTotalStudent());

                // Returning true consumes the long press, so the tap handler does not also fire
                // and open the next screen.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        // Passes the model values bound to this row. Edits made elsewhere show
                        // here only after the row is bound again.
                        showUpdatedialog(model.getYearId(), model.getYearName(), model.getTotalStudent());
                        return true;
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                         // Reads the position at click time, not the bound one, so a row that
                         // moved after an insert or removal opens the right year.
                         int itemposition = holder.getAdapterPosition();
                        // NO_POSITION means the row is being removed or the data is changing, so
                        // the tap is ignored.
                        if (itemposition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        Years item = getItem(itemposition);
                        Intent intent = new Intent(getApplicationContext(), Month_Activity_Hind.class);
                        intent.putExtra(YEARS_1D, item.getYearId());
                        intent.putExtra(YEARS_NAME, item.getYearName());
                        startActivity(intent);
                    }
                });
                holder.pyaraGumbad.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Deletes by the key captured at bind time, with no dialog. The listeners
                        // then drop the row and lower the count.
                        databaseYears.child(myKeyItem).removeValue();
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
        // The null check covers a stop that comes before the adapter exists.
        if (firebaseRecyclerAdapter != null) {
            firebaseRecyclerAdapter.stopListening();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the count listener so it stops updating tvCount after the screen is gone.
        if (countListener != null) {
            databaseYears.removeEventListener(countListener);
        }
        super.onDestroy();
    }


    /**
     * Holds only the image view. The text views are looked up on each bind in setDetails.
     */
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        ImageView pyaraGumbad;

        public BlogViewHolder(View itemView) {
            super(itemView);
            pyaraGumbad = (ImageView) itemView.findViewById(R.id.pyaraGumbad);
        }

        public void setDetails(String yearId, String yearName, String totalStudent) {

            // findViewById runs on every bind because the holder caches only the image view.
            TextView tvListYearName = (TextView) itemView.findViewById(R.id.tvListYearName);
            tvListYearName.setText(yearName);

            TextView tvListTotalStudent = (TextView) itemView.findViewById(R.id.tvListTotalStudent);
            tvListTotalStudent.setText(totalStudent);
        }
    }
}
