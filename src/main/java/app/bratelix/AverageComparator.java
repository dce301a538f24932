/*
 * Orders MethodStat objects by average duration, largest first, by subtracting the first
 * argument's average from the second's.
 */
package app.bratelix;

import java.util.Comparator;

public class AverageComparator implements Comparator {

    public AverageComparator(final NetStats stats) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        return ((NetStats.MethodStat) o2).average() - ((NetStats.MethodStat) o1).average();
    }
}
