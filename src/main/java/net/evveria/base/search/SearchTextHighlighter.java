/*
 * Builds a SpannableString from origin and keyword through
 * ViewUtils.getHighLightSpannableStringByKeyWord, passing bxs_color_primary resolved by
 * ResourcesCompat with a null theme.
 */
package net.evveria.base.search;

import android.content.Context;
import android.text.SpannableString;

import androidx.core.content.res.ResourcesCompat;

import net.evveria.base.R;
import net.evveria.base.utils.ViewUtils;

public class SearchTextHighlighter {
    public static SpannableString getSearchStr(Context context, String origin, String keyword) {
        return ViewUtils.getHighLightSpannableStringByKeyWord(origin, keyword, ResourcesCompat.getColor(context.getResources(), R.color.bxs_color_primary, null));
    }
}
