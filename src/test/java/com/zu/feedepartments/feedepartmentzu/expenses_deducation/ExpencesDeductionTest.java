/*
 * Opens the expenses book from the female country list, adds one expense through its dialog and
 * removes it with a long press. The first add leaves the bank name blank, so the dialog must flag
 * that field and write nothing to the Expences node. Once the bank name is filled, the list shows
 * the name and amount and the count reads 1. Confirming the delete brings the count back to 0.
 */
package com.zu.feedepartments.feedepartmentzu.expenses_deducation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.pak_female_fees.Country_List_Female;
import com.zu.feedepartments.feedepartmentzu.pak_female_fees.FeeBookTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** C9: the expenses book. */
public class ExpencesDeductionTest extends FeeBookTest {

    @Test
    public void addsListsCountsAndDeletesAnExpense() {
        Activity country = Robolectric.buildActivity(Country_List_Female.class).setup().get();
        press(country, R.id.ExpenseBtn);
        Activity expenses = next(country, Expences_Deduction.class);
        click(expenses, "addStudent");
        type(R.id.etExpenceName, "Internet");
        type(R.id.etAmount, "1500");
        type(R.id.etUseDate, "3 May");
        tap(R.id.add);
        assertEquals("This fields can't be blank",
                ((TextView) dialog().findViewById(R.id.etBankName)).getError().toString());
        assertEquals(0, count("Expences"));

        type(R.id.etBankName, "UBL");
        tap(R.id.add);
        assertEquals("1", text(expenses, R.id.tvTotalItem));
        assertEquals("Internet", text(row(expenses, 0), R.id.tvListExpenseName));
        assertEquals("1500", text(row(expenses, 0), R.id.tvListAmount));

        row(expenses, 0).performLongClick();
        ok();
        assertEquals("0", text(expenses, R.id.tvTotalItem));
    }
}
