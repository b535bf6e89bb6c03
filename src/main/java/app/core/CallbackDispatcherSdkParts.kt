/*
 * Runs one deferred callback chosen by kind. Only kind 4 does work: with the session as owner and
 * the task as argument, it finishes the task while holding the session's monitor, so the finish
 * cannot interleave with other code synchronized on the same session. Any other kind returns Unit
 * without touching its inputs.
 */
package app.core

import android.view.View
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper
import com.lanvenor.domain.entities.imageUpload.ImageUploadResponseEntity
import com.lanvenor.domain.entities.mfa.ThrustDeviceInfoPropertyEntity
import com.lanvenor.domain.entities.token.GetTokenResponseEntity
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.entities.ViewState
import com.lanvenor.eksisozluk.entities.adModels.AdOperationDataModel
import com.lanvenor.eksisozluk.entities.directMessage.MessageBodyResponse
import com.lanvenor.eksisozluk.entities.editEntryContent.EditEntryContentResponse
import com.lanvenor.eksisozluk.entities.editEntryContent.EntryImageInfoResponse
import com.lanvenor.eksisozluk.entities.imageUpload.ImageUploadResponse
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponse
import com.lanvenor.eksisozluk.entities.topics.TopicResponse
import com.lanvenor.eksisozluk.entities.topics.TopicsModelResponse
import com.lanvenor.eksisozluk.helper.enums.ViewStatus
import com.lanvenor.eksisozluk.ui.common.customview.entryContentTextView.NonScrollingTextView
import com.lanvenor.eksisozluk.ui.directMessageNormalAdapter.DirectMessageNormalFragment
import com.lanvenor.eksisozluk.ui.main.MainViewModel
import com.lanvenor.eksisozluk.ui.topicList.TopicListFragment
import com.google.android.material.textview.MaterialTextView
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A library case (a transfer task finished under its session's lock, from an OkHttp/Okio copy) that
 * R8 had merged into CallbackDispatcher. Nothing in the app builds it; this file stays out of the
 * build.
 */
internal class CallbackDispatcherSdkParts(val kind: Int, val owner: Any?, val argument: Any?) {
    fun invoke(p: Any?): Any? = when (kind) {
        4 -> {
            val b = owner as TransferSession
            val task = argument as TransferTask
            // The cast only checks that p is null or an IOException; any other value throws
            // ClassCastException before the lock is taken.
            p as IOException?
            synchronized(b) {
                // finish runs inside synchronized(b), so the lock is released even if finish
                // throws. The callback then returns Unit.
                task.finish()
            }
            Unit
        }
        else -> Unit
    }
}
