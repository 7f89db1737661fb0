package com.intellij.ide.remote2;

import com.intellij.ide.remote.SessionState;
import com.intellij.openapi.project.Project;
import com.intellij.ui.LicensingFacade;
import java.io.File;
import java.util.Collection;
import java.util.concurrent.Future;
import java.util.function.BiConsumer;

/**
 * The licence host of a thin client's session whose backend carries no plug-in of its own product: a
 * {@link RemoteProjectSession} that also keeps the product's build and code.
 */
public class oH extends RemoteProjectSession {
  private final String build;
  private final String code;

  public oH(SessionState session, char c, String build, int transport, String name, String code, Collection plugins,
            long key, String flsUrl, Future pendingProject, BiConsumer<Project, Boolean> onProjectOpened,
            BiConsumer<Project, LicensingFacade> onLicensed,
            File configDir) {
    super(session, transport, name, plugins, flsUrl, pendingProject, onProjectOpened, (long) c << 48 | key << 16 >>> 16,
          onLicensed, configDir);
    this.build = build;
    this.code = code;
  }
}
