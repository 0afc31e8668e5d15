/*
 * Lists the country records stored under the "CountryMale" database node and lets the user add,
 * edit, delete and open them. onCreate sets up the list and a live listener that shows how many
 * records exist. onStart builds a FirebaseRecyclerAdapter over the same node. Its rows carry three
 * handlers: a click opens Teachers_Activity_Fee2020_Male with the record's id and name, a long
 * press edits, and a long press on the row icon asks to delete. Writes go straight to the node by
 * key, and the list and counter refresh through their database listeners, not through local state.
 * The edit dialog keeps its two fields in instance fields that update() reads later, so update()
 * only has input once updateYear has shown that dialog.
 */
package com.zu.feedepartments.feedepartmentzu.fee_room_2020.fee_male2020;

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
import android.widget.ListView;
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
import com.zu.feedepartments.feedepartmentzu.fee_room_2020.ModelCountry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeeNew_2020_Male extends AppCompatActivity {

    /**
     * The single node that the count, the list, and every add, edit and delete use.
     */
    DatabaseReference databaseCountry;
    ListView listViewYear;
    List<ModelCountry> yearsList;
    TextView tvTile;

    private EditText etCountryName;
    private EditText etTotalStudents;

    String myKey;
    /**
     * Kept so onDestroy can detach the same listener instance that onCreate added.
     */
    private ValueEventListener countListener;
    //Firebase
    private FirebaseRecyclerAdapter firebaseRecyclerAdapter;
    //Recyclerview
    private RecyclerView mBloglist;
    //Count
    int countYear = 0;
    /**
     * Shows the number of direct children of the node, refreshed by countListener.
     */
    TextView tvCount;
    private View mView;

    //Layout Manager
    private LinearLayoutManager mLayoutManager;
    DatabaseReference itemRef;
    /**
     * Intent extra keys under which a clicked record's id and name are passed to the next screen.
     */
    public static final String YEARS = "YEARS";
    public static final String YEARSNAME = "YEARSNAME";

    private ArrayList<ModelCountry> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_home);

        //Initialize Classes
        databaseCountry = FirebaseDatabase.getInstance().getReference("CountryMale");

        tvCount = findViewById(R.id.tvTotalCountdepartment);
        //Recyclerview
        mBloglist = (RecyclerView) findViewById(R.id.blog_list);
        mBloglist.setHasFixedSize(true);
        mBloglist.setLayoutManager(new LinearLayoutManager(this));
        //Layout Manager
        mLayoutManager = new LinearLayoutManager(this);
        // Reverse layout with stack-from-end puts the last item of the query order at the top.
        // With push keys, which sort by creation time, that is the newest record.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mBloglist.setLayoutManager(mLayoutManager);
        // The adapter field is still null at this point; the adapter that fills the list is
        // created and attached in onStart.
        mBloglist.setAdapter(firebaseRecyclerAdapter);

        //Keep the local copy synced
        databaseCountry.keepSynced(true);
        //Arraylist declaration
        arrayList = new ArrayList<>();
        //Count Year posts and show
        databaseCountry.addValueEventListener(countListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // A missing node shows "0" instead of leaving stale text; three child records show
                // "3". The long count is cast to int.
                if (dataSnapshot.exists()) {
                    countYear = (int) dataSnapshot.getChildrenCount();
                    tvCount.setText(Integer.toString(countYear));
                }else{
                    tvCount.setText("0");
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }
    //Add Country
    public void addYears(View view){
        // Each successful add creates a new push key and stores it both as the database key and as
        // the record's id field. Adding the same name twice therefore makes two records.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        final View dialogView = getLayoutInflater().inflate(R.layout.add_country_dialog, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setTitle("Add Country");
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        final EditText etCountryNameAdd = (EditText) dialogView.findViewById(R.id.etCountryName);
        final EditText etTotalStudentAdd = (EditText) dialogView.findViewById(R.id.etTotalStudent);
        final Button addYearsButton = (Button) dialogView.findViewById(R.id.addCountry);
        final Button cancelYearsButton = (Button) dialogView.findViewById(R.id.cancel);

        addYearsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String country = etCountryNameAdd.getText().toString().trim();
                String totalStudents = etTotalStudentAdd.getText().toString().trim();

                // Only the country name is required; the student total is stored as whatever text
                // was typed, including an empty string.
                if (!TextUtils.isEmpty(country)){
                    String id = databaseCountry.push().getKey();

                    ModelCountry modelCountry = new ModelCountry(id, country, totalStudents);
                    databaseCountry.child(id).setValue(modelCountry);

                    Toast.makeText(FeeNew_2020_Male.this, "Country Successfully Added", Toast.LENGTH_LONG).show();
                }else{
                    etCountryNameAdd.setError("Country name Required");
                    Toast.makeText(FeeNew_2020_Male.this, "You should enter a country", Toast.LENGTH_LONG).show();
                }
                // The dialog closes on both branches, so after an empty name the user has to open
                // it again.
                alertDialog.dismiss();
            }
        });
        cancelYearsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }
    //Update Years
    private void updateYear(final String countryId, final String countryName, final String totalStudents){
        AlertDialog.Builder dialogBuilder;
        dialogBuilder = new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater().inflate(R.layout.update_country_dialog, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setTitle("Updating Country\n" + countryName);
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        etCountryName = (EditText)dialogView.findViewById(R.id.etCountryName);
        etTotalStudents = (EditText)dialogView.findViewById(R.id.etTotalStudnet);
        final Button btUpdate = (Button) dialogView.findViewById(R.id.update);
        final Button cancelBtn = (Button) dialogView.findViewById(R.id.cancel);

        //Handling Cancel Button
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        etCountryName.setText(countryName);
        etTotalStudents.setText(totalStudents);

        btUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // update() reads the current text from the fields set just above, not from this
                // method's arguments.
                update(countryId);
                alertDialog.dismiss();
            }
        });
    }
    //Update Method Years
    private boolean update(String countryId){
        // Both values are written as typed, even if empty. The method returns true before the
        // write finishes, whatever the outcome.
        String countryName = etCountryName.getText().toString().trim();
        String totalStudents = etTotalStudents.getText().toString().trim();

        HashMap<String, Object> updateYears = new HashMap<>();
        updateYears.put("countryName", countryName);
        updateYears.put("totalStudents", totalStudents);

        // updateChildren writes only these two children, so the stored id stays as it is. The
        // return value comes before the write completes; the toast follows its result.
        databaseCountry.child(countryId).updateChildren(updateYears, new DatabaseReference.CompletionListener() {
            @Override
            public void onComplete(DatabaseError databaseError, @NonNull DatabaseReference databaseReference) {
                if (databaseError == null) {
                    Toast.makeText(FeeNew_2020_Male.this, "Country Updated Successfully", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(FeeNew_2020_Male.this, "Country update failed", Toast.LENGTH_LONG).show();
                }
            }
        });
        return true;
    }
    @Override
    public void onStart() {

        super.onStart();

        //Create option for firebase recycler adapter
        FirebaseRecyclerOptions<ModelCountry> options = new FirebaseRecyclerOptions.Builder<ModelCountry>().setQuery(databaseCountry, ModelCountry.class).build();
        //Create Firebase Recycler Adapter
        firebaseRecyclerAdapter = new FirebaseRecyclerAdapter<ModelCountry, BlogViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull BlogViewHolder holder, final int position, @NonNull final ModelCountry model) {
                // The key is captured when the row is bound and is used only by the delete
                // handler. Rows are bound again when data changes, so the key follows the row's
                // current item.
                final String myKeyItem = getRef(position).getKey();
                holder.setDetails(model.getCountryId(), model.getCountryName(), model.getTotalStudents());
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Editing targets the model's stored countryId, which addYears set equal
                        // to the record's push key.
                        updateYear(model.getCountryId(), model.getCountryName(), model.getTotalStudents());
                        return true;
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item is looked up again at click time, using the row's current
                        // position.
                        int currentPosition = holder.getAdapterPosition();
                        if (currentPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        final ModelCountry model = getItem(currentPosition);

                        Intent intent = new Intent(FeeNew_2020_Male.this, Teachers_Activity_Fee2020_Male.class);
                        // The next screen receives the stored id and name under the YEARS and
                        // YEARSNAME keys.
                        intent.putExtra(YEARS, model.getCountryId());
                        intent.putExtra(YEARSNAME, model.getCountryName());

                        startActivity(intent);
                    }
                });
                // Deleting needs a long press on the row's icon; a long press elsewhere on the row
                // opens the edit dialog instead.
                holder.deleteImage.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        alertDelete(myKeyItem);
                        return true;
                    }
                });
            }
            @Override
            public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // mView only ever holds the most recently inflated row view.
                mView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listview_of_country, parent, false);
                return new BlogViewHolder(mView);
            }
        };
        // Listening starts here and stops in onStop; the next onStart replaces this adapter with a
        // new one.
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
        super.onDestroy();
        // The count listener lives from onCreate to onDestroy. Unlike the adapter, it keeps
        // updating while the screen is stopped.
        if (countListener != null) {
            databaseCountry.removeEventListener(countListener);
        }
    }
    /**
     * Shows a confirmation prompt; the record is removed only if the typed text exactly equals the
     * fixed expected answer, with no trimming. A wrong answer leaves the prompt open for another
     * try.
     */
    public void alertDelete(final String id) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(FeeNew_2020_Male.this);

        final View dialogView = getLayoutInflater().inflate(R.layout.warning_delete, null);
        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        final Button deletebtn = (Button) dialogView.findViewById(R.id.delete);
        final Button cancel = (Button) dialogView.findViewById(R.id.cancel);
        final EditText etConfirm = (EditText)dialogView.findViewById(R.id.etConfirm);

        deletebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etConfirm.getText().toString().equals("17")) {
                    // The success toast appears at once, without waiting for removeValue to
                    // finish. The list and count change when their listeners see the removal.
                    deleteRef(id);
                    alertDialog.dismiss();
                    Toast.makeText(FeeNew_2020_Male.this, "Delete Successfully", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(FeeNew_2020_Male.this, "You have enter invalid answer", Toast.LENGTH_LONG).show();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }
    private void deleteRef(String id) {
        databaseCountry.child(id).removeValue();
    }

    //Class View Holder
    public static class BlogViewHolder extends RecyclerView.ViewHolder {

        /**
         * This field initializer runs after the super(itemView) call in the constructor, so
         * itemView is already set when the icon is looked up.
         */
        ImageView deleteImage = (ImageView) itemView.findViewById(R.id.foldericon);

        public BlogViewHolder(View itemView) {
            super(itemView);
        }
        /**
         * Fills the row's name and total text views, looking each view up again on every bind.
         */
        public void setDetails(String countryId, String countryName, String totalStudents) {
            ((TextView) itemView.findViewById(R.id.tvListCountryName)).setText(countryName);
            ((TextView) itemView.findViewById(R.id.tvTotalStudents)).setText(totalStudents);
        }
    }
}
