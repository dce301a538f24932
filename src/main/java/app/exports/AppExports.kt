package app.exports

import com.blankj.utilcode.util.ApiUtils
import com.lorledor.app_service.IAppExport

object AppExports {
    /**
     * Looked up once, on first access to AppExports, and kept for the life of the process.
     */
    val appExport: IAppExport = ApiUtils.getApi(IAppExport::class.java) as IAppExport
}
