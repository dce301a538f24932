/*
 * Fragments in the pager are given their adapter, then bound per position.
 */
package app.fragment

interface PagerItem<T> {

    fun bind(position: Int, item: T?, payloads: List<Any?>)

    fun attachAdapter(adapter: BaseFragmentPagerAdapter<T>)

}
