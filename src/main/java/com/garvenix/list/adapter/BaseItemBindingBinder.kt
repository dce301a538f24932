/*
 * Builds each row from the ViewBinding class named as the first type argument and hands that
 * binding to subclass hooks. createView inflates the binding by reflection and stores it on the
 * root view's tag. getBinding reads it back from holder.itemView for convert and for every click
 * callback. convert sets the item as a data-binding variable when it can, then calls bind, then
 * flushes pending bindings.
 */
package com.garvenix.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorledor.party.R
import java.lang.reflect.ParameterizedType

abstract class BaseItemBindingBinder<B : ViewBinding, T> : BaseRecyclerItemBinder<T>() {

    /**
     * 会自动将列表实体绑定到binding适配器中
     *
     */
    public override fun convert(holder: BaseViewHolder, data: T) {
        // Reads the binding that createView put on the root view's tag; a row view not made by
        // createView carries no such tag.
        val binding = getBinding(holder.itemView)

        val isDataBinding = binding is ViewDataBinding

        if (isDataBinding) {
            // If the binding's superclass declares no field mBean, getDeclaredField throws and the
            // catch skips setVariable, so the item is pushed as a variable only for such bindings;
            // bind still runs either way.
            try {

                val clazz = binding::class.java

                clazz.superclass?.getDeclaredField("mBean")

                // 数据绑定变量的id
                (binding as ViewDataBinding).setVariable(5, data)

            } catch (e: Exception) {
            }
        }

        // Runs after setVariable so an override sees the variable already set and can change it.
        bind(binding, holder, data)

        // Applies the variable and anything bind changed right away instead of at the next frame.
        if (isDataBinding) (binding as ViewDataBinding).executePendingBindings()
    }

    public open fun bind(binding: B, holder: BaseViewHolder, data: T) {
    }

    public final override fun onClick(holder: BaseViewHolder, view: View, data: T, position: Int) {
        onItemClick(getBinding(holder.itemView), view, data, position)
    }

    public open fun onItemClick(binding: B, view: View, data: T, position: Int) {
        onChildLongClick(binding, view, data, position)
    }

    public override fun onLongClick(
        holder: BaseViewHolder,
        view: View,
        data: T,
        position: Int
    ): Boolean {
        getBinding(holder.itemView)
        // Long presses are reported as not handled, and no binding-based long-press hook exists,
        // so a subclass must override this method itself.
        return false
    }

    /** A row's tap under the name most binders give it: onItemClick hands it here (a long press does not). */
    public open fun onChildLongClick(binding: B, view: View, data: T, position: Int) {
    }

    public final override fun onChildClick(
        holder: BaseViewHolder,
        view: View,
        data: T,
        position: Int
    ) {
        onItemChildClick(getBinding(holder.itemView), view, data, position)
    }

    public open fun onItemChildClick(binding: B, view: View, data: T, position: Int) {
    }

    public override fun onChildLongClick(
        holder: BaseViewHolder,
        view: View,
        data: T,
        position: Int
    ): Boolean {
        getBinding(holder.itemView)
        return false
    }

    public override fun createView(parent: ViewGroup, viewType: Int): View {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val binding = this.binding(inflater, parent)
        // getBinding depends on this tag; it is the only place the row's binding is kept.
        binding.getRoot().setTag(R.id.tag_binding, binding)
        return binding.getRoot()
    }

    /**
     * 获取当前类绑定的泛型ViewBinding
     *
     * @param inflater 传给ViewBinding类的`inflate(LayoutInflater, ViewGroup, Boolean)`
     */
    open fun binding(inflater: LayoutInflater, viewGroup: ViewGroup): B {
        // Example: FooBinder : BaseItemBindingBinder<ItemFooBinding, Foo>() gives type arguments
        // [ItemFooBinding, Foo], and index 0 picks ItemFooBinding. This needs a subclass that
        // extends this class directly with concrete arguments; other subclasses should override
        // binding().
        val type = javaClass.genericSuperclass
        val vbClass = (type as ParameterizedType).actualTypeArguments[0] as Class<B>
        // Boolean::class.java is the primitive boolean, which matches the generated static
        // inflate(LayoutInflater, ViewGroup, boolean).
        val method = vbClass.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        method.isAccessible = true
        // The receiver is null because inflate is static; false leaves attaching the view to the
        // RecyclerView.
        return method.invoke(null, inflater, viewGroup, false) as B
    }

    /**
     * @param view ViewHolder的itemView
     * 以View的Tag的方式获取ViewBinding
     */
    fun getBinding(view: View): B {

        return ((view.getTag(R.id.tag_binding)) as B)

    }

}
