/*
 * Handles an external request to open a named dialog, either by running an action, opening a
 * settings page or showing an error. Every string it compares or passes on comes from a private
 * packed table and is decoded on first use. The table is unpacked once into `encodedStrings`.
 * `decodeString` turns one entry into text and caches it in `decodedStrings`.
 * `processExternalCommandLine2` matches the request against those decoded strings and maps each
 * match to a UI call and a `CliResult`.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.CommonBundle
import com.intellij.ide.CliResult
import com.intellij.ide.actions.ShowSettingsUtilImpl
import com.intellij.ide.plugins.PluginManagerConfigurable
import com.intellij.openapi.components.ComponentManagerEx
import com.intellij.openapi.options.ShowSettingsUtil
import com.intellij.openapi.project.ProjectManager
import com.intellij.openapi.ui.Messages
import com.intellij.util.application

// Packed string table: each chunk is prefixed by its length and xor-masked with a rotating key.
private val encodedStrings: Array<String?> = run {
    // Holds 17 slots, filled one per chunk in order; a packed block yielding more chunks would
    // overflow the array.
    val strings = arrayOfNulls<String>(17)
    // Index of the next slot to fill.
    var i = 0
    var data = ""
    // Length of the current block, taken once per block so the end test at `j < strLen` matches
    // it.
    var strLen = data.length
    // Length of the chunk about to be read; the first chunk of the first block is 8 characters,
    // later lengths come from the data itself.
    var strLim = 8
    // Starts at -1 so the increment at the top of the loop puts the first chunk at offset 0.
    var j = -1
    var xorKey = 32
    var secondPart = false
    while (true) {
        // Steps over the length character that precedes every chunk but the first, e.g. an
        // 8-character chunk fills 0..7, its successor's length sits at 8 and its text starts at 9.
        j++
        val letters = data.substring(j, j + strLim).toCharArray()
        // The mask repeats every 7 positions, so positions 2 and 9 of a chunk share a constant.
        for (k in letters.indices) {
            val b = xorKey xor when (k % 7) {
                0 -> 43
                1 -> 68
                2 -> 96
                3 -> 103
                4 -> 117
                5 -> 92
                else -> 85
            }
            // XOR is its own inverse, so applying the same mask restores the character.
            val v = letters[k].code xor b
            letters[k] = v.toChar()
        }
        val output = String(letters).intern()
        strings[i++] = output
        // Moves `j` onto the length character of the next chunk, or past the end of the block.
        j += strLim
        if (j < strLen) {
            // The character's code is used directly as the next chunk's length.
            strLim = data[j].code
        } else if (!secondPart) {
            // The second block of packed data uses another key.
            data = ""
            // The second block is read with the same chunk layout but starts with a 2-character
            // chunk and key 109.
            strLen = data.length
            strLim = 2
            j = -1
            xorKey = 109
            secondPart = true
        } else {
            // Stops only after both blocks are used up.
            break
        }
    }
    // Slots not reached stay null, and `decodeString` treats a null slot as an error through its
    // `!!`.
    strings
}

/**
 * Lazily filled cache, one slot per entry of `encodedStrings`, so each entry is decoded at most
 * once.
 */
private val decodedStrings: Array<String?> = arrayOfNulls(17)

