/*
 * Shows a full-screen, swipeable pager of the photos in the launching Intent. The activity is
 * entered through a shared-element transition that morphs the image between two Drawee styles.
 * onCreate sets up the window transitions and postpones entering until the first pre-draw, after
 * the pager has been filled and moved to the requested page. Page selection keeps currentPosition
 * updated. finishAfterTransition returns that position and the starting one as the result.
 */
package com.lorledor.common.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.ChangeBounds
import android.transition.TransitionSet
import androidx.core.view.OneShotPreDrawListener
import androidx.viewpager2.widget.ViewPager2
import com.facebook.drawee.view.DraweeTransition
import app.keyboard.StatusBarUtils
import app.observer.PhotoSharedElementCallback
import app.shared.SharedElementCallbackWrapper
import app.styles.TransitionStyles
import com.lorledor.common.databinding.FragmentPhotoViewBinding
import com.lorledor.common.entity.PrePhoto
import com.lorledor.common.ui.binder.PhotoViewItemBinder
import com.lorledor.common.viewmodel.PhotoViewModel
import com.garvenix.feature.ui.BaseActivity
import com.garvenix.list.binding.setItemBinder

class PhotoViewActivity : BaseActivity<FragmentPhotoViewBinding, PhotoViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparent(window)

        window?.run {
            enterTransition = AutoTransition()
            exitTransition = AutoTransition()

            val sourceStyle = TransitionStyles.sharedStyle
            val targetStyle = TransitionStyles.previewStyle

            sharedElementEnterTransition = TransitionSet().apply {
                addTransition(ChangeBounds())
                // The return transition below swaps these two styles, so the image animates back
                // to the source look.
                addTransition(DraweeTransition(sourceStyle, targetStyle, null, null))
            }

            sharedElementReturnTransition = TransitionSet().apply {
                addTransition(ChangeBounds())
                addTransition(
                        DraweeTransition(targetStyle, sourceStyle, null, null)
                )
            }

            setEnterSharedElementCallback(SharedElementCallbackWrapper(PhotoSharedElementCallback(this@PhotoViewActivity)))

            // Held until the OneShotPreDrawListener below fires, so the shared element is captured
            // only after the pager has laid out the selected photo.
            postponeEnterTransition()
        }

        mBinding.slideToFinishParent.setOnFinishListener { onBackPressedDispatcher.onBackPressed() }
        mBinding.root.background?.alpha = 0xFF

        val photos = intent.extras?.getStringArrayList("photos")
        val position = intent.extras?.getInt("position", 0) ?: 0
        val shareUrl = intent.extras?.getString("share_url")

        mBinding.viewPager.apply {
            setItemBinder(this, PhotoViewItemBinder { onBackPressedDispatcher.onBackPressed() })
        }
        // Only the photo at the entered position carries share_url; every other entry gets an
        // empty string, and a missing photos list adds nothing.
        viewModel.photos.addAll(photos?.mapIndexed { index, s ->
            PrePhoto(s, if (index == position) shareUrl else "")
        } ?: emptyList())
        mBinding.executePendingBindings()
        // position falls back to 0 when absent, so this passes unless the caller sent a negative
        // value, in which case enterPosition stays -1.
        if (position > -1) {
            mBinding.viewPager.setCurrentItem(position, false)
            currentPosition = position
            enterPosition = position
        }

        OneShotPreDrawListener.add(mBinding.root) { startPostponedEnterTransition() }
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
            }
        })
    }

    /**
     * Becomes true just before the return transition starts.
     */
    var exiting = false

    var currentPosition = 0

    private var enterPosition = -1

    /**
     * Example: entered at 2 and swiped to 5, the result carries position 5 and enter_position 2.
     */
    override fun finishAfterTransition() {
        exiting = true
        val data = Intent()
        data.putExtra("position", currentPosition)
        data.putExtra("enter_position", enterPosition)
        setResult(Activity.RESULT_OK, data)
        super.finishAfterTransition()
    }
}
