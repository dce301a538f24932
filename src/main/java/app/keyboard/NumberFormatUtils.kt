package app.keyboard

import com.blankj.utilcode.util.NumberUtils

/**
 * Number formatting under the callers' name: utilcode's NumberUtils.
 */
typealias NumberFormatUtils = NumberUtils
