package com.lanvenor.domain.entities.mfa

/**
 * Is trusted device request entity.
 * @param clientUniqId Client uniq ID.
 */
data class IsTrustedDeviceRequestEntity(
    val clientUniqId : String
)
