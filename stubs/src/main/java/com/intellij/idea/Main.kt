// Stand-in for the host IDE's launcher. It does the host's part of starting the plug-in: it reads
// every META-INF/plugin.xml on the class path, registers what each declares (application starters
// and other extensions, application and project services, listeners, actions), and runs the starter
// whose id is the first argument, or the default IdeStarter when none has that id.
@file:JvmName("Main")

package com.intellij.idea

import com.intellij.ide.ApplicationInitializedListener
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.application.Application
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.application.ApplicationStarter
import com.intellij.openapi.application.ModernApplicationStarter
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.extensions.ExtensionRegistry
import com.intellij.openapi.project.ProjectDescriptors
import com.intellij.openapi.project.ProjectManager
import com.intellij.openapi.project.ProjectManagerImpl
import com.intellij.serviceContainer.ComponentManagerImpl
import kotlinx.coroutines.runBlocking
import org.w3c.dom.Element
import java.awt.GraphicsEnvironment
import javax.xml.parsers.DocumentBuilderFactory
import kotlin.system.exitProcess

/** What the loaded descriptors declare besides extensions. */
class Descriptors(private val loader: ClassLoader) {
  val appServices = LinkedHashMap<String, String>()
  val projectServices = LinkedHashMap<String, String>()
  val actions = LinkedHashMap<String, String>()
  private val appListeners = ArrayList<Pair<String, String>>()
  private val projectListeners = ArrayList<Pair<String, String>>()

  private val listenerInstances = HashMap<String, Any>()

  private fun listeners(declared: List<Pair<String, String>>, topic: String): List<Any> = synchronized(listenerInstances) {
    declared.filter { it.first == topic }.map { (_, className) ->
      listenerInstances.getOrPut(className) {
        // Each class name gets one instance, made with its no-argument constructor, which then
        // serves every topic and every project. The IDE makes project listeners per project and
        // can pass the project to their constructor.
        Class.forName(className, true, loader).getDeclaredConstructor().apply { isAccessible = true }.newInstance()
      }
    }
  }

  val appListenersOf: (String) -> List<Any> = { listeners(appListeners, it) }
  val projectListenersOf: (String) -> List<Any> = { listeners(projectListeners, it) }

  /** Reads every plug-in descriptor that [loader] sees. */
  fun load() {
    for (url in loader.getResources("META-INF/plugin.xml")) {
      val root = url.openStream().use { DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(it) }.documentElement
      for (section in root.children()) {
        // Only these four sections are read, and only action elements directly under actions.
        // Other elements, such as depends or xi:include, are skipped here, while the IDE resolves
        // them.
        when (section.tagName) {
          "extensions" -> {
            val namespace = section.getAttribute("defaultExtensionNs")
            for (extension in section.children()) readExtension(namespace, extension)
          }
          "applicationListeners" -> section.children().forEach { appListeners += it.getAttribute("topic") to it.getAttribute("class") }
          "projectListeners" -> section.children().forEach { projectListeners += it.getAttribute("topic") to it.getAttribute("class") }
          "actions" -> section.children().filter { it.tagName == "action" }.forEach { actions[it.getAttribute("id")] = it.getAttribute("class") }
        }
      }
    }
  }

  private fun readExtension(namespace: String, extension: Element) {
    val attributes = (0 until extension.attributes.length).associate { extension.attributes.item(it).nodeName to extension.attributes.item(it).nodeValue }
    if (attributes["client"] != null && extension.tagName == "applicationService") return run { com.intellij.openapi.components.ClientServices.declared += attributes.getValue("serviceImplementation") }
    if (attributes["client"] != null && extension.tagName == "projectService") return run { com.intellij.openapi.components.ClientProjectServices.declared[attributes.getValue("serviceImplementation")] = com.intellij.openapi.client.ClientKind.valueOf(attributes.getValue("client").uppercase()) }
    // Only preload="true" marks a project service as preloaded. The IDE's other preload values,
    // such as await and notHeadless, are ignored here.
    when (val name = if (namespace.isEmpty()) extension.tagName else "$namespace.${extension.tagName}") {
      "com.intellij.applicationService" -> appServices[attributes["serviceInterface"] ?: attributes.getValue("serviceImplementation")] = attributes.getValue("serviceImplementation")
      "com.intellij.projectService" -> projectServices[attributes["serviceInterface"] ?: attributes.getValue("serviceImplementation")] = attributes.getValue("serviceImplementation")
        .also { if (attributes["preload"] == "true") ProjectDescriptors.preloaded += attributes["serviceInterface"] ?: it }
      else -> ExtensionRegistry.register(name, attributes, loader)
    }
  }

  private fun Element.children(): List<Element> =
    (0 until childNodes.length).map { childNodes.item(it) }.filterIsInstance<Element>()
}

class ApplicationImpl(loader: ClassLoader, descriptors: Descriptors) : ComponentManagerImpl(loader, descriptors.appListenersOf), Application {
  override val isHeadlessEnvironment: Boolean = GraphicsEnvironment.isHeadless()

  init {
    descriptors.appServices.forEach { (serviceInterface, implementation) -> registerService(serviceInterface, implementation) }
  }
}

/** Reads the descriptors and makes the application; gives the starter [args] names. */
fun startApplication(args: List<String>): ApplicationStarter {
  val loader = Thread.currentThread().contextClassLoader ?: ApplicationImpl::class.java.classLoader
  val descriptors = Descriptors(loader).apply { load() }
  val application = ApplicationImpl(loader, descriptors)
  application.registerService(ProjectManager::class.java.name, ProjectManagerImpl::class.java.name)
  ApplicationManager.setApplication(application)
  ProjectDescriptors.current = ProjectDescriptors(loader, descriptors.projectServices, descriptors.projectListenersOf)
  ActionManager.declaredActions = { id -> descriptors.actions[id]?.let { Class.forName(it, true, loader) } }
  runInitializedListeners()
  return args.firstOrNull()?.let { ApplicationStarter.findStarter(it) } ?: IdeStarter()
}

/** Runs the application-initialised listeners; as in the host, one that fails is logged and the start goes on. */
private fun runInitializedListeners() {
  for (declared in ExtensionRegistry.extensions("com.intellij.applicationInitializedListener")) {
    try {
      (declared.instance as ApplicationInitializedListener).componentsInitialized()
    }
    catch (e: Throwable) {
      Logger.getInstance(ApplicationInitializedListener::class.java).warn("An application-initialised listener failed: ${declared.attributes}", e)
    }
  }
}

/** Runs [starter] as the host does: `premain`, then `start` or `main`. */
fun runStarter(starter: ApplicationStarter, args: List<String>) {
  starter.premain(args)
  if (starter is ModernApplicationStarter) runBlocking { starter.start(args) } else starter.main(args)
}

fun main(args: Array<String>) {
  val starter = try {
    startApplication(args.toList())
  }
  catch (e: Throwable) {
    System.err.println("The host could not load the plug-in: $e")
    exitProcess(1)
  }
  System.err.println("Starting ${starter.javaClass.name}")
  try {
    runStarter(starter, args.toList())
  }
  catch (e: Throwable) {
    System.err.println("${starter.javaClass.name} stopped: $e")
    val cause = generateSequence(e) { it.cause }.last()
    if (cause !== e) System.err.println("  caused by: $cause")
    cause.stackTrace.firstOrNull { !it.className.startsWith("java.") && !it.className.startsWith("jdk.") && !it.className.startsWith("kotlin.") }?.let { System.err.println("  at $it") }
    exitProcess(1)
  }
}
