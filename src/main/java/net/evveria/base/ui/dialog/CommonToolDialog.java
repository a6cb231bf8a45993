/*
 * Shows a bottom sheet that lists actions in a three-column grid, with an optional title and a
 * cancel button, and reports taps to an ActionListener. Actions arrive either as ActionSheetInfo
 * objects or as plain strings, which are wrapped into entries carrying only the action. On an item
 * tap, the entry's action string keys a ClickLock: when that lock reports locked the dialog just
 * closes, otherwise the lock is updated and onLoadJs receives the action. setTitleLayout must be
 * called before the first show for onCreate to use the custom view, while the listener is read
 * only at click time.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.commonrecycler.adapter.SimpleListAdapter;

import java.util.ArrayList;
import java.util.List;

import net.evveria.base.ui.widget.GridItemDecoration;
import net.evveria.base.utils.guide.ClickLock;
import net.evveria.wybxs.R;

public class CommonToolDialog extends AppCompatDialog {


    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rv_bottom_sheet)
    RecyclerView rvBottomSheet;

    private Context context;
    @BindView(R.id.tv_bottom_sheet_cancel)
    TextView tvBottomSheetCancel;
    /**
     * Indexed by adapter position in onItemClick, so it must hold the same items in the same order
     * as the adapter.
     */
    private List<ActionSheetInfo> actions;
    private ActionListener listener;
    private String title;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * When set, this view replaces the title row's contents and takes precedence over the title
     * string.
     */
    private View titleView;

    public CommonToolDialog(Context context, List<String> actions, String title) {
        this(context, 0);
        this.actions = toActionSheetInfos(actions);
        this.title = title;
    }

    public CommonToolDialog(Context context, String title, List<ActionSheetInfo> actions) {
        this(context, 0);
        this.actions = actions;
        this.title = title;
    }

    public CommonToolDialog(Context context, List<String> actions) {
        this(context, 0);
        this.actions = toActionSheetInfos(actions);
        this.title = "";
    }

    private CommonToolDialog(Context context, int theme) {
        super(context, resolveThemeResId(context, theme));
        this.context = context;
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private static int resolveThemeResId(Context context, int themeId) {
        if (themeId == 0) {
            // 如果没有指定主题, 则从当前主题隐藏的属性中取
            TypedValue atr = new TypedValue();
            if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, atr, true)) {
                themeId = atr.resourceId;
            } else {
                themeId = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        return themeId;
    }

    /**
     * Always returns a new list, which is empty for null or empty input; each entry gets only its
     * action, leaving title and icon null. Example: ["a", "b"] yields two entries with actions "a"
     * and "b".
     */
    private List<ActionSheetInfo> toActionSheetInfos(List<String> actions){
        List<ActionSheetInfo> tempActions = new ArrayList<>();
        if(actions != null && actions.size()!=0){
            for(int i=0; i<actions.size(); i++){
                ActionSheetInfo actionSheetInfo = new ActionSheetInfo();
                actionSheetInfo.setAction(actions.get(i));
                tempActions.add(actionSheetInfo);
            }
        }
        return tempActions;

    }

    /**
     * 取消点击事件
     */
    private void onCancelClick(View view) {
        // The dialog closes whether or not a listener is set.
        dismiss();
        if (listener != null) {
            listener.cancelClick();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bottom_sheet_share);
        ButterKnife.bind(this);
        // Title precedence is a custom view first, then a non-empty title string; otherwise the
        // row is hidden.
        if (titleView != null) {
            llTitle.removeAllViews();
            llTitle.addView(titleView);
        } else if (TextUtils.isEmpty(title)) {
            llTitle.setVisibility(View.GONE);
        } else {
            llTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        // Three columns, so six actions fill two rows.
        rvBottomSheet.setLayoutManager(new GridLayoutManager(context, 3));
        SimpleListAdapter simpleListAdapter = new SimpleListAdapter<ActionSheetInfo>(context, R.layout.item_bottom_sheet_share);
        rvBottomSheet.setAdapter(simpleListAdapter);
        rvBottomSheet.addItemDecoration(new GridItemDecoration(context));

        simpleListAdapter.addAllAndNotifyChanged(actions, true);
        simpleListAdapter.setOnItemClickListener(this::onItemClick);
        tvBottomSheetCancel.setOnClickListener(this::onCancelClick);
    }
    private void onItemClick(View view, int position) {
        String action = actions.get(position).getAction();
        // An entry without an action is ignored and the dialog stays open.
        if(action == null){
            return;
        }
        // A locked action closes the dialog without reaching the listener.
        if (ClickLock.getInstance(action).isLock()) {
            dismiss();
            return;
        }
        // The lock for this action, fetched with the same key as the check above, is updated
        // before the listener runs.
        ClickLock.getInstance(action).setCallback(false);
        if (listener != null) {
            listener.onLoadJs(action);
        }
        // Closes after the listener returns, and also when no listener is set.
        dismiss();
    }

    public void setOnItemClickListener(ActionListener listener) {
        this.listener = listener;
    }

    public void setTitleLayout(View view){
        titleView = view;
    }

    @Override
    public void show() {
        super.show();
        // When getWindow() returns null the default layout stays.
        if (getWindow() == null) return;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public interface ActionListener {
        /**
         * 调用js方法
         */
        void onLoadJs(String action);

        void cancelClick();
    }
}
