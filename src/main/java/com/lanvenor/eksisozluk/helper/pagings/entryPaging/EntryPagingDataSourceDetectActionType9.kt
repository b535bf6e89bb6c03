/*
 * When the data source's search query is not blank, marks every occurrence of it in each entry's
 * content with a yellow background span and a black text span. Before that it stores
 * SpannableString.valueOf(content) in searchContent. The spans are set on the content object
 * itself, which is written back. The same response is returned, and a blank query leaves it
 * untouched.
 */
package com.lanvenor.eksisozluk.helper.pagings.entryPaging

import com.lanvenor.eksisozluk.entities.eksiEntries.EksiEntriesResponse
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import kotlin.jvm.internal.Lambda

internal class EntryPagingDataSourceDetectActionType9(

    val dataSource: EntryPagingDataSource) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any {
        val p = p0 as EksiEntriesResponse

        if (dataSource.params.query.isNotBlank()) {

            p.entryResponseEntities?.map {
                it.searchContent = SpannableString.valueOf(it.content)

                var contentSpan = it.content
                val query = dataSource.params.query
                // Entries with null content are skipped, but content is still written back as
                // null.
                if (contentSpan != null) {
                    val str = contentSpan.toString()
                    var spanStartIndex = str.indexOf(query, 0)

                    val builderSpan = SpannableString(contentSpan)
                    // highlights every occurrence of the query
                    var index = 0
                    // indexOf is case-sensitive, and the search restarts one past each match, so
                    // overlapping hits are marked. For example, query "aa" in "aaa" spans 0..2 and
                    // 1..3, then the search from 2 finds nothing and breaks.
                    while (index < str.length && spanStartIndex != -1) {
                        spanStartIndex = str.indexOf(query, index)
                        if (spanStartIndex == -1) {
                            break
                        }

                        contentSpan.setSpan(
                            BackgroundColorSpan(Color.YELLOW), spanStartIndex,
                            spanStartIndex + query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        contentSpan.setSpan(
                            ForegroundColorSpan(Color.BLACK), spanStartIndex,
                            spanStartIndex + query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        index = spanStartIndex + 1
                    }
                }
                it.content = contentSpan

            }
        }
        return p
    }
}
