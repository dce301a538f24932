package adapters

import com.chad.library.adapter.base.BaseBinderAdapter

/**
 * The adapter of a list whose host supplies none: a binder adapter that starts with no items and
 * shows what the list's item binders and submitted data give it.
 */
class EmptyAdapter<T> : BaseBinderAdapter()
