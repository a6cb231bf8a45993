/*
 * Title bar with two modes: a normal row of left, center, right and inner-right text buttons, and
 * a search bar. setTitleStyle switches between them, and so do slideInSearchBar and
 * slideOutSearchBar. The constructor inflates the layout, adds it as the only child and then looks
 * up the parts, hiding the search bar and every button except the center one. Search input reaches
 * the caller through OnSearchListener when the keyboard's search action fires, and through
 * OnSearchClearListener whenever the input becomes empty. Colors come from TitleBarStyle.
 */
package net.evveria.base.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.sollevia.base.animation.AnimationFactory;
import com.sollevia.base.animation.slide.SlideAnimator;

import net.evveria.base.R;
import net.evveria.base.widget.iconfont.IconFont;

public class TitleBar extends LinearLayout {

    /**
     * Each constant sets the bar background and the colors of the left, center and right titles;
     * rightInnerTitle is not restyled.
     */
    public enum TitleBarStyle {

        BLUE {
            @Override
            void applyStyle(View root, TextView left, TextView center, TextView right) {
                root.setBackgroundResource(R.color.bxs_color_primary);
                left.setTextColor(root.getResources().getColor(R.color.bxs_color_white));
                center.setTextColor(root.getResources().getColor(R.color.bxs_color_white));
                right.setTextColor(root.getResources().getColor(R.color.bxs_color_white));
            }
        },

        WHITE {
            @Override
            void applyStyle(View root, TextView left, TextView center, TextView right) {
                root.setBackgroundResource(R.color.bxs_color_white);
                left.setTextColor(root.getResources().getColor(R.color.bxs_color_text_primary));
                center.setTextColor(root.getResources().getColor(R.color.bxs_color_text_primary_dark));
                right.setTextColor(root.getResources().getColor(R.color.bxs_color_text_primary));
            }
        };

        abstract void applyStyle(View root, TextView left, TextView center, TextView right);
    }

    public interface OnSearchListener {

        void onSearch(String keyword);

        void onSearchCancel();

    }

    public interface OnSearchClearListener {

        void onSearchClear();

    }

    private IconFont              leftTitle;
    private IconFont              centerTitle;
    private IconFont              rightTitle;
    private IconFont              rightInnerTitle;//在title内部右侧显示的按钮
    private View                  normalTitle;
    private View                  searchBar;
    private DeleteEditText        searchInput;
    private OnSearchListener      searchCallback;
    private OnSearchClearListener searchClearCallback;
    private View                  bottomLine;
    private View titleBarView;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
            (Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so layout_ attributes on the layout's root are ignored and
        // addView gives it default LinearLayout params.
        titleBarView = inflater.inflate(R.layout.widget_title_bar, null);
        setOrientation(LinearLayout.VERTICAL);
        addView(titleBarView);//先加上再找
        // findViewById on this view searches only its children, so these lookups succeed only
        // after the addView above.
        initViews();
    }

    private void initViews() {
        normalTitle = findViewById(R.id.normal_title);

        leftTitle = findViewById(R.id.itb_left_title);
        leftTitle.setVisibility(View.GONE);
        centerTitle = findViewById(R.id.itb_center_title);
        rightTitle = findViewById(R.id.itb_right_title);
        rightTitle.setVisibility(View.GONE);
        rightInnerTitle = findViewById(R.id.itb_right_inner_title);
        rightInnerTitle.setVisibility(View.GONE);

        searchBar = findViewById(R.id.search_bar);
        searchBar.setVisibility(View.GONE);

        searchInput = findViewById(R.id.det_search_input);
        searchInput.setOnClickListener(this::onSearchInputClick);
        findViewById(R.id.tv_search_cancel).setOnClickListener(this::onSearchCancelClick);
        // Fires onSearchClear on every change that leaves the input empty, including setText("")
        // from clearSearchText or setSearchText.
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 0 && searchClearCallback != null) {
                    searchClearCallback.onSearchClear();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
        bottomLine = findViewById(R.id.line_bottom);
    }

