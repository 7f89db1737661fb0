/*
 * Keeps a Swing panel and a remote reactive panel model in step. Values arriving from the model
 * (minimum, maximum and preferred size, cursor, local components) are reported to the signal
 * listeners and then applied to the panel. The panel's own size, position, visibility and graphics
 * configuration are reported to the listeners and then written back into the model. Bursts of
 * resizes are merged in a MergingUpdateQueue whose span follows a registry value, and drawing is
 * handed to a LuxRenderer. Every subscription is tied to the constructor's lifetime, so all of
 * them end together.
 */
package com.jetbrains.thinclient.lux.adapter

import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.asContextElement
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.thisLogger
import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.openapi.util.registry.Registry
import com.intellij.openapi.util.registry.RegistryValue
import com.intellij.openapi.util.registry.RegistryValueListener
import com.intellij.platform.split.connection.stats.entity.model.EntityStatisticsData
import com.intellij.platform.split.connection.stats.model.StatisticsGatheringMode
import com.intellij.ui.ScreenUtil
import com.intellij.util.ui.UIUtil
import com.intellij.util.ui.update.MergingUpdateQueue
import com.intellij.util.ui.update.Update
import com.jetbrains.rd.framework.impl.startAndAdviseSuccess
import com.jetbrains.rd.ide.model.LuxLayoutSource
import com.jetbrains.rd.ide.model.LxLocalComponent
import com.jetbrains.rd.ide.model.LxPanel
import com.jetbrains.rd.ide.model.LxWindow
import com.jetbrains.rd.platform.codeWithMe.lux.fromLx
import com.jetbrains.rd.platform.codeWithMe.lux.toLx
import com.jetbrains.rd.util.addUnique
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.valueOrDefault
import com.jetbrains.thinclient.lux.LuxClientService
import com.jetbrains.thinclient.lux.local.LuxFrontendLocalComponentBinder
import com.jetbrains.thinclient.lux.rendering.LuxRenderer
import com.jetbrains.thinclient.lux.rendering.LuxRendererListener
import com.jetbrains.thinclient.lux.swing.LuxFrontendPanel
import com.jetbrains.thinclient.ui.addDisplayChangeListener
import com.jetbrains.thinclient.unattendedHost.toModel
import java.awt.Graphics
import java.awt.Graphics2D
import java.awt.GraphicsConfiguration
import java.awt.event.HierarchyEvent
import javax.swing.SwingUtilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * One adapter is made per panel and model pair; the init block subscribes to the model and the
 * panel, and no subscription outlives the given lifetime.
 */
