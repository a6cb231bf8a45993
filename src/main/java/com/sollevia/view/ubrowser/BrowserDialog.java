/*
 * Shows a paged image browser in a dialog: the caller supplies an ImageAdapter, a ViewPager pages
 * through its items, and a text indicator shows the position as "n/total". currentPosition is
 * shared by the page-change callback, the download button and setImageAdapter. The download button
 * passes the current item's url and bitmap to an ImageSaver, which shows a toast once saved. Taps
 * on an image dismiss the dialog only after setTapDismiss(true).
 */
package com.sollevia.view.ubrowser;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.sollevia.view.R;
import com.sollevia.view.ubrowser.adapter.ImageAdapter;

public class BrowserDialog extends Dialog implements ViewPager.OnPageChangeListener {

    private TextView titleView;

    private ViewPager viewPager;
    private ImageAdapter adapter;
    private TextView indicatorView;
    private ImageView downloadButton;

    /**
     * Zero-based index of the shown page, written by onPageSelected and setImagePosition.
     */
    private int currentPosition = 0;
    /**
     * Taken once in setImageAdapter; the indicator's total does not follow later adapter changes.
     */
    private int pageCount = 0;

    private boolean tapDismiss = false;

    private ImageSaver imageSaver;

    public BrowserDialog(Context context) {
        super(context, R.style.ubrowser_dialog_style);
        setContentView(R.layout.ubrowser_layout_main);
        initViews();
        imageSaver = new ImageSaver(context);
    }

    /**
     * The given layout must contain the view ids looked up in initViews.
     */
    public BrowserDialog(Context context, int layoutResID) {
        super(context, R.style.ubrowser_dialog_style);
        setContentView(layoutResID);
        initViews();
        imageSaver = new ImageSaver(context);
    }

    /**
     * Registering this dialog as pager listener keeps currentPosition in step with swipes.
     */
    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        viewPager = findViewById(R.id.vp_image_browser);
        viewPager.addOnPageChangeListener(this);
        indicatorView = findViewById(R.id.tv_indicator);
        downloadButton = findViewById(R.id.iv_download);
        downloadButton.setOnClickListener(v -> {onDownloadClick(v);});
    }

    private void onDownloadClick(View v) {
        // Does nothing before an adapter is set or when the stored index is past the last item,
        // e.g. index 3 with 3 items.
        if(adapter == null || adapter.getCount() <= currentPosition)
            return;

        final String url = adapter.getItem(currentPosition);
        imageSaver.saveImage(url, adapter.getCurrentBitmap(currentPosition), () -> Toast.makeText(getContext(), getSaveSuccessText(), Toast.LENGTH_SHORT).show());
    }

    private void onViewTap(View view, float x, float y) {
        if(tapDismiss)
            dismiss();
    }

    private String getSaveSuccessText() {
        return getContext().getResources().getString(R.string.ubrowser_save_image_success);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        // Shown one-based: position 0 of 5 reads "1/5".
        indicatorView.setText((position + 1) + "/" + pageCount);
    }

    public void setImageAdapter(ImageAdapter adapter) {
        this.adapter = adapter;
        this.adapter.setOnViewTapListener(this::onViewTap);
        viewPager.setAdapter(this.adapter);
        // Applies an index stored earlier by setImagePosition; otherwise the pager starts at 0.
        viewPager.setCurrentItem(currentPosition);
        pageCount = this.adapter.getCount();
        // A single image hides the indicator; any other count shows it.
        if(pageCount == 1)
            indicatorView.setVisibility(View.GONE);
        else {
            indicatorView.setVisibility(View.VISIBLE);
            indicatorView.setText((currentPosition + 1) + "/" + pageCount);
        }
    }

    /**
     * Only stores the index, so it moves the pager only if called before setImageAdapter.
     */
    public void setImagePosition(int position) {
        this.currentPosition = position;
    }

    public void setShowDownloadBtn(boolean show) {
        downloadButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setTapDismiss(boolean tapDismiss) {
        this.tapDismiss = tapDismiss;
    }

    /**
     * Empty or null titles hide the title view.
     */
    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
    }
}
