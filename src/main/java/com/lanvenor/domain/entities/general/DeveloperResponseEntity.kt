/*
 * Carries one developer flag that stays false unless set otherwise.
 */
package com.lanvenor.domain.entities.general

data class DeveloperResponseEntity(
    var isDeveloper: Boolean = false
)
