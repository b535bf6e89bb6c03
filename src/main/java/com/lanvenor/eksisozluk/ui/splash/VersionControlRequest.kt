/*
 * Requests version info with a parameter built from the stored client key and the formatted
 * timestamp.
 */
package com.lanvenor.eksisozluk.ui.splash

import com.lanvenor.data.repository.generalInfo.GeneralInfoRepository
import shared.Codec
import shared.Numbers
import shared.RequestParams

/** Requests the client info, signed with the given timestamp. */
internal class VersionControlRequest(private val vm: SplashVM) :
    Function1<Double, Any?> {
    override fun invoke(p1: Double): Any? {
        // The timestamp's fraction is dropped by toLong before formatting, and a null encode
        // result is sent as an empty string.
        val time = Numbers.format(p1.toLong())
        return (vm.generalInfo.repository as GeneralInfoRepository)
            .getVersionInfo(Codec.encode(RequestParams.combine(vm.storage.getClientKey(), time)).orEmpty())
    }
}
