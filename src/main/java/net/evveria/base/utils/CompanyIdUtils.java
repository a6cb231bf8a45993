/*
 * Returns the company id of the stored sales user, or null when no user is stored.
 */
package net.evveria.base.utils;

public class CompanyIdUtils {
    public static Long getCompanyId() {
        SalesUserManager instance = SalesUserManager.getInstance();
        if (instance == null || instance.getBXSalesUser() == null) {
            return null;
        }
        return instance.getBXSalesUser().getCompany();
    }
}
