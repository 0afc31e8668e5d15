package com.zu.feedepartments.feedepartmentzu.pak_female_fees;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.zu.feedepartments.feedepartmentzu.AppTest;
import com.zu.feedepartments.feedepartmentzu.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** What the fee book tests share: dialogs, list rows, reads of the database and the 2 s delays. */
public abstract class FeeBookTest extends AppTest {

    /** Pushes a student as the fee book stores one (its id is its key; Reg reads the same keys). */
    protected static void seed(String path, String name) {
        String key = db(path).push().getKey();
        db(path).child(key).setValue(new Dues(key, name, "Nazira Quran", "1 Jan", "5 Jan", "2300", "0", "0300"));
        idle();
    }

    /** Fills the add-student dialog; the course fills the fee. */
    protected static void fill(String name) {
        type(R.id.etStudentName, name);
        type(R.id.etCourseName, "Hifz-e-Quran");
        type(R.id.etStartDate, "1 Jan");
        type(R.id.etPaidDate, "5 Jan");
        type(R.id.etDiscountfee, "0");
        type(R.id.etMobielNumber, "03001234567");
    }

    /** Starts whatever screen from asked for, the way it asked. */
    protected static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static void type(int id, String text) {
        ((TextView) dialog().findViewById(id)).setText(text);
    }

    /** Clicks the view with this id in the latest dialog. */
    protected static void tap(int id) {
        dialog().findViewById(id).performClick();
        idle();
    }

    /** Clicks the view with this id on the screen. */
    protected static void press(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /** Clicks the view showing this text under root (a screen or a dialog). */
    protected static void click(View root, String text) {
        find(root, text).performClick();
        idle();
    }

    protected static void click(Activity screen, String text) {
        click(screen.getWindow().getDecorView(), text);
    }

    /** Runs what the screens post 2 s later. */
    protected static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Presses OK on the PrettyDialog shown last, after the 2 s the screens wait. */
    protected static void ok() {
        later();
        click(dialog().getWindow().getDecorView(), "OK");
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row at this adapter position of the screen's list. */
    protected static View row(Activity screen, int position) {
        RecyclerView list = view(screen, R.id.blog_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static long count(String path) {
        return read(path).getChildrenCount();
    }

    /** studentName of the only child at path. */
    protected static String only(String path) {
        DataSnapshot snapshot = read(path);
        org.junit.Assert.assertEquals(path, 1, snapshot.getChildrenCount());
        return snapshot.getChildren().iterator().next().child("studentName").getValue(String.class);
    }
}