// Decodes the table entry selected by the arguments and caches the result.
private fun decodeString(m: Int, n: Int, key: Int): String {
    // Kotlin infix operators bind left to right, so this is `((m xor key) xor 0x72ae) and 0xffff`;
    // the result must fall in 0..16 or the array access throws.
    val keyi = m xor key xor 0x72ae and 0xffff
    // A filled slot is returned as is, without decoding again.
    if (decodedStrings[keyi] == null) {
        val chars = encodedStrings[keyi]!!.toCharArray()
        // The starting seed depends only on the low byte of the first stored character, looked up
        // in a fixed 256-entry table.
        val seed = when (chars[0].code and 0xFF) {
            in 0..0 -> 174
            in 1..1 -> 55
            in 2..2 -> 212
            in 3..3 -> 26
            in 4..4 -> 130
            in 5..5 -> 229
            in 6..6 -> 155
            in 7..7 -> 70
            in 8..8 -> 28
            in 9..9 -> 91
            in 10..10 -> 192
            in 11..11 -> 93
            in 12..12 -> 249
            in 13..13 -> 232
            in 14..14 -> 21
            in 15..15 -> 52
            in 16..16 -> 198
            in 17..17 -> 139
            in 18..18 -> 211
            in 19..19 -> 31
            in 20..20 -> 61
            in 21..21 -> 19
            in 22..22 -> 159
            in 23..23 -> 49
            in 24..24 -> 1
            in 25..25 -> 89
            in 26..26 -> 244
            in 27..27 -> 160
            in 28..28 -> 186
            in 29..29 -> 235
            in 30..30 -> 166
            in 31..31 -> 147
            in 32..32 -> 221
            in 33..33 -> 112
            in 34..34 -> 90
            in 35..35 -> 34
            in 36..36 -> 48
            in 37..37 -> 188
            in 38..38 -> 254
            in 39..39 -> 195
            in 40..40 -> 29
            in 41..41 -> 142
            in 42..42 -> 158
            in 43..43 -> 107
            in 44..44 -> 100
            in 45..45 -> 144
            in 46..46 -> 218
            in 47..47 -> 43
            in 48..48 -> 184
            in 49..49 -> 183
            in 50..50 -> 40
            in 51..51 -> 94
            in 52..52 -> 161
            in 53..53 -> 141
            in 54..54 -> 22
            in 55..55 -> 169
            in 56..56 -> 125
            in 57..57 -> 135
            in 58..58 -> 62
            in 59..59 -> 46
            in 60..60 -> 77
            in 61..61 -> 182
            in 62..62 -> 53
            in 63..63 -> 162
            in 64..64 -> 205
            in 65..65 -> 66
            in 66..66 -> 57
            in 67..67 -> 250
            in 68..68 -> 116
            in 69..69 -> 113
            in 70..70 -> 32
            in 71..71 -> 14
            in 72..72 -> 216
            in 73..73 -> 247
            in 74..74 -> 209
            in 75..75 -> 71
            in 76..76 -> 241
            in 77..77 -> 9
            in 78..78 -> 67
            in 79..79 -> 0
            in 80..80 -> 12
            in 81..81 -> 10
            in 82..82 -> 178
            in 83..83 -> 167
            in 84..84 -> 245
            in 85..85 -> 4
            in 86..86 -> 140
            in 87..87 -> 187
            in 88..88 -> 237
            in 89..89 -> 132
            in 90..90 -> 122
            in 91..91 -> 104
            in 92..92 -> 243
            in 93..93 -> 175
            in 94..94 -> 36
            in 95..95 -> 74
            in 96..96 -> 42
            in 97..97 -> 193
            in 98..98 -> 45
            in 99..99 -> 115
            in 100..100 -> 123
            in 101..101 -> 181
            in 102..102 -> 63
            in 103..103 -> 197
            in 104..104 -> 17
            in 105..105 -> 129
            in 106..106 -> 114
            in 107..107 -> 109
            in 108..108 -> 88
            in 109..109 -> 251
            in 110..110 -> 164
            in 111..111 -> 86
            in 112..112 -> 228
            in 113..113 -> 95
            in 114..114 -> 97
            in 115..115 -> 219
            in 116..116 -> 248
            in 117..117 -> 199
            in 118..118 -> 180
            in 119..119 -> 99
            in 120..120 -> 177
            in 121..121 -> 126
            in 122..122 -> 108
            in 123..123 -> 200
            in 124..124 -> 217
            in 125..125 -> 202
            in 126..126 -> 81
            in 127..127 -> 37
            in 128..128 -> 68
            in 129..129 -> 236
            in 130..130 -> 145
            in 131..131 -> 103
            in 132..132 -> 54
            in 133..133 -> 240
            in 134..134 -> 246
            in 135..135 -> 111
            in 136..136 -> 121
            in 137..137 -> 191
            in 138..138 -> 170
            in 139..139 -> 64
            in 140..140 -> 136
            in 141..141 -> 227
            in 142..142 -> 106
            in 143..143 -> 253
            in 144..144 -> 50
            in 145..145 -> 65
            in 146..146 -> 44
            in 147..147 -> 69
            in 148..148 -> 128
            in 149..149 -> 8
            in 150..150 -> 85
            in 151..151 -> 117
            in 152..152 -> 194
            in 153..153 -> 213
            in 154..154 -> 131
            in 155..155 -> 163
            in 156..156 -> 30
            in 157..157 -> 72
            in 158..158 -> 173
            in 159..159 -> 15
            in 160..160 -> 78
            in 161..161 -> 172
            in 162..162 -> 56
            in 163..163 -> 196
            in 164..164 -> 190
            in 165..165 -> 201
            in 166..166 -> 96
            in 167..167 -> 179
            in 168..168 -> 252
            in 169..169 -> 148
            in 170..170 -> 242
            in 171..171 -> 13
            in 172..172 -> 214
            in 173..173 -> 118
            in 174..174 -> 168
            in 175..175 -> 79
            in 176..176 -> 7
            in 177..177 -> 120
            in 178..178 -> 51
            in 179..179 -> 133
            in 180..180 -> 156
            in 181..181 -> 137
            in 182..182 -> 87
            in 183..183 -> 25
            in 184..184 -> 105
            in 185..185 -> 16
            in 186..186 -> 76
            in 187..187 -> 149
            in 188..188 -> 84
            in 189..189 -> 11
            in 190..190 -> 58
            in 191..191 -> 152
            in 192..192 -> 146
            in 193..193 -> 27
            in 194..194 -> 98
            in 195..195 -> 233
            in 196..196 -> 220
            in 197..197 -> 6
            in 198..198 -> 82
            in 199..199 -> 35
            in 200..200 -> 204
            in 201..201 -> 47
            in 202..202 -> 176
            in 203..203 -> 73
            in 204..204 -> 223
            in 205..205 -> 171
            in 206..206 -> 18
            in 207..207 -> 59
            in 208..208 -> 231
            in 209..209 -> 151
            in 210..210 -> 234
            in 211..211 -> 222
            in 212..212 -> 143
            in 213..213 -> 185
            in 214..214 -> 102
            in 215..215 -> 60
            in 216..216 -> 165
            in 217..217 -> 124
            in 218..218 -> 80
            in 219..219 -> 208
            in 220..220 -> 154
            in 221..221 -> 3
            in 222..222 -> 255
            in 223..223 -> 138
            in 224..224 -> 150
            in 225..225 -> 5
            in 226..226 -> 153
            in 227..227 -> 207
            in 228..228 -> 203
            in 229..229 -> 119
            in 230..230 -> 226
            in 231..231 -> 110
            in 232..232 -> 189
            in 233..233 -> 41
            in 234..234 -> 92
            in 235..235 -> 230
            in 236..236 -> 23
            in 237..237 -> 225
            in 238..238 -> 39
            in 239..239 -> 215
            in 240..240 -> 33
            in 241..241 -> 239
            in 242..242 -> 210
            in 243..243 -> 224
            in 244..244 -> 157
            in 245..245 -> 75
            in 246..246 -> 238
            in 247..247 -> 2
            in 248..248 -> 24
            in 249..249 -> 206
            in 250..250 -> 101
            in 251..251 -> 20
            in 252..252 -> 83
            in 253..253 -> 38
            in 254..254 -> 127
            else -> 134
        }

        // `n` combined with the key gives two bytes: the low one starts the mask chain for even
        // positions, the next one the chain for odd positions.
        val mixed = n xor key
        var i = mixed and 0xFF
        var v = seed
        // Subtraction modulo 256, e.g. a low byte of 10 and a seed of 30 give -20, which becomes
        // 236.
        v = i - v
        if (v < 0) {
            v += 256
        }
        // Same modular subtraction for the odd-position chain, using bits 8 to 15.
        i = mixed shr 8 and 0xFF
        var oddKey = seed
        oddKey = i - oddKey
        if (oddKey < 0) {
            oddKey += 256
        }
        // Characters must be processed from index 0 upward, because each mask depends on the
        // previous character decoded in its chain.
        for (j in chars.indices) {
            when (j % 2) {
                0 -> {
                    chars[j] = (chars[j].code xor v).toChar()
                    // The next even mask is the decoded character XOR the old mask rotated within
                    // 8 bits, and `and 0xFF` drops the bits shifted past bit 7.
                    v = chars[j].code xor (v shl 5 or (v ushr 3)) and 0xFF
                }

                else -> {
                    chars[j] = (chars[j].code xor oddKey).toChar()
                    // Odd positions run their own chain in the same way, independent of the even
                    // one.
                    oddKey = chars[j].code xor (oddKey shl 5 or (oddKey ushr 3)) and 0xFF
                }
            }
        }
        // The decoded text is interned and cached, so later calls with the same index return the
        // same instance.
        decodedStrings[keyi] = String(chars).intern()
    }
    return decodedStrings[keyi]!!
}

