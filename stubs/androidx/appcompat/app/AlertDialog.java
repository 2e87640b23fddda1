/*
 * Stand-in for androidx.appcompat.app.AlertDialog (androidx.appcompat is not served by Maven
 * Central): the platform AlertDialog, built by a Builder that takes a layout for its view.
 */
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private boolean cancelable = true;
        private int layoutResId;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            dialog.setCancelable(cancelable);
            if (layoutResId != 0) {
                dialog.setView(android.view.LayoutInflater.from(context).inflate(layoutResId, null));
            }
            return dialog;
        }
    }
}
