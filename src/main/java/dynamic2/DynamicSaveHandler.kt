package dynamic2

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.network.launchWith
import com.lorledor.dynamic.viewmodel.emitError
import com.lorledor.dynamic.viewmodel.save
import com.lorledor.dynamic.viewmodel.DynamicPublishViewModel
import dynamic.CommonUtils
import com.garvenix.feature.vo.Resource

/**
 * 动态保存流程
 */
internal class DynamicSaveHandler<I, O>(
    private val viewModel: DynamicPublishViewModel
) : Function<Resource<List<String>>, LiveData<Resource<String>>> {

  override fun apply(input: Resource<List<String>>): LiveData<Resource<String>> {
    // Only a successful result reaches save. Otherwise emitError runs in a liveData
    // builder, which starts once the LiveData has an active observer.
    if (CommonUtils.isSuccess(input)) {
      return viewModel.launchWith {
        viewModel.save(this, input)
      }
    } else {
      return liveData {
        emitError()
      }
    }
  }
}
