// Stand-in for the host IDE's intention priority.
package com.intellij.codeInsight.intention;

public interface PriorityAction {
  enum Priority { TOP, HIGH, NORMAL, LOW, BOTTOM }

  Priority getPriority();
}
