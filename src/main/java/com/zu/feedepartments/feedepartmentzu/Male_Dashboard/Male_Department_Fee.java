/*
 * Lists the departments stored as children of the Male_Department_Fee database node and shows
 * their count. The user can add a department through a dialog, long-press one to edit or delete
 * it, or tap one to open Pak_Teachers_Male with its id and name as extras. Two listeners watch the
 * same node: the count listener lives from onCreate to onDestroy, while the list listener lives
 * from onStart to onStop and rebuilds the list and adapter on each change. Count fields are stored
 * as label-prefixed strings such as "Total Teacher : 12"; the edit dialog strips these labels and
 * saving adds them back.
 */
package com.zu.feedepartments.feedepartmentzu.Male_Dashboard;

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
import com.zu.feedepartments.feedepartmentzu.Pak_Department.Department_PK;
import com.zu.feedepartments.feedepartmentzu.Pak_Department.PK_DepartmentList;
import com.zu.feedepartments.feedepartmentzu.R;

import java.util.ArrayList;
import java.util.List;

public class Male_Department_Fee extends AppCompatActivity {

    /**
     * The add dialog repoints both fields at its own inputs, and its save click reads them through
     * these fields at click time.
     */
    EditText editTextTotalSalary, editTextSavingAmount;
    TextView tvTotalSalary, tvDepartmentCount;
    DatabaseReference databaseDepartmentMALE;
    /**
     * Latest number of child nodes, written only by the count listener.
     */
    private int departmenCount =0;

    private  int totalSalaryCount = 0;

    /**
     * Kept as fields so the lifecycle methods can remove the exact listener objects that were
     * attached.
     */
    private ValueEventListener departmentCountListener;
    private ValueEventListener departmentListListener;

    //list to store departments
    List<Department_PK> department_pkListMALE;


    //view object
    ListView listViewDepartmentMALE;
    /**
     * Intent extra keys under which a tapped department's id and name are passed on.
     */
    public static final String DEPARTMENT_ID_MALE  = "DEPARTMENT_ID_MALE" ;
    public static final String DEPARTMENT_NAME_MALE  = "DEPARTMENT_NAME_MALE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_male_department);

        //getting the reference of the departments node
        databaseDepartmentMALE = FirebaseDatabase.getInstance().getReference("Male_Department_Fee");

        //getting views
        listViewDepartmentMALE =  findViewById(R.id.listViewDepartmentMale);


        //list to store departments
        department_pkListMALE = new ArrayList<>();
        // Keeps this node's local copy synced even while no listener is attached, so with
        // persistence on, the list can load from cache when offline.
        databaseDepartmentMALE.keepSynced(true);
        // Position i indexes department_pkListMALE directly; this matches the rows because the
        // adapter is built from that same list.
        listViewDepartmentMALE.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //getting the selected department
                Department_PK department = department_pkListMALE.get(i);

                //creating an intent
                Intent intent = new Intent(getApplicationContext(),Pak_Teachers_Male.class);
                // Only the id and name travel with the intent; the target screen gets no other
                // department fields.
                intent.putExtra(DEPARTMENT_ID_MALE, department.getDepartmentId());
                intent.putExtra(DEPARTMENT_NAME_MALE, department.getDepartmentName());

