// Stand-in for the host's client configuration that the about actions report with and ask for URLs.
package com.intellij.ide.statistics.events;

public interface ClientConfig {
}
