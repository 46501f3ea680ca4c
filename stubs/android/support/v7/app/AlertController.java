// Stand-in for the support library's AlertController: AlertParams holds what an alert dialog's builder was given.
package android.support.v7.app;

import android.content.DialogInterface;

public class AlertController {

    public static class AlertParams {
        public int mIconId;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public boolean mCancelable = true;
    }
}
