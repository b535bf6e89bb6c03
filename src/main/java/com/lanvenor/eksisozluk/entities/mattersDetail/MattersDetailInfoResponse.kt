/*
 * Holds one matter's detail record (author, vote counts, flags, timestamps kept as strings and a
 * page of answers), with every field mutable and defaulted so an instance can be built empty and
 * filled field by field.
 */
package com.lanvenor.eksisozluk.entities.mattersDetail

import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse
import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgeResponse

/**
 * statusBadge starts null, but page starts as an empty page object; since its type still allows
 * null, callers must check it anyway.
 */
data class MattersDetailInfoResponse(
    var active:Boolean=false,
    var allowsAnswers:Boolean=false,
    var answerCount:Int=0,
    var author:AuthorResponse=AuthorResponse(),
    var created:String="",
    var details:String="",
    var avatarUrl:String="",
    var downVote:Int=0,
    var hasAnswers:Boolean=false,
    var isVerified:Boolean=false,
    var statusBadge: StatusBadgeResponse?=null,
    var hasDetails:Boolean=false,
    var isTracked:Boolean=false,
    var hidden:Boolean=false,
    var id:Int=0,
    var lastUpdated:String="",
    var slug:String="",
    var matterTitle:String="",
    var page:MattersDetailAnswerPageResponse?=MattersDetailAnswerPageResponse(),
    var rate:Int=0,
    var topicId:Int=0,
    var upVote:Int=0
)
