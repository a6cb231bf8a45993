/*
 * Binds three page codes to CrmPresenter; 12004 and 14201 both lead to doAutoImportRecipient, and
 * every payload is taken as a String crm type.
 */
package net.evveria.wybxs.web.presenter;

import com.sollevia.webframe.core.WebSubscriber;
import com.sollevia.webframe.interfaces.IWebPresenterRegister;

import java.util.ArrayList;
import java.util.List;

public class CrmPresenter_Binding implements IWebPresenterRegister<CrmPresenter> {

    @Override
    public List<WebSubscriber<?>> register(final CrmPresenter target) {
        List<WebSubscriber<?>> list = new ArrayList<>();
        list.add(new WebSubscriber<String>(12003, crmType -> target.doImportCrm(crmType)));
        list.add(new WebSubscriber<String>(12004, crmType -> target.doAutoImportRecipient(crmType)));
        list.add(new WebSubscriber<String>(14201, crmType -> target.doAutoImportRecipient(crmType)));
        return list;
    }
}
