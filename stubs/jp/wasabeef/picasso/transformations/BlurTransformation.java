// Stand-in for the picasso-transformations library's BlurTransformation (a Picasso Transformation): scales the
// image down by the sampling factor, then blurs it with a box of the given radius.
package jp.wasabeef.picasso.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class BlurTransformation implements Transformation {
    private final int radius;
    private final int sampling;

    public BlurTransformation(Context context, int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = Math.max(1, source.getWidth() / sampling);
        int height = Math.max(1, source.getHeight() / sampling);
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        pixels = blur(blur(pixels, width, height, 1, width), height, width, width, 1);
        Bitmap result = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        if (scaled != source) {
            scaled.recycle();
        }
        source.recycle();
        return result;
    }

    /** One box pass along lines of the given length; step is the distance between neighbours on a line. */
    private int[] blur(int[] in, int lines, int length, int lineStep, int step) {
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            for (int at = 0; at < length; at++) {
                int[] sum = new int[4];
                int count = 0;
                for (int k = Math.max(0, at - radius); k <= Math.min(length - 1, at + radius); k++, count++) {
                    int color = in[line * lineStep + k * step];
                    for (int c = 0; c < 4; c++) {
                        sum[c] += color >>> (c * 8) & 0xFF;
                    }
                }
                int color = 0;
                for (int c = 0; c < 4; c++) {
                    color |= sum[c] / count << (c * 8);
                }
                out[line * lineStep + at * step] = color;
            }
        }
        return out;
    }

    @Override
    public String key() {
        return "blur(" + radius + "," + sampling + ")";
    }
}
