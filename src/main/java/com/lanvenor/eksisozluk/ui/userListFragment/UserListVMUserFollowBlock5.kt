package com.lanvenor.eksisozluk.ui.userListFragment

import com.lanvenor.eksisozluk.entities.ViewState

/**
 * userFollowBlock durumu için boş geri çağırma.
 */
private object UserListVMUserFollowBlock5 : (ViewState<Any?>) -> Unit {
    /**
     * States, including failures, are dropped here and reach no LiveData.
     */
    override fun invoke(obj: ViewState<Any?>) {}
}
