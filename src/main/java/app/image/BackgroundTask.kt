/*
 * Runs one of six deferred jobs on whatever thread executes it, picked by the kind code that each
 * public constructor fixes: delivering a bitmap to a callback, showing a bitmap in a blur layout,
 * setting a blur layout's offset, sending an IM text after a delay, saving a network-bound
 * resource's response, and classifying an empty state. The private constructor stores the two job
 * arguments untyped as payload and target. run casts them back according to kind, so each kind's
 * pair must match its constructor.
 */
package app.image

import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.Utils
import app.api.ApiResponse
import app.api.ApiSuccessResponse
import app.concurrent.AppExecutors
import app.network.NetworkConfig
import com.garvenix.feature.vo.Resource
import app.im.IMManager
import app.repository.NetworkBoundResource
import app.keyboard.r_2
import com.lorledor.common.view.BlurLayout2
import com.lorledor.dynamic.ui.DynamicDetailFragment
import com.dordavex.emptyview.EmptyState
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.UnknownHostException
import resource.ResourceTask

/**
 * The argument order differs between constructors: kind 1 keeps the bitmap in payload and the
 * layout in target, while kind 5 keeps the resource in payload and the callback in target.
 */
class BackgroundTask private constructor(
    val kind: Int,
    val payload: Any?,
    val target: Any?,
) : Runnable {

    constructor(bitmap: Bitmap?, success: Function1<Bitmap, Unit>) : this(0, bitmap, success)

    constructor(layout: BlurLayout2, bitmap: Bitmap) : this(1, bitmap, layout)

    constructor(layout: BlurLayout2, fragment: DynamicDetailFragment) : this(2, layout, fragment)

    constructor(targetId: String, content: String) : this(3, targetId, content)

    constructor(resource: NetworkBoundResource, response: ApiResponse) : this(4, resource, response)

    constructor(block: Function1<EmptyState, Unit>, resource: Resource<*>) : this(5, resource, block)

    override fun run() {
        when (kind) {
            0 -> {
                val maybeBitmap = payload as Bitmap?
                (target as Function1<Bitmap, Unit>)
                // A null bitmap skips the callback entirely.
                if (maybeBitmap != null) {
                    target.invoke(maybeBitmap)
                }
            }
            1 -> {
                (target as BlurLayout2)
                // If the layout's imageView is null, nothing is set.
                target.imageView?.setImageBitmap(payload as Bitmap)
            }
            2 -> {
                (payload as BlurLayout2)
                (target as DynamicDetailFragment)
                // Example: a root height of 1920 px and a layout height of 600 px give a y offset
                // of 1320 px, with x kept at 0.
                val parallaxLimit =
                    (target.mBinding.root.height - payload.height).toFloat()
                payload.offset.set(0f, parallaxLimit)
            }
            3 -> {
                (payload as String)
                (target as String)
                // Blocks the executing thread for 200 ms before the message is sent.
                Thread.sleep(200)
                IMManager.sendTextMessage(payload, target)
            }
            4 -> {
                (payload as NetworkBoundResource)
                // The processed response is saved before ResourceTask is posted to the main
                // thread, so that task runs only after the save has returned.
                payload.saveCallResult(payload.processResponse(target as ApiSuccessResponse))
                AppExecutors.mainThread.execute(
                    ResourceTask(
                        payload,
                        1
                    )
                )
            }
            else -> {
                val block = target as Function1<EmptyState, Unit>
                val resource = payload as Resource<*>
                //无网络连接、网络不可用(DNS解析失败且ping不通)或数据为空时回调对应的空状态
                val connectivityManager = Utils.getApp()
                    .getSystemService("connectivity") as ConnectivityManager?
                val info: NetworkInfo? = connectivityManager?.activeNetworkInfo
                // With no active network, or one that is not connected, this reports
                // EMPTY_NET_DISCONNECT and skips the DNS, ping and data checks.
                if (info == null || !info.isConnected) {
                    block.invoke(EmptyState.EMPTY_NET_DISCONNECT)
                } else {
                    // the API server the app talks to (system property app.baseUrl when set) is the host checked
                    val host = Uri.parse(NetworkConfig().baseUrl()).host
                    var available = try {
                        // Any resolved address counts as available; only UnknownHostException is
                        // caught here.
                        InetAddress.getByName(host) != null
                    } catch (e: UnknownHostException) {
                        e.printStackTrace()
                        false
                    }
                    if (!available) {
                        // Fallback when DNS fails: one ping through a shell, to the same host.
                        val commands = arrayOf<String?>(
                            String.format("ping -c 1 %s", host)
                        )
                        // result stays -1 if exec or a write throws, which makes the host count as
                        // unavailable below.
                        var result = -1
                        var process: Process? = null
                        var os: DataOutputStream? = null
                        var successReader: BufferedReader? = null
                        var errorReader: BufferedReader? = null
                        try {
                            process = Runtime.getRuntime().exec("sh", null, null)
                            os = DataOutputStream(process.outputStream)
                            for (command in commands) {
                                if (command != null) {
                                    os.write(command.toByteArray())
                                    os.writeBytes(r_2.a)
                                    os.flush()
                                }
                            }
                            os.writeBytes("exit" + r_2.a)
                            os.flush()
                            // After the trailing exit command, the shell's exit status is ping's
                            // status, which is 0 when a reply came back.
                            result = process.waitFor()
                            successReader = BufferedReader(InputStreamReader(process.inputStream, "UTF-8"))
                            errorReader = BufferedReader(InputStreamReader(process.errorStream, "UTF-8"))
                            //读取并丢弃命令输出
                            if (successReader.readLine() != null) {
                                while (successReader.readLine() != null) {
                                }
                            }
                            if (errorReader.readLine() != null) {
                                while (errorReader.readLine() != null) {
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            // Each stream is closed in its own try, so a failure closing one still
                            // closes the others and destroys the process.
                            try {
                                os?.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                            try {
                                successReader?.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                            try {
                                errorReader?.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                            process?.destroy()
                        }
                        available = result == 0
                    }
                    if (!available) {
                        block.invoke(EmptyState.EMPTY_NET_UNAVAILABLE)
                    } else if ((resource.data as Collection<*>?).isNullOrEmpty()) {
                        block.invoke(EmptyState.EMPTY_SERVICE)
                    }
                }
            }
        }
    }
}
