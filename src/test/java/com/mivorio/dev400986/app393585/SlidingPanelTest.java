/*
 * Checks under Robolectric that SlidingPanel takes its duration from the layout attributes,
 * falling back to 300, and that its SavedState carries an int through a Parcel. Private fields are
 * read by reflection through field(), so the tests depend on the field names "duration" and
 * "fadeAnimation".
 */
package com.mivorio.dev400986.app393585;

import android.app.Activity;
import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * SlidingPanel's attributes and saved state.
 */
@RunWith(RobolectricTestRunner.class)
public class SlidingPanelTest {

    /**
     * A renamed field makes getDeclaredField throw NoSuchFieldException, so the test errors
     * instead of failing an assertion. The value comes back boxed, so assertEquals compares it as
     * an Integer.
     */
    private static Object field(SlidingPanel panel, String name) throws Exception {
        Field field = SlidingPanel.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(panel);
    }

    @Test
    public void panelReadsItsDurationAndKeeps300WhenUnset() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // The attribute arrives as the string "500", so the panel must resolve it to the int 500.
        SlidingPanel set = new SlidingPanel(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.panelDuration, "500").build());
        assertEquals(500, field(set, "duration"));
        assertNotNull(field(set, "fadeAnimation"));
        // An empty attribute set leaves the duration at its default of 300.
        SlidingPanel unset = new SlidingPanel(activity, Robolectric.buildAttributeSet().build());
        assertEquals(300, field(unset, "duration"));
    }

    @Test
    public void savedStateSurvivesAParcelRoundTrip() {
        // Writes the parcel in the order createFromParcel reads it: the superclass state first,
        // then the int.
        Parcel source = Parcel.obtain();
        new View.BaseSavedState(AbsSavedState.EMPTY_STATE).writeToParcel(source, 0);
        source.writeInt(42);
        // Rewinds to the start; without this the read would begin after the written data.
        source.setDataPosition(0);
        SlidingPanel.SavedState state = (SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR.createFromParcel(source);
        // A second round trip checks that writeToParcel puts value where createFromParcel reads it
        // back.
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(42, ((SlidingPanel.SavedState) SlidingPanel.SavedState.CREATOR.createFromParcel(parcel)).value);
    }
}
