package com.sollevia.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sollevia.view.flowlayout.tagflowlayout.TagAdapter;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.view.indicator.ViewPagerHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.base.PagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.PagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.switchbutton.UISwitchButton;
import com.sollevia.view.tag.WyTag;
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
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetsTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static void layOut(View view, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, width, view.getMeasuredHeight());
    }

    @Test
    public void tabIndicatorAndPagerFollowEachOther() {
        final List<String> titles = Arrays.asList("待支付", "已支付", "已退保");
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        WYIndicator indicator = new WYIndicator(activity);
        final ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        root.addView(indicator, new LinearLayout.LayoutParams(480, 90));
        root.addView(pager, new LinearLayout.LayoutParams(480, 600));
        activity.setContentView(root);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                page.setText(titles.get(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public PagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setText(titles.get(index));
                title.setNormalColor(Color.GRAY);
                title.setSelectedColor(Color.RED);
                title.setOnClickListener(v -> pager.setCurrentItem(index));
                return title;
            }

            @Override
            public PagerIndicator getIndicator(Context context) {
                LinePagerIndicator line = new LinePagerIndicator(context);
                line.setMode(2);
                line.setColors(Color.RED);
                return line;
            }
        });
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, pager);
        shadowOf(Looper.getMainLooper()).idle();

        ((View) navigator.getPagerTitleView(2)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, navigator.getSelectedIndex());
        assertEquals(Color.RED, ((TextView) navigator.getPagerTitleView(2)).getCurrentTextColor());
        assertEquals(Color.GRAY, ((TextView) navigator.getPagerTitleView(0)).getCurrentTextColor());

        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, navigator.getSelectedIndex());
        assertEquals(Color.RED, ((TextView) navigator.getPagerTitleView(0)).getCurrentTextColor());
    }

    @Test
    public void tagFlowWrapsItsTagsAndReportsTheTappedOne() {
        TagFlowLayout flow = new TagFlowLayout(activity);
        flow.setMaxSelectCount(1);
        List<Integer> taps = new ArrayList<>();
        TagAdapter<String> adapter = new TagAdapter<>(activity, flow, null, android.R.layout.simple_list_item_1);
        adapter.setOnTagClickListener((view, position, parent) -> taps.add(position));
        adapter.notifyDataChanged(Arrays.asList("意外险", "重疾险", "医疗险"));
        for (int i = 0; i < flow.getChildCount(); i++) {
            flow.getChildAt(i).setLayoutParams(new ViewGroup.MarginLayoutParams(200, 60));
        }
        layOut(flow, 480);
        assertEquals(3, flow.getChildCount());
        assertEquals(0, flow.getChildAt(1).getTop());
        assertEquals(60, flow.getChildAt(2).getTop());
        assertEquals(120, flow.getMeasuredHeight());

        flow.getChildAt(1).performClick();
        flow.getChildAt(2).performClick();
        assertEquals(Arrays.asList(1, 2), taps);
        assertEquals(Collections.singleton(2), flow.getSelectedList());
        assertTrue(flow.getChildAt(2).isSelected());
    }

    @Test
    public void switchButtonTogglesAndDrawsItsTrack() {
        UISwitchButton button = new UISwitchButton(activity);
        activity.setContentView(button);
        List<Boolean> states = new ArrayList<>();
        button.setOnCheckedChangeListener((view, checked) -> states.add(checked));
        boolean initial = button.isChecked();
        button.toggle();
        button.toggle();
        assertEquals(initial, button.isChecked());
        assertEquals(Arrays.asList(!initial, initial), states);

        button.measure(0, 0);
        button.layout(0, 0, button.getMeasuredWidth(), button.getMeasuredHeight());
        Bitmap frame = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
        button.draw(new Canvas(frame));
        assertNotEquals(0, Color.alpha(frame.getPixel(button.getWidth() / 4, button.getHeight() / 2)));
    }

    @Test
    public void tagShowsItsText() {
        WyTag tag = new WyTag(activity, null);
        tag.setTagText("热销");
        assertEquals("热销", ((TextView) tag.getChildAt(0)).getText().toString());
    }

    @Test
    public void countDownShowsDaysOrCountsTheSecondsDown() {
        CountDownView countDown = new CountDownView(activity);
        countDown.setTime(90000);
        assertEquals(View.VISIBLE, countDown.findViewById(R.id.ll_out_day).getVisibility());
        assertEquals("02", ((TextView) countDown.findViewById(R.id.tv_day)).getText().toString());

        countDown.setTime(3725);
        assertEquals("01", ((TextView) countDown.findViewById(R.id.tv_hour)).getText().toString());
        assertEquals("02", ((TextView) countDown.findViewById(R.id.tv_minute)).getText().toString());
        assertEquals("05", ((TextView) countDown.findViewById(R.id.tv_second)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("02", ((TextView) countDown.findViewById(R.id.tv_second)).getText().toString());
        countDown.cancel();
    }
}
