/*
 * Hands a channel list entity to the search view model's channel mapper and returns what its
 * Flowable method yields.
 */
package com.lanvenor.eksisozluk.ui.tabSearch

import com.lanvenor.domain.entities.channels.AllChannelListResponseEntity

class SearchVM1(private val viewModel: app.core.SearchViewModel) : Function1<AllChannelListResponseEntity, Any> {
  override fun invoke(p1: AllChannelListResponseEntity): Any {
    return viewModel.channelMapper.Flowable(p1)
  }
}
