package com.zu.feedepartments.feedepartmentzu.Pak_Department;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;
import android.widget.TextView;

import com.zu.feedepartments.feedepartmentzu.AppTest;
import com.zu.feedepartments.feedepartmentzu.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Steps the department, teacher and student screens share: their dialogs and list rows. */
public abstract class FeeBookTest extends AppTest {
    /** The add teacher dialog's name, students and attendance fields. */
    protected static final int[] TEACHER = {R.id.editTextTeacherName, R.id.editTextTotalStudent, R.id.etTotalAtd};

    /** Types {@code values} into the latest dialog's fields {@code ids}, in order. */
    protected static Dialog fill(int[] ids, String... values) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < ids.length; i++) ((TextView) dialog.findViewById(ids[i])).setText(values[i]);
        return dialog;
    }

    protected static String text(TextView view) {
        return view.getText().toString();
    }

    protected static void press(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    protected static void tap(ListView list, int row) {
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    protected static void longPress(ListView list, int row) {
        list.getOnItemLongClickListener().onItemLongClick(list, null, row, row);
    }

    protected static int cardColour(ListView list, int row) {
        return ((ColorDrawable) list.getAdapter().getView(row, null, list).findViewById(R.id.cardView).getBackground()).getColor();
    }

    /** Leaves the screen (its onStop) and opens it again with the intent it had. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T reopen(ActivityController<T> screen) {
        screen.pause().stop();
        return (T) Robolectric.buildActivity(screen.get().getClass(), screen.get().getIntent()).setup().get();
    }

    /** Taps the screen's reset control and answers Yes. */
    protected static void reset(Activity screen) {
        screen.findViewById(R.id.teacherList).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
