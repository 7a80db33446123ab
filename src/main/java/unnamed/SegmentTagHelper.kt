package unnamed

import com.evnetia.androidside.api.PreferencesStore

/** Hands the notification preferences screen the store of the device's segment tags (horoscope). */
class SegmentTagHelper(val store: PreferencesStore)
