/*
 * Copies the bundled city database into the app's database path, shows AddressDialogFragment, and
 * taps through its pages: the first row of the first page, the first row of the second page, and
 * the second row of the third page. Each page is a child fragment added after a database load, so
 * tapRow polls the child fragment manager until the expected page count appears. Pressing submit
 * fires onAllSelected, which fills picked.
 */
package net.evveria.base.ui.commonaddress;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FileIOUtils;

import java.time.Duration;
import java.util.List;

import net.evveria.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Province -> city -> county from the city database the start copies (res/raw/wybx). */
@RunWith(RobolectricTestRunner.class)
public class AddressDialogFragmentTest {

    /**
     * Filled by onAllSelected with the three ids and then the three names, so one joined string
     * covers the whole result.
     */
    private final String[] picked = new String[6];

    /**
     * Advances the looper by 100 ms and then sleeps 50 ms of real time so a load on another thread
     * can finish and post back.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        sleep(50);
    }

    /** Waits for the page the last tap (or the dialog's start) loads from the database. */
    private static void tapRow(AddressDialogFragment dialog, int row, int pageCount) {
        // Polls up to 100 rounds, about 10 s of looper time, until pageCount pages exist. It then
        // taps in the newest page. If the count is never reached, it taps whatever page is last.
        List<Fragment> pages = dialog.getChildFragmentManager().getFragments();
        for (int i = 0; i < 100 && pages.size() < pageCount; i++) {
            settle();
            pages = dialog.getChildFragmentManager().getFragments();
        }
        ListView list = pages.get(pages.size() - 1).getView().findViewById(R.id.lv_address);
        // The position and id both get the row index.
        list.performItemClick(list.getChildAt(row), row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void picksProvinceCityAndCounty() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The dialog reads from bxs_city.db, so the raw resource is written there first. The false
        // argument overwrites the file rather than appending to it.
        FileIOUtils.writeFileFromIS(activity.getDatabasePath("bxs_city.db").getPath(),
                activity.getResources().openRawResource(net.evveria.wybxs.R.raw.wybx), false);
        AddressDialogFragment dialog = AddressDialogFragment.getInstance();
        dialog.show(activity.getSupportFragmentManager(), "address", new AddressSelectListener() {
            @Override
            public void onAddressSelect(String addressName, String id) {
            }

            @Override
            public void onAllSelected(Long provinceId, Long cityId, Long countyId, String province, String city, String county) {
                picked[0] = String.valueOf(provinceId);
                picked[1] = String.valueOf(cityId);
                picked[2] = String.valueOf(countyId);
                picked[3] = province;
                picked[4] = city;
                picked[5] = county;
            }

            @Override
            public void onCancel() {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        tapRow(dialog, 0, 1);
        tapRow(dialog, 0, 2);
        // Row 1 of the third page is expected to be 朝阳区, with id 110105.
        tapRow(dialog, 1, 3);
        settle();
        // Submitting is what calls onAllSelected; nothing is in picked before this click.
        dialog.getDialog().findViewById(R.id.tv_submit).performClick();
        assertEquals("110000 110100 110105 北京市 北京市 朝阳区", String.join(" ", picked));
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
