// Stand-in written for this project for the unavailable PrettyDialog library: a plain Dialog
// built in code with a tinted icon, a title, a message and a column of coloured buttons.
package libs.mjn.prettydialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the whole layout in the constructor. The icon, title and message start hidden, and each
 * setter fills one of them and makes it visible. addButton appends full-width buttons below the
 * others. Sizes are in dp, scaled by display density, and colour arguments are resource ids
 * resolved through the context.
 */
public class PrettyDialog extends Dialog {

    private final ImageView icon;
    private final TextView title;
    private final TextView message;
    private final LinearLayout buttons;

    public PrettyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        icon = new ImageView(context);
        icon.setVisibility(View.GONE);
        root.addView(icon, new LinearLayout.LayoutParams(dp(64), dp(64)));
        title = text(root, 20, Typeface.BOLD);
        message = text(root, 16, Typeface.NORMAL);
        buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.VERTICAL);
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private TextView text(LinearLayout root, int sizeSp, int style) {
        TextView view = new TextView(getContext());
        view.setTextSize(sizeSp);
        view.setTypeface(Typeface.DEFAULT, style);
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, dp(8), 0, 0);
        view.setVisibility(View.GONE);
        root.addView(view);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }

    /** Shows the icon tinted with the colour resource; tapping it calls the callback. */
    public PrettyDialog setIcon(int iconRes, int tintColorRes, final PrettyDialogCallback callback) {
        icon.setImageResource(iconRes);
        icon.setColorFilter(getContext().getColor(tintColorRes));
        icon.setVisibility(View.VISIBLE);
        icon.setOnClickListener(callback == null ? null : v -> callback.onClick());
        return this;
    }

    public PrettyDialog setTitle(String text) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
        return this;
    }

    public PrettyDialog setMessage(String text) {
        message.setText(text);
        message.setVisibility(View.VISIBLE);
        return this;
    }

    /** Adds a button below the others; a tap calls the callback (which dismisses the dialog if it wants). */
    public PrettyDialog addButton(String text, int textColorRes, int backgroundColorRes, final PrettyDialogCallback callback) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setAllCaps(false);
        button.setTextColor(getContext().getColor(textColorRes));
        button.setBackgroundColor(getContext().getColor(backgroundColorRes));
        button.setOnClickListener(v -> {
            if (callback != null) callback.onClick();
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(12);
        buttons.addView(button, params);
        return this;
    }
}
