/*
 * MultiHolder wraps one object in payload and records a numeric kind that says which constructor
 * produced it. Each method casts payload to the single type it needs, so a caller may only use the
 * methods that match the kind it built; a mismatched cast throws ClassCastException. The class
 * also implements AnimationInformation, PermissionRequest and Selector, and which of those
 * overrides work again depends on the kind.
 */
package holder

import android.hardware.Camera
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroupOverlay
import androidx.lifecycle.LiveData
import app.account.AccountApi
import app.party.api.PartyApi
import app.ui2.ToastHelper
import app.user.UserApi
import app.util.createApi
import com.webank.facelight.ui.FaceVerifyActivity
import dynamic.CommonUtils
import env.probe.DeviceInfoCache
import feed.DynamicApi
import java.util.ArrayDeque
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import bolts.TaskCompletionSource
import app.filter.Selector
import app.sybero.SybeRoFragment
import app.bririlin.res.WbcfIds
import com.facebook.fresco.animation.backend.AnimationInformation
import com.facebook.imagepipeline.animated.base.AnimatedDrawableBackend
import context.FilterContext
import filelog.Logger2
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.RealConnectionPool
import permission.PermissionHelper
import com.garvenix.feature.vo.Resource
import androidx.lifecycle.map
import resource.toLiveData

