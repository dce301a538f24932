package avatar

class AvatarFailed {

    /**
     * Every AvatarFailed equals every other one, since the class holds no fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvatarFailed) return false
        return true
    }

    // All instances share one hash code, consistent with equals.
    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = "AvatarFailed(imgUrl=null, reason=null)"
}
