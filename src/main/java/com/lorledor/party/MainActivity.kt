/*
 * Hosts the app's main screen. On creation it closes any WelcomeActivity, builds a navigation
 * graph at runtime from the destination maps held by DestinationRegistry, and wires a bottom tab
 * layout to that graph. The graph is built at once when the user is logged in; otherwise the
 * builder lambda is handed to the login service. Tabs carry destination ids as view tags, and a
 * select listener plus two destination-change listeners keep tabs and pages in step. Touches can
 * hide the keyboard, and checkDialog runs an upgrade check before an avatar check whose dialog can
 * open the photo picker.
 */
package com.lorledor.party

import app.ui.ability.AbilityHost
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.app.SharedElementCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.blankj.utilcode.util.ActivityUtils
import com.navigation.navigation.Destination
import com.navigation.navigation.navigateTo
import com.navigation.navigation.getDestinationId
import com.navigation.navigation.nonAnim
import com.navigation.navigation.popAnim
import com.navigation.navigation.slideAnim
import com.lorledor.common.ability.KeyboardAbility
import com.lorledor.common.clip.ResultPhotoPicker
import com.lorledor.common.entity.InfoByInit
import com.lorledor.common.entity.Version
import com.lorledor.common.transition.dispatchMapSharedElements
import com.lorledor.common.transition.dispatchReenter
import com.lorledor.common.viewmodel.VersionCheckViewModel
import com.lorledor.login_service.instance
import com.lorledor.party.databinding.ActivityMainBinding
import com.lorledor.party.dialog.AvatarUnavailableDialog
import com.lorledor.party.view.MainTabLayout
import com.lorledor.party.viewmodel.MainViewModel
import com.garvenix.feature.ui.BaseActivity
import dialog.DialogHolder
import event.AppEvents
import app.ui2.isNonZero
import app.res.DestinationListener
import navigation.DestinationRegistry
import app.observer.ExitInterceptor
import app.party.support.MainLiveDataObserver
import app.party.support.MainTabSelectListener
import app.party.support.NavTabSyncListener
import app.party.support.NoOpObserver
import app.party.support.resolveSpec
import picker.PhotoPickerConfig
import tools.PageTracker
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.KeyboardUtils
import ui.WindowUtils
import java.lang.ref.WeakReference

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Assigned in onCreate from the NavHostFragment; later code dereferences it with !!, so
     * everything that uses it must run after onCreate.
     */
    private var navController: NavController? = null

    /**
     * Assigned last in onCreate; openPhotoPicker and the avatar dialog's pick callback need that
     * to have happened.
     */
    private lateinit var resultPhotoPicker: ResultPhotoPicker

    /**
     * Registered through addAbility in onCreate; dispatchTouchEvent asks it for the current page
     * fragment.
     */
    private val keyboardAbility = KeyboardAbility(this)

    private val versionCheckViewModel: VersionCheckViewModel by viewModels()

    /**
     * On ACTION_DOWN the keyboard is hidden when there is no page fragment, when the page says it
     * should hide, or when the focused EditText was tapped outside its bounds; a tap inside, or
     * any tap while focus is not an EditText, keeps it. Bounds are strict, so with left 100 and
     * width 200 a tap at rawX 300 counts as outside. The event always reaches super afterwards.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            val listener = keyboardAbility.findPageFragment()
            if (listener != null && !listener.shouldHideKeyboard(v, ev)) {
                // 只有点在当前输入框之外才收起键盘
                val outside = if (v is EditText) {
                    val location = IntArray(2)
                    v.getLocationOnScreen(location)
                    val left = location[0]
                    val top = location[1]
                    val bottom = v.height + top
                    val right = v.width + left
                    !(ev.rawX > left && ev.rawX < right && ev.rawY > top && ev.rawY < bottom)
                } else {
                    false
                }
                if (!outside) {
                    return super.dispatchTouchEvent(ev)
                }
            }
            KeyboardUtils.hideSoftInput(keyboardAbility.activity)
            keyboardAbility.findPageFragment()?.onKeyboardHidden()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Hands the returning shared-element transition to the common helper; it pairs with the exit
     * callback set in onCreate.
     */
    override fun onActivityReenter(requestCode: Int, data: Intent?) {
        dispatchReenter(requestCode, data)
    }

    /**
     * The soft input is hidden before the back press goes to onBackPressedDispatcher, which runs
     * any registered callbacks.
     */
    override fun onBackPressed() {
        KeyboardUtils.hideSoftInput(window)
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 清除掉 Welcome 页
        ActivityUtils.getActivityList().forEach { activity ->
            if (activity::class.java == WelcomeActivity::class.java) {
                activity.finish()
                // Zero animations make the welcome screen close without a visible transition.
                activity.overridePendingTransition(0, 0)
            }
        }

        addAbility(keyboardAbility)

        WindowUtils.initWindow(window)
        // The cast throws if nav_host is missing or is not a NavHostFragment.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        navController = navHost.navController

        // A startPageId of 0 keeps the starter taken from the destinations; any other value
        // becomes the graph's start page.
        val setupGraph: (startPageId: Int) -> Unit = { startPageId ->
            val context = this@MainActivity
            val navCtrl = navController!!
            val totalMap: MutableMap<String, Destination> = mutableMapOf()
            if (DestinationRegistry.fallbackDestinations == null) {
                DestinationRegistry.fallbackDestinations =
                    DestinationRegistry.loadDestinations(context, "destination/tab")
            }
            if (DestinationRegistry.destinations == null) {
                // Both maps are loaded once and kept on the registry. They are merged with the tab
                // map first, so a key present in both takes the entry from "destination".
                DestinationRegistry.destinations =
                    DestinationRegistry.loadDestinations(context, "destination")
            }
            DestinationRegistry.fallbackDestinations?.let { totalMap.putAll(it) }
            DestinationRegistry.destinations?.let { totalMap.putAll(it) }
            totalMap.keys.forEach {
                // 按照 path 建立 subGraph 映射关系
                val subKey = Uri.parse(it).run { pathSegments[0] ?: "" }
                val subMap =
                    DestinationRegistry.cache.getOrPut(subKey) { hashMapOf(it to totalMap[it]!!) } as MutableMap<String, Destination>
                subMap[it] = totalMap[it]!!
            }
            val provider = navCtrl.navigatorProvider
            val activityNavigator = provider.getNavigator(ActivityNavigator::class.java)
            val dialogNavigator = provider.getNavigator(DialogFragmentNavigator::class.java)
            val fragmentNavigator = provider.getNavigator(FragmentNavigator::class.java)
            val graph = NavGraph(NavGraphNavigator(provider))
            totalMap.values.forEach { destination ->
                val dest: NavDestination = when (destination.pageType) {
                    "fragment" -> {
                        // Fragment pages get an action keyed by their own id, whose animation
                        // follows animStyle: 0 slides, 1 pops and any other value has none.
                        fragmentNavigator.createDestination().also {
                            it.setClassName(destination.className)
                            val enterAnim = when (destination.animStyle) {
                                0 -> slideAnim
                                1 -> popAnim
                                else -> nonAnim
                            }
                            it.putAction(
                                destination.id, NavAction(
                                    destination.id, navOptions { anim(enterAnim) }
                                )
                            )
                        }
                    }

                    "dialog" -> {
                        // Dialog pages take only a class name, with no action or animation.
                        dialogNavigator.createDestination().also {
                            it.setClassName(destination.className)
                        }
                    }

                    else -> {
                        // Any pageType other than fragment or dialog is launched as an activity by
                        // an explicit intent; ComponentName takes the package from this context.
                        activityNavigator.createDestination().also {
                            val componentName = ComponentName(context, destination.className)
                            val intent = Intent()
                            intent.component = componentName
                            it.setIntent(intent)
                        }
                    }
                }
                dest.label = destination.title
                dest.id = destination.id
                // The url deep link lets a destination be reached by its address as well as by id.
                dest.addDeepLink(destination.url)
                if(destination.isHomeTab){
                    // The graph id is the home tab's id plus one, e.g. 100 gives 101, so the graph
                    // id stays distinct from that child, as NavGraph requires. If several pages
                    // are home tabs, the last one wins.
                    graph.id = dest.id + 1
                }
                if (destination.isStarter) {
                    DestinationRegistry.starterId = dest.id
                    // If several pages are starters, the last one processed sets starterId.
                    graph.setStartDestination(DestinationRegistry.starterId)
                }
                if (startPageId != 0) {
                    // Because this runs on every pass, a non-zero startPageId overrides any
                    // starter whatever the iteration order.
                    graph.setStartDestination(startPageId)
                }
                graph.addDestination(dest)
            }
            if (graph.startDestinationId == 0) {
                // 没有启动页时，随便选一个作为启动页
                val starterPageId = DestinationRegistry.fallbackDestinations?.values?.firstOrNull()?.id
                    ?: DestinationRegistry.destinations?.values?.firstOrNull()?.id ?: 0
                // The fallback is the first tab destination, then the first general destination,
                // then 0.
                graph.setStartDestination(starterPageId)
            }
            navCtrl.graph = graph
        }

        // Until setupGraph runs, navController has no graph.
        if (instance.isLoggedIn()) setupGraph(0)
        else instance.onLoginRequired(null, setupGraph)
        // A logged-in start opens the IM session, as a login does (LoginExport.setToken).
        if (instance.isLoggedIn()) app.im.MessageExportHolder.messageExport.onLoggedIn()
        // A clicked message notification (PushMessageReceiver: rong://<package>/conversation/<type>?targetId=) opens that chat.
        val chatWith = intent?.data?.takeIf { it.scheme == "rong" }?.getQueryParameter("targetId")
        // The chat opens only when the intent has a rong scheme, a targetId and a logged-in user.
        if (chatWith != null && instance.isLoggedIn()) app.im.MessageExportHolder.messageExport.chat(navController!!, chatWith)

        // 添加 tab 监听
        val tabLayout = findViewById<MainTabLayout>(R.id.tabLayout)!!
        // Given the tab layout so destination changes can update the tabs.
        navController?.addOnDestinationChangedListener(DestinationListener(tabLayout))

        val controller = navController!!
        // These urls match the tab children in order, skipping main_tab_control: the first counted
        // child gets party/home, the next dynamic/home, and so on.
        val urls = arrayOf(
            "http://party/home",
            "http://dynamic/home",
            "http://message/home",
            "http://mine/home"
        )
        // j advances only for tagged children, so the control child does not use up a url.
        var j = 0
        val length = tabLayout.childCount
        for (i in 0 until length) {
            val child: View = tabLayout.getChildAt(i)
            if (child.id != R.id.main_tab_control) {
                child.setTag(R.id.nav_host, getDestinationId(urls[j++]))
            }
        }
        tabLayout.currentTab = 0

        val listener = MainTabSelectListener(
            { true },
            controller,
            {
                // 重复点击当前 tab 时交给当前页面处理
                val current = supportFragmentManager.primaryNavigationFragment
                    ?.childFragmentManager?.primaryNavigationFragment
                (current as? ExitInterceptor)?.shouldIntercept()
            },
            {
                navController!!.navigateTo("http://party/create")
            })
        tabLayout.setListener(listener)

        // The tab layout is held through a WeakReference, so this listener does not keep the view
        // alive.
        controller.addOnDestinationChangedListener(
            NavTabSyncListener(WeakReference(tabLayout), controller)
        )

        ActivityCompat.setExitSharedElementCallback(this, object : SharedElementCallback() {
            override fun onMapSharedElements(
                names: List<String>,
                sharedElements: MutableMap<String, View>
            ) {
                // Forwarding to the common helper lets pages choose which shared views are mapped
                // when the activity exits.
                dispatchMapSharedElements(
                    names,
                    sharedElements
                )
            }
        })

        // Each observer gets its own index, 0 to 3, which tells MainLiveDataObserver which source
        // fired.
        AppEvents.eventLiveData
            .observe(this@MainActivity, MainLiveDataObserver(this, 0))
        resolveSpec<Any>("NET_ERROR_TOKEN").observe(this@MainActivity, MainLiveDataObserver(this, 1))
        resolveSpec<Any>("notification_key").observeIfAlive(this@MainActivity, false, MainLiveDataObserver(this, 2))
        resolveSpec<Any>("InfoByInitBus").observeIfAlive(this@MainActivity, true, MainLiveDataObserver(this, 3))

        // On a new avatar, the shared alert dialog is dismissed and cleared before the upload
        // starts. The upload LiveData is observed with NoOpObserver, so its result is not used
        // here.
        resultPhotoPicker = ResultPhotoPicker(
            PhotoPickerConfig(
                this,
                this,
                lifecycleScope,
                onUpdateAvatar = {
                    val model = viewModel
                    DialogHolder.alertDialog?.dismiss()
                    DialogHolder.alertDialog = null
                    model.uploadAvatar(it).observe(this, NoOpObserver)
                }
            )
        )
    }

    override fun onNavigateUp(): Boolean {
        // PageTracker.track runs whether or not navigateUp moved anywhere, and the navigateUp
        // result is returned.
        val up = navController!!.navigateUp()
        PageTracker.track()
        return up
    }

    override fun onPause() {
        super.onPause()
    }


    override fun onResume() {
        super.onResume()
    }

    fun openPhotoPicker() {
        // Requires onCreate to have run, because resultPhotoPicker is lateinit.
        resultPhotoPicker.pick()
    }

    // 先检查版本更新，再检查头像是否需要重新上传
    fun checkDialog(info: InfoByInit): () -> Unit = {
        checkUpgrade(info.version) {
            // checkDialog only builds this lambda; no check runs until the caller invokes it. The
            // avatar step gets an empty dismiss callback.
            checkAvatar(info) { }
        }
    }

    private fun checkUpgrade(version: Version?, next: () -> Unit) {
        // If lastCheckTime is still in the future and is_update is not 2, the dialog is skipped
        // and next runs at once. A null version with an expired time still goes to
        // showUpdateDialog.
        val model = viewModel
        // is_update == 2 forces the check even before lastCheckTime. Otherwise the check
        // runs only after that time has passed.
        if (TimeUtils.getNowMills() > model.lastCheckTime || version?.is_update == 2) {
            // Without an upgrade dialog next() runs at once; with one, once that dialog is dismissed.
            versionCheckViewModel.showUpdateDialog(this, version, { if (!it) next() }, { next() })
        } else {
            next()
        }
    }

    private fun checkAvatar(info: InfoByInit, dismiss: () -> Unit) {
        // Without both conditions no dialog is shown and dismiss is never called, so the chain
        // ends quietly.
        if (info.is_login.isNonZero && info.status_img_url_head == 0) {
            // Dismissing calls the caller's dismiss; the pick action opens the photo picker, whose
            // onUpdateAvatar clears DialogHolder.alertDialog.
            AvatarUnavailableDialog.show(
                this,
                info.img_url_head,
                info.img_url_head_error_text,
                DialogInterface.OnDismissListener { dismiss() },
                { resultPhotoPicker.pick() }
            )
        }
    }
}
