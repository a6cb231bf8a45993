/*
 * Provides a dialog whose key events can first be offered to optional listeners, and a builder
 * that assembles it in one of two forms: a titled list, or a title, content and description block
 * above a negative and a positive button. Chained setters only record settings in builder fields.
 * create() then builds a new CommonDialog, chooses the layout by listType, applies text styles and
 * visibility, and wires click handlers that report to the item or button listener and dismiss.
 * When the title or content contains the service string and a service phone is set, two characters
 * from where that string starts become a link that passes the number to PhoneDialer.dial.
 */
package com.sollevia.view.ued.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sollevia.view.R;
import com.sollevia.view.utils.DisplayUtils;
import com.sollevia.view.utils.device.PhoneDialer;
import androidx.core.content.res.ResourcesCompat;

import java.util.List;

public class CommonDialog extends Dialog {

    /**
     * When null, key events go straight to the default Dialog handling.
     */
    private OnKeyDownListener keyDownListener;
    private OnKeyUpListener keyUpListener;

    public CommonDialog(Context context) {
        super(context);
    }

    public CommonDialog(Context context, int theme) {
        super(context, theme);
    }

    public CommonDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static CommonDialogBuilder createBuilder(Context context) {
        return new CommonDialogBuilder(context);
    }

    /**
     * 监听dialog按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The listener gets the first chance at each key. Returning true skips Dialog's own
        // handling of that key; returning false falls through to it.
        if (keyDownListener == null) {
            return super.onKeyDown(keyCode, event);
        }
        else {
            boolean consumed = keyDownListener.onKeyDown(keyCode, event);
            // Same result as consumed || super.onKeyDown, so the default handler runs only when
            // the listener declines.
            return consumed ? consumed : super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyUpListener == null) {
            return super.onKeyUp(keyCode, event);
        }
        else {
            boolean consumed = keyUpListener.onKeyUp(keyCode, event);
            return consumed ? consumed : super.onKeyUp(keyCode, event);
        }
    }

    /**
     * 设置按键监听
     */
    public void setOnKeyDownLister(OnKeyDownListener keyDownListener) {
        // Replaces any earlier listener, and null restores the default handling.
        this.keyDownListener = keyDownListener;
    }

    /**
     * 设置按键监听
     */
    public void setOnKeyUpLister(OnKeyUpListener keyUpListener) {
        this.keyUpListener = keyUpListener;
    }

    /**
     * Default list adapter with one text row per string. The id of each row is its position.
     */
    public static class StringListAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<String> items;

        StringListAdapter(Context context, List<String> items) {
            this.items = items;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the ListView never asks getItem for a row and the
            // unchecked get is not reached.
            return items == null ? 0 : items.size();
        }

        @Override
        public String getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;

            // Inflates only when the ListView has no recycled view. The holder is stored as the
            // view's tag, so the child lookups run once per row view, not once per bind.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.wycommondialog_list_item, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }
            else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            String item = getItem(position);

            // Every row shows its divider line, including the last.
            viewHolder.lineView.setVisibility(View.VISIBLE);
            viewHolder.contentView.setText(item);

