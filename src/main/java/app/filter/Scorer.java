/*
 * Contract for rating a filter context together with a count as an int.
 */
package app.filter;

import context.FilterContext;

public interface Scorer {
    public int score(FilterContext filterContext, int count);
}
