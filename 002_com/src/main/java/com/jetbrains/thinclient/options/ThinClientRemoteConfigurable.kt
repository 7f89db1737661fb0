/*
 * Shows a settings page whose UI comes from a remote backend inside the local Settings dialog.
 * createComponent returns a loading panel and registers a ConfigurableModel with the remote
 * settings session. When the panel is shown, requestContent asks the backend for the content and
 * swaps it in. requestTopComponent fetches a top component the same way, and
 * tryToLinkRemoteTopComponentController mirrors the remote controller's properties onto the local
 * controller once both are known. All subscriptions share one nested lifetime that
 * disposeUIResources ends, and hidden components that are not in the direct-transfer cache can be
 * detached so they are requested again later.
 */
package com.jetbrains.thinclient.options

import com.intellij.ide.IdeBundle
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.options.Configurable
import com.intellij.openapi.options.SearchableConfigurable
import com.intellij.openapi.options.ex.HierarchicalConfigurable
import com.intellij.openapi.options.ex.Weighted
import com.intellij.openapi.options.newEditor.ConfigurableMarkerProvider
import com.intellij.openapi.options.newEditor.ConfigurableProjectProvider
import com.intellij.openapi.options.newEditor.ExternalUpdateRequest
import com.intellij.openapi.options.newEditor.SettingsEditor
import com.intellij.openapi.project.Project
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.rd.defineNestedLifetime
import com.intellij.openapi.util.NlsContexts
import com.intellij.ui.AncestorListenerAdapter
import com.intellij.ui.ComponentUtil
import com.intellij.ui.ScrollPaneFactory
import com.intellij.ui.components.ActionLink
import com.intellij.ui.components.JBLoadingPanel
import com.intellij.util.ui.JBUI
import com.intellij.util.ui.components.BorderLayoutPanel
import com.jetbrains.codeWithMe.model.BeControlConfigurableComponentContent
import com.jetbrains.codeWithMe.model.ConfigurableChild
import com.jetbrains.codeWithMe.model.ConfigurableComponent
import com.jetbrains.codeWithMe.model.ConfigurableInfo
import com.jetbrains.codeWithMe.model.ConfigurableModel
import com.jetbrains.codeWithMe.model.EmptyConfigurableComponentContent
import com.jetbrains.codeWithMe.model.RemoteSettingsSession
import com.jetbrains.codeWithMe.model.TopComponentControllerModel
import com.jetbrains.codeWithMe.model.TopComponentModel
import com.jetbrains.rd.platform.toProject
import com.jetbrains.rd.ui.bindable.getView
import com.jetbrains.rd.util.put
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.reactive.adviseOnce
import com.jetbrains.rd.util.reactive.fire
import com.jetbrains.rdclient.protocol.IPermittedModalities
import java.awt.BorderLayout
import java.awt.Component
import java.awt.event.ActionListener
import javax.swing.Box
import javax.swing.BoxLayout
import javax.swing.JComponent
import javax.swing.JLabel
import javax.swing.JPanel
import javax.swing.ScrollPaneConstants
import javax.swing.SwingConstants
import javax.swing.event.AncestorEvent
import javax.swing.event.AncestorListener
import org.jetbrains.annotations.Contract

/**
 * Identity, display name, weight, project and class-name cast checks all come from
 * configurableInfo; only the id and parent id can be overridden locally.
 */
