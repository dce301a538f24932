package app.exports

import com.blankj.utilcode.util.ApiUtils
import com.lorledor.app_service.IAppExport

object AppExports {
    /**
     * Looked up once, on first access to AppExports, and kept for the life of the process.
     */
    val appExport: IAppExport = ApiUtils.getApi(IAppExport::class.java) as IAppExport
}

/**
 * ApiUtils learns the @Api classes from its Gradle plugin, which this build lacks, so the modules'
 * exports are registered here, by name, at start-up (CommonContentProvider). Classes not in the
 * build are skipped; each mock comes before its real export, so the real one wins where both are.
 */
@Suppress("UNCHECKED_CAST")
fun registerExports() = listOf(
    "com.lorledor.login.LoginExport",
    "com.lorledor.app_service.AppMockExport", "com.lorledor.party.AppExport",
    "com.lorledor.party.PartyMockExport", "com.lorledor.party.api.PartyExport",
    "com.lorledor.mine.MineMockExport", "com.lorledor.mine.MineExport",
    "com.lorledor.message.MessageExport",
    "com.lorledor.dynamic.DynamicMockExport", "com.lorledor.dynamic.api.DynamicExport"
).mapNotNull { runCatching { Class.forName(it) }.getOrNull() }
    .forEach { ApiUtils.register(it as Class<out ApiUtils.BaseApi>) }
