package com.lorledor.misc

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lorledor.party.AppRun
import com.lorledor.party.AppRun.current
import com.lorledor.party.AppRun.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The home and message modules' data-binding mappers, which bind their tabs' layouts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MiscJobsTest {

    @Before
    fun prepare() = AppRun.prepare()

    /** The party home tab and the messages tab are home's and message's layouts, bound as the user opens them. */
    @Test
    fun homeAndMessagesTabsAreBoundByTheirModules() {
        AppRun.logIn()
        val main = AppRun.launch()
        val home = DataBindingUtil.getBinding<ViewDataBinding>(current(main)!!.requireView())!!
        assertEquals("com.lorledor.home.databinding", home.javaClass.packageName)
        AppRun.tapTab(main, "消息")
        idle(500)
        val messages = DataBindingUtil.getBinding<ViewDataBinding>(current(main)!!.requireView())!!
        assertEquals("com.lorledor.message.databinding", messages.javaClass.packageName)
        assertTrue(AppRun.show("misc-messages-tab", main).isNotEmpty())
    }
}
