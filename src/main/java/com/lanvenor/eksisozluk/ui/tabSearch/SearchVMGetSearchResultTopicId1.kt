/*
 * Hands a search query result entity to the view model's topic id mapper and returns the result of
 * its Flowable method, typed as Any.
 */
package com.lanvenor.eksisozluk.ui.tabSearch

import com.lanvenor.domain.entities.search.SearchQueryResultResponseEntity

class SearchVMGetSearchResultTopicId1(private val viewModel: app.core.SearchViewModel) : Function1<SearchQueryResultResponseEntity, Any> {
  override fun invoke(p1: SearchQueryResultResponseEntity): Any {
    return viewModel.topicIdMapper.Flowable(p1)
  }
}