class MultiHolder : AnimationInformation, PermissionHelper.PermissionRequest, Selector<Any?> {
    // 标记当前实例承担哪一种实现，payload 的类型随之不同
    val kind: Int
    /**
     * Never reassigned after construction; its runtime type follows from the constructor that ran,
     * e.g. kind 15 holds the Selector array and kind 11 a String.
     */
    @JvmField val payload: Any
    constructor(kind: Int) {
        this.kind = kind

        // Only kinds 1, 4, 8, 14 and 18 get dedicated objects here; any other number falls back to
        // an empty ArrayDeque.
        payload = when (kind) {
            1 -> {
                HashMap<Any, Any>()
            }
            4 -> {
                TaskCompletionSource<Any>()
            }
            8 -> {
                createApi(AccountApi::class.java)
            }
            14 -> {
                LinkedHashSet<Any>()
            }

            18 -> {
                // OkHttp's pool arguments are the max idle connection count and the keep-alive
                // time, so this keeps up to 5 idle connections for 5 minutes each.
                RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, TimeUnit.MINUTES)
            }

            else -> {
                ArrayDeque<Any>()
            }
        }

    }

    /**
     * Delegates to the RealConnectionPool constructor, so the result is kind 18 with runTime as
     * the idle limit and runDelay as the keep-alive.
     */
    constructor(runTime: Int, runDelay: Long, timeUnit: TimeUnit) : this(
        RealConnectionPool(
            TaskRunner.INSTANCE,
            runTime,
            runDelay,
            timeUnit
        ))

    constructor(api: FaceVerifyActivity) {
        this.kind = 13
        this.payload = api
    }
    constructor(api: DynamicApi) {
        this.kind = 7
        this.payload = api
    }

    constructor(api: UserApi) {
        this.kind = 9
        this.payload = api
    }

    constructor(api: PartyApi) {
        this.kind = 10
        this.payload = api
    }

    /**
     * The payload is the given string, or empty for null, and toString returns it; the parse below
     * runs only for four or more colon-separated tokens and swallows any number error without
     * changing state.
     */
    constructor(ip: String?) {
        this.kind = 11
        payload = ip ?: ""
        if (ip != null) {
            val tokens = ip.split(":")
            if (tokens.size >= 4) try {
                tokens[0].toInt()
                tokens[1].toLong()
                tokens[2].toLong()
                tokens[3].toInt()
            } catch (e: Throwable) {
            }
        }
    }

    constructor(info: DeviceInfoCache) {
        this.kind = 12
        this.payload = info
    }

    constructor(camera: Camera) {
        this.kind = 17
        this.payload = camera
    }

    /**
     * Rejects a null or empty array up front; null entries inside it are allowed and are skipped
     * by select.
     */
    constructor(priorities: Array<Selector<Any?>?>?) {
        this.kind = 15
        if (priorities == null || priorities.isEmpty()) {
            throw IllegalArgumentException("priorities must 1 element at least")
        }
        this.payload = priorities
    }

    constructor(camera: FilterContext) {
        this.kind = 16
        this.payload = camera
    }

    constructor(image: AnimatedDrawableBackend) {
        this.kind = 5
        this.payload = image
    }

    /**
     * Stores the parent's overlay rather than the parent, so removeOverlayView works on the
     * overlay directly.
     */
    constructor(parent: ViewGroup) {
        this.kind = 2
        this.payload = parent.getOverlay()
    }

    constructor(api: RealConnectionPool) {
        this.kind = 18
        this.payload = api
    }

    fun e(runnable: Runnable) {
        (payload as Executor).execute(runnable)
    }

    fun f(runnable: Runnable) {}

    /**
     * Kind 5 only: frame count, loop count and per-frame duration are all read straight from the
     * wrapped backend.
     */
    override fun getFrameCount(): Int {
        return (payload as AnimatedDrawableBackend).frameCount
    }

    override fun getLoopCount(): Int {
        return (payload as AnimatedDrawableBackend).loopCount
    }

    override fun getFrameDurationMs(index: Int): Int {
        return (payload as AnimatedDrawableBackend).getDurationMsForFrame(index)
    }

    /**
     * 依次询问各个选择器，返回第一个非空结果
     */
    override fun select(items: List<Any?>?, camera: FilterContext?): Any? {
        // Array order is priority: for [null, A returning null, B returning x] the result is x,
        // and selectors after B are never asked.
        for (selector in payload as Array<Selector<Any?>?>) {
            if (selector != null) {
                val result = selector.select(items, camera)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }

    /**
     * Kind 4: Bolts throws if the task already completed, so at most one of cancel, error or
     * result may reach a given task.
     */
    fun ensureCancellable() {
        (payload as TaskCompletionSource<*>).setCancelled()
    }

    fun trySetException(e: java.lang.Exception){
        // 仅在任务尚未完成时写入异常并唤醒等待者; a completed task throws
        (payload as TaskCompletionSource<*>).setError(e)
    }

    fun trySetResult(result: Any?) {
        // A completed task throws "Cannot set the result of a completed task."
        (payload as TaskCompletionSource<Any?>).setResult(result)
    }

    /**
     * Only kind 11 prints its stored string; every other kind uses the default identity string.
     */
    override fun toString(): String {
        return when (kind) {
            11 -> payload as String
            else -> super.toString()
        }
    }

    /**
     * Kind 14: the lock on this holder guards the LinkedHashSet, which has no locking of its own.
     */
    @Synchronized
    fun removeListener(listener: Any) {

        (payload as MutableSet<Any>).remove(listener)
    }

    /**
     * PermissionRequest callback for kind 13: it records an analytics event, then adds a camera
     * fragment tagged rootFragment unless a fragment with that tag already exists; the argument is
     * not read.
     */
    override fun m(ignored: Array<out String?>?) {
        val activity = payload as FaceVerifyActivity
        CommonUtils.trackCustomKvEvent(
            activity,
            "camera_auth_agree",
            null,
            null
        )
        Logger2.debug("FaceVerifyActivity", "updateUIP")
        Logger2.debug("FaceVerifyActivity", "baseUpdateUi")
        // The fragment is created before the check so both log lines can print it, but it is added
        // only when no rootFragment is found.
        val cameraFragment = SybeRoFragment()
        if (activity.fragmentManager.findFragmentByTag("rootFragment") == null) {
            Logger2.debug("FaceVerifyActivity", "addRootFragment:$cameraFragment")
            // Adding it under the rootFragment tag is what lets the lookup above find it on later
            // calls.
            activity.fragmentManager.beginTransaction()
                .add(WbcfIds.wbcf_fragment_container, cameraFragment, "rootFragment")
                .commit()
        } else {
            Logger2.debug("FaceVerifyActivity", "rootFragment already exists:$cameraFragment")
        }
    }

    /**
     * Kind 7: forwards to DynamicApi.changeStatus and exposes the result as LiveData through the
     * toLiveData extension.
     */
    fun requestDynamicStatus(id: String, status: Int): LiveData<Resource<String>> =
        (payload as DynamicApi).changeStatus(id, status).toLiveData()

    /**
     * Kind 2: removes the view from the overlay stored at construction.
     */
    fun removeOverlayView(view:View){
        (payload as ViewGroupOverlay).remove(view)
    }
}
