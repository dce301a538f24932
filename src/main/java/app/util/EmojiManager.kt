package app.util

/**
 * The app's emoji table: each code with its drawable, filled once from the rc_emoji_code / rc_emoji_res arrays.
 */
object EmojiManager {
    var emojiMap: HashMap<Int, Emoji>? = null
    var emojiList: ArrayList<Emoji>? = null

    class Emoji(val code: Int, val resId: Int, val nameRes: Int)
}
