// Stand-in for the host IDE's com.intellij.util.concurrency.Semaphore (down/up/waitFor counting latch).
package com.intellij.util.concurrency;

public class Semaphore {
  private int permits;

  public synchronized void down() {
    permits++;
  }

  public synchronized void up() {
    if (--permits <= 0) notifyAll();
  }

  public synchronized void waitFor() {
    try {
      while (permits > 0) wait();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }
}
