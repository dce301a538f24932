/*
 * Welcome screen that calls the login service's onLoginSuccess on each create and then waits one
 * second. On a first launch it shows three splash images in a pager with a button into
 * MainActivity. Later launches go straight to MainActivity. The is_first_open flag picks the path
 * and is set false afterwards.
 */
package com.lorledor.party

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import app.party.support.WelcomePageListener
import app.ui.PreferenceProperty
import extensions.setOnClick
import com.lorledor.login_service.instance
import com.lorledor.party.binder.SplashItemBinder
import com.lorledor.party.databinding.ActivityWelcomeBinding
import com.lorledor.party.viewmodel.WelcomeViewModel
import com.garvenix.feature.ui.BaseActivity
import com.garvenix.list.binding.setItemBinder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding, WelcomeViewModel>() {

    /**
     * Defaults to true. It is read only after the delay.
     */
    var isFirstOpen by PreferenceProperty("is_first_open", true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val w = window
        BarUtils.setStatusBarLightMode(w, true)
        instance.onLoginSuccess()
        // lifecycleScope cancels this coroutine if the activity is destroyed during the delay, and
        // then the flag stays true.
        lifecycleScope.launch {
            delay(1000)
            if (isFirstOpen) {
                setItemBinder(mBinding.viewPager, SplashItemBinder {
                    // Advances only while a next page exists: with 3 items on index 2, 3 is
                    // outside 0 until 3, so nothing happens.
                    if (mBinding.viewPager.currentItem + 1 in 0 until mBinding.viewPager.adapter!!.itemCount) {
                        mBinding.viewPager.currentItem += 1
                        mBinding.viewPager.adapter?.notifyItemRangeChanged(0, it + 1)
                    }
                })
                mBinding.tvOpen.setOnClick {
                    startActivity(
                        Intent(
                            this@WelcomeActivity,
                            MainActivity::class.java
                        )
                    )
                }
                viewModel.drawables.value = arrayListOf(
                    getDrawable(R.mipmap.ic_splash_1)!!,
                    getDrawable(R.mipmap.ic_splash_2)!!,
                    getDrawable(R.mipmap.ic_splash_3)!!
                )
                mBinding.viewPager.registerOnPageChangeCallback(
                    WelcomePageListener(this@WelcomeActivity)
                )
            } else {
                startActivity(
                    Intent(
                        this@WelcomeActivity,
                        MainActivity::class.java
                    )
                )
            }
            // Runs on both branches, so the splash pages appear only once.
            isFirstOpen = false
        }
    }
}
