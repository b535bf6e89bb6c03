/*
 * Singleton holder whose getDebeSettingsDefault builds a fresh DebeSettingsResponse with both
 * strings empty on every call.
 */
package com.lanvenor.eksisozluk.entities.clientInfo;

public final class DebeSettingsResponseHelper {

    public static final DebeSettingsResponseHelper INSTANCE = new DebeSettingsResponseHelper();

    private DebeSettingsResponseHelper() {
    }

    public final DebeSettingsResponse getDebeSettingsDefault(){
        return new DebeSettingsResponse("","");
    }
}
