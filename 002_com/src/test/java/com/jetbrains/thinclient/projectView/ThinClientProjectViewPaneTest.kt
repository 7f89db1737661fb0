/*
 * Builds a backend project-view pane from a model of three nodes: src and README.md at the top,
 * and Main.kt under src. It checks that adding the pane registers it with the project view under
 * the model's id. It then checks that selectCB selects a given tree node, or the node whose path
 * matches a file, and rejects the request when neither is given or nothing matches.
 */
package com.jetbrains.thinclient.projectView

import com.intellij.ide.projectView.ProjectView
import com.intellij.idea.startApplication
import com.intellij.openapi.project.ProjectDescriptors
import com.intellij.openapi.project.ProjectImpl
import com.intellij.openapi.vfs.VirtualFile
import com.jetbrains.codeWithMe.model.ProjectViewNodeInfo
import com.jetbrains.codeWithMe.model.ProjectViewPaneModel
import com.jetbrains.rd.ide.model.RdDndTargetType
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.thinclient.projectView.nodes.ThinClientProjectViewNode
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ThinClientProjectViewPaneTest {
  private fun file(path: String) = object : VirtualFile() {
    override fun getName() = path.substringAfterLast('/')
    override fun getPath() = path
  }

  @Test
  fun `a backend pane shows the backend's nodes and selects one by node or by file, else rejects`() {
    startApplication(emptyList())
    val project = ProjectImpl(null, ProjectDescriptors.current)
    // The pane's id, "Backend", is what the project view lookup below uses.
    val model = ProjectViewPaneModel("Backend", 1, "Project", null, "ProjectViewPopupMenu", dndEnabled = true)
    // Node 1 has no parent, so it is a root entry. Node 2 names 1 as its parent, and that nesting
    // is what the selection path checks.
    model.nodes[1] = ProjectViewNodeInfo(1, null, "src", "/p/src", RdDndTargetType.Into)
    model.nodes[2] = ProjectViewNodeInfo(2, 1, "Main.kt", "/p/src/Main.kt", RdDndTargetType.Default)
    model.nodes[3] = ProjectViewNodeInfo(3, null, "README.md", "/p/README.md", RdDndTargetType.Default)

    // addPane returns a nullable pane; the test asserts one was created.
    val pane = ThinClientProjectViewPanes.getInstance(project).addPane(LifetimeDefinition(), model)!!
    assertSame(pane, ProjectView.getInstance(project).getProjectViewPaneById("Backend"))
    // The component must be created before the tree is read.
    pane.createComponent()
    val tree = pane.tree
    fun selected() = (tree.selectionPath?.lastPathComponent as ThinClientProjectViewNode).name

    // Child index 1 of the root is README.md, the second top-level node after src.
    val readme = tree.model.getChild(tree.model.root, 1)
    assertTrue(pane.selectCB(readme, null, false).isDone)
    assertEquals("README.md", selected())

    // Main.kt is found by its path, "/p/src/Main.kt", matching the node's stored path.
    assertTrue(pane.selectCB(null, file("/p/src/Main.kt"), false).isDone)
    assertEquals("Main.kt", selected())
    // Dropping the first element skips the invisible root, leaving src then Main.kt.
    assertEquals(listOf("src", "Main.kt"), tree.selectionPath!!.path.drop(1).map { (it as ThinClientProjectViewNode).name })

    assertTrue(pane.selectCB(null, null, false).isRejected)
    // A path that no node carries is rejected, the same as passing neither a node nor a file.
    assertTrue(pane.selectCB(null, file("/elsewhere/x.kt"), false).isRejected)
  }
}
