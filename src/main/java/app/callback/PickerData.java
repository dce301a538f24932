package app.callback;

/**
 * Entries of the one-wheel option picker on screen, as text, indexed as the picker reports them; set by
 * whoever shows the picker.
 */
public final class PickerData {
    public static String[] items = {};
}
