/*
 * Keeps contact info given at construction and the latest crmType sent by the page, so an
 * auto-import request can reuse info imported earlier.
 */
package net.evveria.wybxs.web.presenter;

import android.content.Intent;
import android.text.TextUtils;

import net.evveria.wybxs.web.view.WebContainerView;

public class CrmPresenter extends BasePresenter {
    private String crmInfo;

    private static final int REQUEST_CODE_IMPORT_CRM = 1;

    private String crmType;

    public CrmPresenter(WebContainerView view, String crmInfo) {
        super(view);

        this.crmInfo = crmInfo;
    }


    /**
     * 通知h5更新联系人信息
     */
    private void notifyUpdateContactInfo(String contact) {
    }

    /**
     * 根据id自动导入收件人信息
     */
    void doAutoImportRecipient(String crmType) {
        // The type is recorded before the empty check, so it is kept even when there is nothing to
        // reuse.
        this.crmType = crmType;

        // TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(this.crmInfo)) {
            return;
        }
        // 直接用以前导入的联系人
        notifyUpdateContactInfo(this.crmInfo);
    }

    /**
     * 导入CRM
     */
    void doImportCrm(String crmType) {
        this.crmType = crmType;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
