/*
 * Holds only the lower bound of an age range, as an Int.
 */
package com.lanvenor.eksisozluk.entities.facebook

data class AgeRange(var min: Int)
