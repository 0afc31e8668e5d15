/*
 * Button that disables itself after a click for a number of milliseconds read from its XML
 * attribute, and enables itself again when a CountDownTimer finishes. The timer is built only by
 * the constructor that receives attributes. Buttons made by the other two constructors, or given a
 * timeout of zero, stay enabled after clicks.
 */
package com.zu.feedepartments.feedepartmentzu.teacher_attendence_work;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.zu.feedepartments.feedepartmentzu.R;

public class OneTimeButton extends AppCompatButton {

    private CountDownTimer timer = null;

    /**
     * Milliseconds; zero when the attribute is absent.
     */
    private int timoeut;

    public OneTimeButton(Context context) {
        super(context);
    }

    public OneTimeButton(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);

        TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.OneTimeButton, 0, 0);

        try {
            // Reads index 0 of the OneTimeButton styleable with a default of 0, before the timer
            // is built from it.
            timoeut = a.getInteger(0,0);

            setTimer();
        }finally {
            // recycle runs even if reading the value or building the timer throws.
            a.recycle();
        }
    }


    public OneTimeButton(Context context, AttributeSet attributeSet, int defStyleAttr){
        super(context,attributeSet,defStyleAttr);
    }

    @Override
    public boolean performClick() {

        // Disables the button until the timeout has passed
        boolean result = super.performClick();

        // For a timeout of 3000 the button is disabled right after the click handler runs and
        // enabled again three seconds later.
        if (timer != null && timoeut > 0){
            this.setEnabled(false);
            timer.start();
        }

        return result;
    }

    private void setTimer() {

        // The interval equals the total, so onTick does nothing useful and only onFinish matters.
        timer = new CountDownTimer(timoeut,timoeut) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                OneTimeButton.this.setEnabled(true);
            }
        };
    }
}
