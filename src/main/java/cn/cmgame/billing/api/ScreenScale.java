package cn.cmgame.billing.api;

import android.content.res.Resources;

/**
 * Scale from the base (160 dpi) screen to this one.
 */
public class ScreenScale {

    /**
     * The display density: 1.0 at 160 dpi, 1.5 at 240 dpi.
     */
    public static float getScaleFactor() {
	return Resources.getSystem().getDisplayMetrics().density;
    }

}
