/*
 * Pairs a ViewStatus with optional data and message; the factories keep data only for LOADING and
 * SUCCESS, and set a message only for ERROR.
 */
package com.lanvenor.eksisozluk.entities

import com.lanvenor.eksisozluk.helper.enums.ViewStatus

data class ViewState<T>(
    val status: ViewStatus, val data: T?, val message: String? = null
) {
    companion object {
        fun <T> loading(data: T? = null) = ViewState(ViewStatus.LOADING, data)
        fun <T> success(data: T? = null) = ViewState(ViewStatus.SUCCESS, data)
        fun <T> error(message: String) = ViewState<T>(ViewStatus.ERROR, null, message = message)
        fun <T> emptyList() = ViewState<T>(ViewStatus.NO_LIST, null)
    }
}
