/*
 * Request values from getFaceId; only userId is var, so callers can overwrite it.
 */
package com.lorledor.sybero.entity

data class Ticket(
    val openApiSign: String?,
    val openApiNonce: String?,
    val faceId: String?,
    val agreementNo: String?,
    var userId: String,
)
