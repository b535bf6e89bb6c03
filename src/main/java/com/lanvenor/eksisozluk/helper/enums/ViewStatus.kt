package com.lanvenor.eksisozluk.helper.enums

/**
 * The state a screen's data is in; ViewState carries it together with the data. The screens'
 * observers branch on the ordinal: 0 success, 1 loading, 2 error.
 */
enum class ViewStatus {
    SUCCESS,
    LOADING,
    ERROR,
    FAILED,
    NO_LIST
}
