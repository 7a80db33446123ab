/*
 * Runs one of three background jobs, chosen by the constructor that built the object; kind records
 * the choice and the three Any fields hold that job's arguments. Kind 0 exports files and hands
 * the resulting paths to the media scanner. Kind 1 marks buffered pings for a query id and then
 * calls ze2.l. Kind 2 fetches the app instance id through the service's binder and always reports
 * the outcome to the callback.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.media.MediaScannerConnection
import android.os.Build
import android.os.RemoteException

import com.google.android.gms.measurement.internal.zzo

import java.io.File

class TaskRunnable7 : Runnable {
    val kind: Int
    /**
     * The meaning of the three argument fields depends on kind, and run() casts them back to the
     * types the matching constructor stored.
     */
    val firstArg: Any
    val secondArg: Any
    val thirdArg: Any

    constructor(db: SQLiteDatabase, queryId: String, listener: jW1) {
        this.kind = 1
        this.firstArg = db
        this.secondArg = listener
        this.thirdArg = queryId
    }

    constructor(files: ArrayList<*>, context: Context, folder: String) {
        this.kind = 0
        this.firstArg = files
        this.secondArg = context
        this.thirdArg = folder
    }

    /**
     * Stores its arguments in a different order than it receives them: metadata first, service
     * last.
     */
    constructor(service: KM2, metadata: zzo, callback: E82) {
        this.kind = 2
        this.firstArg = metadata
        this.secondArg = callback
        this.thirdArg = service
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                val paths = (this.firstArg as List<*>).map { file ->
                    val f = file as File
                    try {
                        // API 29 and later export through the Context; older releases use the
                        // legacy export.
                        if (Build.VERSION.SDK_INT >= 29) {
                            MediaFiles.exportScoped(
                                this.secondArg as Context, f, this.thirdArg as String
                            )
                        } else {
                            MediaFiles.exportLegacy(f, this.thirdArg as String)
                        }
                    } catch (th: Throwable) {
                        th.printStackTrace()
                        f.name
                        // A failed export yields null, which filterNotNull drops before scanning,
                        // so one bad file does not stop the others.
                        null
                    }
                }

                // Scan the resulting paths
                MediaScannerConnection.scanFile(
                    this.secondArg as Context,
                    paths.filterNotNull().toTypedArray(),
                    null,
                    ScanCompletedListener.INSTANCE // OnScanCompletedListener
                )
            }

            1 -> {
                // Rows whose gws_query_id matches get event_state 1 before ze2.l runs with the
                // same database and listener.
                val contentValues = ContentValues().apply {
                    put("event_state", 1)
                }

                (this.firstArg as SQLiteDatabase).update(
                    "offline_buffered_pings",
                    contentValues,
                    "gws_query_id = ?",
                    arrayOf(this.thirdArg as String)
                )
                ze2.l(this.firstArg as SQLiteDatabase, this.secondArg as jW1)
            }

            else -> {
                val metadata = this.firstArg as zzo
                val callback = this.secondArg as E82
                val service = this.thirdArg as KM2

                // Stays null unless the binder returns an id; the finally block passes it on even
                // after consent is denied, the binder is missing or a RemoteException is thrown.
                var str: String? = null

                try {
                    if (!service.k().x().i(aJ2.a.ANALYTICS_STORAGE)) {
                        service.zzj().l.c("Analytics storage consent denied; will not get app instance id")
                        // Denied consent clears the stored id in both places.
                        service.n().O(null)
                        service.k().i.b(null)
                    } else {
                        val binder = service.e
                        if (binder == null) {
                            service.zzj().g.c("Failed to get app instance id")
                        } else {
                            GB0.i(metadata)
                            val instanceId: String? = binder.Z0(metadata)
                            str = instanceId
                            if (instanceId != null) {
                                service.n().O(str)
                                service.k().i.b(str)
                            }
                            // Called after every binder query, whether or not an id came back.
                            service.E()
                        }
                    }
                } catch (e: RemoteException) {
                    service.zzj().g.b(e, "Failed to get app instance id")
                } finally {
                    service.l().H(str, callback)
                }
            }
        }
    }
}
