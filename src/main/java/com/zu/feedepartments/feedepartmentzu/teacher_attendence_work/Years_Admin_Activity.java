/*
 * Administers the YearsMonth node: it lists entries with a live count, opens
 * Teachers_Admin_Activity for a tapped entry, lets a long press edit or delete one, and addYears
 * creates one. Listeners follow the same pairing as the other screens: count in
 * onCreate/onDestroy, list in onStart/onStop. Dialog views are kept in fields so update() can read
 * the values that updateYear bound and pre-filled; every write then comes back through the list
 * listener to refresh the rows.
 */
package com.zu.feedepartments.feedepartmentzu.teacher_attendence_work;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zu.feedepartments.feedepartmentzu.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Years_Admin_Activity extends AppCompatActivity {
    DatabaseReference databaseYears;
    /**
     * Separate listeners so the count keeps running until onDestroy while the list listener is
     * dropped in onStop.
     */
    private ValueEventListener countListener, listListener;
    List<Years> yearsList;
    ListView listViewYears;
    TextView tvCount, tvDepartmentName;
    EditText etYearName, etDepartment;
    /**
     * These keys are read by Teachers_Admin_Activity through the identical strings defined on
     * Years_Activity_Female.
     */
    public static final String YEARS = "YEARS";
    public static final String YEARSNAME = "YEARSNAME";
        int countertv = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.years_layout);
        databaseYears = FirebaseDatabase.getInstance().getReference("YearsMonth");
        yearsList = new ArrayList<>();
        listViewYears = findViewById(R.id.listViewYears);
        tvCount = findViewById(R.id.tvTotalCountdepartment);
        // A missing node shows zero; twelve children show "Total Month 12". The cast to int
        // follows from getChildrenCount returning a long.
        countListener = databaseYears.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()){
                    countertv = (int) snapshot.getChildrenCount();
                    tvCount.setText("Total Month "+countertv);

                }else {
                    tvCount.setText("Total Month "+0);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        listViewYears.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // yearsList is the list the current adapter was built from, so the position lines
                // up with the row.
                Years years = yearsList.get(position);
                Intent intent = new Intent(getApplicationContext(), Teachers_Admin_Activity.class);
                intent.putExtra(YEARS, years.getYearsId());
                intent.putExtra(YEARSNAME, years.getYearsName());
                startActivity(intent);

            }
        });

        listViewYears.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Years years = yearsList.get(position);
                updateYear(years.getYearsId(), years.getYearsName(), years.getDepartment());
                // Returning true consumes the long press so the tap handler does not also fire.
                return  true;
            }
        });
    }

    /**
     * Shows the edit dialog with the current name and department already filled in, so pressing
     * update unchanged writes the same values back. The fields must be bound here before update()
     * runs from the button.
     */
    private void updateYear(final String  YearId, String yearName, String departmentName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.update_year_dialog, null);
        builder.setView(dialogView);
        builder.setTitle("Updating Teacher\n"+yearName);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        etYearName = dialogView.findViewById(R.id.etYears);
        etDepartment = dialogView.findViewById(R.id.etDepartment);
        tvDepartmentName = dialogView.findViewById(R.id.tvDepartment);
        Button updateButton = dialogView.findViewById(R.id.updateYear);
        Button deleteButton = dialogView.findViewById(R.id.delete);

        etYearName.setText(yearName);
        etDepartment.setText(departmentName);

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                update(YearId);
                alertDialog.dismiss();

            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteYear(YearId);
                alertDialog.dismiss();
            }
        });
    }

    private void deleteYear(String yearId) {
        // Deletes the node by its id; setValue(null) and removeValue both remove it from
        // YearsMonth.
        FirebaseDatabase.getInstance().getReference("YearsMonth").child(yearId).setValue(null);
        databaseYears.child(yearId).removeValue();
    }

    /**
     * Sends only the three named keys through updateChildren, so yearsId stays as stored; yearsTv
     * is taken from the dialog's TextView, not typed by the user.
     */
    private boolean update(String YearId) {
        String  yeasrName = etYearName.getText().toString().trim();
        String departmentName = etDepartment.getText().toString().trim();
        String departmentNameTV = tvDepartmentName.getText().toString().trim();
        HashMap<String, Object> detailUpdate = new HashMap<>();
        detailUpdate.put("yearsName", yeasrName);
        detailUpdate.put("department", departmentName);
        detailUpdate.put("yearsTv", departmentNameTV);
        databaseYears.child(YearId).updateChildren(detailUpdate);
        // Shown as soon as the write is queued, without waiting for its outcome.
        Toast.makeText(this, "Year Updated Successfully", Toast.LENGTH_LONG).show();

        return true;
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Each change clears and refills yearsList and sets a new adapter, so rows always mirror
        // the node as a whole.
        listListener = databaseYears.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                yearsList.clear();
                for (DataSnapshot snapshots : snapshot.getChildren()){
                    Years years = snapshots.getValue(Years.class);
                    yearsList.add(years);
                }
                Years_ListView yearsListView = new Years_ListView(Years_Admin_Activity.this, yearsList);
                listViewYears.setAdapter(yearsListView);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with onStart so only one list listener is active at a time.
        databaseYears.removeEventListener(listListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        databaseYears.removeEventListener(countListener);
    }

    /**
     * Dialog views are local finals here rather than the fields used by update(), so adding and
     * editing do not share inputs.
     */
    public void addYears(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.add_year_dialog, null);
        builder.setView(dialogView);
        builder.setTitle("Add Year");
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        final EditText etYears = dialogView.findViewById(R.id.etYears);
        final EditText etDepartment = dialogView.findViewById(R.id.etDepartment);
        final TextView tvDepartment = dialogView.findViewById(R.id.tvDepartment);
        Button addButton = dialogView.findViewById(R.id.addYears);
        Button cancel = dialogView.findViewById(R.id.cancel);

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String yearName = etYears.getText().toString().trim();
                String departmentName = etDepartment.getText().toString().trim();
                String departNameTV = tvDepartment.getText().toString().trim();
                // Only the name is required; department may be empty. push() gives a unique key
                // that is also stored as yearsId, so later clicks address this node.
                if (!TextUtils.isEmpty(yearName)){
                    String id = databaseYears.push().getKey();
                    Years years = new Years(id, yearName, departmentName, departNameTV);
                    databaseYears.child(id).setValue(years);
                    Toast.makeText(Years_Admin_Activity.this, "Years Successfully Added", Toast.LENGTH_LONG).show();

                }else {
                    etYears.setError("Years Required");
                    Toast.makeText(Years_Admin_Activity.this, "You should enter a years", Toast.LENGTH_LONG).show();
                }
                    // The dialog closes whether or not the entry was added.
                    alertDialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });


    }
}
