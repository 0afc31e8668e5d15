/*
 * Keeps a total field in step with typing: on every text change in the field it watches, it writes
 * whatever addNumbersHindTotal returns into etHindTotal of the Fee_Department_List it was given.
 */
package com.zu.feedepartments.feedepartmentzu;

import android.text.Editable;
import android.text.TextWatcher;

class HindTotalWatcher implements TextWatcher{

Fee_Department_List feeDepartmentList;

    HindTotalWatcher(Fee_Department_List feeDepartmentList) {
        this.feeDepartmentList = feeDepartmentList;
    }


    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        (feeDepartmentList).etHindTotal.setText((feeDepartmentList).addNumbersHindTotal());
    }
}
