/*
 * Application base that holds the singleton component manager and fills FeelSApplication's fields
 * from that component during onCreate. The injected flag limits injection to one run per instance,
 * before super.onCreate().
 */
package app.di

import android.app.Application
import app.emotions.EmotionSeeder
import app.repositories.UserPreferencesRepository
import app.work.MapWorkerFactory
import com.calrolia.FeelSApplication
import com.calrolia.notifications.CheckInNotificationHelper
import com.calrolia.widget.WidgetRefreshCoordinator
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponentManagerHolder

abstract class HiltAppBase : Application(), GeneratedComponentManagerHolder {
  private val componentManager: ApplicationComponentManager =
      ApplicationComponentManager(AppComponentSupplier(9, this))

  private var injected = false

  final override fun componentManager(): ApplicationComponentManager = componentManager

  final override fun generatedComponent(): Any = componentManager().generatedComponent()

  open fun hiltInternalInject() {
    if (!injected) {
      injected = true
      val component = generatedComponent() as AppComponent
      // The running application must be a FeelSApplication, and any other subclass fails this
      // cast.
      val app = this as FeelSApplication
      // The concrete class is needed to reach the component's database and provider fields
      // directly.
      val safe = component as SingletonComponentImpl
      // The seeder takes the emotion DAO straight from the database, not the adapter built for id
      // 6.
      app.databaseSeeder =
          EmotionSeeder(
              emotionDao = safe.database.emotionDao(),
              appComponents = AppComponents(ApplicationContextModule_ProvideContextFactory.provideContext(safe.appContextModule)),
          )
      app.workerFactory = MapWorkerFactory(emptyMap())
      app.notificationHelper = safe.notificationHelperProvider.get() as CheckInNotificationHelper
      app.widgetRefreshCoordinator = safe.widgetRefreshProvider.get() as WidgetRefreshCoordinator
      app.userPreferencesRepository = safe.userPreferencesProvider.get() as UserPreferencesRepository
    }
  }

  override fun onCreate() {
    // Fields are assigned before super.onCreate(), so a subclass that calls super first can use
    // them, as runAppStartup does.
    hiltInternalInject()
    super.onCreate()
  }
}
