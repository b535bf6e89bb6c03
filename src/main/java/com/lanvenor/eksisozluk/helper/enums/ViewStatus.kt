package com.lanvenor.eksisozluk.helper.enums

/**
 * The state a screen's data is in; ViewState carries it together with the data.
 */
enum class ViewStatus {
    LOADING,
    SUCCESS,
    ERROR,
    FAILED,
    NO_LIST
}
