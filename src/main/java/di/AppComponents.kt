/*
 * Carries the context and one Json that skips keys the target class lacks instead of failing.
 */
package di

import android.content.Context
import kotlinx.serialization.json.Json

/** What the emotion seeder reads with: the app's context and a lenient Json. */
class AppComponents(val context: Context) {
    val json = Json { ignoreUnknownKeys = true }
}
