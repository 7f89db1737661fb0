package app.graph.routing;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Checks ProfileRegistry. An empty handler map is refused. A map built from the default handlers,
 * with a dI handler added, is stored under a name, and its handlers are found by type. Applying
 * the profile runs the dI handler and the host's refresh, and a removed name can no longer be
 * applied.
 */
class ProfileRegistryTest {
    @Test
    void storesFindsAndAppliesNamedProfiles() {
        ProfileRegistry registry = new ProfileRegistry(new ProfileInit());
        assertThrows(IllegalArgumentException.class, () -> registry.addProfile("empty", new HashMap()));
        int[] calls = new int[2];
        Map handlers = registry.buildDefaultHandlers();
        handlers.put(dI.class, (dI) host -> calls[0]++);
        registry.addProfile("editing", handlers);
        assertTrue(registry.getHandler("editing", yC.class) instanceof DefaultPathModel);
        assertTrue(registry.getHandler("editing", Vz.class) instanceof DefaultCostModel);
        // getHandler gives null for a type that has no handler in the profile.
        assertNull(registry.getHandler("editing", Ye.class));
        ProfileHost host = new ProfileHost() {
            public void refresh() { calls[1]++; }
        };
        registry.applyProfile(host, "editing");
        registry.applyProfile(host, "editing");
        // Two applyProfile calls left each counter at one, so the second call ran neither the dI
        // handler nor refresh.
        assertArrayEquals(new int[] {1, 1}, calls);
        registry.removeProfile("editing");
        assertTrue(registry.getProfileNames().isEmpty());
        assertThrows(IllegalArgumentException.class, () -> registry.applyProfile(host, "editing"));
    }
}
