/*
 * Shows gift insurance order records as four swipeable pages, with a row of four tab labels above
 * them. The page index arrives as a required intent extra read in initVariable; initView then
 * wires the tab clicks, fills the fragment list and adapter, and selects that page. Tab clicks and
 * swipes both end in setCurrentFragment, which stores the index in currentPage and recolors the
 * tab texts. Because of that, the tab order, the fragment list order and the color checks must
 * stay aligned. Analytics sessions follow onResume and onPause.
 */
package net.evveria.wybxs.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.tracker.EventTracker;
import net.evveria.wybxs.R;
import net.evveria.wybxs.invoice.fragment.OrderFragment;
import net.evveria.wybxs.invoice.fragment.OrderUnreceivedGiftFragment;

/**
 * 赠险记录
 */
public class GiftOrderManagerActivity extends BaseTitleActivity {

    public static final String TAG = GiftOrderManagerActivity.class.getSimpleName();

    @BindView(R.id.layout_back_arrow)
    RelativeLayout layoutBackArrow;
    @BindView(R.id.tv_title_simple)
    TextView tvTitleSimple;
    @BindView(R.id.layout_help)
    LinearLayout layoutHelp;
    @BindView(R.id.label_unreceived)
    RelativeLayout labelUnreceived;
    @BindView(R.id.label_dealing)
    RelativeLayout labelDealing;
    @BindView(R.id.label_complete)
    RelativeLayout labelComplete;
    @BindView(R.id.label_all)
    RelativeLayout labelAll;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.tv_unreceived)
    TextView tvUnreceived;
    @BindView(R.id.tv_dealing)
    TextView tvDealing;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.tv_all)
    TextView tvAll;

    /**
     * Owned by the activity and read by its pager adapter; it is rebuilt in initViewPager, so
     * index i here is the page shown for tab i.
     */
    private List<Fragment> fragments;
    /**
     * Set from the intent, then overwritten on every page change; updateTabColors uses it to pick
     * the highlighted tab.
     */
    private int currentPage;

    /**
     * currentPage is read back in readCurrentPage, which throws when the extra is -1 or absent.
     */
    public static void jumpTo(Context context, int currentPage) {
        Intent intent = new Intent(context, GiftOrderManagerActivity.class);
        intent.putExtra("current_page", currentPage);
        context.startActivity(intent);
    }

    /**
     * When there is no intent, currentPage keeps its field default of 0, so no exception is thrown
     * and the first page opens.
     */
    private void readCurrentPage() {
        Intent intent = getIntent();
        if (intent != null) {
            currentPage = intent.getIntExtra("current_page", -1);
        }

        if (currentPage == -1) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_gift_manager;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        readCurrentPage();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        initTabClickListeners();
        initViewPager();
        layoutBackArrow.setOnClickListener(this::onBackClick);
        setTitleText("赠险记录");
        // The help entry of the shared title layout is hidden on this screen.
        layoutHelp.setVisibility(View.GONE);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void setTitleText(String key) {
        tvTitleSimple.setText(key);
    }


    /**
     * Tab indexes 0 to 3 must match the fragment order in initViewPager and the color checks in
     * updateTabColors.
     */
    private void initTabClickListeners() {
        labelUnreceived.setOnClickListener(new TabClickListener(0));
        labelDealing.setOnClickListener(new TabClickListener(1));
        labelComplete.setOnClickListener(new TabClickListener(2));
        labelAll.setOnClickListener(new TabClickListener(3));
    }

    public class TabClickListener implements View.OnClickListener {

        /**
         * Fixed per tab label at construction; it is both the logged event value and the pager
         * item to show.
         */
        private int pageIndex = 0;

        private TabClickListener(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        @Override
        public void onClick(View view) {
            // Logs the click under this activity's TAG, then moves the pager; the tab colors are
            // updated through the page change listener, not here.
            EventTracker.getInstance().clickEvent(TAG, "tab", String.valueOf(pageIndex));
            vpContent.setCurrentItem(pageIndex);
        }
    }

    private void initViewPager() {
        // The list is reused if it exists and cleared before refilling, so calling this again
        // cannot leave more than four pages.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.clear();
        fragments.add(new OrderUnreceivedGiftFragment());
        fragments.add(OrderFragment.getInstance(2, 1));
        fragments.add(OrderFragment.getInstance(1, 1));
        fragments.add(OrderFragment.getInstance(0, 1));

        vpContent.setAdapter(new GiftOrderPagerAdapter(getSupportFragmentManager()));
        // Out-of-range indexes fall back to the first page: an extra of 7 fails the check against
        // size 4, so page 0 is shown. This runs before the listener is added, so the first
        // selection is applied directly.
        setCurrentFragment(currentPage >= 0 && currentPage < fragments.size() ? currentPage : 0);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentPage and the tab colors in step with swipes as well as tab clicks.
                setCurrentFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Serves pages straight from the activity's fragments list, so getCount follows that list's
     * size.
     */
    public class GiftOrderPagerAdapter extends FragmentPagerAdapter {

        private GiftOrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page session started in onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the screen only when result code 1002 comes back with isLogin false or absent;
        // other results leave it open.
        if (resultCode == 1002 && !data.getBooleanExtra("isLogin", false)) {
            finish();
        }
    }

    /**
     * Single place that both moves the pager and records the page, so currentPage and the
     * highlighted tab cannot drift apart.
     */
    public void setCurrentFragment(int position) {
        vpContent.setCurrentItem(position);
        this.currentPage = position;
        updateTabColors();
    }


    /**
     * The label whose index equals currentPage gets the primary color and the others get the
     * normal text color. With currentPage 2, only tvComplete is highlighted.
     */
    private void updateTabColors() {
        tvUnreceived.setTextColor(currentPage == 0 ?
                getResources().getColor(R.color.ins_color_primary) :
                getResources().getColor(R.color.bxs_color_text_primary));

        tvDealing.setTextColor(currentPage == 1 ?
                getResources().getColor(R.color.ins_color_primary) :
                getResources().getColor(R.color.bxs_color_text_primary));

        tvComplete.setTextColor(currentPage == 2 ?
                getResources().getColor(R.color.ins_color_primary) :
                getResources().getColor(R.color.bxs_color_text_primary));

        tvAll.setTextColor(currentPage == 3 ?
                getResources().getColor(R.color.ins_color_primary) :
                getResources().getColor(R.color.bxs_color_text_primary));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
