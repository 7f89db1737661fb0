// Stand-in for the rd platform's tree traversal helper, over Swing containers.
package com.jetbrains.rd.platform.util

import java.awt.Container

object TreeTraverse {
  /** [root] and all below it, depth first, parents before their children. */
  fun descendantsDfs(root: Container, children: (Container) -> Sequence<Container>): Sequence<Container> =
    sequenceOf(root) + children(root).flatMap { descendantsDfs(it, children) }
}
