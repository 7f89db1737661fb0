/*
 * Defines a contract for finding console commands, either as a list for a project or as a single
 * command from a PHP class.
 */
package com.selvotec.plugin.misc.console.providers

import com.intellij.openapi.project.Project
import com.jetbrains.php.lang.psi.elements.PhpClass
import com.selvotec.plugin.misc.console.models.ConsoleCommand

interface CommandProvider {
    /**
     * The returned list's element type is nullable, so callers must handle null entries.
     */
    fun findCommands(start: Int, project: Project, from: Short, to: Short): List<ConsoleCommand?>
    fun findCommand(phpClass: PhpClass, offset: Int, length: Int, separator: Char): ConsoleCommand?
}
