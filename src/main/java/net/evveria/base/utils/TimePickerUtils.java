package net.evveria.base.utils;

/**
 * The pickers of {@link DialogHelper}, under the name some callers use.
 */
public class TimePickerUtils extends DialogHelper {
}
