/*
 * Popup that lists CategoryFilter groups in a RecyclerView and returns the single category the
 * user taps. initRootView creates the adapter with a ViewHandler, so bindData does nothing if
 * called before it. setSelectedCategoryId should come before bindData, which marks matching
 * categories as selected. Tag taps in the rows arrive as message 39168 through ViewHandler; the
 * listener then gets onComplete, the list is cleared, and the popup closes, which also calls the
 * listener's dismiss.
 */
package com.sollevia.order.personalinsurance;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.order.R;
import com.sollevia.order.personalinsurance.model.Category;
import com.sollevia.order.personalinsurance.model.CategoryFilter;
import com.sollevia.view.commonrecycler.adapter.HeaderFooterAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

public class PersonalInsuranceCategoryView extends BasePopup {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private int selectedCategoryId = 0;
    private HeaderFooterAdapter<CategoryFilter> categoryAdapter;
    private CategoryPickListener listener;

    public PersonalInsuranceCategoryView(Activity activity) {
        super(activity);
    }

    /**
     * Works in place on the given objects and only sets flags to true; e.g. with
     * selectedCategoryId 5, every category with id 5 in any group is marked, and with the default
     * 0, categories with id 0 are marked.
     */
    private List<CategoryFilter> markSelected(List<CategoryFilter> list) {
        if (list == null || list.isEmpty())
            return list;
        for (CategoryFilter filter : list) {
            List<Category> categoryList = filter.getCategoryList();
            if (categoryList == null || categoryList.isEmpty())
                continue;
            for (Category category : categoryList) {
                if (category.getCategoryId() == selectedCategoryId) {
                    category.setSelect(true);
                }
            }
        }
        return list;
    }

    PersonalInsuranceCategoryView setSelectedCategoryId(int type) {
        selectedCategoryId = type;
        return this;
    }

    PersonalInsuranceCategoryView setListener(CategoryPickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected boolean onHandleMessage(Message message) {
        if (message.what == 39168 && message.obj instanceof Category) {
            Category category = (Category) message.obj;
            if (listener != null) {
                listener.onComplete(category);
            }
            // The list is emptied before closing, so the popup shows no rows until bindData runs
            // again.
            categoryAdapter.getAllList().clear();
            categoryAdapter.notifyDataSetChanged();
            dismiss();
        }
        // The base handler still sees every message, including 39168.
        return super.onHandleMessage(message);
    }

    public void bindData(List<CategoryFilter> productTypeFilter) {
        if (categoryAdapter != null) {
            categoryAdapter.addAllAndNotifyChanged(markSelected(productTypeFilter), true);
        }
    }

    @Override
    public void dismiss() {
        // The listener hears about every close, whether it follows a pick or any other call to
        // dismiss.
        if (listener != null) {
            listener.dismiss();
        }
        super.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_popup_personal_insurance_category;
    }

    @Override
    public void initRootView(View view) {
        contentView = view.findViewById(R.id.wrapper);
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Rows get a ViewHandler bound to this popup, so their messages reach onHandleMessage.
        categoryAdapter = new HeaderFooterAdapter<>(activity, R.layout.order_item_category_type, new ViewHandler(this));
        recyclerView.setAdapter(categoryAdapter);
    }

    public interface CategoryPickListener {
        void onComplete(Category category);

        void dismiss();
    }

    private static class ViewHandler extends Handler {
        /**
         * Weak so that pending messages do not keep a closed popup alive; messages are dropped
         * once it has been collected.
         */
        private WeakReference<BasePopup> viewRef;

        ViewHandler(BasePopup view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            if (viewRef.get() == null)
                return;
            viewRef.get().onHandleMessage(msg);
        }
    }
}
