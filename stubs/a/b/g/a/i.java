// Stand-in for the support library's Fragment (obfuscated a.b.g.a.i): a view builder hosted by an a.b.h.a.o activity.
package a.b.g.a;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class i {
    a.b.h.a.o host;
    View view;

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public a.b.h.a.o e() {
        return host;
    }

    public Context h() {
        return host;
    }

    public Resources o() {
        return host.getResources();
    }

    public String a(int resId) {
        return host.getString(resId);
    }

    public void a(Intent intent) {
        host.startActivity(intent);
    }
}
