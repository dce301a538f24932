/*
 * Gathers top-level UI helpers: view extensions for the hosting Activity, padding, visibility and
 * rounded backgrounds, data-binding adapters, resource lookups with fallbacks, dp conversion,
 * lenient JSON reads, and shortcuts for logging and toasts. Context-dependent helpers take it from
 * Utils.getApp(), so they need that application set up first. The single-radius background adapter
 * fans its radius out to the four-corner version.
 */
@file:JvmName("ViewUtils")
package app.ui2

import android.app.Activity
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter

import app.keyboard.DensityUtils

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson

import org.json.JSONObject

/**
 * Unwraps at most one ContextWrapper layer, so a deeper nesting or a non-Activity context yields
 * null.
 */
fun View.getActivity(): Activity? {
    val context = context
    if (context is Activity) {
        return context
    }
    if (context is ContextWrapper) {
        val baseContext = context.baseContext
        if (baseContext is Activity) {
            return baseContext
        }
    }
    return null
}

fun getColor2(@ColorRes id: Int) = ContextCompat.getColor(Utils.getApp(), id)


fun getDrawable(@DrawableRes id: Int) = ContextCompat.getDrawable(Utils.getApp(), id)




/**
 * Sets the [start][android.view.View.getPaddingStart],
 * [top][android.view.View.getPaddingTop],
 * [end][android.view.View.getPaddingEnd] and
 * [bottom][android.view.View.getPaddingBottom] padding on this view
 */
fun View.setPaddings(
  start: Int = paddingStart,
  top: Int = paddingTop,
  end: Int = paddingEnd,
  bottom: Int = paddingBottom
) {
  setPaddingRelative(start, top, end, bottom)
}


fun logDebug(msg: Any?) {
  LogUtils.d(msg)
}

fun String.toastError() = ToastHelper.showToast(this)

/**
 * Reads key from the receiver parsed as a JSON object, giving default when the key is absent; a
 * null receiver or malformed JSON yields an empty string instead of default.
 */
fun String?.optString(key: String, default: String = "") = optString {
  this.optString(key, default)
}

/**
 * Any exception from parsing or from block is printed and becomes an empty string; for example
 * "[1]" is not a JSON object and yields "".
 */
fun String?.optString(block: JSONObject.() -> String) = try {
  this?.let(::JSONObject)?.block() ?: ""
} catch (e: Exception) {
  e.printStackTrace()
  ""
}

@BindingAdapter(value = ["visible"])
fun View.setVisible(visible: Boolean) {
  visibility = if (visible) View.VISIBLE else View.GONE
}


@BindingAdapter("orInvisible")
fun View.setOrInvisible(visible: Boolean) {
  visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Does nothing when the view is null or its parent is not a ViewGroup.
 */
fun View?.removeFromParent() {
  val parent = this?.parent
  return if(parent is ViewGroup) parent.removeView(this)
  else Unit
}

/**
 * With requireAll false, an unset attribute arrives as 0, so a missing radius gives square
 * corners.
 */
@BindingAdapter(value = ["round_color", "round_radius"], requireAll = false)
fun View.setRoundBackground(@ColorInt round_color: Int, radius: Float) {
    val r = radius
    setRoundBackgroundCorners(round_color, r, r, r, r)
}

@BindingAdapter(
    value = ["round_color", "tl_radius", "tr_radius", "br_radius", "bl_radius"],
    requireAll = false
)
fun View.setRoundBackgroundCorners(
    @ColorInt round_color: Int,
    tl_radius: Float,
    tr_radius: Float,
    br_radius: Float,
    bl_radius: Float,
) {
    // Without an explicit color, keep the current solid background color
    var color = round_color
    // A color of 0 counts as not given; only a ColorDrawable background supplies a fallback,
    // otherwise the paint stays 0, which is transparent.
    if (color == 0) {
        val drawable = background
        if (drawable is ColorDrawable) {
            color = drawable.color
        }
    }

    val r1 = tl_radius
    val r2 = tr_radius
    val r3 = br_radius
    val r4 = bl_radius
    // RoundRectShape takes an x and y radius per corner, clockwise from top-left, so each value is
    // doubled; radii 8, 8, 0, 0 round only the top corners.
    val ra = floatArrayOf(r1, r1, r2, r2, r3, r3, r4, r4)


    // Null inset and inner radii make a filled shape with no hole.
    ViewCompat.setBackground(this, ShapeDrawable(RoundRectShape(ra, null, null)).apply {
        paint.color = color
    })
}



/**
 * True only for a value that is both non-null and non-zero.
 */
val Int?.isNonZero get() = this != null && this != 0






/**
 * toInt truncates, so 10.5 pixels becomes 10.
 */
fun dpToPixelsInt(dp: Int) = dpToPixels(dp).toInt()

fun dpToPixels(dp: Int): Float {
  val dpf = dp.toFloat()
  val context = Utils.getApp()
  // Prefers a "dp<value>" dimen resource, falling back to a computed conversion
  return context.resources.getIdentifier("dp$dp", "dimen", context.packageName).run {
    if (this != 0) context.resources.getDimension(this) else (DensityUtils.dpToPx(dpf))
  }
}

fun TextView.setRelativeDrawables(
    @DrawableRes start: Int = 0,
    @DrawableRes top: Int = 0,
    @DrawableRes end: Int = 0,
    @DrawableRes bottom: Int = 0
) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}

/**
 * Creates a new Gson on each access.
 */
val Any.toJson2: String get() = Gson().toJson(this)

fun getResString(resId: Int): String {
    return try {
        Utils.getApp().getString(resId)
    } catch (e: Resources.NotFoundException) {
        e.printStackTrace()
        resId.toString()
    }
}
