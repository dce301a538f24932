/*
 * Passes a Resource through unchanged and, when CommonUtils reports it successful, asks the view
 * model to delete the dynamic with the stored id.
 */
package dynamic2

import androidx.arch.core.util.Function
import com.lorledor.dynamic.viewmodel.BaseDynamicViewModel
import dynamic.CommonUtils
import com.garvenix.feature.vo.Resource

internal class CommentAddedHandler<I, O>(
    private val viewModel: BaseDynamicViewModel<*>,
    private val dynamicId: String
) : Function<Resource<Any>, Resource<Any>> {

  override fun apply(input: Resource<Any>): Resource<Any> {
    if (CommonUtils.isSuccess(input)) {
      viewModel.deleteDynamic(dynamicId)
    }
    return input
  }
}
