/*
 * Groups the settings for filtering CameraParamsHandler items: six Selector rules that all start
 * as DefaultSelector.INSTANCE, a scorer, the item list and a threshold.
 */
package app.filter;

import java.util.List;

import camera.CameraParamsHandler;

import app.model.Range;
import app.model.Size2;
import selectors.DefaultSelector;

public class FilterConfig {
    public Selector<String> keyRule = DefaultSelector.INSTANCE;
    public Selector<String> nameRule = DefaultSelector.INSTANCE;
    public Selector<Range> cardRule = DefaultSelector.INSTANCE;
    public Selector<Size2> primaryRule = DefaultSelector.INSTANCE;
    public Selector<Size2> secondaryRule = DefaultSelector.INSTANCE;
    public Selector<Size2> tertiaryRule = DefaultSelector.INSTANCE;
    /**
     * Null until a caller assigns one, because no default scorer is set.
     */
    public Scorer scorer;
    public List<CameraParamsHandler> items;
    public float threshold = -1.0f;
}
