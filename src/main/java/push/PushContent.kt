package push

/**
 * A message body that supplies the text and title of the push sent with it.
 */
interface PushContent {
    fun getPushContent(): String?

    fun getTitle(): String?

    /** The picture a card of this body shows (the party cards); none by default. */
    fun getImageUrl(): String? = null
}
