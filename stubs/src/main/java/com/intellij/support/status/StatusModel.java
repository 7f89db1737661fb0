// Stand-in for the host's service-status model: what a connected node reports about itself.
package com.intellij.support.status;

public interface StatusModel {
}
