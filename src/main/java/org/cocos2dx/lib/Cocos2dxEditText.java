/*
 * Text field for the engine's text input that turns off suggestions and, on the back key, hands
 * focus back to the linked GL surface view.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class Cocos2dxEditText extends EditText{

	
	private Cocos2dxGLSurfaceView mView; 
	
	public Cocos2dxEditText(Context context) {
		super(context);
		// All three constructors set these same input flags.
		setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_FILTER);
	}

	public Cocos2dxEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_FILTER);
	}

	public Cocos2dxEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_FILTER);
	}

	public void setMainView(Cocos2dxGLSurfaceView view){
		mView = view;
	}
	
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){
		super.onKeyDown(keyCode, event);
		if(keyCode == KeyEvent.KEYCODE_BACK){
			// Needs setMainView to have run first; while mView is null this line throws a
			// NullPointerException.
			mView.requestFocus();
		}
		// Reports every key as handled, discarding the superclass result.
		return true;
	}

}
