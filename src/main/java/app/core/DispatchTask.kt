package app.core

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Build
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.lanvenor.eksisozluk.R
import com.lanvenor.eksisozluk.base.BaseFragment
import com.lanvenor.eksisozluk.entities.eksiEntries.EksiEntriesResponse
import com.lanvenor.eksisozluk.helper.signalR.SignalRClient
import com.lanvenor.eksisozluk.ui.notificationList.NotificationListFragment
import com.lanvenor.eksisozluk.ui.settings.SettingsFragment
import com.lanvenor.eksisozluk.ui.splash.SplashFragment
import com.lanvenor.eksisozluk.ui.tabHome.HomeFragment
import com.lanvenor.eksisozluk.ui.topicCreate.TopicCreateFragment
import okhttp3.internal.http2.ErrorCode
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import kotlin.jvm.internal.Ref
import androidx.core.os.bundleOf
import kotlin.math.cos
import kotlin.math.sin

/**
 * Each case casts obj to the type that case expects. A mismatched obj throws ClassCastException.
 * Cases that return early bypass res.
 */
class DispatchTask(val  obj:Any?, val case: Int)  : Function0<Any?>{


    override fun invoke(): Any? {

        // Cases that only cause side effects return Unit.
        var res:Any? = Unit
        when (case) {
            0 -> {
                var ad = obj as AppDependencies
                // The opt-out time is stored together with the flag saying the user does not want
                // the review shown again.
                val rateLaterTime=Calendar.getInstance().timeInMillis
                ad.sessionManager.putLong("IS_REVIEW_ALREADY_SHOWN_TIME", rateLaterTime)
                ad.sessionManager.putBoolean("IS_REVIEW_USER_DONT_WANT_SEE",true)
            }
            3 -> {
                var activity = obj as androidx.activity.ComponentActivity
                activity.reportFullyDrawn()
                // This case returns null, not Unit.
                res = null
            }
            5 -> {
                (obj as DeferredTask).invoke()
            }
            6 -> {
                (obj as Function0<*>).invoke()
            }
            7 -> {
                (obj as DeferredTask).invoke()
            }
            8 -> {
                var deviceName = Build.MODEL
                val manufacturer = Build.MANUFACTURER
                // The manufacturer is prefixed only when the model does not already start with it,
                // ignoring case. For example, "Pixel 7" from "Google" becomes "Google Pixel 7".
                if (!deviceName.startsWith(
                        manufacturer,
                        ignoreCase = true
                    )
                ) deviceName = "$manufacturer $deviceName"
                // Only the first character is title-cased, using Locale.ROOT so the device locale
                // cannot change the result.
                deviceName = deviceName.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                }
                (obj as Ref.ObjectRef<String>).element = deviceName
                // The name is delivered through the Ref, not through the return value.
                return Unit
            }
            9 -> {
                var presenter = obj as DirectMessageChatPresenter
                presenter.isSending = false
            }
            10 -> {
                return obj as List<Any?>
            }
            11 -> {
                var burstState = obj as BurstState
                val iconSize = Constants.dpToPx(burstState.view.context, 12)
                val outerParticleCount = 6
                // This runs on a later main-thread message, so both loops below still see all six
                // particles before the list is cleared 200 ms later.
                burstState.view.postDelayed({
                    burstState.particles.clear()
                }, 600L / 3)
                for (i in 0 until outerParticleCount) {
                    val particle =
                        ImageView(burstState.view.context).apply { this.setImageResource(burstState.imageRes)
                        this.alpha=1f
                        this.layoutParams = LinearLayout.LayoutParams(iconSize,iconSize)
                        }
                    // Particles start centred inside the source view's bounds
                    val centerX = burstState.view.width /2 - (Constants.dpToPx(burstState.view.context,12) / 2)
                    val centerY = burstState.view.height /2 - (Constants.dpToPx(burstState.view.context,12) / 2)
                    particle.x = centerX.toFloat()
                    particle.y = centerY.toFloat()
                    burstState.particles.add(BurstParticle(particle, particle.x, particle.y))
                    (burstState.view.parent as FrameLayout).addView(particle)
                }

             for (i in 0 until outerParticleCount) {
                    val  particle = burstState.particles[i]
                    val view = particle.view
                    val startX = view.x
                    val startY = view.y


                    // Particles are spread evenly, 60 degrees apart. For i = 1 the offset is about
                    // (25, 43.3), since 50 is a raw pixel distance, not dp.
                    val angle = Math.toRadians((360 / outerParticleCount.toFloat() * i).toDouble())
                    val distance = 50
                    var endX = startX + (distance * cos(angle)).toFloat()
                    var endY = startY + (distance * sin(angle)).toFloat()
                    particle.endX = endX
                    particle.endY = endY
                }
                burstState.particles.forEachIndexed { index, burstParticle ->
                    val view = burstParticle.view
                    val endX = burstParticle.endX
                    val endY = burstParticle.endY
                    // Index 5 is the last of the six particles. Only its listener is told it is
                    // last.
                    val isLast = index == 5
                    view.x = burstParticle.startX
                    view.y = burstParticle.startY

                    val moveX =
                        ObjectAnimator.ofFloat(view, View.X, endX).apply { duration = 600L }
                    val moveY =
                        ObjectAnimator.ofFloat(view, View.Y, endY).apply { duration = 600L }
                    val fadeOut =
                        ObjectAnimator.ofFloat(view, View.ALPHA, 0f).apply { duration = 600L }
                    val scaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, 0.3f).apply {
                        duration = 600L
                    }
                    val scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.3f).apply {
                        duration = 600L
                    }

                    val animatorSet = AnimatorSet().apply {
                        this.playTogether(moveX, moveY,scaleXAnimator,scaleYAnimator, fadeOut)
                        this.setInterpolator(DecelerateInterpolator())
                        this.duration = 600L
                    }

                    val finalAnimatorSet = AnimatorSet().apply {
                        // AnimatorSet applies its own duration to its children, so the inner set
                        // runs for 1200 ms instead of 600 ms.
                        this.duration = 1200L
                        this.playSequentially(animatorSet)
                        this.interpolator = DecelerateInterpolator()
                        this.addListener(

                            UserFollowParticle(burstState, view, isLast)
                        )
                    }
                    finalAnimatorSet.start()
                }
            }
            12 -> {
                var fragment = obj as HomeFragment
                // The 500 ms delay runs the task after the root view has been posted to.
                fragment.binding.rootView.postDelayed(RunnableTask(fragment, 20), 500)
            }
            14 -> {
                var fragment = obj as NotificationListFragment
                fragment.viewModel.refresh()
            }
            15 -> {
                (obj as Callback).invoke()
            }
            17 -> {
                return obj
            }
            18 -> {
                var fragment = obj as SettingsFragment
                // Notifications are cancelled before the refresh.
                AppUtils.cancelAllNotifications(fragment.requireContext())
                fragment.viewModel.refresh()
            }


            19 -> {
                return (obj as SignalRClient).startHubSession()
            }

            20 -> {
                var fragment = obj as SplashFragment
                    fragment.viewModel.liveData.observe(
                        fragment.viewLifecycleOwner,
                        SplashObserver(
                            fragment,
                            1
                        )
                    )
            }
            else -> {
                // Any unlisted case is treated as a TopicCreateFragment. It opens the entry editor
                // with an entry carrying only the topic's title.
                var fragment = obj as TopicCreateFragment
                fragment?.apply {
                    BaseFragment.navigate(fragment, R.id.writeEntryFragment, bundleOf(
                        Pair(BundleKeys.entry, EksiEntriesResponse(title = viewModel.topic.title)
                        )),4)
                }
            }

        }
        return  res

    }

}
