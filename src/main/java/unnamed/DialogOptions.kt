package unnamed

/** Options of an app dialog (ReelsOnboardingDialog): whether back and outside taps may close it. */
class DialogOptions(val cancelable: Boolean = true)
