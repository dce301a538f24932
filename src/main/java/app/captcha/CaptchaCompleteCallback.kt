package app.captcha

import com.lorledor.login.ui.InputVerifyCodeFragment
import com.lorledor.login.view.CaptchaInputView

/**
 * The verify page's completion listener: CaptchaInputView submits the code for its owner.
 */
class CaptchaCompleteCallback(@JvmField val owner: InputVerifyCodeFragment) : CaptchaInputView.OnInputCompleteListener
