package com.lanvenor.domain.entities.authDevice

/**
 * @param status 0 indicates success
 * @param message The response message
 */
data class AuthenticatorAppResultEntity(
    val status: Int = -1,
    val message: String = ""
) {
    /**
     * The default status of -1 makes an unset result report failure.
     */
    fun isSuccess(): Boolean = status == STATUS_SUCCESS

    companion object {
        const val STATUS_SUCCESS = 0
    }
}
