// Stand-in for the host IDE's MachineIdManager: an anonymised id of this machine, salted by the caller.
package com.intellij.internal.statistic.eventLog.fus;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class MachineIdManager {
  public static final MachineIdManager INSTANCE = new MachineIdManager();

  public String getAnonymizedMachineId(String purpose) {
    String seed = System.getProperty("user.name") + "@" + System.getProperty("os.name") + "/" + purpose;
    return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
  }
}
