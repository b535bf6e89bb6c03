package com.lanvenor.eksisozluk.helper.listeners

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle observer that the list screens add to their view lifecycle: [onResume] runs each time
 * the view resumes (refreshing what another screen may have changed), [onStart] each time it starts
 * again (the host's navigation animations are put back after onStop switched them).
 */
class FragmentLifeCycle(
    private val onResume: (() -> Any?)?,
    private val onStart: (() -> Any?)?,
) : DefaultLifecycleObserver {

    constructor(onResume: (() -> Any?)?) : this(onResume, null)

    /** The default-argument form the Java callers use: bit 2 of [defaults] leaves [onStart] out. */
    constructor(onResume: (() -> Any?)?, onStart: (() -> Any?)?, defaults: Int) :
        this(onResume, if (defaults and 2 != 0) null else onStart)

    override fun onStart(owner: LifecycleOwner) {
        onStart?.invoke()
    }

    override fun onResume(owner: LifecycleOwner) {
        onResume?.invoke()
    }
}
