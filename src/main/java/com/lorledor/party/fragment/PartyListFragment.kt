/*
 * Shows one pager page as a refreshable list of PartyInfo items for the label id in its arguments,
 * rendered by PartyItemBinder through ListAbility. The id is read once, lazily, and copied into
 * the view model when the view is created. A PUBLISH_PARTY signal inserts the published party at
 * the top of this page's list. A DELETE_PARTY navigation result removes the matching party. An
 * empty page shows a sub-tip with no button, and the page with an empty id also shows a banner
 * header.
 */
package com.lorledor.party.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.navigation.navigation.observeResult
import com.lorledor.home.R
import com.lorledor.home.databinding.IncludeBannerBinding
import com.lorledor.party.binder.PartyItemBinder
import com.lorledor.party.entity.PartyInfo
import com.lorledor.party.entity.ProjectLabel
import com.lorledor.party.viewmodel.PartyListViewModel
import com.garvenix.feature.ui.BaseFragment
import com.garvenix.list.ability.ListAbility
import com.garvenix.list.adapter.BaseRecyclerItemBinder
import com.garvenix.list.binding.doOnAdapter
import com.garvenix.list.databinding.BaseRecyclerWithRefreshBinding
import com.dordavex.emptyview.EmptyBuilder
import listhost.ListHost
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import app.fragment.BaseFragmentPagerAdapter
import app.fragment.PagerItem
import app.party.support.resolveSpec
import app.party.support.whenEmpty
import app.ui2.dpToPixels
import app.ui2.dpToPixelsInt
import app.ui2.setPaddings
import com.chad.library.adapter.base.BaseQuickAdapter

class PartyListFragment : BaseFragment<BaseRecyclerWithRefreshBinding, PartyListViewModel>(),
    PagerItem<ProjectLabel>, ListHost {

    companion object {
        const val ID = "id"
    }

    /**
     * The value is evaluated lazily, so the arguments are read on first use after they have been
     * set. When the arguments or the key are missing, the result is an empty string, which marks
     * the banner page.
     */
    private val idLazy = lazy {
        arguments?.getString(ID) ?: ""
    }

    private val argId: String
        get() = idLazy.value

    override val recyclerView: RecyclerView
        get() = mBinding.recyclerView

    override fun bindItemBinders(binders: ArrayList<BaseRecyclerItemBinder<*>>) {
        binders += PartyItemBinder()
    }

    override fun attachAdapter(adapter: BaseFragmentPagerAdapter<ProjectLabel>) {
    }

    override fun bind(position: Int, data: ProjectLabel?, payloads: List<Any?>) {
        data as ProjectLabel
    }

    override fun applyEmptyBuilder(builder: EmptyBuilder) {
        // When the list is empty, the sub-tip's parent view is shifted up by 60dp and the button
        // is hidden.
        builder.whenEmpty {
            subTip {
                text = "\u8fd8\u6ca1\u6709\u4eba\u53d1\u5e03\u76f8\u5173\u7684\u7ec4\u5c40\u54e6"
                (parent as View).translationY = -dpToPixels(60)
            }
            showButton = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every page instance registers this observer, so a single publish inserts the party at
        // the top of each page's list.
        resolveSpec<PartyInfo>("PUBLISH_PARTY").observe(this, Observer<PartyInfo> { info ->
            doOnAdapter(recyclerView, PartyListFragmentOnCreateItemAction(this, info))
        })
        // The result carries a party id. Only the first item whose party_id matches is removed, by
        // its index, and no match removes nothing.
        findNavController(this).observeResult("DELETE_PARTY") { partyId: String ->
            (viewModel as PartyListViewModel).run {
                items.firstOrNull { r -> r.party_id == partyId }?.let { item ->
                    removeItemAt(items.indexOf(item))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addAbility(ListAbility(viewModel, this))
        viewModel.id = argId
        // The bottom padding equals the main tab height, so the last rows can scroll clear of a
        // strip that tall.
        recyclerView.setPaddings(
            top = dpToPixelsInt(15),
            bottom = resources.getDimension(R.dimen.main_tab_height).toInt()
        )
        // Only the list without a label id carries the banner header.
        if (argId.isEmpty()) {
            val banner = IncludeBannerBinding.inflate(layoutInflater)
            doOnAdapter<BaseQuickAdapter<*, *>>(recyclerView) { it.addHeaderView(banner.root) }
            // The banner binding observes with the view lifecycle and shows the view model's
            // banners.
            banner.lifecycleOwner = viewLifecycleOwner
            banner.list = viewModel.banners
        }
    }

}
