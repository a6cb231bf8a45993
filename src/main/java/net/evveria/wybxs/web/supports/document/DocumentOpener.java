/*
 * Opens local document files, and recognizes document URLs and web actions by their extension.
 * openFile picks an intent from the file's extension: PDF goes to the app's own PDF viewer, and
 * Word or Excel files go to any external ACTION_VIEW handler. urlSupportDownload and
 * getFileExtensionByAction return either an extension or an empty string, so callers can test for
 * support by checking for empty. One lazily created instance is shared through getInstance.
 */
package net.evveria.wybxs.web.supports.document;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

import net.evveria.base.utils.FileUriHelper;
import net.evveria.base.utils.pdfview.PDFViewActivity;

public class DocumentOpener {

    private static DocumentOpener instance;

    private DocumentOpener() {
    }

    private boolean isSupportedDocExtension(String extension) {
        // Empty or null gives false. Lowering the case first means "PDF" and "Docx" also count.
        if (TextUtils.isEmpty(extension)) return false;
        return TextUtils.equals(extension.toLowerCase(), "pdf")
                || TextUtils.equals(extension.toLowerCase(), "doc")
                || TextUtils.equals(extension.toLowerCase(), "docx")
                || TextUtils.equals(extension.toLowerCase(), "xls")
                || TextUtils.equals(extension.toLowerCase(), "xlsx");
    }


    private Intent buildWordIntent(Context context, String filePath) {
        Intent intentWord = new Intent(Intent.ACTION_VIEW);
        intentWord.addCategory(Intent.CATEGORY_DEFAULT);
        // The new-task flag lets this start from a non-Activity context. The read grant lets the
        // viewing app open the URI that FileUriHelper returns.
        intentWord.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri data = FileUriHelper.getFileUri(context, new File(filePath));
        // .doc and .docx files are both sent with this same MIME type.
        intentWord.setDataAndType(data, "application/msword");
        intentWord.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intentWord;
    }

    private Intent buildExcelIntent(Context context, String filePath) {
        Intent intentWord = new Intent(Intent.ACTION_VIEW);
        intentWord.addCategory(Intent.CATEGORY_DEFAULT);
        intentWord.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri data = FileUriHelper.getFileUri(context, new File(filePath));
        // .xls and .xlsx files are both sent with this same MIME type.
        intentWord.setDataAndType(data, "application/vnd.ms-excel");
        intentWord.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intentWord;
    }

    public static DocumentOpener getInstance() {
        if (instance == null) {
            instance = new DocumentOpener();
        }
        return instance;
    }

    public String getFileExtensionByAction(String action) {
        String extension = "";
        // Example: sharePdf and view_pdf_ext give "pdf", view_word_ext gives "doc", and any other
        // action, or null, gives an empty string.
        if (TextUtils.equals(action, "view_pdf_ext")
                || TextUtils.equals(action, "sharePdf")) {
            extension = "pdf";
        } else if (TextUtils.equals(action, "view_word_ext")) {
            extension = "doc";
        } else if (TextUtils.equals(action, "view_excel_ext")) {
            extension = "xls";
        }
        return extension;
    }

    public void openFile(Context context, String filePath) {
        String extension = FileUtils.getFileExtension(filePath);
        // A path with no extension opens nothing.
        if (TextUtils.isEmpty(extension)) return;
        Intent intent = null;
        if (TextUtils.equals(extension.toLowerCase(), "pdf")) {
            intent = PDFViewActivity.makePdfViewIntent(context, filePath, true);
        } else if (TextUtils.equals(extension.toLowerCase(), "doc")
                || TextUtils.equals(extension.toLowerCase(), "docx")) {
            intent = buildWordIntent(context, filePath);
        } else if (TextUtils.equals(extension.toLowerCase(), "xls")
                || TextUtils.equals(extension.toLowerCase(), "xlsx")) {
            intent = buildExcelIntent(context, filePath);
        }
        // Extensions other than the five handled never get an intent and are dropped here.
        if (intent == null) return;
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles this type, so nothing is opened.
        }
    }

    public String urlSupportDownload(String url) {
        // Example: a URL ending in report.xlsx yields "xlsx", while one ending in .txt or with no
        // extension yields an empty string. The returned extension keeps its original case.
        String documentTail = MimeTypeMap.getFileExtensionFromUrl(url);
        if (isSupportedDocExtension(documentTail)) {
            return documentTail;
        }
        return "";
    }
}
