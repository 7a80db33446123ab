/*
 * Shows the push notification settings as a list of toggle rows and keeps each toggle in step with
 * the server. onCreate inflates the binding, sets up the toolbar and the RecyclerView, registers
 * observers on two view models, and only then asks for the current preferences. A loaded response
 * is turned into rows by PreferencesLoader and handed to the adapter. Each toggle goes to
 * preferenceViewModel.updateNotificationPreferences, and its result comes back through
 * updateLiveData, which pushes the final states into the adapter. Load errors and view-model
 * errors show a dialog that finishes the activity, but update errors leave the screen open.
 */
package com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.notification

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.activity.viewModels
import com.evnetia.androidside.R
import com.evnetia.androidside.api.PreferencesStore
import com.evnetia.androidside.api.ApiHelperExtensionsKt
import com.evnetia.androidside.api.profile.NotifyPreferencesResponse
import com.evnetia.androidside.ui.model.notification.UserNotificationTypes
import javax.inject.Inject
import unnamed.BaseActivity
import unnamed.ErrorDialogCallback
import unnamed.NotificationAdapter
import unnamed.NotificationItem
import unnamed.NotificationPrefsBinding
import unnamed.NotificationViewModel
import unnamed.PreferenceViewModel
import unnamed.SegmentTagHelper
import unnamed.Validator

class NotificationPreferenceActivity : BaseActivity() {

    lateinit var toolBar: Toolbar
    @Inject
    lateinit var segmentTagHelper: SegmentTagHelper
    /**
     * Nullable so onDestroy can drop the view tree, yet the loading observer uses binding!!, so it
     * must only fire between onCreate and onDestroy.
     */
    var binding: NotificationPrefsBinding? = null
    private val notificationViewModel: NotificationViewModel by viewModels()
    private val preferenceViewModel: PreferenceViewModel by viewModels()

