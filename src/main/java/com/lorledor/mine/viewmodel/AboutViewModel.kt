/*
 * Builds the app's version label once, when the view model is created.
 */
package com.lorledor.mine.viewmodel

import com.blankj.utilcode.util.AppUtils
import com.garvenix.feature.viewmodel.BaseViewModel

class AboutViewModel : BaseViewModel() {
    val versionText = "Version " + AppUtils.getAppVersionName()
}
