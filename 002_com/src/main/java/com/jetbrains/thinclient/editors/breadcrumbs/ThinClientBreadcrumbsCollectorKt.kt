/*
 * Keeps an optional Lifetime in an editor's user data through the crumbLifetime property.
 */
package com.jetbrains.thinclient.editors.breadcrumbs

import com.intellij.openapi.editor.Editor
import com.jetbrains.rd.platform.util.userData
import com.jetbrains.rd.util.lifetime.Lifetime

private var Editor.crumbLifetime by userData<Lifetime>()
