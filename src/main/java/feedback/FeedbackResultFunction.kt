package feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.isSuccess
import com.lorledor.mine.viewmodel.FeedbackViewModel

/**
 * The feedback step after the images: once they are uploaded, sends the text with their URLs
 * (sys/feedback); until then (or on failure) passes the upload's state on.
 */
class FeedbackResultFunction(private val viewModel: FeedbackViewModel) : (Resource<List<String>>) -> LiveData<Resource<String>> {
    override fun invoke(images: Resource<List<String>>): LiveData<Resource<String>> =
        if (images.isSuccess()) viewModel.launchAsLiveData { viewModel.submitFeedback(images) }
        else liveData { viewModel.emitImages(this, images) }
}
