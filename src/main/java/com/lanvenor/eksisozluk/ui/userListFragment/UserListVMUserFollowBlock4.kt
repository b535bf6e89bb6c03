package com.lanvenor.eksisozluk.ui.userListFragment

import com.lanvenor.domain.entities.general.GeneralResponseEntity

/**
 * userFollowBlock yanıtı için boş geri çağırma.
 */
private object UserListVMUserFollowBlock4 :
    (GeneralResponseEntity) -> Unit {
    /**
     * The response is discarded, so nothing downstream receives this result.
     */
    override fun invoke(obj: GeneralResponseEntity) {}
}
