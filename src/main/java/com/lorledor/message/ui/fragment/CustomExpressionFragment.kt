/*
 * Fragment that shows one group's expressions by handing the list to its data binding.
 */
package com.lorledor.message.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.lorledor.common.viewmodel.EmptyViewModel
import com.lorledor.message.databinding.FragmentCustomExpressionBinding
import com.lorledor.message.entity.Expression
import com.garvenix.feature.ui.BaseFragment
import kotlinx.coroutines.launch

class CustomExpressionFragment : BaseFragment<FragmentCustomExpressionBinding, EmptyViewModel>() {

    fun setExpressions(expressions: List<Expression>) {
        // The binding write runs in a coroutine tied to the fragment's lifecycle rather than
        // directly on the caller's stack.
        lifecycleScope.launch {
            mBinding.items = expressions
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
