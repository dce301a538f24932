/*
 * Fetches the IDynamicExport implementation from ApiUtils once, when the object is first used, and
 * throws NullPointerException if none is registered.
 */
package dynamic

import com.blankj.utilcode.util.ApiUtils
import com.lorledor.dynamic.IDynamicExport

object DynamicServiceHolder {
    @JvmField
    val dynamicService: IDynamicExport = ApiUtils.getApi(IDynamicExport::class.java)!!
}
