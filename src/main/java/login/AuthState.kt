package login

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

/**
 * authHelper must be assigned before any login listener fires.
 */
object AuthState {
    var envAvailable = true
    var authHelper : PhoneNumberAuthHelper? = null
}
