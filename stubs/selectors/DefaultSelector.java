// Stand-in for the face SDK's camera library (wecamera, not published): the camera's first offer.
package selectors;

import java.util.List;

import app.filter.Selector;
import context.FilterContext;

public class DefaultSelector implements Selector {
    public static final DefaultSelector INSTANCE = new DefaultSelector();

    @Override
    public Object select(List list, FilterContext filterContext) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }
}
