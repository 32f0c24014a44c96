package misc;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Filters a screenshot for a dialog's backdrop: its callers shrink the image by 6, run the filter
 * on it and enlarge the result by 6 again, the way a background blur is made. The filter the first
 * commit used is not in it; this one is a box blur of the small image.
 */
public final class BitmapFilterTask {
    /** Pixels on each side that the box blur averages over. */
    private static final int RADIUS = 2;

    public final Bitmap input;
    public Bitmap output;
    public final Filter filter = new Filter() {
        @Override
        public Bitmap apply(Bitmap bitmap) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            int[] blurred = blur(blur(pixels, width, height, 1, width), width, height, width, 1);
            Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            result.setPixels(blurred, 0, width, 0, 0, width, height);
            return result;
        }
    };

    public interface Filter {
        Bitmap apply(Bitmap bitmap);
    }

    public BitmapFilterTask(Bitmap input) {
        this.input = input;
    }

    /** Writes the filtered image as a PNG file. */
    public void saveTo(String path) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            output.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Averages each channel over RADIUS pixels on each side along one direction: step 1 runs along
     * the rows, step width down the columns; the edges average over the pixels that exist.
     */
    private static int[] blur(int[] pixels, int width, int height, int step, int lineStep) {
        int[] result = new int[pixels.length];
        int lines = step == 1 ? height : width;
        int length = step == 1 ? width : height;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int pixel = pixels[start + k * step];
                    a += pixel >>> 24;
                    r += (pixel >> 16) & 0xff;
                    g += (pixel >> 8) & 0xff;
                    b += pixel & 0xff;
                    n++;
                }
                result[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return result;
    }
}
