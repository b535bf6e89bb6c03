/*
 * Models a Facebook Graph user profile, with the picture and age range nested as their own types.
 */
package com.lanvenor.eksisozluk.entities.facebook

/**
 * Property names are snake_case with no serialized-name annotations, so any reflective mapping
 * uses them as keys.
 */
data class FacebookGraphResponse(var email: String, var last_name: String, var first_name: String, var age_range: AgeRange,
                                 var link: String, var gender: String, var locale: String, var picture: FacebookPicture,
                                 var verified: Boolean, var id: Long)
