/*
 * Shows one client card: a rounded avatar, a name, and two buttons that both copy the name to the
 * clipboard and confirm it in a dialog. Views are bound in onFinishInflate. Each data attach then
 * goes through onAttachData to bindClient, which casts the item to BXWxClient and rebuilds the
 * click listener around that client. A click runs onNameClick, which copies the name and then
 * records a click event under the parent id.
 */
package net.evveria.wybxs.crm.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.salesClient.BXWxClient;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.dialog.CommonDialog;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import net.evveria.base.tracker.EventTracker;
import net.evveria.base.utils.imageloader.ImageLoader2;
import net.evveria.base.utils.imageloader.WYImageOptions;
import net.evveria.wybxs.R;

public class CrmClientInfoCard extends ListItem {
    /**
     * Avatar corner radius in pixels, converted once from 6dp when the class loads and applied
     * with a margin of 0 to the loaded image.
     */
    private static final int cornerRadius = SizeUtils.dp2px(6);
    @BindView(R.id.iv_client_head)
    ImageView ivClientHead;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.tv_client_copy)
    TextView tvClientCopy;
    @BindView(R.id.tv_contact_client)
    TextView tvContactClient;

    public CrmClientInfoCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onNameClick(BXWxClient client, View view) {
        copyNameAndShowDialog(client.getName());
        EventTracker.getInstance().clickEvent(getParentId(), "kp");
    }

    private void copyNameAndShowDialog(String name) {
        // A null or empty name does nothing here: no copy and no dialog. onNameClick still records
        // the click event afterwards.
        if (!TextUtils.isEmpty(name)) {
            ClipboardUtils.copyText(name);
            CommonDialog.createBuilder(getContext())
                    .setTitle("已成功复制微信昵称")
                    .setDesc("您可以打开微信搜索用户")
                    .setPositiveBtn("知道了")
                    .setPositiveColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null))
                    .setBtnListener(CrmClientInfoCard::onDialogConfirm)
                    .create().show();
        }
    }

    private static void onDialogConfirm(boolean aBoolean) {
    }

    protected void bindClient(BXWxClient client) {
        // A null client returns early and leaves the views showing whatever was last bound.
        if (client == null) {
            return;
        }
        ImageLoader2.getInstance().display(getContext(), client.getLogoImg(), ivClientHead, WYImageOptions.OPTION_HUOKE_TREND,
                new RoundedCornersTransformation(cornerRadius, 0));
        tvClientName.setText(client.getName());
        // The lambda captures this client, so each bind replaces the listeners on both buttons and
        // a reused card never copies an earlier client's name.
        View.OnClickListener onClickListener = clientView -> this.onNameClick(client, clientView);
        tvClientCopy.setOnClickListener(onClickListener);
        tvContactClient.setOnClickListener(onClickListener);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast expects BXWxClient and throws ClassCastException for any other type, while null
        // passes through to bindClient's early return.
        bindClient((BXWxClient) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills the @BindView fields, so it must run before any data is attached, since bindClient
        // uses those fields directly.
        ButterKnife.bind(this);
    }
}
