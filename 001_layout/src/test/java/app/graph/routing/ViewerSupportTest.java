package app.graph.routing;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Constructor;
import java.util.Map;

import org.junit.jupiter.api.Test;

import app.graph.model.GraphChangeEvent;

/**
 * Checks that NodeRealizerConfigs stores, finds, applies and removes a named configuration, and
 * that ViewUpdateListener refreshes only when certain graph events arrive. Applying a name runs
 * its ConfigInitializer and the target's updateBounds and repaint.
 */
class ViewerSupportTest {
    @Test
    void storesFindsAppliesAndRemovesNamedConfigurations() throws Exception {
        Constructor<NodeRealizerConfigs> make = NodeRealizerConfigs.class.getDeclaredConstructor();
        make.setAccessible(true);
        // The instance is made by reflection with setAccessible, so the test does not depend on
        // the constructor's visibility.
        NodeRealizerConfigs configs = make.newInstance();
        NodePainter painter = new NodePainter() { };
        int[] calls = new int[3];
        Map map = configs.createMap();
        map.put(NodePainter.class, painter);
        map.put(ConfigInitializer.class, (ConfigInitializer) target -> calls[0]++);
        configs.putConfig("round", map);
        assertSame(painter, configs.getByType("round", NodePainter.class));
        assertNull(configs.getByType("round", SnapSupport.class));
        GraphConfigs realizer = new GraphConfigs() {
            public void updateBounds() { calls[1]++; }
            public void repaint() { calls[2]++; }
        };
        configs.applyConfigName(realizer, "round");
        configs.applyConfigName(realizer, "round");
        // Applying "round" twice ran the initializer, updateBounds and repaint once each.
        assertArrayEquals(new int[] {1, 1, 1}, calls);
        configs.removeConfig("round");
        assertTrue(configs.getConfigNames().isEmpty());
        assertThrows(IllegalArgumentException.class, () -> configs.applyConfigName(realizer, "round"));
    }

    @Test
    void refreshesTheViewOncePerBatch() {
        int[] refreshes = {0};
        ViewUpdateListener listener = new ViewUpdateListener(() -> refreshes[0]++);
        LayerBase layer = new LayerBase();
        // Events 12, 0 and 5 and a selection event in between bring no refresh.
        listener.onGraphEvent(new GraphChangeEvent(layer, 12));
        listener.onGraphEvent(new GraphChangeEvent(layer, 0));
        listener.onGraph2DSelectionEvent(new SelectionEvent(layer));
        listener.onGraphEvent(new GraphChangeEvent(layer, 5));
        assertEquals(0, refreshes[0]);
        // The event with code 13 brings the first refresh.
        listener.onGraphEvent(new GraphChangeEvent(layer, 13));
        assertEquals(1, refreshes[0]);
        // A single event with code 1 after that brings a second refresh.
        listener.onGraphEvent(new GraphChangeEvent(layer, 1));
        assertEquals(2, refreshes[0]);
    }
}
