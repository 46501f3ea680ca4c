// Stand-in for the support library's AlertController: a_2 holds what an alert dialog's builder was given.
package android.support.v7.app;

import android.content.DialogInterface;

public class AlertController {

    public static class a_2 {
        public int c;
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        public CharSequence l;
        public DialogInterface.OnClickListener n;
        public boolean r = true;
    }
}
