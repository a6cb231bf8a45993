/*
 * Callback surface through which a presenter pushes data to the agent home screen: one refresh
 * method each for the compare card, the classification tabs, a page of products, the tips icon and
 * the trend card.
 */
package net.evveria.wybxs.agent.contract;

import com.sollevia.bxs.model.common.BXCommonNameValue;
import com.sollevia.bxs.model.planbook.BXPlanbookCompareInfo;
import com.sollevia.bxs.model.salesClient.BXCustomerInteraction;

import net.evveria.wybxs.agent.model.ClassificationSelection;
import net.evveria.wybxs.agent.model.ProductPage;

public interface AgentMainView {

    void refreshCompareCard(BXPlanbookCompareInfo userInfo);

    void refreshProductClassification(ClassificationSelection classificationSelection);

    void refreshProductList(ProductPage productPage);

    void refreshTipsIcon(BXCommonNameValue mainTipsInfo);

    void refreshTrendCard(BXCustomerInteraction mainTrendInfo);
}
