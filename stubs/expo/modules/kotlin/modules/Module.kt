// Stand-in for Expo's runtime (expo-modules-core), which can't run off a phone: the module API that
// OwlReaderToolsModule calls, plus what a host needs to drive it. Written from the module's calls.
package expo.modules.kotlin.modules

import android.app.Activity
import expo.modules.kotlin.functions.ModuleFunction
import kotlin.reflect.KClass

class AppContext(val currentActivity: Activity?)

abstract class Module {
  /**
   * Here the host assigns this directly; in Expo it is read-only and the runtime sets it.
   */
  lateinit var appContext: AppContext

  abstract fun definition(): ModuleDefinitionData
}

class ModuleDefinitionData(val name: String, val functions: Map<String, ModuleFunction>)

class ModuleDefinitionBuilder {
  private var name = ""
  private val functions = mutableMapOf<String, ModuleFunction>()

  fun Name(name: String) {
    this.name = name
  }

  inline fun <reified P0, R> AsyncFunction(name: String, noinline body: (P0) -> R) =
    add(name, listOf(P0::class)) { body(it[0] as P0) }

  inline fun <reified P0, reified P1, R> AsyncFunction(name: String, noinline body: (P0, P1) -> R) =
    add(name, listOf(P0::class, P1::class)) { body(it[0] as P0, it[1] as P1) }

  fun add(name: String, types: List<KClass<*>>, body: (List<Any?>) -> Any?) =
    ModuleFunction(types, body).also { functions[name] = it }

  fun build() = ModuleDefinitionData(name, functions)
}

fun ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit) = ModuleDefinitionBuilder().apply(block).build()
