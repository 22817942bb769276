/*
 * Robolectric tests for GridAdapter with 30-pixel cells. Each cell is a square ImageView on a
 * green background showing its bitmap. Cells get 2-pixel padding placed so that an edge between
 * neighbours is padded once, and the count is zero before any list is set.
 */
package cn.cmgame.billing.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GridAdapterTest {

    private final GridAdapter adapter = new GridAdapter(RuntimeEnvironment.getApplication(), 30);

    @Test
    public void cellsAreGreenSquaresShowingTheBitmap() {
        Bitmap bmp = BitmapCacheTest.solid(4, 4, Color.BLUE);
        adapter.setBitmaps(Collections.singletonList(bmp));
        ImageView view = (ImageView) adapter.getView(0, null, null);
        assertSame(bmp, ((BitmapDrawable) view.getDrawable()).getBitmap());
        assertEquals(30, view.getLayoutParams().width);
        assertEquals(30, view.getLayoutParams().height);
        assertEquals(0xFF66CD00, ((ColorDrawable) view.getBackground()).getColor());
        assertEquals(1, adapter.getCount());
    }

    private int[] padding(int position) {
        View view = adapter.getView(position, null, null);
        return new int[] {view.getPaddingLeft(), view.getPaddingTop(),
                view.getPaddingRight(), view.getPaddingBottom()};
    }

    @Test
    public void sharedEdgesArePaddedOnce() {
        // Eight null bitmaps are enough, since only the count and the positions decide the
        // padding.
        adapter.setBitmaps(Arrays.asList(new Bitmap[8]));
        // The expected values fit rows of four: 0 and 3 begin and end the first row, 4 and 7 the
        // second. Every cell but the last in a row has right padding 0, and each row after the
        // first has top padding 0.
        assertArrayEquals(new int[] {2, 2, 0, 2}, padding(0));
        assertArrayEquals(new int[] {2, 2, 2, 2}, padding(3));
        assertArrayEquals(new int[] {2, 0, 0, 2}, padding(4));
        assertArrayEquals(new int[] {2, 0, 2, 2}, padding(7));
    }

    @Test
    public void noListCountsZero() {
        assertEquals(0, adapter.getCount());
    }
}
