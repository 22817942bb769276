/*
 * Wraps one fixed shared-preferences store in static helpers, so every caller writes and reads the
 * same string key-value pairs; null keys or values are never stored.
 */
package com.drateno.sdk.game.utils;

import android.content.Context;

import com.talaya.share.android.utils.YoSharedPreferences;

public class Drateno4GameUtils {

    public static void setSharedData(Context context, String key, String value) {
        if (key != null && value != null) {
            YoSharedPreferences.setSharedPre(context, "rms_drateno4game_support_type", key, value);
        }
    }

    public static String getSharedData(Context context, String key) {
        // A null key returns empty without reading storage.
        return key == null ? "" : YoSharedPreferences.getSharedPre(context, "rms_drateno4game_support_type", key, "");
    }
}
