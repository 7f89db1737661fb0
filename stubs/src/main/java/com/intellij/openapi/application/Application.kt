// Stand-in for the host IDE's application, its starters and its threading helpers.
package com.intellij.openapi.application

import com.intellij.ide.CliResult
import com.intellij.openapi.components.ComponentManagerEx
import com.intellij.openapi.extensions.ExtensionPointName
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.nio.file.Path
import java.nio.file.Paths
import javax.swing.SwingUtilities
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface Application : ComponentManagerEx, com.intellij.openapi.util.UserDataHolder {
  val isHeadlessEnvironment: Boolean

  fun invokeLater(runnable: Runnable) = SwingUtilities.invokeLater(runnable)

  fun invokeAndWait(runnable: Runnable) {
    if (SwingUtilities.isEventDispatchThread()) runnable.run() else SwingUtilities.invokeAndWait(runnable)
  }

  override fun <T> getUserData(key: com.intellij.openapi.util.Key<T>): T? = applicationUserData.getUserData(key)

  override fun <T> putUserData(key: com.intellij.openapi.util.Key<T>, value: T?) = applicationUserData.putUserData(key, value)
}

/** The one application's user data. */
private val applicationUserData = com.intellij.openapi.util.UserDataHolderBase()

object ApplicationManager {
  private var application: Application? = null

  @JvmStatic
  fun getApplication(): Application = application ?: error("The application is not started")

  @JvmStatic
  fun setApplication(value: Application?) {
    application = value
  }
}

/** Something the host runs when the command line names its [commandName]. */
interface ApplicationStarter {
  val commandName: String? get() = null
  val requiredModality: Int get() = NOT_IN_EDT
  val isHeadless: Boolean get() = true

  fun premain(args: List<String>) {}
  fun main(args: List<String>) {}
  fun canProcessExternalCommandLine(): Boolean = false
  suspend fun processExternalCommandLine(args: List<String>, currentDirectory: String?): CliResult =
    throw UnsupportedOperationException("${javaClass.name} does not process external command lines")

  companion object {
    const val NOT_IN_EDT: Int = 0
    const val ANY_MODALITY: Int = 1
    const val NON_MODAL: Int = 2

    val EP_NAME: ExtensionPointName<ApplicationStarter> = ExtensionPointName("com.intellij.appStarter")

    /** The starter registered under the command [id], if any. */
    @JvmStatic
    fun findStarter(id: String): ApplicationStarter? = EP_NAME.findByAttribute("id", id)
  }
}

abstract class ModernApplicationStarter : ApplicationStarter {
  final override fun main(args: List<String>) = throw UnsupportedOperationException("Use start(args)")

  abstract suspend fun start(args: List<String>)
}

private object EdtDispatcher : CoroutineDispatcher() {
  override fun isDispatchNeeded(context: CoroutineContext): Boolean = !SwingUtilities.isEventDispatchThread()
  override fun dispatch(context: CoroutineContext, block: Runnable) = SwingUtilities.invokeLater(block)
}

/** Runs on the Swing event thread. */
@Suppress("UnusedReceiverParameter")
val Dispatchers.EDT: CoroutineDispatcher get() = EdtDispatcher

/** The host's modal-dialog context; no dialog here is modal to the coroutines. */
class ModalityState private constructor() {
  companion object {
    private val ANY = ModalityState()

    @JvmStatic
    fun any(): ModalityState = ANY

    @JvmStatic
    fun nonModal(): ModalityState = ANY

    @JvmStatic
    fun current(): ModalityState = ANY

    @JvmStatic
    fun defaultModalityState(): ModalityState = ANY
  }

  /** One state only, so every state is accepted. */
  fun accepts(requestedModality: ModalityState): Boolean = true
}

@Suppress("UnusedReceiverParameter")
fun ModalityState.asContextElement(): CoroutineContext = EmptyCoroutineContext

/** The host's folders, under `idea.config.path`/`idea.log.path` or the user's home. */
object PathManager {
  private fun dir(property: String, name: String): Path =
    Paths.get(System.getProperty(property) ?: Paths.get(System.getProperty("user.home"), ".remote-dev-host", name).toString())

  @JvmStatic
  fun getConfigDir(): Path = dir("idea.config.path", "config")

  @JvmStatic
  fun getLogPath(): String = dir("idea.log.path", "log").toString()

  @JvmStatic
  fun getLogDir(): Path = dir("idea.log.path", "log")

  /** The config folder the host started with (this program never moves it). */
  @JvmStatic
  fun getOriginalConfigDir(): Path = getConfigDir()
}
