package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.evnetia.androidside.R
import com.evnetia.androidside.api.PreferencesStore
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity

/** Zekiye's onboarding, shown by the dashboard's Zekiye tab until it has been seen. */
class ZekiyeOnboardingDialog(
    activity: DashboardActivity,
    options: DialogOptions,
    private val preferences: PreferencesStore,
) : Dialog(activity, R.style.ReelsDialogTheme) {

    lateinit var vi: ZekiyeOnboardingBinding

    init {
        // before setContentView (in setUpContent): a window feature can't be requested after it
        setUpOnboardingWindow(options)
        setUpContent(activity)
    }

    /** However it closes, the onboarding counts as seen. */
    override fun dismiss() {
        preferences.setZekiyeOnboardingSeen(true)
        super.dismiss()
    }

    @SuppressLint("InflateParams")
    private fun setUpContent(activity: DashboardActivity) {
        vi = ZekiyeOnboardingBinding.inflate(layoutInflater)
        setContentView(vi.root)

        vi.viewPager.adapter = ZekiyePager(activity)
        vi.vBack.setOnClickListener(SwitchClickListener(vi, 9))
        vi.vNext.setOnClickListener(ClickRouter(vi, 9))
        vi.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // No back on the first page; on the last, its own buttons go on instead of next.
                vi.vBack.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
                vi.vNext.visibility = if (position == 3) View.INVISIBLE else View.VISIBLE
            }
        })
    }

    /** Closes the onboarding and posts the dashboard's navigation request: 0 Zekiye, 1 login, 2 registration. */
    private fun navigate(activity: DashboardActivity, request: Int) {
        dismiss()
        activity.homeViewModel.navigationEvent.value = request
    }

    inner class ZekiyePager(private val activity: DashboardActivity) : PagerAdapter() {
        override fun getCount(): Int = 4

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(viewGroup: ViewGroup, i: Int): Any {
            val last = i == count - 1
            val view = LayoutInflater.from(activity)
                .inflate(if (last) R.layout.item_zekiye_onboarding_last else R.layout.item_zekiye_onboarding, viewGroup, false)
            view.findViewById<TextView?>(R.id.tv_message)?.text = activity.resources.getStringArray(R.array.zekiye_onboarding_messages)[i]
            if (last) {
                view.findViewById<View?>(R.id.v_start)?.setOnClickListener { navigate(activity, 0) }
                // A guest may log in or register first.
                if (!activity.profileManager.isUserLogin()) {
                    view.findViewById<View?>(R.id.ll_guest)?.visibility = View.VISIBLE
                    view.findViewById<View?>(R.id.v_login)?.setOnClickListener { navigate(activity, 1) }
                    view.findViewById<View?>(R.id.v_register)?.setOnClickListener { navigate(activity, 2) }
                }
            }
            viewGroup.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, i: Int, `object`: Any) {
            container.removeView(`object` as View?)
        }
    }
}

/** The onboarding's binding under the name SwitchClickListener's back-one-page case casts to. */
typealias PagerBinding = ZekiyeOnboardingBinding
