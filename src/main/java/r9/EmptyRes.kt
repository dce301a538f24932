package r9

import app.concurrent.AppExecutors
import app.image.BackgroundTask
import com.dordavex.emptyview.EmptyState
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.Status

/**
 * Once a load has ended, works out on a background thread (BackgroundTask) which placeholder it
 * calls for and hands it to block: no connection, the API host unreachable, or no data. A load
 * that brought data calls for none.
 */
fun Resource<*>.getEmptyRes(block: (EmptyState) -> Unit) {
    if (status == Status.LOADING) {
        return
    }
    AppExecutors.executor.execute(BackgroundTask(block, this))
}
