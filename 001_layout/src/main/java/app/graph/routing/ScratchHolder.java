/*
 * Gives each thread its own ScratchBuffer, created on that thread's first get.
 */
package app.graph.routing;

class ScratchHolder extends ThreadLocal {
  public Object initialValue() {
    return new ScratchBuffer();
  }
}
