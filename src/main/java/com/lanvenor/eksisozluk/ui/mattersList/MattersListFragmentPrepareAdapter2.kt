/*
 * Run as a no-argument callback, it follows the fragment's adapter host through its paging holder
 * to the current paging and asks it to load its next page.
 */
package com.lanvenor.eksisozluk.ui.mattersList

import com.lanvenor.eksisozluk.helper.pagings.mattersListPaging.MattersListPaging
import kotlin.jvm.internal.Lambda
import shared.Paging
import shared.ViewModelHolder

// Asks the current matters list paging to load its next page.
internal class MattersListFragmentPrepareAdapter2(private val fragment: MattersListFragment) : Lambda<Unit>(0), Function0<Unit> {
    @Override
    override fun invoke() {
        val host = this.fragment
        val holder = host.adapterHost() as ViewModelHolder
        val pagingHolder = holder.pagingHolder()
        val pagingSource = pagingHolder.pagingSource()
        // The value can be null, so the safe call below skips loading instead of failing.
        val paging: Paging? = pagingSource.value() as MattersListPaging?
        paging?.loadNext()
    }
}
