package com.privelin.util.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The one progress dialog shown while a request runs: a spinner that cannot be cancelled.
 */
public class CustomProgressDialog {

    private static CustomProgressDialog ourInstance = new CustomProgressDialog();

    private Dialog dialog;

    public static CustomProgressDialog getInstance() {
        return ourInstance;
    }

    public void show(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * The screen that showed the dialog may already be gone; its window then can't be removed
     * and that is ignored.
     */
    public void dismiss() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
