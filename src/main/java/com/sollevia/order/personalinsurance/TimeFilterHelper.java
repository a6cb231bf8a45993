/*
 * Drives the time filter button in a list header, using the same view ids as the state filter.
 * Tapping it rotates the marker, opens a PersonalInsuranceTimeView anchored on tv_state, and calls
 * showTime with the stored time. A completed choice updates the stored time and the label and
 * calls onClickTime; closing the popup turns the marker back.
 */
package com.sollevia.order.personalinsurance;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.sollevia.order.R;


public class TimeFilterHelper extends RecyclerView.ViewHolder {
    @BindView(R.id.rl_state_container)
    View rlStateContainer;
    @BindView(R.id.tv_state)
    TextView tvTime;
    @BindView(R.id.if_state_marker)
    View ifStateMarker;
    private PersonalInsuranceTimeView timeView;

    /**
     * 0 means no time chosen and shows the default label.
     */
    private long timeMillis = 0;

    TimeFilterHelper(Activity activity, View itemView, FilterListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setVisibility(View.VISIBLE);
        setTime(0);
        rlStateContainer.setVisibility(View.VISIBLE);
        rlStateContainer.setOnClickListener(v -> onTimeClick(activity, listener, v));
    }

    private void showTimePopup(Activity activity, FilterListener listener) {
        if (timeView == null) {
            timeView = new PersonalInsuranceTimeView(activity);
        }
        timeView.setListener(new PersonalInsuranceTimeView.TimeSelectListener() {
            @Override
            public void dismiss() {
                ifStateMarker.setRotation(0);
            }

            // With allTime true the stored time becomes 0, yet the listener still receives the
            // popup's value. A call with (true, 5000) stores 0 and passes (true, 5000) on.
            @Override
            public void onComplete(boolean allTime, long timeMillis) {
                TimeFilterHelper.this.timeMillis = timeMillis;
                if (allTime) {
                    TimeFilterHelper.this.timeMillis = 0;
                }
                listener.onClickTime(allTime, timeMillis);
                setTime(TimeFilterHelper.this.timeMillis);
            }
        });
        timeView.show(itemView.findViewById(R.id.tv_state), 0, 0);
    }

    private void onTimeClick(Activity activity, FilterListener listener, View view) {
        ifStateMarker.setRotation(180);
        showTimePopup(activity, listener);
        listener.showTime(timeMillis);
    }

    /**
     * 0 gives the default string; any other value is shown as yyyy-MM.
     */
    private String formatTime() {
        if (timeMillis == 0) {
            return tvTime.getResources().getString(R.string.order_personal_insurance_time);
        }
        return TimeUtils.millis2String(timeMillis, "yyyy-MM");
    }

    /**
     * timeView exists only after the first tap, so the selection can be set only after that.
     */
    public void bindData(boolean allTime, long timeMillis) {
        timeView.setSelection(allTime, timeMillis);
    }

    public void setTime(long timeMillis) {
        this.timeMillis = timeMillis;
        tvTime.setText(formatTime());
    }
}