            return convertView;
        }

        static class ViewHolder {
            View lineView;
            TextView contentView;

            ViewHolder(View view) {
                lineView = view.findViewById(R.id.view_list_item_line);
                contentView = (TextView) view.findViewById(R.id.tv_list_item_content);
            }
        }

    }

    /**
     * 监听窗口按钮的接口
     */
    public interface OnPriorityButtonListener {
        /**
         * @param flag true为右侧按钮，false为左侧按钮
         */
        void refreshPriorityUI(boolean flag);
    }

    /**
     * 选项的点击监听
     */
    public interface OnPriorityItemListener {
        /**
         * @param position 点击的位置
         */
        void refreshPriorityUI(int position);
    }

    /**
     * 创建构造类
     */
    public static class CommonDialogBuilder {
        //经常用到的控件
        private LinearLayout rootLayout;
        /**
         * These view fields are filled only by create's button-form branch (contentLayout by both
         * branches), and each create call points them at the newest dialog.
         */
        private TextView titleView;
        private LinearLayout contentLayout;
        private TextView contentView;
        private TextView descView;
        private Button negativeButton;
        private Button positiveButton;
        private View btnDivider;

        //文本内容
        private String title;
        /**
         * Gravity, color and size for title, content and description are set to defaults in the
         * constructor. Sizes are kept in pixels because create applies them with COMPLEX_UNIT_PX.
         */
        private int titleGravity;
        private int titleColor;
        private int titleSize;

        private String content;
        private int contentGravity;
        private int contentColor;
        private int contentSize;

        private String desc;
        private int descGravity;
        private int descColor;
        private int descSize;

        /**
         * Null hides both the negative button and the divider next to it.
         */
        private String negativeText;
        private int negativeColor;

        /**
         * The positive button is always shown, and if this stays null it has no text.
         */
        private String positiveText;
        private int positiveColor;

        //自定义view
        private View customView;

        //列表数据和列表item点击监听
        private OnPriorityItemListener itemClickListener;

        /**
         * Read only in list form, and only when no adapter was supplied.
         */
        private List<String> listData;

        /**
         * create stores its default StringListAdapter here, so later create calls on the same
         * builder reuse that adapter and its list.
         */
        private BaseAdapter adapter;

        //dialog是否以列表形式展现，否则为一般单个文字形式
        private boolean listType;

        private Context context;

        //根布局背景
        private int dialogBgRes = -1;

        //点击外部是否消失
        private boolean touchOutside;
        //是否可取消
        private boolean cancelable = true;

        //是否展示滚动条
        private boolean scrollbarEnabled = true;

        //使用EditText，显示输入法
        private boolean showKeyboard = false;

        //客服热线
        private String servicePhone;

        //按钮监听
        private OnPriorityButtonListener btnListener;

        //取消监听
        private OnDismissListener dismissListener;

        /**
         * Resolves default colors and pixel sizes from the context's resources at construction.
         * Changing theme or resources afterwards does not update them.
         */
        public CommonDialogBuilder(Context context) {
            this.context = context;
            this.title = null;

            titleGravity = Gravity.CENTER;
            titleColor = ResourcesCompat.getColor(context.getResources(), R.color.bxs_color_text_primary_dark, null);
            // getDimensionPixelSize returns whole pixels, matching the unit create uses for text
            // size.
            titleSize = context.getResources().getDimensionPixelSize(R.dimen.bxs_text_size_large_2);

            this.content = null;
            contentGravity = Gravity.CENTER;
            contentColor = ResourcesCompat.getColor(context.getResources(), R.color.bxs_color_text_primary_dark, null);
            contentSize = context.getResources().getDimensionPixelSize(R.dimen.bxs_text_size_medium_2);

            this.desc = null;
            descGravity = Gravity.CENTER;
            descColor = ResourcesCompat.getColor(context.getResources(), R.color.bxs_color_text_primary, null);
            descSize = context.getResources().getDimensionPixelSize(R.dimen.bxs_text_size_small_1);

            negativeColor = ResourcesCompat.getColor(context.getResources(), R.color.bxs_color_primary, null);
            positiveColor = ResourcesCompat.getColor(context.getResources(), R.color.bxs_color_primary, null);

            negativeText = null;
            positiveText = null;

            this.customView = null;

            this.listData = null;
            this.adapter = null;

            this.listType = false;
            // -1 means keep the layout's own background. create applies the value only when it is
            // greater than zero.
            this.dialogBgRes = -1;

            // Touching outside closes the dialog by default. cancelable keeps its field
            // initializer value of true.
            this.touchOutside = true;
            this.scrollbarEnabled = true;
            this.showKeyboard = false;

            this.itemClickListener = null;
            this.dismissListener = null;

            // A no-op default means the button handlers always have a listener, and setBtnListener
            // refuses null, so this is never replaced by null.
            this.btnListener = value -> noOp(value);

        }

        /**
         * 设置客服热线
         */
        public CommonDialogBuilder setServicePhoneNum(int resId) {
            // The string is resolved when this is called, not when the dialog is built.
            servicePhone = context.getString(resId);
            return this;
        }

        public CommonDialogBuilder setServicePhoneNum(String servicePhone) {
            this.servicePhone = servicePhone;
            return this;
        }

        /**
         * 设置客服热线文字的可点击性
         */
        private SpannableString createClickableSpan(String text, int start, int end, final String number) {
            // The span covers [start, end) of the text. Its click passes the builder's context and
            // the number to PhoneDialer.dial.
            SpannableString spanText = new SpannableString(text);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    PhoneDialer.dial(context, number);
                }
            };

            spanText.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spanText;
        }

        /**
         * 是否使用EditText，显示键盘
         */
        public CommonDialogBuilder showKeyboard() {
            // Makes create clear FLAG_ALT_FOCUSABLE_IM on the window, so an editable view in the
            // dialog can work with the soft keyboard.
            showKeyboard = true;
            return this;
        }

        //不展示列表scrollbar
        public CommonDialogBuilder hideScrollbarInListType() {
            // Only the list form reads this flag.
            scrollbarEnabled = false;
            return this;
        }

        public CommonDialogBuilder setBtnListener(OnPriorityButtonListener onPriorityButtonListener) {
            // Null is ignored, so the previous listener (by default the no-op) stays.
            if (onPriorityButtonListener != null) {
                this.btnListener = onPriorityButtonListener;
            }
            return this;
        }

        public CommonDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public CommonDialogBuilder setContentColor(int contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        public CommonDialogBuilder setContentGravity(int contentGravity) {
            // Takes effect only if non-null content is already set. Example:
            // setContentGravity(LEFT) followed by setContent("x") leaves the content centered,
            // because content was still null when the gravity was offered.
            if (content != null) {
                this.contentGravity = contentGravity;
            }
            return this;
        }

        public CommonDialogBuilder setContentSize(int contentSize) {
            // The argument is treated as dp and converted through DisplayUtils.dp2px. Zero or
            // negative values keep the default size.
            if (contentSize > 0) {
                this.contentSize = DisplayUtils.dp2px(context, contentSize);
            }
            return this;
        }

        /**
         * In the button form, a non-null view replaces everything in the content container, so
         * content and desc are not shown.
         */
        public CommonDialogBuilder setCustomerView(View customView) {
            this.customView = customView;
            return this;
        }

        public CommonDialogBuilder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public CommonDialogBuilder setDescColor(int descColor) {
            this.descColor = descColor;
            return this;
        }

        public CommonDialogBuilder setDescGravity(int descGravity) {
            // As with content gravity, this applies only if setDesc was already called with
            // non-null text.
            if (desc != null) {
                this.descGravity = descGravity;
            }
            return this;
        }

        public CommonDialogBuilder setDescSize(int descSize) {
            // Converted from dp like setContentSize, and values of zero or less are ignored.
            if (descSize > 0) {
                this.descSize = DisplayUtils.dp2px(context, descSize);
            }
            return this;
        }

        public CommonDialogBuilder setDialogBg(int resId) {
            this.dialogBgRes = resId;
            return this;
        }

        /**
         * Passed to the dialog unchanged by create, and null leaves it without a dismiss listener.
         */
        public CommonDialogBuilder setDismissListener(OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public CommonDialogBuilder setListData(List<String> listData) {
            this.listData = listData;
            return this;
        }

        /**
         * Takes precedence over listData in the list form.
         */
        public CommonDialogBuilder setAdapter(BaseAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        /**
         * Null hides the button. An empty string still shows it, with no text.
         */
        public CommonDialogBuilder setNegativeBtn(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public CommonDialogBuilder setNegativeBtnColor(int negativeColor) {
            this.negativeColor = negativeColor;
            return this;
        }

        public CommonDialogBuilder setOnItemClickListener(OnPriorityItemListener itemClickListener) {
            // Null is ignored, and with no listener set, list rows do nothing when tapped.
            if (itemClickListener != null) {
                this.itemClickListener = itemClickListener;
            }
            return this;
        }

        public CommonDialogBuilder setPositiveBtn(String positiveText) {
            // Null is ignored, so the positive text stays at its null default unless a non-null
            // value is given.
            if (positiveText != null) {
                this.positiveText = positiveText;
            }
            return this;
        }

        public CommonDialogBuilder setPositiveColor(int positiveColor) {
            this.positiveColor = positiveColor;
            return this;
        }

        public CommonDialogBuilder setTitle(String title) {
            // In list form the head shows whenever title is non-null, even if empty. In the button
            // form the title is hidden when null or empty.
            this.title = title;
            return this;
        }

        public CommonDialogBuilder setCancelable(boolean cancelable) {
            // False stops the back key and outside touches from cancelling, as create applies it
            // after the touch-outside setting.
            this.cancelable = cancelable;
            return this;
        }

        /**
         * 把普通dialog切换为列表样式
         *
         * @return the builder
         */
        public CommonDialogBuilder convertToListType() {
            // There is no setter that switches back, so once set, every later create builds the
            // list form.
            listType = true;
            return this;
        }

        /**
         * 点击外部是否消失
         */
        public CommonDialogBuilder setTouchOutside(boolean touchOutside) {
            this.touchOutside = touchOutside;
            return this;
        }

        /**
         * 创建dialog
         */
        public CommonDialog create() {
            // Each call builds a new dialog, and the view fields above are refreshed from it.
            final CommonDialog dialog = new CommonDialog(context, R.style.BxsCommonDialogStyle);

            // setCanceledOnTouchOutside(true) also makes the dialog cancelable, so setCancelable
            // must run after it for a false cancelable setting to hold.
            dialog.setCanceledOnTouchOutside(touchOutside);
            dialog.setCancelable(cancelable);
            dialog.setOnDismissListener(dismissListener);
            if (showKeyboard) {
                Window window = dialog.getWindow();
                if (window != null) {
                    // Done before setContentView. Skipped if the dialog has no window.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                }
            }

            if (listType) {
                dialog.setContentView(R.layout.wycommondialog_layout_container);
                //列表内容样式
                contentLayout = dialog.findViewById(R.id.ll_dialog_container);
                LayoutInflater inflater = LayoutInflater.from(context);
                // Inflated with the container as parent only to get matching layout params, then
                // added after the container is emptied.
                View listLayout = inflater.inflate(R.layout.wycommondialog_list_layout, contentLayout, false);
                TextView headView = listLayout.findViewById(R.id.tv_list_dialog_head);
                ListView listView = listLayout.findViewById(R.id.lv_list_dialog);

                //含有列表标题
                headView.setVisibility(title == null ? View.GONE : View.VISIBLE);
                if (title != null) {
                    headView.setText(title);
                }

                BaseAdapter listAdapter = adapter;
                // Falls back to StringListAdapter over listData, which also shows no rows if
                // listData is null.
                if (listAdapter == null) {
                    adapter = new StringListAdapter(context, listData);
                    listAdapter = adapter;
                }
                listView.setAdapter(listAdapter);

                //listView item点击的监听
                listView.setOnItemClickListener((parent, view, position, id) -> onListItemClick(dialog, parent, view, position, id));

                listView.setVerticalScrollBarEnabled(scrollbarEnabled);
                // Clears whatever the container layout held so only the list remains.
                contentLayout.removeAllViews();
                contentLayout.addView(listLayout);
            } else {
                dialog.setContentView(R.layout.wycommondialog_layout);

                //经常用到的控件
                rootLayout = dialog.findViewById(R.id.ll_dialog_root_view);
                titleView = dialog.findViewById(R.id.tv_dialog_base_title);
                contentLayout = dialog.findViewById(R.id.ll_content_container);
                contentView = dialog.findViewById(R.id.tv_dialog_base_content);
                descView = dialog.findViewById(R.id.tv_dialog_base_desc);
                negativeButton = dialog.findViewById(R.id.btn_dialog_base_negative);
                positiveButton = dialog.findViewById(R.id.btn_dialog_base_positive);
                btnDivider = dialog.findViewById(R.id.view_dialog_base_btn_divider);

                //设置默认样式
                titleView.setGravity(titleGravity);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
                titleView.setTextColor(titleColor);

                contentView.setGravity(contentGravity);
                contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);
                contentView.setTextColor(contentColor);

                descView.setGravity(descGravity);
                descView.setTextSize(TypedValue.COMPLEX_UNIT_PX, descSize);
                descView.setTextColor(descColor);

                // Skips the -1 default, and also zero.
                if(dialogBgRes > 0){
                    rootLayout.setBackgroundResource(dialogBgRes);
                }

                //标题中含有客服热线
                final String SERVICE = context.getString(R.string.ued_common_dialog_service);

                //处理标题文本
                titleView.setVisibility(TextUtils.isEmpty(this.title) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(this.title)) {
                    // The link is made only when both the service text appears and a phone number
                    // is set. Otherwise the title is plain text.
                    if (this.title.contains(SERVICE) && !TextUtils.isEmpty(servicePhone)) {
                        int startIdx = this.title.indexOf(SERVICE);
                        // The span always covers two characters from where the service text first
                        // starts. Example: if it starts at index 5, characters 5 and 6 become
                        // clickable.
                        titleView.setText(createClickableSpan(title, startIdx, startIdx + 2, servicePhone));
                        // LinkMovementMethod is needed for taps to reach the ClickableSpan's
                        // onClick.
                        titleView.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        titleView.setText(title);
                    }
                }

                // This path leaves the container's visibility and top margin as the layout defines
                // them.
                if (customView != null) {
                    contentLayout.removeAllViews();
                    contentLayout.addView(customView);
                } else {
                    //若默认内容，描述都为空，则隐藏
                    boolean isTitleVisible = TextUtils.isEmpty(content) && TextUtils.isEmpty(desc);
                    contentLayout.setVisibility(isTitleVisible ? View.GONE : View.VISIBLE);
                    final int marginDefaultTop = context.getResources().getDimensionPixelSize(R.dimen.ued_common_dialog_margin_top_medium);
                    boolean isTitleHasText = titleView.getVisibility() == View.VISIBLE;

                    // The top margin is the medium default only when the title is showing, else 0,
                    // so the block does not leave a gap under a hidden title. This cast requires
                    // the container's parent to be a LinearLayout.
                    LinearLayout.LayoutParams contentLayoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
                    contentLayoutParams.topMargin = isTitleHasText ? marginDefaultTop : 0;
                    contentLayout.setLayoutParams(contentLayoutParams);

                    //默认dialog内容处理
                    contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
                    // Same service-link rule as the title: plain text unless both the service text
                    // and a phone number are present.
                    if (!TextUtils.isEmpty(content)) {
                        //包含客服热线按钮
                        if (content.contains(SERVICE) && !TextUtils.isEmpty(servicePhone)) {
                            int startIdx = content.indexOf(SERVICE);
                            contentView.setText(createClickableSpan(content, startIdx, startIdx + 2, servicePhone));
                            contentView.setMovementMethod(LinkMovementMethod.getInstance());
                        } else {
                            contentView.setText(content);
                        }
                    }

                    final int marginSmallTop = context.getResources().getDimensionPixelSize(R.dimen.ued_common_dialog_margin_top_small);
                    boolean isContentHasText = contentView.getVisibility() == View.VISIBLE;

                    LinearLayout.LayoutParams descLayoutParams = (LinearLayout.LayoutParams) descView.getLayoutParams();
                    // The description gets the small top margin only when content is showing, so
                    // it sits flush at the top when content is hidden.
                    descLayoutParams.topMargin = isContentHasText ? marginSmallTop : 0;
                    descView.setLayoutParams(descLayoutParams);

                    //描述内容处理
                    descView.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
                    if (!TextUtils.isEmpty(desc)) {
                        descView.setText(desc);
                    }
                }

                //左侧按钮的处理
                negativeButton.setVisibility(negativeText == null ? View.GONE : View.VISIBLE);
                if (negativeText != null) {
                    negativeButton.setTextColor(negativeColor);
                    negativeButton.setText(negativeText);
                }

                //分割线的处理
                this.btnDivider.setVisibility(negativeText == null ? View.GONE : View.VISIBLE);

                //右侧按钮的处理
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setTextColor(positiveColor);
                positiveButton.setText(positiveText);
                // Both buttons get handlers even when the negative one is hidden. Each reports to
                // btnListener, true for positive and false for negative, and then dismisses.
                negativeButton.setOnClickListener(v -> onNegativeClick(dialog, v));
                positiveButton.setOnClickListener(v -> onPositiveClick(dialog, v));
            }

            return dialog;
        }

        /**
         * Dismisses before calling back. With no listener set, the tap leaves the dialog open.
         */
        private void onListItemClick(CommonDialog dialog, AdapterView<?> parent, View view, int position, long id) {
            if (itemClickListener != null) {
                dialog.dismiss();
                itemClickListener.refreshPriorityUI(position);
            }
        }

        /***
         * 右侧按钮和监听
         * @param dialog the dialog
         * @param view the clicked view
         */
        private void onPositiveClick(CommonDialog dialog, View view) {
            // The null check is defensive, since the builder always holds a listener. Here the
            // callback runs before dismiss, the reverse of the list item order.
            if (btnListener != null) {
                btnListener.refreshPriorityUI(true);
            }
            dialog.dismiss();
        }

        /**
         * Body of the default button listener, which ignores which button was pressed.
         */
        private static void noOp(boolean value) {

        }

        /**
         * 左侧按钮和监听
         *  @param dialog the dialog
         * @param view the clicked view
         */
        private void onNegativeClick(CommonDialog dialog, View view) {
            if (btnListener != null) {
                btnListener.refreshPriorityUI(false);
            }
            dialog.dismiss();
        }

    }

    /**
     * Dialog's KeyDown事件监听.
     */
    public interface OnKeyDownListener {
        /**
         * @return 是否已处理该事件
         */
        boolean onKeyDown(int keyCode, KeyEvent event);
    }

    /**
     * Dialog's KeyUp事件监听.
     */
    public interface OnKeyUpListener {
        /**
         * @return 是否已处理该事件
         */
        boolean onKeyUp(int keyCode, KeyEvent event);
    }

}
