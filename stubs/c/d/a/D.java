// Stand-in for Picasso under its obfuscated name c.d.a.D: hands on to com.squareup.picasso.Picasso.
package c.d.a;

import android.content.Context;

import com.squareup.picasso.Picasso;

public class D {
    private final Picasso picasso;

    private D(Picasso picasso) {
        this.picasso = picasso;
    }

    public static D a(Context context) {
        return new D(Picasso.with(context));
    }

    public J a(int resId) {
        return new J(picasso.load(resId));
    }

    public J a(String url) {
        return new J(picasso.load(url));
    }
}
