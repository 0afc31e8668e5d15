/*
 * Helpers for launcher tests: main() builds a fully set-up launcher and lets queued work run,
 * withText searches a view tree for visible text, and click taps the match. row and text read a
 * list row or a TextView's content.
 */
package com.zu.feedepartments.feedepartmentzu;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import org.robolectric.Robolectric;

/** Starts the launcher, reads the database and finds what the screens show. */
public abstract class MainTest extends AppTest {

    protected static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs what setup queued before the screen is handed back, so the views already hold their
        // data.
        idle();
        return main;
    }

    /** The first shown view under root whose text is text. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T withText(View root, String text) {
        // The search is depth-first and tests a view before its children. Views that are not shown
        // never match, and contentEquals lets styled text match too.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return (T) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        // No match anywhere returns null, so click needs a view with exactly that text.
        return null;
    }

    protected static void click(Activity activity, String text) {
        withText(activity.getWindow().getDecorView(), text).performClick();
        idle();
    }

    /** Row i of the screen's list (R.id.blog_list). */
    protected static View row(Activity activity, int i) {
        RecyclerView list = view(activity, R.id.blog_list);
        // Scrolling first and then idling lets the list lay out and bind position i;
        // findViewHolderForAdapterPosition finds only rows that are bound.
        list.scrollToPosition(i);
        idle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
