/*
 * Shows the claim home screen: initData requests the home page info, and renderHomePage wires the
 * bulletin, statement, step, tutorial and common-problem sections from it. Tag selections fetch
 * problem lists, which ClaimQuestionView displays. initView must run first because it creates
 * claimView, which both renderHomePage and onHandleMessage use. A two-tab indicator toggles which
 * of the two step views is visible. If the home request fails verification, the login page is
 * opened, and its result either reloads the data or closes the screen.
 */
package com.sollevia.order.compensate.claim.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.bulletinboard.BXBulletinBoard;
import com.sollevia.bxs.model.claim.BXClaimHomePageInfo;
import com.sollevia.bxs.model.claim.BXClaimTutorials;
import com.sollevia.bxs.model.claim.BXCommonProblemInfo;
import com.sollevia.bxs.service.claim.ClaimRxService;
import com.sollevia.order.R;
import com.sollevia.order.compensate.claim.view.ClaimQuestionView;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.ColorUtils;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.PagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.PagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.sollevia.view.tipsview.WYTipsView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import net.evveria.base.app.BaseTitleActivity;
import net.evveria.base.arouter.LoginRoutes;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.tracker.EventTracker;
import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.ui.TipsViewHelper;
import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.base.utils.imageloader.WYImageOptions;

public class ClaimMainActivity extends BaseTitleActivity {
    @BindView(R.id.wy_tips_view)
    WYTipsView wyTipsView;
    @BindView(R.id.rl_claim_main_apply)
    RelativeLayout rlClaimMainApply;
    @BindView(R.id.rl_claim_main_mine)
    RelativeLayout rlClaimMainMine;
    @BindView(R.id.ll_order_claim_main_statement)
    View tvOrderClaimMainStatement;
    @BindView(R.id.ll_claim_main_question)
    LinearLayout llClaimMainQuestion;
    @BindView(R.id.indicator)
    WYIndicator wyIndicator;
    @BindView(R.id.cl_three)
    View claimStepThree;
    @BindView(R.id.cl_four)
    View claimStepFour;
    @BindView(R.id.cl_claim_main_lesson)
    ConstraintLayout clClaimMainLesson;
    @BindView(R.id.cl_claim_main_lesson_item)
    ConstraintLayout clClaimMainLessonItem;
    @BindView(R.id.ll_claim_main_lesson_more)
    View llClaimMainLessonMore;
    @BindView(R.id.tv_claim_main_lesson_title)
    TextView tvClaimMainLessonTitle;
    @BindView(R.id.iv_claim_main_lesson_img)
    ImageView ivClaimMainLessonImg;

    @BindView(R.id.ll_problem_root)
    View problemRoot;
    /**
     * Holds the problem tags and list; it is created in initView and fed both by renderHomePage
     * and by handler messages.
     */
    private ClaimQuestionView claimView;
    /**
     * Tag of the most recent problem request; responses for any other tag are discarded against
     * it.
     */
    private String latestProblemTag;

    @Override
    protected int getLayoutResId() {
        return R.layout.order_activity_claim_main;
    }

    @Override
    public void initData() {
        // Every success, including one after re-login, goes through renderHomePage, which
        // re-attaches all listeners and reloads the first problem tag.
        manageRpcCall(new ClaimRxService().getClaimHomePageInfo(), new ErrorToastSubscriber<BXClaimHomePageInfo>() {
            @Override
            public void onSucceed(BXClaimHomePageInfo data) {
                renderHomePage(data);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Request code 1001 is not checked back in onActivityResult, which looks only at
                // the result code.
                LoginRoutes.LoginRoute.postcard().navigation(ClaimMainActivity.this, 1001);
            }
        });
    }

    /**
     * Null data leaves the whole page untouched; otherwise each optional section is checked on its
     * own.
     */
    private void renderHomePage(final BXClaimHomePageInfo data) {
        if (data != null) {
            BXBulletinBoard bxBulletinBoard = data.getBulletinBoard();
            if (bxBulletinBoard != null) {
                // The tips view is shown only when a bulletin is present; the extra click only
                // records a tracking event.
                TipsViewHelper.Companion.makeTips(wyTipsView, bxBulletinBoard)
                        .addExtraClickAction(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onNoticeClick(view);
                            }
                        })
                        .show();
            }

