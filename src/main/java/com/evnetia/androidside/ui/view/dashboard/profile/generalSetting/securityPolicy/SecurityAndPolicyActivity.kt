/*
 * Shows the security and privacy settings as a list. onCreate sets up the toolbar as the action
 * bar with up navigation and then chooses the list entries. If SecurityPrivacyStore has saved
 * models, those are sorted with SecurityPrivacyComparator. If it has none, a default list is built
 * in code, and the change-password entry appears only for users who are not social logins. A
 * vertical RecyclerView with an optional divider then shows the list through
 * SecurityPrivacyAdapter, with clicks routed to a SecurityItemClickListener built on this
 * activity. The up button behaves like back.
 */
package com.evnetia.androidside.ui.view.dashboard.profile.generalSetting.securityPolicy

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnetia.androidside.R
import com.evnetia.androidside.ui.model.settings.SecurityPrivacyUIModel
import unnamed.SecurityItemClickListener
import unnamed.SecurityPrivacyAdapter
import unnamed.SecurityPrivacyComparator
import unnamed.SecurityPrivacyStore
import unnamed.SessionStore

class SecurityAndPolicyActivity : AppCompatActivity() {
    /**
     * Both lateinit fields are assigned in onCreate before they are first read.
     */
    lateinit var toolBar: Toolbar
    lateinit var uiModels: MutableList<SecurityPrivacyUIModel>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_fragment_general_setting_security_policy)

        val sharedPref = getSharedPreferences("Evnetia", Context.MODE_PRIVATE)

        val mode = sharedPref.getString("mode", "default")!!
        toolBar = findViewById<View>(R.id.toolBar4SecurityAndPolicy) as Toolbar
        toolBar.setTitle(getString(R.string.security_and_privacy_settings))
        toolBar.setTitleTextAppearance(this, R.style.SemiBoldTextAppearance)
        setSupportActionBar(toolBar)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        toolBar.setOnClickListener(View.OnClickListener { })

        uiModels = ArrayList()
        // An empty store triggers the hard-coded defaults, which give three entries for
        // social-login users and four for others.
        if (SecurityPrivacyStore(applicationContext).loadModels().size == 0) {

            // isSocialLogin must be non-null here, or the !! throws and onCreate fails.
            if (!SessionStore.currentUser().isSocialLogin!!) uiModels.add(
                SecurityPrivacyUIModel(
                    0,
                    "Şifre Değiştir",
                    "", false, "false",
                    SecurityPolicyPageType.CHANGE_PASS
                )
            )
            uiModels.add(
                SecurityPrivacyUIModel(
                    1,
                    "Gizlilik Politikası", "", false, "false",
                    SecurityPolicyPageType.SECURITY_POLICY
                )
            )
            uiModels.add(
                SecurityPrivacyUIModel(
                    1,
                    getString(R.string.blockedAccounts),
                    "", false, "false",
                    SecurityPolicyPageType.BLOCKED_USERS
                )
            )
            uiModels.add(
                SecurityPrivacyUIModel(
                    1,
                    getString(R.string.deleteAccount),
                    "", false, "false", SecurityPolicyPageType.DELETE_ACCOUNT
                )
            )
        } else {
            // Stored models are shown in sorted order
            uiModels = SecurityPrivacyStore(applicationContext).loadModels()
            // sortedWith returns a new list, and toMutableList makes it fit the MutableList field
            // type again.
            uiModels = uiModels.sortedWith(SecurityPrivacyComparator()).toMutableList()
        }

        // Items run top to bottom: vertical orientation without reversed layout.
        findViewById<RecyclerView>(R.id.rvSecurityPrivacy)!!.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        val drawable =
            ContextCompat.getDrawable(this, R.drawable.divider_general_setting)
        // The divider is added only when the drawable resolves; otherwise the list shows without
        // separators.
        if (drawable != null) {
            val itemDecorator = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            itemDecorator.setDrawable(drawable)
            findViewById<RecyclerView>(R.id.rvSecurityPrivacy)!!.addItemDecoration(itemDecorator)
        }
        // The adapter receives the application context and the list chosen above, while the click
        // listener gets this activity.
        findViewById<RecyclerView>(R.id.rvSecurityPrivacy)!!.setAdapter(
            SecurityPrivacyAdapter(
                this.applicationContext,
                uiModels,
                SecurityItemClickListener(this)
            )
        )
    }


    /**
     * Returning true marks the up press as handled after it has been turned into a back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * None of the default entries built in onCreate uses FREEZE_ACCOUNT.
     */
    enum class SecurityPolicyPageType {
        CHANGE_PASS, SECURITY_POLICY, BLOCKED_USERS, DELETE_ACCOUNT, FREEZE_ACCOUNT
    }


    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
