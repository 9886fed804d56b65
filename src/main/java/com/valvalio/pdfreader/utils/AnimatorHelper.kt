/*
 * Builds a horizontal shake for a view, swinging it left and right by a dimension resource; the
 * caller must start the returned animator.
 */
package com.valvalio.pdfreader.utils

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import com.valvalio.pdfreader.R

object AnimatorHelper {
    fun getAnimator(view: View): ObjectAnimator {
        val offset =
            view.resources.getDimensionPixelOffset(R.dimen.dp_5).toFloat()
        // Swings alternate every 0.16 of the 500 ms run, about 80 ms each, and both ends sit at 0,
        // so the view settles where it began.
        return ObjectAnimator.ofPropertyValuesHolder(
            view, PropertyValuesHolder.ofKeyframe(
                View.TRANSLATION_X,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -offset),
                Keyframe.ofFloat(0.26f, offset),
                Keyframe.ofFloat(0.42f, -offset),
                Keyframe.ofFloat(0.58f, offset),
                Keyframe.ofFloat(0.74f, -offset),
                Keyframe.ofFloat(0.9f, offset),
                Keyframe.ofFloat(1f, 0f)
            )
        ).setDuration(500)
    }
}
