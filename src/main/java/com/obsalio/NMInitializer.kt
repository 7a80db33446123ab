/*
 * Makes sure WorkManager is ready, sets up dependency injection, then registers the SDK lifecycle
 * manager for activity callbacks, in that order. It runs through androidx.startup, or on demand
 * through initializeComponents. If WorkManager.getInstance throws, WorkManager is initialized with
 * a default Configuration. DI is set up before initLifeCycleObservers, which takes its lifecycle
 * manager from NMSDKModule.
 */
package com.obsalio

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager

internal class NMInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // getInstance throws when WorkManager has not been initialized yet. The catch then
        // initializes it once with an empty default Configuration.
        try {
            WorkManager.getInstance(context)
        } catch (e: Exception) {
            WorkManager.initialize(context, Configuration.Builder().build())
        }
        NMMainModule.initializeDI(context.applicationContext)
        initLifeCycleObservers(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf()
    }

    private fun initLifeCycleObservers(context: Context) {
        val lifeCycleManager = NMSDKModule.getLifeCycleManager()
        // Registration runs directly on the main thread and is posted to the main looper
        // otherwise, so callbacks may begin slightly after create returns.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            (context.applicationContext as Application)
                .registerActivityLifecycleCallbacks(lifeCycleManager)
        } else {
            Handler(context.mainLooper).post {
                (context.applicationContext as Application)
                    .registerActivityLifecycleCallbacks(lifeCycleManager)
            }
        }
    }

    companion object {
        @JvmStatic
        fun initializeComponents(context: Context) {
            // AppInitializer runs create at most once per process, so repeated calls here do
            // nothing after the first.
            AppInitializer.getInstance(context)
                .initializeComponent(NMInitializer::class.java)
        }
    }
}
