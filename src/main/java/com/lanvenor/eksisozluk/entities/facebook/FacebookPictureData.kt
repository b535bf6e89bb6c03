/*
 * Holds a picture URL together with an is_silhouette flag.
 */
package com.lanvenor.eksisozluk.entities.facebook

data class FacebookPictureData(var is_silhouette: Boolean, var url: String)
