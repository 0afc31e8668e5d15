package com.zu.feedepartments.feedepartmentzu.Pak_Department;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;
import android.widget.TextView;

import com.zu.feedepartments.feedepartmentzu.AppTest;
import com.zu.feedepartments.feedepartmentzu.R;

import org.robolectric.shadows.ShadowDialog;

/** Steps the department, teacher and student screens share: their dialogs and list rows. */
public abstract class FeeBookTest extends AppTest {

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
}
