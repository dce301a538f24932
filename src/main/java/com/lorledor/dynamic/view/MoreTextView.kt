/*
 * Shortens a TextView's text to the maxLines it was created with and appends a tappable label when
 * the text runs longer; when expanded, it shows the full text with a collapse label. setText keeps
 * the caller's plain text in originalText, and refreshText rebuilds the shown text from it. The
 * collapsed pass lays out the trimmed text with StaticLayout at the view's content width, cuts it
 * at the last allowed line and attaches clickableSpan to the label. refreshText runs on each size
 * change and on setIsExpand. The expanded pass relies on the line count stored by an earlier
 * collapsed pass.
 */
package com.lorledor.dynamic.view

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import moretext.MoreClickableSpan
import moretext.MoreMovementMethod
import kotlin.math.min

class MoreTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0) {

    private val ellipsis = "…"
    /**
     * Holds the line count of the trimmed text from the most recent collapsed layout. The expanded
     * pass adds the collapse label only when this exceeds collapsedMaxLines, so it stays 0 until a
     * collapsed pass has measured the text.
     */
    private var lineCount: Int = 0
    internal var collapseBold: Boolean = false
    private var collapseEnabled: Boolean = true
    internal var collapseColor: Int = Color.LTGRAY
    internal var moreClickAction: ((View) -> Unit)? = null
    /**
     * Holds the collapsed line limit, read from maxLines at construction. setIsExpand overwrites
     * maxLines, so this copy keeps the original value.
     */
    private var collapsedMaxLines = Int.MAX_VALUE
    private var expandLabel = MORE_ALL
    private var originalText: CharSequence? = null
    private val clickableSpan by lazy { MoreClickableSpan(this) }
    var isExpand = false
        private set


    init {
        setMovementMethod(MoreMovementMethod.getInstance())
        isClickable = true
        collapsedMaxLines = maxLines
    }

    fun setMoreClick(action: (View) -> Unit) {
        moreClickAction = action
    }

    fun setIsExpand(isExpand: Boolean) {
        this.isExpand = isExpand
        maxLines = if (isExpand) Int.MAX_VALUE else collapsedMaxLines
        refreshText()
    }

    fun setCollapseBold(collapseBold: Boolean) {
        this.collapseBold = collapseBold
    }

    fun setCollapseColor(color: Int) {
        this.collapseColor = color
    }

    fun setCollapseEnable(collapseEnable: Boolean) {
        this.collapseEnabled = collapseEnable
        isExpand = false
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // Texts built by refreshText are SpannableStringBuilders and leave originalText unchanged.
        // Any other text replaces it, including the plain String that refreshText sets when
        // nothing is truncated.
        if (text !is SpannableStringBuilder) {
            originalText = text
        }
    }


    fun refreshText() {
        if (collapseEnabled.not()) return

        if (isExpand) {
            val text = if (lineCount > collapsedMaxLines) {
                val text =
                    SpannableStringBuilder.valueOf("$originalText $MORE_COLLAPSE")
                // The span starts right after the original text, so it covers the separating space
                // and the collapse label.
                text.setSpan(
                    clickableSpan,
                    originalText!!.length,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                text
            } else {
                originalText
            }
            setText(text)
        } else {
            val text = originalText?.toString()?.trim()

            val paint = paint
            val labelWidth = paint.measureText(MORE_ALL)

            // A result of -1 means the text is shown as it is. This happens for empty text, for
            // text within the line limit, or for an unmeasured view (measuredWidth 0), which the
            // next onSizeChanged call corrects.
            val result: Int = if (text.isNullOrEmpty() || measuredWidth == 0) -1
            else {
                val width = (measuredWidth - compoundPaddingLeft - compoundPaddingRight).coerceAtLeast(0)
                val staticLayout =
                    StaticLayout(
                        text,
                        paint,
                        width,
                        Layout.Alignment.ALIGN_NORMAL,
                        lineSpacingMultiplier,
                        lineSpacingExtra,
                        true
                    )

                this.lineCount = staticLayout.lineCount

                val maxLineCount = min(collapsedMaxLines, staticLayout.lineCount)
                val lastLineWidth = staticLayout.getLineWidth(maxLineCount - 1)

                // Truncation happens only when the text goes past the collapsed limit. The label
                // follows the last visible line when it has room, else it replaces the line's end.
                if (staticLayout.lineCount > collapsedMaxLines) {
                    var lineWidth = -labelWidth
                    for (line in 0 until maxLineCount) {
                        lineWidth += staticLayout.getLineWidth(line)
                    }
                    if (lastLineWidth + labelWidth + paint.measureText(ellipsis) > width) {
                        paint.breakText(
                            text,
                            true,
                            lineWidth - paint.measureText(ellipsis),
                            null
                        )
                    } else {
                        // When the last visible line has room for both ellipsis and label, the cut
                        // is simply that line's visible end.
                        staticLayout.getLineVisibleEnd(maxLineCount - 1)
                    }
                } else {
                    -1
                }
            }
            expandLabel = if (result == -2) "部" else MORE_ALL
            val textWithSeeMore = when {
                // A positive cut keeps that many characters and then appends the ellipsis and the
                // label. A cut of 0 or -1 falls through to the untruncated text.
                result > 0 -> text?.substring(0, result) + ellipsis + expandLabel
                result == -2 -> "$text\n$expandLabel"
                else -> text
            }
            if (textWithSeeMore != null) {
                // The span runs from the first occurrence of the label to the end of the string.
                val moreIndex = textWithSeeMore.indexOf(expandLabel)
                val str = if (moreIndex > -1) {
                    val spannableStringBuilder = SpannableStringBuilder.valueOf(textWithSeeMore)
                    spannableStringBuilder.setSpan(
                        clickableSpan,
                        moreIndex,
                        spannableStringBuilder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStringBuilder
                } else {
                    textWithSeeMore
                }
                setText(str)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        refreshText()
    }

    companion object {
        private const val MORE_ALL = "全部"
        private const val MORE_COLLAPSE = "收起"
    }


}
