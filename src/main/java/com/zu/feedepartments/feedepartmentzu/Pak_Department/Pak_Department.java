/*
 * Lists the departments stored under the pak_department database node and shows a header count of
 * them. Two listeners on that node share department_pkList and the views. The count listener lives
 * from onCreate to onDestroy, while the list listener is added in onStart and removed in onStop,
 * rebuilding the list and a new adapter on each change. A tap opens Pak_Teachers with the
 * department's id and name, and a long press opens a dialog that updates or deletes it. Writes
 * store the counts with display labels, which the edit dialog strips off before showing them.
 */
package com.zu.feedepartments.feedepartmentzu.Pak_Department;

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

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zu.feedepartments.feedepartmentzu.R;

import java.util.ArrayList;
import java.util.List;

public class Pak_Department extends AppCompatActivity {
    TextView tvDepartmentCount, tvTotalSalary;
    /**
     * Intent extra keys under which the tapped department's id and name are passed to
     * Pak_Teachers.
     */
    public static final String DEPARTMENT_ID = "departmentid";
    public static final String DEPARTMENT_NAME = "departmentname";

    ListView listViewDepartment;

    /**
     * Last child count of the node, as set by the count listener.
     */
    private int departmenCount = 0;
    private int totalSalaryCount = 0;
    /**
     * editTextTotalSalary is first bound to the activity layout in onCreate, then rebound to the
     * dialog field each time addDepartment runs. addNumbersTotalTime reads whichever binding came
     * last.
     */
    EditText editTextTotalSalary, editTextSavingAmount;

