/*
 * Declares the six AuthAppNavigationType values, nested in an otherwise empty AccountSecurityVM
 * class.
 */
package com.lanvenor.eksisozluk.ui.userVerification.accountSecurity

class AccountSecurityVM {
    enum class AuthAppNavigationType{
        EMAIL_SECURITY_ENABLE,
        EMAIL_SECURITY_DISABLE,
        SETUP_2FA,
        VERIFICATION_ACCEPT,
        ENABLE_2FA,
        DISABLE_2FA
    }
}
