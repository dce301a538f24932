package levels;

/**
 * A level paired with a boolean flag.
 */
public class LevelFlag {

    public static final LevelFlag NONE = new LevelFlag(0, false);

    public static final LevelFlag TWO =
            new LevelFlag(2, false);

    public static final LevelFlag FOUR =
            new LevelFlag(4, false);

    public static final LevelFlag SIX =
            new LevelFlag(6, false);

    public static final LevelFlag NINE =
            new LevelFlag(9, true);

    /** All entries, indexed by position. */
    public static final LevelFlag[] VALUES = {
            NONE,                      // 0
            new LevelFlag(1, true),    // 1
            TWO,                       // 2
            new LevelFlag(3, true),    // 3
            FOUR,                      // 4
            new LevelFlag(5, true),    // 5
            SIX,                       // 6
            new LevelFlag(7, true),    // 7
            new LevelFlag(8, false),   // 8
            NINE,                      // 9
            new LevelFlag(10, false),  // 10/false
            new LevelFlag(10, true)    // 10/true
    };

    /**
     * In VALUES the index equals the level for 0 to 10/false. The extra 10/true entry sits at
     * index 11.
     */
    public final int level;

    public final boolean flag;

    public LevelFlag(int level, boolean flag) {
        this.level = level;
        this.flag = flag;
    }

    /**
     * True if this level is lower than the other one; on equal levels only
     * if this entry is unflagged or is NINE.
     */
    public boolean isAtMost(LevelFlag other) {
        // Examples: 3/false vs 3/true is true, and 3/true vs 3/true is false. Only the NINE
        // constant itself passes on an equal flagged level; another 9/true instance does not.
        int a = this.level;
        int b = other.level;

        if (a < b) {
            return true;
        }

        return (!this.flag || NINE == this) && a == b;
    }

    /**
     * Unflagged entries return themselves; flagged ones return the entry one
     * position below in {@link #VALUES}, or {@link #NONE} if that one is flagged too.
     */
    public LevelFlag resolve() {
        if (!this.flag) {
            return this;
        }

        // Every flagged level here is at least 1, so level - 1 stays in range. Example: 5/true
        // gives VALUES[4], FOUR. 10/true gives NINE, which is flagged, so NONE is returned.
        LevelFlag mapped = VALUES[this.level - 1];

        if (!mapped.flag) {
            return mapped;
        }

        return NONE;
    }
}
