/*
 * Exercises the Pakistan New, Paid, Due and Left rooms for both books, plus bank payments, using
 * the FeeBookTest helpers. Screens are rebuilt from the list through room for each step, and state
 * passes between steps only through the database nodes named "Pak<room><Female|Male>". Assertions
 * use child counts and only(), which also requires a node to hold exactly one student.
 */
package com.zu.feedepartments.feedepartmentzu.pak_female_fees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.zu.feedepartments.feedepartmentzu.R;
import com.zu.feedepartments.feedepartmentzu.pak_male.Paid_Pak_Male;
import com.zu.feedepartments.feedepartmentzu.pak_male.Pakistan_List_Male;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** C6 and C7: the New, Paid, Due and Left rooms of the Pakistan fee books, female and male. */
public class FeeRoomsTest extends FeeBookTest {

    /**
     * Builds the list screen, presses the room button and starts whatever that press asked for.
     */
    private static Activity room(Class<? extends Activity> list, int button) {
        Activity pakistan = Robolectric.buildActivity(list).setup().get();
        press(pakistan, button);
        return next(pakistan);
    }

    /**
     * Acts on the first row only; every room holds a single student when this is called, so row 0
     * is that student.
     */
    private static void rowButton(Activity screen, int button) {
        row(screen, 0).findViewById(button).performClick();
        idle();
    }

    @Test
    public void movesAStudentBetweenTheRooms() {
        move(Pakistan_List.class, "Female");
        move(Pakistan_List_Male.class, "Male");
    }

    /**
     * The Paid screen is destroyed inside the two-second wait, and afterwards the latest dialog is
     * still the one shown at the click, so no card appears later. The move itself has already
     * happened: Paid is empty and Amna is in Due.
     */
    @Test
    public void leavingARoomWithinTwoSecondsStillMovesButCancelsTheCard() {
        seed("PakPaidMale", "Amna");
        Activity pakistan = Robolectric.buildActivity(Pakistan_List_Male.class).setup().get();
        press(pakistan, R.id.paidRoom);
        ActivityController<Paid_Pak_Male> paid =
                Robolectric.buildActivity(Paid_Pak_Male.class, shadowOf(pakistan).getNextStartedActivity()).setup();
        idle();
        rowButton(paid.get(), R.id.DueBtn);
        Dialog shown = dialog();
        paid.pause().stop().destroy();
        later();
        assertSame(shown, dialog());
        assertEquals(0, count("PakPaidMale"));
        assertEquals("Amna", only("PakDueMale"));
    }

    /**
     * Sends one student from New to Paid, Paid to Due, renames them through Due's LeftBtn dialog,
     * leaves them unpaid to Left, rejoins them to Due, then adds Sana, for two in Due.
     */
    private static void move(Class<? extends Activity> list, String sex) {
        seed("PakNew" + sex, "Amna");
        rowButton(room(list, R.id.OpenNewReg), R.id.AdmissionDonePaid);
        ok();
        assertEquals(0, count("PakNew" + sex));
        rowButton(room(list, R.id.paidRoom), R.id.DueBtn);
        ok();
        assertEquals(0, count("PakPaid" + sex));
        assertEquals("Amna", only("PakDue" + sex));

        // This Due screen is kept and reused at the end, where its total item counter must read 2.
        Activity due = room(list, R.id.dueRoom);
        rowButton(due, R.id.LeftBtn);
        type(R.id.etStudentName, "Amna Bibi");
        tap(R.id.update);
        assertEquals("Amna Bibi", only("PakDue" + sex));
        rowButton(due, R.id.PaidBtn);
        tap(R.id.LeftAndNotPaid);
        ok();
        assertEquals(0, count("PakDue" + sex));
        assertEquals("Amna Bibi", only("PakLeft" + sex));

        rowButton(room(list, R.id.leftRoom), R.id.ReJoinBtn);
        ok();
        assertEquals(0, count("PakLeft" + sex));
        assertEquals("Amna Bibi", only("PakDue" + sex));

        click(due, "addStudent");
        fill("Sana");
        tap(R.id.add);
        assertEquals(2, count("PakDue" + sex));
        assertEquals("2", text(due, R.id.tvTotalItem));
    }

    @Test
    public void aPaymentAddsToTheBankTotalAndMovesTheStudent() {
        pay(Pakistan_List.class, "Female", R.id.EasyPaisaBtn, "Total EasyPaisa/totalEasyPaisa", "PakPaid");
        pay(Pakistan_List.class, "Female", R.id.hblBtn, "Total HBL/totalHBL", "PakLeft");
        pay(Pakistan_List_Male.class, "Male", R.id.ublBtn, "Total UBL/totalUBL", "PakPaid");
        pay(Pakistan_List_Male.class, "Male", R.id.mcbBtn, "Total MCB/totalMCB", "PakLeft");
    }

    /**
     * The total changes from 1000 to 1500 while the dialog is open, and 1500 + 2300 = 3800 shows
     * that the add uses the current stored total rather than the value read when the dialog
     * opened.
     */
    @Test
    public void aTotalChangedElsewhereWhileTheDialogIsOpenIsKept() {
        db("Total EasyPaisa/totalEasyPaisa").setValue("1000");
        seed("PakDueFemale", "Amna");
        rowButton(room(Pakistan_List.class, R.id.dueRoom), R.id.PaidBtn);
        tap(R.id.PaidBtn);
        tap(R.id.EasyPaisaBtn);
        type(R.id.etEasyPaisa, "2300");
        tap(R.id.checkboxAgree);
        db("Total EasyPaisa/totalEasyPaisa").setValue("1500");
        idle();
        tap(R.id.btnAdd);
        assertEquals("3800", read("Total EasyPaisa/totalEasyPaisa").getValue());
    }

    /**
     * The total starts at 1000 and 2300 is paid, so 3300 is expected. The leave path waits before
     * choosing the bank, while the paid path does not.
     */
    private static void pay(Class<? extends Activity> list, String sex, int bank, String total, String to) {
        db(total).setValue("1000");
        seed("PakDue" + sex, "Amna");
        rowButton(room(list, R.id.dueRoom), R.id.PaidBtn);
        if (to.equals("PakLeft")) {
            tap(R.id.LeftAndPaid);
            later();
        } else {
            tap(R.id.PaidBtn);
        }
        tap(bank);
        type(R.id.etEasyPaisa, "2300");
        tap(R.id.checkboxAgree);
        tap(R.id.btnAdd);
        assertEquals("3300", read(total).getValue());
        ok();
        assertEquals(0, count("PakDue" + sex));
        assertEquals("Amna", only(to + sex));
        // Clearing the target node lets the next call's only() find exactly one student there.
        db(to + sex).removeValue();
    }
}
