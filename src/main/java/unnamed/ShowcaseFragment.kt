/*
 * Shows a full-screen dialog that steps through the onboarding cases not yet marked seen in
 * preferences, shared through the activity-scoped OnboardingState. Each step centres
 * ShowcaseDrawable on the target and places a bubble with the title and message beside it.
 * showCurrentItem reads the laid-out bubble size, so the first step waits for a global layout
 * pass. Next advances currentIndex; on the last case, or on skip, markAllSeen stores a flag for
 * every case, signals the view model and dismisses.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.evnetia.androidside.R

class ShowcaseFragment : DialogFragment() {

    val viewModel: OnboardingState by activityViewModels()
    lateinit var drawable: ShowcaseDrawable
    lateinit var drawableBubble: BubbleDrawable
    var showcaseItems: List<OnboardingCase> = emptyList()
    var currentIndex = 0
    val spacing = DisplayUnits.dpToPx(16)
    var binding: ShowcaseBinding? = null
    var lastTopMargin = 0

    override fun getTheme(): Int = R.style.FullScreenDialogFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.show_case, container, false)

        binding = ShowcaseBinding.bind(view)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        currentIndex = 0
        // A case stays only while "pref_<key>" is absent from prefs, whatever value is stored
        // there; markAllSeen writes these keys.
        showcaseItems = viewModel.cases.filter { !viewModel.prefs.contains("pref_${it.key}") }

        this.drawable = ShowcaseDrawable(requireContext())
        binding!!.root.background = drawable

        this.drawableBubble = BubbleDrawable(requireContext())
        binding!!.messageHolder.background = drawableBubble

        binding!!.root.setOnApplyWindowInsetsListener(ShowcaseInsetsListener(this))

        binding!!.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes this run once, after layout, when
                // messageHolder has a real width and height.
                binding!!.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                showCurrentItem()
            }
        })

        // With no unseen cases the dialog dismisses at once, before the buttons get listeners.
        if (showcaseItems.size <= currentIndex) {
            dismiss()
            return
        }

        binding!!.next.setOnClickListener {
            // On the last item, next marks all cases seen instead of moving past the end.
            if (currentIndex >= showcaseItems.size - 1) {
                markAllSeen()
            } else {
                currentIndex++
                showCurrentItem()
            }
        }
        binding!!.skip.setOnClickListener { markAllSeen() }
    }

    fun showCurrentItem() {
        // Out of range, as with an empty list, nothing is drawn.
        val item = showcaseItems.getOrNull(currentIndex) ?: return
        drawable.centerX = item.offsetX + (item.width / 2)
        drawable.centerY = item.offsetY + (item.height / 2)
        // The radius is the mean of width and height: a 100 by 60 target gives 80, centred at
        // offsetX + 50, offsetY + 30, while the bubble is placed from x and y.
        drawable.radius = (item.width + item.height) / 2f
        drawable.invalidateSelf()

        drawableBubble.direction = item.direction
        drawableBubble.invalidateSelf()

        val layoutParams =
            binding!!.messageHolder.layoutParams as ViewGroup.MarginLayoutParams

        val width = binding!!.messageHolder.width
        val height = binding!!.messageHolder.height

        // The bubble goes to the right of the target. If that overflows, it goes to the left. If
        // that would go below zero, it is centred on the target. Example: root 1080, x 900, item
        // width 100, bubble 300, spacing 48 gives 1300 > 1080, then 552 >= 0, so marginStart =
        // 552.
        if ((item.x + item.width).toInt() + width > binding!!.root.width) {
            if (item.x.toInt() - width - spacing < 0) {
                layoutParams.marginStart =
                    ((item.x.toInt() - (width / 2f)) + (item.width / 2f)).toInt()
            } else {
                layoutParams.marginStart = item.x.toInt() - width - spacing
            }
        } else {
            layoutParams.marginStart = (item.x + item.width).toInt() + spacing
        }

        // If the bubble would pass the root's bottom it goes above the target: y 1800, height 200,
        // root 1920 gives 2000 > 1920, so topMargin = 1800 - 200 - dpToPx(24).
        if ((item.y + height) > binding!!.root.height) {
            layoutParams.topMargin = item.y.toInt() - height - DisplayUnits.dpToPx(24)
        } else {
            val targetTop = item.y.toInt() - DisplayUnits.dpToPx(8)
            layoutParams.topMargin = if (lastTopMargin < targetTop) {
                targetTop
            } else {
                lastTopMargin
            }
        }
        binding!!.messageHolder.layoutParams = layoutParams

        binding!!.message.text = item.message
        binding!!.title.text = item.title

        // The labels change only on the last item and are not restored, which holds because
        // currentIndex only moves forward.
        if (showcaseItems.size - 1 == currentIndex) {
            binding!!.next.text = getString(R.string.showcase_finish)
            binding!!.skip.visibility = View.GONE
        }
    }

    fun markAllSeen() {
        val editor = viewModel.prefs.edit()
        // Marks every case in viewModel.cases, not only the unseen ones shown here.
        viewModel.cases.forEach { editor.putBoolean("pref_${it.key}", true) }
        editor.apply()
        viewModel.mutableEvent.value = Unit
        dismiss()
    }
}
