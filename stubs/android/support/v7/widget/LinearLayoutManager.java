// Stand-in for the support library's LinearLayoutManager: items in one row or one column.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // Ignores reverseLayout, which the library honours.
        super(orientation, 1);
    }
}
