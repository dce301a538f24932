/*
 * Joins a prefix, an int, a separator and another int; for example, ("a", 1, "-", 2) gives "a1-2".
 */
package strings;

public final class StringConcat {
    public static String concat(String prefix, int first, String middle, int second) {
        return prefix + first + middle + second;
    }
}
