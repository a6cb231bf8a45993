/*
 * Extends the order row with a selection checkbox and an expandable grid of payment stages.
 * bindOrder runs the parent bind, then sets the checkbox from isLockCheck and the order's
 * member-count flag, and bindStages fills a three-column RecyclerView from the stage list of a
 * BXInsurePolicyOrderEx. A stage toggle arrives as a MSG_WHAT_CHECKED_STAGE message on
 * StageHandler, which forwards it to handleStageMessage; that method flips the stage, refreshes
 * its cell and updates the count text. Expand or collapse clicks, and the checked count moving to
 * or from zero, are sent on as messages that carry this row's position.
 */
package net.evveria.wybxs.invoice.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sollevia.bxs.model.sales.BXInstalmentInfo;
import com.sollevia.bxs.model.sales.BXInsurePolicyOrder;
import com.sollevia.view.commonrecycler.adapter.SimpleListAdapter;

import java.lang.ref.WeakReference;

import net.evveria.base.tracker.EventTracker;
import net.evveria.base.widget.iconfont.IconFont;
import net.evveria.wybxs.R;
import net.evveria.wybxs.invoice.model.BXInsurePolicyOrderEx;

public class PersonInvoiceItem extends HistoryInvoiceItem {
    @BindView(R.id.item_person_invoice_by_stage_rv_container)
    View containerInner;
    @BindView(R.id.item_person_invoice_by_stage_num_container)
    View containerOuter;
    @BindView(R.id.item_person_invoice_by_stage_rv)
    RecyclerView recyclerView;
    @BindView(R.id.item_person_invoice_guide)
    IconFont guide;
    @BindView(R.id.item_person_invoice_by_stage_num)
    TextView selectNumber;

    @BindView(R.id.item_person_invoice_by_stage)
    View stageRootView;

    /**
     * Created once in onFinishInflate and given to each stage adapter, so that stage messages
     * reach this item.
     */
    private StageHandler messageHandler;
    /**
     * 已经锁定勾选
     */
    private boolean isLockCheck;

    public PersonInvoiceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The checkbox is shown but cannot be clicked; its state is set only by bindOrder.
        checkBox.setVisibility(VISIBLE);
        checkBox.setClickable(false);

