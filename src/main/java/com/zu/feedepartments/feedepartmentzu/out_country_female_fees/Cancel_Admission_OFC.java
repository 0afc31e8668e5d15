package com.zu.feedepartments.feedepartmentzu.out_country_female_fees;

import com.zu.feedepartments.feedepartmentzu.hind_female_fees.Cancel_Admission_Hind;

/**
 * The cancelled out-of-country admissions: the same screen as Cancel_Admission_Hind on the
 * "CancelAdmissionOFC" node.
 */
public class Cancel_Admission_OFC extends Cancel_Admission_Hind {

    @Override
    protected String cancelAdmissionNode() {
        return "CancelAdmissionOFC";
    }
}
