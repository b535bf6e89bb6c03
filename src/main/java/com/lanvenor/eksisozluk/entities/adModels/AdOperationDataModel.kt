/*
 * Holds three string identifiers, each defaulting to empty so any may be omitted.
 */
package com.lanvenor.eksisozluk.entities.adModels

data class AdOperationDataModel(
    var titleId: String = "",
    var adUnitId: String = "",
    var randomId: String = "",
)
