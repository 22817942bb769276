/*
 * Robolectric tests for BitmapCache, run with native graphics so bitmap pixels are real. Bitmaps
 * saved under names reload with their sizes and colours through a new cache on the same
 * application. A second save under one name replaces the first, and loading leaves no extra file
 * descriptors open. The solid helper makes single-colour ARGB_8888 bitmaps and is shared with the
 * other tests in this package.
 */
package cn.cmgame.billing.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapCacheTest {

    static Bitmap solid(int width, int height, int color) {
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(color);
        return bmp;
    }

    @Test
    public void savedBitmapsLoadBackUnderTheirNames() {
        BitmapCache cache = new BitmapCache(RuntimeEnvironment.getApplication());
        // A cache with nothing saved loads null, not an empty map.
        assertNull(cache.loadBitmaps());
        cache.saveBitmap(solid(3, 2, Color.RED), "a");
        cache.saveBitmap(solid(5, 4, Color.BLUE), "b");

        Map<String, Bitmap> loaded = new BitmapCache(RuntimeEnvironment.getApplication()).loadBitmaps();
        assertEquals(2, loaded.size());
        assertEquals(3, loaded.get("a").getWidth());
        assertEquals(2, loaded.get("a").getHeight());
        // Pixel (2, 1) is the bottom-right corner of the 3 by 2 bitmap, so the last pixel is
        // checked and not only the first.
        assertEquals(Color.RED, loaded.get("a").getPixel(2, 1));
        assertEquals(5, loaded.get("b").getWidth());
        assertEquals(Color.BLUE, loaded.get("b").getPixel(4, 3));
    }

    @Test
    public void loadingClosesEveryFile() {
        BitmapCache cache = new BitmapCache(RuntimeEnvironment.getApplication());
        cache.saveBitmap(solid(3, 2, Color.RED), "a");
        cache.saveBitmap(solid(5, 4, Color.BLUE), "b");
        cache.saveBitmap(solid(1, 1, Color.GREEN), "c");

        // /proc/self/fd lists the descriptors this process has open. The count before and after
        // loading must match, so every file read by loadBitmaps has to be closed again.
        int openFiles = new File("/proc/self/fd").list().length;
        assertEquals(3, cache.loadBitmaps().size());
        assertEquals(openFiles, new File("/proc/self/fd").list().length);
    }

    @Test
    public void savingANameAgainOverwritesIt() {
        BitmapCache cache = new BitmapCache(RuntimeEnvironment.getApplication());
        cache.saveBitmap(solid(3, 2, Color.RED), "a");
        cache.saveBitmap(solid(1, 1, Color.GREEN), "a");

        Map<String, Bitmap> loaded = cache.loadBitmaps();
        assertEquals(1, loaded.size());
        assertEquals(1, loaded.get("a").getWidth());
        assertEquals(Color.GREEN, loaded.get("a").getPixel(0, 0));
    }
}
