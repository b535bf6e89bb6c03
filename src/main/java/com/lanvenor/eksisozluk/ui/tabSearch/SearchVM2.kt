/*
 * Stateless function object that pulls the allChannels field out of a channel list response.
 */
package com.lanvenor.eksisozluk.ui.tabSearch

import com.lanvenor.eksisozluk.entities.channels.AllChannelListResponse

 object SearchVM2 : Function1<AllChannelListResponse, Any> {
  override fun invoke(p1: AllChannelListResponse): Any {
    return p1.allChannels
  }
}
