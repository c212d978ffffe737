/*
 * Runs the module's functions as a host would and checks their results against images and links
 * built in each test. Each call reads the module afresh through `load` and blocks on the returned
 * future. A `null` result from `columnProfile` and `false` from `openWikipedia` mean the input was
 * refused. Tests for `openWikipedia` read the next started activity from the Robolectric shadow to
 * see what was launched.
 */
package com.calvemex.owlreadertools

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import com.calvemex.owlreadertools.OwlReaderToolsExample.Companion.load
import com.calvemex.owlreadertools.OwlReaderToolsExample.Companion.phone
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OwlReaderToolsModuleTest {
  @get:Rule val folder = TemporaryFolder()

  private fun call(activity: Activity?, name: String, vararg args: Any) =
    load(activity).functions.getValue(name).call(*args).get()

  private fun png(width: Int, height: Int, color: (Int, Int) -> Int): String {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    // Pixel index `it` maps to x = it % width and y = it / width, so in a 96-wide image index 100
    // is x 4, y 1.
    bitmap.setPixels(IntArray(width * height) { color(it % width, it / width) }, 0, width, 0, 0, width, height)
    val file = folder.newFile()
    // PNG is lossless, so every pixel reads back exactly as `color` gave it.
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file.path
  }

  private fun profile(path: String, maxWidth: Double) = call(null, "columnProfile", path, maxWidth) as Map<*, *>?

  @Test
  fun defineResolvesFalse() = assertEquals(false, call(null, "define", "owl"))

  @Test
  fun columnProfileMeasuresEachColumn() {
    // Black, grey 128, then three quarters black over one quarter white.
    val path = png(96, 16) { x, y ->
      when {
        x < 32 -> Color.BLACK
        x < 64 -> Color.rgb(128, 128, 128)
        else -> if (y < 12) Color.BLACK else Color.WHITE
      }
    }
    val profile = profile(path, 1600.0)!!
    assertEquals(listOf(96, 16), listOf(profile["width"], profile["height"]))
    // Columns 0, 40 and 80 fall in the three bands 0–31, 32–63 and 64–95.
    val columns = listOf(0, 40, 80)
    // 0.75 is 12 black rows out of 16.
    assertEquals(listOf(1.0, 1.0, 0.75), columns.map { (profile["dominance"] as List<*>)[it] })
    assertEquals(listOf(16, 128, 16), columns.map { (profile["level"] as List<*>)[it] })
  }

  @Test
  fun columnProfileRules() {
    // Transparent on the left half, white on the right.
    val image = png(2000, 40) { x, _ -> if (x < 1000) Color.TRANSPARENT else Color.WHITE }
    // The same readable image, named by a path relative to the working directory, yields `null`.
    assertNull(profile(File(image).relativeTo(File(System.getProperty("user.dir"))).path, 1600.0))
    assertNull(profile(folder.newFile().apply { writeText("not an image") }.path, 1600.0))
    // One pixel narrower than 64, or one row shorter than 16, yields `null`.
    assertNull(profile(png(63, 16) { _, _ -> Color.BLACK }, 1600.0))
    assertNull(profile(png(64, 15) { _, _ -> Color.BLACK }, 1600.0))
    // A `maxWidth` of 10 still gives width 64.
    assertEquals(64, profile(image, 10.0)!!["width"])
    val wide = profile(image, 5000.0)!!
    // A `maxWidth` of 5000 on a 2000-pixel image gives width 1600.
    assertEquals(1600, wide["width"])
    val level = wide["level"] as List<*>
    // The transparent first column and the white last column both report level 240.
    assertEquals(listOf(240, 240), listOf(level[0], level[1599]))
  }

  @Test
  fun openWikipediaStartsTheApp() {
    val activity = phone(wikipedia = true)
    assertEquals(true, call(activity, "openWikipedia", "https://de.wikipedia.org/wiki/Eule"))
    val intent = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW, intent.action)
    assertEquals("https://de.wikipedia.org/wiki/Eule", intent.dataString)
    assertEquals("org.wikipedia", intent.`package`)
  }

  @Test
  fun openWikipediaRules() {
    val url = "https://en.wikipedia.org/wiki/Owl"
    // Without an installed app, the call gives `false`.
    assertEquals(false, call(phone(wikipedia = false), "openWikipedia", url))
    val activity = phone(wikipedia = true)
    assertEquals(false, call(null, "openWikipedia", url))
    // These are plain http, a user part before the host, a host that only begins with the wiki
    // domain, and a path outside `/wiki/`.
    val refused = listOf(
      "http://en.wikipedia.org/wiki/Owl",
      "https://owl@en.wikipedia.org/wiki/Owl",
      "https://en.wikipedia.org.example.com/wiki/Owl",
      "https://en.wikipedia.org/w/index.php?title=Owl",
    )
    for (link in refused) assertEquals(link, false, call(activity, "openWikipedia", link))
    // None of the refused links started an activity.
    assertNull(shadowOf(activity).nextStartedActivity)
  }
}
