package app.call

import app.call.r_2
import app.call.v_2
import app.call.x_2

class NullCallFactory : okhttp3.a_2 {
    /**
     * Always returns null, whatever the route and options.
     */
    override fun a(route: x_2, options: v_2): r_2? {
        return null
    }
}
