/*
 * Covers four screens: the months list's add, update and delete through its long-press dialog, the
 * web view's back handling, the opening of the admission screen, and the live sum on the fee
 * department list. Each test builds its activity with Robolectric, types into fields with type,
 * and then checks toasts, list rows, loaded URLs or computed fields.
 */
package com.zu.feedepartments.feedepartmentzu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zu.feedepartments.feedepartmentzu.admission_department.Admission_Department;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class OtherScreensTest extends AppTest {

    /**
     * Puts text straight into the activity's EditText with that id. setText fires the field's text
     * watchers, which the fee list total relies on.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void monthsAreAddedListedUpdatedAndDeleted() {
        Months months = Robolectric.buildActivity(Months.class).setup().get();
        // Adding with every field empty is refused with a toast.
        months.findViewById(R.id.buttonAddArtist).performClick();
        assertEquals("You should enter a name", ShadowToast.getTextOfLatestToast());

        type(months, R.id.editTextName, "Zainab");
        type(months, R.id.editTextCourse, "Tajweed");
        type(months, R.id.editTextTotalMonths, "6");
        months.findViewById(R.id.buttonAddArtist).performClick();
        idle();
        ListView list = months.findViewById(R.id.listViewArtists);
        assertEquals(1, list.getAdapter().getCount());
        // Builds a fresh row view from the adapter instead of reading laid-out children.
        TextView course = list.getAdapter().getView(0, null, list).findViewById(R.id.textViewCourse);
        assertEquals("Tajweed", course.getText().toString());

        // The id and course read back from the database address the entry for update and delete.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editTextName)).setText("Zainab Bibi");
        ((EditText) dialog.findViewById(R.id.editTextCourse)).setText("Hifz");
        // One entry remains after the update, now with the new name.
        dialog.findViewById(R.id.buttonUpdate).performClick();
        idle();
        assertEquals(1, list.getAdapter().getCount());
        TextView name = list.getAdapter().getView(0, null, list).findViewById(R.id.textViewName);
        assertEquals("Zainab Bibi", name.getText().toString());

        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonDelete).performClick();
        idle();
        assertEquals("Month is deleted", ShadowToast.getTextOfLatestToast());
        // Deleting shows the toast but leaves the screen open, and the list then has no rows.
        assertFalse(months.isFinishing());
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void websiteBackStepsThroughItsHistory() {
        Website_Web website = Robolectric.buildActivity(Website_Web.class).setup().get();
        WebView webView = website.findViewById(R.id.webView);
        // The screen loads its start page on creation.
        assertEquals("https://university.example/", shadowOf(webView).getLastLoadedUrl());
        webView.loadUrl("https://university.example/fees");
        // Gives the shadow back history, so Back can step within the page history instead of
        // leaving the screen.
        shadowOf(webView).setCanGoBack(true);
        // Robolectric's WebView does not hand key events to its listener, so the test calls it.
        View.OnKeyListener back = ReflectionHelpers.getField(ReflectionHelpers.getField(webView, "mListenerInfo"), "mOnKeyListener");
        // The listener consumes Back and calls goBack once.
        assertTrue(back.onKey(webView, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
    }

    @Test
    public void admissionDepartmentOpens() {
        Admission_Department screen = Robolectric.buildActivity(Admission_Department.class).setup().get();
        assertTrue(screen.getWindow().getDecorView().isShown());
    }

    @Test
    public void feeDepartmentListTotalsTheAmountsAsTheyAreTyped() {
        Fee_Department_List fees = Robolectric.buildActivity(Fee_Department_List.class).setup().get();
        // 1500 + 250 gives 1750. Clearing the first field leaves 250, so an empty amount counts as
        // nothing.
        type(fees, R.id.etHindAmount1, "1500");
        type(fees, R.id.etHindAmount3, "250");
        assertEquals("1750", ((EditText) fees.findViewById(R.id.etHindTotal)).getText().toString());
        type(fees, R.id.etHindAmount1, "");
        assertEquals("250", ((EditText) fees.findViewById(R.id.etHindTotal)).getText().toString());
    }
}
