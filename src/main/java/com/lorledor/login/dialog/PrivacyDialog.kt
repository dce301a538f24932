/*
 * Shows a privacy consent dialog that the user can't cancel and, while it is open, restyles the
 * SDK authorization web page whenever it resumes. The resume listener is built first so the
 * dismiss handler can receive it. It is registered with the application's lifecycle callbacks only
 * after the dialog and its text are set up. Agreeing records consent and closes the dialog, while
 * disagreeing closes it and finishes every activity.
 */
package com.lorledor.login.dialog

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ActivityUtils
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.agreement.AgreementClickListener
import app.exports.AppExports
import app.keyboard.StatusBarUtils
import app.lifecycle.ActivityResumeListener
import app.party.support.DismissHandler
import app.ui2.getColor2
import extensions.setOnClick
import com.blankj.utilcode.util.SpanUtils
import com.mobile.auth.gatewayauth.utils.i_2
import com.lorledor.login.databinding.DialogPrivacyBinding
import com.lorledor.party.R
import res.ids.DrawableIds

object PrivacyDialog {

    @JvmStatic
    fun showPrivacyDialog(context: Context) {

        //弹出隐私协议时注册：授权网页（AuthWebVeiwActivity）显示时改用浅色状态栏和白色标题栏
        var statusBarCalled = object : ActivityResumeListener() {
            // Called for each activity the application resumes, but only the one whose simple
            // class name matches is changed. Each view lookup uses a safe call, so a missing view
            // is skipped rather than crashing.
            override fun onActivityResumed(activity: Activity) {
                if (activity.javaClass.simpleName == "AuthWebVeiwActivity") {
                    i_2.c(activity, 1)
                    i_2.a(activity, -1)
                    StatusBarUtils.setLightMode(activity, true)
                    activity.findViewById<TextView>(R.id.authsdk_title_tv)?.setTextColor(
                        getColor2(
                            R.color.gray_353535
                        )
                    )
                    activity.findViewById<View>(R.id.authsdk_title_rl)
                        ?.setBackgroundColor(Color.WHITE)
                    activity.findViewById<ImageButton>(R.id.authsdk_back_btn)
                        ?.setImageResource(DrawableIds.common_icon_back)
                }
            }
        }

        val mInflater = LayoutInflater.from(
            context
        )
        val binding = DialogPrivacyBinding.inflate(mInflater)


        // Not cancelable, so back presses and outside touches leave it open, and only the two
        // buttons below close it.
        val dialog = AlertDialog.Builder(context, R.style.CommonDialogTheme)
            .setView(binding.root)
            .setCancelable(false)
            .setOnDismissListener(DismissHandler(statusBarCalled))
            .show()

        dialog.window?.setDimAmount(0.5f)


        binding.tvAgree.run {
            setOnClick {
                // Only the agree path records consent. Disagree leaves hadAgree unchanged.
                AppExports.appExport.hadAgree = true
                dialog.dismiss()
            }
        }
        binding.tvDisagree.run {
            setOnClick {
                dialog.dismiss()
                ActivityUtils.finishAllActivities()
            }
        }
        binding.tvPermissions.run {
            // Lets long permission text scroll inside the view instead of being cut off.
            movementMethod = ScrollingMovementMethod.getInstance()

        }
        val builder = SpanUtils.with(binding.tvPrivacy)
        builder.append("查看完整")
        builder.append("《用户协议》")
        // The color and click span apply to the segment appended just before them, so each pair
        // must follow its own title. The two links differ only in the integer passed to
        // AgreementClickListener.
        builder.setForegroundColor(getColor2(R.color.colorPrimary))
        builder.setClickSpan(
            getColor2(R.color.colorPrimary),
            false,
            AgreementClickListener(context, 0)
        )
        builder.append("和")
        builder.append("《隐私政策》")
        builder.setForegroundColor(getColor2(R.color.colorPrimary))
        builder.setClickSpan(
            getColor2(R.color.colorPrimary),
            false,
            AgreementClickListener(context, 1)
        )
        // Sets the built spans as the text of tvPrivacy, so nothing appears in that view without
        // this call.
        builder.create()
        Utils.getApp().registerActivityLifecycleCallbacks(
            statusBarCalled
        )
    }

}
