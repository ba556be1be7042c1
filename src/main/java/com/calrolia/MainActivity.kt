/*
 * Acts as the app's launch screen and its single entry point for navigation intents. Hilt
 * injection is hooked in through a context-available listener registered at construction. onCreate
 * installs the splash screen, runs the superclass setup, and asks for notification permission at
 * most once. It then turns the intent's action into a request on the shared PendingWheelNavigation
 * and sets the Compose content with the saved dark flag. onNewIntent sends later intents through
 * the same action routing.
 */
package com.calrolia

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.di.MainActivityInjector
import app.di.ThemeContent
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import navigation.OpenBreathing
import navigation.OpenHistory
import navigation.OpenPrimary
import navigation.PendingWheelNavigation

@AndroidEntryPoint
class MainActivity : ComponentActivity(), GeneratedComponentManagerHolder {
  /**
   * Lateinit, so reading it before the injection listener has run throws; the listener runs during
   * the superclass onCreate.
   */
  @Inject lateinit var pendingWheelNavigation: PendingWheelNavigation

  /**
   * Volatile so the unlocked null check in componentManager() sees a manager fully built by
   * another thread.
   */
  @Volatile private var componentManager: ActivityComponentManager? = null
  private val componentLock = Any()
  // Set once the injector has injected this activity.
  @JvmField var hasBeenInjected = false

  init {
    // Registered in init so the listener is in place before the superclass onCreate dispatches
    // context availability.
    addOnContextAvailableListener(MainActivityInjector(this))
  }

  internal var savedStateHandleHolder: SavedStateHandleHolder? = null
  /**
   * The splash screen stays up while this is true, and it starts true.
   */
  @JvmField val firstFrame = AtomicBoolean(true)
  /**
   * The permission result is ignored; whether the user answers or not, the stored flag stops any
   * further prompt.
   */
  private val notificationPermissionLauncher =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) {
    }

  override fun generatedComponent(): Any = componentManager().generatedComponent()

  /**
   * Double-checked locking: the second null check inside the lock stops two threads from each
   * building a manager.
   */
  override fun componentManager(): ActivityComponentManager {
    if (componentManager == null) {
      synchronized(componentLock) {
        if (componentManager == null) {
          componentManager = ActivityComponentManager(this)
        }
      }
    }
    return componentManager!!
  }

  // Routes the intent's action to the pending wheel navigation.
  fun handleIntentAction(intent: Intent?) {
    // A null intent, a null action or any other action matches no branch and does nothing.
    when (intent?.action) {
      ACTION_OPEN_WHEEL -> pendingWheelNavigation.requests.c(OpenPrimary(null))
      ACTION_OPEN_PRIMARY -> {
        val primaryId = intent?.getStringExtra(EXTRA_PRIMARY_EMOTION_ID)
        // A missing or blank id leaves the stored id as it was, yet the request still carries that
        // raw id; e.g. an empty extra sends OpenPrimary("").
        if (!primaryId.isNullOrBlank()) pendingWheelNavigation.primaryEmotionId = primaryId
        pendingWheelNavigation.requests.c(OpenPrimary(primaryId))
      }
      ACTION_OPEN_BREATHING -> {
        pendingWheelNavigation.breathingRequested = true
        pendingWheelNavigation.requests.c(OpenBreathing)
      }
      ACTION_OPEN_HISTORY ->
          pendingWheelNavigation.requests.c(OpenHistory)
    }
  }

  /**
   * Calls ComponentActivity.onCreate, so onCreate reaches the superclass only through this method
   * and must call it exactly once.
   */
  fun initSavedState(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val application = application
    if (application is GeneratedComponentManager<*>) {
      savedStateHandleHolder = componentManager().savedStateHandleHolder
      // Only an invalid holder gets the default creation extras; a valid one keeps what it already
      // has.
      if (savedStateHandleHolder!!.isInvalid) {
        savedStateHandleHolder!!.setExtras(defaultViewModelCreationExtras)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Installed before the superclass onCreate, which the splash screen API requires.
    installSplashScreen().setKeepOnScreenCondition { firstFrame.get() }
    // Must come before handleIntentAction, because pendingWheelNavigation is injected inside this
    // call.
    initSavedState(savedInstanceState)
    val startupPrefs =
      ((applicationContext ?: this).getSharedPreferences("feels_theme_startup", Context.MODE_PRIVATE))
    val needsNotificationPermission =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
        X3.c_2.n(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
    val askedNotifPermBefore = startupPrefs.getBoolean("notification_prompted", false)
    // Below API 33 no prompt is ever made. The flag is written before launching, so a denial or a
    // dismissed dialog still counts as asked.
    if (needsNotificationPermission && !askedNotifPermBefore) {
      startupPrefs.edit().putBoolean("notification_prompted", true).apply()
      notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    handleIntentAction(intent)

    // Read synchronously at launch, so the first frame uses the stored theme; it defaults to
    // light.
    val darkLaunch = startupPrefs.getBoolean("is_dark", false)
    setContent { ThemeContent(darkLaunch) }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Only set when the application is a GeneratedComponentManager, hence the safe call.
    savedStateHandleHolder?.clear()
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Replaces the stored intent so later reads of intent return this one and not the launch
    // intent.
    setIntent(intent)
    handleIntentAction(intent)
  }

  companion object {
    const val ACTION_OPEN_WHEEL = "com.calrolia.action.OPEN_WHEEL"
    const val ACTION_OPEN_PRIMARY = "com.calrolia.action.OPEN_PRIMARY"
    const val ACTION_OPEN_BREATHING = "com.calrolia.action.OPEN_BREATHING"
    const val ACTION_OPEN_HISTORY = "com.calrolia.action.OPEN_HISTORY"
    const val EXTRA_PRIMARY_EMOTION_ID = "primary_emotion_id"
  }
}
