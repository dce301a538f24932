package app.mine

import com.blankj.utilcode.util.ApiUtils
import com.lorledor.mine.IMineExport
import com.lorledor.mine.entity.UserHome

object MineExports {
    val mineExport: IMineExport = ApiUtils.getApi(IMineExport::class.java) as IMineExport

    /**
     * Keeps the logged-in user's own home (its self flag is set) as the shared current user.
     */
    fun updateSelf(home: UserHome) {
        mineExport.saveUserHome(home)
    }

    /** The logged-in user's id, null before their home is loaded. */
    fun currentUserId(): String? = mineExport.getUserHome().value?.user_id

    fun isCurrentUser(id: String?): Boolean {
        // A null id never matches, even when there is no current user.
        if (id == null) return false
        // Also false when userHome holds null.
        val user = mineExport.getUserHome().value
        return user?.user_id == id
    }
}
