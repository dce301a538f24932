/*
 * Collects top-level helpers used across the app: builders for navigation extras, nav options and
 * Bundles, a Retrofit service factory over a configured OkHttp client, permission and AppOp
 * checks, image-size and byte-array tests, view-tree lookups for a NavController or
 * ViewModelStoreOwner, and functions that show an options picker or an alert dialog. The functions
 * keep no state of their own; each builds its result from its arguments, and createApi also reads
 * a fresh NetworkConfig. The picker path runs in a fixed order: apply defaults and the caller's
 * hook, build the OptionsPicker, fill its wheels, restore the selected indices, show it, and only
 * then restyle its layout with adjustPickerLayout.
 */
@file:JvmName("AppExtensionsKt")
package app.util

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions

import app.R
import app.callback.DialogPositionTask
import app.callback.OptionsPickerConfig
import app.common.util.DialogButtonClickListener
import app.common.util.DialogOptions
import app.config.RequestConfigHolder
import app.http.DefaultCallAdapterFactory
import app.keyboard.ActivityUtil
import app.network.NetworkConfig
import app.ui2.dpToPixels
import app.ui2.dpToPixelsInt
import app.ui2.getColor2
import app.ui2.setRoundBackground
import app.ui2.setRoundBackgroundCorners

import com.facebook.common.internal.Preconditions
import com.facebook.imagepipeline.image.EncodedImage
import com.google.gson.Gson
import com.blankj.utilcode.util.Utils

import i2.b_2

import java.io.File
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope

import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.RequestBody.Companion.asRequestBody

import picker.CustomDialogStyle
import picker.OptionsPicker
import picker.PickerItemListener
import picker.PickerLinkageListener
import picker.TimePickerStyle

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Activity options are set only when given, and the default flags value of 0 adds no flags.
 */
fun activityNavigatorExtras(activityOptions: ActivityOptionsCompat? = null, flags: Int = 0): ActivityNavigator.Extras {
    return ActivityNavigator.Extras.Builder().apply {
        if (activityOptions != null) {
            setActivityOptions(activityOptions)
        }
        addFlags(flags)
    }.build()
}

/**
 * `end - start`，限制在 0 到 [maxLength] 之间
 */
fun clampedLength(start: Int, maxLength: Int, end: Int): Int {
    // The argument order is start, maxLength, end; for example start 3, end 10, maxLength 5 gives
    // min(max(0, 7), 5) = 5, and an end before start gives 0.
    return Math.min(Math.max(0, end - start), maxLength)
}

/**
 * Each step of the chain is null-safe, so a null activity, window or attributes yields null
 * instead of throwing.
 */
fun Activity?.findWindowToken(): IBinder? = this?.window?.attributes?.token

fun File.asRequestPart(given: String): MultipartBody.Part {
    // Every file goes under the same form field name, with the caller's string as the filename and
    // no media type on the body.
    return MultipartBody.Part.createFormData("files[]", given, asRequestBody(null))
}

fun String.toAsciiBytes(): ByteArray {
    return try {
        toByteArray(charset("ASCII"))
    } catch (e: UnsupportedEncodingException) {
        throw RuntimeException("ASCII not found!", e)
    }
}

/**
 * Appends a short identity tag: the class name, an opening brace and the identity hash in hex, for
 * example Foo{1b6d3586, with no closing brace.
 */
fun appendObjectInfo(obj: Any?, builder: StringBuilder) {
    if (obj == null) {
        builder.append("null")
        return
    }
    val name = obj::class.java.simpleName
    // Anonymous classes have an empty simple name, so the full name is cut after its last dot,
    // turning com.x.Outer$1 into Outer$1; a name with no dot past index 0 is kept whole.
    val simpleName = name.ifEmpty {
        val tmp = obj::class.java.name
        val lastDot = tmp.lastIndexOf('.')
        if (lastDot > 0) tmp.substring(lastDot + 1) else tmp
    }
    builder.append(simpleName).append('{').append(Integer.toHexString(System.identityHashCode(obj)))
}

/**
 * Chooses the typed put method from each value's runtime type, testing branches in order so the
 * first match wins; a String, for example, reaches putCharSequence. A type that matches no branch
 * throws IllegalArgumentException naming the key.
 */
