/*
 * Holds one advertisement as an image URL plus the link URL it leads to.
 */
package com.lorledor.common.entity

data class Ad(val imgUrl: String, val linkUrl: String)
