/*
 * Robolectric tests that Drateno4GameUtils keeps strings under keys in the app's shared data. A
 * value set reads back unchanged, and a null key or null value leaves the stored data as it was. A
 * null or unset key reads as an empty string, not null.
 */
package com.drateno.sdk.game.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Drateno4GameUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valueSetUnderAKeyReadsBack() {
        Drateno4GameUtils.setSharedData(context, "level", "8");
        assertEquals("8", Drateno4GameUtils.getSharedData(context, "level"));
    }

    @Test
    public void nullKeyOrValueWritesNothingAndReadsEmpty() {
        Drateno4GameUtils.setSharedData(context, "level", "7");
        Drateno4GameUtils.setSharedData(context, "level", null);
        Drateno4GameUtils.setSharedData(context, null, "9");
        // Both later writes were skipped, so the 7 written first is still there.
        assertEquals("7", Drateno4GameUtils.getSharedData(context, "level"));
        assertEquals("", Drateno4GameUtils.getSharedData(context, null));
        assertEquals("", Drateno4GameUtils.getSharedData(context, "unset"));
    }
}
