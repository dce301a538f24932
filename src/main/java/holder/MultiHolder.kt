package holder

import a6.k0_2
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
import ib.m_2
import java.util.ArrayDeque
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import o1.e_2
import com.garvenix.feature.vo.Resource
import androidx.lifecycle.map
import resource.toLiveData

/**
 * Each constructor fixes kind, and every method casts payload to the type its kind stores. Calling
 * a method meant for another kind throws ClassCastException.
 */
class MultiHolder : y4.d_2, k0_2, rb.c_2.b_2, tb.d_2 {
    // 标记当前实例承担哪一种实现，payload 的类型随之不同
    val kind: Int
    val payload: Any
    constructor(kind: Int) {
        this.kind = kind

        payload = when (kind) {
            1 -> {
                HashMap<Any, Any>()
            }
            4 -> {
                e_2<Any>()
            }
            8 -> {
                createApi(AccountApi::class.java)
            }
            14 -> {
                LinkedHashSet<Any>()
            }

            18 -> {
                rf.b_2(qf.d_2.h, 5, 5L, TimeUnit.MINUTES)
            }

            else -> {
                ArrayDeque<Any>()
            }
        }

    }

    /**
     * This delegates to the rf.b_2 constructor, so the result has kind 18.
     */
    constructor(runTime: Int, runDelay: Long, timeUnit: TimeUnit) : this(
        rf.b_2(
            qf.d_2.h,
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

    constructor(ip: String?) {
        this.kind = 11
        // A null ip is stored as an empty string, and toString returns the payload for this kind.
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

    constructor(priorities: Array<tb.d_2?>?) {
        this.kind = 15
        // The kind is assigned before the check, but an empty or null array still aborts
        // construction.
        if (priorities == null || priorities.isEmpty()) {
            throw IllegalArgumentException("priorities must 1 element at least")
        }
        this.payload = priorities
    }

    constructor(camera: yb.b_2) {
        this.kind = 16
        this.payload = camera
    }

    constructor(image: i5.a_2) {
        this.kind = 5
        this.payload = image
    }

    constructor(parent: ViewGroup) {
        this.kind = 2
        this.payload = parent.getOverlay()
    }

    constructor(api: rf.b_2) {
        this.kind = 18
        this.payload = api
    }

    override fun e(runnable: Runnable) {
        (payload as Executor).execute(runnable)
    }

    override fun f(runnable: Runnable) {}

    override fun a(): Int {
        return (payload as k5.a_2).b()
    }

    override fun b(): Int {
        return (payload as k5.a_2).c.b()
    }

    override fun c(index: Int): Int {
        return (payload as k5.a_2).e[index]
    }

    /**
     * 依次询问各个选择器，返回第一个非空结果
     */
    override fun g(items: List<*>?, camera: yb.b_2?): Any? {
        // Array order is priority. Null selectors are skipped, and null means no selector
        // answered.
        for (selector in payload as Array<tb.d_2?>) {
            if (selector != null) {
                val result = selector.g(items, camera)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }

    fun ensureCancellable() {
        if (!(payload as e_2<*>).g()) {
            throw IllegalStateException("Cannot cancel a completed task.")
        }
    }

    fun trySetException(e: java.lang.Exception){
        val task = payload as e_2<*>
        var set = false
        // 仅在任务尚未完成时写入异常并唤醒等待者
        synchronized(task.a) {
            if (!task.b) {
                task.b = true
                task.e = e
                task.f = false
                (task.a as java.lang.Object).notifyAll()
                task.f()
                set = true
            }
        }
        // The throw happens after the lock is released, so the already-completed case never holds
        // task.a while throwing.
        if (!set) {
            throw IllegalStateException("Cannot set the error on a completed task.")
        }
    }

    fun trySetResult(result: Any?) {
        // A false result from h is treated as "already completed".
        if (!(payload as e_2<Any?>).h(result)) {
            throw IllegalStateException("Cannot set the result of a completed task.")
        }
    }

    override fun toString(): String {
        return when (kind) {
            11 -> payload as String
            else -> super.toString()
        }
    }

    /**
     * This locks on this holder, because the kind 14 payload is a plain LinkedHashSet.
     */
    @Synchronized
    fun removeListener(listener: m_2) {

        (payload as MutableSet<m_2>).remove(listener)
    }

    override fun m(ignored: Array<out String?>?) {
        val activity = payload as FaceVerifyActivity
        CommonUtils.trackCustomKvEvent(
            activity,
            "camera_auth_agree",
            null,
            null
        )
        hc.b_2.b("FaceVerifyActivity", "updateUIP")
        hc.b_2.b("FaceVerifyActivity", "baseUpdateUi")
        val cameraFragment = fb.b_2()
        // The "rootFragment" tag keeps repeated calls from stacking camera fragments. The new
        // fragment is discarded when one exists.
        if (activity.fragmentManager.findFragmentByTag("rootFragment") == null) {
            hc.b_2.b("FaceVerifyActivity", "addRootFragment:$cameraFragment")
            activity.fragmentManager.beginTransaction()
                .add(ra.c_2.wbcf_fragment_container, cameraFragment, "rootFragment")
                .commit()
        } else {
            hc.b_2.b("FaceVerifyActivity", "rootFragment already exists:$cameraFragment")
        }
    }

    fun requestDynamicStatus(id: String, status: Int): LiveData<Resource<String>> =
        (payload as DynamicApi).changeStatus(id, status).toLiveData()

    fun removeOverlayView(view:View){
        (payload as ViewGroupOverlay).remove(view)
    }
}
