/*
 * Supplies square ImageViews for a grid from a bitmap list, each itemSize on both sides and
 * stretched to fit. A green background shows through position-dependent padding as a border. Views
 * are reused through convertView, and a slot without a bitmap shows only the background.
 */
package cn.cmgame.billing.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

public class GridAdapter extends BaseAdapter {
    private Context mContext;
    private int itemSize;
    private List<Bitmap> bitmaps;

    public GridAdapter(final Context context, final int size) {
	mContext = context;
	itemSize = size;
    }

    public void setBitmaps(final List<Bitmap> bitmaps) {
	this.bitmaps = bitmaps;
    }

    public List<Bitmap> getBitmaps() {
	return bitmaps;
    }

    @Override
    public int getCount() {
	// A null list counts as zero items, so the grid stays empty until setBitmaps is called.
	return bitmaps != null ? bitmaps.size() : 0;
    }

    @Override
    public Object getItem(final int position) {
	// Returns the position itself, not the bitmap.
	return position;
    }

    @Override
    public long getItemId(final int position) {
	return position;
    }

    @Override
    public View getView(final int position, final View convertView,
	    final ViewGroup parent) {
	ImageView imgView = (ImageView)convertView;
	if (imgView == null) {
	    imgView = new ImageView(mContext);
	    imgView.setLayoutParams(new AbsListView.LayoutParams(itemSize,
		    itemSize));
	    imgView.setScaleType(ImageView.ScaleType.FIT_XY);
	}
	if (bitmaps != null && bitmaps.size() > 0) {

	    Bitmap bmp = bitmaps.get(position);
	    if (bmp != null && !bmp.isRecycled()) {
		imgView.setImageBitmap(bmp);

	    } else {
		// Clears any picture left over from a reused view.
		imgView.setImageDrawable(null);
	    }

	}
	imgView.setBackgroundColor(Color.parseColor("#66CD00"));

	// Padding forms a 2px frame for rows of four. Positions 0–3 have a top edge and 4–7 do not,
	// and only 3 and 7 close the right side; position 5, for example, gets (2,0,0,2). Position 8
	// or higher keeps the padding the view already had.
	if (position < 3) {
	    imgView.setPadding(2, 2, 0, 2);
	} else if (position == 3) {
	    imgView.setPadding(2, 2, 2, 2);
	} else if (position >= 4 && position < 7) {

	    imgView.setPadding(2, 0, 0, 2);
	}

	else if (position == 7) {
	    imgView.setPadding(2, 0, 2, 2);
	}

	return imgView;
    }

}
