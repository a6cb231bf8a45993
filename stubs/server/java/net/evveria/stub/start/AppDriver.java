// Part of the start command (README): drives the app under Robolectric as a user's device would. It starts
// the stand-in server, points the app at it (system property wybxs.rpc.url) before the Application is
// created, launches the launcher activity or a wybroker:// link through SchemeActivity, follows the
// activities the app starts, and draws the screen (activity plus open dialogs, and the screens below a
// translucent one, dimmed where it dims them) into a PNG.
package net.evveria.stub.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import net.evveria.stub.server.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public final class AppDriver {
    private static StubServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** Starts a fresh stand-in server and points the app at it; call before the Application is created. */
    public static StubServer startServer() {
        if (server != null) {
            server.stop();
        }
        server = StubServer.start();
        System.setProperty("wybxs.rpc.url", server.url());
        return server;
    }

    public static StubServer server() {
        return server;
    }

    /** Opens the app as the launcher does (link == null) or as the system opens a wybroker:// link. */
    public Activity launch(String link) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // a phone's storage is there
        Intent intent;
        if (link == null) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            intent.setComponent(intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        }
        open(intent);
        return settle();
    }

    /** Runs the main looper (and waits for the RPC threads) until the app is still, following started activities. */
    public Activity settle() {
        int quiet = 0;
        for (int i = 0; i < 600 && quiet < 40; i++) {
            reportTask(null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                open(next);
                quiet = 0;
            } else if (deliverResults()) {
                quiet = 0;
            } else {
                quiet++;
            }
            sleep(15);
        }
        return current();
    }

    /** The top activity that has not finished. */
    public Activity current() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        if (intent.getComponent() == null) {
            intent.setComponent(intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        }
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()) && current() != null) {
            allowPermissions(current());
            return;
        }
        if (intent.getComponent() == null
                || !intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            // another app's screen (e.g. the system's permission dialog): nothing of this app to show
            System.out.println("[driver] not this app's screen: " + intent);
            return;
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity caller = current();
            reportTask(intent.getComponent());
            stack.add(Robolectric.buildActivity(type, intent).setup());
            startedBy.put(stack.get(stack.size() - 1).get(), new Object[]{caller, intent});
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity for " + intent, e);
        }
    }

    /** The activities that have not finished, oldest first. */
    private List<Activity> live() {
        List<Activity> live = new ArrayList<>();
        for (ActivityController<? extends Activity> controller : stack) {
            if (!controller.get().isFinishing() && !controller.get().isDestroyed()) {
                live.add(controller.get());
            }
        }
        return live;
    }

    /**
     * Lists the app's task in the system's running tasks, as a phone does while the app's activities live: the
     * oldest live activity at its base, the newest (or the one being started) on top; no task once all finished.
     */
    private void reportTask(ComponentName starting) {
        List<ComponentName> task = new ArrayList<>();
        for (Activity activity : live()) {
            task.add(activity.getComponentName());
        }
        if (starting != null) {
            task.add(starting);
        }
        ActivityManager.RunningTaskInfo info = new ActivityManager.RunningTaskInfo();
        if (!task.isEmpty()) {
            info.baseActivity = task.get(0);
            info.topActivity = task.get(task.size() - 1);
            info.numActivities = task.size();
        }
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(task.isEmpty() ? Collections.emptyList() : Collections.singletonList(info));
    }

    /** Each opened activity with the activity on top when it was started and the intent that started it. */
    private final Map<Activity, Object[]> startedBy = new IdentityHashMap<>();

    /**
     * Hands the result of each activity that finished to the activity that started it for a result, as
     * the system does; true when one was handed on.
     */
    private boolean deliverResults() {
        boolean delivered = false;
        for (Activity child : new ArrayList<>(startedBy.keySet())) {
            if (!child.isFinishing() && !child.isDestroyed()) {
                continue;
            }
            Object[] start = startedBy.remove(child);
            Activity caller = (Activity) start[0];
            if (caller == null || caller.isFinishing() || caller.isDestroyed()) {
                continue;
            }
            try {
                shadowOf(caller).receiveResult((Intent) start[1], shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
                delivered = true;
            } catch (RuntimeException notForResult) {
                // started with startActivity: no result goes back
            }
        }
        return delivered;
    }

    /**
     * Clicks the view (in a showing dialog first, then the activity) whose text or id name is the given one; as a
     * touch does, a view that takes no clicks hands the tap to its nearest clickable parent (e.g. a tab's label), or
     * to its list as an item click when it is a list's row.
     */
    public Activity tap(String textOrId) {
        View view = find(textOrId);
        if (view == null) {
            throw new IllegalStateException("nothing to tap named " + textOrId + " on " + describe());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) { // a list's row: the list takes the tap as an item click
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return settle();
            }
            view = (View) view.getParent();
        }
        view.performClick();
        return settle();
    }

    /** Touches the screen at this pixel of its PNG as a finger does, down and up, through the views' own touch handling. */
    public Activity touch(int x, int y) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            throw new IllegalStateException("a dialog shows: tap it by text or id");
        }
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            current().getWindow().getDecorView().dispatchTouchEvent(event);
            event.recycle();
        }
        return settle();
    }

    /** Presses the back key: a showing dialog takes it first, else the top activity. */
    public Activity back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else {
            current().onBackPressed(); // a result goes back in settle(), as the system hands it back
        }
        return settle();
    }

    /** Types text into the view (a TextView/EditText) whose id name or hint is the given one. */
    public void type(String idOrHint, String text) {
        View view = find(idOrHint);
        if (!(view instanceof TextView)) {
            throw new IllegalStateException("nothing to type into named " + idOrHint + " on " + describe());
        }
        ((TextView) view).setText(text);
        settle();
    }

    /** The visible view whose text, hint or id name is the given one, in a showing dialog first. */
    public View find(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View found = null;
        if (dialog != null && dialog.isShowing()) {
            found = find(dialog.getWindow().getDecorView(), name);
        }
        return found != null ? found : find(current().getWindow().getDecorView(), name);
    }

    private static View find(View view, String name) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && (name.contentEquals(((TextView) view).getText())
                || (((TextView) view).getHint() != null && name.contentEquals(((TextView) view).getHint())))) {
            return view;
        }
        if (view.getId() > 0) {
            try {
                if (name.equals(view.getResources().getResourceEntryName(view.getId()))) {
                    return view;
                }
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The user allows what the system's permission prompt asks for. */
    private static void allowPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            return;
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        System.out.println("[driver] permissions allowed: " + String.join(", ", request.requestedPermissions));
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The activity's class and the texts on screen, one line. */
    public String describe() {
        Activity activity = current();
        StringBuilder out = new StringBuilder(activity == null ? "(no activity)" : activity.getClass().getName());
        if (activity != null) {
            texts(activity.getWindow().getDecorView(), out);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append(" | dialog:");
            texts(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Draws the current activity and any showing dialog on top of it into a PNG file; under a translucent activity
     * the activities beneath it show, as the system composes their windows.
     */
    public void screenshot(File file) throws IOException {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        List<Activity> shown = live();
        int first = shown.size() - 1;
        while (first > 0 && translucent(shown.get(first))) {
            first--;
        }
        for (int i = Math.max(first, 0); i < shown.size(); i++) {
            WindowManager.LayoutParams window = shown.get(i).getWindow().getAttributes();
            if (i > first && (window.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // a dimmed translucent screen: the ones below show through, dimmed
                canvas.drawColor(Color.argb(Math.round(255 * window.dimAmount), 0, 0, 0));
            }
            shown.get(i).getWindow().getDecorView().draw(canvas);
        }
        if (shown.isEmpty()) {
            root.draw(canvas);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.save();
            // where its window's gravity puts it: a bottom (or top) sheet at that edge, else centred
            int vertical = dialog.getWindow().getAttributes().gravity & Gravity.VERTICAL_GRAVITY_MASK;
            float y = vertical == Gravity.BOTTOM ? root.getHeight() - top.getHeight()
                    : vertical == Gravity.TOP ? 0 : (root.getHeight() - top.getHeight()) / 2f;
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, y);
            top.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static boolean translucent(Activity activity) {
        TypedArray window = activity.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
        try {
            return window.getBoolean(0, false);
        } finally {
            window.recycle();
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
