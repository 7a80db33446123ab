package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.evnetia.androidside.R

/**
 * The coach-marks' intro, shown by the dashboard until pref_show_case_intro is written. Its button
 * (ClickHandler's case 8) writes it, asks the dashboard for the coach-marks through
 * OnboardingState's message and closes the intro.
 */
class ShowCaseDialog : DialogFragment() {

    @JvmField
    val onboardingState = activityViewModels<OnboardingState>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.show_case_intro, container, false)
        view.findViewById<View>(R.id.start)!!.setOnClickListener(ClickHandler(this, 8))
        return view
    }
}
