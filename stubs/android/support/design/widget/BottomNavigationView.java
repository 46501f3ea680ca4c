// Stand-in for the design library's BottomNavigationView: a NavigationView laid out as one row.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The library's class extends FrameLayout; this one inherits NavigationView's buttons.
 */
public class BottomNavigationView extends NavigationView {

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        setNavigationItemSelectedListener(listener);
    }

    public interface OnNavigationItemSelectedListener extends NavigationView.OnNavigationItemSelectedListener {
    }
}
