/*
 * A project view pane whose tree content, id, title, weight, icon and popup actions all come from
 * the binding and its model. The tree is built lazily in createComponent over a
 * ThinClientTreeModel wrapped in an AsyncTreeModel, and is published through treeProperty until
 * dispose clears it. Selection requests turn a node id into a visitor, expand the tree to the
 * matching path and select it, falling back to the select-in target when a file is given.
 * Refreshes walk paths through the async model and hand them back to the tree model. The data
 * snapshot exposes the copy/paste provider and the current node and file selection to actions.
 */
package com.jetbrains.thinclient.projectView

import com.intellij.icons.AllIcons
import com.intellij.ide.actions.OpenInRightSplitActionProvider
import com.intellij.ide.dnd.DnDManager
import com.intellij.ide.projectView.impl.AbstractProjectViewPane
import com.intellij.ide.util.treeView.AbstractTreeNode
import com.intellij.openapi.actionSystem.ActionUpdateThread
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.CommonShortcuts
import com.intellij.openapi.actionSystem.DataSink
import com.intellij.openapi.actionSystem.PlatformCoreDataKeys
import com.intellij.openapi.actionSystem.PlatformDataKeys
import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.project.DumbAwareAction
import com.intellij.openapi.util.ActionCallback
import com.intellij.openapi.util.registry.Registry
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.ui.DoubleClickListener
import com.intellij.ui.PopupHandler
import com.intellij.ui.ScrollPaneFactory
import com.intellij.ui.TreeUIHelper
import com.intellij.ui.tree.AsyncTreeModel
import com.intellij.ui.tree.RestoreSelectionListener
import com.intellij.ui.tree.TreeVisitor
import com.intellij.util.application
import com.intellij.util.ui.tree.TreeUtil
import com.jetbrains.rd.ui.icons.fromModel
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.thinclient.projectView.dnd.ThinClientDnDSource
import com.jetbrains.thinclient.projectView.dnd.ThinClientDnDTarget
import com.jetbrains.thinclient.projectView.nodes.ThinClientProjectViewNode
import java.awt.Component
import java.awt.event.MouseEvent
import javax.swing.Icon
import javax.swing.JComponent
import javax.swing.JTree
import javax.swing.SwingUtilities
import javax.swing.ToolTipManager
import javax.swing.tree.TreePath
import org.jetbrains.concurrency.Promise
import org.jetbrains.concurrency.Promises

