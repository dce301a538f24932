// Stand-in for the face SDK's camera library (wecamera, not published): the preview size at a fixed place in the
// camera's list, largest first (the last one when the list is shorter).
package rules;

import java.util.List;

import app.filter.Selector;
import app.model.Size2;
import context.FilterContext;

public class Intrinsics implements Selector<Size2> {
    private final int index;

    public Intrinsics(int index) {
        this.index = index;
    }

    @Override
    public Size2 select(List<Size2> list, FilterContext filterContext) {
        return list.isEmpty() ? null : list.get(Math.min(index, list.size() - 1));
    }
}
