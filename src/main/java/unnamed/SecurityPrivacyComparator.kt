package unnamed

import com.evnetia.androidside.ui.model.settings.SecurityPrivacyUIModel

/** Orders security and privacy items by their index. */
class SecurityPrivacyComparator : Comparator<SecurityPrivacyUIModel> {
    override fun compare(a: SecurityPrivacyUIModel, b: SecurityPrivacyUIModel): Int = a.index.compareTo(b.index)
}
