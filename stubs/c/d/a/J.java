// Stand-in for Picasso's RequestCreator under its obfuscated name c.d.a.J: hands on to
// com.squareup.picasso.RequestCreator.
package c.d.a;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

public class J {
    public final Transformations c_4 = new Transformations();
    private final RequestCreator creator;

    J(RequestCreator creator) {
        this.creator = creator;
    }

    public void a(ImageView target) {
        creator.into(target);
    }

    public void a(ImageView target, Callback callback) {
        creator.into(target, callback);
    }

    public class Transformations {
        public void a(Transformation transformation) {
            creator.transform(transformation);
        }
    }
}
