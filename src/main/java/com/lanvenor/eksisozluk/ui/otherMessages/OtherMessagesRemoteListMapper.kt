/*
 * Maps a raw message page with the state's mapper, and sets page to -1 when the page is shorter
 * than pageSize.
 */
package com.lanvenor.eksisozluk.ui.otherMessages

internal class OtherMessagesRemoteListMapper(private val state: OtherMessagesState) : (Any) -> Any {
    override fun invoke(payload: Any): Any {
        val data = payload as List<*>
        if (data.size < state.pageSize) {
            state.page = -1
        }
        return state.messageMapper.Flowable(data)
    }
}
