/*
 * Top-level helpers for progress dialogs, long log lines, coroutine continuations, LiveData
 * Resource filters, file names, MIME types, bitmap blur, NV21 rotation and raw file writes. The
 * log helpers form one chain: logLong measures the message, then hands groups of fields to
 * logSegment and a single oversized value to logChunk. createCoroutineUnintercepted, createFailure
 * and throwOnFailure share Result.Failure as the way a failure travels through a continuation. The
 * JvmName and JvmMultifileClass annotations put these functions in a facade class named
 * IPartyExportKt for Java callers.
 */
@file:JvmName("IPartyExportKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmMultifileClass

package app.party.support

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.TextUtils
import android.util.Base64

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map

import com.chad.library.adapter.base.BaseQuickAdapter
import com.garvenix.feature.ability.impl.AbsProgressAbility
import com.garvenix.feature.vo.Status
import com.dordavex.emptyview.EmptyBuilder
import com.dordavex.emptyview.EmptyState

import io.rong.common.fwlog.FwLog
import io.rong.imlib.filetransfer.FtConst.MimeType

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Arrays
import java.util.Locale
import java.util.regex.Pattern

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.jvm.internal.ArrayIterator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import entry.Entry

import observer.ResourceObserver

import provider.Provider

import providers.IndexedProvider

import com.garvenix.feature.vo.Resource

import com.garvenix.feature.vo.isError
import com.garvenix.feature.vo.isSuccess

/**
 * Shows the dialog only while the resource is LOADING; a null resource or any other status
 * dismisses it, so it can be called with every emission.
 */
fun AbsProgressAbility.updateProgressDialog(it: Resource<*>?) {
    if (it?.status == Status.LOADING) {
        showDialog()
    } else {
        dismissDialog()
    }
}

/**
 * 内容超过 850 个字符时按 "|" 分段写入日志
 */
fun logLong(
    level: Int,
    label: String,
    indicator: String,
    vararg items: Any?
) {
    // The size counts the indicator plus the string form of each item, with null counted as
    // "null"; at 850 or fewer the whole line goes out in one FwLog call.
    val length = indicator.length + items.fold(0) { total, item ->
        total + (item?.toString() ?: "null").length
    }
    if (length <= 850) {
        FwLog.c(level, 2, label, indicator, *items)
        return
    }
    // The long path expects label to contain "-": the text from the last "-" on is the sub-tag,
    // which is attached only to the first line written and then cleared. Field i of the "|"-split
    // indicator is paired with items[i], so there must be at least as many items as fields.
    var mainTag = label.substring(label.lastIndexOf("-"))
    val tag = label.substring(0, label.lastIndexOf("-"))
    val split = Pattern.compile("\\|").split(indicator)

    var startIndex = 0
    var logSize = 0
    var haveArrow = false
    var msgTemp = ""

    // msgTemp holds the pending fields with their "|" separators, startIndex is the first pending
    // item, haveArrow records that an earlier field is already pending, and logSize is the running
    // size estimate of the group.
    for (index in split.indices) {
        if (msgTemp.contains("|")) {
            haveArrow = true
        }
        msgTemp = msgTemp + split[index] + "|"
        val headSize = msgTemp.length + logSize
        val value = items[index]?.toString() ?: "null"
        // A value under 850 joins the pending group; once the estimate passes 850 the fields
        // before this one are flushed and this field starts the next group. At the last field the
        // rest is flushed, or a lone field is logged by itself with its value.
        if (value.length < 850) {
            logSize = value.length + headSize
            if (logSize > 850) {
                val segmentTag = mainTag
                mainTag = ""
                logSegment(level, tag, segmentTag, startIndex, index, msgTemp, *items)
                msgTemp = split[index] + "|"
                logSize = value.length + split[index].length + 1
                startIndex = index + 1
            } else if (index == split.size - 1) {
                if (startIndex == index) {
                    FwLog.c(
                        if ("" == mainTag && level <= 1) 2 else level,
                        2,
                        tag + mainTag,
                        split[index],
                        value
                    )
                } else {
                    logSegment(level, tag, mainTag, startIndex, index, msgTemp, *items)
                }
            }
        } else {
            // A value of 850 or more is never grouped: earlier pending fields are flushed first,
            // the value is written in pieces by logChunk, and all grouping state is reset so the
            // next field starts a fresh group.
            if (!haveArrow) {
                logChunk(level, tag, mainTag, split[index], value)
            } else {
                if (index > startIndex) {
                    logSegment(level, tag, mainTag, startIndex, index, msgTemp, *items)
                    mainTag = ""
                }
                logChunk(level, tag, mainTag, split[index], value)
            }
            msgTemp = ""
            mainTag = ""
            logSize = 0
            startIndex = index + 1
            haveArrow = false
        }
    }
}

/**
 * Logs items[start, end) under the names in text, which ends with "|" and has one trailing field
 * that is dropped: text "a|b|c|" with start 0 and end 2 logs "a|b" with items 0 and 1. An empty
 * range logs nothing. With a blank sub-tag, levels of 1 or lower are raised to 2.
 */
fun logSegment(
    level: Int,
    tag: String,
    subTag: String,
    start: Int,
    end: Int,
    text: String,
    vararg items: Any?
) {
    if (start >= end) return
    val segment = items.copyOfRange(start, end)
    val trimmed = text.substring(0, text.length - 1)
    FwLog.c(
        if ("" == subTag && level <= 1) 2 else level,
        2,
        tag + subTag,
        trimmed.substring(0, trimmed.lastIndexOf("|")),
        *segment
    )
}


/**
 * Writes one long value as several lines under the same head: a 2000-character ASCII value gives
 * pieces of 850, 850 and 300. Only the first piece carries subTag; later pieces use a blank
 * sub-tag, so levels of 1 or lower become 2. The loop stops at the first piece shorter than 850 or
 * when nothing is left.
 */
fun logChunk(
    level: Int,
    tag: String,
    subTag: String,
    head: String,
    chunk: String
) {
    var rest = chunk
    var currentSubTag = subTag
    while (!TextUtils.isEmpty(rest)) {
        val part = if (rest.length > 850) String(Arrays.copyOf(rest.toByteArray(), 850)) else rest
        FwLog.c(
            if ("" == currentSubTag && level <= 1) 2 else level,
            2,
            tag + currentSubTag,
            head,
            part
        )
        if (rest.length < 850) {
            break
        }
        rest = rest.substring(850)
        currentSubTag = ""
    }
}

/**
 * Always throws; the Nothing return type lets a call stand in any expression.
 */
fun localPropertyNotSupported(): Nothing =
    throw UnsupportedOperationException("Not supported for local property reference.")

/**
 * Builds the first continuation of a suspend lambda with a receiver, without dispatching it. A
 * compiled suspend lambda is a BaseContinuationImpl and creates its own; any other function gets a
 * two-step wrapper: step 0 calls the block with the wrapper as its continuation, step 1 returns
 * the resumed value, and a third resume fails. Each step rethrows a failure it is resumed with.
 */
@Suppress("UNCHECKED_CAST")
fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    return if (this is BaseContinuationImpl) {
        create(receiver, completion)
    } else {
        val context = completion.context
        // An empty context uses the restricted base, which accepts only EmptyCoroutineContext; any
        // other context needs ContinuationImpl so the completion's context and interceptor are
        // kept.
        if (context === EmptyCoroutineContext) {
            object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
                private var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (label) {
                        0 -> {
                            label = 1
                            throwOnFailure(result.value)
                            (this@createCoroutineUnintercepted as Function2<R, Continuation<Any?>, Any?>)
                                .invoke(receiver, this)
                        }
                        1 -> {
                            label = 2
                            throwOnFailure(result.value)
                            result.value
                        }
                        else -> error("This coroutine had already completed")
                    }
            }
        } else {
            object : ContinuationImpl(completion as Continuation<Any?>, context) {
                private var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (label) {
                        0 -> {
                            label = 1
                            throwOnFailure(result.value)
                            (this@createCoroutineUnintercepted as Function2<R, Continuation<Any?>, Any?>)
                                .invoke(receiver, this)
                        }
                        1 -> {
                            label = 2
                            throwOnFailure(result.value)
                            result.value
                        }
                        else -> error("This coroutine had already completed")
                    }
            }
        }
    }
}

