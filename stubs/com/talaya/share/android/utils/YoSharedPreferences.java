// Stand-in for the outside YoSharedPreferences helper: keeps strings in the app's private
// SharedPreferences file of the given name.
package com.talaya.share.android.utils;

import android.content.Context;

public class YoSharedPreferences {

    public static void setSharedPre(Context context, String name, String key, String value) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static String getSharedPre(Context context, String name, String key, String defValue) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
