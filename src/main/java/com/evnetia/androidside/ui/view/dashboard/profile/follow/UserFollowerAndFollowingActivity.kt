package com.evnetia.androidside.ui.view.dashboard.profile.follow

import android.os.Bundle
import unnamed.ActivityUserFollowBinding
import unnamed.BaseActivity
import unnamed.FollowTabsAdapter

/**
 * A user's followed users and followers, one tab each. Needs the USER_ID extra (the fragments
 * read it); IS_FOLLOWING picks the first tab (followed) or the second (followers).
 */
class UserFollowerAndFollowingActivity : BaseActivity() {

    lateinit var binding: ActivityUserFollowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserFollowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarFollow)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarFollow.setNavigationOnClickListener { finish() }
        binding.viewPagerFollow.adapter = FollowTabsAdapter(this, supportFragmentManager)
        binding.tabLayoutFollow.setupWithViewPager(binding.viewPagerFollow)
        binding.viewPagerFollow.currentItem =
            if (intent.getBooleanExtra("IS_FOLLOWING", DEFAULT_TAB == 0)) 0 else 1
    }

    companion object {
        /** The tab shown when no IS_FOLLOWING extra says otherwise: the followed users. */
        @JvmField
        val DEFAULT_TAB = 0
    }
}
