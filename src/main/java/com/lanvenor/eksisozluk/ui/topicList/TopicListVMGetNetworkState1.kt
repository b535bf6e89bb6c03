package com.lanvenor.eksisozluk.ui.topicList

import com.lanvenor.eksisozluk.helper.pagings.topicsPaging.TopicsDataSource

 /**
  * Selects the networkLoading field from the data source, without keeping any state.
  */
 object TopicListVMGetNetworkState1 : Function1<TopicsDataSource, Any> {
  override fun invoke(p1: TopicsDataSource): Any {
    return p1.networkLoading
  }
}
