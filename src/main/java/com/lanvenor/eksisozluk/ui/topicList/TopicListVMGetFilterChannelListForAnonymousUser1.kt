/*
 * Passes a raw list through the view model's filter channel mapper via mapToData.
 */
package com.lanvenor.eksisozluk.ui.topicList

class TopicListVMGetFilterChannelListForAnonymousUser1(private val viewModel: TopicListVM) : Function1<List<Any>, Any> {
  override fun invoke(p1: List<Any>): Any {
    return viewModel.filterChannelMapper.mapToData(p1)
  }
}