internal open class ThinClientRemoteConfigurable(
  private val settingsSession: RemoteSettingsSession,
  private val session: ClientAppSession,
  private val configurableInfo: ConfigurableInfo,
): HierarchicalConfigurable,
  Weighted, Configurable.TopComponentProvider, Configurable.VariableProjectAppLevel,
  ConfigurableProjectProvider, ConfigurableMarkerProvider,
  Configurable.NoScroll, Configurable.NoMargin, Configurable.ClassCastChecker,
  SearchableConfigurable, RemoteConfigurableMarker {

  /**
   * Nested under the session's settings manager. Every advise, nested disposable and model
   * registration in this class is scoped to it, so terminating it in disposeUIResources ends all
   * of them together.
   */
  private val mySwingComponentLifetimeDefinition: LifetimeDefinition = ThinClientRemoteSettingsManager.getInstance(session).defineNestedLifetime()
  /**
   * Stays null until createComponent runs. requestContent and requestTopComponent throw if they
   * are called before that, while isModified, apply and reset quietly do nothing.
   */
  private var myConfigurableModel: ConfigurableModel? = null
  private var myLoadingPanel: JBLoadingPanel? = null
  private var myLoadingPanelContent: JComponent? = null
  /**
   * Set and cleared by the loading panel's ancestor listener. While it is true,
   * disposeContentComponentIfPossible leaves the content in place.
   */
  private var isLoadingPanelVisible = false
  private var myTopComponent: JComponent? = null

  /**
   * Lazy, so isAvailable is checked only on first access. The value is null when the configurable
   * is not a top-component provider, and then getCenterComponent and the top-component callback
   * throw.
   */
  private val myTopComponentPanel: Lazy<JPanel?> = lazy {
    if (isAvailable()) JPanel(BorderLayout()) else null
  }
  private var isTopComponentPanelVisible = false
  private var localTopComponentController: Configurable.TopComponentController? = null
  private var remoteTopComponentControllerModel: TopComponentControllerModel? = null
  /**
   * Stops the remote controller properties from being advised twice. It is cleared on lifetime
   * termination and in disposeTopComponentIfPossible, so a later controller model can be linked
   * again.
   */
  private var isRemoteTopComponentControllerLinked = false

  private var overriddenId: String? = null
  private var overriddenParentId: String? = null

  /**
   * Components are put here with a callback to one of the dispose methods. While a component is
   * still in the cache, those methods refuse to detach it.
   */
  private val directTransferComponentsCache = ThinClientRemoteSettingsManager.getInstance(session).getDirectTransferComponentsCache(getProject())

  private var markerText: String? = null

  private val mySwingComponentLifetime: Lifetime get() = mySwingComponentLifetimeDefinition.lifetime

  init {
    // Removes both components from the shared cache, so the cache does not keep them after the UI
    // is disposed. It also resets the link flag.
    mySwingComponentLifetime.onTermination {
      LOG.trace(decodeString(1668914310 + (-6224 and 0xFFFF), 1669045380 - (-6028 and 0xFFFF), 36581905461932L.toInt()) + getId())
      myLoadingPanelContent?.let(directTransferComponentsCache::remove)
      myTopComponent?.let(directTransferComponentsCache::remove)
      isRemoteTopComponentControllerLinked = false
    }
  }

  fun overrideId(newId: String) {
    overriddenId = newId
  }

  fun overrideParentId(newParentId: String) {
    overriddenParentId = newParentId
  }

  /**
   * The overridden id is used for lookups and logging only. The model registered with the backend
   * is still keyed by configurableInfo.id.
   */
  override fun getId(): String {
    return overriddenId ?: configurableInfo.id
  }

  override fun createComponent(): JComponent? {
    // Lets protocol messages be processed under the current modality, so backend replies can reach
    // this panel while the Settings dialog is modal.
    IPermittedModalities.getInstance().allowPumpProtocolUnderCurrentModality()
    return JBLoadingPanel(
      BorderLayout(),
      mySwingComponentLifetime.createNestedDisposable()
    ).also {
      it.name = decodeString(-667408440 - -18946, -667408440 - 4212, 83699655247706L.toInt())
      myLoadingPanel = it
      it.startLoading()
      // Each time the panel is added to a displayed hierarchy, content is requested again.
      // requestContent returns early while the model already holds a content component.
      it.addAncestorListener(object : AncestorListener {
        override fun ancestorAdded(event: AncestorEvent) {
          isLoadingPanelVisible = true
          requestContent()
        }

        override fun ancestorRemoved(event: AncestorEvent) {
          isLoadingPanelVisible = false
        }

        override fun ancestorMoved(event: AncestorEvent) {
        }
      })

      if (isAvailable()) {
        myTopComponentPanel.value?.addAncestorListener(object : AncestorListenerAdapter() {
          override fun ancestorAdded(event: AncestorEvent) {
            isTopComponentPanelVisible = true
          }

          override fun ancestorRemoved(event: AncestorEvent) {
            isTopComponentPanelVisible = false
          }
        })
      }

      // Keyed by configurableInfo.id rather than getId(), so overrideId does not change the key
      // the backend sees.
      val configurableModel = ConfigurableModel(configurableInfo.id)
      // Each change of the remote modified flag publishes ExternalUpdateRequest. This makes the
      // dialog ask isModified again, which picks up the new value.
      configurableModel.isModified.advise(mySwingComponentLifetime) {
        ApplicationManager.getApplication().messageBus.syncPublisher(ExternalUpdateRequest.TOPIC).requestUpdate(this@ThinClientRemoteConfigurable)
      }
      myConfigurableModel = configurableModel
      settingsSession.configurablesModels.put(mySwingComponentLifetime, configurableInfo.id, configurableModel)
    }
  }

  /**
   * The subscription to the content is made before the ConfigurableComponent is placed in the
   * model, so the first reply is not missed. A BeControl content becomes its view, an empty
   * content becomes createDefaultContent(), and any other type throws.
   */
  internal fun requestContent() {
    val model = myConfigurableModel ?: throw IllegalStateException()
    if (model.contentComponent.value != null) {
      return
    }

    val configurableComponent = ConfigurableComponent()
    configurableComponent.apply {
      content.adviseOnce(mySwingComponentLifetime) { contentModel ->
        val component = when (contentModel) {
          is BeControlConfigurableComponentContent -> contentModel.beControl.getView(mySwingComponentLifetime)
          is EmptyConfigurableComponentContent -> createDefaultContent()
          else -> throw IllegalStateException(decodeString(1097973390 + (-19127 and 0xFFFF), 1097973390 + (-28670 and 0xFFFF), 62376908031312L.toInt()) + contentModel.javaClass)
        }
        LOG.trace(decodeString(1097973390 + (-19128 and 0xFFFF), -1097973390 + -(-19647 and 0xFFFF), 62376908031312L.toInt()) + getId())
        // Registering with the cache ties the later detach decision to
        // disposeContentComponentIfPossible.
        directTransferComponentsCache.putAsFirst(component, this@ThinClientRemoteConfigurable::disposeContentComponentIfPossible)
        val loadingPanel = myLoadingPanel ?: throw IllegalStateException()
        loadingPanel.setLoadedContent(component)
      }
    }

    // Publishing the component here is what asks the backend for content. While this slot is
    // non-null, repeated calls do nothing.
    model.contentComponent.set(configurableComponent)
  }

  /**
   * Works like requestContent, but with two one-shot subscriptions: one for the top component view
   * and one for the controller model.
   */
  internal fun requestTopComponent() {
    val model = myConfigurableModel ?: throw IllegalStateException()
    if (model.topComponentModel.value != null) {
      return
    }

    val topComponentModel = TopComponentModel()
    topComponentModel.apply {
      topComponent.adviseOnce(mySwingComponentLifetime) {
        val view = it.getView(mySwingComponentLifetime)
        myTopComponent = view
        LOG.trace(decodeString(-762958470 - -3823, 762958470 + 6335, 90610162092777L.toInt()) + getId())
        directTransferComponentsCache.putAsFirst(view, this@ThinClientRemoteConfigurable::disposeTopComponentIfPossible)
        val panel = myTopComponentPanel.value
          ?: throw IllegalStateException(decodeString(-762958470 - -3824, 762958470 - 9387, 90610162092777L.toInt()))
        // The view is added to the lazily created panel, which then revalidates.
        panel.add(view, decodeString(-762958470 - -3835, -762958470 - -9697, 90610162092777L.toInt()))
        panel.revalidate()
      }

      // The remote controller model may arrive before or after getCenterComponent supplies the
      // local controller. Whichever arrives last completes the link.
      topComponentControllerModel.adviseOnce(mySwingComponentLifetime) {
        remoteTopComponentControllerModel = it
        tryToLinkRemoteTopComponentController()
      }
    }

    model.topComponentModel.set(topComponentModel)
  }

  /**
   * Stops the spinner and records the component, so removeLoadedContent and the dispose logic can
   * find it later.
   */
  private fun JBLoadingPanel.setLoadedContent(component: JComponent) {
    stopLoading()
    myLoadingPanelContent = component

    add(component, decodeString(552984330 + (-22503 and 0xFFFF), 552984330 + (-19606 and 0xFFFF), 68131619271088L.toInt()))
    component.revalidate()
  }

  /**
   * Restarts the spinner, so the next time the page is shown it shows loading until requestContent
   * delivers new content.
   */
  private fun JBLoadingPanel.removeLoadedContent() {
    myLoadingPanelContent?.let { component -> myLoadingPanel?.contentPanel?.remove(component) }
    myLoadingPanelContent = null
    startLoading()
  }

  /**
   * Fires the check signal and then returns the last known flag. A newer answer arrives
   * asynchronously through the isModified advise and the ExternalUpdateRequest it publishes.
   * Before createComponent this returns false.
   */
  override fun isModified(): Boolean {
    myConfigurableModel?.checkIsModified?.fire()
    return myConfigurableModel?.isModified?.value ?: false
  }

  override fun apply() = myConfigurableModel?.apply?.fire() ?: Unit

  override fun reset() {
    // Resets only once content has arrived. Before that there is nothing remote to reset, so the
    // call is ignored.
    val model = myConfigurableModel ?: return
    val configurableComponent = model.contentComponent.value ?: return
    configurableComponent.content.valueOrNull ?: return
    model.reset.fire()
  }

  override fun disposeUIResources() {
    // Ending the lifetime unsubscribes all listeners, disposes the loading panel's nested
    // disposable and runs the cleanup in init.
    mySwingComponentLifetimeDefinition.terminate()
  }

  @NlsContexts.ConfigurableName
  @Contract(pure = true)
  override fun getDisplayName(): String {
    return configurableInfo.displayName
  }

  override fun getParentId(): String? {
    return overriddenParentId ?: configurableInfo.parentId
  }

  override fun addChild(configurable: Configurable?): HierarchicalConfigurable {
    // A null child leaves this configurable unchanged. Otherwise both are wrapped into a
    // composite.
    return if (configurable != null) ThinClientCompositeConfigurableWrapper(this, configurable) else this
  }

  override fun isAvailable(): Boolean {
    return configurableInfo.isTopComponentProvider
  }

  /**
   * Builds the page shown for empty remote content. With no children it is a centered message with
   * an 800 by 600 preferred size. Otherwise it shows a header of the description, or the display
   * name if there is none, and one link per ConfigurableChild; child entries of other types are
   * skipped.
   */
  private fun createDefaultContent(): JComponent {
    val result = BorderLayoutPanel().apply {
      border = JBUI.Borders.empty(11, 16, 16, 16)
      val children = configurableInfo.children
      if (children.isNullOrEmpty()) {
        add(decodeString(225964680 + 5245, 225964680 + 30115, 101726526402969L.toInt()),
            JLabel(IdeBundle.message(decodeString(225964680 + 5251, 225964680 + 18730, 101726526402969L.toInt())), SwingConstants.CENTER))
        preferredSize = JBUI.size(800, 600)
      }
      else {
        addToTop(JLabel(configurableInfo.description ?: configurableInfo.displayName))
        val centerPanel = JPanel().apply {
          layout = BoxLayout(this, BoxLayout.Y_AXIS)
          add(Box.createVerticalStrut(10))
        }
        add(centerPanel, decodeString(225964680 + 5245, 225964680 + 30115, 101726526402969L.toInt()))
        for (child in children) {
          if (child is ConfigurableChild) {
            val link = ActionLink(child.displayName, ActionListener {
              // The child id is resolved when the link is clicked. An unknown id is logged as a
              // warning, and the click then does nothing.
              val configurable = ThinClientRemoteSettingsConfigurationGroupsHelper.getInstance(session).getConfigurableFromId(getProject(), child.id)
              if (configurable == null) {
                LOG.warn(decodeString(-1005569040 - 648, 1005569040 - 15167, 27602749247461L.toInt()) + child.id +
                         decodeString(-1005569040 - 647, -1005569040 - 10662, 27602749247461L.toInt()))
                return@ActionListener
              }

              // Searches upward from this panel for the enclosing SettingsEditor. If there is
              // none, the click has no effect.
              ComponentUtil.getParentOfType(SettingsEditor::class.java, this@apply)?.select(configurable)
            })
            link.border = JBUI.Borders.empty(1, 17, 3, 1)
            centerPanel.add(link)
          }
        }

        val scrollPane = ScrollPaneFactory.createScrollPane(this, true)
        scrollPane.horizontalScrollBarPolicy = ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER
      }
    }
    return result
  }

  /**
   * Stores the dialog's controller, tries to link it and returns the shared top panel. Throws when
   * the configurable is not a top-component provider.
   */
  override fun getCenterComponent(controller: Configurable.TopComponentController): Component {
    localTopComponentController = controller
    tryToLinkRemoteTopComponentController()
    return myTopComponentPanel.value ?: throw IllegalStateException()
  }

  /**
   * Links only when both the local controller and the remote model are present and no link is
   * active yet. Each remote property is then advised for the rest of the lifetime.
   */
  private fun tryToLinkRemoteTopComponentController() {
    val localController = localTopComponentController
    val remoteTopComponentControllerModel = remoteTopComponentControllerModel

    if (localController == null || remoteTopComponentControllerModel == null) {
      return
    }
    if (isRemoteTopComponentControllerLinked) {
      return
    }

    isRemoteTopComponentControllerLinked = true

    // A null remote left component is passed on as null, which clears the left slot.
    remoteTopComponentControllerModel.topLeftComponent.advise(mySwingComponentLifetime) { bec ->
      localController.setLeftComponent(bec?.getView(mySwingComponentLifetime))
    }

    remoteTopComponentControllerModel.showProgress.advise(mySwingComponentLifetime) {
      localController.showProgress(it)
    }

    remoteTopComponentControllerModel.showProject.advise(mySwingComponentLifetime) {
      localController.showProject(it)
    }
  }

  override fun getWeight(): Int {
    return configurableInfo.weight
  }

  override fun isProjectLevel(): Boolean {
    // Counts as project-level exactly when the remote info carries a project id. getProject
    // resolves that same id.
    return configurableInfo.projectId != null
  }

  override fun getProject(): Project? {
    val rdProjectId = configurableInfo.projectId ?: return null
    return rdProjectId.toProject()
  }

  override fun getMarkerText(): String? {
    return markerText
  }

  override fun setMarkerText(text: String?) {
    markerText = text
  }

  override fun <T> tryToCast(type: Class<T>): Boolean {
    // Compares the remote class name with the requested type's name, so a cast check succeeds only
    // when the backend reports exactly that class.
    return configurableInfo.className == type.name
  }

  /**
   * Called through the cache callback. It does nothing if the component is still cached or the
   * panel is visible. Otherwise it detaches the content and clears the model slot, so the next
   * ancestorAdded requests content again.
   */
  internal fun disposeContentComponentIfPossible() {
    val componentToBeDisposed = myLoadingPanelContent ?: return

    if (directTransferComponentsCache.contains(componentToBeDisposed)) return
    if (isLoadingPanelVisible) return

    LOG.trace(decodeString(-1962380040 - -19877, -1962380040 - -(-31084 and 0xFFFF), 128907186058244L.toInt()) + getId())
    myLoadingPanel?.removeLoadedContent()
    myLoadingPanelContent = null
    myConfigurableModel?.contentComponent?.set(null)
  }

  /**
   * The top-component counterpart of disposeContentComponentIfPossible. It keeps
   * localTopComponentController but clears the link flag, so the next controller model from
   * requestTopComponent is linked afresh.
   */
  internal fun disposeTopComponentIfPossible() {
    val componentToBeDisposed = myTopComponent ?: return

    if (directTransferComponentsCache.contains(componentToBeDisposed)) return
    if (isTopComponentPanelVisible) return

    LOG.trace(decodeString(1750308780 - (-13511 and 0xFFFF), -1750177710 + -(-2569 and 0xFFFF), 29688564202219L.toInt()) + getId())

    myTopComponent?.let { component -> myTopComponentPanel.value?.remove(component) }
    myTopComponent = null
    myConfigurableModel?.topComponentModel?.set(null)

    isRemoteTopComponentControllerLinked = false
  }

  companion object {
    private val POSITION_KEYS = intArrayOf(53, 77, 114, 30, 42, 119, 95)

    private val SHIFT_TABLE = intArrayOf(
      131, 99, 102, 28, 166, 103, 47, 23, 4, 155,
      126, 90, 113, 175, 111, 227, 68, 226, 240, 65,
      171, 158, 121, 67, 87, 189, 60, 150, 66, 141,
      31, 5, 12, 86, 52, 153, 41, 241, 250, 69,
      181, 185, 245, 119, 201, 140, 218, 2, 142, 19,
      24, 232, 14, 50, 168, 197, 146, 143, 115, 18,
      184, 149, 202, 45, 176, 160, 56, 186, 85, 35,
      32, 138, 132, 124, 128, 7, 230, 174, 154, 25,
      89, 187, 3, 88, 134, 212, 231, 59, 81, 6,
      235, 75, 127, 91, 179, 242, 101, 16, 173, 130,
      8, 20, 10, 83, 33, 95, 225, 44, 252, 135,
      172, 182, 40, 246, 123, 216, 118, 200, 165, 77,
      244, 220, 71, 84, 248, 145, 178, 234, 236, 36,
      61, 122, 107, 139, 94, 238, 105, 37, 92, 76,
      55, 193, 233, 58, 152, 48, 151, 98, 195, 170,
      34, 125, 159, 30, 136, 93, 53, 243, 213, 57,
      223, 9, 38, 62, 229, 199, 148, 206, 11, 183,
      22, 26, 27, 249, 117, 156, 82, 147, 104, 177,
      108, 196, 169, 112, 237, 222, 129, 167, 70, 100,
      204, 228, 137, 211, 46, 114, 116, 73, 198, 64,
      0, 13, 74, 106, 17, 29, 217, 224, 164, 51,
      219, 96, 188, 221, 254, 203, 49, 63, 194, 1,
      210, 208, 39, 80, 43, 157, 163, 97, 209, 180,
      207, 214, 191, 205, 79, 133, 42, 215, 255, 161,
      239, 21, 144, 78, 15, 190, 109, 120, 253, 110,
      54, 251, 247, 192, 72, 162
    )

    /**
     * Filled once when the companion is initialized. The 27-slot decodedStrings cache is filled
     * lazily by decodeString.
     */
    private val encodedStrings: Array<String?> = unpackStrings()
    private val decodedStrings = arrayOfNulls<String>(27)

    private val LOG = Logger.getInstance(ThinClientRemoteConfigurable::class.java)

    // Splits the packed data into length-prefixed parts and unmasks each part
    private fun unpackStrings(): Array<String?> {
      val result = arrayOfNulls<String>(27)
      var count = 0
      var data = ""
      var partLength = 15
      var key = 44
      var position = -1
      while (true) {
        position++
        val chars = data.substring(position, position + partLength).toCharArray()
        for (i in chars.indices) {
          chars[i] = (chars[i].code xor (key xor POSITION_KEYS[i % 7])).toChar()
        }
        result[count++] = String(chars).intern()
        position += partLength
        // The character right after each part gives the length of the next part. The loop moves to
        // a second data run when the first is used up, and returns after the run with key 85.
        if (position < data.length) {
          partLength = data[position].code
          continue
        }
        if (key == 85) {
          return result
        }
        data = ""
        partLength = 8
        key = 85
        position = -1
      }
    }

    // Resolves an encoded string constant, caching the result per slot
    private fun decodeString(index: Int, key: Int, seed: Int): String {
      // The slot is masked to 16 bits and must fall inside the 27-entry arrays. Each slot is
      // decoded only once, and later calls return the cached interned string.
      val slot = (index xor seed xor 0x7695) and 0xffff
      if (decodedStrings[slot] == null) {
        val chars = encodedStrings[slot]!!.toCharArray()
        // Two byte-sized keys are derived from key xor seed, each reduced modulo 256 after
        // subtracting the table shift. The even and odd positions each use their own key, and
        // after every character that key is rotated within the byte and combined with the
        // character just produced.
        val shift = SHIFT_TABLE[chars[0].code and 0xff]
        val mixed = key xor seed
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        decodedStrings[slot] = String(chars).intern()
      }
      return decodedStrings[slot]!!
    }
  }
}
