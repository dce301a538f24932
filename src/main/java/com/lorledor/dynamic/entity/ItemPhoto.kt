package com.lorledor.dynamic.entity

/**
 * parentPos goes to viewModel.currentIndex on tap. maxSize sets the overflow count and
 * defaults to 9.
 */
class ItemPhoto(val parentPos: Int, val url: String, val photos: List<String>, val maxSize: Int = 9)
