/*
 * Reports an upload batch outcome as a string-to-string map of successes and a list of failed
 * entries.
 */
package com.lorledor.common.entity

data class UploadResult(val success: HashMap<String, String>, val failed: List<String>)
