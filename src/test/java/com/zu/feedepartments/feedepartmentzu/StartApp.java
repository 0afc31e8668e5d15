/*
 * Launches MainActivity with Robolectric's full setup and checks that the list, a zero total and
 * an open dialog with a skip control appear. It then walks both view trees and prints every
 * visible, non-empty text to standard output.
 */
package com.zu.feedepartments.feedepartmentzu;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app from its launcher, as the host does, and prints what the first screen shows. */
public class StartApp extends AppTest {

    @Test
    public void firstScreenShows() {
        // setup() runs create, start and resume, so the screen is in the state the launcher leaves
        // it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertNotNull(main.findViewById(R.id.blog_list));
        assertEquals("0", ((TextView) main.findViewById(R.id.tvTotalDisplayNew)).getText().toString());
        // The latest dialog shown since launch is taken as the promotion; it must be open and
        // contain a skip view.
        Dialog promo = ShadowDialog.getLatestDialog();
        assertTrue(promo.isShowing());
        assertNotNull(promo.findViewById(R.id.skip));

        System.out.println("MainActivity:");
        print(main.getWindow().getDecorView());
        System.out.println("Dialog alert_view_need:");
        print(promo.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Only text views that are shown and hold at least one character are printed, so hidden or
        // empty labels are skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // The loop condition rechecks instanceof, so a leaf view runs zero iterations and the
        // recursion stops there; children print depth-first in layout order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
