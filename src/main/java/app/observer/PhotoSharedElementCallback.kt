/*
 * While the photo activity is exiting, this rebuilds the shared-element mapping from scratch. The
 * return transition then uses the iv_photo view of the page at currentPosition.
 */
package app.observer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorledor.party.R
import com.lorledor.common.databinding.FragmentPhotoViewBinding
import com.lorledor.common.ui.PhotoViewActivity
import androidx.core.app.SharedElementCallback

class PhotoSharedElementCallback(val activity: PhotoViewActivity) : SharedElementCallback() {

    override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
        if (activity.exiting) {
            names?.clear()
            sharedElements?.clear()
            val binding = activity.mBinding as FragmentPhotoViewBinding
            // The pager's first child is expected to be a RecyclerView. If it is not, or that
            // position has no bound view holder, both collections stay empty and no element is
            // shared.
            val child = binding.viewPager.getChildAt(0) as? RecyclerView
            val vh = child?.findViewHolderForAdapterPosition(activity.currentPosition)
            val imageView = vh?.itemView?.findViewById<View>(R.id.iv_photo)
            if (imageView != null) {
                names?.add(imageView.transitionName)
                sharedElements!!.put(imageView.transitionName, imageView)
            }
        }
    }
}
