/*
 * Hosts a full-screen code scanner and hands the decoded text back to the screen that launched it.
 * onCreate inflates the layout, styles the scanner view's viewfinder frame, laser line and hint
 * text, wires both title-bar back buttons to finish, and moves a second hint further down. The
 * activity registers itself as the completion listener, so onScannerCompletion is where a
 * successful decode ends the screen. The scanner view's own pause and resume follow the activity
 * lifecycle.
 */
package net.evveria.base.ui.zxing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;
import com.mylhyl.zxing.scanner.ScannerView;

import net.evveria.base.R;

public class ScannerActivity extends AppCompatActivity implements OnScannerCompletionListener {

    private ScannerView scannerView;

    /**
     * Builds an explicit intent for this screen. A caller that starts it for a result receives the
     * decoded text under the "extra_data" extra with RESULT_OK.
     */
    public static Intent makeIntent(Context context) {
        return new Intent(context, ScannerActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_scanner);

        scannerView = findViewById(R.id.scanner_view);
        // Routes decode results to onScannerCompletion below, which is the only place a result is
        // set.
        scannerView.setOnScannerCompletionListener(this);

        // 取景框上边距
        scannerView.setLaserFrameTopMargin(149);
        // 取景框大小
        scannerView.setLaserFrameSize(257, 257);
        // 取景框四个角的长度
        scannerView.setLaserFrameCornerLength(15);
        // 取景框边框颜色
        scannerView.setLaserFrameBoundColor(Color.parseColor("#508CEE"));
        // 取景框四个角的粗细
        scannerView.setLaserFrameCornerWidth(2);
        // 取景框外的文字提示
        scannerView.setDrawText(getResources().getString(R.string.base_qr_tip1), 12,
                Color.parseColor("#999999"), true, 8);
        // 扫描线高度
        scannerView.setLaserLineHeight(1);
        // 扫描线颜色
        scannerView.setLaserColor(Color.parseColor("#508CEE"));
        // 扫描线移动速度
        scannerView.setLaserMoveSpeed(10);
        // 扫描线资源id
        scannerView.setLaserLineResId(R.mipmap.base_scan_line);

        // titleBar 返回键
        findViewById(R.id.itb_left_title).setOnClickListener(this::onTitleBackClick);
        findViewById(R.id.itb_left_inner_title).setOnClickListener(this::onInnerBackClick);

        adjustTipMargin();
    }

    @Override
    protected void onPause() {
        // The scanner view is paused before the activity's own onPause runs and resumed before
        // onResume finishes, so its work is tied to the time the activity is in the foreground.
        scannerView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        scannerView.onResume();
        super.onResume();
    }

    @Override
    public void onScannerCompletion(Result result, ParsedResult parsedResult, Bitmap srcBitmap) {
        // A null result is ignored and the screen stays open to scan again. A non-null one sets
        // RESULT_OK with the raw text and closes the screen.
        if (result != null) {
            Intent intent = new Intent();
            intent.putExtra("extra_data", result.getText());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Sets the second hint's top margin to 466 dp converted to pixels for the device density. The
     * layout params are edited in place during onCreate, before the first layout pass, so the new
     * margin takes effect when the view is first laid out.
     */
    private void adjustTipMargin() {
        TextView tip2 = findViewById(R.id.tip_2);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tip2.getLayoutParams();
        // The value comes from SizeUtils.dp2px(466).
        layoutParams.topMargin = SizeUtils.dp2px(466);
    }

    /**
     * Both back handlers only close the screen and set no result, so the caller sees the default
     * RESULT_CANCELED.
     */
    private void onTitleBackClick(View v) {
        finish();
    }

    private void onInnerBackClick(View v) {
        finish();
    }
}
