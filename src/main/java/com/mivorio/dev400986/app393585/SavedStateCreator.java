/*
 * Parcelable creator for SlidingPanel.SavedState. createFromParcel hands the parcel to
 * SavedState's two-argument constructor, and newArray returns an array of the requested size
 * filled with nulls.
 */
package com.mivorio.dev400986.app393585;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds SlidingPanel.SavedState from a Parcel.
 */
final class SavedStateCreator implements Parcelable.Creator<SlidingPanel.SavedState> {
    @Override
    public SlidingPanel.SavedState createFromParcel(Parcel parcel) {
        return new SlidingPanel.SavedState(parcel, (byte) 0);
    }
    @Override
    public SlidingPanel.SavedState[] newArray(int size) {
        return new SlidingPanel.SavedState[size];
    }
}
