/*
 * Four kinds of user popup dialog, plain constants with no extra data.
 */
package com.lanvenor.eksisozluk.ui.common.dialogs.unfollow;

public enum UserPopupDialogType {
    UNFOLLOW,
    UNBLOCK,
    UNMUTE,
    UN_TOPIC_BLOCK
}
