/*
 * Screens that can open code verification; getOpenFromCode maps each to a code.
 */
package com.lanvenor.eksisozluk.ui.userVerification.codeInput;

public enum VerificationOpenFrom {
    FROM_LOGIN,
    FROM_SECURITY_ENABLE_EMAIL,
    FROM_SECURITY_DISABLE_EMAIL,
    FROM_SECURITY
}
