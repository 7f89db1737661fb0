// Stand-in for the host IDE's threading annotation: the member must run on the EDT.
package com.intellij.util.concurrency.annotations

annotation class RequiresEdt