    /**
     * A title id above zero sets the text and shows the view, and zero hides it. The click
     * listener is attached either way, so passing null removes an earlier one.
     */
    private void bindTitle(TextView titleView, int title, View.OnClickListener l) {
        titleView.setOnClickListener(l);
        if (title > 0) {
            titleView.setText(getResources().getString(title));
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    /**
     * Only the keyboard's search action is handled; returning true consumes it so the editor skips
     * its default handling.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        performSearch();
        return true;
    }

    /**
     * Without a search callback the tap does nothing, and the keyboard and cursor stay as they
     * are.
     */
    private void onSearchCancelClick(View v) {
        if (searchCallback != null) {
            KeyboardUtils.hideSoftInput(searchInput);
            searchInput.setCursorVisible(false);
            searchCallback.onSearchCancel();
        }
    }

    private void performSearch() {
        Editable editable = searchInput.getText();
        // The text is trimmed, so input of only spaces counts as empty.
        String text = editable != null ? editable.toString().trim() : "";
        if (searchCallback != null) {
            // 搜索条件为空时让输入框重新获得焦点
            if (TextUtils.isEmpty(text)) {
                searchInput.requestFocus();
            } else {
                KeyboardUtils.hideSoftInput(searchInput);
            }
            // The callback gets the text even when it is empty; for example, "  " gives
            // onSearch("") and the input is refocused.
            searchCallback.onSearch(text);
        }
        // The cursor is hidden whether or not a callback is set; a tap on the input shows it
        // again.
        searchInput.setCursorVisible(false);
    }

    private void onSearchInputClick(View v) {
        searchInput.setCursorVisible(true);
    }

    private void clearSearchText() {
        if (searchInput != null) {
            searchInput.setText("");
        }
    }

    public TextView getCenterTitle() {
        return centerTitle;
    }

    public TextView getLeftTitle() {
        return leftTitle;
    }

    public TextView getRightInnerTitle() {
        return rightInnerTitle;
    }

    public TextView getRightTitle() {
        return rightTitle;
    }

    /**
     * Reports GONE when no search bar was found.
     */
    public int getSearchVisibility() {
        if (searchBar != null) {
            return searchBar.getVisibility();
        } else {
            return GONE;
        }
    }

    public void hideTitleBar() {
        setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (searchInput != null) {
            // Drops any key listener on the input; the editor-action listener from
            // setSearchKeyListener is left in place.
            searchInput.setOnKeyListener(null);
        }

    }

    public void setCenterTitle(int titleRes) {
        bindTitle(centerTitle, titleRes, null);
    }

    /**
     * color is a color value, not a resource id.
     */
    public void setLeftColor(int color, boolean enabled) {
        leftTitle.setTextColor(color);
        leftTitle.setEnabled(enabled);
    }

    public void setLeftTitle(int leftTitleRes, View.OnClickListener l) {
        bindTitle(leftTitle, leftTitleRes, l);
    }

    /**
     * 设置左标题资源
     * @param leftTitleRes 资源id
     * @param bigSize 是否大尺寸
     * @param l 左标题点击回调
     */
    public void setLeftTitle(int leftTitleRes, boolean bigSize,View.OnClickListener l) {
        bindTitle(leftTitle, leftTitleRes, l);
        // Text size in dp is 24 when bigSize is true, else 15.
        leftTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,bigSize?24:15);
    }

    public void setOnSearchCallback(OnSearchListener callback) {
        searchCallback = callback;
    }

    public void setOnSearchClearCallback(OnSearchClearListener callback) {
        searchClearCallback = callback;
    }

    public void setRightColor(int color, boolean enabled) {
        rightTitle.setTextColor(color);
        rightTitle.setEnabled(enabled);
    }
    //设置右内边标题
    public void setRightInnerTitle(int rightInnerTitleRes, View.OnClickListener l) {
        bindTitle(rightInnerTitle,rightInnerTitleRes, l);
    }

    /**
     * 设置右标题资源
     * @param rightTitleRes 右标题资源id
     * @param bigSize 是否大尺寸 true：24dp false: 15dp
     * @param l 点击回调
     */
    public void setRightTitle(int rightTitleRes, boolean bigSize, View.OnClickListener l) {
        bindTitle(rightTitle, rightTitleRes, l);
        rightTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,bigSize?24:15);
    }

    public void setSearchBarHint(String hint) {
        if (!TextUtils.isEmpty(hint)) {
            searchInput.setHint(hint);
        }
    }

    /**
     * true removes the editor-action listener and false installs onSearchEditorAction, which
     * replaces the previous listener rather than adding a second one.
     */
    public void setSearchKeyListener(boolean enable) {
        if (searchInput == null) {
            return;
        }
        //设置监听 防止重复监听
        if (enable) {
            searchInput.setOnEditorActionListener(null);
        } else {
            searchInput.setOnEditorActionListener(this::onSearchEditorAction);
        }
    }

    /**
     * text must not be null, since its length is used to put the cursor at the end; an empty
     * string fires onSearchClear through the watcher.
     */
    public void setSearchText(String text) {
        if (searchInput != null) {
            searchInput.setText(text);
            searchInput.setSelection(text.length());
        }
    }

    public void setTitleBarStyle(TitleBarStyle titleBarStyle) {
        // Applied to the inflated child rather than to this LinearLayout, so the background set
        // here covers only that child.
        titleBarStyle.applyStyle(titleBarView, leftTitle, centerTitle, rightTitle);
    }

    /**
     * @param titleStyle 0:普通标题  1：搜索标题
     */
    public void setTitleStyle(int titleStyle) {
        // Any value other than 0 shows the search bar, but only 1 also installs the search-action
        // handler; for example, 2 shows the bar without that handler.
        normalTitle.setVisibility(titleStyle == 0 ? VISIBLE : GONE);
        searchBar.setVisibility(titleStyle == 0 ? GONE : VISIBLE);
        if (titleStyle == 1) {
            setSearchKeyListener(false);
        }
    }

    public void shouldBottomLineVisible(boolean visible) {
        if (bottomLine != null) {
            bottomLine.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void showTitleBar() {
        setVisibility(VISIBLE);
    }

    /**
     * Installs the search-action handler and shows the keyboard, then slides the bar in from the
     * right.
     */
    public void slideInSearchBar() {
        setSearchKeyListener(false);
        KeyboardUtils.showSoftInput(searchInput);
        AnimationFactory.createSlideAnimation(searchBar)
                .setSlideMode(SlideAnimator.MODE_IN)
                .setDirection(SlideAnimator.DIRECTION_RIGHT)
                .animate();
    }

    /**
     * Undoes slideInSearchBar without animation: it removes the handler and hides the keyboard. It
     * then clears the text, which can fire onSearchClear before the bar is hidden.
     */
    public void slideOutSearchBar() {
        setSearchKeyListener(true);
        KeyboardUtils.hideSoftInput(searchInput);
        clearSearchText();
        searchBar.setVisibility(View.GONE);
    }
}
