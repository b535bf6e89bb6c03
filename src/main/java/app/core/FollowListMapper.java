/*
 * One function object that handles three steps of loading a follow list, chosen by the mode given
 * at construction. Mode 0 maps a response entity through the owner's responseMapper. Mode 1 stores
 * the mapped response as the owner's cache and emits its author list as a single-item Flowable.
 * Any other mode flags the author whose id equals the owner's currentUserId.
 */
package app.core;

import com.lanvenor.domain.entities.eksiEntries.AuthorResponseEntity;
import com.lanvenor.domain.entities.followList.UserFollowListBaseResponseEntity;
import com.lanvenor.eksisozluk.entities.followList.UserFollowListBaseResponse;

import java.util.List;

import io.reactivex.Flowable;

public final class FollowListMapper implements UnaryFunction {
	public final int mode;
	
	public final UserFollowPage owner;

	public FollowListMapper(UserFollowPage source, int i) {
		this.mode = i;
		this.owner = source;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.mode) {
			case 0:
				UserFollowListBaseResponseEntity userFollowListBaseResponseEntity = (UserFollowListBaseResponseEntity) obj;
				return this.owner.responseMapper.mapFrom(userFollowListBaseResponseEntity);
			case 1:
				UserFollowListBaseResponse userFollowListBaseResponse = (UserFollowListBaseResponse) obj;
				// The cache is written before the Flowable is created, so it already holds this
				// response when the list is emitted.
				this.owner.cache = userFollowListBaseResponse;
				return Flowable.just(userFollowListBaseResponse.getAuthorResponseData());
			default:
				UserFollowListBaseResponseEntity userFollowListBaseResponseEntity2 = (UserFollowListBaseResponseEntity) obj;
				List<AuthorResponseEntity> authorResponseData = userFollowListBaseResponseEntity2.getAuthorResponseData();
				// A null author list passes through unchanged, and an author with a null id is
				// never marked; with currentUserId 42, only authors with id 42 get me set to true.
				if (authorResponseData != null) {
					// Marks the entry that belongs to the current user.
					for (AuthorResponseEntity authorResponseEntity : authorResponseData) {
						int i = this.owner.currentUserId;
						Integer id = authorResponseEntity.getId();
						if (id != null && i == id.intValue()) {
							authorResponseEntity.setMe(Boolean.TRUE);
						}
					}
				}
				return userFollowListBaseResponseEntity2;
		}
	}
}
