/*
 * Builds an activity holding a Cocos2dxGLSurfaceView and a Cocos2dxEditText linked by setMainView,
 * focuses the text field, then sends it a back key press. The test expects the key to be consumed,
 * focus to move to the GL view, and the field's input type to carry the no-suggestions flag.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.InputType;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Cocos2dxEditTextTest {

    @Test
    public void backHandsFocusToTheGlView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout layout = new LinearLayout(activity);
        Cocos2dxGLSurfaceView glView = new Cocos2dxGLSurfaceView(activity);
        Cocos2dxEditText editText = new Cocos2dxEditText(activity);
        layout.addView(glView);
        layout.addView(editText);
        // Both views go into the activity's content before any focus request, since a view not
        // attached to a window cannot take focus.
        activity.setContentView(layout);
        editText.setMainView(glView);
        assertTrue(editText.requestFocus());

        assertTrue(editText.onKeyDown(KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(glView.hasFocus());
        assertNotEquals(0, editText.getInputType() & InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }
}
