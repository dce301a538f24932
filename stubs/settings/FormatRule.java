// Stand-in for the face SDK's camera library (wecamera, not published): a fixed frame rate of 30 when offered.
package settings;

import java.util.List;

import app.filter.Selector;
import app.model.Range;
import context.FilterContext;

public class FormatRule implements Selector<Range> {
    @Override
    public Range select(List<Range> list, FilterContext filterContext) {
        for (Range range : list) {
            if (range.min == 30000 && range.max == 30000) {
                return range;
            }
        }
        return null;
    }
}
