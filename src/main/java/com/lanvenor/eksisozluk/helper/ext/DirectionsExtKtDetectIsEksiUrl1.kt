/*
 * Action with an empty body; calling it has no effect.
 */
package com.lanvenor.eksisozluk.helper.ext

internal object DirectionsExtKtDetectIsEksiUrl1 : () -> Unit {
    public override fun invoke() {
    }
}
