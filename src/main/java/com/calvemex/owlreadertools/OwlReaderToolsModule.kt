/*
 * Exposes three async functions to JavaScript through an Expo module definition: a dictionary
 * lookup that always answers false, a per-column brightness profile of an image file, and a
 * filtered launch of Wikipedia links. Profiling reads the image bounds first, picks a power-of-two
 * sample size, scales down to the target width, then builds a histogram for each column. The link
 * function is set to run on the main queue and needs a current activity to start from.
 */
package com.calvemex.owlreadertools

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import expo.modules.kotlin.functions.Queues
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

/**
 * Native helpers for the reader. All functions are expo-style
 * AsyncFunctions.
 */
class OwlReaderToolsModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("OwlReaderTools")

    // No system dictionary lookup on Android; always resolves to false.
    AsyncFunction("define") { _: String -> false }

    // Per-pixel column profiling. Returns {width, height, dominance[], level[]}.
    AsyncFunction("columnProfile") { path: String, maxWidth: Int ->
      if (!path.startsWith("/")) return@AsyncFunction null

      // The caller's width is clamped, so 3000 becomes 1600 and 10 becomes 64.
      val targetWidth = maxWidth.coerceIn(64, 1600)

      // A bounds-only decode reads the dimensions without allocating pixels, and an unreadable
      // file leaves them non-positive.
      val sizeOpts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
      BitmapFactory.decodeFile(path, sizeOpts)
      if (sizeOpts.outWidth <= 0 || sizeOpts.outHeight <= 0) return@AsyncFunction null

      var sample = 1
      // Sampling doubles while half the width still reaches the target: for width 4000 and target
      // 1000, sample becomes 4, since 4000/8 is only 500.
      while (sizeOpts.outWidth / (sample * 2) >= targetWidth) sample *= 2

      val bitmap = BitmapFactory.Options().apply { inSampleSize = sample }
        .let { BitmapFactory.decodeFile(path, it) } ?: return@AsyncFunction null

      val rawWidth = bitmap.width
      // Scaling only ever shrinks, so a decoded width under the target is kept.
      val scale = if (rawWidth > targetWidth) targetWidth / rawWidth.toDouble() else 1.0
      val scaled = if (scale < 1.0) {
        val newHeight = maxOf(16, (bitmap.height * scale).toInt())
        Bitmap.createScaledBitmap(bitmap, targetWidth, newHeight, true)
      } else bitmap

      val width = scaled.width
      val height = scaled.height
      if (width < 64 || height < 16) return@AsyncFunction null

      val pixels = IntArray(width * height)
      scaled.getPixels(pixels, 0, width, 0, 0, width, height)

      val dominance = DoubleArray(width)
      val level = IntArray(width)

      // 16-bin luminance histogram per column; alpha is composed against white.
      val bins = IntArray(17)
      // bins has 17 slots so the window can read bins[i + 1] at i = 15, and slot 16 stays zero
      // because lum shr 4 is at most 15.
      for (x in 0 until width) {
        // The histogram array is reused across columns.
        bins.fill(0)
        for (y in 0 until height) {
          val p = pixels[y * width + x]
          val a = (p ushr 24) and 0xFF
          val r = (p ushr 16) and 0xFF
          val g = (p ushr 8) and 0xFF
          val b = p and 0xFF
          var lum = (r * 299 + g * 587 + b * 114) / 1000
          // Fully transparent pixels (a = 0) count as 255.
          if (a < 255) lum = (lum * a + 255 * (255 - a)) / 255
          bins[lum shr 4]++
        }
        var maxWindow = 0
        var maxBin = 0
        for (i in 0 until 16) {
          val s = bins[i] + bins[i + 1]
          // Strict comparison keeps the first window on ties.
          if (s > maxWindow) {
            maxWindow = s
            maxBin = i
          }
        }
        dominance[x] = maxWindow / height.toDouble()
        // Level is the upper edge of the window's first bin: bin 3 gives 64, and bin 15 gives 256,
        // capped to 255.
        level[x] = minOf(255, maxBin * 16 + 16)
      }

      mapOf(
        "width" to width,
        "height" to height,
        "dominance" to dominance.toList(),
        "level" to level.toList(),
      )
    }

    // Open a Wikipedia URL in the Wikipedia app (org.wikipedia) if installed.
    AsyncFunction("openWikipedia") { url: String ->
      val uri = Uri.parse(url)
      val activity = appContext.currentActivity ?: return@AsyncFunction false
      if (uri.scheme != "https") return@AsyncFunction false
      // Accept only https links without user info on a wikipedia.org
      // subdomain whose path starts with /wiki/.
      if (uri.userInfo != null) return@AsyncFunction false
      val host = uri.host ?: return@AsyncFunction false
      // The leading dot rejects the bare wikipedia.org host and lookalikes such as
      // notwikipedia.org.
      if (!host.endsWith(".wikipedia.org")) return@AsyncFunction false
      if (!(uri.path ?: "").startsWith("/wiki/")) return@AsyncFunction false

      // setPackage limits the intent to that app, so if it is absent the launch throws
      // ActivityNotFoundException and returns false.
      val intent = Intent(Intent.ACTION_VIEW, uri).setPackage("org.wikipedia")
      try {
        activity.startActivity(intent)
        true
      } catch (_: ActivityNotFoundException) {
        false
      } catch (_: SecurityException) {
        false
      }
    }.runOnQueue(Queues.MAIN)
  }
}
