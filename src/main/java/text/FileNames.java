package text;

/**
 * String joining as the compiled bindings call it.
 */
public final class FileNames {
    private FileNames() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
