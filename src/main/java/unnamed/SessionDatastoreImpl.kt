/*
 * Mirrors the stored session id from a Preferences DataStore into memory, so it can be read
 * without suspending. Setup starts a coroutine that collects the store's data, maps each emission
 * to SessionData and keeps the latest value in an atomic reference. getSessionId reads that
 * reference and returns null until the first emission arrives. updateSessionId writes
 * asynchronously, and the new id becomes readable only after the collector sees the change.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class SessionDatastoreImpl(
    private val context: Context,
    private val scope: CoroutineContext,
) : SessionDatastore {

    /**
     * Written only by the collector started below and read from any thread through the atomic
     * reference.
     */
    private val currentSession: AtomicReference<SessionData> = AtomicReference()

    private val sessionDataFlow: SessionDataFlow

    init {
        // Reading failures fall back to empty preferences.
        var errorHandlingDataStoreFlow: Flow<Preferences> = context.sessionDataStore.data
            .catch {
                emit(emptyPreferences())
            }
        sessionDataFlow = SessionDataFlow(errorHandlingDataStoreFlow)
        // This collection keeps running for as long as the given context's job is active, updating
        // the cached session on each change.
        CoroutineScope(scope).launch {
            sessionDataFlow.collect {
                currentSession.set(it)
            }
        }
    }

    override fun getSessionId(): String? {
        return currentSession.get()?.sessionId
    }

    /**
     * The write is launched and not awaited, so an immediate getSessionId call may still return
     * the old value.
     */
    override fun updateSessionId(sessionId: String) {
        CoroutineScope(scope).launch {
            try {
                context.sessionDataStore.edit { preferences: MutablePreferences ->
                    preferences[SessionKeys.sessionIdKey] = sessionId
                }
            } catch (e: IOException) {
                // A failed write is dropped and the stored id stays unchanged.
                e.toString()
            }
        }
    }

    companion object {
        /**
         * The delegate gives every Context one shared store with this name; a corrupted file is
         * replaced through the handler below.
         */
        private val Context.sessionDataStore by preferencesDataStore(
            name = SessionDataStoreConfig.NAME,
            corruptionHandler = ReplaceFileCorruptionHandler {
                handleReplaceCorruption()
            }
        )

        // Looks up the current process name, then replaces the corrupted data with empty preferences.
        private fun handleReplaceCorruption(): Preferences {
            if (Build.VERSION.SDK_INT >= 33) {
                Process.myProcessName()
            } else if (Build.VERSION.SDK_INT < 28 || Application.getProcessName() == null) {
                ProcessDetails.resolveProcessName()
            }
            return emptyPreferences()
        }
    }

    object SessionKeys {
        val sessionIdKey = stringPreferencesKey("session_id")
    }

    private inner class SessionDataFlow(
        private val dataPreferenceFlow: Flow<Preferences>
    ) : Flow<SessionData> {
        /**
         * Each preferences snapshot becomes one SessionData, and a missing key yields a null
         * session id.
         */
        override suspend fun collect(collector: FlowCollector<SessionData>) {
            dataPreferenceFlow.collect { data: Preferences ->
                collector.emit(data.mapToSessionData())
            }
        }

        private fun Preferences.mapToSessionData(): SessionData {
            return SessionData(sessionId = get(SessionKeys.sessionIdKey))
        }
    }

}
