/*
 * Wraps a bitmap resized by the global screen scale factor and records the position where it was
 * last drawn. Stream, asset and drawable factories all go through the protected constructor, which
 * scales once, and later reads return that scaled bitmap. loadAsset needs appContext set before it
 * is called. After recycle the bitmap is null, so size reads fail.
 */
package cn.cmgame.billing.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import cn.cmgame.billing.api.ScreenScale;

import java.io.IOException;
import java.io.InputStream;

public class ScaledImage {

	/**
	 * ScaledImage from stream, or null if the stream can't be decoded
	 */
	public static ScaledImage fromStream(InputStream in) throws IOException {
		Bitmap icon = BitmapFactory.decodeStream(in);
		return icon != null ? new ScaledImage(icon) : null;
	}


	/**
	 * Static and shared by every caller; loadAsset passes it on, so it must be set first.
	 */
	public static Context appContext = null;

	/**
	 * Load a bitmap as asset, using the internal assets manager
	 */
	public static ScaledImage loadAsset(String assetName) throws IOException {
		return fromAsset(appContext, assetName);
	}

	/**
	 * Load a bitmap as asset, using the given context's assets manager
	 */
	public static ScaledImage fromAsset(Context context, String assetName)
			throws IOException {
		String name = assetName;
		if (assetName.startsWith("/")) {
			// Strips one leading slash, so "/img/a.png" becomes "img/a.png", because asset paths
			// are relative.
			name = assetName.substring(1, assetName.length());
		}
		InputStream in = context.getAssets().open(name);
		try {
			return fromStream(in);
		} finally {
			// The stream is closed even when decoding throws.
			in.close();
		}
	}

	public static ScaledImage fromDrawable(Drawable drawable) {

		// The cast assumes a BitmapDrawable; any other drawable type throws ClassCastException.
		return drawable != null ? new ScaledImage(
				((BitmapDrawable) drawable).getBitmap()) : null;
	}

	// the scale argument is not used
	public static ScaledImage fromAssetScaled(Context context,
			String assetName, float scale) throws IOException {
		return fromAsset(context, assetName);
	}

	private Bitmap bitmap;

	protected ScaledImage(Bitmap bmp) {
		scaleBitmap(bmp);
	}

	private void scaleBitmap(Bitmap srcBmp) {

		int oldWidth = srcBmp.getWidth();
		int oldHeight = srcBmp.getHeight();

		// For example, 100x50 at factor 1.5 gives 150x75; the cast to int truncates fractions.
		int newWidth = (int) (oldWidth * ScreenScale.getScaleFactor());
		int newHeight = (int) (oldHeight * ScreenScale.getScaleFactor());

		// A factor small enough to give a zero size keeps the source unscaled, because
		// createScaledBitmap rejects zero dimensions.
		if (newHeight > 0 && newWidth > 0) {
			bitmap = Bitmap.createScaledBitmap(srcBmp, newWidth, newHeight,
					true);
		} else {
			bitmap = srcBmp;
		}
	}

	public void recycle() {
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
		// After this, getWidth and getHeight throw NullPointerException until a new instance is
		// made.
		this.bitmap = null;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}

	public Bitmap copyBitmap() {
		// The width and height are unchanged, so no resizing takes place.
		return Bitmap.createScaledBitmap(bitmap, getWidth(), getHeight(), true);
	}

	/**
	 * Written by CanvasHelper.drawScaledImageAligned with the x and y of the last draw.
	 */
	private int posX;
	private int posY;

	public void setPosX(int x) {
		this.posX = x;
	}

	public int getX() {
		return posX;
	}

	public void setPosY(int y) {
		this.posY = y;
	}

	public int getY() {

		return posY;
	}

}
