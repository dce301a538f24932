/*
 * On success, sets the dynamic's like flag, adjusts its count and tracks likes through the view
 * model; every status returns a Resource carrying the dynamic.
 */
package dynamic2

import androidx.arch.core.util.Function
import com.lorledor.dynamic.entity.Dynamic
import com.lorledor.dynamic.viewmodel.BaseDynamicViewModel
import dynamic.CommonUtils
import com.garvenix.feature.vo.Resource

internal class DynamicLikeHandler<I, O>(
    private val dynamic: Dynamic,
    private val liked: Boolean,
    private val viewModel: BaseDynamicViewModel<*>
) : Function<Resource<Any>, Resource<Any>> {

  override fun apply(input: Resource<Any>): Resource<Any> {
    if (CommonUtils.isSuccess(input)) {
      dynamic.is_like = if (liked) 1 else 0
      // For example, like_num 5 becomes 6 when liked and 4 otherwise.
      dynamic.like_num += if (liked) 1 else -1
      if (liked) {
        viewModel.trackGoodDynamic(dynamic.dynamic_id)
      }
    }
    return Resource(input.status, dynamic, input.error)
  }
}