// Opens the requested dialog or runs the matching action; unknown requests are reported as errors.
internal suspend fun ShowDialogStarter.processExternalCommandLine2(requestedDialog: String?): CliResult {
    // Only the low 32 bits reach `decodeString`, through `toInt()`, and every call here uses that
    // same key.
    val h = 72314084468345L
    // Runs before the request is checked, so it happens even for a null or unknown request.
    UnattendedHostRemoteControlHandler.forwardedPortData()

    // A local function, so it can read `requestedDialog`; both the null case and the unmatched
    // case go through it.
    fun reportError(): CliResult {
        val bundle = CodeWithMeUnattendedHostBundle
        // Each `decodeString` argument here is built with `toChar()`, which wraps a negative Int
        // into 0..65535 before `code` reads it back, so these expressions stay non-negative before
        // the offset is added.
        val dialog = decodeString(-279834450 + -((-17453).toChar().code), 279834450 + (-2443).toChar().code, h.toInt())
        // A null request is replaced by a decoded fallback string so the message still has an
        // argument.
        val message = bundle.message(dialog, requestedDialog ?: decodeString(-279834450 + -((-17452).toChar().code), -279834450 + -((-23991).toChar().code), h.toInt()))
        val common = CommonBundle.message(decodeString(-279834450 + -((-17451).toChar().code), -279834450 + -((-12622).toChar().code), h.toInt()))
        // The error is shown to the user before the result is returned, not only reported to the
        // caller.
        Messages.showErrorDialog(message, common)
        // Exit code 1 tells the command-line caller that nothing was opened.
        return CliResult(1, message)
    }
// Null is ruled out first, so the `when` branches only compare real strings; branches are tried
// top to bottom and the first equal string wins.
return if(requestedDialog == null) { reportError() } else when (requestedDialog){
        decodeString(-279834450 + -((-17447).toChar().code), 279834450 + (-1887).toChar().code, h.toInt())-> {
            // Returns `OK` once `invokeAction` returns, whatever that call did.
            invokeAction(decodeString(-279834450 + -((-17456).toChar().code), -279834450 + -((-12397).toChar().code), h.toInt()))
            CliResult.OK
        }

        decodeString(-279834450 + -((-17446).toChar().code), 279834450 + (-21525).toChar().code, h.toInt())-> {
            invokeAction(decodeString(-279834450 + -((-17455).toChar().code), 279834450 + (-3764).toChar().code, h.toInt()))
            CliResult.OK
        }

        decodeString(-279834450 + -((-17448).toChar().code), 279834450 + (-27404).toChar().code, h.toInt())-> {
            // `getServiceAsync` suspends until the project manager is available, and the default
            // project is used rather than any open project.
            val project = (application as ComponentManagerEx).getServiceAsync(ProjectManager::class.java).defaultProject
            // Created for this request only, so its UI resources are released right after the
            // dialog.
            val action = PluginManagerConfigurable()

            try {
                ShowSettingsUtil.getInstance().editConfigurable(project, action)
            } finally {
                // The `finally` releases the configurable's UI even if showing the page throws.
                action.disposeUIResources()
            }
            CliResult.OK
        }

        decodeString(-279834450 + -((-17449).toChar().code), -279834450 + -((-921).toChar().code), h.toInt())-> {
            val project = (application as ComponentManagerEx).getServiceAsync(ProjectManager::class.java).defaultProject
            // The spread operator passes the collected configurable groups as the vararg of
            // `showSettingsDialog`.
            ShowSettingsUtil.getInstance().showSettingsDialog(project, *ShowSettingsUtilImpl.getConfigurableGroups(project, true))
            CliResult.OK
        }

        decodeString(-279834450 + -((-17445).toChar().code), -279834450 + -((-25147).toChar().code), h.toInt())-> {
            // Same pattern as the other action branches: the decoded string is handed to
            // `invokeAction` and success is reported.
            invokeAction(decodeString(-279834450 + -((-17454).toChar().code), -279834450 + -((-7984).toChar().code), h.toInt()))
            CliResult.OK
        }

        else -> reportError()
    }
}
