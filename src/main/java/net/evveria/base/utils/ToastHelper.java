package net.evveria.base.utils;

/**
 * The same toasts as {@link net.evveria.base.utils.guide.ToastHelper}, under the name some callers use.
 */
public class ToastHelper extends net.evveria.base.utils.guide.ToastHelper {
}
