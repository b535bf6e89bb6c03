/*
 * Builds the flat suggestion list for one autocomplete response and wraps it in a single-item
 * Flowable.
 */
package com.lanvenor.eksisozluk.ui.tabSearch

import io.reactivex.Flowable
import com.lanvenor.eksisozluk.entities.search.AutoCompleteListResponse

class SearchVMMakeSearchTitles(private val viewModel: app.core.SearchViewModel, s: String) : Function1<AutoCompleteListResponse, Any> {
  override fun invoke(p1: AutoCompleteListResponse): Any {
    val items = ArrayList<String>()
    // Order is query row, then titles, then nicks; e.g. query kedi, titles [a], nicks [b] gives
    // ["\"kedi\" ara", "a", "@b"].
    items.add("\"" + p1.query + "\" ara")
    items.addAll(p1.titles)
    val result = p1.nicks as Iterable<String>
    val name = ArrayList<String>()
    // Nicks are listed with a leading "@"
    for (it in result) {
      name.add("@$it")
    }
    items.addAll(name)
    val result1 = Flowable.just(items)
    return result1
  }
}
