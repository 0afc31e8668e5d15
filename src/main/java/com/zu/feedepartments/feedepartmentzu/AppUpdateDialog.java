/*
 * Shows a title-less dialog with the title and description passed to the constructor. Update sends
 * a view intent for the app's market page through the host activity. Later dismisses the dialog
 * only when isCancelable was passed true, so a forced update leaves it on screen.
 */
package com.zu.feedepartments.feedepartmentzu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * Tells that a newer version is out. Update opens the app's store page; Later closes the dialog
 * only when the update is not forced (isCancelable).
 */
public class AppUpdateDialog extends Dialog {

    private Activity activity;
    private String title;
    private String description;
    private boolean isCancelable;

    public AppUpdateDialog(Activity activity, String title, String description, boolean isCancelable) {
        super(activity);
        this.activity = activity;
        this.title = title;
        this.description = description;
        this.isCancelable = isCancelable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because requesting a window feature after the
        // content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.app_update_dialog);

        TextView tvTitle = findViewById(R.id.tvUpdateTitle);
        tvTitle.setText(title);
        TextView tvDescription = findViewById(R.id.tvUpdateDescription);
        tvDescription.setText(description);

        Button btnUpdate = findViewById(R.id.btnUpdate);
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.zu.feedepartments.feedepartmentzu"));
                // Nothing dismisses the dialog here, so it is still shown when the user comes back
                // from the store.
                activity.startActivity(intent);
            }
        });

        Button btnLater = findViewById(R.id.btnLater);
        btnLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With isCancelable false the tap is ignored and the dialog stays up.
                if (isCancelable)
                    dismiss();
            }
        });
    }
}
