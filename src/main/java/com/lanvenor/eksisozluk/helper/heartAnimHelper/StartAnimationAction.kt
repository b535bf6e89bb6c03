/*
 * Bursts six heart images outward from the center of heartAnimation.rootView when invoked. A first
 * loop creates each ImageView at the root's center, wraps it in a HeartParticle, appends it to
 * heartAnimation.particles and adds the view to the root's parent. A second loop gives each
 * particle an end point on a circle around that center. A third loop starts one animator set per
 * particle that moves, fades and shrinks it, with a ParticleAnimationListener attached that marks
 * only the last particle.
 */
package com.lanvenor.eksisozluk.helper.heartAnimHelper

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import common.DimensionUtils
import common.HeartAnimationGoneRunnable
import common.HeartParticle
import common.ParticleAnimationListener

import kotlin.math.cos
import kotlin.math.sin

internal class StartAnimationAction(private val heartAnimation: HeartAnimationHelper) : () -> Any {
    override fun invoke(): Any {
        val heartAnimation = this.heartAnimation
        // Runs 200 ms (600 / 3) after invoke, well before the particle animations finish.
        heartAnimation.rootView.postDelayed(HeartAnimationGoneRunnable(heartAnimation), 600L / 3)


        for (i in 0 until 6) {
            val rootView = heartAnimation.rootView
            val context = rootView.context
            ImageView(context).apply {
                setImageResource(heartAnimation.imageRes)
                alpha = 1.0f
                val particleSizePx = DimensionUtils.dpToPx(12, context)
                layoutParams = LinearLayout.LayoutParams(particleSizePx, particleSizePx)

                val heartSizePx = DimensionUtils.dpToPx(12, rootView.context)
                // Centers the 12 dp view on the root's current size: with a 300 px wide root and a
                // 36 px particle, x = 150 - 18 = 132; before layout the width is 0.
                val startingXPosition = ((rootView.width / 2) - (heartSizePx / 2))
                val startingYPosition = ((rootView.height / 2) - (heartSizePx / 2))
                x = startingXPosition.toFloat()
                y = startingYPosition.toFloat()
                val particle = HeartParticle(
                    this,
                    startingXPosition.toFloat(),
                    startingYPosition.toFloat()
                )

                heartAnimation.particles.add(particle)

                // Throws if the parent is not a FrameLayout; x and y are set relative to that
                // parent, so they land on the root's center only when the root sits at the
                // parent's origin.
                val parentView = rootView.parent as FrameLayout
                parentView.addView(this)
            }

        }

        // Spreads the six particles 60 degrees apart.
        val centralAngle = (360f / 6)

        for (i in 0 until 6) {
            // Indexes 0 to 5 assume particles was empty before this invoke; earlier entries would
            // be read in place of the new views.
            val particle = heartAnimation.particles[i]

            val particleView = particle.view
            val radialDirection = Math.toRadians((centralAngle * i).toDouble())
            val radius = 50.0

            // Radius is 50 raw pixels, not dp. For i = 1 the angle is 60 degrees, giving an offset
            // of (25, about 43.3), which is down and right because screen Y grows downward.
            val maxRiseAnimatorX = radius * cos(radialDirection)
            val maxRiseAnimatorY = radius * sin(radialDirection)

            particle.endX = particleView.x + maxRiseAnimatorX.toFloat()
            particle.endY = particleView.y + maxRiseAnimatorY.toFloat()
        }

        heartAnimation.particles.forEachIndexed { index, particle ->


            val particleView = particle.view
            val x = particle.endX
            val y = particle.endY
            // Only the sixth particle passes true to its listener.
            val lastObject = index == 5

            particleView.x = particle.startX
            particleView.y = particle.startY

            val riseXAnimator = ObjectAnimator.ofFloat(particleView, View.X, x)
            val riseYAnimator = ObjectAnimator.ofFloat(particleView, View.Y, y)

            val fadeOutAnimator = ObjectAnimator.ofFloat(particleView, View.ALPHA, 0f)

            val scaleDownXAnimator = ObjectAnimator.ofFloat(particleView, View.SCALE_X, 0.3f)
            val scaleDownYAnimator = ObjectAnimator.ofFloat(particleView, View.SCALE_Y, 0.3f)

            riseXAnimator.duration = 600L
            riseYAnimator.duration = 600L
            fadeOutAnimator.duration = 600L
            scaleDownXAnimator.duration = 600L
            scaleDownYAnimator.duration = 600L

            val mainAnimatorSet = AnimatorSet().apply {
                duration = 600L
                playTogether(
                    riseXAnimator,
                    riseYAnimator,
                    scaleDownXAnimator,
                    scaleDownYAnimator,
                    fadeOutAnimator
                )
                interpolator = DecelerateInterpolator()
            }

            // An AnimatorSet applies its own duration to its children, so this 1200 ms replaces
            // the inner set's 600 ms.
            val fullAnimatorSet = AnimatorSet().apply {
                duration = 1200L
                playSequentially(mainAnimatorSet)
                interpolator = DecelerateInterpolator()

                addListener(ParticleAnimationListener(this@StartAnimationAction.heartAnimation, particleView, lastObject))
            }

            fullAnimatorSet.start()
        }

        return Unit
    }
}
