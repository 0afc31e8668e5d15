/*
 * Lists the entries of the Firebase node YearsMonth as read-only rows with a running count, and
 * opens Teachers_Activity for the tapped entry. A count listener attached in onCreate and removed
 * in onDestroy updates tvCount, while a list listener attached in onStart and removed in onStop
 * refills yearsList and resets the adapter on each change. The YEARS and YEARSNAME keys are the
 * same strings Teachers_Admin_Activity reads its year id and title from.
 */
package com.zu.feedepartments.feedepartmentzu.teacher_attendence_work;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zu.feedepartments.feedepartmentzu.R;

import java.util.ArrayList;
import java.util.List;

public class Years_Activity_Female extends AppCompatActivity {
    DatabaseReference databaseYear;
    private ValueEventListener countListener, listListener;
    ListView listViewYear;
    TextView  tvCount, tvTile;
    /**
     * Row order matches the adapter, so a click position indexes straight into this list.
     */
    List<Years> yearsList;
    int countYear = 0;
    public static final String YEARS = "YEARS";
    public static final String YEARSNAME = "YEARSNAME";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_years__female);
        databaseYear = FirebaseDatabase.getInstance().getReference("YearsMonth");
        listViewYear = findViewById(R.id.listViewYears);
        tvCount = findViewById(R.id.tvTotalCountdepartment);
        yearsList = new ArrayList<>();
        // Attached once for the activity's lifetime; an absent or empty node shows "Total Month
        // 0", five children show "Total Month 5".
        countListener = databaseYear.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()){
                    countYear = (int) snapshot.getChildrenCount();
                    tvCount.setText("Total Month "+countYear);

                }else {
                    tvCount.setText("Total Month "+0);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

        listViewYear.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the tapped entry's id and name so the next screen can open its own node
                // and title.
                Years years = yearsList.get(position);
                Intent intent = new Intent(getApplicationContext(), Teachers_Activity.class);
                intent.putExtra(YEARS, years.getYearsId());
                intent.putExtra(YEARSNAME, years.getYearsName());
                startActivity(intent);

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-attached on each start so returning to the screen reloads from the database; the list
        // is cleared first so repeated changes do not duplicate rows.
        listListener = databaseYear.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                yearsList.clear();
                for (DataSnapshot snapshots : snapshot.getChildren()){
                    Years years = snapshots.getValue(Years.class);
                    yearsList.add(years);
                }
                Years_ListView yearsListView = new Years_ListView(Years_Activity_Female.this, yearsList);
                listViewYear.setAdapter(yearsListView);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Matches the attach in onStart so a stop/start cycle never leaves two list listeners.
        databaseYear.removeEventListener(listListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        databaseYear.removeEventListener(countListener);
    }
}
