/*
 * Looks up a drawable resource by name in the package of ScaledImage.appContext, so that static
 * context must be set before any call.
 */
package cn.cmgame.sdk.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import cn.cmgame.billing.util.ScaledImage;

/**
 * Finds the app's resources by name, through ScaledImage.appContext.
 */
public class ResourceHelper {

    public static Drawable getDrawable(String name) {
	Context context = ScaledImage.appContext;
	return context.getResources().getDrawable(context.getResources()
		.getIdentifier(name, "drawable", context.getPackageName()));
    }

}
