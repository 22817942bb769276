/*
 * Wraps a Canvas and a shared fill Paint so callers can draw rectangles and bitmaps with integer
 * coordinates. The anchor passed to the aligned draw methods only changes the paint's text
 * alignment and size. Bitmaps are still placed with x and y as their top-left corner.
 */
package cn.cmgame.billing.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Region;

public class CanvasHelper {

    public static final int HCENTER = 1;
    public static final int VCENTER = 32;
    /**
     * Anchor values are bit flags combined with |, for example LEFT|TOP = 20, and setTextAnchor
     * matches these combinations exactly.
     */
    public static final int BASELINE = 64;

    public static final int HORIZONTAL = 0x01;
    public static final int VERTICAL = 0x02;

    public static final int LEFT = 4;
    public static final int RIGHT = 8;
    public static final int TOP = 16;

    /**
     * BOTTOM has the value 2, the same as VERTICAL.
     */
    public static final int BOTTOM = 2;
    private Canvas canvas;
    private Paint paint;
    private Bitmap bitmap;
    /**
     * Copy of the paint as it was at construction, set to draw outlines; later setColor calls on
     * paint do not reach it.
     */
    Paint strokePaint;

    public CanvasHelper(final Bitmap bitmap) {
	// The canvas draws straight into the given bitmap, so getBitmap returns the drawn result.
	this(new Canvas(bitmap), bitmap);
    }

    public CanvasHelper(final Canvas canvas, final Bitmap bitmap) {
	// Must run before strokePaint is copied from paint.
	initPaint();
	this.canvas = canvas;
	this.bitmap = bitmap;
	this.canvas.save();
	strokePaint = new Paint(paint);
	strokePaint.setStyle(Paint.Style.STROKE);

    }

    public Bitmap getBitmap() {
	return bitmap;
    }

    public void setColor(final int argb) {
	// Alpha is forced to opaque, so 0x00FF0000 becomes 0xFFFF0000 and any alpha in argb is
	// overridden.
	paint.setColor(0xFF000000 | argb);
    }

    public void fillRect(final int x, final int y, final int width,
	    final int height) {
	// Width and height are turned into right and bottom edges, so x=10, width=5 fills up to x=15.
	canvas.drawRect(x, y, x + width, y + height, paint);
    }

    public void initPaint() {
	// Replaces the paint and drops its colour and text settings; strokePaint keeps its own copy.
	paint = new Paint();
    }

    public void setClip(int x, int y, int w, int h) {
	// REPLACE discards any earlier clip instead of intersecting with it.
	canvas.clipRect(x, y, x + w, y + h, Region.Op.REPLACE);

    }

    public void drawBitmapAligned(Bitmap bmp, int x, int y, int anchor) {
	// The anchor changes only text settings; the bitmap is still drawn with its top-left corner at
	// x, y.
	setTextAnchor(anchor);
	drawBitmap(bmp, x, y);
    }

    public void drawScaledImageAligned(ScaledImage si, int x, int y, int anchor) {
	if (si != null && si.getBitmap() != null) {
	    setTextAnchor(anchor);
	    // The image keeps the last position it was drawn at, which can be read back through getX
	    // and getY.
	    si.setPosX(x);
	    si.setPosY(y);

	    drawBitmap(si.getBitmap(), x, y);
	}

    }

    public void drawBitmap(Bitmap bmp, int x, int y) {
	canvas.drawBitmap(bmp, x, y, paint);

    }

    public void setTextAnchor(int anchor) {
	// LEFT, LEFT|TOP and LEFT|BOTTOM align left, BASELINE and TOP|BASELINE center, RIGHT and
	// RIGHT|TOP right. Any other value leaves the paint unchanged.
	if ((LEFT == anchor) || ((LEFT | TOP) == anchor) || ((LEFT | BOTTOM) == anchor)) {

	    paint.setTextAlign(Paint.Align.LEFT);
	    // Every matched anchor also sets the text size to 22.
	    paint.setTextSize(22);

	} else if ((BASELINE == anchor) || ((TOP | BASELINE) == anchor)) {
	    paint.setTextAlign(Paint.Align.CENTER);
	    paint.setTextSize(22);
	} else if ((RIGHT == anchor) || ((RIGHT | TOP) == anchor)) {

	    paint.setTextAlign(Paint.Align.RIGHT);
	    paint.setTextSize(22);

	}
    }

}
