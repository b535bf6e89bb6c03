/*
 * Maps six reaction operations to int codes 0 to 5, in declaration order, and back again. getValue
 * and Companion.toInt read a constant's code. Companion.fromInt scans all constants for a matching
 * code.
 */
package com.lanvenor.domain.entities.eksiEntries.enums;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum OperationInputEntity{

    Like(0),

    RemoveLike(1),

    Dislike(2),

    RemoveDislike(3),

    Favorite(4),

    RemoveFavorite(5);



    /**
     * Code for each constant. fromInt stops at the first match, so codes must stay distinct.
     */
    private final int value;

    OperationInputEntity(int value) {
        this.value = value;
    }

    private static final EnumEntries $ENTRIES;
    static {
        // Built once when the enum loads and returned by every getEntries call.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        /**
         * The marker is not read. This overload only forwards to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Falls back to Like when no constant has the given value
        public final OperationInputEntity fromInt(int value) {
            OperationInputEntity result = null;

            for (OperationInputEntity inputEntity : OperationInputEntity.values()) {
                if (inputEntity.getValue() == value) {
                    result = inputEntity;
                    break;
                }
            }

            OperationInputEntity defaultValue = OperationInputEntity.Like;
            OperationInputEntity matched = result;
            // For example, fromInt(4) gives Favorite, while fromInt(9) gives Like, the same as
            // fromInt(0). An unknown code therefore cannot be told apart from Like.
            return matched == null ? defaultValue : matched;
        }

        public final int toInt(OperationInputEntity value) {
            // A null argument throws NullPointerException from getValue.
            return value.getValue();
        }

        private Companion() {
        }
    }
}