@Suppress("UNCHECKED_CAST")
fun Bundle(vararg pairs: Pair<String, Any?>) = Bundle(pairs.size).apply {
    for ((key, value) in pairs) when (value) {
        null -> putString(key, null) // Any nullable type will suffice.
        // Scalars
        is Boolean -> putBoolean(key, value)
        is Byte -> putByte(key, value)
        is Char -> putChar(key, value)
        is Double -> putDouble(key, value)
        is Float -> putFloat(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Short -> putShort(key, value)
        // References
        is Bundle -> putBundle(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Parcelable -> putParcelable(key, value)
        // Scalar arrays
        is BooleanArray -> putBooleanArray(key, value)
        is ByteArray -> putByteArray(key, value)
        is CharArray -> putCharArray(key, value)
        is DoubleArray -> putDoubleArray(key, value)
        is FloatArray -> putFloatArray(key, value)
        is IntArray -> putIntArray(key, value)
        is LongArray -> putLongArray(key, value)
        is ShortArray -> putShortArray(key, value)
        // Reference arrays
        is Array<*> -> {
            // Reference arrays are routed by the element class of the array object, not by what
            // they hold. An Array<String> goes to putStringArray, while an Array<Any> holding
            // strings has element class Object and reaches the error branch.
            val componentType = value::class.java.componentType!!
            @Suppress("UNCHECKED_CAST") // Checked by reflection.
            when {
                Parcelable::class.java.isAssignableFrom(componentType) -> {
                    putParcelableArray(key, value as Array<Parcelable>)
                }
                // String is tested before CharSequence because a String array would also match the
                // CharSequence branch.
                String::class.java.isAssignableFrom(componentType) -> {
                    putStringArray(key, value as Array<String>)
                }
                CharSequence::class.java.isAssignableFrom(componentType) -> {
                    putCharSequenceArray(key, value as Array<CharSequence>)
                }
                Serializable::class.java.isAssignableFrom(componentType) -> {
                    putSerializable(key, value)
                }
                else -> {
                    val valueType = componentType.canonicalName
                    throw IllegalArgumentException(
                            "Illegal value array type $valueType for key \"$key\"")
                }
            }
        }
        // Last resort. Also we must check this after Array<*> as all arrays are serializable.
        is Serializable -> putSerializable(key, value)

        // Other types
        is IBinder -> putBinder(key, value)
        is Size -> putSize(key, value)
        is SizeF -> putSizeF(key, value)
        else -> {
            val valueType = value::class.java.canonicalName
            throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
        }
    }
}

/**
 * Each Preconditions check throws IllegalArgumentException when its condition is false, so the
 * first failing condition ends the call.
 */
fun checkRegionBounds(virtualImageWidth: Int, virtualImageHeight: Int, regionX: Int, regionY: Int, regionSize: Int) {
    Preconditions.checkArgument(regionY >= 0)
    Preconditions.checkArgument(virtualImageWidth >= 0)
    Preconditions.checkArgument(regionX >= 0)
    Preconditions.checkArgument(virtualImageWidth + regionY <= regionSize)
    Preconditions.checkArgument(regionX + regionY <= virtualImageHeight)
}

/**
 * 校验进程是否拥有权限，并检查该权限对应的 AppOp
 *
 * @param context        上下文
 * @param permission     需要校验的权限
 * @param pid            进程号
 * @param uid            用户id
 * @param packageName    包名，为空时按 uid 查找
 * @return 权限检查结果
 */
fun checkOpPermission(context: Context, permission: String, pid: Int, uid: Int, packageName: String?): Int {
    // The runtime permission is checked first, and a denial returns at once without touching
    // AppOps.
    val permissionResult = context.checkPermission(permission, pid, uid)
    if (permissionResult == PackageManager.PERMISSION_DENIED) {
        //用户拒绝授权了
        return PackageManager.PERMISSION_DENIED
    }
    // AppOps are consulted only on API 23 and up; on older versions a passed permission check
    // means granted.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // 权限没有对应的 AppOp 时视为已授权
        val op = AppOpsManager.permissionToOp(permission)
                ?: return PackageManager.PERMISSION_GRANTED
        var pkg = packageName
        if (pkg == null) {
            //通过Uid去包管理器里面拿包名
            val packages = context.packageManager.getPackagesForUid(uid)
            // A uid with no packages cannot be attributed to any package, so the result is denied;
            // when a uid has several packages, the first one is used.
            if (packages == null || packages.isEmpty()) {
                return PackageManager.PERMISSION_DENIED
            }
            pkg = packages[0]
        }
        //检查代理方的 AppOp 是否被允许
        val appOpsManager = context.getSystemService(AppOpsManager::class.java)!!
        // noteProxyOpNoThrow records the op against pkg and returns a mode instead of throwing;
        // any mode other than allowed, such as ignored or errored, maps to
        // PERMISSION_DENIED_APP_OP.
        val fixedOpMode = appOpsManager.noteProxyOpNoThrow(op, pkg)
        return if (fixedOpMode != AppOpsManager.MODE_ALLOWED) {
            PermissionChecker.PERMISSION_DENIED_APP_OP
        } else PackageManager.PERMISSION_GRANTED
    }
    return PackageManager.PERMISSION_GRANTED
}

/**
 * Builds a new OkHttpClient and Retrofit instance on every call, with 15-second connect, write and
 * read timeouts, and a pool keeping up to 32 idle connections for five minutes.
 */
fun <T> createApi(service: Class<T>): T {
    val networkConfig = NetworkConfig()
    // The config's level is mapped by enum name, so it must share a name with a
    // HttpLoggingInterceptor.Level constant or valueOf throws.
    val loggingInterceptor = HttpLoggingInterceptor()
    // The config's level, e.g. BODY logs headers and full request and response bodies for every call.
    loggingInterceptor.level = HttpLoggingInterceptor.Level.valueOf(networkConfig.logLevel().name)
    // 100 MB 缓存
    val cache = Cache(File(Utils.getApp().cacheDir, "cache"), 104857600L)
    val clientBuilder = OkHttpClient.Builder()
    clientBuilder.connectTimeout(15L, TimeUnit.SECONDS)
    clientBuilder.writeTimeout(15L, TimeUnit.SECONDS)
    clientBuilder.readTimeout(15L, TimeUnit.SECONDS)
    clientBuilder.connectionPool(ConnectionPool(32, 5L, TimeUnit.MINUTES))
    for (interceptor in networkConfig.interceptors()) {
        clientBuilder.addInterceptor(interceptor)
    }
    networkConfig.interceptors()
    // Application interceptors run in the order they are added, so the logging interceptor, added
    // last, sees the request after the config interceptors have changed it.
    clientBuilder.addInterceptor(loggingInterceptor)
    clientBuilder.cache(cache)
    val client = clientBuilder.build()

    val retrofitBuilder = Retrofit.Builder()
            .client(client)
            .baseUrl(networkConfig.baseUrl())
    // Retrofit uses the first converter factory that accepts a type, so the config's factories
    // take precedence over the Gson converter added last.
    for (factory in networkConfig.converterFactories()) {
        retrofitBuilder.addConverterFactory(factory)
    }
    networkConfig.callAdapterFactories()
    retrofitBuilder.addCallAdapterFactory(DefaultCallAdapterFactory())
    retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
    return retrofitBuilder.build().create(service)
}

/**
 * Restyles a picker dialog: it pads the submit and cancel buttons, rounds the root's top corners,
 * sizes the wheel container to 267dp with 30dp vertical padding, and inserts a 47dp rounded gray
 * band that is handed to a posted DialogPositionTask. showOptionsPicker calls it after show().
 */
fun CustomDialogStyle.adjustPickerLayout(context: Context, type: Int) {
    val bar = findViewById(R.id.btnSubmit)
    bar.setPadding(dpToPixelsInt(30), dpToPixelsInt(20), dpToPixelsInt(30), 0)
    // 取消按钮
    val cancelBar = findViewById(R.id.btnCancel)
    cancelBar.setPadding(dpToPixelsInt(30), dpToPixelsInt(20), dpToPixelsInt(30), 0)

    root.apply {
        isClickable = true
        this.setRoundBackgroundCorners(-0x1
                , dpToPixels(30)
                , dpToPixels(30), 0f, 0f)
        val pickerLayoutId = if (this@adjustPickerLayout is TimePickerStyle) {
            R.id.timepicker
        } else {
            R.id.optionspicker
        }
        val pickerView = findViewById<View>(pickerLayoutId)!!
        // For any type other than 1, the wheel columns get side margins of 33dp for a time picker
        // and 50dp otherwise. A time picker leaves child 1 untouched, and the casts expect at
        // least three children with LinearLayout params.
        if (type != 1) {
            val padding = if (this@adjustPickerLayout is TimePickerStyle) {
                dpToPixelsInt(33)
            } else {
                dpToPixelsInt(50)
            }
            (pickerView as ViewGroup).apply {
                (getChildAt(0).layoutParams as LinearLayout.LayoutParams).apply {
                    marginStart = padding
                }
                if (this@adjustPickerLayout !is TimePickerStyle) {
                    (getChildAt(1).layoutParams as LinearLayout.LayoutParams).apply {
                        marginEnd = padding
                    }
                }
                (getChildAt(2).layoutParams as LinearLayout.LayoutParams).apply {
                    marginEnd = padding
                }
            }
        }
        val dataViewHeight = dpToPixelsInt(267)
        pickerView.apply {
            pickerView.setPadding(0, dpToPixelsInt(30), 0, dpToPixelsInt(30))
            layoutParams.height = dataViewHeight
            // requestLayout makes the changed height and padding take effect on the next layout
            // pass.
            pickerView.requestLayout()
        }
        //中心背景
        val height = dpToPixelsInt(47)
        val view = View(context)
        view.setRoundBackground(getColor2(R.color.gray_f5f5f5), dpToPixels(23))
        // post queues the task on the band's message queue, so it runs once the band is attached
        // rather than during this call.
        view.post(DialogPositionTask(view, dataViewHeight, height, pickerView, this@adjustPickerLayout))
        val params = LinearLayout.LayoutParams(-1, height).apply {
            marginStart = dpToPixelsInt(15)
            marginEnd = dpToPixelsInt(15)
        }
        // Inserted as the root's first child, with 15dp side margins and full width.
        addView(view, 0, params)
    }
}

/**
 * Walks up the fragment hierarchy and returns the first NavHostFragment found, either the fragment
 * itself or its manager's primary navigation fragment. It then falls back to this fragment's view
 * and, for a DialogFragment without a view, to the dialog window's decor view.
 */
fun Fragment.findNavController(): NavController {
    var current: Fragment? = this
    while (current != null) {
        if (current is NavHostFragment) {
            return current.navController
        }
        val primaryNavigationFragment = current.parentFragmentManager.primaryNavigationFragment
        if (primaryNavigationFragment is NavHostFragment) {
            return primaryNavigationFragment.navController
        }
        current = current.parentFragment
    }
    // If the view has no NavController in its tree, Navigation.findNavController throws here
    // instead of falling through to the dialog lookup.
    val view = view
    if (view != null) {
        return Navigation.findNavController(view)
    }
    // DialogFragment 没有自身视图时从对话框窗口查找
    val decorView = (this as? DialogFragment)?.dialog?.window?.decorView
            ?: throw IllegalStateException("Fragment $this does not have a NavController set")
    return Navigation.findNavController(decorView)
}

fun View.findViewTreeViewModelStoreOwner(): ViewModelStoreOwner? {
    // Reads the owner tag on this view, then on each View ancestor until one is set. It stops at a
    // non-View parent such as the view root and returns null when no tag is found.
    var owner = getTag(R.id.view_tree_view_model_store_owner) as ViewModelStoreOwner?
    if (owner == null) {
        var parent: ViewParent? = parent
        while (owner == null && parent is View) {
            owner = parent.getTag(R.id.view_tree_view_model_store_owner) as ViewModelStoreOwner?
            parent = parent.parent
        }
    }
    return owner
}

fun ViewGroup.inflate(layoutResId: Int): View {
    // attachToRoot is false, so the parent only supplies layout params and the caller must add the
    // returned view itself.
    return LayoutInflater.from(context).inflate(layoutResId, this, false)
}

fun LifecycleOwner.lifecycleCoroutineScope(): LifecycleCoroutineScope = lifecycle.coroutineScope

fun ViewModel.viewModelCoroutineScope(): CoroutineScope = viewModelScope

/**
 * For example, with a 5-byte array and a 3-byte needle, find 3 gives 6 > 5 and returns false
 * without indexing, while find 2 compares bytes 2 to 4. An empty needle matches at any find up to
 * size.
 */
fun ByteArray.regionMatches(needle: ByteArray, find: Int): Boolean {
    // Exit early if not possible.
    if ((find + needle.size) > size) return false
    // Find if the needle exists.
    for (i in needle.indices) {
        if (this[find + i] != needle[i]) {
            return false
        }
    }
    return true
}

fun throwUnknownLibrary(library: String) {
    throw IllegalArgumentException("Unknown library: $library")
}

/**
 * Both dimensions are scaled by about 4/3 and must reach 2048: 1536 scales to 2048 and passes,
 * while 1535 gives 2046 and fails.
 */
fun Int.isLargeSize(height: Int): Boolean {
    return this.scaleByFourThirds() >= 2048 && height.scaleByFourThirds() >= 2048
}

/**
 * A null image is never large. For 90 or 270 degree rotation, width and height swap roles, and
 * because both must pass the same threshold the outcome is unchanged.
 */
fun EncodedImage?.isLargeImage(): Boolean {
    if (this == null) return false
    val rotationAngle = this.rotationAngle
    return if (rotationAngle == 90 || rotationAngle == 270) {
        val height = this.height
        height.isLargeSize(this.width)
    } else {
        val width = this.width
        width.isLargeSize(this.height)
    }
}

fun buildNavOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions {
    return navOptions(optionsBuilder)
}

fun showOptionsPicker(context: Context, block: OptionsPickerConfig.() -> Unit) {
    // The keyboard is hidden only when the context is an Activity, since only then is a window at
    // hand.
    val window = if (context is Activity) context.window else null
    if (window != null) ActivityUtil.hideSoftInput(window)

    val config = OptionsPickerConfig()
    config.block()

    // Defaults are written before config.configure runs, so the caller's hook can override any of
    // them.
    val factory = RequestConfigHolder(context, config.listener)
    with(factory.config) {
        z = "取消"
        y = "完成"
        B = getColor2(R.color.gray_999)
        A = getColor2(R.color.colorPrimary)
        E = 16
        D = 0
        F = 16
        C = 0
        G = 0
        wheelTextSize = 2f
        h = false
        i = false
        j = false
    }
    val configureHolder = config.configure
    if (configureHolder != null) {
        configureHolder(factory)
    }
    val pickerView = OptionsPicker<String>(factory.config)

    val items1 = config.options1
    val items2 = config.options2
    // Fills the wheels: wheel1 gets options1, wheel2 gets the children of the first option, and
    // options3 is set to null, so wheel3 stays empty and hidden.
    pickerView.views!!.apply {
        options1 = items1
        options2 = items2
        options3 = null
        wheel1.adapter = b_2(items1, 2)
        wheel1.currentItem = 0
        options2?.let { wheel2.adapter = b_2(it[0], 2) }
        wheel2.currentItem = wheel2.currentItem
        options3?.let { wheel3.adapter = b_2(it[0][0], 2) }
        wheel3.currentItem = wheel3.currentItem
        wheel1.setIsOptions(true)
        wheel2.setIsOptions(true)
        wheel3.setIsOptions(true)
        if (options2 == null) wheel2.visibility = View.GONE else wheel2.visibility = View.VISIBLE
        if (options3 == null) wheel3.visibility = View.GONE else wheel3.visibility = View.VISIBLE

        // wheel1 gets the item listener and wheel2 the linkage listener, each only when its list
        // is present.
        PickerItemListener(this).let {
            linkageListener = PickerLinkageListener(this)
            // 设置选择监听
            if (items1 != null) wheel1.setOnItemSelectedListener(it)
            if (items2 != null) wheel2.setOnItemSelectedListener(linkageListener)
        }
    }

    // 恢复默认选中项
    val views = pickerView.views
    // Restores the picker's stored indices. wheel2 is refilled with the children of the restored
    // first index before its own index is set, so a wheelIdx0 of 2 loads options2[2] first.
    if (views != null) {
        val option1 = pickerView.options.wheelIdx0
        val option2 = pickerView.options.wheelIdx1
        if (views.options1 != null) {
            views.wheel1.currentItem = option1
        }
        views.options2?.let {
            views.wheel2.adapter = b_2(it[option1], 2)
            views.wheel2.currentItem = option2
        }
        views.options3?.let {
            views.wheel3.adapter = b_2(it[option1][option2], 2)
            views.wheel3.currentItem = 0
        }
    }

    // Shown before adjustPickerLayout so the restyling applies to the dialog as displayed.
    pickerView.show()

    pickerView.adjustPickerLayout(context, config.type)
}

/**
 * Multiplies by about 4/3 and truncates toward zero, so 3 gives 4 and 100 gives 133.
 */
fun Int.scaleByFourThirds() = (this * 1.3333334f).toInt()

/**
 * Builds and shows an AlertDialog from DialogOptions. The negative button is added only when
 * isCancelable is false, the positive button is always added, and taps outside the dialog never
 * dismiss it.
 */
fun Context.showAlertDialog(configure: DialogOptions.() -> Unit) {
    val config = DialogOptions()
    config.configure()

    AlertDialog.Builder(this)
            .setTitle(config.title)
            .setMessage(config.message)
            .apply {
                if (!config.isCancelable) {
                    setNegativeButton(config.cancelText, DialogButtonClickListener(config, 0)) // 左
                }
            }
            .setPositiveButton(config.confirmText, DialogButtonClickListener(config, 1))
            .show().let { dialog ->
                dialog.setCanceledOnTouchOutside(false)
                // Colors are set after show() because an AlertDialog's buttons are created only
                // when it is shown.
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(config.cancelColor)
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(config.confirmColor)
            }
}
