/*
 * Builds a GoogleAdDataModel of ad targeting values, either from a bare title or from a
 * TopicResponse, always taking the user rank from the SessionManager and building a content URL on
 * NavAnimations.baseUrl. A non-null initialTitle takes precedence and leaves the topic fields
 * blank. Otherwise the topic's title and id supply the keywords, both id fields and a slug URL.
 * Turkish letters are transliterated before any text goes into a URL.
 */
package com.lanvenor.eksisozluk.entities.adModels

import app.core.AppUtils2
import app.core.NavAnimations
import app.core.SessionManager
import app.core.StatusBadgeBinder
import com.lanvenor.eksisozluk.entities.topics.TopicResponse

// Centralized object to handle creation of GoogleAdDataModel instances.
object GoogleAdDataModelCreator {

    /**
     * Returns null only when initialTitle and topicResponse are both null.
     */
    fun makeDataModel(
        channelCategory: String? = null,
        topicResponse: TopicResponse? = null,
        sessionManager: SessionManager,
        initialTitle: String? = null
    ): GoogleAdDataModel? {
        return if (initialTitle != null) {
            com.lanvenor.eksisozluk.entities.adModels.GoogleAdDataModel(
                eksisozlukBaslik = "",
                eksisozlukKanal = "",
                eksisozlukAnasayfa = "false",
                isAdultContent = false,
                titleKeywords = "",
                titleId = "",
                userRank = sessionManager.getUserRank(),
                channel = channelCategory ?: "",
                contentUrl = createTopicUrl(initialTitle)
            )
        } else {
            topicResponse?.let { response ->
                val formattedKeywords = if (response.title.count { it == ' ' } == 0) {
                    response.title
                } else {
                    response.title.replace(" ", ",")
                }

                com.lanvenor.eksisozluk.entities.adModels.GoogleAdDataModel(
                    eksisozlukBaslik = response.topicId.toString(),
                    eksisozlukKanal = "",
                    eksisozlukAnasayfa = "false",
                    isAdultContent = false,
                    titleKeywords = formattedKeywords,
                    titleId = response.topicId.toString(),
                    userRank = sessionManager.getUserRank(),
                    channel = channelCategory ?: "",
                    contentUrl = createUrlForContent(response)
                )
            }
        }
    }

    private fun createTopicUrl(initialTitle: String): String {
        // Looks up initialTitle among the badge entries; a match with a non-null second value is
        // cast to String, has its spaces turned into dashes and is transliterated, and any other
        // case falls back to initialTitle unchanged, so the case is kept here.
        val channelName = (AppUtils2.findScreenEntry(
            StatusBadgeBinder.badges(),
            initialTitle
        )?.second as String?)?.let { el ->
            el.replace(" ", "-")
        }?.let { el -> transliterateTurkishToEnglish(el) } ?: initialTitle

        return buildString {
            append(NavAnimations.baseUrl)
            append("basliklar/")
            append(channelName)
        }
    }

    private fun createUrlForContent(response: TopicResponse): String {
        return buildString {
            append(NavAnimations.baseUrl)

            // Each title word, transliterated and lowercased, followed by a dash
            response.title.split(" ").forEach { word ->
                val simplifiedWord = transliterateTurkishToEnglish(word).lowercase()
                append(simplifiedWord)
                append("-")
            }

            // With the loop's trailing dash this puts two dashes before the id: title "Kedi Köpek"
            // with id 42 gives baseUrl + "kedi-kopek--42".
            append("-")
            append(response.topicId.toString())
        }
    }

    private fun transliterateTurkishToEnglish(text: String): String {
        val turkishToEnglish = mapOf(
            'ç' to 'c', 'ğ' to 'g', 'ı' to 'i', 'ö' to 'o', 'ş' to 's', 'ü' to 'u',
            'Ç' to 'C', 'Ğ' to 'G', 'İ' to 'I', 'Ö' to 'O', 'Ş' to 'S', 'Ü' to 'U'
        )

        // Only the twelve mapped letters change; every other character, including ASCII and
        // spaces, passes through untouched.
        return text.map { char -> turkishToEnglish[char] ?: char }.joinToString("")
    }
}
