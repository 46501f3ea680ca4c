// Stand-in for the support library's DrawerArrowDrawable: three bars.
package android.support.v7.graphics.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawerArrowDrawable extends Drawable {
    private final Paint paint = new Paint();
    public float position;

    public DrawerArrowDrawable() {
        paint.setColor(Color.WHITE);
    }

    /**
     * Draws three bars whatever position holds; the support library's drawable morphs them into an
     * arrow as its progress rises.
     */
    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float bar = bounds.height() / 7f;
        for (int n = 1; n < 6; n += 2) {
            canvas.drawRect(bounds.left, bounds.top + n * bar, bounds.right, bounds.top + (n + 1) * bar, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return 42;
    }

    @Override
    public int getIntrinsicHeight() {
        return 42;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
