/*
 * Standalone layout that shows one message with date, text and icon; the constructor inflates the
 * layout and looks up the views once, and bindData copies a BXCommonMsg into them.
 */
package net.evveria.wybxs.partner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollevia.bxs.model.msg.BXCommonMsg;

import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.wybxs.R;

/**
 * 合伙人个人页被邀请人推送消息view
 *
 */
public class PartnerMessageView extends RelativeLayout {


  private TextView dateView;

  private TextView contentView;

  private ImageView iconView;

  public PartnerMessageView(Context context) {
    this(context, null);
  }

  public PartnerMessageView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public PartnerMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews(context);
  }


  private void initViews(Context context) {
    // Inflating with this as root attaches the layout as children of this RelativeLayout, so the
    // ids below are found under it.
    View view = LayoutInflater.from(context).inflate(R.layout.partner_view_message, this);

    dateView = view.findViewById(R.id.tv_partner_message_date);
    contentView = view.findViewById(R.id.tv_partner_message);
    iconView = view.findViewById(R.id.iv_partner_message_icon);
  }


  /**
   * 更新页面数据
   */
  public void bindData(BXCommonMsg commonMsg) {
    // A null message leaves the previous content shown.
    if (commonMsg != null) {
      dateView.setText(commonMsg.getMsgDateTime());
      contentView.setText(commonMsg.getContentMsg());
      // The icon is loaded through the shared image loader without extra options.
      ImageLoader2.getInstance().display(getContext(), commonMsg.getIconUrl(), iconView);
    }
  }


}
