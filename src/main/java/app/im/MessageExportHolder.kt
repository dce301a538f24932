package app.im

import com.blankj.utilcode.util.b_2
import com.lorledor.message.IMessageExport

object MessageExportHolder {

    /**
     * A null result throws when the object first initializes.
     */
    val messageExport = b_2.a(
        IMessageExport::class.java
    )!!

}
