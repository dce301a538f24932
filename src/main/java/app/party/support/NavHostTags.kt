package app.party.support

import android.view.View
import com.lorledor.party.R

/**
 * 读取 tab View 上以 [R.id.nav_host] 存放的导航目的地 id
 */
object NavHostTags {

    @JvmStatic
    fun getNavHostId(tag: View): Int? {
        return tag.getTag(R.id.nav_host) as? Int
    }

}
