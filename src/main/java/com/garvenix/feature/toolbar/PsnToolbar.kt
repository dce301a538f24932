/*
 * A FrameLayout toolbar that inflates its layout through data binding and forwards configuration
 * to a ToolBarViewModel from the nearest view-tree ViewModelStoreOwner. configureBar merges a
 * block into the view model's config, then runs and clears any pending one-shot title or icon
 * initialisers. setBarConfig applies a whole BarConfig and hands the config LiveData to the
 * layout. The back icon's click goes to the view model's backClick.
 */
package com.garvenix.feature.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.garvenix.feature.toolbar.databinding.PsnToolbarBinding
import extensions.setOnClick
import toolbar2.BarConfig
import toolbar2.ToolBarConfig
import toolbar2.ToolBarHost
import com.lorledor.party.R

/**
 * psn风格的toolbar
 *
 * @property viewModel The viewModel of the toolbar.
 **/
class PsnToolbar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0), ToolBarHost {

    /**
     * Lazy, so the owner lookup happens on first use rather than in the constructor, where the
     * view has no parent yet; a null owner throws.
     */
    override val viewModel: ToolBarViewModel by lazy {
        ViewModelProvider(findViewTreeViewModelStoreOwner()!!).get(ToolBarViewModel::class.java)
    }
    lateinit var binding: PsnToolbarBinding

    init {
        // In the layout editor only the plain layout is inflated, so binding stays uninitialised
        // and any configure call there would throw.
        if (isInEditMode) {
            val inflater = LayoutInflater.from(context)
            inflater.inflate(R.layout.psn_toolbar, this, true)
        } else {
            val inflater = LayoutInflater.from(context)
            binding = PsnToolbarBinding.inflate(inflater, this, true)
            binding.iconView.setOnClick { viewModel.backClick() }
        }
    }

    override fun configureTitle(block: (TextView.() -> Unit)?) {
        block ?: return
        binding.titleView.block()
    }

    override fun configureIcon(block: (ImageView.() -> Unit)?) {
        block ?: return
        binding.iconView.block()
    }

    override fun configureBar(block: (ToolBarConfig.() -> Unit)) {
        viewModel.updateConfig(block)
        // Title and icon initialisers are run once and then nulled, so a later configureBar on the
        // same config does not run them again.
        if (viewModel.configLiveData.value?.titleInit != null) {
            configureTitle(viewModel.configLiveData.value?.titleInit)
            viewModel.configLiveData.value?.titleInit = null
        }
        if (viewModel.configLiveData.value?.iconInit != null) {
            configureIcon(viewModel.configLiveData.value?.iconInit)
            viewModel.configLiveData.value?.iconInit = null
        }
    }

    /**
     * Does not reach the FrameLayout implementation; the colour value is stored as titleAlpha
     * through configureBar.
     */
    override fun setBackgroundColor(color: Int) {
        configureBar {
            titleAlpha = color
        }
    }

    override fun setBarConfig(barConfig: BarConfig) {
        configureTitle(barConfig.titleConfig.titleInit)
        configureIcon(barConfig.titleConfig.iconInit)
        viewModel.styleLiveData.value = barConfig.statusBarConfig
        viewModel.applyConfig(barConfig.titleConfig)
        // The layout receives the LiveData itself rather than a snapshot of the config.
        binding.config = viewModel.configLiveData
    }


}
