/*
 * Maps a status-badge property response to its domain entity through a shared singleton, turning
 * null strings into empty ones.
 */
package com.lanvenor.data.entities.statusBadge;

import com.lanvenor.domain.entities.statusBadge.StatusBadgePropertyResponseEntity;

public final class StatusBadgePropertyResponseDataEntityMapper {
    /**
     * This is the sole instance; the private constructor below keeps callers on this shared
     * object, which has no state of its own.
     */
    public static final StatusBadgePropertyResponseDataEntityMapper INSTANCE = new StatusBadgePropertyResponseDataEntityMapper();

    private StatusBadgePropertyResponseDataEntityMapper() {
    }

    public final StatusBadgePropertyResponseEntity mapToEntity(StatusBadgePropertyResponseData statusBadgePropertyResponseData) {
        String iconUrl = statusBadgePropertyResponseData.getIconUrl();
        // This empty default is reserved for the description; the icon URL, button text and header
        // each get their own fallback to the empty string.
        String str = "";
        if (iconUrl == null) {
            iconUrl = "";
        }
        String buttonText = statusBadgePropertyResponseData.getButtonText();
        if (buttonText == null) {
            buttonText = "";
        }
        String header = statusBadgePropertyResponseData.getHeader();
        if (header == null) {
            header = "";
        }
        String description = statusBadgePropertyResponseData.getDescription();
        if (description != null) {
            str = description;
        }
        // Type is passed through as returned, without a default, unlike the four strings.
        return new StatusBadgePropertyResponseEntity(iconUrl, buttonText, header, str, statusBadgePropertyResponseData.getType());
    }
}
