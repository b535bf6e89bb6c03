/*
 * Holds a query's topic id (zero by default), whether the user may create a topic, a suggested
 * title and a description string.
 */
package com.lanvenor.eksisozluk.entities.search

data class QueryDataResult(
    var topicId: Long = 0,
    var canUserCreateTopic: Boolean = false,
    var suggestedTitle: String = "",
    var canUserNotCreateTopicDesc: String = ""
)