/**
 * Produces the Result.Failure form that throwOnFailure recognizes and rethrows.
 */
fun createFailure(exception: Throwable): Any = Result.Failure(exception)

/**
 * Applies block to successful resources only; every other resource passes through unchanged. As
 * with any LiveData map, block runs only while the result is observed.
 */
fun <T> LiveData<Resource<T>>.mapSuccess(block: (Resource<T>) -> Resource<T>): LiveData<Resource<T>> {
    return map {
        if (it.isSuccess()) block(it) else it
    }
}

/**
 * Runs block as a side effect on error resources and emits each resource unchanged, so it can be
 * chained before other observers.
 */
fun <T> LiveData<Resource<T>>.onError(block: (Resource<T>) -> Unit): LiveData<Resource<T>> {
    return map {
        if (it.isError()) {
            block(it)
        }
        it
    }
}

/**
 * 将两段文本与当前时间拼接，按末尾 4 字节循环异或后做 URL 安全的 Base64 编码
 */
fun encodeWithTimestamp(first: String, second: String): String {
    // The last 4 bytes, taken from the end of the millisecond timestamp, stay unchanged and act as
    // the key: byte i before them is XORed with byte end + i % 4. For 10 bytes, end is 6 and bytes
    // 0 to 5 use key bytes 6, 7, 8, 9, 6, 7. The timestamp alone is longer than 4 bytes, so end is
    // never negative.
    val bytes = (first + second + System.currentTimeMillis()).toByteArray()
    val end = bytes.size - 4
    var index = 0
    var keyIndex = end
    while (index < end) {
        bytes[index] = (bytes[keyIndex].toInt() xor bytes[index].toInt()).toByte()
        index++
        keyIndex = index % 4 + end
    }
    return Base64.encodeToString(bytes, Base64.URL_SAFE).replace(Regex(""), "")
}

