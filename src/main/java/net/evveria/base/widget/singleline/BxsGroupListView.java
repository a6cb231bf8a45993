/*
 * Builds a vertical list out of sections of single-line items. Items are made with ItemBuilder and
 * gathered into a Section with addItem and an optional setTitle. addSectionToGroup then adds an
 * optional spacer, the header and every item, in insertion order, to this layout, and records the
 * section in the sections array. A section's settings are read only when addSectionToGroup runs,
 * so items, title and divider choice must be set before that call.
 */
package net.evveria.base.widget.singleline;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.sollevia.view.commonlistitem.ListItemImage;

import net.evveria.base.R;

public class BxsGroupListView extends LinearLayout {

    /**
     * Sections in the order they were attached, keyed by the increasing integers that addSection
     * picks.
     */
    private SparseArray<Section> sections = new SparseArray<>();

    public BxsGroupListView(Context context) {
        this(context, null);
    }

    public BxsGroupListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BxsGroupListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    private void addSection(Section section) {
        // The key is one past the largest key, so keys stay unique and append keeps them in order.
        int key = sections.size() == 0 ? 0 : sections.keyAt(sections.size() - 1) + 1;
        sections.append(key, section);
    }

    public static ItemBuilder createBuilder(Context context) {
        return new ItemBuilder(context);
    }

    public static Section newSection(Context context) {
        return new Section(context);
    }


    /**
     * Compares by reference, so only the exact Section instance passed in matches; the views it
     * added to the layout are not touched here.
     */
    public void removeSection(Section section) {
        for (int i = 0; i < sections.size(); i++) {
            if (sections.valueAt(i) == section) {
                sections.removeAt(i);
            }
        }
    }


    public static class Section {
        /**
         * Keys run 0, 1, 2 and so on, because addItem uses the current size as the key, which lets
         * addSectionToGroup read items back in order with get(i).
         */
        private SparseArray<SingleLineListItem> items;
        /**
         * Package-visible and set only by setTitle; when it is null, no header row is added.
         */
        BxsGroupListHeaderFooterView header;
        private Context context;
        private boolean showSectionDivider;


        public Section(Context context) {
            this.context = context;
            this.items = new SparseArray<>();
            this.showSectionDivider = true;
        }


        private BxsGroupListHeaderFooterView createHeader(String text) {
            BxsGroupListHeaderFooterView headerView = new BxsGroupListHeaderFooterView(context, text);
            return headerView;
        }


        /**
         * A null item is ignored and the section is returned unchanged; a null listener leaves any
         * click listener already on the item in place.
         */
        public Section addItem(SingleLineListItem item, View.OnClickListener listener) {
            if (item == null)
                return this;
            if (listener != null) {
                item.setOnClickListener(listener);
            }
            items.append(items.size(), item);
            return this;
        }

        public void addSectionToGroup(BxsGroupListView groupListView) {

            // The spacer is a blank View whose height comes from bxs_section_to_section, truncated
            // to whole pixels by the int cast.
            if (showSectionDivider) {
                // add space line between sections
                LinearLayout.LayoutParams lpDivider =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) context.getResources()
                            .getDimension(R.dimen.bxs_section_to_section));

                View divider = new View(context);
                groupListView.addView(divider, lpDivider);
            }

            // A header made from an empty or null title is still added, but it is GONE and takes
            // no space.
            if (header != null) {
                groupListView.addView(header);
            }

