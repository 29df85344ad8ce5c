// Small working replacement for the KProgressHUD library, which no registry here serves.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {
    public enum Style { SPIN_INDETERMINATE }

    private final Dialog dialog;
    private final TextView label;

    private KProgressHUD(Context context) {
        dialog = new Dialog(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        ProgressBar bar = new ProgressBar(context);
        bar.setIndeterminate(true);
        box.addView(bar);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        box.addView(label);
        dialog.setContentView(box);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /**
     * The style is ignored: the constructor always builds an indeterminate spinner, which is what
     * SPIN_INDETERMINATE gives in the library too.
     */
    public KProgressHUD setStyle(Style style) {
        return this;
    }

    public KProgressHUD setLabel(String text) {
        label.setText(text);
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    public KProgressHUD show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
