/*
 * Copies an autocomplete result's nicks, query and titles into an AutoCompleteListResponse. The
 * values are passed exactly as the getters return them, with no filtering or defaults.
 */
package com.lanvenor.eksisozluk.entities.search;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.search.AutoCompleteListResponseEntity;

public final class AutoCompleteListMapper
        extends FlowableMapper<AutoCompleteListResponseEntity, AutoCompleteListResponse> {
    @Override
    public AutoCompleteListResponse mapFrom(AutoCompleteListResponseEntity input) {
        return new AutoCompleteListResponse(
                input.getNicks(),
                input.getQuery(),
                input.getTitles()
        );
    }
}
