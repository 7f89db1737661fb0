package com.jetbrains.thinclient.sshAgentProxy.ui

import com.intellij.openapi.ui.TextFieldWithBrowseButton
import com.intellij.ui.dsl.builder.Cell
import com.jetbrains.thinclient.sshAgentProxy.state.AuthDialogState
import java.nio.file.Files
import java.nio.file.Path
import javax.swing.SwingUtilities

private val defaultKeyNames = listOf("id_ed25519", "id_ecdsa", "id_rsa", "id_dsa")

/** Finds the default key file of this user and offers it in the key field when nothing is typed there. */
internal suspend fun observeKeyPath(authDialogState: AuthDialogState, keyTextField: Cell<TextFieldWithBrowseButton>) {
  val sshDir = Path.of(System.getProperty("user.home"), ".ssh")
  val found = defaultKeyNames.map { sshDir.resolve(it) }.firstOrNull { Files.isRegularFile(it) }?.toString()
  authDialogState.connectionParams.autodetectedKeyPath = found
  SwingUtilities.invokeLater {
    keyTextField.component.textField.toolTipText = found
  }
}
