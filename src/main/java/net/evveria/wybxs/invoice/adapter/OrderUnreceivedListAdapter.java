/*
 * List adapter for shared insurance offers. Each row shows the product image, name, company logo,
 * share and end times, remaining and used counts, and a re-share button. Data lives in one owned
 * list that addData appends to and setData replaces, and both send a change notification. getView
 * reuses recycled rows through a tagged view holder and resets every row field from the current
 * item.
 */
package net.evveria.wybxs.invoice.adapter;

import net.evveria.wybxs.invoice.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.sales.BXInsureShareInfo;
import com.sollevia.view.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.evveria.base.utils.guide.ToastHelper;
import net.evveria.base.utils.imageloader.ImageLoader2;

public class OrderUnreceivedListAdapter extends BaseAdapter  {

    private List<BXInsureShareInfo> items;
    private Context context;
    private LayoutInflater inflater;

    public OrderUnreceivedListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
    }

    /**
     * Shows a retry toast and stops when any of the URL, description, image or title is missing.
     */
    private static void shareInsureInfo(BXInsureShareInfo shareInfo, View v) {
        if (shareInfo.getShareUrl() == null ||
                shareInfo.getShareDesc() == null ||
                shareInfo.getShareImg() == null ||
                shareInfo.getShareTitle() == null) {
            ToastHelper.showShortToast(R.string.share_info_unavailable_retry);
            return;
        }
        BXShareInfo bxShareInfo = new BXShareInfo();
        bxShareInfo.setShareUrl(shareInfo.getShareUrl());
        bxShareInfo.setImgUrl(shareInfo.getShareImg());
        bxShareInfo.setContent(shareInfo.getShareDesc());
        bxShareInfo.setTitle(shareInfo.getShareTitle());
        bxShareInfo.setProductInfo(shareInfo.getDescStrList());
    }

    /**
     * A null list appends nothing but still notifies.
     */
    public void addData(@Nullable List<BXInsureShareInfo> newData) {
        if (newData != null) {
            items.addAll(newData);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BXInsureShareInfo bxInsureShareInfo = (BXInsureShareInfo) getItem(position);
        ViewHolder viewHolder = null;
        // A new row is inflated and its holder is stored as the view tag; a recycled row reuses
        // the tagged holder, so view lookup runs once per row view.
        if( null == convertView ) {
            convertView = inflater.inflate(R.layout.item_order_unreceived, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        if (null != viewHolder) {
            // Each check sets the view in both branches because a recycled row would otherwise
            // keep the previous item's image or text; a missing product image falls back to a
            // bundled picture.
            if (null != bxInsureShareInfo.getProductImg()) {
                ImageLoader2.getInstance().display(context, bxInsureShareInfo.getProductImg(), viewHolder.ivPic);
            } else {
                viewHolder.ivPic.setImageResource(R.mipmap.pic_product_750_232);
            }
            viewHolder.tvName.setText(null != bxInsureShareInfo.getProductName() ? bxInsureShareInfo.getProductName() : "");
            // Without a logo URL the logo view is hidden rather than left showing an image from a
            // recycled row.
            if (null != bxInsureShareInfo.getCompanyLogo()) {
                viewHolder.ivLogo.setVisibility(View.VISIBLE);
                ImageLoader2.getInstance().display(context, bxInsureShareInfo.getCompanyLogo(), viewHolder.ivLogo);
            } else {
                viewHolder.ivLogo.setVisibility(View.GONE);
            }
            // End and start times are millisecond values wrapped in Date and formatted to the
            // minute; a null value gives empty text.
            viewHolder.tvBackTime.setText(null != bxInsureShareInfo.getEndDatetime() ? TimeUtils.date2String(new Date(bxInsureShareInfo.getEndDatetime()), "yyyy-MM-dd HH:mm") : "");
            viewHolder.tvShareTime.setText(null != bxInsureShareInfo.getStartDatetime() ? TimeUtils.date2String(new Date(bxInsureShareInfo.getStartDatetime()), "yyyy-MM-dd HH:mm") : "");
            // The counts are passed as format arguments to the string resources.
            viewHolder.tvLeft.setText(context.getResources().getString(R.string.gift_left_count, bxInsureShareInfo.getUnUsedCount()));
            viewHolder.tvUsed.setText(context.getResources().getString(R.string.gift_used_count, bxInsureShareInfo.getUsedCount()));
            // With no remaining count the button is disabled and unclickable, so a listener left
            // from a recycled row cannot fire. Otherwise a fresh listener captures this row's
            // item.
            if (bxInsureShareInfo.getUnUsedCount() == 0) {
                viewHolder.btnReShare.setEnabled(false);
                viewHolder.btnReShare.setClickable(false);
            } else {
                viewHolder.btnReShare.setEnabled(true);
                viewHolder.btnReShare.setClickable(true);
                viewHolder.btnReShare.setOnClickListener(v -> shareInsureInfo(bxInsureShareInfo, v));
            }
        }
        return convertView;
    }

    /**
     * A null argument just clears the list. Otherwise the elements are copied into the owned list,
     * so later additions or removals in the caller's list do not reach the adapter.
     */
    public void setData(@Nullable List<BXInsureShareInfo> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
        } else {
            this.items.clear();
        }

        notifyDataSetChanged();
    }

    /**
     * The holder fields are filled by ButterKnife.bind from these annotations, using the same ids
     * as the binding class.
     */
    static class ViewHolder {
        @BindView(R.id.iv_pic) RoundedImageView ivPic;
        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.iv_logo) ImageView ivLogo;
        @BindView(R.id.tv_back_time) TextView tvBackTime;
        @BindView(R.id.tv_share_time) TextView tvShareTime;
        @BindView(R.id.tv_left) TextView tvLeft;
        @BindView(R.id.tv_used) TextView tvUsed;
        @BindView(R.id.btn_re_share) Button btnReShare;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
