package app.api

/**
 * A network call's outcome as a network-bound resource reads it; a success carries the body.
 */
open class ApiResponse

class ApiSuccessResponse(val body: Any?) : ApiResponse()
