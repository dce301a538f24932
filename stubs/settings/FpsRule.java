// Stand-in for the face SDK's camera library (wecamera, not published): the frame rate range reaching highest.
package settings;

import java.util.List;

import app.filter.Selector;
import app.model.Range;
import context.FilterContext;

public class FpsRule implements Selector<Range> {
    @Override
    public Range select(List<Range> list, FilterContext filterContext) {
        Range best = null;
        for (Range range : list) {
            if (best == null || range.max > best.max || (range.max == best.max && range.min > best.min)) {
                best = range;
            }
        }
        return best;
    }
}
