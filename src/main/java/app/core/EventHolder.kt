package app.core

import com.lanvenor.eksisozluk.ui.entryList.EntryListFragment

/**
 * The topic page's resume hook (DeferredTask kind 6): once a page of entries is shown, each return
 * to the screen redraws its rows, so votes and favourites changed on another screen show.
 */
class EventHolder(private val fragment: EntryListFragment) : () -> Any? {
    override fun invoke(): Any? {
        fragment.adapter.notifyDataSetChanged()
        return Unit
    }
}
