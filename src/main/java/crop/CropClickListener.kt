package crop

import android.view.View
import com.lorledor.common.clip.NewCropActivity

/** The crop screen's buttons: kind 0 cancels, kind 1 crops. */
class CropClickListener(private val activity: NewCropActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) activity.finish() else activity.rightClick(v)
    }
}