/**
 * Reads the Job element of the scope's context; null when there is none.
 */
fun CoroutineScope.currentJob(): Job? = coroutineContext[Job]

/**
 * 目录下已存在同名文件时追加 "(n)" 序号
 */
fun uniqueFilePath(directory: String?, fileName: String?): String {
    var suffix = ""
    if (fileName == null) {
        return ""
    }
    var name: String = fileName
    var index = 0
    // Only a dot after the first character splits off the suffix, so ".nomedia" stays whole and
    // "a.b.txt" gets suffix ".txt".
    if (name.lastIndexOf(".") > 0) {
        suffix = name.substring(name.lastIndexOf("."))
        name = name.substring(0, name.lastIndexOf("."))
    }
    val baseName = Pattern.compile("").matcher(name).replaceAll("_")
    var file = File(directory, baseName + suffix)
    // Numbers are tried from 1 upward until the path is free: name(1) plus suffix, then name(2),
    // and so on.
    while (file.exists()) {
        index++
        val candidate = if (!TextUtils.isEmpty(suffix)) "$baseName($index)$suffix" else "$baseName($index)"
        file = File(directory, candidate)
    }
    return file.path
}

/**
 * Checks the lowercased name against suffix lists in a fixed order, image, audio, video, then
 * .html; the first match decides, and a name matching none is plain text.
 */
fun mimeTypeOf(fileName: String): MimeType {
    val imageSuffixes = arrayOf(
        "", "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "", ""
    )
    if (imageSuffixes.any { fileName.lowercase(Locale.getDefault()).endsWith(it) }) {
        return MimeType.FILE_IMAGE
    }
    val audioSuffixes = arrayOf(
        "", "", "", "", "", "", "", "", "", "", "",
        ""
    )
    if (audioSuffixes.any { fileName.lowercase(Locale.getDefault()).endsWith(it) }) {
        return MimeType.FILE_AUDIO
    }
    val videoSuffixes = arrayOf(
        "", "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", ""
    )
    if (videoSuffixes.any { fileName.lowercase(Locale.getDefault()).endsWith(it) }) {
        return MimeType.FILE_VIDEO
    }
    val htmlSuffixes = arrayOf(".html")
    return if (htmlSuffixes.any { fileName.lowercase(Locale.getDefault()).endsWith(it) }) {
        MimeType.FILE_HTML
    } else {
        MimeType.FILE_TEXT_PLAIN
    }
}

/**
 * Returns the part after the last dot with a leading dot: "a.tar.gz" gives ".gz". Null, empty and
 * dotless names give "", and so does "a.", because split drops the trailing empty part.
 */
fun extensionOf(fileName: String?): String {
    if (!TextUtils.isEmpty(fileName)) {
        val parts = Pattern.compile("\\.").split(fileName)
        if (parts.size > 1) {
            return "." + parts[parts.size - 1]
        }
    }
    return ""
}

@Suppress("UNCHECKED_CAST")
fun <T> Continuation<T>.intercepted(): Continuation<T> =
    (this as? ContinuationImpl)?.intercepted() as Continuation<T>? ?: this

