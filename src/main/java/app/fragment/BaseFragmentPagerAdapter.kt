/*
 * Drives a ViewPager2 from an observable item list, with one PagerItem fragment per position, or a
 * single EmptyListFragment page when the list is empty and emptyViewConfig is set. setItems
 * replaces the list and notifies the pager. Each bind finds the page's fragment by item id and
 * calls its bind once that fragment has started.
 */
package app.fragment

import android.annotation.SuppressLint
import androidx.collection.LongSparseArray
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.garvenix.list.viewpager2.EmptyListFragment
import com.dordavex.emptyview.EmptyViewConfig

abstract class BaseFragmentPagerAdapter<T>(
    parent: Fragment
) : FragmentStateAdapter(parent.childFragmentManager, parent.lifecycle) {
    val fragmentManager = parent.childFragmentManager
    var emptyViewConfig: EmptyViewConfig? = null
    val items = ObservableArrayList<T>()

    abstract fun createItemFragment(item: T, position: Int): PagerItem<T>

    override fun containsItem(itemId: Long): Boolean {
        return super.containsItem(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        // With items empty and an empty view configured, position 0 has no item and gets the
        // EmptyListFragment.
        val fragment: PagerItem<T> = if (items.getOrNull(position) == null && hasEmptyView()) {
            @Suppress("UNCHECKED_CAST")
            (EmptyListFragment() as PagerItem<T>)
        } else {
            createItemFragment(items.getOrNull(position)!!, position)
        }
        fragment.attachAdapter(this)
        return fragment as Fragment
    }

    override fun getItemCount(): Int {
        return if (items.size == 0 && hasEmptyView()) 1 else items.size
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so position 2 has id 2; a position without an item, such as the
        // empty page, gets NO_ID.
        return if (items.getOrNull(position) == null) RecyclerView.NO_ID else position.toLong()
    }

    fun getFragment(position: Int): Fragment? {
        // FragmentStateAdapter tags each fragment it adds as "f" plus the item id, so this finds
        // an already added page fragment.
        var fragment = fragmentManager.findFragmentByTag("f" + getItemId(position))
        if (fragment == null) {
            // Fall back to the adapter's internal fragment cache
            val field = FragmentStateAdapter::class.java.getDeclaredField("mFragments")
            field.isAccessible = true
            val mFragments = field.get(this)
            fragment = (mFragments as? LongSparseArray<*>)?.get(getItemId(position)) as? Fragment
        }
        return fragment
    }

    fun hasEmptyView() = emptyViewConfig != null

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: Collection<T>?) {
        items.clear()
        if (!newItems.isNullOrEmpty()) {
            items += newItems
        }
        // Page 0 may still show the empty fragment, so it is refreshed when real items arrive; a
        // null or empty list skips this.
        if (newItems?.size ?: 0 > 0 && hasEmptyView()) {
            notifyItemChanged(0)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        val fragment = getFragment(position)
        val pi = fragment as? PagerItem<T>
        val item = items.getOrNull(position)
        fragment?.run {
            // bind waits until the fragment is at least STARTED, so a page bound earlier still
            // receives its item, which may be null.
            lifecycleScope.launchWhenStarted {
                pi?.bind(position, item, payloads)
            }
        }
    }
}
