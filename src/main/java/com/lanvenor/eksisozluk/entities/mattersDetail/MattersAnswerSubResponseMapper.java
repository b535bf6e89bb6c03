/*
 * Flattens either an answer or a matter's header info into the same MattersDetailSubResponse
 * shape, so both can be handled through one type. Each method copies the fields its source has and
 * renders the body text with EntryTextHelper.buildSpannedContent. Slots the source lacks get fixed
 * defaults. The leading boolean is false when built from an answer and true when built from info.
 */
package com.lanvenor.eksisozluk.entities.mattersDetail;

import app.core.EntryTextHelper;

public final class MattersAnswerSubResponseMapper {
    /**
     * For an answer, the slots that mapForInfoResponse fills from allowsAnswers, answerCount,
     * hasAnswers, hasDetails, isTracked and rate get false or 0 instead.
     */
    public final MattersDetailSubResponse mapForAnswersResponse(
            MattersDetailAnswerResponse mattersDetailAnswerResponse) {
        // The content is rendered from the answer text, passing the answer id widened to long and
        // the hidden flag. After matterTitle comes "" in the slot info uses for slug, followed by
        // the matter and matterId.
        return new MattersDetailSubResponse(
                false,
                mattersDetailAnswerResponse.getActive(),
                false,
                0,
                mattersDetailAnswerResponse.getAuthor(),
                mattersDetailAnswerResponse.getCreated(),
                mattersDetailAnswerResponse.getAvatarUrl(),
                mattersDetailAnswerResponse.getDownVote(),
                mattersDetailAnswerResponse.isVerified(),
                mattersDetailAnswerResponse.getStatusBadge(),
                false,
                false,
                false,
                mattersDetailAnswerResponse.getHidden(),
                mattersDetailAnswerResponse.getId(),
                mattersDetailAnswerResponse.getLastUpdated(),
                EntryTextHelper.buildSpannedContent(new EntryTextHelper(),mattersDetailAnswerResponse.getContent(),null,
                        (long) mattersDetailAnswerResponse.getId(),
                        mattersDetailAnswerResponse.getHidden(),null,18),
                0,
                mattersDetailAnswerResponse.getTopicId(),
                "",
                mattersDetailAnswerResponse.getUpVote(),
                mattersDetailAnswerResponse.getMatterTitle(),
                "",
                mattersDetailAnswerResponse.getMatter(),
                mattersDetailAnswerResponse.getMatterId(),
                false,
                false,
                false,
                false);
    }

    /**
     * For matter info, the details text becomes the rendered body. The slug fills the slot that
     * answers leave as "", while the matter and matterId slots get "" and 0.
     */
    public final MattersDetailSubResponse mapForInfoResponse(
            MattersDetailInfoResponse mattersDetailInfoResponse) {
        // The leading true marks the result as built from info, where mapForAnswersResponse passes
        // false; a new EntryTextHelper is created on every call.
        return new MattersDetailSubResponse(
                true,
                mattersDetailInfoResponse.getActive(),
                mattersDetailInfoResponse.getAllowsAnswers(),
                mattersDetailInfoResponse.getAnswerCount(),
                mattersDetailInfoResponse.getAuthor(),
                mattersDetailInfoResponse.getCreated(),
                mattersDetailInfoResponse.getAvatarUrl(),
                mattersDetailInfoResponse.getDownVote(),
                mattersDetailInfoResponse.isVerified(),
                mattersDetailInfoResponse.getStatusBadge(),
                mattersDetailInfoResponse.getHasAnswers(),
                mattersDetailInfoResponse.getHasDetails(),
                mattersDetailInfoResponse.isTracked(),
                mattersDetailInfoResponse.getHidden(),
                mattersDetailInfoResponse.getId(),
                mattersDetailInfoResponse.getLastUpdated(),
                EntryTextHelper.buildSpannedContent(new EntryTextHelper(), mattersDetailInfoResponse.getDetails(),null,(long) mattersDetailInfoResponse.getId(),mattersDetailInfoResponse.getHidden(),
                        null,18),
                mattersDetailInfoResponse.getRate(),
                mattersDetailInfoResponse.getTopicId(),
                "",
                mattersDetailInfoResponse.getUpVote(),
                mattersDetailInfoResponse.getMatterTitle(),
                mattersDetailInfoResponse.getSlug(),
                "",
                0,
                false,
                false,
                false,
                false);
    }
}
