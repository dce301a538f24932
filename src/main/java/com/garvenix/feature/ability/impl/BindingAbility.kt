/*
 * Holds a host's view binding and clears it on destroy. inflateBinding first asks the host to
 * create the binding. If that returns null, it walks up the host's generic superclasses to the
 * first parameterized one and calls the static inflate(LayoutInflater, ViewGroup, Boolean) of its
 * first type argument. A data binding also gets the host's lifecycle owner and the view model.
 */
package com.garvenix.feature.ability.impl

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import app.concurrent.AppExecutors
import toolbar.Ability
import app.ui.ability.ViewHost
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * [ViewModel]和[ViewBinding]能力实现类
 */
class BindingAbility<B : ViewBinding>(
    private val viewModel: ViewModel
) : Ability {

    var binding: B? = null
        private set

    override fun onDestroy(owner: LifecycleOwner) {
        // Posted to the main thread, so binding stays set until that task runs.
        AppExecutors.mainThread.execute {
            // Only a ViewDataBinding is unbound; either way binding is null afterwards.
            (binding as? ViewDataBinding)?.unbind()
            binding = null
        }
    }

    /**
     * 创建[ViewBinding]对象
     */
    @Suppress("UNCHECKED_CAST")
    fun inflateBinding(host: ViewHost, inflater: LayoutInflater, parent: ViewGroup?) {
        var vb: ViewBinding? = host.createView(inflater, parent)
        if (vb == null) {
            // 如果[createView]返回null，则通过反射自动创建[ViewBinding]对象
            var clz: Type? = host::class.java.genericSuperclass
            // Skips plain Class supertypes until a ParameterizedType is reached; if none is found,
            // the cast below throws.
            while (clz is Class<*>) {
                clz = clz.genericSuperclass
            }
            val type =
                (clz as ParameterizedType).actualTypeArguments[0] as Class<*>
            val inflate = type.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
            )
            inflate.isAccessible = true
            // Passing false means the binding is not attached to parent.
            vb = inflate.invoke(null, inflater, parent, false) as B
        }

        if (vb is ViewDataBinding) {
            vb.lifecycleOwner = host.lifecycleOwner

            // 支持[ViewModel]数据的绑定
            try {
                val sc = vb::class.java.superclass
                val field = sc?.getDeclaredField("mViewModel")
                vb.setVariable(59, viewModel)
            } catch (e: Exception) {
            }
        }

        binding = vb as B
    }
}
