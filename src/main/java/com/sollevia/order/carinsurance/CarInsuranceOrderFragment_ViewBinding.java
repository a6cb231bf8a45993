/*
 * Binds the fragment's six view fields to views looked up by id in the given root, and clears them
 * on unbind. The constructor fills every field, and each lookup requires the view to exist with
 * the expected type. unbind nulls the same six fields and drops the target, so a second call
 * throws IllegalStateException.
 */
package com.sollevia.order.carinsurance;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.sollevia.order.R;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.ued.button.BxsCommonButton;

import net.evveria.base.widget.iconfont.IconFont;

public class CarInsuranceOrderFragment_ViewBinding implements Unbinder {
    private CarInsuranceOrderFragment target;

    public CarInsuranceOrderFragment_ViewBinding(CarInsuranceOrderFragment target, View source) {
        this.target = target;
        // The quoted field name is used only in the error message when the view is missing or has
        // the wrong type.
        target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
        target.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout, "field 'ptrFramelayout'", PtrFrameLayout.class);
        target.rlToStart = Utils.findRequiredViewAsType(source, R.id.rl_to_start, "field 'rlToStart'", RelativeLayout.class);
        target.btnToStart = Utils.findRequiredViewAsType(source, R.id.btn_to_start, "field 'btnToStart'", BxsCommonButton.class);
        target.tvToClose = Utils.findRequiredViewAsType(source, R.id.iconfont_to_close, "field 'tvToClose'", IconFont.class);
        target.ablTodayVisit = Utils.findRequiredViewAsType(source, R.id.abl_today_visit, "field 'ablTodayVisit'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        CarInsuranceOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, which makes this instance unbind at most once.
        this.target = null;
        target.loadMoreRecyclerView = null;
        target.ptrFramelayout = null;
        target.rlToStart = null;
        target.btnToStart = null;
        target.tvToClose = null;
        target.ablTodayVisit = null;
    }
}
