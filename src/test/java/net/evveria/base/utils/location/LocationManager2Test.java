/*
 * Feeds a comma-separated fix through the wybxs.location system property, asks the
 * LocationManager2 singleton for a location and drains the main looper so the result is stored.
 * The property is cleared in finally before the read, so the value asserted comes from
 * PreferenceStore's last best location.
 */
package net.evveria.base.utils.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import net.evveria.base.utils.preference.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A fix from the stand-in location client, kept in the preference that a restart reads. */
@RunWith(RobolectricTestRunner.class)
public class LocationManager2Test {

    @Test
    public void aSavedLocationReadsBackWithItsAddress() {
        System.setProperty("wybxs.location", "39.9,116.4,中国,北京市,北京市,朝阳区,建国路,1号");
        try {
            LocationManager2.getInstance().requestLocation();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.clearProperty("wybxs.location");
        }
        LocationManager2.LocationInfo saved = PreferenceStore.getInstance().getLastBestLocation().get();
        // The address string joins the fields from country down to house number with no separator;
        // the district is the sixth field on its own.
        assertEquals("中国北京市北京市朝阳区建国路1号 朝阳区", saved.getAddressStr() + " " + saved.getDistrict());
    }
}
