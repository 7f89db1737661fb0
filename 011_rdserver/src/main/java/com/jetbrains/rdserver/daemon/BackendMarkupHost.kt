/*
 * Keeps, for each client app session, the contributors that can rebuild markup for a document in a
 * project or for an editor. getInstance creates one host per session on first use. Contributors
 * are registered under their key and looked up later with the same key.
 */
package com.jetbrains.rdserver.daemon

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/** One client's markup (highlighters) of documents and editors; a contributor sends its markup again on request. */
class BackendMarkupHost {
  fun interface MarkupContributor {
    fun recoverMarkupState()
  }

  /**
   * The key pairs the document with the project, so one document open in two projects has two
   * separate contributors. Registering again under the same key replaces the earlier contributor.
   */
  private val documentContributors = ConcurrentHashMap<Pair<Document, Project>, MarkupContributor>()
  private val editorContributors = ConcurrentHashMap<Editor, MarkupContributor>()

  fun registerContributor(document: Document, project: Project, contributor: MarkupContributor) {
    documentContributors[document to project] = contributor
  }

  fun registerContributor(editor: Editor, contributor: MarkupContributor) {
    editorContributors[editor] = contributor
  }

  fun getContributor(document: Document, project: Project): MarkupContributor? = documentContributors[document to project]

  fun getContributor(editor: Editor): MarkupContributor? = editorContributors[editor]

  companion object {
    /**
     * Held weakly by session, so a host goes away once its session is unreachable. The map is not
     * thread-safe, so every access is synchronized on it.
     */
    private val instances = WeakHashMap<ClientAppSession, BackendMarkupHost>()

    fun getInstance(session: ClientAppSession): BackendMarkupHost = synchronized(instances) { instances.getOrPut(session) { BackendMarkupHost() } }
  }
}
