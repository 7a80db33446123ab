package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The dashboard's shared state: the tab to navigate to, and the positions of the bottom bar's
 * tab icons for the selection animation.
 */
class HomeViewModel : ViewModel() {

    /** The menu item id of the tab to show. */
    @JvmField val navigationEvent = MutableLiveData<Int>()
    @JvmField val animationTargets = mutableListOf<AnimationTarget>()

    /** One tab icon: where it starts, where it is now, its width and its selected color. */
    class AnimationTarget(val tag: String) {
        var startX = 0f
        var startY = 0f
        var width = 0f
        var currentX = 0f
        var currentY = 0f
        var selectedColor = 0f
    }
}
