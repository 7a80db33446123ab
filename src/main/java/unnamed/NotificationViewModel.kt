package unnamed

import android.app.Application

/** The notification preferences screen's error and loading state. */
class NotificationViewModel(app: Application) : BaseViewModel(app)
