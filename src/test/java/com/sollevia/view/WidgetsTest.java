/*
 * Checks two custom widgets on the Robolectric main looper. UISwitchButton is toggled, drawn into
 * a bitmap and touched. CountDownView is set to a number of seconds and then advanced by idling
 * the looper. Where a widget uses delayed messages, shadowOf(Looper.getMainLooper()).idleFor moves
 * its clock forward.
 */
package com.sollevia.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sollevia.view.switchbutton.UISwitchButton;
import com.sollevia.view.widgets.CountDownView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetsTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void switchButtonTogglesAndDrawsItsTrack() {
        UISwitchButton button = new UISwitchButton(activity);
        activity.setContentView(button);
        List<Boolean> states = new ArrayList<>();
        button.setOnCheckedChangeListener((view, checked) -> states.add(checked));
        // The default state is not assumed. Two toggles must bring it back, and the listener must
        // see each change in order.
        boolean initial = button.isChecked();
        button.toggle();
        button.toggle();
        assertEquals(initial, button.isChecked());
        assertEquals(Arrays.asList(!initial, initial), states);

        // measure(0, 0) passes UNSPECIFIED specs, so the button takes its own preferred size. The
        // bitmap matches that size.
        button.measure(0, 0);
        button.layout(0, 0, button.getMeasuredWidth(), button.getMeasuredHeight());
        Bitmap frame = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
        button.draw(new Canvas(frame));
        // A pixel with non-zero alpha a quarter of the way across, at half height, shows the track
        // was drawn there.
        assertNotEquals(0, Color.alpha(frame.getPixel(button.getWidth() / 4, button.getHeight() / 2)));
    }

    @Test
    public void switchButtonHeldWithoutMovingKeepsItsState() {
        UISwitchButton button = new UISwitchButton(activity);
        activity.setContentView(button);
        button.setChecked(true);
        // Down and up land on the same point 1000 ms apart with no move in between. Idling a
        // further second lets any posted work run before the state is checked.
        long down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(button.isChecked());
    }

    @Test
    public void countDownShowsDaysOrCountsTheSecondsDown() {
        CountDownView countDown = new CountDownView(activity);
        // The value is in seconds, as the second case shows. 90000 s is just over one day of 86400
        // s, the day row is shown, and the test expects it to read "02".
        countDown.setTime(90000);
        assertEquals(View.VISIBLE, countDown.findViewById(R.id.ll_out_day).getVisibility());
        assertEquals("02", ((TextView) countDown.findViewById(R.id.tv_day)).getText().toString());

        // 3725 s is 1 hour (3600), 2 minutes (120) and 5 seconds.
        countDown.setTime(3725);
        assertEquals("01", ((TextView) countDown.findViewById(R.id.tv_hour)).getText().toString());
        assertEquals("02", ((TextView) countDown.findViewById(R.id.tv_minute)).getText().toString());
        assertEquals("05", ((TextView) countDown.findViewById(R.id.tv_second)).getText().toString());
        // Three seconds of looper time bring the seconds from 05 down to 02, one tick per second.
        // cancel stops further ticks after the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("02", ((TextView) countDown.findViewById(R.id.tv_second)).getText().toString());
        countDown.cancel();
    }
}
