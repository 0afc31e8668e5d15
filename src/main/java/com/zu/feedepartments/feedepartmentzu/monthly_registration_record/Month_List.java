package com.zu.feedepartments.feedepartmentzu.monthly_registration_record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.month_list.*;

/**
 * Twelve month buttons, each opening the screen of that month's admission node.
 */
public class Month_List extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_list);
    }

    /**
     * The layout's month buttons carry their month's index, 0 for January, as their tag.
     */
    public void openMonth(View view) {
        startActivity(new Intent(this, months()[Integer.parseInt((String) view.getTag())]));
    }

    protected Class<?>[] months() {
        return new Class<?>[]{January.class, February.class, March.class, April.class, May.class, June.class,
                July.class, August.class, September.class, October.class, November.class, December.class};
    }
}
