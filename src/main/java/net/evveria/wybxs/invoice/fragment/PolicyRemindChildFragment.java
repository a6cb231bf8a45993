/*
 * Loads expiring policies that await collation, one page per request, and handles two message
 * codes sent by its rows. One code opens a reminder dialog through PolicyRemindHelper, and the
 * other routes a scheme URL.
 */
package net.evveria.wybxs.invoice.fragment;

import android.os.Bundle;
import android.os.Message;

import com.sollevia.bxs.model.order.BXPageResult;
import com.sollevia.bxs.service.policy.PolicyExpireRxService;

import rx.Observable;

import net.evveria.base.scheme.SchemeRouter;

/**
 * 保单提醒
 */

public class PolicyRemindChildFragment extends SimplePolicyChildFragment {

    public static PolicyRemindChildFragment newInstance(int itemLayout) {
        PolicyRemindChildFragment fragment = new PolicyRemindChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_item_layout_id", itemLayout);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** Policies waiting to be reorganized, by page. */
    @Override
    protected Observable<BXPageResult> requestPage() {
        // A new service is created for each request, and the base class's pageIndex selects the
        // page.
        return new PolicyExpireRxService().getExpirePolicyCollate(pageIndex);
    }

    @Override
    protected boolean onHandleMessage(Message msg) {
        switch (msg.what) {
            case 8194:
                // 提醒弹窗
                String message = (String) msg.obj;
                // obj carries the dialog text and arg2 the contact type, which the helper turns
                // into a tracking label.
                new PolicyRemindHelper(getContext()).showRemindDialog(pageName, message, msg.arg2);
                break;
            case 8195:
                // 条目跳转
                String schemeUrl = (String) msg.obj;
                SchemeRouter.bxsSchemeJump(context, schemeUrl);
                break;
        }
        // Returns true for every message, whether or not a case matched it.
        return true;
    }
}
