package com.mivorio.dev400986.app393585;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class SlidingPanel$SavedState extends View.BaseSavedState
{

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
	    super.writeToParcel(parcel, flags);
	    // Written after the superclass state, so the Parcel constructor must read value at this
	    // same point.
	    parcel.writeInt(value);
	}

	int value;
	public static final Parcelable.Creator CREATOR = new SavedStateCreator();

	private SlidingPanel$SavedState(Parcel parcel)
	{
	    super(parcel);
	    value = parcel.readInt();
	}

	SlidingPanel$SavedState(Parcel parcel, byte marker)
	{
	    this(parcel);
	}
}
