package com.zu.feedepartments.feedepartmentzu;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

/**
 * Adds up the India fee amounts as they are typed. Each amount field is watched by a
 * HindTotalWatcher, which writes addNumbersHindTotal() into etHindTotal on every change.
 */
public class Fee_Department_List extends Activity {

    EditText etHindAmount1, etHindAmount2, etHindAmount3, etHindTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fee_department_list);

        etHindAmount1 = findViewById(R.id.etHindAmount1);
        etHindAmount2 = findViewById(R.id.etHindAmount2);
        etHindAmount3 = findViewById(R.id.etHindAmount3);
        etHindTotal = findViewById(R.id.etHindTotal);

        etHindAmount1.addTextChangedListener(new HindTotalWatcher(this));
        etHindAmount2.addTextChangedListener(new HindTotalWatcher(this));
        etHindAmount3.addTextChangedListener(new HindTotalWatcher(this));
    }

    // An empty field counts as 0, as in the payment sheets' addNumbers methods.
    String addNumbersHindTotal() {
        int total = 0;
        for (EditText amount : new EditText[]{etHindAmount1, etHindAmount2, etHindAmount3}) {
            if (amount.getText().length() > 0)
                total += Integer.parseInt(amount.getText().toString());
        }
        return Integer.toString(total);
    }
}
