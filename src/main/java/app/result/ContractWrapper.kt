/*
 * Presents the held launcher contract object as an ActivityResultContract that takes Unit and
 * yields a nullable result. createIntent and parseResult each begin by requiring that held object
 * to be non-null.
 */
package app.result

import android.content.Context
import android.content.Intent
import androidx.activity.result.`ActivityResultCallerLauncher$resultContract$2`
import androidx.activity.result.contract.ActivityResultContract
import java.util.Objects

class ContractWrapper(
    val contract: `ActivityResultCallerLauncher$resultContract$2`
) : ActivityResultContract<Unit, Any?>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        Objects.requireNonNull(contract)
        throw NullPointerException()
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        Objects.requireNonNull(contract)
        throw NullPointerException()
    }
}
