/*
 * Creates a new PublishSubject of AdManagerAdView on each call, so each caller gets its own
 * stream, which replays nothing.
 */
package com.lanvenor.eksisozluk.ui.common.ads

import com.google.android.gms.ads.admanager.AdManagerAdView
import io.reactivex.subjects.PublishSubject

internal object PublishSubjectFactory: () -> PublishSubject<AdManagerAdView> {
    override fun invoke() = PublishSubject.create<AdManagerAdView>()
}
