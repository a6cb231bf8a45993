/*
 * Shows a bottom-anchored share dialog for a BXShareInfo, with up to three channel buttons and an
 * optional copy-text panel. The theme is resolved from the context's bottomSheetDialogTheme
 * attribute at construction. onCreate reads the info's product list to decide whether the copy
 * panel shows, and if so puts that text on the clipboard at once; it then reads the share-channel
 * list to decide which buttons appear. Each button hands the share info to ShareHelper with its
 * channel and then closes the sheet, and show() stretches the window to full width at the bottom.
 */
package net.evveria.base.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ClipboardUtils;
import com.sollevia.bxs.model.common.BXShareInfo;

import java.util.List;

import net.evveria.base.share.ShareHelper;
import net.evveria.base.share.support.ShareChannel;
import net.evveria.wybxs.R;

public class BottomShareSheet extends AppCompatDialog {

    private Context context;
    @BindView(R.id.tv_text_copy)
    TextView tvTextCopy;
    @BindView(R.id.rv_copy_content)
    RelativeLayout rvCopyContent;
    /**
     * Assigned after the private constructor returns and read without a null check in onCreate, so
     * it must be non-null before the dialog is shown.
     */
    private BXShareInfo shareInfo;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_show_share_cancel)
    TextView tvShareCancel;
    @BindView(R.id.tv_copy_text_title)
    TextView tvCopyTextTitle;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(R.id.ll_wx_friend)
    LinearLayout llWxFriend;
    @BindView(R.id.ll_wx_timeline)
    LinearLayout llWxTimeline;

    public BottomShareSheet(Context context, BXShareInfo shareInfo) {
        // Passes theme 0 so that resolveThemeResId looks the theme up from the context.
        this(context, 0);
        this.shareInfo = shareInfo;
    }

    private BottomShareSheet(Context context, int theme) {
        super(context, resolveThemeResId(context, theme));
        this.context = context;
        // Requested in the constructor because Android requires window features to be set before
        // content is added, and setContentView only runs later in onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private static int resolveThemeResId(Context context, int themeId) {
        if (themeId == 0) {
            // 如果没有指定主题, 则从当前主题隐藏的属性中取
            TypedValue atr = new TypedValue();
            // With resolveRefs set to true, resourceId holds the final style resource; when the
            // theme lacks the attribute, the design library's light bottom-sheet style is used
            // instead.
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, atr, true)) {
                themeId = atr.resourceId;
            } else {
                themeId = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        return themeId;
    }

    private void shareToWeChatTimeline(View view) {
        ShareHelper.sharer
                .toWeChat()
                .share(ShareChannel.WECHAT_TIMELINE, shareInfo);
        // Each share handler closes the sheet once the share call returns.
        dismiss();
    }

    private void shareToWeChat(View view) {
        ShareHelper.sharer
                .toWeChat()
                .share(ShareChannel.WECHAT, shareInfo);
        dismiss();
    }

    private void shareToQq(View view) {
        ShareHelper.sharer
                .toQQ(context)
                .share(ShareChannel.QQ, shareInfo);
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_show_share);
        // Binding has to follow setContentView, because the bound views are looked up in the
        // content that was just set; the listeners below depend on those fields.
        ButterKnife.bind(this);
        tvShareCancel.setOnClickListener(this::onCancelClick);
        llQq.setOnClickListener(this::shareToQq);
        llWxFriend.setOnClickListener(this::shareToWeChat);
        llWxTimeline.setOnClickListener(this::shareToWeChatTimeline);
        List<String> productInfo = shareInfo.getProductInfo();
        // Product info is read by position: index 0 is the title, 1 the copy-success label and 2
        // the text to copy, so fewer than three entries hides the panel. Example: ["", "", "abc"]
        // shows the panel with both default labels and copies "abc".
        if(productInfo!=null && productInfo.size()>2){
            String copySucToastMsg = productInfo.get(1);
            String copyContentToast = productInfo.get(2);
            String copyTitle = productInfo.get(0);
            if(!TextUtils.isEmpty(copyContentToast)){
                rvCopyContent.setVisibility(View.VISIBLE);
                tvTitleText.setVisibility(View.VISIBLE);
                tvTextCopy.setText(copyContentToast);
                tvTitleText.setText(TextUtils.isEmpty(copyTitle)? "可粘贴文案分享给好友" : copyTitle);
                tvCopyTextTitle.setText(TextUtils.isEmpty(copySucToastMsg)? "已为您复制文案" : copySucToastMsg);
                // The clipboard is written as soon as the dialog is created, not when the user
                // taps anything.
                ClipboardUtils.copyText(copyContentToast);
            }else{
                rvCopyContent.setVisibility(View.GONE);
                tvTitleText.setVisibility(View.GONE);
                tvTextCopy.setText("");
            }
        }else{
            rvCopyContent.setVisibility(View.GONE);
            tvTitleText.setVisibility(View.GONE);
            tvTextCopy.setText("");
        }

        List<String> shareChannel = shareInfo.getShareChannel();
        // A null or empty channel list shows all three buttons.
        if(shareChannel == null || shareChannel.size() == 0){
            llQq.setVisibility(View.VISIBLE);
            llWxFriend.setVisibility(View.VISIBLE);
            llWxTimeline.setVisibility(View.VISIBLE);
        }else{
            // All buttons start hidden and only the named ones are revealed; unknown keys are
            // ignored and repeated keys do nothing more. Example: ["wechat_timeline", "foo"] shows
            // only llWxTimeline.
            llQq.setVisibility(View.GONE);
            llWxFriend.setVisibility(View.GONE);
            llWxTimeline.setVisibility(View.GONE);
            for(int i=0;i<shareChannel.size();i++){
                String channel = shareChannel.get(i);
                // Entries must be non-null, because switching on a null String throws
                // NullPointerException.
                switch (channel){
                    case "qq_friends":
                        llQq.setVisibility(View.VISIBLE);
                        break;
                    case "wechat_friends":
                        llWxFriend.setVisibility(View.VISIBLE);
                        break;
                    case "wechat_timeline":
                        llWxTimeline.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void show() {
        super.show();
        // Size and gravity are set after super.show() so they apply to the shown window; when
        // getWindow() returns null the default layout stays.
        if (getWindow() == null) return;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