                startActivity(intent);
            }
        });




        //attaching long press listener
        listViewDepartmentMALE.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            // Returning true consumes the long press, so the ordinary item click does not also
            // fire and open the teachers screen.
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {

                //getting the selected department
                Department_PK department = department_pkListMALE.get(i);

                //calling the method to show update dialog
                showUpdateDialog(department);

                return true;
            }
        });





        //counting departments
        tvDepartmentCount = (TextView) findViewById(R.id.tvTotalCountdepartment);

        // counting total salary
        tvTotalSalary = (TextView) findViewById(R.id.tvTotalSalary);


        // This points at the activity layout's field until addDepartmentMale replaces it with the
        // dialog's input.
        editTextTotalSalary = (EditText) findViewById(R.id.editTextTotalSalary);


        //counting total depratment
        departmentCountListener = new ValueEventListener() {
            // Runs once with the current node and again after every change, including local writes
            // made by this screen.
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // A node with no children does not exist, so deleting the last department shows "0
                // Department"; with three children the text is "3 Department".
                if(dataSnapshot.exists()){
                    departmenCount = (int) dataSnapshot.getChildrenCount();
                    tvDepartmentCount.setText(Integer.toString(departmenCount) + " Department");
                }
                else{
                    tvDepartmentCount.setText("0 Department");
                }

            }

            // Errors such as a denied read are ignored, leaving the last shown count.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };
        // Attached in onCreate and removed only in onDestroy, so the count keeps updating while
        // the activity is stopped, unlike the list.
        databaseDepartmentMALE.addValueEventListener(departmentCountListener);

    }

    @Override
    protected void onStart() {
        super.onStart();
        //attaching value event listener
        departmentListListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                //clearing the previous department list
                department_pkListMALE.clear();

                //iterating through all the nodes
                for(DataSnapshot departmentSnapshot : dataSnapshot.getChildren()){
                    //getting department
                    Department_PK department = departmentSnapshot.getValue(Department_PK.class);
                    //adding department to the list
                    department_pkListMALE.add(department);
                }

                //creating adapter
                PK_DepartmentList departmentListAdapter = new PK_DepartmentList(Male_Department_Fee.this, department_pkListMALE);
                //attaching adapter to the listview
                listViewDepartmentMALE.setAdapter(departmentListAdapter);
            }

            // Read failures are ignored and the list keeps its last contents.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };
        // Attaching triggers an immediate callback with the current data, which fills the list.
        databaseDepartmentMALE.addValueEventListener(departmentListListener);
    }

    @Override
    protected void onStop() {
        // Guards the case where onStop runs before any list listener has been created.
        if (departmentListListener != null) {
            databaseDepartmentMALE.removeEventListener(departmentListListener);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (departmentCountListener != null) {
            databaseDepartmentMALE.removeEventListener(departmentCountListener);
        }
        super.onDestroy();
    }

    /**
     * Builds a dialog from add_department_dialog with no built-in buttons; the dialog's own add
     * button saves the entry and closes it.
     */
    public void addDepartmentMale(View view){

        //alert box....

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        // The null root is fine here because the AlertDialog supplies the parent when setView is
        // used.
        final View dialog = inflater.inflate(R.layout.add_department_dialog, null);
        dialogBuilder.setView(dialog);

        final EditText editTextDepartmentName = (EditText) dialog.findViewById(R.id.editTextDepartmentName);
        final EditText editTextTotalTeacher = (EditText) dialog.findViewById(R.id.editTextTotalTeacher);
        final EditText editTextTotalStudent = (EditText) dialog.findViewById(R.id.editTextTotalStudents);
        editTextTotalSalary = (EditText) dialog.findViewById(R.id.editTextTotalSalary);
        editTextSavingAmount = (EditText) dialog.findViewById(R.id.editTextSavingAmount);
        final Button buttonAddDepartment = (Button) dialog.findViewById(R.id.addDepartment);


        dialogBuilder.setTitle("Add Department");
        // The dialog is final so the click listener below can dismiss it.
        final  AlertDialog b = dialogBuilder.create();
        // Showing before the button listener is set does no harm, since clicks are delivered later
        // on the main thread.
        b.show();

        buttonAddDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String dName = editTextDepartmentName.getText().toString().trim();
                String totalTeacher = editTextTotalTeacher.getText().toString().trim();
                String totalStudents = editTextTotalStudent.getText().toString().trim();
                String totalSalary = editTextTotalSalary.getText().toString().trim();
                String totalSavings = editTextSavingAmount.getText().toString().trim();



                // Only the name is required; empty counts are still saved, as a bare label such as
                // "Total Teacher : ".
                if(!TextUtils.isEmpty(dName)){
                    //getting a unique id using push().getKey() method
                    String id  = databaseDepartmentMALE.push().getKey();

                    //creating an Department Object
                    Department_PK department = new Department_PK(id, dName,"Total Teacher : " +totalTeacher,
                            "Total Students : " + totalStudents,
                            "Total Salary : " + totalSalary, "Total Donation : " + totalSavings);

                    //saving the department
                    databaseDepartmentMALE.child(id).setValue(department);


                    //displaying a success toast
                    Toast.makeText(Male_Department_Fee.this,"Department Successfully Added", Toast.LENGTH_LONG).show();
                } else {
                    //if the value is not given displaying a toast
                    Toast.makeText(Male_Department_Fee.this,"You should enter a name", Toast.LENGTH_LONG).show();
                }

                // Dismissal happens in both branches, so an empty name closes the dialog after its
                // warning toast instead of letting the user retry.
                b.dismiss();
            }
        });





    }

    /**
     * Edit dialog for one department; its fields start with the stored values, without their
     * labels, so a field left alone keeps its value.
     */
    private void showUpdateDialog(final Department_PK department) {
        // The id is read once, before the dialog, so both button listeners act on the department
        // that was long-pressed even if the list is rebuilt meanwhile.
        final String departmentId = department.getDepartmentId();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);


        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.department_update_dialog, null);
        dialogBuilder.setView(dialogView);

        final EditText editTextDepartmentName = (EditText) dialogView.findViewById(R.id.editTextDepartmentName);
        final EditText editTextTotalTeacher = (EditText) dialogView.findViewById(R.id.editTextTotalTeacher);
        final EditText editTextTotalStudent = (EditText) dialogView.findViewById(R.id.editTextTotalStudents);
        final EditText editTextTotalSalary = (EditText) dialogView.findViewById(R.id.editTextTotalSalary);
        final EditText editTextSavingAmount = (EditText) dialogView.findViewById(R.id.editTextSavingAmount);
        final Button buttonUpdate = (Button) dialogView.findViewById(R.id.updateDepartment);
        final Button buttonDelete = (Button) dialogView.findViewById(R.id.deleteDepartment);

        editTextDepartmentName.setText(department.getDepartmentName());
        // Each replace removes every copy of the label, so "Total Salary : 50000" shows as
        // "50000"; a value stored without the label is shown unchanged.
        editTextTotalTeacher.setText(department.getDepartmentTotalTeacher().replace("Total Teacher : ", ""));
        editTextTotalStudent.setText(department.getDepartmentTotalStudents().replace("Total Students : ", ""));
        editTextTotalSalary.setText(department.getDepartmentTotalSalary().replace("Total Salary : ", ""));
        editTextSavingAmount.setText(department.getDepartmentSavingAmount().replace("Total Donation : ", ""));

        // The newline puts the department name on a second title line.
        dialogBuilder.setTitle("Updating Department\n"+department.getDepartmentName());
        final AlertDialog b = dialogBuilder.create();
        b.show();

        buttonUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = editTextDepartmentName.getText().toString().trim();
                String totalTeacher = editTextTotalTeacher.getText().toString().trim();
                String totalStudents = editTextTotalStudent.getText().toString().trim();
                String   totalSalary = editTextTotalSalary.getText().toString().trim();
                String savedAmount = editTextSavingAmount.getText().toString().trim();


                // An empty name leaves the dialog open with an error on the field; the other
                // fields are not checked.
                if(TextUtils.isEmpty(name)){
                    editTextDepartmentName.setError("Name required");
                    return;
                }
                // The id captured above is passed so the update overwrites the same child node.
                updateDepartment(departmentId, name, totalTeacher,totalStudents,totalSalary,savedAmount);
                b.dismiss();
            }
        });

        buttonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion runs at once, with no confirmation step.
                deleteDepartment(departmentId);
                b.dismiss();
            }
        });
    }

    /**
     * Always returns true, whether or not the write later succeeds, since setValue is
     * asynchronous.
     */
    private boolean updateDepartment(String id, String name, String totalTeacher, String totalStudents, String totalSalary, String savedAmount) {
        //getting the specified department reference
        DatabaseReference dR = FirebaseDatabase.getInstance().getReference("Male_Department_Fee").child(id);

        // Stores the field values with the same "Total Teacher : " style labels that adding
        // uses, and setValue replaces the whole node, so a field emptied in the dialog is saved blank.
        Department_PK department = new Department_PK(id, name,"Total Teacher : " + totalTeacher,
                "Total Students : " + totalStudents,
                "Total Salary : " + totalSalary, "Total Donation : " + savedAmount);

        dR.setValue(department);

        // The toast shows as soon as the write is queued, not after the server confirms it.
        Toast.makeText(this,"Department Updated Successfully", Toast.LENGTH_LONG).show();
        return true;
    }



    /**
     * Removes the department node and the teachers stored under Pak_Teachers_Male with the same
     * id; setValue(null) deletes just as removeValue does. The toast shows without waiting for
     * either removal.
     */
    private void deleteDepartment(String id) {


        //department delete
        FirebaseDatabase.getInstance().getReference("Male_Department_Fee").child(id).removeValue();

        //removing the teachers stored under this department
        FirebaseDatabase.getInstance().getReference("Male_Department_Fee").getRoot().child("Pak_Teachers_Male").child(id).setValue(null);

        //removing Department
        databaseDepartmentMALE.child(id).removeValue();


        Toast.makeText(this,"Department Deleted Successfully", Toast.LENGTH_LONG).show();
    }
}