class ThinClientProjectViewPane(val binding: ThinClientProjectViewPaneBinding) : AbstractProjectViewPane(binding.project),
                                                                                 AbstractProjectViewPane.ProjectViewPaneWithAsyncSelect {
    /**
     * Every supports* override returns false, so the base pane offers none of these view options
     * for this pane.
     */
    override fun supportsManualOrder(): Boolean {
        return false
    }

    override fun supportsAbbreviatePackageNames(): Boolean {
        return false
    }

    override fun supportsCompactDirectories(): Boolean {
        return false
    }

    override fun supportsFlattenModules(): Boolean {
        return false
    }

    override fun supportsHideEmptyMiddlePackages(): Boolean {
        return false
    }

    override fun supportsShowExcludedFiles(): Boolean {
        return false
    }

    override fun supportsShowLibraryContents(): Boolean {
        return false
    }

    override fun supportsShowModules(): Boolean {
        return false
    }

    override fun supportsFoldersAlwaysOnTop(): Boolean {
        return false
    }

    override fun supportsSortByType(): Boolean {
        return false
    }

    override fun supportsSortByTime(): Boolean {
        return false
    }

    override fun getId(): String = binding.model.id

    override fun getWeight(): Int = binding.model.weight

    override fun getTitle(): String {
        return binding.model.name
    }

    /**
     * Falls back to the standard project tool window icon when the model carries no icon.
     */
    override fun getIcon(): Icon = binding.model.icon?.fromModel() ?: AllIcons.Toolwindows.ToolWindowProject

    private val myTreeModel = ThinClientTreeModel(binding)
    /**
     * Passing the pane as the last argument ties this async model's lifetime to the pane's
     * disposal.
     */
    private val myAsyncTreeModel = AsyncTreeModel(myTreeModel, true, this)

    val model: ThinClientTreeModel
        get() = myTreeModel

    val selectInTarget = ThinClientProjectViewSelectInTarget(this)

    private var myPanel: JComponent? = null

    /**
     * The tree and its handlers are set up only on the first call, and the scroll panel is also
     * created only once. Later calls reuse both and just reapply the look and feel to the existing
     * panel.
     */
    override fun createComponent(): JComponent {
        if (myTree == null) {
            myTree = ThinClientProjectViewTree(myProject, myAsyncTreeModel)

            myTree.name = "$id"
            myTree.isRootVisible = false
            myTree.showsRootHandles = true

            TreeUtil.installActions(myTree as JTree)
            ToolTipManager.sharedInstance().registerComponent(myTree as JComponent?)
            val projectTree = myTree
            object : DoubleClickListener() {
                override fun onDoubleClick(event: MouseEvent): Boolean {
                    // a double click counts as handled only when it hits a node
                    return projectTree.getPathForLocation(event.x, event.y) != null
                }
            }.installOn(myTree)

            initTreeHandlers()
            enableDnD()
            TreeUIHelper.getInstance().installTreeSpeedSearch(myTree as JTree)

            // Observers of treeProperty get the tree only after the shortcuts, drag and drop and
            // speed search are installed on it.
            treeProperty.set(myTree)

            myTree.addMouseListener(object : PopupHandler() {
                override fun invokePopup(comp: Component?, x: Int, y: Int) {

                }
            })

            myTree.addTreeSelectionListener(RestoreSelectionListener())

            // The popup menu comes from the model's action group instead of the pane's own popup
            // handling.
            PopupHandler.installPopupMenu(tree as JComponent, binding.model.popupActionGroup, "")
        }

        if (myPanel == null) {
            myPanel = ScrollPaneFactory.createScrollPane(myTree) as JComponent?
        }
        else {
            SwingUtilities.updateComponentTreeUI(myPanel)
        }

        // The branch above assigns the panel on the first call, so it is non-null here.
        return myPanel!!
    }

    /**
     * Holds null before createComponent has run and again after dispose, so subscribers can follow
     * the tree's lifetime.
     */
    val treeProperty: Property<JTree?> = Property(null)

    override fun dispose() {
        // Cleared before the base disposal runs, so subscribers drop the tree while the pane is
        // still alive.
        treeProperty.set(null)
        super.dispose()
    }

    /**
     * Binds two shortcuts to the tree. Escape is enabled only while the shared cut marker has
     * entries. After clearing it, the pane invalidates the model so the affected nodes are drawn
     * again. Enter is enabled only when the event yields navigatable ids.
     */
    private fun initTreeHandlers() {

        // Escape drops the pending cut marker
        object : DumbAwareAction() {
            override fun actionPerformed(e: AnActionEvent) {
                ThinClientCopyPasteProvider.cutMarker.clear()
                updateFromRoot()
            }

            override fun update(e: AnActionEvent) {
                e.presentation.isEnabled = ThinClientCopyPasteProvider.cutMarker.any()
            }

            override fun getActionUpdateThread(): ActionUpdateThread {
                return ActionUpdateThread.EDT
            }
        }.registerCustomShortcutSet(CommonShortcuts.ESCAPE, tree)

        // Enter navigates to the selected nodes
        object : DumbAwareAction() {
            override fun actionPerformed(e: AnActionEvent) {
                binding.navigate(e.getNavigatableIDs(), true)
            }

            override fun update(e: AnActionEvent) {
                e.presentation.isEnabled = e.getNavigatableIDs().isNotEmpty()
            }

            override fun getActionUpdateThread(): ActionUpdateThread {
                return ActionUpdateThread.EDT
            }
        }.registerCustomShortcutSet(CommonShortcuts.ENTER, tree)
    }

    /**
     * The same provider object serves delete, copy, cut and paste. Single-item keys are set only
     * for exactly one element. For example, two selected nodes where only one has a file give a
     * null SELECTED_ITEM but a non-null VIRTUAL_FILE. The file array is null rather than empty
     * when no selected node has a file.
     */
    override fun uiDataSnapshot(sink: DataSink) {
        super.uiDataSnapshot(sink)

        sink[PlatformDataKeys.DELETE_ELEMENT_PROVIDER] = ThinClientCopyPasteProvider
        sink[PlatformDataKeys.COPY_PROVIDER] = ThinClientCopyPasteProvider
        sink[PlatformDataKeys.CUT_PROVIDER] = ThinClientCopyPasteProvider
        sink[PlatformDataKeys.PASTE_PROVIDER] = ThinClientCopyPasteProvider

        val nodesArr = getSelectedNodes()
        val filesArr = getSelectedVirtualFiles()

        sink[PlatformCoreDataKeys.SELECTED_ITEM] = nodesArr.singleOrNull()
        sink[PlatformCoreDataKeys.SELECTED_ITEMS] = nodesArr
        sink[CommonDataKeys.VIRTUAL_FILE] = filesArr.singleOrNull()
        sink[CommonDataKeys.VIRTUAL_FILE_ARRAY] = filesArr.ifEmpty { null }

        // Right-split opening always reports itself available. It navigates like Enter, with an
        // extra true flag passed to binding.navigate.
        sink[OpenInRightSplitActionProvider.DATA_KEY] = object : OpenInRightSplitActionProvider {
            override fun canOpenInRightSplit(dataContext: AnActionEvent): Boolean {
                return true
            }

            override fun openInRightSplit(dataContext: AnActionEvent): Boolean {
                binding.navigate(dataContext.getNavigatableIDs(), true, true)
                return true
            }
        }
    }

    override fun createSelectInTarget(): ThinClientProjectViewSelectInTarget = selectInTarget

    /**
     * The restoreExpandedPaths flag is ignored; both overloads behave the same.
     */
    override fun updateFromRoot(restoreExpandedPaths: Boolean): ActionCallback = updateFromRoot()
    /**
     * Returns REJECTED before the component has been created. Otherwise it returns DONE right
     * after invalidating, without waiting for the tree to reload.
     */
    fun updateFromRoot(): ActionCallback {
        if (myTree == null) {
            return ActionCallback.REJECTED
        }
        myTreeModel.invalidate()
        return ActionCallback.DONE
    }

    /**
     * Collects every path the async model already holds, passing false so nothing new is loaded.
     * Those paths are then refreshed with structure set to false. The work is scheduled through
     * the tree model's runOrInvokeLater.
     */
    fun updatePresentationsFromRoot() {
        if (myTree == null) {
            return
        }
        myTreeModel.runOrInvokeLater {
            val visibleElements = mutableListOf<TreePath>()

            val promise = myAsyncTreeModel.accept({
                visibleElements.add(it)
                TreeVisitor.Action.CONTINUE
            }, false)

            promise.onSuccess {
                myTreeModel.refresh(visibleElements, false)
            }
        }
    }


    /**
     * Only the single path the visitor's search resolves to is refreshed. When the search finds
     * nothing, the result is null and no refresh happens.
     */
    fun refresh(visitor: TreeVisitor, allowLoading: Boolean, structure: Boolean) {
        myTreeModel.runOrInvokeLater {
            val promise = myAsyncTreeModel.accept(visitor, allowLoading)
            promise.onSuccess {
                if(it != null) {
                    myTreeModel.refresh(listOf(it), structure)
                }
            }
        }
    }

    override fun select(element: Any?, file: VirtualFile?, requestFocus: Boolean) {
        selectCB(element, file, requestFocus)
    }

    /**
     * An element that is not a ThinClientProjectViewNode, or has no id, yields a cancelled
     * promise, so control goes straight to the error branch. That branch rejects when no file was
     * given. Otherwise the result follows the outcome of the select-in target's search for the
     * file.
     */
    override fun selectCB(element: Any?, file: VirtualFile?, requestFocus: Boolean): ActionCallback {
        val result = ActionCallback()

        val promise: Promise<TreePath> = (element as? ThinClientProjectViewNode)?.id?.let {
            select(it, requestFocus)
        } ?: Promises.cancelledPromise()

        promise.onSuccess {
            result.setDone()
        }.onError {
            if(file == null) {
                result.setRejected()
                return@onError
            }

            selectInTarget.selectIn(myProject, file, requestFocus)
                .onSuccess {
                    result.setDone()
                }
                .onError {
                    result.setRejected()
                }
        }

        return result
    }

    /**
     * Builds a visitor that matches the node with this id against the binding's model.
     */
    fun select(id: Int, requestFocus: Boolean): Promise<TreePath> {
        val visitor = ThinClientTreeVisitor(binding.model, id)

        LOG.debug { "" + id + "" + requestFocus }

        return select(visitor, requestFocus)
    }

    /**
     * The promise resolves once the tree has been expanded toward the visitor's target. A null
     * path leaves the selection and focus unchanged, and the promise still completes successfully.
     */
    fun select(visitor: TreeVisitor, requestFocus: Boolean): Promise<TreePath> {
        val promise = TreeUtil.promiseMakeVisible(tree, visitor).onSuccess {
            if (it == null) {
                return@onSuccess
            }
            TreeUtil.selectPath(tree, it)
            if (requestFocus) {
                tree.requestFocus()
            }
        }
        return promise
    }

    /**
     * Drag and drop is skipped in headless mode, when the model disables it, and when the registry
     * flag checked here is off. When enabled, the tree is registered as both drag source and drop
     * target.
     */
    protected override fun enableDnD() {
        if (application.isHeadlessEnvironment) {
            return
        }
        if (!binding.model.dndEnabled) {
            return
        }
        if(Registry.`is`("")) {
            myTree.dragEnabled = true
            val dndTarget = ThinClientDnDTarget(this)
            val dndSource = ThinClientDnDSource(this)
            val manager = DnDManager.getInstance()
            manager.registerSource(dndSource, myTree)
            manager.registerTarget(dndTarget, myTree)
        }
    }

    /**
     * Delegates to the base pane, keeping only selected nodes that are AbstractTreeNode instances.
     */
    private fun getSelectedNodes(): Array<AbstractTreeNode<*>> {
        val selectedNodes = super.getSelectedNodes(AbstractTreeNode::class.java)
        return selectedNodes.toTypedArray()
    }

    /**
     * Drops selected nodes that are not ThinClientProjectViewNode or have no virtual file, so the
     * result can be shorter than the node selection.
     */
    private fun getSelectedVirtualFiles(): Array<VirtualFile> {
        return getSelectedNodes()
            .mapNotNull { (it as? ThinClientProjectViewNode)?.virtualFile }
            .toTypedArray()
    }
}
