package session

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kiosk.config.ZaldaNexStore
import preferences.PreferenceStore
import preferences.StringStore

/**
 * Logging out forgets the tokens and the user and drops everything stored for the session: the
 * prefs_token2 values (user, kiosk configuration, flags) and the database rows. That is why the
 * profile refuses to log out while candidates are still unsynced.
 */
class AppSessionHandler(
    private val database: RoomDatabase,
    private val srPreferences: PreferenceStore,
    private val securePreferences: StringStore,
    private val kioskStore: ZaldaNexStore
) : SessionHandler {

    override fun logOut() {
        securePreferences.clear()
        srPreferences.clear()
        // the cached kiosk config follows the cleared preferences, as at a fresh start
        kioskStore.configState.value = kioskStore.loadConfig()
        // Room refuses to clear its tables on the main thread, where logOut is called.
        CoroutineScope(Dispatchers.IO).launch { database.clearAllTables() }
    }
}
