// Stand-in for the support library's RecyclerView: no recycling; one child view per adapter item, created and
// bound through the adapter, in a row, a column or a grid by its layout manager, spaced by the decorations.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private LayoutManager layout = new LayoutManager(VERTICAL, 1);

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        setOrientation(layout.orientation);
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
    }

    /**
     * Builds every item once, right now; later adapter changes and a later setLayoutManager are
     * not seen, whereas the library watches its adapter and lays out again.
     */
    public void setAdapter(Adapter adapter) {
        removeAllViews();
        int span = layout.spanCount;
        LinearLayout row = this;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            if (span > 1 && position % span == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(span);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            // viewType is always 0 here, where the library passes the adapter's getItemViewType
            // for the position.
            ViewHolder holder = adapter.onCreateViewHolder(row, 0);
            adapter.onBindViewHolder(holder, position);
            Rect offsets = new Rect();
            for (ItemDecoration decoration : decorations) {
                decoration.getItemOffsets(offsets, holder.itemView);
            }
            LayoutParams params = span > 1 ? new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1) : new LayoutParams(holder.itemView.getLayoutParams());
            params.setMargins(offsets.left, offsets.top, offsets.right, offsets.bottom);
            row.addView(holder.itemView, params);
        }
    }

    public static class LayoutManager {
        final int orientation;
        final int spanCount;

        LayoutManager(int orientation, int spanCount) {
            this.orientation = orientation;
            this.spanCount = spanCount;
        }
    }

    public abstract static class Adapter {
        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class ItemDecoration {
        public abstract void getItemOffsets(Rect outRect, View view);
    }
}
