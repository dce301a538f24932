package dynamic2

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import network.launchWith
import com.lorledor.dynamic.viewmodel.DynamicPublishViewModel
import dynamic.CommonUtils
import com.garvenix.feature.vo.Resource

/**
 * 动态保存流程
 */
internal class DynamicSaveHandler<I, O>(
    private val viewModel: DynamicPublishViewModel
) : Function<Resource<Any>, LiveData<Any>> {

  override fun apply(input: Resource<Any>): LiveData<Any> {
    // Only a successful result reaches saveDynamic. Otherwise saveFailure runs in a liveData
    // builder, which starts once the LiveData has an active observer.
    if (CommonUtils.isSuccess(input)) {
      return viewModel.launchWith {
        saveDynamic(viewModel, input)
      }
    } else {
      return liveData {
        saveFailure()
      }
    }
  }
}
