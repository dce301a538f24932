// Stand-in for the face SDK's camera library (wecamera, not published): the 4:3 preview size nearest 640x480.
package settings;

import java.util.List;

import app.filter.Selector;
import app.model.Size2;
import context.FilterContext;

public class SizeRule implements Selector<Size2> {
    @Override
    public Size2 select(List<Size2> list, FilterContext filterContext) {
        Size2 best = null;
        for (Size2 size : list) {
            if (size.width * 3 == size.height * 4
                    && (best == null || Math.abs(size.width - 640) < Math.abs(best.width - 640))) {
                best = size;
            }
        }
        return best;
    }
}
