/*
 * List cell that renders one BXCommonMsg as message text, date and icon, with extra top spacing
 * for the first cell. Its three views are bound after inflation, and onAttachData passes each
 * item's data to bindMessage.
 */
package net.evveria.wybxs.partner.view;

import com.blankj.utilcode.util.ConvertUtils;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.msg.BXCommonMsg;
import com.sollevia.view.listitem.ListItem;

import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.wybxs.R;

public class PartnerMessageItem extends ListItem {

    @BindView(R.id.tv_partner_message_date)
    TextView tvDate;

    @BindView(R.id.tv_partner_message)
    TextView tvMsg;

    @BindView(R.id.iv_partner_message_icon)
    ImageView ivIcon;

    public PartnerMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills the @BindView fields; before this they are null, so no binding can happen earlier.
        ButterKnife.bind(this);
    }

    protected void bindMessage(BXCommonMsg msg) {
        if (msg == null) {
            return;
        }
        // The cast requires this view to sit inside a RecyclerView. Both branches set margins
        // because a reused cell keeps its old ones: the first cell gets 12dp on top, every other
        // cell 0.
        RecyclerView.LayoutParams rvLayoutParams = (RecyclerView.LayoutParams) getLayoutParams();
        boolean isFirst = getIsFirst();
        if (isFirst) {
            rvLayoutParams.setMargins(0, ConvertUtils.dp2px(12f), 0, 0);
        } else {
            rvLayoutParams.setMargins(0, 0, 0, 0);
        }

        tvMsg.setText(msg.getContentMsg());
        tvDate.setText(msg.getMsgDateTime());

        ImageLoader2.getInstance().display((getContext()), msg.getIconUrl(), ivIcon);
    }

    @Override
    protected void onAttachData(Object data) {
        // The data must be a BXCommonMsg or the cast throws; null is ignored by bindMessage.
        bindMessage((BXCommonMsg) data);
    }
}
