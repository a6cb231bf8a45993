/*
 * An abstract base for search result fragments. getInstance builds a subclass by reflection and
 * puts the keyword and single-page flag into its arguments. prepareContent copies them back into
 * fields, and onContentCreated then adds a bottom divider when isShowDivider() allows it.
 */
package net.evveria.base.search;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SizeUtils;

import net.evveria.base.R;
import net.evveria.base.app.BaseTitleFragment;
import net.evveria.base.search.api.SearchListener;

/**
 * Base fragment for search result pages; the keyword and single-page flag come from the arguments.
 */

public abstract class SearchFragment extends BaseTitleFragment implements SearchListener {
    protected String keyword;
    protected boolean singlePage = true;

    /**
     * Defaults singlePage to true, so the divider is shown.
     */
    public static <T extends SearchFragment> SearchFragment getInstance(Class<T> clazz, String keyword) {
        return getInstance(clazz, keyword, true);
    }

    /**
     * Returns null when reflection fails, for example when the class is abstract or has no
     * accessible no-arg constructor. Callers must check for null. The "key_word" and "single_page"
     * keys must match the ones prepareContent reads.
     */
    public static <T extends SearchFragment> SearchFragment getInstance(Class<T> clazz, String keyword, boolean singlePage) {
        SearchFragment fragment;
        try {
            fragment = clazz.newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
            fragment = null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            fragment = null;
        } catch (Fragment.InstantiationException e) {
            e.printStackTrace();
            fragment = null;
        }
        if (fragment != null) {
            Bundle bundle = new Bundle();
            bundle.putString("key_word", keyword);
            bundle.putBoolean("single_page", singlePage);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected void onContentCreated(View content) {
        super.onContentCreated(content);
        if (isShowDivider()) {
            if (content instanceof ViewGroup) {
                // Appends a full-width divider of height SizeUtils.dp2px(.5f) as the last child, only when
                // isShowDivider() is true and the content is a ViewGroup.
                View div = new View(context);
                RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(.5f));
                div.setLayoutParams(params);
                div.setBackgroundColor(getResources().getColor(R.color.bxs_color_divider));
                ((ViewGroup) content).addView(div);
            }
        }
    }

    /**
     * Subclasses can override this to decide the divider independently of singlePage.
     */
    protected boolean isShowDivider() {
        return singlePage;
    }

    @Override
    protected void prepareContent() {
        super.prepareContent();
        // The arguments are read only while keyword is null, so a keyword set earlier keeps both
        // fields as they are. A bundle without "single_page" gives true, and a missing "key_word"
        // leaves keyword null, so the arguments are read again on the next call.
        if (keyword == null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                this.keyword = bundle.getString("key_word");
                this.singlePage = bundle.getBoolean("single_page", true);
            }
        }
    }
}
