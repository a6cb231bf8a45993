/*
 * Shows a small popup listing the overflow order buttons of one row. It finds its container after
 * BasePopup supplies the view, swaps the container background depending on whether the popup sits
 * above or below the anchor, and sizes itself from the number of buttons it receives.
 */
package com.sollevia.order.groupinsurance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.order.R;
import com.sollevia.view.popup.BasePopup;

import java.util.List;

public class GroupInsuranceOrderPopup extends BasePopup {
    private LinearLayoutCompat popupContainer;
    public GroupInsuranceOrderPopup(Context context) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setAutoLocatePopup(true);
        // Depends on popupView already being set by the BasePopup constructor; if it is null, the
        // container stays null and every method here that needs it does nothing.
        initPopupContainer();
    }

    private void initPopupContainer() {
        if (popupView == null) {
            return;
        }
        popupContainer = popupView.findViewById(R.id.popup_container);
    }

    @Override
    public View onCreatePopupView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.order_popup_order_button, null);
    }

    @Override
    public View initAnimationView() {
        return null;
    }

    @Override
    protected Animation createShowAnimation() {
        return defaultShowAnimation();
    }

    /**
     * The background is chosen per placement, so the popup shape matches the side of the anchor it
     * opens on.
     */
    @Override
    protected void onLocatedBottom(View anchorView) {
        if (popupContainer == null) {
            return;
        }
        popupContainer.setBackgroundResource(R.drawable.order_bg_order_btn_popup_bottom);
    }

    @Override
    protected void onLocatedTop(View anchorView) {
        if (popupContainer == null) {
            return;
        }
        popupContainer.setBackgroundResource(R.drawable.order_bg_order_btn_popup_top);
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    public LinearLayoutCompat getPopupContainer() {
        return popupContainer;
    }

    public void addOrderButtonList(List<View> showBtnList) {
        if (popupContainer == null) {
            return;
        }
        if (showBtnList != null && !showBtnList.isEmpty()) {
            int size = showBtnList.size();
            // Clearing detaches views added by an earlier call, so the same button views can be
            // added again without already having a parent.
            popupContainer.removeAllViews();
            for (View btn : showBtnList) {
                popupContainer.addView(btn);
            }
            int w = SizeUtils.dp2px(76);
            // Height grows 26dp per button plus 6dp; for example, two buttons give 58dp, measured
            // against a fixed 76dp width and shifted 13dp left.
            int h = SizeUtils.dp2px(26) * size + SizeUtils.dp2px(6);
            setOffsetX(-SizeUtils.dp2px(13));
            preMeasurePopupView(w, h);
        }
    }
}