        // Three stages per grid row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        messageHandler = new StageHandler(PersonInvoiceItem.this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindOrder((BXInsurePolicyOrder) data);
    }

    public void setIsLockCheck(boolean isLockCheck) {
        this.isLockCheck = isLockCheck;
    }

    @Override
    protected void bindOrder(BXInsurePolicyOrder data) {
        super.bindOrder(data);
        if (data == null) return;
        // A locked row shows a checked, disabled box with the disabled drawable; otherwise the box
        // mirrors getIsMemberCount.
        checkBox.setEnabled(!isLockCheck);
        checkBox.setButtonDrawable(isLockCheck ? R.drawable.shape_checkbox_disable : R.drawable.shape_checkbox_big);
        checkBox.setChecked(isLockCheck || data.getIsMemberCount());
        // When the row is locked but the order is not counted as a member, the box shows checked
        // while the data does not, so the row sends MSG_WHAT_CHECKED_CHANGED with its position.
        if (isLockCheck && !data.getIsMemberCount()) {
            obtainBuilder(MSG_WHAT_CHECKED_CHANGED, getPosition()).sendToTarget();
        }
        bindStages(data);
    }

    private void bindStages(BXInsurePolicyOrder data) {
        // Stages exist only on BXInsurePolicyOrderEx. A plain order hides the stage views.
        if (data instanceof BXInsurePolicyOrderEx) {
            BXInsurePolicyOrderEx dataEx = (BXInsurePolicyOrderEx) data;
            // getInstalmentInfoList must not be null here; an empty list hides the whole stage
            // area.
            if (dataEx.getInstalmentInfoList().isEmpty()) {
                stageRootView.setVisibility(View.GONE);
            } else {
                stageRootView.setVisibility(View.VISIBLE);
                // A new adapter is built on every bind, so the grid always shows the stages of the
                // data bound now.
                SimpleListAdapter<BXInstalmentInfo> adapter = new SimpleListAdapter<>(getContext(), R.layout.item_person_invoice_select, messageHandler);
                adapter.addAllAndNotifyChanged(dataEx.getInstalmentInfoList(), true);
                recyclerView.setAdapter(adapter);

                containerInner.setVisibility(dataEx.isExpand ? View.VISIBLE : View.GONE);
                guide.setText(dataEx.isExpand ? getResources().getString(R.string.dd_iconfont_dd_arrows_up) : getResources().getString(R.string.dd_iconfont_arrows_down));
                // The click only flips isExpand on the data, logs an EventTracker event and sends
                // MSG_WHAT_EXPAND_COLLAPSE_CLICKED; containerInner and the arrow change when the
                // row is bound again.
                containerOuter.setOnClickListener(v->{
                    EventTracker.getInstance().clickEvent("DZFP_SQJG", "xzkpqs");
                    dataEx.isExpand=!dataEx.isExpand;
                    obtainBuilder(MSG_WHAT_EXPAND_COLLAPSE_CLICKED, getPosition()).sendToTarget();
                 });
                // Only entries that are BXInsurePolicyOrderEx.Stage are counted. Example: three
                // stages with the first and third checked give 2, which setCheckNumberTip then
                // shows.
                int checked = 0;
                for (BXInstalmentInfo instalmentInfo : dataEx.getInstalmentInfoList()) {
                    if (instalmentInfo instanceof BXInsurePolicyOrderEx.Stage) {
                        if (((BXInsurePolicyOrderEx.Stage)instalmentInfo).isChecked) {
                            checked++;
                        }
                    }
                }
                setCheckNumberTip(checked);
            }
        } else {
            stageRootView.setVisibility(View.GONE);
        }
    }

    private void setCheckNumberTip(int count) {
        // A positive count fills renewal_choose_number_total with the number wrapped in a coloured
        // font tag, which Html.fromHtml renders; zero uses the plain renewal_choose_number_periods
        // text.
        if (count > 0) {
            selectNumber.setText(Html.fromHtml(getResources().getString(R.string.renewal_choose_number_total, wrapColor("#FF5521", String.valueOf(count)))));
        } else {
            selectNumber.setText(getResources().getString(R.string.renewal_choose_number_periods));
        }
    }

    private String wrapColor(String color, String text) {
        // String.valueOf(count) is never empty, so setCheckNumberTip always gets the wrapped form.
        if(TextUtils.isEmpty(text)) {
            return "";
        }
        return "<font color='" + color +"'>" +text + "</font>";
    }


    /**
     * Message codes shared by this row's handler and the messages it sends; only
     * MSG_WHAT_CHECKED_STAGE is handled in this class.
     */
    private static final int MSG_WHAT_CHECKED_CHANGED = 1001;
    private static final int MSG_WHAT_EXPAND_COLLAPSE_CLICKED = 1002;
    private static final int MSG_WHAT_CHECKED_STAGE = 1003;

    /**
     * Holds the item through a WeakReference so that queued messages do not keep the view alive; a
     * message that arrives after the item is collected is dropped.
     */
    private static class StageHandler extends Handler {
        private WeakReference<PersonInvoiceItem> itemRef;

        StageHandler(PersonInvoiceItem item) {
            this.itemRef = new WeakReference<>(item);
        }

        @Override
        public void handleMessage(Message msg) {
            if (itemRef.get() == null) return;
            itemRef.get().handleStageMessage(msg);
        }
    }

    private void handleStageMessage(Message msg) {
        // Acts only on stage toggles, and only while the attached data has stages. msg.obj must be
        // an Integer index into the instalment list, and the entry at that index must be a Stage.
        if (msg.what == MSG_WHAT_CHECKED_STAGE && getData() instanceof BXInsurePolicyOrderEx) {
            BXInsurePolicyOrderEx data = (BXInsurePolicyOrderEx) getData();
            int index = (int) msg.obj;
            // Counts the checked stages before the toggle, so the new count is one step away from
            // this value.
            int checked = 0;
            for (BXInstalmentInfo instalmentInfo : data.getInstalmentInfoList()) {
                if (instalmentInfo instanceof BXInsurePolicyOrderEx.Stage) {
                    if (((BXInsurePolicyOrderEx.Stage)instalmentInfo).isChecked) {
                        checked++;
                    }
                }
            }
            BXInsurePolicyOrderEx.Stage stage = (BXInsurePolicyOrderEx.Stage) data.getInstalmentInfoList().get(index);
            stage.isChecked = !stage.isChecked;
            // Example: with 0 checked, turning a stage on gives 1 and, since checked was 0, a
            // checked-changed message follows; with 2 checked, turning one off gives 1 and no
            // message.
            int newChecked = stage.isChecked ? checked + 1 : checked - 1;
            // Only the toggled cell is redrawn; the rest of the grid keeps its views.
            recyclerView.getAdapter().notifyItemChanged(index);
            setCheckNumberTip(newChecked);
            // notify only when the count drops to zero or rises from zero
            if (newChecked == 0 || checked == 0) {
                obtainBuilder(MSG_WHAT_CHECKED_CHANGED, getPosition()).sendToTarget();
            }
        }
    }

}
