/*
 * Shows a partner's income in two blocks, commission and push income, each as a total above a
 * two-column grid of two labelled amounts. bindData sets the totals, rebuilds the TipsState lists,
 * hands them to the adapters and hides the push block when there is no push income. hideNum later
 * toggles masking from the totals and lists kept by bindData, so it should follow a bindData call.
 * Touches on either grid are forwarded to this layout, so taps there reach the click listener that
 * opens the wrapper's jump URL.
 */
package net.evveria.wybxs.partner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevia.bxs.model.common.BXNameValue;
import com.sollevia.bxs.model.sales.BXUserWithdrawDetailInfo;
import com.sollevia.bxs.model.sales.BXUserWithdrawWrapper;
import com.sollevia.view.commonrecycler.adapter.SimpleListAdapter;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.scheme.SchemeRouter;
import net.evveria.wybxs.R;
import net.evveria.wybxs.partner.model.TipsState;

/**
 * 合伙人个人页被邀请人综合信息view
 *
 */
public class PartnerIncomeView extends RelativeLayout {


  private PriceTextView commissionNumText;

  private SimpleListAdapter<TipsState> commissionAdapter;

  private SimpleListAdapter<TipsState> extendAdapter;

  private TextView extendNumText;

  private ConstraintLayout extendContainer;

  /**
   * Last commission total from bindData, kept so hideNum can restore it when unmasking; "0.00"
   * when the wrapper had no commission income.
   */
  private String commissionTotal;

  /**
   * Set only when push income exists, so it can be null or hold an older total; hideNum reads it
   * only while the push block is visible.
   */
  private String extendTotal;

  private List<TipsState> commissionItems = new ArrayList<>();

  private List<TipsState> extendItems = new ArrayList<>();

  public PartnerIncomeView(Context context) {
    this(context, null);
  }

