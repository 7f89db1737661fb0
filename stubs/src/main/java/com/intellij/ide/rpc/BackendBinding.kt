// Stand-in for the host IDE's split-mode rule that says whether an editor's file type is served by the backend.
package com.intellij.ide.rpc

import com.intellij.openapi.editor.Editor

/** File type names the backend serves. */
val backendBoundFileTypes: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

fun shouldBindToBackend(editor: Editor): Boolean = editor.fileTypeName in backendBoundFileTypes
