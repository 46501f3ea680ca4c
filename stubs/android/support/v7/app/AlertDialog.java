// Stand-in for the support library's AlertDialog: its builder hands on to android.app.AlertDialog.Builder.
package android.support.v7.app;

import android.content.Context;

public class AlertDialog {

    public static class Builder {
        public final AlertController.AlertParams P = new AlertController.AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Gives a framework android.app.AlertDialog; the support library's create returns its own
         * support AlertDialog instead.
         */
        public android.app.AlertDialog create() {
            return new android.app.AlertDialog.Builder(context).setIcon(P.mIconId).setTitle(P.mTitle).setMessage(P.mMessage)
                    .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
                    .setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener).setCancelable(P.mCancelable).create();
        }

        public android.app.AlertDialog show() {
            android.app.AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
