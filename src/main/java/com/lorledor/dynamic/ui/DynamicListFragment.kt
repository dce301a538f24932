/*
 * Shows one page of dynamic posts, created by FACTORY.newInstance from a type and an optional user
 * id. onCreate copies the arguments into DynamicListViewModel first, then observes navigation
 * results that replace a single item and a signal that reloads the list. With a user id, filterKey
 * is set, load-more is off, subscribe buttons are hidden and the empty view icon is restyled.
 * Shared-element transitions are served by one lazily built SharedElementState, which searches the
 * nested recycler of the item at viewModel.currentIndex.
 */
package com.lorledor.dynamic.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.fragment.BaseFragmentPagerAdapter
import app.fragment.PagerItem
import app.mine.MineExports.isCurrentUser
import app.party.support.resolveSpec
import app.party.support.whenEmpty
import app.res.R as CommonR
import transition.TransitionResultListener
import listhost.ListHost
import app.ui2.dpToPixelsInt
import app.ui2.setPaddings
import app.util.EmojiManager
import com.blankj.utilcode.util.Utils
import com.navigation.navigation.observeResult
import com.lorledor.common.constant.FROM
import com.lorledor.dynamic.binders.DynamicItemBinder
import com.lorledor.dynamic.entity.Dynamic
import com.lorledor.dynamic.viewmodel.DynamicListViewModel
import com.garvenix.feature.ui.BaseFragment
import com.garvenix.list.ability.ListAbility
import com.garvenix.list.adapter.BaseRecyclerItemBinder
import com.garvenix.list.databinding.BaseRecyclerWithRefreshBinding
import com.dordavex.emptyview.EmptyBuilder
import com.lorledor.dynamic.R as DynamicR

