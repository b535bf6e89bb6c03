package app.core

/** App-wide fixed values the screens read. */
object AppConstants {
    /** Length in milliseconds of the short haptic pulse before a vote or favourite request. */
    const val VIBRATION_DURATION: Long = 30L
}