    lateinit var adapter: NotificationAdapter

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotificationPrefsBinding.inflate(layoutInflater)
        binding?.let {
            setContentView(it.root)
            val toolbarBinding = it.toolbarHolder
            toolBar = toolbarBinding.target

            toolBar.title = getString(R.string.notification_settings)
            toolBar.setTitleTextAppearance(this, R.style.SemiBoldTextAppearance)
            setSupportActionBar(toolBar)
            //Sets the visibility of the back button
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // setSupportActionBar was called just above, so the action bar is expected to be
            // non-null here.
            supportActionBar!!.show()

            toolBar.setOnClickListener(View.OnClickListener { })

            // The divider is added only if the drawable resolves; if it does not, the list shows
            // with no separators.
            ContextCompat.getDrawable(this, R.drawable.divider_general_setting)?.let { drawable ->
                val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
                dividerItemDecoration.setDrawable(drawable)

                it.recyclerView.addItemDecoration(dividerItemDecoration)
            }

            // The adapter reports a toggle change here, and the outcome of that call arrives later
            // through updateLiveData rather than as a return value.
            adapter = NotificationAdapter {
                preferenceViewModel.updateNotificationPreferences(it)
            }

            it.recyclerView.adapter = adapter
            it.recyclerView.layoutManager = LinearLayoutManager(this)
            (it.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            // Each emission builds a new loader and replaces the whole list, so a reload resets
            // every row.
            preferenceViewModel.preferencesLiveData.observe(this) { PreferencesLoader().invoke(it) }
        }

        // Both error streams share the handler that finishes the activity once the dialog is
        // dismissed.
        notificationViewModel.errorLiveData.observe(this) { ErrorHandler(this).invoke(it) }
        preferenceViewModel.errorLiveData.observe(this) { ErrorHandler(this).invoke(it) }

        // A null loading value would throw at loading!!.
        preferenceViewModel.loadingLiveData.observe(this) { loading ->
            if (loading!!) binding!!.progressBar.visibility = View.VISIBLE
            else binding!!.progressBar.visibility = View.GONE
        }

        preferenceViewModel.updateLiveData.observe(this) { updateResponse ->

            updateResponse.th?.let {/*rollback*/
                // A non-null th means the update failed. Each sent preference is inverted in place
                // to undo the user's change; for example, a row just switched on returns with
                // isPreferred false.
                updateResponse.preferences.forEach { pref ->
                    pref.isPreferred = !pref.isPreferred
                }
                // isFinishActivity is false here, so the user stays on the screen after a failed
                // update.
                Validator.showError(
                    this,
                    msg = ApiHelperExtensionsKt.asResponseErrorV3(it).message,
                    closeActivity = ErrorDialogCallback(isFinishActivity = false, this)
                )
            }

            // This runs on success and on failure alike, so the adapter always ends up with the
            // final state, whether confirmed or rolled back.
            updateResponse.preferences.forEach { pref ->
                adapter.updateNotificationPref(pref.notificationType, isPreferred = pref.isPreferred)
            }
        }

        // The load starts only after every observer above is registered.
        preferenceViewModel.notificationPreferences()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    /**
     * throwable!! means a null error raises an exception instead of showing the dialog.
     */
    private inner class ErrorHandler(private val activity: Activity) : Function1<Throwable?, Unit> {
        override fun invoke(throwable: Throwable?) {
            Validator.showError(
                activity,
                msg = ApiHelperExtensionsKt.asResponseErrorV3(throwable!!).message,
                closeActivity = ErrorDialogCallback(isFinishActivity = true, this@NotificationPreferenceActivity)
            )
        }
    }

    /**
     * Maps the push flags of a response into a fixed, ordered list of nine rows; the row keys
     * identify each preference type.
     */
    private inner class PreferencesLoader : Function1<NotifyPreferencesResponse, Unit> {
        override fun invoke(response: NotifyPreferencesResponse) {
            var items = mutableListOf<NotificationItem>()
            val push = response.data.push

            items.add(
                NotificationItem(
                    key = "user_follow",
                    content = getString(R.string.users_follow_desc),
                    alertInfo = null,
                    enabled = push.user_follow
                )
            )

            items.add(
                NotificationItem(
                    key = "comment_like",
                    content = getString(R.string.comment_like_desc),
                    alertInfo = null,
                    enabled = push.comment_like
                )
            )

            items.add(
                NotificationItem(
                    key = "comment_reply",
                    content = getString(R.string.comment_reply_desc),
                    alertInfo = null,
                    enabled = push.comment_reply
                )
            )

            items.add(
                NotificationItem(
                    key = "article_approve",
                    content = getString(R.string.article_approve_desc),
                    alertInfo = null,
                    enabled = push.article_approve
                )
            )

            items.add(
                NotificationItem(
                    key = "article_like",
                    content = getString(R.string.article_like_desc),
                    alertInfo = null,
                    enabled = push.article_like
                )
            )

            items.add(
                NotificationItem(
                    key = "article_create",
                    content = getString(R.string.article_create_desc),
                    alertInfo = null,
                    enabled = push.article_create
                )
            )

            items.add(
                NotificationItem(
                    key = "comment_create",
                    content = getString(R.string.comment_create_desc),
                    alertInfo = null,
                    enabled = push.comment_create
                )
            )

            // Unlike the other rows, this one takes its enabled state from the locally stored
            // segment tag for "Astroloji", not from the response. Its alertInfo is "firebase",
            // while every other row uses null.
            segmentTagHelper.store.getSegmentTagPref("Astroloji").let {
                items.add(
                    NotificationItem(
                        key = "horoscope_comment",
                        content = "Burç yorumunuz cebizine gelsin",
                        alertInfo = "firebase",
                        enabled = it
                    )
                )
            }

            // The key comes from UserNotificationTypes rather than a string literal.
            items.add(
                NotificationItem(
                    key = UserNotificationTypes.NEW_MESSAGE.type,
                    content = "Mesaj Bildirimleri",
                    alertInfo = null,
                    enabled = push.new_message
                )
            )

            // setData replaces the adapter's contents with these rows, in the order they were
            // added.
            adapter.setData(items)
        }

    }

}
