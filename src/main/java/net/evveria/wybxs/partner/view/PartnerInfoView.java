/*
 * Shows a partner's basic profile: avatar, name, optional rank tag, branch and department,
 * optional work number and an optional group text row. bindData fills these from a BXSalesUser and
 * makes the info area open the user's detail URL, while setNameAndHeaderAlpha fades the name and
 * avatar together.
 */
package net.evveria.wybxs.partner.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sollevia.bxs.model.common.user.BXSalesUser;

import net.evveria.base.scheme.SchemeRouter;
import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.base.utils.imageloader.WYImageOptions;
import net.evveria.wybxs.R;

/**
 * 合伙人个人页被邀请人基本信息view
 *
 */
public class PartnerInfoView extends RelativeLayout {

  private TextView nameView;

  private TextView tagView;

  private TextView addressView;

  private TextView workNumView;

  private TextView qrcodeView;

  private LinearLayout qrcodeContainer;

  private ImageView avatarView;

  private ConstraintLayout infoContainer;

  public PartnerInfoView(Context context) {
    this(context, null);
  }

  public PartnerInfoView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public PartnerInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews(context);
  }


  private void initViews(Context context) {


    View view = LayoutInflater.from(context).inflate(R.layout.partner_view_personal_info, this);

    avatarView = view.findViewById(R.id.iv_partner_header);
    nameView = view.findViewById(R.id.tv_partner_name);
    tagView = view.findViewById(R.id.tv_partner_tag);
    addressView = view.findViewById(R.id.tv_partner_address);
    workNumView = view.findViewById(R.id.tv_partner_work_num);
    qrcodeContainer = view.findViewById(R.id.ll_partner_qrcode);
    infoContainer = view.findViewById(R.id.cl_partner_info_container);
    qrcodeView = view.findViewById(R.id.tv_partner_qrcode);
  }


  private void openUserDetail(BXSalesUser bxSalesUser, View v) {
    SchemeRouter.bxsSchemeJump(getContext(), bxSalesUser.getUserDetailJumpUrl());
  }

  /**
   * 绑定页面数据
   *
   * @param displayType 来源
   */
  public void bindData(int displayType, BXSalesUser bxSalesUser) {
    // A null user leaves every field as it was and adds no click listener.
    if (bxSalesUser != null) {

      nameView.setText(bxSalesUser.getName());
      // An empty or null rank name hides the tag so no blank badge is left.
      if (TextUtils.isEmpty(bxSalesUser.getRankName())) {
        tagView.setVisibility(GONE);
      } else {
        tagView.setText(bxSalesUser.getRankName());
        tagView.setVisibility(VISIBLE);
      }
      addressView.setText(bxSalesUser.getBranchCompanyNameDepartmentName());
      // The avatar is loaded with the circular head option.
      ImageLoader2.getInstance().display(getContext(), bxSalesUser.getLogoImgUrl(), avatarView, WYImageOptions.OPTION_HEAD_CIRCLE);

      // Display type 1 hides the work number; any other value shows it.
      if (displayType == 1) {
        workNumView.setVisibility(GONE);
      } else {
        workNumView.setVisibility(VISIBLE);
        workNumView.setText(bxSalesUser.getWorkNum());
      }


      // The group row is shown only when it has text.
      if (TextUtils.isEmpty(bxSalesUser.getSocialGroupCommunicateText())) {
        qrcodeContainer.setVisibility(GONE);
      } else {
        qrcodeContainer.setVisibility(VISIBLE);
        qrcodeView.setText(bxSalesUser.getSocialGroupCommunicateText());
      }
      // The listener captures this user, so rebinding replaces the target.
      infoContainer.setOnClickListener(v -> openUserDetail(bxSalesUser, v));
    }
  }

  /**
   * 按透明度修改姓名文字颜色和头像透明度
   */
  public void setNameAndHeaderAlpha(int alpha) {

    // Alpha runs from 0 to 255 and drives both the name color's alpha over the fixed gray (51, 51,
    // 51) and the avatar's image alpha: 0 makes both invisible, 255 fully opaque, 128 about half.
    nameView.setTextColor(Color.argb(alpha, 51, 51, 51));
    avatarView.setImageAlpha(alpha);
  }


}
