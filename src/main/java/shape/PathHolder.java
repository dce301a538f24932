/*
 * Constructing a PathHolder allocates a Path and keeps no reference to it.
 */
package shape;

import android.graphics.Path;

public class PathHolder {

    public PathHolder() {
        new Path();
    }
}
