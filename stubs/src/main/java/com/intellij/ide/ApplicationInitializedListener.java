// Stand-in for the host IDE's application-initialised listener (extension point applicationInitializedListener).
package com.intellij.ide;

public interface ApplicationInitializedListener {
  void componentsInitialized();
}
