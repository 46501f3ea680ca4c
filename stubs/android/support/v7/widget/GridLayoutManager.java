// Stand-in for the support library's GridLayoutManager: rows of spanCount items.
package android.support.v7.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class GridLayoutManager extends RecyclerView.LayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(LinearLayout.VERTICAL, spanCount);
    }
}
