/*
 * Runs process-wide startup setup from a content provider, whose constructor and onCreate Android
 * runs during app startup, before Application.onCreate. The init block sets UI defaults: refresh
 * header and footer creators, the shared toast style and the empty-state layouts. onCreate then
 * registers exports, starts a background init-info request in the main process only, builds an
 * OkHttp client with a custom trust manager, and hands it to Fresco before crash and report setup.
 * The provider serves no data: every query and write method returns null or 0.
 */
package com.lorledor.common

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.view.Gravity
import android.view.View
import app.api.ApiService
import app.exports.registerExports
import app.keyboard.PartSpec
import app.party.support.resolveSpec
import app.report.ReportInit
import app.res.ConnectionStatusState
import app.res.DrawableIds
import app.res.SingletonHolder
import app.ui2.ToastHelper
import app.ui2.dpToPixels
import app.ui2.dpToPixelsInt
import app.ui2.getColor2
import app.ui2.setRoundBackground
import app.util.createApi
import com.blankj.utilcode.util.CrashUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.MemoryChunkType
import com.dordavex.emptyview.DefaultEmptyConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.security.SecureRandom
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import ssl.SslContextProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

class CommonContentProvider : ContentProvider() {

    /**
     * This runs when the provider object is constructed, before onCreate, so these defaults exist
     * before any view uses them.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(SingletonHolder.INSTANCE)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(ConnectionStatusState.DISCONNECTED)
        // A single styled ToastUtils instance is shared through ToastHelper. -0x1 is opaque white
        // as an ARGB int, and the negative y offset moves the centered toast 97 dp upward.
        ToastHelper.toast = ToastUtils().apply {
            this.setBgColor(getColor2(R.color.black_70))
            this.setTextColor(-0x1)
            this.setGravity(
                Gravity.CENTER,
                0, -dpToPixelsInt(97)
            )
        }
        initDefaultEmptyConfig()
    }

    /**
     * Registers three empty-state presets with DefaultEmptyConfig: empty data, network
     * disconnected and network unavailable. They share the same icon, colors and button style, and
     * differ in their texts and in whether the refresh button shows.
     */
    private fun initDefaultEmptyConfig() {
        DefaultEmptyConfig.configEmptyDataBuilder {
            icon {
                setImageResource(DrawableIds.common_icon_empty_transparent)
            }
            tip {
                // The empty-data preset sets its tip text to an empty string and sets no sub-tip
                // text.
                text = ""
                setTextColor(-1)
            }
            subTip {
                setTextColor(getColor2(R.color.gray_888888))
            }
            refreshBtn {
                text = "\u5237\u65b0"
                setRoundBackground(
                    getColor2(R.color.colorPrimary),
                    dpToPixels(35)
                )
                // The empty-data preset hides the refresh button in two ways: through the view's
                // visibility here and through showButton below. The two network presets leave both
                // at their defaults.
                visibility = View.GONE
            }
            showButton = false
        }

        DefaultEmptyConfig.configNetDisconnectBuilder {
            icon {
                setImageResource(DrawableIds.common_icon_empty_transparent)
            }
            tip {
                text = "\u7f51\u7edc\u672a\u8fde\u63a5"
                setTextColor(-1)
            }
            subTip {
                text = "\u8bf7\u68c0\u67e5\u4f60\u7684\u7f51\u7edc\u8bbe\u7f6e\u540e\u5237\u65b0"
                setTextColor(getColor2(R.color.gray_888888))
            }
            refreshBtn {
                text = "\u5237\u65b0"
                setRoundBackground(
                    getColor2(R.color.colorPrimary),
                    dpToPixels(35)
                )
            }
        }

        DefaultEmptyConfig.configNetUnavailableBuilder {
            icon {
                setImageResource(DrawableIds.common_icon_empty_transparent)
            }
            tip {
                text = "\u7f51\u7edc\u5f02\u5e38"
                setTextColor(-1)
            }
            subTip {
                text = "\u8bf7\u68c0\u67e5\u4f60\u7684\u7f51\u7edc\u8bbe\u7f6e\u540e\u5237\u65b0"
                setTextColor(getColor2(R.color.gray_888888))
            }
            refreshBtn {
                text = "\u5237\u65b0"
                setRoundBackground(
                    getColor2(R.color.colorPrimary),
                    dpToPixels(35)
                )
            }
        }
    }

    /**
     * Returning true tells Android the provider loaded. The steps run in order: exports, then the
     * main-process request, then the HTTP client, Fresco, crash handling and reporting.
     */
    override fun onCreate(): Boolean {
        registerExports()
        // Only the main process fetches the init info
        if (Utils.getApp().packageName == PartSpec.getProcessName()) {
            // A secondary process has a name of the form package:suffix. It therefore fails this
            // comparison and skips the request.
            fetchInitInfo()
        }

        // If any step of building the SSL context throws, the stack trace is printed and the
        // client becomes null.
        val client: OkHttpClient? = try {
            val clientBuilder = OkHttpClient().newBuilder()
            val managers = arrayOf<X509TrustManager>(SslContextProvider.instance.trustManager())
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, managers, SecureRandom())
            // The same trust manager is given to both the SSLContext and OkHttp, so the socket
            // factory and OkHttp's certificate checks use one trust source.
            clientBuilder.sslSocketFactory(sslContext.socketFactory, managers[0])
            clientBuilder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
            clientBuilder.build()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Fresco's native libraries (memory chunks, JPEG transcoder) are not in this build: Java-heap
        // buffers and the platform's decoders and transcoder
        val pipelineConfig = ImagePipelineConfig.newBuilder(context!!)
            .setNetworkFetcher(OkHttpNetworkFetcher(client!!))
            .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
            .build()

        // The null argument leaves the Drawee config at its defaults. False stops Fresco from
        // loading its native code.
        Fresco.initialize(context, pipelineConfig, null, false)
        CrashUtils.init()
        ReportInit.init(context)
        return true
    }

    /**
     * This provider is used only for its startup hooks, so each content operation returns null or
     * 0 and stores nothing.
     */
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

    companion object {

        /**
         * GlobalScope ties the request to no lifecycle, so onCreate returns without waiting for
         * it. On success, the response goes to the bus resolved as "InfoByInitBus". Any exception
         * ends the coroutine with nothing posted.
         */
        private fun fetchInitInfo() {
            GlobalScope.launch {
                try {
                    val service = createApi(ApiService::class.java)
                    resolveSpec<Any>("InfoByInitBus").post(service.getInfoByInit())
                } catch (e: Exception) {
                }
            }
        }
    }
}
