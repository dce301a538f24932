/*
 * Maps a Resource of one type to another by a plain cast, without converting data, and shows a
 * toast on the way: the body's msg on success when the data is a BaseResponse, the error message
 * otherwise.
 */
package app.network

import androidx.arch.core.util.Function
import com.garvenix.feature.vo.isSuccess
import app.ui2.toastError
import com.garvenix.feature.vo.Resource
import com.webank.normal.net.BaseResponse

class ResponseMessageMapper<I, O> : Function<Resource<I>, Resource<O>> {
    override fun apply(input: Resource<I>): Resource<O> {
        val res: Resource<O>
        if (input.isSuccess()) {
            res = input as Resource<O>
            val body = (input.data as? BaseResponse<*>)
            body?.msg?.toastError()
        } else {
            res = input as Resource<O>
            input.error?.message?.toastError()
        }
        return res
    }
}
