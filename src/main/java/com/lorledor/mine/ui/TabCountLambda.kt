/*
 * Sets each indicator tab's text to its title plus a count from the loaded UserHome: dynamic_num
 * for index 0, party_num otherwise, or 0 when missing.
 */
package com.lorledor.mine.ui

import android.widget.TextView
import com.lorledor.mine.entity.UserHome
import com.garvenix.feature.vo.Resource

internal class TabCountLambda(val fragment: MineFragment, val homeResult: Resource<UserHome>) :
    (Int, TextView) -> Unit {
    override fun invoke(index: Int, view: TextView) {
        view.text = when (index) {
            0 -> "${fragment.tabTitles[index]} ${homeResult.data?.statistics?.dynamic_num ?: 0}"
            else -> "${fragment.tabTitles[index]} ${homeResult.data?.statistics?.party_num ?: 0}"
        }
    }
}
