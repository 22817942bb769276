/*
 * Robolectric tests for GalleryAdapter with a 40 by 30 item size. Each item view shows its bitmap
 * at that size, an empty list falls back to the default icon, and positions past either end have
 * no item.
 */
package cn.cmgame.billing.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryAdapterTest {

    private GalleryAdapter adapter;

    @Before
    public void setUp() {
        // ScaledImage.appContext is static and shared across tests, so each test sets it again
        // before building its adapter.
        ScaledImage.appContext = RuntimeEnvironment.getApplication();
        adapter = new GalleryAdapter(ScaledImage.appContext, 40, 30);
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void itemShowsTheBitmapAtTheGivenSize() {
        Bitmap bmp = BitmapCacheTest.solid(4, 4, Color.BLUE);
        adapter.setBitmaps(Collections.singletonList(bmp));
        ImageView view = (ImageView) adapter.getView(0, null, null);
        assertSame(bmp, shown(view));
        assertEquals(40, view.getLayoutParams().width);
        assertEquals(30, view.getLayoutParams().height);
    }

    @Test
    public void emptyListShowsTheDefaultIcon() {
        adapter.setBitmaps(new ArrayList<Bitmap>());
        ImageView view = (ImageView) adapter.getView(0, null, null);
        // The default icon is 48 px at mdpi, so (24, 24) is its middle. Its colour there shows
        // that position 0 of an empty list fell back to the icon.
        assertEquals(0xFFE07020, shown(view).getPixel(24, 24));
    }

    @Test
    public void positionsOutOfRangeHaveNoItem() {
        adapter.setBitmaps(Collections.singletonList(BitmapCacheTest.solid(1, 1, Color.RED)));
        assertNull(adapter.getItem(1));
        assertNull(adapter.getItem(-1));
        // For the same out-of-range position where getItem gives null, getItemId gives -1.
        assertEquals(-1, adapter.getItemId(1));
    }
}
