package com.lanvenor.eksisozluk.entities.statusBadge;

/**
 * Subscriber status is decided by type alone, apart from the isSubscriber flag on the same object.
 */
public final class StatusBadgePropertyResponseKt {

    /**
     * Checks if the given [StatusBadgeResponse] corresponds to a subscriber badge
     * based on its type.
     *
     * @param statusBadgePropertyResponse the status badge response to check
     * @return true if the badge is a subscriber badge, false otherwise
     */
    public static final boolean isSubscriberBadge(StatusBadgeResponse statusBadgePropertyResponse) {
        // Type 2 marks a subscriber badge
        return statusBadgePropertyResponse.getType() == 2;
    }

}
