/*
 * Sets up a BxsInputBoxView with a limit of 5, takes it off the content view and puts it back,
 * sets it up again with a limit of 10 and types eight characters. Reading all eight back shows
 * that nothing from the first setup still enforces the old limit.
 */
package net.evveria.base.widget.inputbox;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import net.evveria.wybxs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BxsInputBoxViewTest {

    /** Set up twice, taken off the screen and set up again with a longer limit: the old limit is gone. */
    @Test
    public void aDetachedBoxKeepsNoWatcherOfItsOldLimit() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BxsInputBoxView box = new BxsInputBoxView(activity);
        activity.setContentView(box);
        box.setInitializeParams(5, "发送", null, "说点什么");
        box.setInputHint("写下评论");
        activity.setContentView(new View(activity));
        activity.setContentView(box);
        // Eight characters exceed the first limit of 5 but fit the new 10, so any leftover
        // handling of the old limit would shorten the text.
        box.setInitializeParams(10, "发送", null, "说点什么");
        ((EditText) box.findViewById(R.id.et_comment)).setText("12345678");
        assertEquals("12345678", box.getComment());
    }
}
