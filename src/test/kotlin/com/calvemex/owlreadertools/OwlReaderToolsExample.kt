package com.calvemex.owlreadertools

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import expo.modules.kotlin.modules.AppContext
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinitionData
import java.io.File
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start: does the host's part, as Expo's autolinking and JavaScript would, on a Robolectric phone.
 * mvn -q test -Dtest=OwlReaderToolsExample [-Dword=...] [-Dpath=... -DmaxWidth=...] [-Durl=...]
 * [-Dwikipedia=installed]
 */
@RunWith(RobolectricTestRunner::class)
class OwlReaderToolsExample {
  @Test
  fun start() {
    val activity = phone(System.getProperty("wikipedia") == "installed")
    val definition = load(activity)
    println("module: ${definition.name}")
    System.getProperty("word")?.let { show(definition, "define", it) }
    System.getProperty("path")?.let {
      show(definition, "columnProfile", it, System.getProperty("maxWidth").toDouble())
    }
    System.getProperty("url")?.let {
      show(definition, "openWikipedia", it)
      val intent = shadowOf(activity).nextStartedActivity
      println("started: " + (intent?.run { "$action $dataString package=$`package`" } ?: "none"))
    }
  }

  private fun show(definition: ModuleDefinitionData, name: String, vararg args: Any) =
    println("$name(${args.joinToString()}) -> ${definition.functions.getValue(name).call(*args).get()}")

  companion object {
    /** A phone that resolves intents as a real one does, with or without an org.wikipedia app. */
    fun phone(wikipedia: Boolean): Activity {
      val application = RuntimeEnvironment.getApplication()
      shadowOf(application).checkActivities(true)
      if (wikipedia) {
        val app = ComponentName("org.wikipedia", "org.wikipedia.MainActivity")
        val filter = IntentFilter(Intent.ACTION_VIEW).apply {
          addCategory(Intent.CATEGORY_DEFAULT)
          addDataScheme("https")
          addDataScheme("http")
        }
        shadowOf(application.packageManager).addActivityIfNotPresent(app)
        shadowOf(application.packageManager).addIntentFilterForActivity(app, filter)
      }
      return Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** Creates the module that expo-module.config.json names, hands it the app context and reads it. */
    fun load(activity: Activity?): ModuleDefinitionData {
      val config = JSONObject(File("expo-module.config.json").readText())
      val name = config.getJSONObject("android").getJSONArray("modules").getString(0)
      val module = Class.forName(name).getDeclaredConstructor().newInstance() as Module
      module.appContext = AppContext(activity)
      return module.definition()
    }
  }
}
