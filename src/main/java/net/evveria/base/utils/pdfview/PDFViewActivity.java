/*
 * Builds its layout in code: an optional share button above a vertical ScrollView. onCreate then
 * renders each page of the file at screen width into a Bitmap shown by its own ImageView, and
 * shows a toast when the path is empty or rendering fails. share hands the file's Uri to a system
 * chooser with read permission granted.
 */
package net.evveria.base.utils.pdfview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;

import net.evveria.base.R;
import net.evveria.base.utils.FileUriHelper;
import net.evveria.base.utils.guide.ToastHelper;

/**
 * Shows the pages of a local PDF file one below the other; with support_share, a button shares the
 * file. Opened through the route /moduleBase/pdfViewActivity or makePdfViewIntent.
 */
public class PDFViewActivity extends AppCompatActivity {
    public static final String EXTRA_FILE_PATH = "file_path";
    public static final String EXTRA_SUPPORT_SHARE = "support_share";
    public static final String EXTRA_SHARE_ID = "share_id";
    public static final String EXTRA_SHARE_TYPE = "share_type";

    public static Intent makePdfViewIntent(Context context, String filePath, boolean supportShare) {
        return new Intent(context, PDFViewActivity.class)
                .putExtra(EXTRA_FILE_PATH, filePath)
                .putExtra(EXTRA_SUPPORT_SHARE, supportShare);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String filePath = getIntent().getStringExtra(EXTRA_FILE_PATH);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (getIntent().getBooleanExtra(EXTRA_SUPPORT_SHARE, false)) {
            Button share = new Button(this);
            share.setText(R.string.doodle_share);
            share.setOnClickListener(v -> share(filePath));
            root.addView(share);
        }
        ScrollView scroll = new ScrollView(this);
        LinearLayout pages = new LinearLayout(this);
        pages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(pages);
        // A height of 0 with weight 1 makes the scroll view take all the height left below the
        // share button.
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // An empty path short-circuits before any file is opened. If rendering fails partway, the
        // pages already added stay on screen under the toast.
        if (TextUtils.isEmpty(filePath) || !renderPages(new File(filePath), pages)) {
            ToastHelper.showShortToast(getString(R.string.pdf_view_open_failed));
        }
    }

    private boolean renderPages(File file, LinearLayout pages) {
        int width = getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                // Each page is closed before the next is opened, since a PdfRenderer allows only
                // one open page at a time.
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // Keeps the page's aspect ratio at screen width: a 612x792 page on a
                    // 1080-pixel screen gives 1080 * 792 / 612 = 1397 in integer division.
                    // Math.max avoids dividing by a zero page width.
                    int height = width * page.getHeight() / Math.max(page.getWidth(), 1);
                    // At least 1, since createBitmap rejects a zero height.
                    Bitmap bitmap = Bitmap.createBitmap(width, Math.max(height, 1), Bitmap.Config.ARGB_8888);
                    // The renderer draws only the page content, so without this fill the
                    // background would stay transparent.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(this);
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image);
                }
            }
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    private void share(String filePath) {
        Uri uri = FileUriHelper.getFileUri(this, new File(filePath));
        // The read grant lets the app picked in the chooser open the Uri.
        Intent send = new Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(send, getString(R.string.doodle_share)));
    }
}
