package com.mivorio.dev400986.app393585;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

public class SlidingPanel extends LinearLayout {
	
	private int duration = 300;

	private boolean open = false;
	private Animation fadeAnimation = null;
	
	public SlidingPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray attributes = context.obtainStyledAttributes(attrs, SlidingPanelAttrs.SlidingPanel, 0, 0);
		// Reads the first attribute of the styleable array; the value stays 300 when the layout
		// does not set it.
		duration = attributes.getInt(0, 300);
		// The array is returned to the pool here and must not be read afterwards.
		attributes.recycle();
				
		fadeAnimation = AnimationUtils.loadAnimation(context, R.anim.fade);
		
		String debug = "SlidingPanel construct isOpen: " + this.open;
	}

	Animation.AnimationListener animationListener = new SlidingPanelAnimationListener(this);
    
}
