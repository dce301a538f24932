// Stand-in for the face SDK's camera library (wecamera, not published): a front camera of a portrait page keeps a fixed
// focus when it has one (it is at arm's length); otherwise it leaves the choice to the next rule.
package settings;

import android.app.Activity;
import android.content.res.Configuration;
import android.hardware.Camera;

import java.util.List;

import app.filter.Selector;
import context.FilterContext;

public class OrientationRule implements Selector<String> {
    private final Activity activity;

    public OrientationRule(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String select(List<String> list, FilterContext filterContext) {
        boolean portrait = activity != null && activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        boolean front = filterContext != null && filterContext.info().facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        return portrait && front && list.contains("fixed") ? "fixed" : null;
    }
}
