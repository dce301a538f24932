/*
 * Returns a new Fresco controller builder on each call; @JvmStatic exposes it to Java as a static
 * method.
 */
package imaging

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder

/** Fresco's controller builders. */
object DraweeControllers {
    @JvmStatic
    fun newBuilder(): PipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder()
}
