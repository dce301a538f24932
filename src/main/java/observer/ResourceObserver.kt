package observer

import androidx.lifecycle.Observer
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.isSuccess

/** Hands [observer] the resources that arrive with success; loading and error states pass it by. */
class ResourceObserver<T>(private val observer: Observer<Resource<T>>) : Observer<Resource<T>> {

    override fun onChanged(value: Resource<T>) {
        if (value.isSuccess) observer.onChanged(value)
    }
}