class LuxFrontendPanelAdapter(
    private val lifetime: Lifetime,
    private val panel: LuxFrontendPanel,
    private val model: LxPanel
) {

    private val logger = thisLogger()

    /**
     * A second logger whose category is a decoded prefix plus this class name; when its trace
     * level is on, each method that sends a value to the model logs a Throwable, which records the
     * call stack of that update.
     */
    private val paranoidLogger = Logger.getInstance(
        decodeString(-1582932390 - 51926, -1582932390 - 51681, 21686872835407L.toInt()) + LuxFrontendPanelAdapter::class.java.name
    )

    /**
     * Read here for the queue's initial merge span and watched below; a value of 0 makes
     * updateSizeForModel send every size at once instead of queueing it.
     */
    private val resizingTimespan = Registry.get(decodeString(-1582932390 - 51924, 1582932390 + 39196, 21686872835407L.toInt()))

    /**
     * Created active with the registry value as its merging span; only ResizeUpdate is ever queued
     * on it.
     */
    private val resizingQueue = MergingUpdateQueue(
        decodeString(-1582932390 - 51923, -1582932390 - 42887, 21686872835407L.toInt()), resizingTimespan.asInteger(), true, MergingUpdateQueue.ANY_COMPONENT
    )

    /**
     * Draws the model's graphics into the panel; updateRenderer, paintComponent,
     * addRendererListener and getBitmapSizeInBytes all delegate to it.
     */
    private val renderer = LuxRenderer(
        lifetime,
        panel,
        model.graphics
    )

    /**
     * Looked up on every access, not cached.
     */
    private val clientService: LuxClientService
        get() = LuxClientService.getInstance()

    /**
     * Iterated in insertion order on every notification; since it is a plain ArrayList, adding or
     * removing a listener from inside a listener callback throws ConcurrentModificationException.
     */
    val signalListeners: MutableList<LuxFrontendPanel.LuxComponentSignalListener> = ArrayList()

    init {
        // Each new minimum size is reported to listeners first, then applied; revalidate makes the
        // layout take the new constraint into account.
        model.minimumSize.advise(lifetime) {
            val key = 105058775216348L.toInt()
            if (logger.isTraceEnabled) {
                logger.trace(decodeString(419817210 - 16622, -419817210 - 88, key) + it + decodeString(419817210 - 16631, 419817210 - 25252, key) + model.location)
            }

            notifyListenersReceived(decodeString(419817210 - 16583, 419817210 - 17764, key), it)

            with(panel) {
                minimumSize = it.fromLx()
                revalidate()
            }
        }

        model.maximumSize.advise(lifetime) {
            val key = 118973115062262L.toInt()
            if (logger.isTraceEnabled) {
                logger.trace(decodeString(1774032450 - 21799, 1774032450 - 27962, key) + it + decodeString(1774032450 - 21785, 1774032450 - 12998, key) + model.location)
            }

            notifyListenersReceived(decodeString(1774032450 - 21800, -1774032450 + 22355, key), it)

            with(panel) {
                maximumSize = it.fromLx()
                revalidate()
            }
        }

        // Unlike the minimum and maximum handlers, this one also repaints, and for window models
        // resizes the whole window.
        model.preferredSize.advise(lifetime) {
            val key = 111296609658150L.toInt()
            if (logger.isTraceEnabled) {
                logger.trace(decodeString(-1122090270 - 36629, 1122090270 + 32838, key) + it + decodeString(-1122090270 - 36585, -1122090270 - 45366, key) + model.location)
            }

            notifyListenersReceived(decodeString(-1122090270 - 36630, -1122090270 - 40906, key), it)

            with(panel) {
                preferredSize = it.fromLx()
                revalidate()
                repaint()
            }

            // pack sizes the window to the new preferred size; fitToScreen then changes the
            // Rectangle in place, which is why the clamped copy has to be assigned back to the
            // window.
            if (model is LxWindow) {
                val window = SwingUtilities.windowForComponent(panel)

                if (window != null) {
                    window.pack()

                    val bounds = window.bounds
                    ScreenUtil.fitToScreen(bounds)

                    window.bounds = bounds
                }
            }
        }

        model.cursor.advise(lifetime) {
            val key = 128248097250292L.toInt()
            notifyListenersReceived(decodeString(-373811640 - 2347, 373811640 - 16816, key), it)

            UIUtil.setCursor(panel, it.fromLx())
        }

        val listener = LuxPanelResizeListener(panel)
        panel.addComponentListener(listener)

        panel.addHierarchyListener(LuxPanelParentListener(lifetime, panel))

        val resizeTimespanChangedListener =
            object : RegistryValueListener {
                override fun afterValueChanged(value: RegistryValue) {
                    resizingQueue.setMergingTimeSpan(value.asInteger())
                }
            }

        // The listener is removed when the nested disposable ends with the lifetime.
        resizingTimespan.addListener(resizeTimespanChangedListener, lifetime.createNestedDisposable())

        // Each local component in the model gets its own lifetime from view, which ends when that
        // entry leaves the collection, so its bindings and its Swing child go away with it.
        model.localComponents.view(lifetime) { lf, _, lcModel ->
            bindLocalComponent(lf, lcModel)
        }

        panel.addHierarchyListener {
            // The bit test picks out showing changes, and the renderer is refreshed only when the
            // panel becomes visible on screen, never when it is hidden.
            if ((it.changeFlags and HierarchyEvent.SHOWING_CHANGED.toLong()) != 0L && panel.isShowing) {
                updateRenderer()
            }
        }

        panel.addPropertyChangeListener(decodeString(-1582932390 - 51922, -1582932390 - 27849, 21686872835407L.toInt())) {
            val key = 50906370232353L.toInt()
            // Property changes whose new value is not a GraphicsConfiguration, null included, are
            // ignored.
            if (it.newValue is GraphicsConfiguration) {
                val configuration = it.newValue as GraphicsConfiguration

                val graphicsConfiguration = configuration.toModel()

                if (logger.isTraceEnabled) {
                    logger.trace(decodeString(1877184540 - 51544, 1877184540 - 47430, key) + model + decodeString(1877184540 - 51543, -1877184540 + 47376, key) + graphicsConfiguration)
                }

                model.graphicsConfiguration.set(graphicsConfiguration)
            }
        }

        // Display changes may be reported off the EDT, so the panel is read on the EDT; nothing is
        // sent while the panel has no graphics configuration.
        lifetime.addDisplayChangeListener {
            UIUtil.invokeLaterIfNeeded {
                val key = 60947371831751L.toInt()
                panel.graphicsConfiguration?.let { configuration ->
                    val graphicsConfiguration = configuration.toModel()

                    if (logger.isTraceEnabled) {
                        logger.trace(decodeString(-1785959820 + 48304, -1785959820 + 43347, key) + model + decodeString(-1785959820 + 48305, -1785959820 + 65275, key) + graphicsConfiguration)
                    }

                    model.graphicsConfiguration.set(graphicsConfiguration)
                }
            }
        }

        // Both paths above end up here, so every new configuration, from either the panel or a
        // display change, refreshes the renderer.
        model.graphicsConfiguration.advise(lifetime) {
            updateRenderer()
        }
    }

    private fun notifyListenersReceived(name: String, value: Any?) {
        for (listener in signalListeners) {
            listener.signalReceived(name, value)
        }
    }

    private fun notifyListenersSent(name: String, value: Any?) {
        for (listener in signalListeners) {
            listener.signalSent(name, value)
        }
    }

    fun addRendererListener(lifetime: Lifetime, listener: LuxRendererListener) {
        renderer.listeners.addUnique(lifetime, listener)
    }

    /**
     * The first registered binder whose accept returns true is used; if none accepts, the method
     * returns after the notification, and no bounds, visibility or child component is set up.
     */
    private fun bindLocalComponent(lifetime: Lifetime, lcModel: LxLocalComponent) {
        val key = 77907116448090L.toInt()
        if (logger.isTraceEnabled) {
            logger.trace(decodeString(-704632320 - 23138, -704632320 - 25204, key) + lcModel::class.simpleName + decodeString(-704632320 - 23143, 704632320 + 41589, key) + model.location)
        }

        notifyListenersReceived(decodeString(-704632320 - 23144, -704632320 - 20539, key), lcModel)

        val binder = LuxFrontendLocalComponentBinder.EP_NAME.extensionList.firstOrNull {
            it.accept(lcModel)
        } ?: return

        val localComponent = binder.bind(lifetime, lcModel, panel)

        // Bounds from the model are applied to the Swing child directly and revalidated; they are
        // reported under a name built around the component's location.
        lcModel.bounds.advise(lifetime) { bounds ->
            val boundsKey = 136564404761179L.toInt()
            if (logger.isTraceEnabled) {
                logger.trace(decodeString(-1624612650 - 15387, 1624612650 - 4206, boundsKey) + bounds + decodeString(-1624612650 - 15442, -1624612650 - 23045, boundsKey) + lcModel.location)
            }

            notifyListenersReceived(decodeString(-1624612650 - 15410, 1624612650 + 13419, boundsKey) + lcModel.location + decodeString(-1624612650 - 15409, 1624612650 + 1482, boundsKey), bounds)

            localComponent.setBounds(bounds.fromLx())
            localComponent.revalidate()
        }

        lcModel.visible.advise(lifetime) { v ->
            val visibleKey = 28630240171692L.toInt()
            if (logger.isTraceEnabled) {
                logger.trace(decodeString(11796300 + 261, 11796300 + 21411, visibleKey) + v + decodeString(11796300 + 295, 11796300 + 8922, visibleKey) + lcModel.location)
            }

            notifyListenersReceived(decodeString(11796300 + 260, 11796300 + 25740, visibleKey) + lcModel.location + decodeString(11796300 + 267, 11796300 + 6255, visibleKey), v)

            localComponent.isVisible = v
        }

        // The child is added only if the lifetime is still alive and is removed when it ends; the
        // subscriptions above are made first, so the model's bounds and visibility are applied
        // before it is added.
        lifetime.bracketIfAlive({
                                    panel.add(localComponent)
                                }, {
                                    panel.remove(localComponent)
                                })
    }

    /**
     * When the panel becomes visible, the renderer is updated before the model flag is set; hiding
     * it leaves the renderer untouched.
     */
    fun setVisible(v: Boolean) {
        val key = 135813611530021L.toInt()
        if (logger.isTraceEnabled) {
            logger.trace(decodeString(1844285970 + 8146, -1844285970 - 3114, key) + model.visible.valueOrNull + decodeString(1844285970 + 8147, -1844285970 + 3289, key) + v + decodeString(1844285970 + 8168, 1844285970 + 413, key) + model.location)
        }

        if (paranoidLogger.isTraceEnabled) {
            paranoidLogger.trace(Throwable())
        }

        notifyListenersSent(decodeString(1844285970 + 8169, -1844285970 - 10958, key), v)

        if (v) {
            updateRenderer()
        }

        model.visible.set(v)
    }

    /**
     * Each instance has a fresh identity object, so canEat, which accepts any other ResizeUpdate,
     * is what lets the queue keep only one pending resize; run moves the work onto the EDT through
     * launchOnEDT.
     */
    private inner class ResizeUpdate : Update(Any()) {
        override fun run() {
            launchOnEDT {
                doUpdateSizeForModel()
            }
        }

        override fun canEat(update: Update): Boolean {
            return update is ResizeUpdate
        }
    }

    /**
     * False until the model holds a visibility value.
     */
    val isVisible: Boolean
        get() = model.visible.valueOrDefault(false)

    /**
     * Stays null until enableStatisticsGathering succeeds.
     */
    private var statisticsData: EntityStatisticsData? = null

    fun getStatisticsData(): EntityStatisticsData? {
        return statisticsData
    }

    fun enableStatisticsGathering() {
        val key = 33314650183218L.toInt()
        // Throws IllegalArgumentException unless wire statistics exist and gather per entity; a
        // missing wireStats gives null, which fails this check, so the !! below cannot throw.
        require(clientService.wireStats?.gatheringMode() == StatisticsGatheringMode.PerEntity) {
            decodeString(1411099620 + 38155, 1411099620 + 32945, key)
        }

        val ws = clientService.wireStats!!
        statisticsData = ws.entityStatistics(model.rdid)
    }

    /**
     * Component.locationOnScreen throws IllegalComponentStateException when the panel is not
     * showing, so this must only be called while it is on screen.
     */
    fun updatePositionForModel() {
        val key = 133569874019918L.toInt()
        val locationOnScreen = panel.locationOnScreen
        notifyListenersSent(decodeString(-686020380 - 55378, -686020380 - 44212, key), locationOnScreen.toLx())

        if (logger.isTraceEnabled) {
            logger.trace(decodeString(-686020380 - 55375, 686020380 + 63596, key) + model.position.valueOrNull + decodeString(-686020380 - 55376, 686020380 + 46928, key) + locationOnScreen.toLx() + decodeString(-686020380 - 55379, -686020380 - 46624, key) + model.location)
        }

        if (paranoidLogger.isTraceEnabled) {
            paranoidLogger.trace(Throwable())
        }

        model.position.set(locationOnScreen.toLx())
    }

    /**
     * Sends the panel size to the model, skipping values it already holds. Example: the model has
     * no size and the panel is 800x600, so isInitial is true and the size is sent at once. A later
     * change to 810x600 with a span of 300 is queued, and further resizes within the span merge
     * into it.
     */
    fun updateSizeForModel() {
        val panel = panel

        val lx = panel.size.toLx()

        if (lx == model.size.valueOrNull) {
            return
        }

        val isInitial = model.size.valueOrNull == null
        val isOwned = model.layoutSource == LuxLayoutSource.Frontend

        // A frontend-owned layout is made visible as soon as a new size is first seen, before it
        // is sent or queued.
        if (isOwned && !isVisible) {
            setVisible(true)
        }

        // The first size and the unmerged mode skip the queue, so the model gets a size
        // immediately.
        if (isInitial || resizingTimespan.asInteger() == 0) {
            doUpdateSizeForModel()
            return
        }

        // merge rapid resizes within the configured timespan
        resizingQueue.queue(ResizeUpdate())
    }

    /**
     * Reads panel.size when it runs, not when it was queued, so after merging only the latest size
     * is sent.
     */
    private fun doUpdateSizeForModel() {
        val key = 83519760561128L.toInt()
        val panel = panel

        val size = panel.size
        // Sizes of one pixel or less in either dimension are dropped without notice; 1x500 and
        // 500x1 are both dropped.
        if (size.width <= 1) {
            return
        }

        if (size.height > 1) {
            notifyListenersSent(decodeString(173536680 - 36984, 173536680 - 36407, key), size.toLx())

            if (logger.isTraceEnabled) {
                logger.trace(decodeString(173536680 - 36969, 173536680 - 61830, key) + model.size.valueOrNull + decodeString(173536680 - 36982, -173536680 + 45426, key) + size.toLx() + decodeString(173536680 - 36977, 173536680 - 44614, key) + model.location)
            }

            if (paranoidLogger.isTraceEnabled) {
                paranoidLogger.trace(Throwable())
            }

            model.size.set(size.toLx())
        }
    }

    /**
     * Does nothing once the lifetime has ended, so late hierarchy or model events cannot reach a
     * disposed renderer.
     */
    fun updateRenderer() {
        lifetime.executeIfAlive {
            renderer.updateRenderer()
        }
    }

    fun paintComponent(g: Graphics) {
        // The cast assumes Swing passes a Graphics2D; any other Graphics would throw
        // ClassCastException.
        renderer.draw(g as Graphics2D)
    }

    /**
     * Runs in the lifetime's coroutine scope, so the job is cancelled when the lifetime ends;
     * ModalityState.any lets it run while a modal dialog is open.
     */
    protected fun launchOnEDT(runnable: () -> Unit): Job {
        val coroutineScope = lifetime.coroutineScope
        val dispatcher = Dispatchers.EDT
        val state = ModalityState.any()
        return coroutineScope.launch(dispatcher + state.asContextElement()) { runnable() }
    }

    /**
     * Starts the requestRepaint call on the model; the optional callback runs only when the call
     * succeeds, deferred with invokeLater or run straight in the success handler depending on a
     * registry flag.
     */
    internal fun forceHostToRepaint(repaintFinishCb: (() -> Unit)? = null) {
        val key = 64109501841706L.toInt()
        notifyListenersSent(decodeString(1474930710 + 28648, -1474930710 - 44131, key), null)

        if (logger.isTraceEnabled) {
            logger.trace(decodeString(1474930710 + 28643, -1474930710 - 48484, key) + model.location)
        }

        if (paranoidLogger.isTraceEnabled) {
            paranoidLogger.trace(Throwable())
        }

        model.requestRepaint.startAndAdviseSuccess(Unit) {
            val callbackKey = 29744829640744L.toInt()
            if (logger.isTraceEnabled) {
                logger.trace(decodeString(2113896960 - 56110, 2113896960 - 65015, callbackKey) + model.location)
            }

            if (repaintFinishCb != null) {
                if (Registry.`is`(decodeString(2113896960 - 56111, -2113896960 + 62659, callbackKey))) {
                    SwingUtilities.invokeLater {
                        repaintFinishCb()
                    }
                } else {
                    repaintFinishCb()
                }
            }
        }
    }

    internal fun getBitmapSizeInBytes(): Long {
        return renderer.bitmapSizeInBytes
    }


    /**
     * Joins the class name, a decoded separator and the panel's luxId.
     */
    override fun toString(): String {
        val key = 45104630556065L.toInt()
        return this::class.simpleName + decodeString(1116061050 - 51719, -1115929980 - 51220, key) + panel.luxId
    }

    // Encoded string table and its decoder
    private companion object {
        /**
         * Masks used cyclically by unpackChunks: position 8 of a chunk uses the mask at index 1,
         * and each is XORed with the chunk key.
         */
        private val CHUNK_MASKS = intArrayOf(99, 81, 33, 88, 1, 89, 17)

        /**
         * Indexed by the low byte of an encoded string's first char to pick the offset taken from
         * both decoding keys.
         */
        private val DECODE_TABLE = intArrayOf(
            70, 133, 146, 149, 131, 237, 148, 11, 7, 126,
            251, 233, 189, 234, 93, 115, 255, 216, 207, 13,
            159, 153, 57, 12, 208, 145, 130, 109, 215, 6,
            129, 249, 127, 67, 105, 232, 196, 107, 56, 184,
            26, 24, 231, 250, 162, 73, 164, 14, 94, 50,
            68, 172, 235, 213, 220, 112, 20, 242, 178, 198,
            4, 158, 51, 38, 71, 245, 140, 46, 37, 227,
            185, 135, 169, 45, 139, 16, 88, 108, 52, 85,
            254, 29, 120, 74, 80, 23, 197, 217, 111, 39,
            199, 183, 229, 60, 132, 28, 64, 33, 55, 144,
            41, 205, 62, 211, 103, 230, 174, 121, 1, 190,
            171, 252, 180, 168, 114, 89, 157, 160, 124, 84,
            147, 188, 206, 170, 42, 218, 223, 154, 236, 244,
            193, 203, 92, 226, 187, 69, 22, 82, 151, 101,
            142, 225, 209, 192, 87, 63, 19, 30, 161, 150,
            2, 25, 113, 123, 18, 40, 175, 241, 141, 219,
            125, 248, 66, 9, 10, 186, 79, 61, 176, 134,
            201, 36, 110, 238, 222, 43, 72, 173, 253, 86,
            91, 77, 156, 210, 76, 54, 5, 240, 97, 104,
            143, 95, 34, 0, 119, 53, 3, 191, 137, 122,
            15, 48, 181, 155, 49, 247, 35, 221, 44, 106,
            100, 27, 128, 98, 228, 65, 214, 8, 96, 136,
            239, 167, 182, 102, 118, 78, 21, 90, 212, 243,
            194, 166, 152, 32, 47, 204, 31, 117, 224, 177,
            17, 202, 59, 99, 195, 179, 58, 75, 163, 138,
            116, 83, 200, 246, 165, 81
        )

        /**
         * Holds the encoded form of each string, filled once when the companion is initialised;
         * the second call starts at the slot where the first one stopped.
         */
        private val encodedStrings: Array<String?> = arrayOfNulls<String>(55).also { table ->
            val next = unpackChunks("", 8, 119, table, 0)
            unpackChunks("", 29, 126, table, next)
        }

        /**
         * Filled lazily by decodeString; there is no locking, so two threads may decode the same
         * slot, and both store an equal interned string.
         */
        private val decodedStrings = arrayOfNulls<String>(55)

        // Each chunk is preceded by its length; the first chunk's length is given separately.
        private fun unpackChunks(data: String, firstLength: Int, key: Int, target: Array<String?>, start: Int): Int {
            var index = start
            var offset = 0
            var length = firstLength
            while (true) {
                val chars = data.substring(offset, offset + length).toCharArray()
                for (position in chars.indices) {
                    chars[position] = (chars[position].code xor (key xor CHUNK_MASKS[position % 7])).toChar()
                }
                target[index++] = String(chars).intern()
                offset += length
                if (offset >= data.length) {
                    return index
                }
                length = data[offset].code
                offset++
            }
        }

        private fun decodeString(id: Int, salt: Int, key: Int): String {
            // The slot comes from the low 16 bits of id, key and a fixed constant XORed together;
            // a result of 55 or more throws ArrayIndexOutOfBoundsException.
            val index = (id xor key xor 0xffff96cf.toInt()) and 0xffff
            decodedStrings[index]?.let { return it }

            val chars = encodedStrings[index]!!.toCharArray()
            val offset = DECODE_TABLE[chars[0].code and 0xff]
            val mixed = salt xor key
            // Both starting keys lose the per-string offset and are wrapped into 0..255; for
            // example, a low byte of 10 with an offset of 30 gives -20, which becomes 236.
            var evenKey = (mixed and 0xff) - offset
            if (evenKey < 0) {
                evenKey += 256
            }
            var oddKey = ((mixed and 0xffff) ushr 8) - offset
            if (oddKey < 0) {
                oddKey += 256
            }
            // Even and odd positions each keep their own rolling key. After each char, that key is
            // rotated right by three bits within a byte and XORed with the decoded char, so every
            // char depends on all earlier chars of the same parity.
            for (position in chars.indices) {
                if (position % 2 == 0) {
                    chars[position] = (chars[position].code xor evenKey).toChar()
                    evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
                } else {
                    chars[position] = (chars[position].code xor oddKey).toChar()
                    oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
                }
            }
            // Interned and cached, so later calls for the same slot return the same instance
            // without decoding again.
            val decoded = String(chars).intern()
            decodedStrings[index] = decoded
            return decoded
        }
    }
}
