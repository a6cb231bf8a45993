/*
 * requestPermissions resolves the host to an Activity, answers at once if everything is already
 * granted, may show a rationale dialog, and then asks the system through the Fragment or Activity
 * API. The answer, real or synthesized, goes to onRequestPermissionsResult. That method splits it
 * into granted and denied lists, calls each PermissionCallbacks receiver, and reflectively runs
 * annotated methods when nothing was denied. No state is kept between calls.
 */
package com.sollevia.base.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions: checks them, asks for them (with a rationale dialog when the system
 * suggests one) and hands the user's answer to the receivers' callbacks and to their methods
 * marked with {@link AfterPermissionGranted} for that request code.
 */
public class PermissionHelper {

    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    public interface RationaleCallbacks {
        void onRationaleAccepted(int requestCode);

        void onRationaleDenied(int requestCode);
    }

    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param host an Activity or a Fragment; it receives the answer in onRequestPermissionsResult
     */
    public static void requestPermissions(Object host, String rationale, int requestCode, String... perms) {
        Activity activity = activityOf(host);
        if (hasPermissions(activity, perms)) {
            // No prompt is shown: results are filled with PERMISSION_GRANTED and routed through
            // the normal result path with the host as the only receiver. With no permissions at
            // all, both lists stay empty and nothing is called.
            int[] results = new int[perms.length];
            Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            onRequestPermissionsResult(requestCode, perms, results, host);
            return;
        }
        boolean showRationale = false;
        // One permission with a suggested rationale is enough to show the dialog for the whole
        // set.
        for (String perm : perms) {
            showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, perm);
        }
        if (!showRationale) {
            ask(host, requestCode, perms);
            return;
        }
        // The dialog cannot be cancelled, so the user must press a button and exactly one of the
        // two paths below runs.
        new AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (host instanceof RationaleCallbacks) {
                        ((RationaleCallbacks) host).onRationaleAccepted(requestCode);
                    }
                    ask(host, requestCode, perms);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (host instanceof RationaleCallbacks) {
                        ((RationaleCallbacks) host).onRationaleDenied(requestCode);
                    }
                    // The denial reported here is the whole requested array, including any
                    // permission already granted, and annotated methods are not run.
                    if (host instanceof PermissionCallbacks) {
                        ((PermissionCallbacks) host).onPermissionsDenied(requestCode, Arrays.asList(perms));
                    }
                })
                .show();
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // Entries are paired by index: for permissions [A, B] and results [GRANTED, DENIED],
        // granted is [A] and denied is [B].
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // Every receiver gets the same two lists. Annotated methods run for any receiver, not only
        // PermissionCallbacks ones, and only when nothing was denied; in the [A, B] example they
        // are skipped.
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                if (!granted.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, denied);
                }
            }
            if (!granted.isEmpty() && denied.isEmpty()) {
                runAnnotatedMethods(receiver, requestCode);
            }
        }
    }

    public static boolean somePermissionPermanentlyDenied(Activity activity, List<String> perms) {
        for (String perm : perms) {
            // True as soon as one permission has no rationale to show; an empty list gives false.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                return true;
            }
        }
        return false;
    }

    private static void ask(Object host, int requestCode, String[] perms) {
        // A Fragment host asks through the fragment, so its own onRequestPermissionsResult gets
        // the answer. Any other host was already checked to be an Activity in activityOf.
        if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(perms, requestCode);
        } else {
            ActivityCompat.requestPermissions((Activity) host, perms, requestCode);
        }
    }

    private static Activity activityOf(Object host) {
        if (host instanceof Fragment) {
            return ((Fragment) host).requireActivity();
        }
        if (host instanceof Activity) {
            return (Activity) host;
        }
        throw new IllegalArgumentException("Cannot request permissions for " + host);
    }

    private static void runAnnotatedMethods(Object receiver, int requestCode) {
        // Walks the receiver's class and each superclass, stopping before Object.
        // getDeclaredMethods includes private methods, and setAccessible lets invoke reach them.
        for (Class<?> type = receiver.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                AfterPermissionGranted annotation = method.getAnnotation(AfterPermissionGranted.class);
                if (annotation == null || annotation.value() != requestCode) {
                    continue;
                }
                // A matching method with parameters is an error rather than being skipped.
                if (method.getParameterTypes().length > 0) {
                    throw new IllegalStateException("Method " + method.getName() + " must take no arguments");
                }
                try {
                    method.setAccessible(true);
                    method.invoke(receiver);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    // An exception thrown by the annotated method arrives as
                    // InvocationTargetException and is rethrown wrapped. This stops the loop, so
                    // later methods and receivers are not processed.
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
