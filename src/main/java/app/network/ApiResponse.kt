/*
 * Holds the server's envelope, made of an error code, its message and a typed data payload, with
 * value equality over all three fields, so two responses are equal and hash alike only when code,
 * message and data all match.
 */
package app.network

class ApiResponse<T> {
    var errorCode = 0
    var errorMsg: String? = null
    var data: T? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResponse<*>) return false
        if (errorCode != other.errorCode) return false
        if (errorMsg != other.errorMsg) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        var result = errorCode
        result = 31 * result + (errorMsg?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BaseResponse(errorCode=$errorCode, errorMsg=$errorMsg, data=$data)"
    }
}
