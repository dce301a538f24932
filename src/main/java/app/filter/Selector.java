/*
 * Contract for picking one element of type T from a list, given a filter context.
 */
package app.filter;

import java.util.List;

import context.FilterContext;

public interface Selector<T> {
    public T select(List<T> list, FilterContext filterContext);
}
