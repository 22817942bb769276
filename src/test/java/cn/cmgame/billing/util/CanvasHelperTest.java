/*
 * Robolectric tests for CanvasHelper drawing into a 10 by 10 transparent bitmap. fillRect covers
 * exactly its rectangle and draws opaque even with a half-transparent colour, and a later setClip
 * replaces an earlier one rather than narrowing it. A ScaledImage drawn with LEFT|TOP lands at its
 * point and records it, and text anchors map to Paint alignments.
 */
package cn.cmgame.billing.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CanvasHelperTest {

    private final CanvasHelper helper = new CanvasHelper(
            Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));

    private int pixel(int x, int y) {
        return helper.getBitmap().getPixel(x, y);
    }

    @Test
    public void fillRectPaintsOpaqueInsideTheRectangleOnly() {
        helper.setColor(0x80FF0000);
        helper.fillRect(2, 2, 3, 3);
        assertEquals(0xFFFF0000, pixel(2, 2));
        // A 3 by 3 rectangle at (2, 2) covers (2, 2) to (4, 4), so (5, 5) and (1, 2) lie just
        // outside it.
        assertEquals(0xFFFF0000, pixel(4, 4));
        assertEquals(0, pixel(5, 5));
        assertEquals(0, pixel(1, 2));
    }

    @Test
    public void secondClipReplacesTheFirst() {
        helper.setClip(0, 0, 5, 5);
        // Intersecting the clips would leave no pixel, because the 0 to 4 and 5 to 9 squares do
        // not overlap. (7, 7) turning black shows that only the second clip applies, and that
        // black is the colour when none was set.
        helper.setClip(5, 5, 5, 5);
        helper.fillRect(0, 0, 10, 10);
        assertEquals(0, pixel(2, 2));
        assertEquals(Color.BLACK, pixel(7, 7));
    }

    @Test
    public void scaledImageIsDrawnAtItsPosition() {
        ScaledImage image = new ScaledImage(BitmapCacheTest.solid(2, 2, Color.BLUE));
        helper.drawScaledImageAligned(image, 4, 3, CanvasHelper.LEFT | CanvasHelper.TOP);
        assertEquals(Color.BLUE, pixel(4, 3));
        assertEquals(Color.BLUE, pixel(5, 4));
        assertEquals(0, pixel(6, 3));
        assertEquals(0, pixel(3, 3));
        assertEquals(4, image.getX());
        assertEquals(3, image.getY());
    }

    @Test
    public void anchorsSetTheTextAlignment() throws Exception {
        // The paint field is private, so it is read by reflection, and renaming it breaks this
        // test.
        Field field = CanvasHelper.class.getDeclaredField("paint");
        field.setAccessible(true);
        Paint paint = (Paint) field.get(helper);
        helper.setTextAnchor(CanvasHelper.RIGHT | CanvasHelper.TOP);
        assertEquals(Paint.Align.RIGHT, paint.getTextAlign());
        // TOP|BASELINE names neither LEFT nor RIGHT, and that gives centred text.
        helper.setTextAnchor(CanvasHelper.TOP | CanvasHelper.BASELINE);
        assertEquals(Paint.Align.CENTER, paint.getTextAlign());
        helper.setTextAnchor(CanvasHelper.LEFT | CanvasHelper.TOP);
        assertEquals(Paint.Align.LEFT, paint.getTextAlign());
    }
}
