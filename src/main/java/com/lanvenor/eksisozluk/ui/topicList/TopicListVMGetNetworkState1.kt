/*
 * Stateless function object that exposes a topics paging data source's networkLoading value.
 */
package com.lanvenor.eksisozluk.ui.topicList

import com.lanvenor.eksisozluk.helper.pagings.topicsPaging.TopicsPagingDataSource

 object TopicListVMGetNetworkState1 : Function1<TopicsPagingDataSource, Any> {
  override fun invoke(p1: TopicsPagingDataSource): Any {
    return p1.networkLoading
  }
}
