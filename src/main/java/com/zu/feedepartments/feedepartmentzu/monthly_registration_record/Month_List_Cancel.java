package com.zu.feedepartments.feedepartmentzu.monthly_registration_record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.month_list_cancel.*;

/**
 * Twelve month buttons, each opening the screen of that month's cancelled admission node.
 */
public class Month_List_Cancel extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_list);
    }

    public void openJanuary(View view) {
        startActivity(new Intent(this, January.class));
    }

    public void openFebruary(View view) {
        startActivity(new Intent(this, February.class));
    }

    public void openMarch(View view) {
        startActivity(new Intent(this, March.class));
    }

    public void openApril(View view) {
        startActivity(new Intent(this, April.class));
    }

    public void openMay(View view) {
        startActivity(new Intent(this, May.class));
    }

    public void openJune(View view) {
        startActivity(new Intent(this, June.class));
    }

    public void openJuly(View view) {
        startActivity(new Intent(this, July.class));
    }

    public void openAugust(View view) {
        startActivity(new Intent(this, August.class));
    }

    public void openSeptember(View view) {
        startActivity(new Intent(this, September.class));
    }

    public void openOctober(View view) {
        startActivity(new Intent(this, October.class));
    }

    public void openNovember(View view) {
        startActivity(new Intent(this, November.class));
    }

    public void openDecember(View view) {
        startActivity(new Intent(this, December.class));
    }
}
