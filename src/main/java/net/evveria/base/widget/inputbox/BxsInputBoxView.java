/*
 * Comment input bar: an edit text plus a send button, inflated from a layout and bound with
 * ButterKnife. The constructor reads styled attributes into fields, and setupViews pushes those
 * fields onto the child views; it runs after XML inflation and again on each setter call. The
 * button passes the trimmed text to the listener, or shows a toast when the text is blank. A
 * length watcher added during setup is removed on detach.
 */
package net.evveria.base.widget.inputbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.ColorUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.view.edittext.watcher.LengthLimitWatcher;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wyui.widget.roundwidget.RoundButtonDrawable;

import net.evveria.base.utils.guide.ToastHelper;
import net.evveria.wybxs.R;

public class BxsInputBoxView extends RelativeLayout {
    @BindView(R.id.btn_comment) BxsCommonButton btnComment;
    @BindView(R.id.et_comment) EditText etComment;

    private LengthLimitWatcher lengthWatcher;
    public CommentClickListener commentListener;
    /**
     * Zero, the attribute default, means no length filter or watcher.
     */
    private int lengthLimit;
    private String doneBtnText;
    private String hintText;
    private String initialContent;
    /**
     * Zero means the attribute was absent, and the button keeps its own background colors.
     */
    private int doneBtnColor;
    private Context context;

    public BxsInputBoxView(Context context) {
        this(context, null);
    }

    public BxsInputBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BxsInputBoxView);
        doneBtnText = typedArray.getString(R.styleable.BxsInputBoxView_doneBtnText);
        doneBtnColor = typedArray.getColor(R.styleable.BxsInputBoxView_doneBtnColor, 0);
        lengthLimit = typedArray.getInt(R.styleable.BxsInputBoxView_editTextLengthLimit, 0);
        initialContent = typedArray.getString(R.styleable.BxsInputBoxView_editTextContent);
        hintText = typedArray.getString(R.styleable.BxsInputBoxView_editTextHint);
        typedArray.recycle();

        // Binds the child views now. When the view is built in code rather than XML,
        // onFinishInflate does not run, so setupViews waits for setInitializeParams or
        // setInputHint.
        inflateView(context);
    }

    // Pressed and focused states get the color darkened by a shade overlay; disabled uses the hint color
    private ColorStateList buildButtonColors(int color) {
        int focusColor = ColorUtils.compositeColors(ResourcesCompat.getColor(getResources(), R.color.bxs_color_shade_10, null), color);
        int[] colors = new int[] {focusColor, focusColor, ResourcesCompat.getColor(getResources(), R.color.bxs_color_hint, null), color};
        // ColorStateList takes the first matching entry, so the empty set must stay last as the
        // default; a pressed but disabled button matches {pressed} first and gets focusColor, not
        // the hint color.
        int[][] states = new int[][] {{android.R.attr.state_pressed}, {android.R.attr.state_focused}, {-android.R.attr.state_enabled}, new int[0]};
        return new ColorStateList(states, colors);
    }

    private void setupViews() {

        btnComment.setText(TextUtils.isEmpty(doneBtnText) ? getResources().getString(R.string.input_btn_default_value) : doneBtnText);

        // Only a RoundButtonDrawable background takes the color list; with any other background
        // doneBtnColor is ignored.
        if (doneBtnColor != 0 && (btnComment.getBackground() instanceof RoundButtonDrawable)){
            ((RoundButtonDrawable)btnComment.getBackground()).setBgData(buildButtonColors(doneBtnColor));
        }

        btnComment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment = etComment.getText().toString().trim();
                // Trimming means whitespace-only input counts as empty and shows the toast; with
                // no listener set, a valid comment is dropped silently.
                if (!TextUtils.isEmpty(comment) && comment.length() > 0) {
                    if (commentListener != null)
                        commentListener.onCommentClick(comment);
                } else {
                    ToastHelper.showShortToast(R.string.input_content_not_null);
                }
            }
        });

        // Null or empty initial content clears the field.
        if(!TextUtils.isEmpty(initialContent)) {
            etComment.setText(initialContent);
            // Puts the cursor after the prefilled text.
            etComment.setSelection(etComment.length());
        } else {
            etComment.setText("");
        }

        // Filters are replaced on every run, while the watcher is created and added only once, so
        // repeated setup does not stack listeners.
        if(lengthLimit > 0) {
            etComment.setFilters(new InputFilter[]{new InputFilter.LengthFilter(lengthLimit)});

            String errStr = getResources().getString(R.string.input_content_max_limit, lengthLimit);
            if(lengthWatcher == null) {
                lengthWatcher = new LengthLimitWatcher(etComment, lengthLimit, errStr) {
                    @Override
                    public void showErrorUI(String errorText) {
                        Toast.makeText(BxsInputBoxView.this.getContext(), errorText, Toast.LENGTH_SHORT).show();
                    }
                };
                etComment.addTextChangedListener(lengthWatcher);
            }
        }

        // A null hint becomes an empty string.
        etComment.setHint(TextUtils.isEmpty(hintText) ? "" : hintText);

    }

    private void inflateView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_bxs_input_box, this);
        ButterKnife.bind(this);
    }

    // 清空输入框
    public void clearEdt() {
        etComment.setText("");
    }

//    强制隐藏键盘
    public void forceHideKeyboard() {
        KeyboardUtils.hideSoftInput(etComment);
    }

//    强制显示键盘
    public void forceShowKeyboard() {
        KeyboardUtils.showSoftInput(etComment);
    }

    //    获取评论内容
    public String getComment() {
        // Returns the raw text, untrimmed, unlike the button's check.
        return etComment != null ? etComment.getText().toString() : "";
    }

    // 隐藏输入框
    public void hide() {
        setVisibility(GONE);
        // The text is cleared after hiding, so hiding discards any draft.
        KeyboardUtil.hideKeyboard(etComment);
        clearEdt();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Nulling the watcher lets a later setupViews create and add a fresh one.
        if(lengthWatcher != null) {
            etComment.removeTextChangedListener(lengthWatcher);
            lengthWatcher = null;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setupViews();
    }

    //    初始化参数
    public void setInitializeParams(int lengthLimit, String doneBtnText, String initialContent, String hintText) {
        this.doneBtnText = doneBtnText;
        this.lengthLimit = lengthLimit;
        this.initialContent = initialContent;
        this.hintText = hintText;
        // Full re-setup also resets the field to initialContent or empty, replacing what the user
        // typed.
        setupViews();
    }

    //    设置输入框的placeholder
    public void setInputHint(String hintText) {
        this.hintText = hintText;
        // Re-runs all of setupViews, so besides the hint the field text is reset to initialContent
        // or cleared.
        setupViews();
    }

    public void setOnBtnClickListener(CommentClickListener commentListener) {
        this.commentListener = commentListener;
    }

    // 展示输入框
    public void show() {
        setVisibility(VISIBLE);
        etComment.requestFocus();
        KeyboardUtil.showKeyboard(etComment);
    }

    public interface CommentClickListener {
        void onCommentClick(String content);
    }
}
