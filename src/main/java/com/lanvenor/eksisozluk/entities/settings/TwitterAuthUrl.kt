/*
 * Holds one mutable url string, with data-class value equality.
 */
package com.lanvenor.eksisozluk.entities.settings

data class TwitterAuthUrl(
    var url: String
)
