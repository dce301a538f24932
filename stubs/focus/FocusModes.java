// Stand-in for the face SDK's camera library (wecamera, not published): a focus mode, when the camera has it.
package focus;

import java.util.List;

import app.filter.Selector;
import context.FilterContext;

public class FocusModes {
    public static Selector<String> create(final String mode) {
        return new Selector<String>() {
            @Override
            public String select(List<String> list, FilterContext filterContext) {
                return list.contains(mode) ? mode : null;
            }
        };
    }
}
