/*
 * Shows a share panel whose title and channel rows come from a BXShareInfo and a ShareType. These
 * arrive as intent extras built by the static intent factory. onCreate inflates the layout, binds
 * views, reads the extras, then sets visibility and click listeners, in that order. The two fields
 * filled from the extras are read again when a channel icon is tapped. A tap hands both values to
 * ShareHelper for the chosen channel and closes the activity.
 */
package net.evveria.wybxs.web.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXShareInfo;

import java.util.List;

import net.evveria.base.app.BaseActivity;
import net.evveria.base.share.ShareHelper;
import net.evveria.base.share.support.ShareChannel;
import net.evveria.base.share.support.ShareType;
import net.evveria.wybxs.R;

public class GeneralShareActivity extends BaseActivity implements View.OnClickListener {


    @BindView(2131428107)
    TextView tvShareTitle;
    @BindView(2131427929)
    ImageView shareQq;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(2131427928)
    ImageView shareFriendCircle;
    @BindView(R.id.ll_wx_timeline)
    LinearLayout llWxTimeline;
    @BindView(2131427930)
    ImageView shareWeixin;

    @BindView(R.id.ll_wx_friend)
    LinearLayout llWxFriend;
    @BindView(R.id.ll_item_share)
    LinearLayout llItemShare;

    /**
     * Both fields stay null if the extras were absent, and are then passed as-is to ShareHelper on
     * click.
     */
    private BXShareInfo shareInfo;
    private ShareType shareType;


    /**
     * init data
     */
    private void createActivityComponent() {
        // These keys must match the ones written by intent(), otherwise both fields stay null.
        Intent intent = getIntent();
        shareInfo = (BXShareInfo) intent.getSerializableExtra("share_info");
        shareType = (ShareType) intent.getSerializableExtra("share_type");
    }


    /**
     * init view
     */
    private void applyCloseAnimation() {
        // With no share info, the title and rows keep their layout defaults, but the listeners
        // below are still attached.
        if (shareInfo != null) {

            List<String> productInfo = shareInfo.getProductInfo();
            List<String> shareChannel = shareInfo.getShareChannel();

            // Only the first product entry becomes the title; a null list, an empty list or an
            // empty first string hides it.
            if (productInfo != null && productInfo.size() > 0
                    && !TextUtils.isEmpty(productInfo.get(0))) {
                tvShareTitle.setText(productInfo.get(0));
                tvShareTitle.setVisibility(View.VISIBLE);
            } else {
                tvShareTitle.setVisibility(View.GONE);
            }

            // An absent or empty channel list shows every row; otherwise a row is shown only if
            // its key is listed, so ["wechat_friends"] leaves only the WeChat friend row visible.
            if (shareChannel == null || shareChannel.size() == 0) {

                llQq.setVisibility(View.VISIBLE);
                llWxFriend.setVisibility(View.VISIBLE);
                llWxTimeline.setVisibility(View.VISIBLE);
            } else {

                llQq.setVisibility(shareChannel.contains("qq_friends") ? View.VISIBLE : View.GONE);
                llWxFriend.setVisibility(shareChannel.contains("wechat_friends") ? View.VISIBLE : View.GONE);
                llWxTimeline.setVisibility(shareChannel.contains("wechat_timeline") ? View.VISIBLE : View.GONE);
            }
        }
        shareWeixin.setOnClickListener(this);
        shareQq.setOnClickListener(this);
        shareFriendCircle.setOnClickListener(this);
    }

    public static Intent intent(Context context, BXShareInfo shareInfo, ShareType shareType) {
        Intent intent = new Intent(context, GeneralShareActivity.class);
        intent.putExtra("share_info", shareInfo);
        intent.putExtra("share_type", shareType);
        return intent;
    }

    @Override
    public void onClick(View view) {
        // Taps on any other view return early and keep the panel open; each matched channel
        // finishes the activity right after starting the share.
        int id = view.getId();
        if (id == R.id.share_weixin) {
            ShareHelper.instance.toWeChat().shareType(shareType)
                    .share(ShareChannel.WECHAT, shareInfo);
        } else if (id == R.id.share_friend_circle) {
            ShareHelper.instance.toWeChat().shareType(shareType)
                    .share(ShareChannel.WECHAT_TIMELINE, shareInfo);

        } else if (id == R.id.share_qq) {
            // QQ sharing takes this activity as its context, unlike the two WeChat paths.
            ShareHelper.instance.toQQ(this).shareType(shareType)
                    .share(ShareChannel.QQ, shareInfo);
        } else {
            return;
        }
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, as Android
        // requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.item_share);
        // Binding must come before applyCloseAnimation, which dereferences the bound views.
        ButterKnife.bind(this);
        // Extras are read before view setup because applyCloseAnimation depends on shareInfo.
        createActivityComponent();
        applyCloseAnimation();

    }
}
