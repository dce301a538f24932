/*
 * Exception carrying a numeric code and a detail string, empty by default.
 */
package com.lorledor.common.network

class ServicesException(code: Int, message: String, val detail: String = ""): Exception(message) {

    val code = code
}
