/*
 * Encodes a known URI into a 200 by 200 QR code with ZXing, renders it to a PNG temp file and
 * points the system property wybxs.camera.frame at it. ScannerActivity is then started, and the
 * test waits for it to finish with the decoded text in its result. The property is cleared in
 * finally so later tests in the same JVM see no frame.
 */
package net.evveria.base.ui.zxing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The scanner returns the text of the QR code its camera (the stand-in's frame) sees. */
@RunWith(RobolectricTestRunner.class)
public class ScannerActivityTest {

    @Test
    public void returnsTheDecodedText() throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode("wybroker://order/main", BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                // A set module becomes black (0x000000) and an unset one white (0xFFFFFF), giving
                // the dark-on-light contrast a decoder reads.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File frame = File.createTempFile("qrcode", ".png");
        ImageIO.write(image, "png", frame);
        System.setProperty("wybxs.camera.frame", frame.getPath());
        try {
            ActivityController<ScannerActivity> controller = Robolectric.buildActivity(ScannerActivity.class).setup();
            // Up to 50 rounds of 100 ms of looper time plus 20 ms of real sleep, stopping once the
            // activity is finishing.
            for (int i = 0; i < 50 && !controller.get().isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
            // The decoded text comes back under the extra "extra_data" and must equal the encoded
            // string exactly.
            assertEquals("wybroker://order/main", shadowOf(controller.get()).getResultIntent().getStringExtra("extra_data"));
        } finally {
            System.clearProperty("wybxs.camera.frame");
        }
    }
}
