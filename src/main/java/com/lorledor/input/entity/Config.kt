/*
 * Mutable options for the input panel: startup panels, visibility, hint text and length limit.
 */
package com.lorledor.input.entity

class Config {
    var showEmojiWhenStart = false
    var showPhotoWhenStart = false

    var emojiVisible = true
    var photoVisible = true

    var hintText = ""
    var maxLength = Int.MAX_VALUE

}
