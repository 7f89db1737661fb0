/*
 * Collects, for one paint pass, the regions of a Swing hierarchy that belong to two kinds of
 * marked controls, BE and lux, and fills them in translucent colors on the given Graphics2D.
 * Callers pass components one at a time to handleComponent, each with its ancestor chain. The kind
 * of the component and of its nearest marked ancestor decide whether its visible rectangle is
 * added, cut out, or replaced by a scan of list, tree or table cell renderers. All rectangles are
 * converted into drawComponent's coordinates, so both Area fields and the outline path share one
 * space. paint only reads what has been accumulated, so it must run after every handleComponent
 * call.
 */
package com.jetbrains.thinclient.lux.service

import com.intellij.openapi.util.registry.Registry
import com.intellij.openapi.util.registry.RegistryValue
import com.intellij.ui.JBColor
import com.intellij.util.containers.JBIterable
import com.intellij.util.ui.UIUtil
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.ui.bindable.views.utils.BeControlsAccessibleJPanel
import com.jetbrains.thinclient.lux.swing.LuxFrontendPanel
import java.awt.Color
import java.awt.Component
import java.awt.Graphics2D
import java.awt.Rectangle
import java.awt.geom.Area
import java.awt.geom.GeneralPath
import javax.swing.JComponent
import javax.swing.JList
import javax.swing.JTable
import javax.swing.JTree
import javax.swing.ListCellRenderer
import javax.swing.SwingUtilities

