/*
 * Walks from the female country list to the payment summary and checks how stored bank totals are
 * shown. It then withdraws twice through the EasyPaisa dialog: once plainly, and once after the
 * stored total changes while the dialog is open.
 */
package com.zu.feedepartments.feedepartmentzu.pak_female_fees;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zu.feedepartments.feedepartmentzu.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** C8: the bank totals and a withdrawal. */
public class PaymentSummeryTest extends FeeBookTest {

    @Test
    public void showsTheTotalsAndLowersOneByAWithdrawal() {
        db("Total EasyPaisa/totalEasyPaisa").setValue("3800");
        db("Total MCB/totalMCB").setValue("1500000");
        Activity country = Robolectric.buildActivity(Country_List_Female.class).setup().get();
        press(country, R.id.paymentSummery);
        Activity summery = next(country, Payment_Summery.class);
        // 3800 reads as "3.8 K" and 1500000 as "1.5 M"; UBL has nothing stored and shows "0 " with
        // a trailing space.
        assertEquals("3.8 K", text(summery, R.id.tvDisplayEasyPaisa));
        assertEquals("1.5 M", text(summery, R.id.tvDisplayMCB));
        assertEquals("0 ", text(summery, R.id.tvDisplayUBL));

        press(summery, R.id.btnClickEasyPaisa);
        type(R.id.etEasyPaisa, "800");
        tap(R.id.checkboxAgree);
        tap(R.id.btnAdd);
        assertEquals("3000", read("Total EasyPaisa/totalEasyPaisa").getValue());
        assertEquals("3 K", text(summery, R.id.tvDisplayEasyPaisa));

        // A total changed elsewhere while the dialog is open keeps that change.
        press(summery, R.id.btnClickEasyPaisa);
        type(R.id.etEasyPaisa, "500");
        tap(R.id.checkboxAgree);
        db("Total EasyPaisa/totalEasyPaisa").setValue("4000");
        idle();
        tap(R.id.btnAdd);
        // The 500 is taken from the 4000 written while the dialog was open, not from the 3000
        // shown when it opened.
        assertEquals("3500", read("Total EasyPaisa/totalEasyPaisa").getValue());
    }
}
