package unnamed

/** Options of an app dialog (the reels and Zekiye onboardings): whether back and outside taps may close it. */
class DialogOptions(val cancelable: Boolean = true)
