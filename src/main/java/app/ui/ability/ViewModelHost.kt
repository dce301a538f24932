/*
 * Walks up the host's class hierarchy to the first generic superclass with a BaseViewModel type
 * argument. It then gets the model from ViewModelProvider, whose factory calls createViewModel.
 * The host must also be a ViewModelStoreOwner, or the cast on the provider line throws.
 */
package app.ui.ability

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.garvenix.feature.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

interface ViewModelHost<M : BaseViewModel> {

    fun obtainViewModel(): M {
        var cls: Class<*> = this.javaClass
        var modelClass: Class<M>? = null
        while (modelClass == null) {
            // first type argument of the generic superclass that is a BaseViewModel
            val genericSuperclass = cls.genericSuperclass
            val type = if (genericSuperclass is ParameterizedType) {
                genericSuperclass.actualTypeArguments.firstOrNull {
                    BaseViewModel::class.java.isAssignableFrom(it as Class<*>)
                }
            } else {
                null
            }
            @Suppress("UNCHECKED_CAST")
            modelClass = type as? Class<M>
            if (modelClass == null) {
                // At the top of the hierarchy superclass is null and this cast throws, so a host
                // without such a type argument fails here instead of looping.
                cls = cls.superclass as Class<*>
            }
        }

        // The provider reuses a model already stored for this class, so createViewModel runs only
        // when none exists.
        val model = ViewModelProvider(this as ViewModelStoreOwner, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return createViewModel(modelClass as Class<M>) as T
            }
        }).get(modelClass)

        return model
    }

    fun createViewModel(modelClass: Class<M>): M
}
