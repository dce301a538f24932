package r9

import android.content.Context
import android.net.ConnectivityManager
import app.concurrent.AppExecutors
import com.blankj.utilcode.util.Utils
import com.dordavex.emptyview.EmptyState
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.Status

/**
 * Once a load has ended, works out on a background thread which placeholder it calls for and hands
 * it to block: no connection, or no data. A load that brought data calls for none.
 */
fun Resource<*>.getEmptyRes(block: (EmptyState) -> Unit) {
    if (status == Status.LOADING) {
        return
    }
    val resource = this
    AppExecutors.executor.execute {
        val connectivityManager = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = connectivityManager?.activeNetworkInfo
        if (info == null || !info.isConnected) {
            block(EmptyState.EMPTY_NET_DISCONNECT)
        } else if ((resource.data as Collection<*>?).isNullOrEmpty()) {
            block(EmptyState.EMPTY_SERVICE)
        }
    }
}