    DatabaseReference databaseDepartment;
    /**
     * Kept so that onStop and onDestroy can remove exactly the listeners that were added.
     */
    private ValueEventListener countListener, listListener;
    /**
     * Shared by the list listener, both click handlers and the adapter; row positions index it
     * directly because the adapter wraps this same list.
     */
    List<Department_PK> department_pkList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pak__department);

        databaseDepartment = FirebaseDatabase.getInstance().getReference("pak_department");

        listViewDepartment = (ListView) findViewById(R.id.listViewDepartment);
        department_pkList = new ArrayList<>();
        // Asks Firebase to keep this node's local cache current even while no value listener is
        // attached, such as between onStop and onStart.
        databaseDepartment.keepSynced(true);

        listViewDepartment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Valid because the adapter set on the ListView wraps this very list, so row n is
                // element n.
                Department_PK department_pk = department_pkList.get(position);
                Intent intent = new Intent(getApplicationContext(), Pak_Teachers.class);

                intent.putExtra(DEPARTMENT_ID, department_pk.getDepartmentId());
                intent.putExtra(DEPARTMENT_NAME, department_pk.getDepartmentName());
                startActivity(intent);
            }
        });

        listViewDepartment.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Department_PK department_pk = department_pkList.get(position);

                showUpdateDialog(department_pk);

                // Returning true consumes the long press, so the tap handler does not also open
                // Pak_Teachers.
                return true;
            }
        });

        tvDepartmentCount = (TextView) findViewById(R.id.tvTotalCountdepartment);
        tvTotalSalary = (TextView) findViewById(R.id.tvTotalSalary);
        editTextTotalSalary = (EditText) findViewById(R.id.editTextTotalSalary);

        //---------------------------------count TextView------------------------------------------
        countListener = databaseDepartment.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    departmenCount = (int) snapshot.getChildrenCount();
                    tvDepartmentCount.setText(Integer.toString(departmenCount) + " Department");
                } else {
                    tvDepartmentCount.setText("0 Department");

                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

    }

    //---------------------------------------------Adding Department---------------------------------------------
    public void addDepartment(View view) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Pak_Department.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.add_department_dialog, null);
        dialogBuilder.setView(dialogView);

        final EditText editTextDepartmentName = (EditText) dialogView.findViewById(R.id.editTextDepartmentName);
        final EditText editTextTotalTeacher = (EditText) dialogView.findViewById(R.id.editTextTotalTeacher);
        final EditText editTextTotalStudents = (EditText) dialogView.findViewById(R.id.editTextTotalStudents);
        // These go into the member fields rather than final locals, so later code reads the
        // dialog's inputs through them.
        editTextTotalSalary = (EditText) dialogView.findViewById(R.id.editTextTotalSalary);
        editTextSavingAmount = (EditText) dialogView.findViewById(R.id.editTextSavingAmount);

        final Button buttonAddDepartment = (Button) dialogView.findViewById(R.id.addDepartment);

        dialogBuilder.setTitle("Add Department");
        final AlertDialog addDepartmentDialog = dialogBuilder.create();
        addDepartmentDialog.show();

        buttonAddDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = editTextDepartmentName.getText().toString().trim();
                String totalTeacher = editTextTotalTeacher.getText().toString().trim();
                String totalStudents = editTextTotalStudents.getText().toString().trim();
                String totalSalary = editTextTotalSalary.getText().toString().trim();
                // The label is added even to empty input, so a blank field stores "Donation Amount
                // : ".
                String saving = "Donation Amount : " + editTextSavingAmount.getText().toString().trim();

                if (!TextUtils.isEmpty(name)) {
                    // push() generates a unique key on the client, and writing under it makes the
                    // stored id equal its key.
                    String id = databaseDepartment.push().getKey();

                    // Each count gets its label, for example totalTeacher "12" becomes "Total
                    // Attendances : 12"; showUpdateDialog removes these labels again.
                    Department_PK department_pk = new Department_PK(id, name, "Total Attendances : " + totalTeacher, "Total Students : " + totalStudents, "Total Salary : " + totalSalary, saving);
                    databaseDepartment.child(id).setValue(department_pk);
                    Toast.makeText(Pak_Department.this, "Department Added", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(Pak_Department.this, "You should enter a name", Toast.LENGTH_LONG).show();

                }

                addDepartmentDialog.dismiss();
            }
        });

    }





    /**
     * Returns the salary minus the saving as text, with an empty field counting as 0; for example
     * "5000" and "1200" give "3800". Non-numeric text makes Integer.parseInt throw
     * NumberFormatException. editTextSavingAmount is bound only by addDepartment, so that method
     * must have run first.
     */
    private String addNumbersTotalTime() {
        int totalSalary = 0;
        int savingAmount = 0;

            if (editTextTotalSalary.getText().toString() != "" && editTextTotalSalary.getText().length() > 0)
                totalSalary = Integer.parseInt(editTextTotalSalary.getText().toString());

            if (editTextSavingAmount.getText().toString() != "" && editTextSavingAmount.getText().length() > 0)
                savingAmount = Integer.parseInt(editTextSavingAmount.getText().toString());



        return Integer.toString(totalSalary - savingAmount);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each callback delivers the whole node, so the list is cleared first to avoid duplicates,
        // refilled from every child, and then wrapped in a new adapter.
        listListener = databaseDepartment.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                department_pkList.clear();
                for (DataSnapshot departmentSnapShot : snapshot.getChildren()) {
                    // Firebase maps the child's fields onto Department_PK through its no-argument
                    // constructor and getter names.
                    Department_PK department_pk = departmentSnapShot.getValue(Department_PK.class);
                    department_pkList.add(department_pk);

                }
                PK_DepartmentList pk_departmentList = new PK_DepartmentList(Pak_Department.this, department_pkList);
                listViewDepartment.setAdapter(pk_departmentList);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    @Override
    protected void onStop() {
        // Stops list updates while the activity is hidden; onStart adds a new listener, so
        // listeners do not stack across restarts.
        super.onStop();
        if (listListener != null) {
            databaseDepartment.removeEventListener(listListener);
        }
    }

    @Override
    protected void onDestroy() {
        // The count listener added in onCreate is removed only here, so it stays active while the
        // activity is stopped.
        super.onDestroy();
        if (countListener != null) {
            databaseDepartment.removeEventListener(countListener);
        }
    }

    /**
     * The dialog fields start with the stored values, without their labels. What they hold then
     * replaces all six stored fields, with the display labels that addDepartment adds.
     */
    private void showUpdateDialog(Department_PK department_pk) {
        // Captured once so that both button handlers act on the record that was long-pressed.
        String departmentId = department_pk.getDepartmentId();

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.department_update_dialog, null);

        dialogBuilder.setView(dialogView);

        final EditText editTextDepartmentName = (EditText) dialogView.findViewById(R.id.editTextDepartmentName);
        final EditText editTextTotalTeacher = (EditText) dialogView.findViewById(R.id.editTextTotalTeacher);
        final EditText editTextTotalStudents = (EditText) dialogView.findViewById(R.id.editTextTotalStudents);
        final EditText editTextTotalSalary = (EditText) dialogView.findViewById(R.id.editTextTotalSalary);
        final EditText editTextSavingAmount = (EditText) dialogView.findViewById(R.id.editTextSavingAmount);
        //Button
        final Button buttonUpdateDepartment = (Button) dialogView.findViewById(R.id.updateDepartment);
        final Button buttonDeleteDepartment = (Button) dialogView.findViewById(R.id.deleteDepartment);

        editTextDepartmentName.setText(department_pk.getDepartmentName());
        // Each replace removes every occurrence of the label, so "Total Salary : 5000" is shown as
        // "5000", and text without the label is shown unchanged.
        editTextTotalTeacher.setText(department_pk.getDepartmentTotalTeacher().replace("Total Attendances : ", ""));
        editTextTotalStudents.setText(department_pk.getDepartmentTotalStudents().replace("Total Students : ", ""));
        editTextTotalSalary.setText(department_pk.getDepartmentTotalSalary().replace("Total Salary : ", ""));
        editTextSavingAmount.setText(department_pk.getDepartmentSavingAmount().replace("Donation Amount : ", ""));

        dialogBuilder.setTitle("Updating Department\n" + department_pk.getDepartmentName());
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        buttonUpdateDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = editTextDepartmentName.getText().toString().trim();
                String totalTeacher = editTextTotalTeacher.getText().toString().trim();
                String totalStudents = editTextTotalStudents.getText().toString().trim();
                String totalSalary = editTextTotalSalary.getText().toString().trim();
                String saving = editTextSavingAmount.getText().toString().trim();

                // An empty name keeps the dialog open with a field error. Any other field may be
                // empty and is stored as its bare label.
                if (TextUtils.isEmpty(name)) {
                    editTextDepartmentName.setError("Name required");
                    return;
                }

                // updateDepartment adds the labels back, so the stored format matches what
                // addDepartment writes.
                updateDepartment(departmentId, name, totalTeacher, totalStudents, totalSalary, saving);
                alertDialog.dismiss();

            }
        });

        buttonDeleteDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDepartment(departmentId);
                alertDialog.dismiss();
            }
        });
    }

    private void deleteDepartment(String departmentId) {
        // Writing null through setValue deletes in Firebase, so the teachers stored under
        // pak_teachers/<departmentId> are removed along with the department.
        FirebaseDatabase.getInstance().getReference("pak_department").child(departmentId).removeValue();
        FirebaseDatabase.getInstance().getReference("pak_department").getRoot().child("pak_teachers").child(departmentId).setValue(null);
        databaseDepartment.child(departmentId).removeValue();
        Toast.makeText(this, "Department Deleted Successfully", Toast.LENGTH_LONG).show();

    }

    /**
     * Overwrites the whole child with setValue, so all six fields are replaced. It returns true on
     * every call, and the toast appears once the write is issued, without waiting for setValue to
     * complete.
     */
    private boolean updateDepartment(String departmentId, String departmentName, String totalTeacher, String totalStudents, String totalSalary, String saving) {

        // Resolves to the same path as databaseDepartment.child(departmentId).
        DatabaseReference currentReference = FirebaseDatabase.getInstance().getReference("pak_department").child(departmentId);

        Department_PK department_pk = new Department_PK(departmentId, departmentName, "Total Attendances : " + totalTeacher, "Total Students : " + totalStudents, "Total Salary : " + totalSalary, "Donation Amount : " + saving);

        currentReference.setValue(department_pk);
        Toast.makeText(this, "Department Updated Successfully", Toast.LENGTH_LONG).show();

        return true;
    }




}
