/*
 * Builds a launch intent with BxsBaseActivity.getIntent, starts the activity from it, and inspects
 * what sits in R.id.fragmentContainer.
 */
package net.evveria.base.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import net.evveria.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host activities show the fragment their intent names, with its argument. */
@RunWith(RobolectricTestRunner.class)
public class BxsBaseActivityTest {

    @Test
    public void hostsTheNamedFragment() {
        // The last argument is expected to reach the fragment's arguments under "extra_type". The
        // title is passed but not checked.
        Intent intent = BxsBaseActivity.getIntent(RuntimeEnvironment.getApplication(), Fragment.class, "标题", "type-1");
        BxsBaseActivity activity = Robolectric.buildActivity(BxsBaseActivity.class, intent).setup().get();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The class must match exactly, not just be a Fragment subclass.
        assertEquals(Fragment.class, fragment.getClass());
        assertEquals("type-1", fragment.getArguments().getString("extra_type"));
    }
}
