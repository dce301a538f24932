package transition

import androidx.fragment.app.Fragment

/** Walks visible child fragments recursively and passes each listener to [block]. */
internal fun Fragment.forEachVisibleChildFragment(
    block: (TransitionResultListener) -> Unit
) {
    childFragmentManager.fragments.forEach {
        // Hidden fragments are skipped with their whole subtree; each parent runs before its
        // children.
        if (it.isVisible) {
            (it as? TransitionResultListener)?.let(block)
            it.forEachVisibleChildFragment(block)
        }
    }
}
