package com.lanvenor.eksisozluk.ui.signIn.base

import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.loginToken.AuthError
import com.lanvenor.eksisozluk.helper.enums.ViewStatus
import com.google.gson.Gson

private class ErrorStateEmitter(private val vm: SignInViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Both branches publish this ERROR status with null data. Only the message differs.
        var status = ViewStatus.ERROR
        val apiError = e.toString()

        // The error message is expected to hold an AuthError JSON body; fall back to an empty message otherwise.
        try {
            // Any exception from parsing or from reading error_description is handled by the catch
            // below.
            val message = Gson().d(AuthError::class.java, e.message).error_description
            vm.loginState.value = ViewState(status, null, message)
        } catch (e: Exception) {
            vm.loginState.value = ViewState(status, null, "")
        }
    }
}
