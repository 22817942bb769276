/*
 * Robolectric tests at hdpi, density 1.5, for ScaledImage. Images from streams, assets and
 * drawables come out scaled by the density, and an asset path may start with a slash. A side that
 * would scale to zero keeps the source bitmap, and recycle drops the bitmap.
 */
package cn.cmgame.billing.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import cn.cmgame.sdk.util.ResourceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "hdpi")
public class ScaledImageTest {

    @Test
    public void streamImageIsScaledByTheScreenDensity() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ScaledImage image = ScaledImage.fromStream(context.getAssets().open("x.png"));
        // 60 and 45 are the asset's 40 by 30 pixels times 1.5.
        assertEquals(60, image.getWidth());
        assertEquals(45, image.getHeight());
        // (59, 44) is the last pixel of the 60 by 45 result, so the scaled image is filled out to
        // its corner.
        assertEquals(0xFF2060C0, image.getBitmap().getPixel(59, 44));
    }

    @Test
    public void assetsAreReadWithOrWithoutALeadingSlash() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ScaledImage.appContext = context;
        // loadAsset is given no context, so appContext is set first. Its result must match
        // fromAsset, which is given the context and a path without the slash.
        ScaledImage loaded = ScaledImage.loadAsset("/x.png");
        ScaledImage fromAsset = ScaledImage.fromAsset(context, "x.png");
        assertEquals(60, loaded.getWidth());
        assertEquals(45, fromAsset.getHeight());
        assertEquals(fromAsset.getBitmap().getPixel(0, 0), loaded.getBitmap().getPixel(0, 0));
    }

    @Test
    public void drawableIsScaledToo() {
        ScaledImage.appContext = RuntimeEnvironment.getApplication();
        ScaledImage image = ScaledImage.fromDrawable(ResourceHelper.getDrawable("generic_gamelist_defaulticon"));
        // 48 px at mdpi: 72 px as an hdpi resource, then scaled by 1.5.
        assertEquals(108, image.getWidth());
        assertEquals(0xFFE07020, image.getBitmap().getPixel(54, 54));
    }

    @Test
    @Config(qualifiers = "ldpi")
    public void sideThatTruncatesToZeroKeepsTheSource() {
        Bitmap src = BitmapCacheTest.solid(1, 1, Color.RED);
        assertSame(src, new ScaledImage(src).getBitmap());
    }

    @Test
    public void recycleDropsTheBitmap() {
        ScaledImage image = new ScaledImage(BitmapCacheTest.solid(2, 2, Color.RED));
        image.recycle();
        assertNull(image.getBitmap());
    }
}
