// The start command (README): mvn -B -ntp test -Dtest=StartApp [-Dlink=wybroker://...] [-Dsteps="..."]
// Starts the stand-in server, opens the app as a user would, lets it settle, prints what is on screen and
// writes target/screen-0.png; then each step, separated by ';' ("tap:TEXT_OR_ID", "touch:X,Y" at a pixel of the
// PNG, "type:ID_OR_HINT=TEXT";
// TEXT "$sms:PHONE" is the code the server's SMS to PHONE carried; "back" presses the back key; "link:URL" opens
// a wybroker:// link as the system does while the app runs; "scroll:TEXT_OR_ID" scrolls the page until that view
// shows, as a user's swipe does),
// and after each step the screen again (target/screen-N.png). target/screen.png is the last screen.
package net.evveria.stub.start;

import android.graphics.Rect;
import android.view.View;

import net.evveria.stub.server.handlers.CaptchaHandler;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class StartApp {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    @Test
    public void start() throws Exception {
        String link = System.getProperty("link");
        AppDriver driver = new AppDriver();
        driver.launch(link == null || link.isEmpty() ? null : link);
        show(driver, 0);
        String steps = System.getProperty("steps", "");
        int n = 0;
        for (String step : steps.split(";")) {
            if (step.startsWith("tap:")) {
                driver.tap(step.substring(4));
            } else if (step.startsWith("touch:")) {
                String[] xy = step.substring(6).split(",");
                driver.touch(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
            } else if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                driver.type(kv[0], kv[1].startsWith("$sms:") ? smsCode(kv[1].substring(5)) : kv[1]);
            } else if (step.equals("back")) {
                driver.back();
            } else if (step.startsWith("link:")) {
                driver.launch(step.substring(5));
            } else if (step.startsWith("scroll:")) {
                View view = driver.find(step.substring(7));
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
                driver.settle();
            } else {
                continue;
            }
            System.out.println("[start] step " + (++n) + ": " + step);
            show(driver, n);
        }
        driver.screenshot(new File("target/screen.png"));
    }

    /** The code the server's SMS went out with to the phone, as the user reads it off the message. */
    private static String smsCode(String mobile) {
        return CaptchaHandler.codes(AppDriver.server()).get(mobile).getString("code");
    }

    private static void show(AppDriver driver, int n) throws Exception {
        System.out.println("[start] on screen: " + driver.describe());
        File png = new File("target/screen-" + n + ".png");
        driver.screenshot(png);
        System.out.println("[start] screenshot: " + png.getAbsolutePath());
    }
}
