package com.sollevia.order.compensate.submitinfo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;

/**
 * A step of the claim submission wizard: a page that SubmitInfoActivity loads and starts through
 * Fragmentation. It inflates getLayoutId, runs initData then initView, hands the handler's messages to
 * handleMessage and lets a step see the back key first.
 */
public abstract class BaseFragment extends net.evveria.base.app.BaseFragment implements ISupportFragment {
    private final SupportFragmentDelegate supportDelegate = new SupportFragmentDelegate(this);
    protected Context mContext;
    protected Context context;
    /** The name the step's clicks are tracked under. */
    protected String pageName = getClass().getSimpleName();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        this.context = context;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView(view);
    }

    @Override
    protected boolean onHandleMessage(Message message) {
        return handleMessage(message);
    }

    protected boolean handleMessage(Message msg) {
        return false;
    }

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return supportDelegate;
    }

    /** True when the step used the back key itself; false lets the activity go back a step. */
    public boolean onBackPressedSupport() {
        return false;
    }
}
