/*
 * Shows a full-screen, top-anchored, non-cancelable dialog that wraps an input box and hands the
 * entered text to one SendListener. Settings arrive as arguments built by getBundle. onCreate
 * reads them into fields, and onCreateView pushes them into the input box once ButterKnife has
 * bound the views. The send button, a tap on the surrounding layout and the keyboard hiding all go
 * through sendComment, which notifies the listener, hides the input box and dismisses the dialog.
 * Only the send button passes close as true.
 */
package com.sollevia.order.compensate.appraise.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.order.R;
import com.sollevia.view.keyboardlayout.KeyBoardLayout;

import net.evveria.base.widget.inputbox.BxsInputBoxView;

/**
 * 评价详情页评论Dialog
 */

public class AppraiseCommentDialogFragment extends DialogFragment {

    /**
     * Implemented by the host; close tells an explicit send (true) apart from a close by outside
     * tap or keyboard hide (false), so the host can act only on the former.
     */
    public interface SendListener {
        /**
         * 消息回调
         * @param commentContent 信息
         * @param close true 点击发送
         */
        void send(String commentContent, boolean close);
    }

    /**
     * 最大长度
     */
    private int maxLength;
    /**
     * 初始的内容
     */
    private String text;
    /**
     * 按钮显示文案
     */
    private String buttonText;
    /**
     * 输入框输入提示语
     */
    private String hint;

    /**
     * Kept only in memory, not in the arguments, so after recreation it is null until the host
     * sets it again; sendComment checks for that.
     */
    private SendListener sendListener;

    @BindView(R.id.key_board_layout)
    KeyBoardLayout keyBoardLayout;
    @BindView(2131428333)
    BxsInputBoxView bxsInputBoxView;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which clears
     * both view fields.
     */
    Unbinder unbinder;

    /**
     * 键盘状态监听
     * @param state 键盘的状态
     */
    private void onKeyboardStateChanged(int state){
        // Other keyboard states are ignored; a hide still closes the dialog, passing the current
        // text with close false.
        if(state == KeyBoardLayout.KEYBOARD_STATE_HIDE){ // 如果是键盘关闭，则默认不保存
            sendComment(bxsInputBoxView.getComment(),false);
        }
    }

    /**
     * 空白处点击事件
     * @param view 点击View
     */
    private void onOutsideClick(View view) {
        sendComment(bxsInputBoxView.getComment(),false);
    }

    /**
     * 点击发送
     */
    private void onSendButtonClick(String comment){
        //点击发送按钮
        sendComment(comment,true);
    }

    /**
     * Order is listener first, then hiding the input box, then dismissing; with no listener the
     * dialog still closes.
     */
    private void sendComment(String comment,boolean close) {
        if(sendListener != null){
            sendListener.send(comment,close);
        }
        bxsInputBoxView.hide();
        this.dismiss();
    }

    /**
     * 获取Bundle
     * @param maxLength 输入框最大长度
     * @param text 原始内容
     * @param buttonText 按钮文案
     * @param hint 输入框hint
     */
    public static Bundle getBundle(int maxLength,String text,String buttonText,String hint){
        // Keys must match the ones onCreate reads; a key left out reads back as 0 for the length
        // and null for the strings.
        Bundle args  = new Bundle();
        args.putInt("extra_max_len",maxLength);
        args.putString("extra_text",text);
        args.putString("extra_btn_str",buttonText);
        args.putString("extra_hint",hint);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the style applies to the dialog window.
        setStyle(STYLE_NORMAL,R.style.order_appraise_comment_surface_style);
        Bundle arguments = getArguments();
        // Without arguments maxLength stays 0 and the strings stay null, and those values still go
        // into the input box.
        if(arguments != null){
            maxLength = arguments.getInt("extra_max_len");
            text = arguments.getString("extra_text");
            buttonText = arguments.getString("extra_btn_str");
            hint = arguments.getString("extra_hint");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.order_fragment_appraise_comment_dialog, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        keyBoardLayout.setOnClickListener(this::onOutsideClick);
        keyBoardLayout.setOnkbdStateListener(this::onKeyboardStateChanged);
        bxsInputBoxView.setOnBtnClickListener(this::onSendButtonClick);
        // Argument order here is maxLength, buttonText, text, hint, which differs from getBundle's
        // order.
        bxsInputBoxView.setInitializeParams(maxLength,buttonText,text,hint);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        //设置窗口的软键盘模式
        if (getDialog().getWindow() != null) {
            // Resizes the window when the keyboard opens and asks for the keyboard to show when
            // the window gets focus.
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        //得到屏幕的宽高
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Sizes the window to the full display and pins it to the top, so the dialog covers the
        // screen instead of a centred box.
        params.width = metrics.widthPixels;
        params.height = metrics.heightPixels;
        params.gravity = Gravity.TOP;
        getDialog().getWindow().setAttributes(params);
        // Back press and outside touch no longer cancel the dialog, so it closes through the
        // listeners wired in onCreateView.
        getDialog().setCancelable(false);
    }

    /**
     * The host calls this again on every show, replacing the previous listener.
     */
    public void setOnSendListener(SendListener sendListener) {
        this.sendListener = sendListener;
    }
}
