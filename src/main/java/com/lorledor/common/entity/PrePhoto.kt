/*
 * Pairs a photo URL with a thumbnail URL that may be null.
 */
package com.lorledor.common.entity

data class PrePhoto(val url: String, val thumb: String?)
