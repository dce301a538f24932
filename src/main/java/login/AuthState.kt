package login

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

/**
 * mPhoneNumberAuthHelper must be assigned before any login listener fires.
 */
object AuthState {
    var envAvailable = true
    lateinit var mPhoneNumberAuthHelper : PhoneNumberAuthHelper
}
