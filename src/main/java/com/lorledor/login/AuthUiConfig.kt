/*
 * Builds the page layout for the one-tap phone-number login helper: a transparent full-screen
 * status bar, a hidden navigation bar, the logo, the masked number, the slogan, the login and
 * switch-account buttons, and a privacy line that links two app agreements. Offsets measured from
 * the top subtract the status bar height in dp. The _B offsets count from the bottom and are used
 * unchanged.
 */
package com.lorledor.login

import android.content.res.Resources
import android.graphics.Color
import android.view.View
import com.mobile.auth.gatewayauth.AuthUIConfig
import app.exports.AppExports
import com.lorledor.party.R
import res.ids.DrawableIds
import res.ids.StringIds
import app.ui2.getColor2
import app.ui2.getDrawable
import app.ui2.getResString
import app.keyboard.StatusBarUtils

object AuthUiConfig {
    /**
     * Converts pixels to dp, rounded to nearest: 63 px at density 2.75 is 22.9 dp, and adding 0.5
     * then truncating gives 23. This runs when the object is first loaded.
     */
    val statusBarHeightDp = ((StatusBarUtils.getStatusBarHeight().toFloat() / Resources.getSystem().displayMetrics.density) + 0.5f).toInt()
    /**
     * Lazy, so colors and drawables are read on first access, and every later read returns the
     * same config.
     */
    val authUIConfig by lazy {
        // With a 24 dp status bar, the logo sits at 161 dp, the number at 267 and the slogan at
        // 315. Both drawables are force-unwrapped, so a missing resource throws here. The
        // agreement checkbox is hidden unless the app export's device flag is true.
        AuthUIConfig.Builder() // 授权页背景
                .setPageBackgroundPath("bg_one_login")
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setNavHidden(true)
                .setNavColor(Color.BLACK)
                .setNavText("")
                .setNavReturnHidden(true)
                .setBottomNavColor(getColor2(R.color.white))
                .setLogoImgDrawable(getDrawable(DrawableIds.ic_login_logo)!!)
                .setLogoOffsetY(185 - statusBarHeightDp)
                .setLogoWidth(84)
                .setLogoHeight(76)
                .setNumberColor(getColor2(R.color.white))
                .setNumberSizeDp(28)
                .setNumFieldOffsetY(291 - statusBarHeightDp)
                .setSloganTextColor(getColor2(R.color.gray_888888))
                .setSloganTextSizeDp(10)
                .setSloganText("阿里云提供认证服务")
                .setSloganOffsetY(339 - statusBarHeightDp)
                .setLogBtnTextColor(getColor2(R.color.white))
                .setLogBtnBackgroundPath("common_btn_selector")
                .setLogBtnText("一键登录")
                .setLogBtnTextSizeDp(17)
                .setLogBtnOffsetY_B(216)
                .setSwitchAccTextColor(Color.parseColor("#d1d1d1"))
                .setSwitchAccText("其他手机号登录")
                .setSwitchAccTextSizeDp(14)
                .setSwitchOffsetY_B(179)
                .setPrivacyTextSize(11)
                .setAppPrivacyColor(getColor2(R.color.gray_b2b2b2), getColor2(R.color.link_color))
                .setPrivacyBefore("登录即同意")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setAppPrivacyOne(" 《${getResString(StringIds.app_name)} 用户协议》", "http://www.app.example/protocol/user.html")
                .setAppPrivacyTwo("《隐私政策》", "http://www.app.example/protocol/privacy.html")
                .setPrivacyEnd(" 并授权使用本机号码登录")
                .setPrivacyMargin(42)
                .setPrivacyOffsetY_B(50)
                .setCheckBoxHeight(12)
                .setCheckBoxWidth(12)
                .setCheckboxHidden(!AppExports.appExport.isHuawei)
                .setWebNavColor(getColor2(R.color.white))
                .setWebNavTextColor(getColor2(R.color.black))
                .setWebViewStatusBarColor(Color.WHITE)
                .setWebNavReturnImgDrawable(getDrawable(DrawableIds.common_icon_back)!!)
                .create()
    }
}
