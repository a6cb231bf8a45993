/*
 * The dialog uses the BxsBottomSheetStyle theme and pins itself to the screen bottom at full width
 * on each show. GridSheetBuilder collects a title, items for two lines, a cancel flag and a
 * listener. build inflates the grid layout, fills both lines and wires every cell and the cancel
 * button to one new dialog, so each build returns a dialog with its own views.
 */
package com.sollevia.wyui.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.sollevia.view.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog at the bottom of the screen.
 */
public class BottomSheet extends AppCompatDialog {

    public BottomSheet(Context context) {
        super(context, R.style.BxsBottomSheetStyle);
    }

    @Override
    public void show() {
        // Gravity and size are set again on every show, so a reused dialog keeps the bottom,
        // full-width placement.
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(BottomSheet dialog, View itemView);
    }

    /**
     * A sheet of icon cells in two scrolling lines (line 0 first, then line 1), under an optional
     * title and over an optional cancel button. Each cell's view carries its item's tag.
     */
    public static class GridSheetBuilder {
        private final Context context;
        private CharSequence title;
        private boolean addCancelBtn;
        private final List<BottomSheetGridItem> firstLine = new ArrayList<>();
        private final List<BottomSheetGridItem> secondLine = new ArrayList<>();
        private OnSheetItemClickListener listener;

        public GridSheetBuilder(Context context) {
            this.context = context;
        }

        public GridSheetBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public GridSheetBuilder addItem(BottomSheetGridItem item, int line) {
            (line == 0 ? firstLine : secondLine).add(item);
            return this;
        }

        public GridSheetBuilder setAddCancelBtn(boolean addCancelBtn) {
            this.addCancelBtn = addCancelBtn;
            return this;
        }

        public GridSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public BottomSheet build() {
            final BottomSheet dialog = new BottomSheet(context);
            View content = LayoutInflater.from(context).inflate(R.layout.wyui_bottom_sheet_grid, null);
            TextView titleView = content.findViewById(R.id.tv_bottom_sheet_title);
            // A null or empty title hides the title view; setText still runs with that value.
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            titleView.setText(title);
            fillLine(dialog, content.findViewById(R.id.ll_bottom_sheet_first_line), firstLine);
            fillLine(dialog, content.findViewById(R.id.ll_bottom_sheet_second_line), secondLine);
            TextView cancel = content.findViewById(R.id.tv_bottom_sheet_cancel);
            cancel.setVisibility(addCancelBtn ? View.VISIBLE : View.GONE);
            // Wired even when the button is hidden, and it only dismisses without telling the item
            // listener.
            cancel.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(content);
            return dialog;
        }

        /**
         * Requires the line's parent to be a HorizontalScrollView, which is hidden when the line
         * has no items; otherwise the cast throws.
         */
        private void fillLine(BottomSheet dialog, LinearLayout line, List<BottomSheetGridItem> items) {
            ((HorizontalScrollView) line.getParent()).setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
            for (BottomSheetGridItem item : items) {
                // Inflating against the line without attaching gives the cell the line's layout
                // params; addView below attaches it.
                View cell = LayoutInflater.from(context).inflate(R.layout.wyui_bottom_sheet_grid_item, line, false);
                ImageView icon = cell.findViewById(R.id.iv_bottom_sheet_grid_icon);
                // A drawable wins over a resource id. With neither, the icon keeps whatever the
                // item layout sets.
                if (item.imageDrawable != null) {
                    icon.setImageDrawable(item.imageDrawable);
                } else if (item.imageRes != 0) {
                    icon.setImageResource(item.imageRes);
                }
                ((TextView) cell.findViewById(R.id.tv_bottom_sheet_grid_text)).setText(item.text);
                // The listener gets the cell view, so itemView.getTag() returns the item's tag to
                // identify the cell.
                cell.setTag(item.tag);
                cell.setOnClickListener(v -> {
                    // The lambda reads the builder's field when clicked, so setting a listener on
                    // the builder after build still reaches dialogs already built; a cell click
                    // does not dismiss the dialog.
                    if (listener != null) {
                        listener.onClick(dialog, v);
                    }
                });
                line.addView(cell);
            }
        }
    }
}
