/*
 * Updates the onboarding dialog's Next button as pages change, showing the start label on page 2
 * and the next label elsewhere.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources
import androidx.viewpager.widget.ViewPager

import com.evnetia.androidside.R
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity
import com.evnetia.androidside.util.widget.HeightWrappingViewPager

class ReelsPageChangeListener( val dialogHolder: ReelsOnboardingDialog,context: DashboardActivity) : ViewPager.OnPageChangeListener {
    /**
     * Only used for looking up strings and drawables in onPageSelected.
     */
    val context: Context = context

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // No action needed
    }

    override fun onPageSelected(position: Int) {
        val adapter = (dialogHolder.getBinding().vpPager as HeightWrappingViewPager).adapter as ReelsOnboardingDialog.ReelsPager
        // Page index 2 counts as the last page, so the pager is expected to hold three pages. Both
        // text and background are set on every selection, so moving back restores the plain
        // button.
        val isLast = position == 2
        with(dialogHolder.getBinding()) {
            vNext.text = if (isLast) context.getString(R.string.start_reels) else context.getString(R.string.next_one)
            vNext.background = AppCompatResources.getDrawable(
                context,
                if (isLast) R.drawable.bg_start_reels_gradient else R.drawable.custom_button_evnetia_blue
            )
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // No action needed
    }
}
