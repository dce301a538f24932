/*
 * Resolves IMessageExport once via ApiUtils; throws on first access if unregistered.
 */
package app.im

import com.blankj.utilcode.util.ApiUtils
import com.lorledor.message.IMessageExport

object MessageExportHolder {

    val messageExport = ApiUtils.getApi(
        IMessageExport::class.java
    )!!

}
