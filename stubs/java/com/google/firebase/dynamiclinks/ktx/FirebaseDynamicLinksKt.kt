/*
 * Stand-in for firebase-dynamic-links-ktx, which no registry serves: the `Firebase.dynamicLinks`
 * extension, handing on to the served Java client.
 */
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
