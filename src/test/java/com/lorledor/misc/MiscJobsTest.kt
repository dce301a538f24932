package com.lorledor.misc

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.FrameLayout
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.Status
import com.lorledor.common.network.LaunchWithCallback
import com.lorledor.party.AppRun
import com.lorledor.party.AppRun.current
import com.lorledor.party.AppRun.idle
import com.lorledor.party.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import com.lorledor.home.DataBinderMapperImpl as HomeMapper
import com.lorledor.message.DataBinderMapperImpl as MessageMapper

/** The first commit's leftovers brought into the build (issue 12): the home and message modules' mappers, the Resource callbacks. */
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

    /** Every layout a module's mapper names inflates into that module's binding, and its root tag leads back to it. */
    @Test
    fun eachMappedLayoutBindsThroughItsModule() {
        AppRun.logIn()
        // pages hold nav hosts: they inflate as a page of the app does, with its fragment's inflater
        val page = current(AppRun.launch())!!
        val context = page.requireContext()
        val inflater = page.layoutInflater
        for ((mapper, tags) in listOf(HomeMapper() to HomeMapper.InnerLayoutIdLookup.sKeys, MessageMapper() to MessageMapper.InnerLayoutIdLookup.sKeys)) {
            val module = mapper.javaClass.packageName + ".databinding"
            for ((tag, layout) in tags) {
                // a merge layout is bound through the views it adds to its parent
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, FrameLayout(context), true, null)
                assertEquals(tag, module, binding.javaClass.packageName)
                assertEquals(tag, layout, mapper.getLayoutId(tag))
            }
        }
    }

    /** A mapped layout whose root carries another layout's tag is refused, an unmapped layout is left to the other modules. */
    @Test
    fun mapperRefusesAForeignTag() {
        val mapper: DataBinderMapper = HomeMapper()
        val view = FrameLayout(RuntimeEnvironment.getApplication()).apply { tag = "layout/item_party_member_0" }
        val refused = runCatching { mapper.getDataBinder(null, view, R.layout.item_party) }.exceptionOrNull()
        assertTrue(refused is IllegalArgumentException)
        assertNull(mapper.getDataBinder(null, view, R.layout.activity_main))
        assertEquals(0, mapper.getLayoutId("layout/activity_main_0"))
    }

    /** LaunchWithCallback toasts a failed load's message only when asked to. */
    @Test
    fun errorToastOnlyWhenShowErrorIsSet() {
        val failed = Resource(Status.ERROR, null, RuntimeException("网络不给力"))
        LaunchWithCallback(false).invoke(failed)
        idle()
        assertNull(ShadowToast.getLatestToast())
        LaunchWithCallback(true).invoke(failed)
        idle()
        fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
        assertEquals(listOf("网络不给力"), texts(ShadowToast.getLatestToast().view!!))
    }
}
