// Stand-in for the design library's NavigationView: one clickable row per item of the menu named by app:menu
// (each row takes its item's id); a click hands the item to the listener.
package android.support.design.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

public class NavigationView extends LinearLayout {
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int menuAttr = context.getResources().getIdentifier("menu", "attr", context.getPackageName());
        TypedArray values = context.obtainStyledAttributes(attrs, new int[] {menuAttr});
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(values.getResourceId(0, 0), menu);
        values.recycle();
        boolean row = getOrientation() == HORIZONTAL;
        for (int n = 0; n < menu.size(); n++) {
            final MenuItem item = menu.getItem(n);
            Button button = new Button(context);
            button.setId(item.getItemId());
            button.setText(item.getTitle());
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set this throws, where the library checks for one; the
                    // returned value is ignored, where the library uses it to mark the item
                    // checked.
                    listener.onNavigationItemSelected(item);
                }
            });
            addView(button, new LayoutParams(row ? 0 : LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, row ? 1 : 0));
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
