/*
 * Adds equal spacing around RecyclerView items. The dimension resource is converted to pixels
 * once, in the constructor.
 */
package app.model;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces every item of a RecyclerView by the given dimension on each side.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int offset;

    public SpaceItemDecoration(Context context, int dimenRes) {
        offset = context.getResources().getDimensionPixelSize(dimenRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view) {
        // Every side gets offset, so two neighbouring items sit 2 × offset apart, e.g. 8 px for an
        // offset of 4.
        outRect.set(offset, offset, offset, offset);
    }
}
