/*
 * Sealed result type whose only permitted subtype is the InvalidPassword singleton. The public
 * constructor takes an ignored DefaultConstructorMarker and delegates to the private one, and
 * InvalidPassword reaches it by calling super(null).
 */
package com.lanvenor.eksisozluk.entities.deleteAccountInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract sealed class DeleteAccountResponseType permits DeleteAccountResponseType.InvalidPassword {

    public DeleteAccountResponseType(DefaultConstructorMarker marker) {
        this();
    }

    private DeleteAccountResponseType() {
    }

    public final static class InvalidPassword extends DeleteAccountResponseType{

        public static final InvalidPassword INSTANCE = new InvalidPassword();

        private InvalidPassword() {
            super(null);
        }
    }
}