            tvOrderClaimMainStatement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // data is captured as final, so the statement link uses the jump URL from this
                    // response, not a later one.
                    onStatementClick(data, v);
                }
            });

            // The step views get click listeners only when their info is present; tab switching in
            // initIndicator works apart from these listeners.
            if (data.getFlashCompensationInfo() != null) {
                claimStepThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onFlashCompensationClick(v);
                    }
                });
            }

            if (data.getAssistClaimInfo() != null) {
                claimStepFour.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onAssistClaimClick(v);
                    }
                });
            }

            BXClaimTutorials claimTutorials = data.getClaimTutorials();
            if (claimTutorials != null) {
                // Visibility is set both ways, so a later response without tutorials hides a
                // section that was shown before.
                clClaimMainLesson.setVisibility(View.VISIBLE);
                llClaimMainLessonMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTutorialMoreClick(claimTutorials, v);
                    }
                });
                clClaimMainLessonItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTutorialClick(claimTutorials, v);
                    }
                });
                tvClaimMainLessonTitle.setText(claimTutorials.getTitle());
                // The image is drawn with 6dp rounded corners, converted to pixels for the current
                // screen density.
                ImageLoader2.getInstance().display(this, claimTutorials.getImgUrl(), ivClaimMainLessonImg, WYImageOptions.OPTION_SKU, new RoundedCornersTransformation(SizeUtils.dp2px(6.0F), 0));
            } else {
                clClaimMainLesson.setVisibility(View.GONE);
            }

            List<String> commonProblemTagList = data.getCommonProblemTagList();
            // The tag list is bound even when it is null or empty, with index 0 preselected; in
            // that case no list request is made.
            claimView.bindTagData(commonProblemTagList, 0, tag -> onProblemTagSelected(tag));
            if (commonProblemTagList != null && !commonProblemTagList.isEmpty()) {
                // Loads the problems for the preselected first tag, like a tap on it but without
                // the tab tracking event.
                loadCommonProblems(commonProblemTagList.get(0));
            }
        }
    }

    private void onStatementClick(BXClaimHomePageInfo data, View v) {
        EventTracker.getInstance().clickEvent(pageName, "lpsm");
        SchemeRouter.bxsSchemeJump(this, data.getClaimStatementJumpUrl());
    }

    private void onTutorialClick(BXClaimTutorials claimTutorials, View v) {
        SchemeRouter.bxsSchemeJump(this, claimTutorials.getJumpUrl());
        EventTracker.getInstance().clickEvent(pageName, "gdjc");
    }

    private static void onFlashCompensationClick(View v) {

    }

    private static void onAssistClaimClick(View v) {

    }

    private void onTutorialMoreClick(BXClaimTutorials claimTutorials, View v) {
        // The more link and the tutorial item send the same tracking name but open different URLs.
        SchemeRouter.bxsSchemeJump(this, claimTutorials.getMoreJumpUrl());
        EventTracker.getInstance().clickEvent(pageName, "gdjc");
    }

    private void loadCommonProblems(final String tag) {
        // Recorded before the request starts, so any earlier response still in flight then sees a
        // different tag.
        latestProblemTag = tag;
        manageRpcCall(new ClaimRxService().getClaimCommonProblemList(tag), new ErrorToastSubscriber<List<BXCommonProblemInfo>>() {
            @Override
            public void onSucceed(List<BXCommonProblemInfo> data) {
                // Example: tapping tag A then B sets latestProblemTag to B; if A's reply arrives
                // afterwards, TextUtils.equals(A, B) is false and it is dropped, while B's reply
                // is bound. TextUtils.equals also treats two nulls as equal.
                if (TextUtils.equals(tag, latestProblemTag)) {
                    claimView.bindListData(data);
                }
            }
        });
    }

    private void onNoticeClick(View v) {
        EventTracker.getInstance().clickEvent(pageName, "gg");
    }

    /**
     * Each tag switch starts a new request. Only the response for the latest requested tag is
     * bound.
     */
    private void onProblemTagSelected(String data) {
        // The request is started before the tracking event is sent.
        loadCommonProblems(data);
        EventTracker.getInstance().clickEvent(pageName, "tab_cjwt", data);
    }

    @Override
    public void initView() {
        rlClaimMainApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onApplyClick(v);
            }
        });
        rlClaimMainMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMineClick(v);
            }
        });
        // initIndicator runs before claimView exists; it only uses the step views and the
        // indicator.
        initIndicator();
        // claimView must be assigned here before any home page response or handler message
        // arrives, because both dereference it.
        claimView = new ClaimQuestionView();
        // The activity's handler is handed to the view; onHandleMessage forwards what-4096
        // messages back to it.
        claimView.bindView(problemRoot, getHandler());
    }

    private void onMineClick(View v) {
        EventTracker.getInstance().clickEvent(pageName, "lpjl");
        startActivity(ClaimListActivity.intent(this, 1));
    }

    private void onApplyClick(View v) {
        EventTracker.getInstance().clickEvent(pageName, "sqlp");
        // Both entries open ClaimListActivity and differ only in the int argument: 0 here, 1 in
        // onMineClick.
        startActivity(ClaimListActivity.intent(this, 0));
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.order_claim_main_title);
        setLeftTitle(R.string.dd_iconfont_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        return true;
    }


    private void onBackClick(View v) {
        finish();
    }

    private void initIndicator() {
        // titles and tabViews are index-aligned, so title i reveals tabViews.get(i); a new tab
        // needs an entry in both lists.
        final List<String> titles = new ArrayList<>();
        titles.add("3步闪赔");
        titles.add("4步协助理赔");
        final List<View> tabViews = new ArrayList<>();
        tabViews.add(claimStepThree);
        tabViews.add(claimStepFour);
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);

        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public PagerTitleView getTitleView(final Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                // Starts at the selected size of 17sp; onSelected and onDeselected then switch it
                // between 17 and 15.
                final TextView titleText = new TextView(context);
                titleText.setGravity(Gravity.CENTER);
                titleText.setPadding(0, 0, 0, 0);
                titleText.setSingleLine();
                titleText.setText(titles.get(index));
                titleText.setTextSize(17);
                titleText.setEllipsize(TextUtils.TruncateAt.END);
                // Tapping the title is what switches tabs: selectPage updates the navigator and
                // the visibility of the step views.
                titleText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectPage(commonNavigator, index, tabViews, v);
                    }
                });
                commonPagerTitleView.setContentView(titleText);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.PagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextSize(17);
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        titleText.setTextColor(Color.parseColor("#FF5521"));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextSize(15);
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        titleText.setTextColor(Color.parseColor("#333333"));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        int from = Color.parseColor("#333333");
                        int to = Color.parseColor("#FF5521");
                        // The colour is recomputed from enterPercent on every call; onLeave passes
                        // the same two colours in reverse order, so entering and leaving move in
                        // opposite directions.
                        int eval = ColorUtils.eval(enterPercent, from, to);
                        titleText.setTextColor(eval);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        int from = Color.parseColor("#FF5521");
                        int to = Color.parseColor("#333333");
                        int eval = ColorUtils.eval(leavePercent, from, to);
                        titleText.setTextColor(eval);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public PagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(Color.parseColor("#FF5521"));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            private void selectPage(CommonNavigator commonNavigator, int index, List<View> tabViews, View v) {
                // The navigator is told the page changed and asked to refresh before the content
                // views are swapped.
                commonNavigator.onPageSelected(index);
                commonNavigator.notifyDataSetChanged();
                for (int i = 0; i < tabViews.size(); i++) {
                    View view = tabViews.get(i);
                    // Exactly one step view stays visible: the one whose index matches the tapped
                    // title.
                    if (i == index) {
                        view.setVisibility(View.VISIBLE);
                    } else {
                        view.setVisibility(View.GONE);
                    }
                }
                // Any index other than 0 reports the second tab's event name.
                EventTracker.getInstance().clickEvent(pageName, (index == 0 ? "tab_sp" : "tab_xzlp"));
            }
        });
        wyIndicator.setNavigator(commonNavigator);
    }

    @Override
    protected boolean onHandleMessage(Message msg) {
        // messages with what 4096 carry data for the common problem view
        if (msg.what == 4096) {
            claimView.handleMessage(msg.obj);
        }
        // Returns true for every message; messages with any other what value are simply ignored.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result code 1002 is returned by the login page
        if (resultCode == 1002 && data != null) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                // A successful login reruns initData, which fetches and renders the whole page
                // again.
                initData();
            } else {
                // A missing isLogin extra defaults to false, so it also closes the screen.
                finish();
            }
        }
    }
}
