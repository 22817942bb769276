/*
 * Supplies ImageViews for a Gallery from a list of bitmaps that is set after construction. Each
 * view gets the fixed width and height given to the constructor, and the bitmap is stretched to
 * fit. Views are reused through convertView, and a slot with no usable bitmap shows a default icon
 * looked up by name.
 */
package cn.cmgame.billing.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import cn.cmgame.sdk.util.ResourceHelper;

import java.util.List;

public class GalleryAdapter extends BaseAdapter {

    private Context mContext;
    private int itemWidth;
    private int itemHeight;
    /**
     * Null until setBitmaps is called; the list is held by reference, so changes to it appear on
     * the next redraw.
     */
    private List<Bitmap> bitmaps;

    public GalleryAdapter(final Context context, final int width,
    	    final int height){
	mContext = context;
	itemHeight = height;
	itemWidth = width;
    }

    public List<Bitmap> getBitmaps() {
	return bitmaps;
    }

    public void setBitmaps(List<Bitmap> bitmaps) {
	this.bitmaps = bitmaps;
    }

    @Override
    public int getCount() {
	// No null check here, so setBitmaps must be called before the adapter is attached, or this
	// throws NullPointerException.
	return this.bitmaps.size();
    }

    @Override
    public Object getItem(final int position) {
	// Returns null for a null list or an index out of range, for example position 5 when there are
	// 5 bitmaps.
	return (bitmaps != null && position > -1 && position < bitmaps.size()) ? bitmaps
		.get(position) : null;
    }

    @Override
    public long getItemId(final int position) {
	// Returns -1 in the same cases where getItem returns null.
	return (bitmaps != null && position > -1 && position < bitmaps.size()) ? position
		: -1;
    }

    @Override
    public View getView(final int position, final View convertView,
	    final ViewGroup parent) {

	// The cast assumes every reused view was created by this adapter.
	ImageView imgView = (ImageView)convertView;
	if (imgView == null) {
	    imgView = new ImageView(mContext);
	    imgView.setLayoutParams(new Gallery.LayoutParams(itemWidth,
		    itemHeight));
	    imgView.setScaleType(ImageView.ScaleType.FIT_XY);
	}
	if (bitmaps != null && bitmaps.size() > 0) {

	    // The position is not range-checked here; it relies on getCount.
	    Bitmap bmp = bitmaps.get(position);
	    // A missing or recycled bitmap cannot be drawn. The view then shows the default icon.
	    if (bmp != null && !bmp.isRecycled()) {
		imgView.setImageBitmap(bmp);
	    } else {
		imgView.setImageDrawable(ResourceHelper.getDrawable("generic_gamelist_defaulticon"));
	    }
	} else {
	    // An empty list shows the default icon.
	    imgView.setImageDrawable(ResourceHelper.getDrawable("generic_gamelist_defaulticon"));
	}

	return imgView;
    }

}