  public PartnerIncomeView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public PartnerIncomeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews(context);
  }


  private void initViews(Context context) {
    View view = LayoutInflater.from(context).inflate(R.layout.partner_view_personal_income, this);
    commissionNumText = view.findViewById(R.id.tv_partner_income_commission_num);

    RecyclerView commissionView = view.findViewById(R.id.rv_partner_income_commission);

    extendNumText = view.findViewById(R.id.tv_partner_income_extend_num);

    RecyclerView extendView = view.findViewById(R.id.rv_partner_income_extend);

    extendContainer = view.findViewById(R.id.cl_partner_income_extend);

    // Two columns put the settling and withdrawable amounts side by side; nested scrolling is off
    // so the grid does not scroll by itself inside an outer scroller.
    commissionView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    commissionAdapter = new SimpleListAdapter<>(getContext(), R.layout.partner_item_income_num);
    commissionView.setAdapter(commissionAdapter);
    commissionView.setNestedScrollingEnabled(false);
    // Passes the grid's touches to this layout's own onTouchEvent and returns its result, so once
    // bindData has set a click listener the tap ends in that listener rather than inside the grid.
    commissionView.setOnTouchListener(this::onCommissionTouch);


    extendView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    extendAdapter = new SimpleListAdapter<>(getContext(), R.layout.partner_item_income_num);
    extendView.setAdapter(extendAdapter);
    extendView.setNestedScrollingEnabled(false);
    extendView.setOnTouchListener(this::onExtendTouch);


  }


  private void openDetail(BXUserWithdrawWrapper userWithdrawWrapper, View v) {
    SchemeRouter.bxsSchemeJump(getContext(), userWithdrawWrapper.getJumpUrl());
  }

  private boolean onExtendTouch(View view, MotionEvent event) {
    return onTouchEvent(event);
  }

  private boolean onCommissionTouch(View view, MotionEvent event) {
    return onTouchEvent(event);
  }

  /**
   * 绑定页面数据
   *
   * @param hideFlag              是否隐藏金额
   */
  public void bindData(BXUserWithdrawWrapper bxUserWithdrawWrapper, boolean hideFlag) {


    BXUserWithdrawDetailInfo commissionIncome = bxUserWithdrawWrapper.getCommissionIncome();
    // A missing commission block shows "0.00" for the total and both grid amounts; the amounts are
    // strings and are shown as given.
    commissionTotal = commissionIncome == null ? "0.00" : bxUserWithdrawWrapper.getCommissionIncome().getTotalAmount();
    commissionNumText.setText(hideFlag ? "****" : commissionTotal);
    // Clearing first keeps the list at exactly two entries across repeated binds.
    commissionItems.clear();
    TipsState tipsState1 = new TipsState();
    tipsState1.setHideFlag(hideFlag);
    BXNameValue bxNameValue1 = new BXNameValue();
    bxNameValue1.setName("结算中");
    bxNameValue1.setValue(bxUserWithdrawWrapper.getCommissionIncome() == null ? "0.00" : bxUserWithdrawWrapper.getCommissionIncome().getSettlementAmount());
    tipsState1.setBxNameValue(bxNameValue1);
    commissionItems.add(tipsState1);
    TipsState tipsState2 = new TipsState();
    tipsState2.setHideFlag(hideFlag);
    BXNameValue bxNameValue2 = new BXNameValue();
    bxNameValue2.setName("可提现收入");
    bxNameValue2.setValue(bxUserWithdrawWrapper.getCommissionIncome() == null ? "0.00" : bxUserWithdrawWrapper.getCommissionIncome().getWithdrawAmount());
    tipsState2.setBxNameValue(bxNameValue2);
    commissionItems.add(tipsState2);
    commissionAdapter.addAllAndNotifyChanged(commissionItems, true);


    BXUserWithdrawDetailInfo pushIncome = bxUserWithdrawWrapper.getPushIncome();
    // Without push income the whole push block is hidden and its list, adapter and total are left
    // as they were.
    if (pushIncome == null) {
      extendContainer.setVisibility(GONE);
    } else {
      extendContainer.setVisibility(VISIBLE);
      extendTotal = pushIncome.getTotalAmount();

      extendNumText.setText(hideFlag ? "****" : extendTotal);
      extendItems.clear();
      TipsState tipsState3 = new TipsState();
      tipsState3.setHideFlag(hideFlag);
      BXNameValue bxNameValue3 = new BXNameValue();
      bxNameValue3.setName("结算中");
      bxNameValue3.setValue(pushIncome.getSettlementAmount());
      tipsState3.setBxNameValue(bxNameValue3);
      extendItems.add(tipsState3);
      TipsState tipsState4 = new TipsState();
      tipsState4.setHideFlag(hideFlag);
      BXNameValue bxNameValue4 = new BXNameValue();
      bxNameValue4.setName("可提现收入");
      bxNameValue4.setValue(pushIncome.getWithdrawAmount());
      tipsState4.setBxNameValue(bxNameValue4);
      extendItems.add(tipsState4);
      extendAdapter.addAllAndNotifyChanged(extendItems, true);
    }
    // The listener captures this wrapper, so each bind replaces it and a click opens the latest
    // data.
    setOnClickListener(v -> openDetail(bxUserWithdrawWrapper, v));
  }


  /**
   * 显示/隐藏数字
   */
  public void hideNum(boolean hideFlag) {
    // Masks or unmasks without new data: totals are re-rendered from the saved strings, each
    // TipsState gets the new flag, and notifyDataSetChanged makes the cells read it again.
    // Example: after bindData(w, false), hideNum(true) shows "****" for the total and both cells.
    commissionNumText.setText(hideFlag ? "****" : commissionTotal);
    for (TipsState item : commissionItems) {
      item.setHideFlag(hideFlag);
    }
    commissionAdapter.notifyDataSetChanged();

    // Checked because the push fields may be unset or stale when the last bind had no push income.
    if (extendContainer.getVisibility() == VISIBLE) {
      extendNumText.setText(hideFlag ? "****" : extendTotal);
      for (TipsState item : extendItems) {
        item.setHideFlag(hideFlag);
      }
      extendAdapter.notifyDataSetChanged();
    }

  }


}
