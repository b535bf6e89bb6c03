/*
 * Horizontal alignment resolved from a layout's lines; MIXED when they disagree.
 */
package com.lanvenor.eksisozluk.ui.common;

enum ExplicitLayoutAlignment {
    LEFT,
    CENTER,
    RIGHT,
    MIXED;
}
