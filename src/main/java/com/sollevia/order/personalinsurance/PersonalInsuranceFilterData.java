/*
 * Builds fixed filter options and sample income rows on each call, so callers get fresh lists they
 * can change freely. Each filter method returns a one-element list holding a single titled
 * CategoryFilter. Its Category ids are what the fragments' onClickType stores as filterType and
 * sends with the list request.
 */
package com.sollevia.order.personalinsurance;

import com.sollevia.bxs.model.common.BXNameValue;
import com.sollevia.order.personalinsurance.model.Category;
import com.sollevia.order.personalinsurance.model.CategoryFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * 个单险种筛选
 */
public class PersonalInsuranceFilterData {

    /**
     * 险种筛选
     */
    public static List<CategoryFilter> getProductTypeFilter() {
        // Product-type ids are 0, 1 and 3, in that order.
        CategoryFilter productFilter = new CategoryFilter();
        productFilter.setFilterTitle("产品类型");
        List<Category> list = new ArrayList<>();
        Category category = new Category();
        category.setCategoryId(0);
        category.setCategoryName("全部");
        list.add(category);

        Category category1 = new Category();
        category1.setCategoryId(1);
        category1.setCategoryName("网销产品");
        list.add(category1);

        Category category3 = new Category();
        category3.setCategoryId(3);
        category3.setCategoryName("经代产品");
        list.add(category3);
        productFilter.setCategoryList(list);

        // Wrapped in a list because the helper's bindData takes a list of filter groups.
        List<CategoryFilter> categoryFilterList = new ArrayList<>();
        categoryFilterList.add(productFilter);
        return categoryFilterList;
    }

    /**
     * 保单状态筛选
     */
    public static List<CategoryFilter> getPolicyStatusFilter() {
        // Status ids are 0, 100, 200, 500 and 300; the display order follows insertion, so 500
        // comes before 300.
        CategoryFilter productFilter = new CategoryFilter();
        productFilter.setFilterTitle("保单状态");
        List<Category> list = new ArrayList<>();
        Category category = new Category();
        category.setCategoryId(0);
        category.setCategoryName("全部");
        list.add(category);

        Category category1 = new Category();
        category1.setCategoryId(100);
        category1.setCategoryName("待生效");
        list.add(category1);

        Category category2 = new Category();
        category2.setCategoryId(200);
        category2.setCategoryName("已承保");
        list.add(category2);

        Category category4 = new Category();
        category4.setCategoryId(500);
        category4.setCategoryName("已中止");
        list.add(category4);

        Category category3 = new Category();
        category3.setCategoryId(300);
        category3.setCategoryName("已终止");
        list.add(category3);
        // The category list is attached only after all five entries are added.
        productFilter.setCategoryList(list);

        List<CategoryFilter> categoryFilterList = new ArrayList<>();
        categoryFilterList.add(productFilter);
        return categoryFilterList;
    }

    /**
     * 收益明细
     */
    public static List<BXNameValue> getIncomeDetail() {
        // Returns five name/value rows whose amounts are plain strings with two decimal places,
        // not numbers.
        List<BXNameValue> list = new ArrayList<>();
        BXNameValue bxNameValue = new BXNameValue();
        bxNameValue.setName("初佣");
        bxNameValue.setValue("2000.00");
        list.add(bxNameValue);

        BXNameValue bxNameValue1 = new BXNameValue();
        bxNameValue1.setName("初佣");
        bxNameValue1.setValue("2000.00");
        list.add(bxNameValue1);

        BXNameValue bxNameValue2 = new BXNameValue();
        bxNameValue2.setName("服务津贴");
        bxNameValue2.setValue("300.00");
        list.add(bxNameValue2);

        BXNameValue bxNameValue3 = new BXNameValue();
        bxNameValue3.setName("保障津贴");
        bxNameValue3.setValue("450.00");
        list.add(bxNameValue3);

        BXNameValue bxNameValue4 = new BXNameValue();
        bxNameValue4.setName("方案加奖励");
        bxNameValue4.setValue("00.00");
        list.add(bxNameValue4);
        return list;
    }
}
