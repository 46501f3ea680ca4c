// Stand-in for the support library's AlertDialog (obfuscated a.b.h.a.n): its builder hands on to
// android.app.AlertDialog.Builder.
package a.b.h.a;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.app.AlertController;

public class n {

    public static class a_2 {
        public final AlertController.a_2 a_5 = new AlertController.a_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public AlertDialog a() {
            return new AlertDialog.Builder(context).setIcon(a_5.c).setTitle(a_5.f).setMessage(a_5.h)
                    .setPositiveButton(a_5.i, a_5.k).setNegativeButton(a_5.l, a_5.n)
                    .setCancelable(a_5.r).create();
        }

        public AlertDialog b() {
            AlertDialog dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
