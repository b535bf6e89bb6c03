/*
 * Wraps FacebookPictureData under a single data property, adding one level of nesting.
 */
package com.lanvenor.eksisozluk.entities.facebook

data class FacebookPicture(var data: FacebookPictureData)
