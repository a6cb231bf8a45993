package net.evveria.base.utils;

/**
 * The dialogs of {@link DialogHelper}, under the name some callers use.
 */
public class DialogUtils extends DialogHelper {
}
