/*
 * Renders one reminder row for an individual policy that has not been renewed, on top of the
 * shared layout that PolicyExpireBaseItem fills in. onAttachData casts the bound object to
 * BXPolicyExpireRemind and passes it to bindRemind. bindRemind lets the base bind first and then
 * overrides it: it hides every button, fills the black and red text lists and restyles btn. It
 * then picks which buttons to reveal from the policy type, the renewal mode and which URLs or
 * messages are present. The three click handlers each post a message that differs only by its code
 * through obtainBuilder.
 */
package net.evveria.wybxs.invoice.view;

import net.evveria.wybxs.invoice.R;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.constant.PolicyTypeConstants;
import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.wyui.widget.roundwidget.RoundButtonDrawable;

import net.evveria.wybxs.invoice.model.InvoiceConstants;

import java.util.List;

/**
 * 未续保个险保单样式
 */
public class PolicyExpireWaitIndividualItem extends PolicyExpireBaseItem {

    public PolicyExpireWaitIndividualItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void bindRemind(BXPolicyExpireRemind remind) {
        // The base binding runs first, so every text and visibility set below overrides what it
        // chose.
        super.bindRemind(remind);

        // All three buttons start hidden so that a view rebound with a different remind does not
        // keep buttons from the previous one; each branch below reveals only what applies.
        btn.setVisibility(GONE);
        btn2.setVisibility(GONE);
        btn3.setVisibility(GONE);
        showBlackInfo(remind.getBlackColorTextList(),
                ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null));
        showRedInfo(remind.getRedColorTextList(),
                ResourcesCompat.getColor(getResources(), R.color.bxs_color_accent_dark, null));
        // This cast requires btn's background to be a RoundButtonDrawable; any other drawable
        // throws ClassCastException.
        RoundButtonDrawable bgDrawable = (RoundButtonDrawable) btn.getBackground();
        // Background and stroke take colour state lists, so the tint follows the button's pressed
        // or selected state; the 0.5dp stroke width is converted to pixels for the screen density.
        bgDrawable.setBgData(this.getResources().getColorStateList(R.color.bxs_btn_bg_ghost_primary_selector));
        bgDrawable.setStrokeData(SizeUtils.dp2px(0.5f), this.getResources().getColorStateList(R.color.bxs_btn_color_ghost_primary_selector));
        btn.setTextColor(getResources().getColor(R.color.bxs_color_primary));
        tvOrderAmount.setVisibility(GONE);
        // A policy type that is neither SHORT_TERM nor LONG_TERM matches no branch, so all three
        // buttons stay hidden.
        if (PolicyTypeConstants.SHORT_TERM.equals(remind.getPolicyType())) {
            if (InvoiceConstants.MODE_MULTIPLE.equals(remind.getTrueRenewal())) {
                // With MODE_MULTIPLE and no renewal URL, the bank and WeChat buttons are decided
                // separately: both, one or neither may show, depending on which withhold URLs are
                // non-empty.
                if (TextUtils.isEmpty(remind.getRenewalUrl())) {
                    //银行卡续保
                    if (!TextUtils.isEmpty(remind.getBankCardWithholdUrl())) {
                        btn.setText(getResources().getString(R.string.renewal_with_bank));
                        btn.setOnClickListener(this::onBankWithholdClick);
                        btn.setVisibility(VISIBLE);
                    }
                    //微信续保
                    if (!TextUtils.isEmpty(remind.getWechatWithholdUrl())) {
                        btn2.setText(getResources().getString(R.string.renewal_with_wx));
                        btn2.setOnClickListener(this::onWechatWithholdClick);
                        btn2.setVisibility(VISIBLE);
                    }
                } else {
                    // A non-empty renewal URL replaces the two withhold buttons with a single
                    // continuity button on btn.
                    btn.setText(getResources().getString(R.string.renewal_btn_continuity));
                    btn.setVisibility(VISIBLE);
                }
                // btn3 depends only on the renewal message, so it can appear beside either the
                // withhold buttons or the continuity button.
                if (!TextUtils.isEmpty(remind.getRemindRenewalMessage())) {
                    btn3.setVisibility(VISIBLE);
                    btn3.setText(getResources().getString(R.string.renewal_btn_renewal));
                    btn3.setOnClickListener(this::onRenewClick);
                }
            } else {
                btn.setText(getResources().getString(R.string.renewal_btn_recommend));
                btn.setVisibility(VISIBLE);
            }
        } else if (PolicyTypeConstants.LONG_TERM.equals(remind.getPolicyType())) {
            // Reinstate takes precedence over renewal. For example, reinstate "A" with renewal "B"
            // gives the reinstate label and never reads "B"; an empty reinstate with renewal "B"
            // gives the renewal label; both empty hides btn.
            String remain = remind.getRemindReinstateMessage();
            if (!TextUtils.isEmpty(remain)) {
                btn.setText(getResources().getString(R.string.renewal_btn_reinstate));
            }
            if (TextUtils.isEmpty(remain)) {
                remain = remind.getRemindRenewalMessage();
                if (!TextUtils.isEmpty(remain)) {
                    btn.setText(getResources().getString(R.string.renewal_btn_renewal));
                }
            }
            if (TextUtils.isEmpty(remain)) {
                btn.setVisibility(GONE);
            } else {
                btn.setVisibility(VISIBLE);
            }
        }
        // The bonus line needs both showPrivacy and a non-empty bonus message. showPrivacy true
        // with an empty message still ends GONE, and showPrivacy false with a message sets the
        // text but keeps it hidden.
        bonus.setVisibility(showPrivacy ? VISIBLE : GONE);
        if (!TextUtils.isEmpty(remind.getPushBonusMessage())) {
            bonus.setText(remind.getPushBonusMessage());
        } else {
            bonus.setVisibility(GONE);
        }
    }

    @Override
    protected void onAttachData(Object o) {
        bindRemind((BXPolicyExpireRemind) o);
    }

    private void onBankWithholdClick(View view) {
        // Each handler sends only its code (8194 bank, 8193 renew, 8195 WeChat); no arg or object
        // is set here, so the receiver can tell the buttons apart only by code.
        obtainBuilder(8194).sendToTarget();
    }

    private void onRenewClick(View view) {
        obtainBuilder(8193).sendToTarget();
    }

    private void onWechatWithholdClick(View view) {
        obtainBuilder(8195).sendToTarget();
    }

    /**
     * Rebuilds llBlackInfo from scratch on each call. Old lines are removed first, and a null or
     * empty list hides the container. Otherwise each non-empty string becomes a 13sp TextView with
     * a small top margin. Empty strings are skipped, so a list like ["", ""] leaves the container
     * visible with no lines.
     */
    private void showBlackInfo(List<String> blackInfos, int color) {
        llBlackInfo.removeAllViews();
        if (blackInfos == null || blackInfos.isEmpty()) {
            llBlackInfo.setVisibility(GONE);
            return;
        }
        llBlackInfo.setVisibility(VISIBLE);
        for (int i = 0; i < blackInfos.size(); i++) {
            String info = blackInfos.get(i);
            if (!TextUtils.isEmpty(info)) {
                TextView textView = new TextView(getContext());
                textView.setTextColor(color);
                textView.setTextSize(13);
                textView.setText(info);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.bxs_spacing_text_to_text_small), 0, 0);
                textView.setLayoutParams(layoutParams);
                llBlackInfo.addView(textView);
            }
        }
    }

    /**
     * Same rules as showBlackInfo, applied to llRedInfo with the red colour.
     */
    private void showRedInfo(List<String> redInfos, int color) {
        // Clearing before the null check also removes red lines left by the previous remind when
        // the new one has none.
        llRedInfo.removeAllViews();
        if (redInfos == null || redInfos.isEmpty()) {
            llRedInfo.setVisibility(GONE);
            return;
        }
        llRedInfo.setVisibility(VISIBLE);
        for (int i = 0; i < redInfos.size(); i++) {
            String info = redInfos.get(i);
            if (!TextUtils.isEmpty(info)) {
                TextView textView = new TextView(getContext());
                textView.setTextColor(color);
                textView.setTextSize(13);
                textView.setText(info);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.bxs_spacing_text_to_text_small), 0, 0);
                textView.setLayoutParams(layoutParams);
                llRedInfo.addView(textView);
            }
        }
    }
}
