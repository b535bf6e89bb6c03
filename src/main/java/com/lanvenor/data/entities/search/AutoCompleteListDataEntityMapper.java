/*
 * Copies an autocomplete response into its domain entity, passing nicks, query and titles straight
 * through in that order without null checks.
 */
package com.lanvenor.data.entities.search;

import com.lanvenor.domain.entities.search.AutoCompleteListResponseEntity;

public final class AutoCompleteListDataEntityMapper {
    public final AutoCompleteListResponseEntity mapToEntity(AutoCompleteListResponseData autoCompleteListResponseData) {
        return new AutoCompleteListResponseEntity(autoCompleteListResponseData.getNicks(), autoCompleteListResponseData.getQuery(), autoCompleteListResponseData.getTitles());
    }
}
