package app.core

/** What the e-mail code screen's countdown posts: the seconds left, then that the code expired. */
sealed class VerificationTimerState

data class TimerTick(val seconds: Long) : VerificationTimerState()

object TimerFinished : VerificationTimerState()
