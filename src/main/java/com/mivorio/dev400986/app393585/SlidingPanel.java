/*
 * LinearLayout that reads an animation duration from its layout attributes and loads a fade
 * animation when inflated. Its nested saved state writes one int after the superclass state and
 * reads it back in the same order.
 */
package com.mivorio.dev400986.app393585;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

public class SlidingPanel extends LinearLayout {
	
	private int duration = 300;

	private boolean open = false;
	private Animation fadeAnimation = null;
	
	public SlidingPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SlidingPanel, 0, 0);
		// The value stays 300 when the layout does not set it.
		duration = attributes.getInt(R.styleable.SlidingPanel_panelDuration, 300);
		// Recycling has to come after the read, because the TypedArray goes back to a shared pool.
		attributes.recycle();
				
		fadeAnimation = AnimationUtils.loadAnimation(context, R.anim.fade);
	}

	Animation.AnimationListener animationListener = new SlidingPanelAnimationListener(this);

	static class SavedState extends View.BaseSavedState
	{

		@Override
		public void writeToParcel(Parcel parcel, int flags)
		{
		    super.writeToParcel(parcel, flags);
		    parcel.writeInt(value);
		}

		int value;
		public static final Parcelable.Creator CREATOR = new SavedStateCreator();

		private SavedState(Parcel parcel)
		{
		    super(parcel);
		    value = parcel.readInt();
		}

		/**
		 * The marker byte is ignored; this only delegates to the private Parcel constructor.
		 */
		SavedState(Parcel parcel, byte marker)
		{
		    this(parcel);
		}
	}
}
