package unnamed

/**
 * Fragment transition animations: enter, exit, pop enter and pop exit, in that order.
 */
object TransitionAnimation {
    const val ENTER_FROM_LEFT = 0

    fun animationsFor(type: Int): IntArray = when (type) {
        ENTER_FROM_LEFT -> intArrayOf(
            android.R.anim.slide_in_left,
            android.R.anim.fade_out,
            android.R.anim.fade_in,
            android.R.anim.slide_out_right
        )
        else -> error("$type is no transition")
    }
}
