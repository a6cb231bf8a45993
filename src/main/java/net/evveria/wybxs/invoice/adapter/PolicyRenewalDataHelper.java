/*
 * Flattens a renewal reply into one list for the module adapter, and holds the table mapping
 * layout keys to row layouts. Keys 1 to 6 name policy rows, 200 a section title and 300 a divider.
 * covertData builds the title and divider rows as synthetic items whose policy type holds those
 * numbers, so the adapter's numeric fallback finds their layouts.
 */
package net.evveria.wybxs.invoice.adapter;

import net.evveria.wybxs.invoice.R;

import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.bxs.model.common.BXPolicyExpireRemindParcel;
import com.sollevia.view.adapter.LayoutRegistry;

import java.util.ArrayList;
import java.util.List;


public class PolicyRenewalDataHelper {

	private static final String TYPE_SECTION = "200";
	private static final String TYPE_DIVIDER = "300";

	private static final String DIMENSION_INDIVIDUAL = "个险";
	private static final String DIMENSION_GROUP = "团险";
	private static final String DIMENSION_AUTO = "车险";

	public static final LayoutRegistry moduleRegistry = new LayoutRegistry.Builder()
			.register("1", R.layout.module_policy_renewal_search_wait_individual)
			.register("2", R.layout.module_policy_renewal_search_wait_group)
			.register("3", R.layout.module_policy_renewal_search_wait_automobile)
			.register("4", R.layout.module_policy_renewal_search_already_individual)
			.register("5", R.layout.module_policy_renewal_search_already_group)
			.register("6", R.layout.module_policy_renewal_search_already_automobile)
			.register(TYPE_SECTION, R.layout.module_policy_renewal_search_title)
			.register(TYPE_DIVIDER, R.layout.module_policy_renewal_search_divider)
			.build();

	/**
	 * Each section is a divider, then a title row named sectionName, then the items with a divider
	 * between neighbours but none after the last.
	 */
	private static void appendSection(List<BXPolicyExpireRemind> fullData, List<BXPolicyExpireRemind> sectionListData,
			String sectionName) {
		BXPolicyExpireRemind divider = new BXPolicyExpireRemind();
		divider.setPolicyType(Integer.valueOf(TYPE_DIVIDER));
		fullData.add(divider);

		BXPolicyExpireRemind section = new BXPolicyExpireRemind();
		section.setPolicyName(sectionName);
		section.setPolicyType(Integer.valueOf(TYPE_SECTION));
		fullData.add(section);

		int size = sectionListData.size();
		for (int i = 0; i < size; i++) {
			fullData.add(sectionListData.get(i));
			if (i < size - 1) {
				BXPolicyExpireRemind divider2 = new BXPolicyExpireRemind();
				divider2.setPolicyType(Integer.valueOf(TYPE_DIVIDER));
				fullData.add(divider2);
			}
		}
	}

	/**
	 * Sections come in fixed order (individual, group, auto), and null or empty lists are skipped.
	 * Example: two individual items, no group items and one auto item give eight rows: divider, 个险
	 * title, item, divider, item, divider, 车险 title, item. A null parcel gives an empty list.
	 */
	public static List<BXPolicyExpireRemind> covertData(BXPolicyExpireRemindParcel data) {
		List<BXPolicyExpireRemind> fullData = new ArrayList<>();
		if (data == null) { return fullData; }

		List<BXPolicyExpireRemind> sectionListData = data.getPersonalInsuranceList();
		if (sectionListData != null && !sectionListData.isEmpty()) {
			appendSection(fullData, sectionListData, DIMENSION_INDIVIDUAL);
		}

		sectionListData = data.getGroupInsuranceList();
		if (sectionListData != null && !sectionListData.isEmpty()) {
			appendSection(fullData, sectionListData, DIMENSION_GROUP);
		}

		sectionListData = data.getCarInsuranceList();
		if (sectionListData != null && !sectionListData.isEmpty()) {
			appendSection(fullData, sectionListData, DIMENSION_AUTO);
		}

		return fullData;
	}
}
