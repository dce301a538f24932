/*
 * Immutable value that holds an integer code and two boolean options, with fixed instances for
 * codes 0 to 4 collected in VALUES, where each entry's index equals its code. Only code 1 has
 * secondary set, only code 2 has primary cleared, and code 1 has no named constant.
 */
package levels;

/**
 * A code with two boolean options.
 */
public class OptionSet {
    public final int code;
    public final boolean primary;
    public final boolean secondary;

    public OptionSet(int code, boolean primary, boolean secondary) {
        this.code = code;
        this.primary = primary;
        this.secondary = secondary;
    }

    // ==========================================================
    // Instances (0 = DEFAULT)
    // ==========================================================

    public static final OptionSet DEFAULT =
            new OptionSet(0, true, false);

    public static final OptionSet TWO =
            new OptionSet(2, false, false);

    public static final OptionSet THREE =
            new OptionSet(3, true, false);

    public static final OptionSet FOUR =
            new OptionSet(4, true, false);

    /**
     * VALUES is declared after the named constants, so static initialization has already assigned
     * them when the array is built. Declaring it earlier would put nulls into the array.
     */
    public static final OptionSet[] VALUES = {
            DEFAULT,                        // index 0
            new OptionSet(1, true, true),   // 1
            TWO,                            // 2
            THREE,                          // 3
            FOUR                            // 4
    };
}
