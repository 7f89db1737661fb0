// Stand-in for the rd platform's generated file-transmission request.
package com.jetbrains.rd.ide.model

data class FileTransmissionRequest(val id: Long, val path: String)
