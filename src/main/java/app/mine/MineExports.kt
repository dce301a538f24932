package app.mine

import com.blankj.utilcode.util.b_2
import com.lorledor.mine.IMineExport
import com.lorledor.mine.entity.UserHome

object MineExports {
    val mineExport: IMineExport = b_2.a(IMineExport::class.java) as IMineExport

    fun isCurrentUser(id: String?): Boolean {
        // A null id never matches, even when there is no current user.
        if (id == null) return false
        // Also false when userHome holds null.
        val user = mineExport.userHome.d() as UserHome?
        return user?.user_id == id
    }
}