            int count = items.size();
            for (int i = 0; i < count; i++) {
                SingleLineListItem item = items.get(i);
                // With three items, only index 2 matches, so the bottom row loses its divider;
                // items of other SingleLineListItem types are added unchanged.
                if (i == count - 1) {
                    // set the last item has no divider
                    if (item instanceof BxsSingleLineListItem) {
                        ((BxsSingleLineListItem) item).setHasDivider(false);
                    }
                }
                groupListView.addView(item);
            }
            groupListView.addSection(this);
        }


        public Section setNeedSectionDivider(boolean showSectionDivider) {
            this.showSectionDivider = showSectionDivider;
            return this;
        }


        /**
         * Each call builds a new header and replaces any earlier one; only the header present when
         * addSectionToGroup runs is shown.
         */
        public Section setTitle(String title) {
            header = createHeader(title);
            return this;
        }

    }


    /**
     * Holds item settings and turns them into a new BxsSingleLineListItem on each buildView call,
     * so one builder can produce several rows with the same settings.
     */
    public static class ItemBuilder {

        private Context context;
        private String iconFontLeft;
        private String iconFontRight;
        private String titleText;
        private int titleColor;
        private String descriptionText;
        private int descriptionColor;
        private int imgResource;
        private ListItemImage imageSource;
        private boolean showSwitch;
        private boolean switchChecked;
        private boolean hasDivider;
        private CompoundButton.OnCheckedChangeListener switchListener;
        private int redDotType;
        private int redDotCount;


        /**
         * Title and description colours default to colour resources and the divider defaults to
         * on; other fields keep Java defaults of null, 0 and false.
         */
        public ItemBuilder(Context context) {
            this.context = context;
            this.titleColor = context.getResources()
                .getColor(R.color.bxs_color_text_primary_dark);
            this.descriptionColor = context.getResources()
                .getColor(R.color.bxs_color_text_secondary);
            this.hasDivider = true;
        }


        /**
         * Applies every stored setting in a fixed order to a fresh item; the text, icon and
         * red-dot setters run even when their values are still null or 0.
         */
        public SingleLineListItem buildView() {
            BxsSingleLineListItem singleLineListItem = new BxsSingleLineListItem(context);
            singleLineListItem.setHasDivider(hasDivider);
            singleLineListItem.setTitleColor(titleColor);
            singleLineListItem.setTitleText(titleText);
            singleLineListItem.setDescriptionColor(descriptionColor);
            singleLineListItem.setDescriptionText(descriptionText);
            singleLineListItem.setIconFontLeftSrc(iconFontLeft);
            singleLineListItem.setIconFontRightSrc(iconFontRight);
            singleLineListItem.setRedDot(redDotType, redDotCount);

            // Zero is the unset value, so setImageResource is skipped unless a resource was given.
            if (imgResource != 0) {
                singleLineListItem.setImageResource(imgResource);
            }
            singleLineListItem.displayImage(imageSource);

            // Once showUiSwitchButton has set showSwitch, it stays true for all later builds from
            // this builder; otherwise the switch is explicitly dismissed.
            if (showSwitch) {
                singleLineListItem.showUiSwitchButton(switchChecked, switchListener);
            } else {
                singleLineListItem.dismissUiSwitchButton();
            }
            return singleLineListItem;
        }

        public ItemBuilder setDescriptionColor(int descriptionColor) {
            this.descriptionColor = descriptionColor;
            return this;
        }

        public ItemBuilder setDescriptionText(String descriptionText) {
            this.descriptionText = descriptionText;
            return this;
        }

        public ItemBuilder setHasDivider(boolean hasDivider) {
            this.hasDivider = hasDivider;
            return this;
        }

        public ItemBuilder setIconFontLeftRes(String iconFontLeft) {
            this.iconFontLeft = iconFontLeft;
            return this;
        }

        public ItemBuilder setIconFontRightRes(String iconFontRight) {
            this.iconFontRight = iconFontRight;
            return this;
        }

        public ItemBuilder setImgResource(int imgResource) {
            this.imgResource = imgResource;
            return this;
        }

        public ItemBuilder setRedDotNum(int redDotCount) {
            this.redDotCount = redDotCount;
            return this;
        }

        public ItemBuilder setRedDotType(int redDotType) {
            this.redDotType = redDotType;
            return this;
        }

        public ItemBuilder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public ItemBuilder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public ItemBuilder showUiSwitchButton(boolean isChecked,
            CompoundButton.OnCheckedChangeListener listener) {
            this.showSwitch = true;
            this.switchChecked = isChecked;
            this.switchListener = listener;
            return this;
        }
    }
}
