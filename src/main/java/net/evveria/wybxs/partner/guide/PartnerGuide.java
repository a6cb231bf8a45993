/*
 * Supplies a GuideComponent with its guide view and placement values. It inflates
 * guide_main_partner_fragment without a parent and returns a fixed anchor and fit position, plus x
 * and y offsets of 1 dp and 4 dp converted to pixels.
 */
package net.evveria.wybxs.partner.guide;

import com.blankj.utilcode.util.SizeUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sollevia.view.guide.GuideComponent;

import net.evveria.wybxs.R;

public class PartnerGuide implements GuideComponent {
    @Override
    public View getView(LayoutInflater layoutInflater) {
        // The cast requires the layout's root to be a LinearLayout. With a null parent, the root's
        // own layout_ attributes are not applied.
        return (LinearLayout) layoutInflater.inflate(
                R.layout.guide_main_partner_fragment,
                null);
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 48;
    }

    @Override
    public int getXOffset() {
        // dp2px scales by screen density; for example, 4 dp is 8 px at density 2.
        return SizeUtils.dp2px(1.0F);
    }

    @Override
    public int getYOffset() {
        return SizeUtils.dp2px(4.0F);
    }
}
