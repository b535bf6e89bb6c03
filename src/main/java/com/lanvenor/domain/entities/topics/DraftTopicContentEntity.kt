package com.lanvenor.domain.entities.topics

// Draft Topic Content Model
data class DraftTopicContentEntity(
    var content: String = ""
)
