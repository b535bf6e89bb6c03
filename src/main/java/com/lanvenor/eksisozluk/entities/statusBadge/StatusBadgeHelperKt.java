package com.lanvenor.eksisozluk.entities.statusBadge;

import app.core.SessionManager;

import com.lanvenor.eksisozluk.entities.clientInfo.ClientInfoResponse;

import java.util.List;

public final class StatusBadgeHelperKt {

    /**
     * Fetches the status badge property response corresponding to the type of the
     * given statusBadgeResponse from the current client info. If no matching
     * property or client info is found, returns null.
     *
     * @param statusBadgeResponse the status badge response to match the property against
     * @param sessionManager the session manager used to get the current client info
     * @return the status badge property response corresponding to the type of the
     * given statusBadgeResponse, or null if not found
     */
    public static final StatusBadgePropertyResponse getStatusBadgePropertyFromSettings(StatusBadgeResponse statusBadgeResponse, SessionManager sessionManager) {
        ClientInfoResponse clientInfoResponse = sessionManager.getClientInfo();
        if (clientInfoResponse == null) return null;
        List<StatusBadgePropertyResponse> statusBadgePropertyResponseList = clientInfoResponse.getStatusBadgePropertyResponseList();
        // A missing client info and a null or empty list both give null, the same result as
        // finding no match.
        if (statusBadgePropertyResponseList == null || statusBadgePropertyResponseList.isEmpty()) return null;

        // Returns the first entry with a matching type, so later entries with the same type are
        // never reached. statusBadgeResponse is only read inside this loop, so a null argument
        // fails only when the list has entries.
        for (StatusBadgePropertyResponse element : statusBadgePropertyResponseList) {
            if (element.getType() == statusBadgeResponse.getType()) {
                return element;
            }
        }
        return null;
    }


}
