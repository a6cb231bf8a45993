/*
 * List cell for one policy order: date, status, product name, optional policy number, optional
 * return-visit and receipt times, first tag, and a two-column grid of name-value figures.
 * onAttachData passes a PartnerViewState to bindItem, which fills the fields, builds the grid and
 * sets the click handler. Clicks, including taps released on the grid, send message 101 with the
 * order and the position plus one. The state's hide flag is copied into each grid entry so the
 * figures can be masked.
 */
package net.evveria.wybxs.partner.view;

import com.blankj.utilcode.util.ConvertUtils;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.order.BXPolicyOrderInfo;
import com.sollevia.view.commonrecycler.adapter.SimpleListAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.ArrayList;
import java.util.List;

import net.evveria.wybxs.R;
import net.evveria.wybxs.partner.model.PartnerViewState;
import net.evveria.wybxs.partner.model.TipsState;

/**
 * 合伙人个人页被邀请人出单明细订单view
 *
 */
public class PartnerOrderDetailItem extends ListItem {


  @BindView(R.id.tv_item_order_detail_date)
  TextView tvDate;

  @BindView(R.id.tv_item_order_detail_state)
  TextView tvState;

  @BindView(R.id.tv_item_order_detail_title)
  TextView tvTitle;

  @BindView(R.id.tv_item_order_detail_num)
  TextView tvNum;


  @BindView(R.id.rv_item_order_detail)
  RecyclerView rvOrderDetail;

  @BindView(R.id.tv_item_order_detail_callback_time)
  TextView tvCallBackTime;

  @BindView(R.id.tv_item_order_detail_receipt_time)
  TextView tvReceiptTime;

  @BindView(R.id.tv_item_order_tag)
  TextView tvTag;

  public PartnerOrderDetailItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  private void onDetailClick(BXPolicyOrderInfo bxPolicyOrderInfo, View v) {
    obtainBuilder(101, bxPolicyOrderInfo).arg1(getPosition() + 1).sendToTarget();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }


  private void bindDetailList(BXPolicyOrderInfo bxPolicyOrderInfo, boolean hideFlag) {
    // Each bind installs a fresh layout manager and adapter, so a recycled cell never shows the
    // previous order's figures, even when the new list is empty.
    rvOrderDetail.setLayoutManager(new GridLayoutManager(getContext(), 2));
    SimpleListAdapter<TipsState> adapter = new SimpleListAdapter<>(getContext(), R.layout.partner_item_detail_num);
    rvOrderDetail.setAdapter(adapter);
    rvOrderDetail.setNestedScrollingEnabled(false);
    rvOrderDetail.setOnTouchListener(this::onListTouch);

    // Item decorations stay on the RecyclerView across setAdapter, so this guard adds the 9dp top
    // gap only once; without it each rebind would stack another 9dp per cell.
    if (rvOrderDetail.getItemDecorationCount() == 0) {
      rvOrderDetail.addItemDecoration(new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
          super.getItemOffsets(outRect, view, parent, state);
          outRect.set(0, ConvertUtils.dp2px(9f), 0, 0);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
          super.onDraw(c, parent, state);
        }
      });

    }


    // A null or empty list leaves the new adapter empty.
    if (bxPolicyOrderInfo.getNameValueList() != null && bxPolicyOrderInfo.getNameValueList().size() > 0) {

      List<TipsState> items = new ArrayList<>();
      for (int i = 0; i < bxPolicyOrderInfo.getNameValueList().size(); i++) {
        TipsState tipsState = new TipsState();
        tipsState.setHideFlag(hideFlag);
        tipsState.setBxNameValue(bxPolicyOrderInfo.getNameValueList().get(i));
        items.add(tipsState);
      }
      adapter.addAllAndNotifyChanged(items, true);
    }
  }


  // 列表区域抬起时转为整项点击
  private boolean onListTouch(View view, MotionEvent event) {
    // Only the release becomes a click on the whole item; returning false lets the grid still
    // handle the touch.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      performClick();
    }
    return false;
  }


  protected void bindItem(PartnerViewState partnerViewState) {
    if (partnerViewState == null || partnerViewState.getBxPolicyOrderInfo() == null) {
      return;
    }
    // The background changes only when the state asks: the first cell gets its own drawable, the
    // others plain white; otherwise the current background stays.
    if (partnerViewState.isAddBackgroundFlag()) {
      if (getIsFirst()) {
        setBackgroundResource(R.drawable.bg_performance_detail_first_item);
      } else {
        setBackgroundColor(Color.parseColor("#ffffff"));
      }
    }
    BXPolicyOrderInfo bxPolicyOrderInfo = partnerViewState.getBxPolicyOrderInfo();
    tvDate.setText(bxPolicyOrderInfo.getInsureDateStr());
    tvState.setText(bxPolicyOrderInfo.getStatusStr());
    tvTitle.setText(bxPolicyOrderInfo.getProductName());
    // The policy number line appears only when there is a number, which is filled into the
    // partner_order_num format string.
    if (TextUtils.isEmpty(bxPolicyOrderInfo.getPolicySn())) {
      tvNum.setVisibility(GONE);
    } else {
      tvNum.setVisibility(VISIBLE);
      tvNum.setText(String.format(getContext().getString(R.string.partner_order_num),
              TextUtils.isEmpty(bxPolicyOrderInfo.getPolicySn()) ? "" : bxPolicyOrderInfo.getPolicySn()));
    }

    // The null check comes first because comparing a null Integer with 1 would throw on unboxing.
    // Only status 1 can show the two times, each hidden when its string is empty; any other or
    // missing status hides both.
    if (bxPolicyOrderInfo.getStatus() != null && bxPolicyOrderInfo.getStatus() == 1) {
      tvCallBackTime.setVisibility(TextUtils.isEmpty(bxPolicyOrderInfo.getReturnVisitTimeStr())?GONE:VISIBLE);
      tvReceiptTime.setVisibility(TextUtils.isEmpty(bxPolicyOrderInfo.getReceiptTimeStr())?GONE:VISIBLE);

      tvCallBackTime.setText(String.format(getContext().getString(R.string.partner_order_callback_time),
              TextUtils.isEmpty(bxPolicyOrderInfo.getReturnVisitTimeStr()) ? "- -" : bxPolicyOrderInfo.getReturnVisitTimeStr()));

      tvReceiptTime.setText(String.format(getContext().getString(R.string.partner_order_receipt_time),
              TextUtils.isEmpty(bxPolicyOrderInfo.getReceiptTimeStr()) ? "- -" : bxPolicyOrderInfo.getReceiptTimeStr()));

    } else {
      tvCallBackTime.setVisibility(GONE);
      tvReceiptTime.setVisibility(GONE);
    }


    // Only the first tag is shown.
    if (bxPolicyOrderInfo.getTagList() != null && bxPolicyOrderInfo.getTagList().size() > 0) {
      tvTag.setVisibility(VISIBLE);
      tvTag.setText(bxPolicyOrderInfo.getTagList().get(0));
    } else {
      tvTag.setVisibility(GONE);
    }

    bindDetailList(bxPolicyOrderInfo, partnerViewState.isHideFlag());

    // The listener captures this order, so after each rebind a click reports the current data.
    setOnClickListener(v -> onDetailClick(bxPolicyOrderInfo, v));
  }

  @Override
  protected void onAttachData(Object data) {
    bindItem((PartnerViewState) data);
  }

}