// Collects the areas covered by BE and LUX controls and paints them over drawComponent
internal class AreaPainter(
  val drawComponent: Component,
  val g: Graphics2D,
){
  /**
   * Union of BE rectangles; lux rectangles nested in a BE parent are subtracted back out of it.
   */
  private val beControlShape = Area()
  private val luxControlShape = Area()
  /**
   * Rectangles of lux controls that sit inside a BE parent; paint strokes them as outlines.
   */
  private val beControlLine = GeneralPath()

  fun handleComponent(component: JComponent, parents: JBIterable<Component>) {
    // The first element of parents is skipped; the nearest remaining marked element decides the
    // parent kind, and is null when there is none.
    val nonWrapperParent = parents.skip(1).find {
      it.isLuxControl() || it.isBeControl()
    }
    val isBeControl = component.isBeControl()
    val isLuxControl = component.isLuxControl()
    val isBeParent = nonWrapperParent.isBeControl()
    val isLuxParent = nonWrapperParent.isLuxControl()

    // A control under a parent of the same kind returns early, so the parent's region stands for
    // it.
    if (isBeControl && isBeParent) return
    if (isLuxControl && isLuxParent) return

    // The later region wins where regions overlap: a BE control inside a lux parent is added to BE
    // and removed from lux. A plain component under a lux parent is removed from both shapes. A
    // component with no marked ancestor falls to the last branch.
    when {
      isBeControl -> {
        val rectangle = visibleBounds(component, drawComponent)
        beControlShape.add(Area(rectangle))

        if (isLuxParent) {
          luxControlShape.subtract(Area(rectangle))
        }
      }
      isLuxControl -> {
        val rectangle = visibleBounds(component, drawComponent)
        luxControlShape.add(Area(rectangle))

        // Outline a lux control nested in a be parent
        if (isBeParent) {
          // connect=false keeps each rectangle a separate closed subpath instead of joining it to
          // the previous one.
          beControlLine.append(rectangle, false)
          beControlShape.subtract(Area(rectangle))
        }
      }
      isLuxParent -> {
        val rectangle = visibleBounds(component, drawComponent)
        luxControlShape.subtract(Area(rectangle))
        beControlShape.subtract(Area(rectangle))
      }
      !isBeParent -> {
        // Only components with no marked ancestor at all get their cell renderers inspected.
        handleRenderersIfNeeded(component)
      }
    }
  }

  fun handleRenderersIfNeeded(component: JComponent) {
    // When the registry flag is off, each loop below stops after its first row, so that row's
    // renderer decides for the whole component.
    val preciseHighlighting = Registry.get(decryptString(1546363860 - 18098, 1546363860 - 26486, 32991190147270L.toInt())).asBoolean()

    when (component) {
      is JTree -> {
        for (row in 0 until component.rowCount) {
          val nodeValue = component.getPathForRow(row).lastPathComponent
          // The arguments are selected=false, expanded=false, leaf=true and hasFocus=false. The
          // renderer then gets the row bounds, so later conversions use the row's real position.
          val rendererComponent = component.cellRenderer.getTreeCellRendererComponent(
            component, nodeValue, false, false, true, row, false
          )
          val bounds = component.getRowBounds(row)
          rendererComponent.bounds = bounds

          handleRenderer(component, rendererComponent, nodeValue, preciseHighlighting)

          if (!preciseHighlighting) break
        }
      }
      is JTable -> {
        // The break sits outside the column loop, so with the flag off every cell of row 0 is
        // still rendered. For example, a 3x4 table makes 4 renderer calls instead of 12.
        for (row in 0 until component.rowCount) {
          for (column in 0 until component.columnCount) {
            val nodeValue = component.getValueAt(row, column)
            val rendererComponent = component.getCellRenderer(row, column).getTableCellRendererComponent(
              component, nodeValue, false, false, row, column
            )
            // includeSpacing=false gives the cell rectangle without the intercell gap.
            val bounds = component.getCellRect(row, column, false)
            rendererComponent.bounds = bounds

            handleRenderer(component, rendererComponent, nodeValue, preciseHighlighting)
          }
          if (!preciseHighlighting) break
        }
      }
      is JList<*> -> {
        for (index in 0 until component.model.size) {
          val nodeValue = component.model.getElementAt(index)
          // The list's element type is unknown, so its renderer is cast in order to accept any
          // value.
          @Suppress("UNCHECKED_CAST")
          val rendererComponent = (component.cellRenderer as ListCellRenderer<Any?>).getListCellRendererComponent(
            component, nodeValue, index, false, false
          )
          val bounds = component.getCellBounds(index, index)
          rendererComponent.bounds = bounds

          handleRenderer(component, rendererComponent, nodeValue, preciseHighlighting)

          if (!preciseHighlighting) break
        }
      }
    }
  }

  /**
   * In precise mode, each visible marked descendant of the renderer adds its own clipped
   * rectangle. In the other mode, the whole visible rect of the component is added to one shape,
   * chosen by the first marked descendant or by the cell value.
   */
  fun handleRenderer(component: JComponent, rendererComponent: Component, nodeValue: Any?, preciseHighlighting: Boolean) {
    // Lazy pre-order walk that includes rendererComponent itself; hidden components are dropped
    // before the kind filter.
    val controls = UIUtil.uiTraverser(rendererComponent).preOrderDfsTraversal().filter {it.isVisible}.filter {
      it.isLuxControl() || it.isBeControl()
    }

    // preciseHighlighting - check every child
    if (preciseHighlighting && !nodeValue.isBeControlData()) {
      // Laying out first gives the children real sizes and positions before they are converted
      // below.
      UIUtil.layoutRecursively(rendererComponent)
      // The renderer bounds are in the component's coordinates, so rows outside its visible rect
      // add nothing.
      if (rendererComponent.bounds.intersection(component.visibleRect).isEmpty) {
        return
      }

      controls.forEach {
        val area: Area
        when {
          it.isBeControl() -> {
            area = beControlShape
          }
          it.isLuxControl() -> {
            area = luxControlShape
          }
          else -> return@forEach
        }

        // The child rectangle is taken into renderer coordinates and clipped to the renderer's
        // size. For example, a 50x20 child at (10,2) in a 40x16 renderer becomes (10,2,30,14).
        val visibleBounds = SwingUtilities.convertRectangle(it, Rectangle(it.size), rendererComponent)
          .intersection(Rectangle(0, 0, rendererComponent.width, rendererComponent.height))

        if (visibleBounds.isEmpty) return@forEach

        // The renderer's own origin, set from the row or cell bounds, is added to move the
        // rectangle into the component's coordinates. For example, a renderer at (0,48) turns
        // (10,2) into (10,50).
        visibleBounds.apply {
          x += rendererComponent.x
          y += rendererComponent.y
        }
         val dstRect = SwingUtilities.convertRectangle(component, visibleBounds, drawComponent)
        area.add(Area(dstRect))
      }
    }
    else {
      val rectangle = visibleBounds(component, drawComponent)
      // When no marked control exists, first() yields null and both kind checks are false for
      // null. In that case the method returns, unless nodeValue is BeControl data.
      val area: Area
      when {
        // There may be some controls inside; we take info from the first one
        controls.first().isBeControl() || nodeValue.isBeControlData() -> {
          area = beControlShape
        }
        controls.first().isLuxControl() -> {
          area = luxControlShape
        }
        else -> return
      }

      area.add(Area(rectangle))
    }
  }


  /**
   * The component's visible rect is moved from its own coordinates into drawComponent's.
   */
  private fun visibleBounds(component: JComponent, drawComponent: Component): Rectangle {
    return SwingUtilities.convertRectangle(component, component.visibleRect, drawComponent)
  }

  /**
   * Each color is built from one registry value for the color and one for its alpha. Lux is filled
   * before BE, so BE covers lux where both overlap.
   */
  fun paint() {
    val beColor = getColor(Registry.get(decryptString(-651094092, -651081276, 29411284953693L.toInt())),
                           Registry.get(decryptString(-651094089, 651098233, 29411284953693L.toInt())))
    val luxColor = getColor(Registry.get(decryptString(-651094090, -651090354, 29411284953693L.toInt())),
                            Registry.get(decryptString(-651094095, -651089413, 29411284953693L.toInt())))

    if (!luxControlShape.isEmpty) {
      g.color = luxColor
      g.fill(luxControlShape)
    }
    if (!beControlShape.isEmpty) {
      g.color = beColor
      g.fill(beControlShape)
    }
    // The nested-lux outlines are stroked in the lux color with full alpha, so they stay visible
    // over the translucent BE fill.
    g.color = UIUtil.toAlpha(luxColor, 255)
    g.draw(beControlLine)
  }

  private fun Component?.isBeControl(): Boolean {
    // A component is BE if it is a JComponent carrying a non-null client property under the
    // decoded key, or if it is a BeControlsAccessibleJPanel; a null receiver gives false.
    return (this as? JComponent)?.getClientProperty(decryptString(-2007861330 - 2764, -2007861330 - 5299, 121021580595471L.toInt())) != null || this is BeControlsAccessibleJPanel
  }

  private fun Component?.isLuxControl(): Boolean {
    return this is LuxFrontendPanel
  }

  private fun Any?.isBeControlData(): Boolean {
    return this is BeControl
  }

  private fun getColor(color: RegistryValue, alpha: RegistryValue): Color {
    // JBColor.MAGENTA is passed as the default color, and toAlpha replaces its alpha with the
    // registry integer.
    return UIUtil.toAlpha(color.asColor(JBColor.MAGENTA)!!, alpha.asInteger())
  }

  private companion object {
    // Packed string table, filled from the encoded blobs
    private val encodedStrings = arrayOfNulls<String>(15)
    // Strings already decoded from encodedStrings
    private val decodedStrings = arrayOfNulls<String>(15)

    init {
      // The second table starts at the count returned by the first, so its entries follow the
      // first table's entries in encodedStrings.
      val count = decodeBlob("", 13, 45, 0)
      decodeBlob("", 17, 44, count)
    }

    // Splits a blob into length-prefixed segments and unmasks each of them into encodedStrings
    private fun decodeBlob(blob: String, firstLength: Int, key: Int, start: Int): Int {
      // Each segment after the first is preceded by one length character. The loop's pre-increment
      // skips it: with firstLength 13, characters 0..12 form the first entry, character 13 holds
      // the next length, and the next segment starts at 14. Each character is XORed with key xor
      // blobMask(i % 7). The return value is the index just past the last entry written.
      var count = start
      var length = firstLength
      var position = -1
      while (true) {
        position++
        val chars = blob.substring(position, position + length).toCharArray()
        for (i in chars.indices) {
          chars[i] = (chars[i].code xor (key xor blobMask(i % 7))).toChar()
        }
        encodedStrings[count++] = String(chars).intern()
        position += length
        if (position >= blob.length) return count
        length = blob[position].code
      }
    }

    /**
     * Seven-slot mask; slots 6 and above take the else value.
     */
    private fun blobMask(slot: Int): Int = when (slot) {
      0 -> 64
      1 -> 42
      2 -> 115
      3 -> 61
      4 -> 87
      5 -> 31
      else -> 103
    }

    private fun decryptString(id: Int, seed: Int, key: Int): String {
      // Lookups are cached: an entry is decoded on first use only, and then returned from
      // decodedStrings.
      val index = (id xor key xor 0x3de0) and 0xffff
      if (decodedStrings[index] == null) {
        val chars = encodedStrings[index]!!.toCharArray()
        // The first character's low byte goes through the substitution table and gives a shift
        // taken off both running keys.
        val shift = substitution(chars[0].code and 0xff)
        val mixed = seed xor key
        var evenKey = (mixed and 0xff) - shift
        // Keys below zero wrap into 0..255; for example, a low byte of 10 with shift 30 gives -20
        // + 256 = 236.
        if (evenKey < 0) evenKey += 256
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) oddKey += 256
        // Even and odd positions each use their own running key. After each character, its key is
        // rotated right by 3 within 8 bits and XORed with the decoded character, so every later
        // character depends on all earlier ones. For example, rotating 9 gives 33.
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        decodedStrings[index] = String(chars).intern()
      }
      return decodedStrings[index]!!
    }

    /**
     * Maps each byte value 0..254 to another byte; 255 falls to the else branch.
     */
    private fun substitution(value: Int): Int = when (value) {
      0 -> 229; 1 -> 175; 2 -> 84; 3 -> 7; 4 -> 60; 5 -> 179; 6 -> 204; 7 -> 73
      8 -> 14; 9 -> 147; 10 -> 83; 11 -> 189; 12 -> 195; 13 -> 143; 14 -> 161; 15 -> 252
      16 -> 156; 17 -> 219; 18 -> 1; 19 -> 6; 20 -> 222; 21 -> 66; 22 -> 114; 23 -> 158
      24 -> 172; 25 -> 49; 26 -> 102; 27 -> 196; 28 -> 121; 29 -> 240; 30 -> 144; 31 -> 86
      32 -> 165; 33 -> 40; 34 -> 211; 35 -> 208; 36 -> 21; 37 -> 42; 38 -> 105; 39 -> 152
      40 -> 160; 41 -> 17; 42 -> 193; 43 -> 154; 44 -> 241; 45 -> 79; 46 -> 238; 47 -> 41
      48 -> 68; 49 -> 112; 50 -> 107; 51 -> 78; 52 -> 126; 53 -> 227; 54 -> 48; 55 -> 167
      56 -> 185; 57 -> 89; 58 -> 46; 59 -> 72; 60 -> 224; 61 -> 9; 62 -> 226; 63 -> 92
      64 -> 31; 65 -> 236; 66 -> 18; 67 -> 74; 68 -> 91; 69 -> 251; 70 -> 106; 71 -> 249
      72 -> 4; 73 -> 119; 74 -> 138; 75 -> 203; 76 -> 201; 77 -> 2; 78 -> 180; 79 -> 215
      80 -> 168; 81 -> 85; 82 -> 221; 83 -> 246; 84 -> 177; 85 -> 109; 86 -> 3; 87 -> 194
      88 -> 24; 89 -> 100; 90 -> 233; 91 -> 192; 92 -> 58; 93 -> 131; 94 -> 170; 95 -> 176
      96 -> 153; 97 -> 61; 98 -> 23; 99 -> 155; 100 -> 77; 101 -> 113; 102 -> 50; 103 -> 223
      104 -> 55; 105 -> 178; 106 -> 150; 107 -> 122; 108 -> 111; 109 -> 171; 110 -> 67; 111 -> 174
      112 -> 245; 113 -> 133; 114 -> 253; 115 -> 141; 116 -> 205; 117 -> 117; 118 -> 13; 119 -> 135
      120 -> 96; 121 -> 247; 122 -> 188; 123 -> 65; 124 -> 210; 125 -> 198; 126 -> 54; 127 -> 220
      128 -> 173; 129 -> 164; 130 -> 63; 131 -> 120; 132 -> 237; 133 -> 218; 134 -> 59; 135 -> 16
      136 -> 95; 137 -> 22; 138 -> 19; 139 -> 184; 140 -> 242; 141 -> 90; 142 -> 248; 143 -> 56
      144 -> 97; 145 -> 44; 146 -> 28; 147 -> 148; 148 -> 29; 149 -> 35; 150 -> 244; 151 -> 190
      152 -> 25; 153 -> 228; 154 -> 216; 155 -> 8; 156 -> 52; 157 -> 124; 158 -> 64; 159 -> 11
      160 -> 5; 161 -> 151; 162 -> 254; 163 -> 10; 164 -> 53; 165 -> 108; 166 -> 62; 167 -> 93
      168 -> 136; 169 -> 146; 170 -> 209; 171 -> 129; 172 -> 101; 173 -> 87; 174 -> 20; 175 -> 213
      176 -> 181; 177 -> 69; 178 -> 202; 179 -> 182; 180 -> 127; 181 -> 99; 182 -> 145; 183 -> 125
      184 -> 163; 185 -> 230; 186 -> 32; 187 -> 27; 188 -> 0; 189 -> 214; 190 -> 243; 191 -> 118
      192 -> 191; 193 -> 123; 194 -> 81; 195 -> 232; 196 -> 34; 197 -> 33; 198 -> 26; 199 -> 82
      200 -> 212; 201 -> 43; 202 -> 250; 203 -> 134; 204 -> 255; 205 -> 139; 206 -> 200; 207 -> 235
      208 -> 115; 209 -> 149; 210 -> 116; 211 -> 37; 212 -> 217; 213 -> 75; 214 -> 162; 215 -> 231
      216 -> 15; 217 -> 36; 218 -> 103; 219 -> 169; 220 -> 239; 221 -> 88; 222 -> 71; 223 -> 130
      224 -> 47; 225 -> 110; 226 -> 157; 227 -> 70; 228 -> 76; 229 -> 199; 230 -> 225; 231 -> 51
      232 -> 39; 233 -> 12; 234 -> 38; 235 -> 57; 236 -> 128; 237 -> 183; 238 -> 132; 239 -> 206
      240 -> 207; 241 -> 234; 242 -> 80; 243 -> 30; 244 -> 159; 245 -> 45; 246 -> 94; 247 -> 186
      248 -> 140; 249 -> 137; 250 -> 98; 251 -> 187; 252 -> 166; 253 -> 104; 254 -> 197
      else -> 142
    }
  }

}
