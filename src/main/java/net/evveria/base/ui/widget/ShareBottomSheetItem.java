/*
 * List item that shows one ActionSheetInfo as a label and an icon. onFinishInflate binds the two
 * views. onAttachData then passes each data object to bindActionSheetInfo, which decodes the
 * Base64 icon into a bitmap. It also uses the action string to pick the fallback text and drawable
 * for a missing title or bitmap. Unknown actions get no fallbacks.
 */
package net.evveria.base.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.listitem.ListItem;

import net.evveria.base.ui.dialog.ActionSheetInfo;
import net.evveria.base.utils.TextFormatUtils;
import net.evveria.wybxs.R;

/**
 * 分享
 */
public class ShareBottomSheetItem extends ListItem {

    @BindView(R.id.imv_bottom_sheet) ImageView imvBottomSheet ;
    @BindView(2131428014) TextView tvBottomSheet ;

    /**
     * Views are not bound here; that waits for onFinishInflate, once the layout's children exist.
     */
    public ShareBottomSheetItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 绑定数据
     *
     * @param title 业务出的标题
     * @param bitmap 需要自行转换的bitmap
     * @param resIdForText 如果title为空,就使用本地的资源显示文本
     * @param resIdForImage 如果bitmap不存在,就使用本地的资源显示图标
     */
    private void bindContent(String title,Bitmap bitmap,int resIdForText,int resIdForImage){
        //绑定文本数据
        if (!TextUtils.isEmpty(title)) {
            // A non-empty title wins; a null or empty title falls back to the string resource.
            tvBottomSheet.setText(title) ;
        } else {
            tvBottomSheet.setText(resIdForText) ;
        }

        //绑定图片数据
        if (null != bitmap) {
            // A decoded bitmap wins over the drawable resource.
            imvBottomSheet.setImageBitmap(bitmap) ;
        } else {
            imvBottomSheet.setImageResource(resIdForImage);
        }
    }
    /**
     * 绑定数据
     *
     * @param info {@link ActionSheetInfo} 数据
     */
    protected void bindActionSheetInfo(ActionSheetInfo info){
        // action must not be null, because the switch on a String below throws
        // NullPointerException for null.
        String action = info.getAction();
        String icon = info.getIcon();
        String title = info.getTitle();

        Bitmap bitmap = null ;
        // Any failure while decoding, such as malformed Base64, leaves a null bitmap so the
        // drawable fallback is used; BitmapFactory also returns null for bytes that are not an
        // image.
        try {
            byte[] baseKey = Base64.decode(TextFormatUtils.parseBase64(icon), Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(baseKey, 0, baseKey.length);
        } catch (Exception e) {
            bitmap = null ;
        }

        //检测到其他的需要绑定资源的数据,将其添加上, 有需要,在弄
        switch (action) {
            // Each known action supplies its own fallback string and drawable; paired cases such
            // as "h5_collect" and "collect" share the same ones.
            case "wechat_timeline":
                bindContent(title,bitmap,R.string.action_sheet_name_chat_timeline,R.drawable.commontool_friendcircle);
                break ;
            case "wechat_friends":
                bindContent(title,bitmap,R.string.action_sheet_name_chat_friends,R.drawable.commontool_wechat);
                break ;
            case "qq_friends":
                bindContent(title,bitmap,R.string.action_sheet_name_qq_friends,R.drawable.commontool_qq);
                break ;
            case "miniProgramData":
                bindContent(title,bitmap,R.string.action_sheet_name_mini_program_data,R.drawable.commontool_mini_program_data);
                break ;
            case "wechat_pdf":
                bindContent(title,bitmap,R.string.action_sheet_name_chat_pdf,R.drawable.commontool_wechat_pdf);
                break ;
            case "h5_collect":
            case "collect":
                bindContent(title,bitmap,R.string.action_sheet_name_collect,R.drawable.commontool_collect);
                break ;
            case "h5_collect_cancel":
            case "collectCancel":
                bindContent(title,bitmap,R.string.action_sheet_name_collect_cancel,R.drawable.commontool_uncollect);
                break ;
            case "report":
            case "h5_report":
                bindContent(title,bitmap,R.string.action_sheet_name_report,R.drawable.commontool_report);
                break ;
            case "delete":
                bindContent(title,bitmap,R.string.action_sheet_name_delete,R.drawable.commontool_delete);
                break;
            case "update":
                bindContent(title,bitmap,R.string.action_sheet_name_update,R.drawable.commontool_update);
                break ;
            case "claim":
                bindContent(title,bitmap,R.string.action_sheet_name_claim,R.drawable.commontool_claim);
                break ;
            case "showExpenses":
                bindContent(title,bitmap,R.string.action_sheet_name_show_expenses,R.drawable.actionsheet_hideexpenses);
                break ;
            case "hideExpenses":
                bindContent(title,bitmap,R.string.action_sheet_name_hide_expenses,R.drawable.actionsheet_showexpenses);
                break ;
            case "onlineService":
                bindContent(title,bitmap,R.string.action_sheet_name_online_service,R.drawable.actionsheet_online_service);
                break ;
            case "callService":
                bindContent(title,bitmap,R.string.action_sheet_name_call_service,R.drawable.actionsheet_call);
                break ;
            case "qr_scan":
                bindContent(title,bitmap,R.string.action_sheet_name_qr_scan,R.drawable.actionsheet_qr_scan);
                break ;
            case "text_zoom":
                bindContent(title,bitmap,R.string.action_sheet_name_text_zoom,R.drawable.actionsheet_text_zoom);
                break ;
            case "h5_mark_frequently_used":
                bindContent(title,bitmap,R.string.action_sheet_mark_frequently_used,R.drawable.actionsheet_mark_frequently_used);
                break ;
            case "h5_cancel_frequently_used":
                bindContent(title,bitmap,R.string.action_sheet_cancel_frequently_used,R.drawable.actionsheet_cancel_frequently_used);
                break ;
            case "h5_feedback":
                bindContent(title,bitmap,R.string.action_sheet_feedback,R.drawable.actionsheet_feedback);
                break ;
            case "download":
                bindContent(title,bitmap,R.string.action_sheet_download,R.drawable.actionsheet_download);
                break ;
            // For unknown actions nothing is set unless both icon and title are non-empty.
            // Otherwise the views keep whatever they showed before. If the icon text failed to
            // decode, the image is set to a null bitmap.
            default:
                if (!TextUtils.isEmpty(icon) && !TextUtils.isEmpty(title)) {
                    tvBottomSheet.setText(title) ;
                    imvBottomSheet.setImageBitmap(bitmap);
                }
        }
    }

    @Override
    protected void onAttachData(Object object) {
        // The attached data must be an ActionSheetInfo, or the cast throws ClassCastException.
        bindActionSheetInfo((ActionSheetInfo)object);
    }

    @Override
    protected void onFinishInflate() {
        // Binding after super.onFinishInflate means the inflated children are present, so
        // onAttachData can rely on the fields.
        super.onFinishInflate();
        //绑定控件
        ButterKnife.bind(this) ;
    }
}
