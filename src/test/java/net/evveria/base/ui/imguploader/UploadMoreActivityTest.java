/*
 * Drives UploadMoreActivity through its edit and view intents against the local file server that
 * AppDriver starts once for the class. The first test writes a PNG to a temp file, returns it as
 * the chooser's result, polls until an upload URL appears, checks the stored bytes and key prefix,
 * then deletes the picture. The other two seed the server's files map directly, open the picture
 * through AppDriver and follow it into the picture browser; the last also checks the save toast
 * against a blocked folder and then a free one.
 */
package net.evveria.base.ui.imguploader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import net.evveria.base.R;
import net.evveria.base.utils.imagechooser.ImageChooserActivity;
import net.evveria.stub.start.AppDriver;
import net.evveria.wybxs.StartTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The claim's picture page: add opens the chooser, a chosen picture goes up to the stand-in's store, delete drops it;
 * viewing shows the stored pictures, each opening in the picture browser. */
@RunWith(RobolectricTestRunner.class)
public class UploadMoreActivityTest {

    /**
     * Starting the server before any test gives every test one base URL and one files map, keyed
     * by the path after that URL.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    @Test
    public void addsUploadsAndDeletesAPicture() throws Exception {
        File picture = File.createTempFile("claim", ".png");
        // A 60 by 40 RGB image; the browser test later checks the width 60.
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", picture);
        // "claims/42" is the storage path passed in; it reappears in the uploaded key prefix
        // asserted below.
        Intent intent = UploadMoreActivity.editIntent(RuntimeEnvironment.getApplication(), "发票", "org1", "claims/42", "");
        UploadMoreActivity page = Robolectric.buildActivity(UploadMoreActivity.class, intent).setup().get();
        RecyclerView grid = page.findViewById(R.id.rv_upload_img);
        // With nothing uploaded yet, cell 0 is the add cell, whose tap starts the chooser.
        layout(grid);
        grid.getChildAt(0).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(ImageChooserActivity.class.getName(), chooser.getComponent().getClassName());

        // The chooser's result carries paths under "key_return_multi_paths", the same extra
        // ImageChooserActivityTest reads from the real chooser.
        Intent chosen = new Intent().putStringArrayListExtra("key_return_multi_paths", new ArrayList<>(Arrays.asList(picture.getPath())));
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, chosen);
        List<String> urls = page.uploadView.getUploadImgList();
        // The upload finishes asynchronously: up to 100 rounds, each advancing the main looper by
        // 100 ms and sleeping 20 ms of real time, stopping once a URL is listed.
        for (int i = 0; i < 100 && urls.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            urls = page.uploadView.getUploadImgList();
        }
        assertEquals(1, urls.size());
        // Stripping the server's base URL gives the files-map key, e.g. base +
        // "wybxs-files/claims/42/x.png" leaves "wybxs-files/claims/42/x.png".
        String key = urls.get(0).substring(AppDriver.server().url().length());
        assertTrue(key, key.startsWith("wybxs-files/claims/42/") && key.endsWith(".png"));
        try (InputStream in = new URL(urls.get(0)).openStream()) {
            // Fetching the URL over HTTP and comparing it with the map shows the served bytes
            // match what was stored.
            assertTrue(Arrays.equals(AppDriver.server().files.get(key), in.readAllBytes()));
        }
        // The success text is the string resource formatted with a count of 1.
        assertEquals(page.getString(R.string.uploadview_more_succeed, 1), page.tvUploadedPic.getText().toString());

        // Laid out again because cell 0 is now the uploaded picture, whose drop button is tapped
        // next.
        layout(grid);
        grid.getChildAt(0).findViewById(R.id.imv_drop_image).performClick();
        assertTrue(page.uploadView.getUploadImgList().isEmpty());
    }

    @Test
    public void viewingShowsTheServersPictureInTheGridAndTheBrowser() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", png);
        // The key matches the path in the URL handed to viewIntent below.
        AppDriver.server().files.put("wybxs-files/claims/7/a.png", png.toByteArray());
        Intent intent = UploadMoreActivity.viewIntent(RuntimeEnvironment.getApplication(),
                Arrays.asList(AppDriver.server().url() + "wybxs-files/claims/7/a.png"));
        // Started through the application, which needs FLAG_ACTIVITY_NEW_TASK from a non-activity
        // context, so the AppDriver created next finds its views by id name.
        RuntimeEnvironment.getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        AppDriver driver = new AppDriver();
        driver.settle();
        // settleUntil stops once the image view holds a BitmapDrawable, meaning a decoded bitmap
        // has been set.
        StartTest.settleUntil(driver, () -> ((ImageView) driver.find("imv_post_image")).getDrawable() instanceof BitmapDrawable);
        assertTrue(((ImageView) driver.find("imv_post_image")).getDrawable() instanceof BitmapDrawable);

        driver.tap("imv_post_image");
        StartTest.settleUntil(driver, () -> ((ImageView) driver.find("iv_browser_image")).getDrawable() instanceof BitmapDrawable);
        // A width of 60 matches the seeded image, showing the browser decoded the server's file.
        assertEquals(60, ((BitmapDrawable) ((ImageView) driver.find("iv_browser_image")).getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void theBrowserSaysSavedOnlyOnceThePictureIsWritten() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", png);
        AppDriver.server().files.put("wybxs-files/claims/8/a.png", png.toByteArray());
        // External storage must read as mounted for the save path under it to be used.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        // The save folder is named after the application label under external storage; creating a
        // plain file there first makes the folder impossible to create.
        File saveDir = new File(Environment.getExternalStorageDirectory(), app.getPackageManager().getApplicationLabel(app.getApplicationInfo()).toString());
        assertTrue("a file where the folder goes, so it can't be made", saveDir.createNewFile());
        app.startActivity(UploadMoreActivity.viewIntent(app, Arrays.asList(AppDriver.server().url() + "wybxs-files/claims/8/a.png"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        AppDriver driver = new AppDriver();
        driver.settle();
        StartTest.settleUntil(driver, () -> ((ImageView) driver.find("imv_post_image")).getDrawable() instanceof BitmapDrawable);
        driver.tap("imv_post_image");
        StartTest.settleUntil(driver, () -> ((ImageView) driver.find("iv_browser_image")).getDrawable() instanceof BitmapDrawable);

        driver.tap("iv_download");
        // With the folder blocked, the first download tap must raise no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
        // Replacing the file with a real directory lets the second tap write the picture.
        assertTrue(saveDir.delete() && saveDir.mkdir());
        driver.tap("iv_download");
        StartTest.settleUntil(driver, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.ubrowser_save_image_success), ShadowToast.getTextOfLatestToast());
        // Exactly one entry in the folder shows the picture was written once.
        assertEquals(1, saveDir.list().length);
    }

    /**
     * Drains the main looper, then measures the grid at 720 px wide and up to 1200 px high and
     * lays it out, so getChildAt returns cells.
     */
    private static void layout(RecyclerView grid) {
        shadowOf(Looper.getMainLooper()).idle();
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 720, 1200);
    }
}
