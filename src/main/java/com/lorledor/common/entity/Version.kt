/*
 * Describes an app version record: a numeric version, an optional file URL, a mutable type tag, a
 * remark and an is_update flag.
 */
package com.lorledor.common.entity

data class Version(val version: Int, val file_url: String?, var type: String, val remark: String, val is_update: Int)
