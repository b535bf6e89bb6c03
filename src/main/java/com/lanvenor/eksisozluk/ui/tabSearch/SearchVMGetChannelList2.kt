/*
 * Stateless function object that returns the allChannels field of a channel list response, typed
 * as Any.
 */
package com.lanvenor.eksisozluk.ui.tabSearch

import com.lanvenor.eksisozluk.entities.channels.AllChannelListResponse

 object SearchVMGetChannelList2 : Function1<AllChannelListResponse, Any> {
  override fun invoke(p1: AllChannelListResponse): Any {
    return p1.allChannels
  }
}
