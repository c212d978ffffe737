// Stand-in for Expo's runtime (expo-modules-core), which can't run off a phone: an AsyncFunction as
// the host holds it, written from the module's calls. JavaScript numbers arrive as Double.
package expo.modules.kotlin.functions

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CompletableFuture
import kotlin.reflect.KClass

enum class Queues { MAIN }

class ModuleFunction(private val types: List<KClass<*>>, private val body: (List<Any?>) -> Any?) {
  private var queue: Queues? = null

  fun runOnQueue(queue: Queues) = apply { this.queue = queue }

  /** Calls the function as JavaScript does; the future stands for the promise. */
  fun call(vararg args: Any?): CompletableFuture<Any?> {
    val promise = CompletableFuture<Any?>()
    val run = Runnable {
      try {
        promise.complete(body(args.mapIndexed { i, arg -> convert(arg, types[i]) }))
      } catch (e: Exception) {
        promise.completeExceptionally(e)
      }
    }
    val main = Looper.getMainLooper()
    if (queue == Queues.MAIN && Looper.myLooper() != main) Handler(main).post(run) else run.run()
    return promise
  }

  private fun convert(arg: Any?, type: KClass<*>): Any? =
    if (type == Int::class) (arg as Number).toInt() else type.javaObjectType.cast(arg)
}