class DynamicListFragment : BaseFragment<BaseRecyclerWithRefreshBinding, DynamicListViewModel>(),
    PagerItem<Int>, ListHost, TransitionResultListener {

    init {
        // Loads the emoji table once, on first use.
        val context = Utils.getApp()
        if (EmojiManager.emojiMap == null) {
            EmojiManager.emojiMap = HashMap()
            EmojiManager.emojiList = ArrayList()
            context.applicationContext
            val codes = context.resources
                .getIntArray(context.resources.getIdentifier("rc_emoji_code", "array", context.packageName))
            val array = context.resources
                .obtainTypedArray(context.resources.getIdentifier("rc_emoji_res", "array", context.packageName))
            // Codes and drawable ids are paired by index, so a length mismatch throws instead of
            // building a misaligned table.
            if (codes.size != array.length()) {
                throw RuntimeException("Emoji resource init fail.")
            }
            for (i in codes.indices) {
                // getResourceId returns -1 for any entry that is not a resource.
                val emoji = EmojiManager.Emoji(codes[i], array.getResourceId(i, -1), CommonR.string.app_name)
                EmojiManager.emojiMap!![codes[i]] = emoji
                EmojiManager.emojiList!!.add(emoji)
            }
            val density = context.resources.displayMetrics.density
            // Recycled only after the loop, since getResourceId reads from the array.
            array.recycle()
        }
    }

    override fun attachAdapter(adapter: BaseFragmentPagerAdapter<Int>) {
    }

    /**
     * Null and "" both count as having no user.
     */
    fun hasUserId(): Boolean {
        return viewModel.filterKey.isNullOrEmpty().not()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArguments()
        // A returned Dynamic replaces the equal item; indexOf depends on Dynamic equality, and a
        // result whose item is no longer in the list is dropped.
        findNavController().observeResult<Any>("dynamic") {
            val item = it as Dynamic
            val index = viewModel.items.indexOf(item)
            if (index > -1) {
                viewModel.setItemAt(index, item)
            }
        }
        findNavController().observeResult<Any>("SUBSCRIBE") {
            val value = it as Int
            // Targets the item last clicked in itemBinder; getOrNull gives null for an
            // out-of-range position, which is skipped.
            val item = viewModel.items.getOrNull(itemBinder.clickedPosition) as Dynamic?
            if (item != null) {
                item.match = value
                viewModel.setItemAt(itemBinder.clickedPosition, item)
            }
        }
        // The emitted value is ignored; any emission refreshes the list.
        resolveSpec<Any>("dynamic_refresh").observe(this) { viewModel.refresh() }
    }

    override fun bindItemBinders(binders: ArrayList<BaseRecyclerItemBinder<*>>) {
        binders.add(itemBinder)
    }

    override val recyclerView: RecyclerView
        get() = mBinding.recyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addAbility(ListAbility(viewModel, this))
        // The bottom padding equals main_tab_height, so the last items can scroll clear of a bar
        // of that height.
        recyclerView.setPaddings(
            top = dpToPixelsInt(5),
            bottom = resources.getDimension(DynamicR.dimen.main_tab_height).toInt()
        )
    }

    /**
     * Built on first use by SharedElementFactory; onSharedElements and onActivityResult2 share
     * this one instance.
     */
    private val sharedTransition by lazy(SharedElementFactory)

    /**
     * Runs first in onCreate so pageType, fromType and filterKey are set before loading. A missing
     * type defaults to 1, and any other type sets fromType to WHO_CARE. With a user id, load-more
     * is disabled and totalCount is set to 2.
     */
    fun initArguments(): Boolean {
        viewModel.let {
            val type = arguments?.getInt("type") ?: 1
            it.pageType = type
            if (type != 1) {
                it.fromType = FROM.WHO_CARE
            }
        }
        viewModel.filterKey = arguments?.getString("user_id")
        viewModel.loadMoreEnabled.set(!hasUserId())
        if (hasUserId()) viewModel.totalCount = 2
        return true
    }

    override fun applyEmptyBuilder(builder: EmptyBuilder) {
        // Type 4 has its own tip; otherwise the text depends on whether filterKey is the current
        // user.
        builder.whenEmpty {
            subTip {
                text =
                if (viewModel.pageType == 4) {
                    "还没有好友发动态哦"
                } else {
                    if (isCurrentUser(viewModel.filterKey)) {
                        "还没有发布过动态哦"
                    } else {
                        "TA还没有发布过动态哦"
                    }
                }
            }
            if (hasUserId()) {
                builder.icon(EmptyIconAction)
            }
        }
    }

    /**
     * Lazy, so hasUserId reads filterKey after initArguments has set it; the same binder is
     * registered in bindItemBinders and read for clickedPosition by the SUBSCRIBE observer.
     */
    private val itemBinder by lazy {
        DynamicItemBinder(viewModel, showSubscribe = hasUserId().not(), callback = ItemBinderAction(this))
    }

    override fun bind(position: Int, item: Int?, payloads: List<Any?>) {
    }

    override fun onSharedElements(
        names: MutableList<String>?,
        sharedElements: MutableMap<String, View>?
    ) {
        // If the holder at currentIndex is off screen or has no nested recycler, no shared
        // elements are added.
        recyclerView.findViewHolderForAdapterPosition(viewModel.currentIndex)?.itemView?.let {
            val holderRecycler = it.findViewById<RecyclerView>(DynamicR.id.recyclerview)
            holderRecycler?.let {
                sharedTransition.applySharedElements(it, names, sharedElements)
            }
        }
    }

    override fun onActivityResult2(requestCode: Int, data: Intent?) {
        sharedTransition.onActivityResult(requestCode, data)
    }

    companion object FACTORY {

        /**
         * Stored in arguments, so initArguments reads the same values back after the fragment is
         * recreated.
         */
        fun newInstance(type: Int, userId: String?): DynamicListFragment {
            return DynamicListFragment().apply {
                arguments = bundleOf(
                    "type" to type,
                    "user_id" to userId
                )
            }
        }
    }
}