fun <T> arrayIterator(array: Array<T>): Iterator<T> = ArrayIterator(array)

fun <T> eventChannel(key: String): LiveEvent<T> = resolveSpec(key)

fun entryProvider(): Provider<Entry> = IndexedProvider(3)

/**
 * Keeps the result in [0, divisor) for a positive divisor: -7 with divisor 3 leaves -1, which
 * becomes 2. Divisor 0 throws ArithmeticException.
 */
fun positiveMod(value: Int, divisor: Int): Int {
    val remainder = value % divisor
    return if (remainder < 0) remainder + divisor else remainder
}

/**
 * A destroyed owner is skipped. The receiver must be a LiveEvent, or the cast throws
 * ClassCastException.
 */
fun <T> LiveData<T>.observeEvent(owner: LifecycleOwner, observer: Observer<T>) {
    if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
        (this as LiveEvent<T>).observeIfAlive(owner, false, observer)
    }
}

fun <T> LiveData<Resource<T>>.observeResource(owner: LifecycleOwner, observer: Observer<Resource<T>>) {
    observe(owner, ResourceObserver(observer))
}

/**
 * Only a Result.Failure is rethrown; any other value, null included, passes.
 */
fun throwOnFailure(value: Any?) {
    if (value is Result.Failure) {
        throw value.exception
    }
}

/**
 * Returns writeUTF output: a two-byte big-endian length, then modified UTF-8. Null input, or text
 * over 65535 encoded bytes (writeUTF throws), yields an empty array.
 */
fun utfBytes(text: String?): ByteArray {
    if (text == null) {
        return ByteArray(0)
    }
    val stream = ByteArrayOutputStream()
    val output = DataOutputStream(stream)
    try {
        output.writeUTF(text)
        output.flush()
    } catch (e: IOException) {
        return ByteArray(0)
    }
    return stream.toByteArray()
}

/**
 * 缩小到 0.4 倍后做高斯模糊
 */
fun blurBitmap(context: Context, bitmap: Bitmap): Bitmap {
    // The blur runs on the scaled copy and the result keeps that size: 1000x500 gives 400x200.
    // Radius 15 is within the 25 that ScriptIntrinsicBlur allows; U8_4 expects ARGB_8888 pixels.
    val input = Bitmap.createScaledBitmap(
        bitmap, Math.round(bitmap.width * 0.4f),
        Math.round(bitmap.height * 0.4f), false
    )
    val output = Bitmap.createBitmap(input)
    val script = RenderScript.create(context)
    val blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script))
    val inputAllocation = Allocation.createFromBitmap(script, input)
    val outputAllocation = Allocation.createFromBitmap(script, output)
    blur.setRadius(15.0f)
    blur.setInput(inputAllocation)
    blur.forEach(outputAllocation)
    outputAllocation.copyTo(output)
    return output
}

/**
 * 将 NV21 数据顺时针旋转 90 度
 */
fun rotateNv21(data: ByteArray, width: Int, height: Int): ByteArray {
    // Expects even width and height and at least width*height*3/2 bytes. Output row x is source
    // column x read bottom to top, so the result is height wide and width tall: for 4x2 it starts
    // data[4], data[0], data[5], data[1].
    val ySize = width * height
    var index = ySize * 3 / 2
    val output = ByteArray(index)
    var position = 0
    for (x in 0 until width) {
        for (row in height - 1 downTo 0) {
            output[position] = data[row * width + x]
            position++
        }
    }
    // The interleaved VU plane is filled backward from the last byte, two source columns at a time
    // from the right, each pair kept in order so V and U stay interleaved; for 4x2 it copies
    // data[11], data[10], then data[9], data[8].
    index--
    var x = width - 1
    while (x > 0) {
        for (row in 0 until height / 2) {
            val offset = row * width + ySize
            output[index] = data[offset + x]
            index--
            output[index] = data[x - 1 + offset]
            index--
        }
        x -= 2
    }
    return output
}

/**
 * Errors on open or write are only printed, so the caller gets no failure signal; an opened stream
 * is flushed and closed in finally.
 */
fun writeBytes(data: ByteArray, offset: Int, length: Int, path: String, append: Boolean) {
    var stream: FileOutputStream? = null
    try {
        stream = FileOutputStream(path, append)
        stream.write(data, offset, length)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        if (stream != null) {
            try {
                stream.flush()
                stream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
