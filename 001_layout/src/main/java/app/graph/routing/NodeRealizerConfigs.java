/*
 * Keeps named node configurations, each built from a map keyed by capability interface classes,
 * and applies them to GraphConfigs targets. putConfig turns a map into a NodeConfig stored under a
 * name, getByType reads one capability back, and applyConfigName swaps a target's config and
 * reinitializes the target. configNames is a read-only live view of the table's keys, so it
 * reflects later puts and removes.
 */
package app.graph.routing;

import app.graph.routing.hierarchy.GroupBoundsProvider;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class NodeRealizerConfigs {
   /**
    * Named DEFAULT but never stored in the map, so it is reachable only through getDefaultConfig
    * and does not appear in getConfigNames.
    */
   private final NodeConfig defaultConfig = new NodeConfig("DEFAULT");
   Map configs = new HashMap();
   Set configNames;

   private NodeRealizerConfigs(){
      // Wrapping keySet keeps the view tied to the map: names added or removed later show up
      // without rebuilding the set, and callers cannot modify it.
      this.configNames = Collections.unmodifiableSet(this.configs.keySet());
   }

   /**
    * Returns a fresh empty map for callers to fill before putConfig; the map is not linked to this
    * object.
    */
   public Map createMap(){
      return new HashMap();
   }
   /**
    * A second put under the same key replaces the earlier config; any capability class missing
    * from the map is left null.
    */
   public void putConfig(final String key,final Map map){
      configs.put(key,createConfig(key,map));
   }
   public Object getByType(final String key,final Class c){
      final NodeConfig config = (NodeConfig) this.configs.get(key);
      // An unknown name and a class outside the listed capabilities both yield null rather than an
      // error.
      if (config == null) return null;

      if (c == NodePainter.class) return config.painter;
      else if (c == ContainsTest.class) return config.containsTest;
      else if (c == IntersectionTest.class) return config.intersectionTest;
      else if (c == HotSpotPainter.class) return config.hotSpotPainter;
      else if (c == HotSpotHitTest.class) return config.hotSpotHitTest;
      else if (c == BoundsChangeHandler.class) return config.boundsChangeHandler;
      else if (c == UnionRectCalculator.class) return config.unionRectCalculator;
      else if (c == LayerHandler.class) return config.layerHandler;
      else if (c == PortCandidateProvider.class) return config.portCandidateProvider;
      else if (c == MouseEditorProvider.class) return config.mouseEditorProvider;
      else if (c == SizeConstraintProvider.class) return config.sizeConstraintProvider;
      else if (c == GroupBoundsProvider.class) return config.groupBoundsProvider;
      else if (c == LabelSupport.class) return config.labelSupport;
      else if (c == ConfigInitializer.class) return config.initializer;
      else if (c == TooltipSupport.class) return config.tooltipSupport;
      else if (c == SnapSupport.class) return config.snapSupport;
      else if (c == EditorSupport.class) return config.editorSupport;
      else return null;
   }
   NodeConfig getDefaultConfig(){
      return this.defaultConfig;
   }
   NodeConfig getConfig(final String key){
      final NodeConfig c = (NodeConfig) this.configs.get(key);
      // Unlike getByType, a missing name here fails at once with IllegalArgumentException.
      if (c == null)
         throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \"" + key + "\"");
      return c;
   }
   public void applyConfigName(final GraphConfigs target,final String s){
      final NodeConfig config = getConfig(s);
      // Comparison is by identity: reapplying the config a target already holds skips
      // initialization, the bounds update and the repaint.
      if (target.config != config){
         target.config = config;
         applyTo(target);
      }
   }
   public Set getConfigNames(){
      return this.configNames;
   }
   public void removeConfig(final String s){
      this.configs.remove(s);
   }
   /**
    * The initializer sets up the target first, and only then are the bounds recomputed and the
    * view repainted to match.
    */
   static void applyTo(final GraphConfigs target){
      final ConfigInitializer initializer = target.config.initializer;
      if (initializer != null) initializer.initialize(target);
      target.updateBounds();
      target.repaint();
   }
   static void applyNewConfig(final GraphConfigs target,final String s,final Map map){
      // The new config is attached to this target only and is not stored under its name.
      target.config = createConfig(s,map);
      applyTo(target);
   }
   /**
    * Each value is cast to the interface of its key, so a map holding the wrong type under a class
    * key throws ClassCastException here.
    */
   private static NodeConfig createConfig(final String key,final Map map){
      final NodeConfig config = new NodeConfig(key);
      config.painter = (NodePainter) map.get(NodePainter.class);
      config.containsTest = (ContainsTest) map.get(ContainsTest.class);
      config.intersectionTest = (IntersectionTest) map.get(IntersectionTest.class);
      config.hotSpotPainter = (HotSpotPainter) map.get(HotSpotPainter.class);
      config.hotSpotHitTest = (HotSpotHitTest) map.get(HotSpotHitTest.class);
      config.boundsChangeHandler = (BoundsChangeHandler) map.get(BoundsChangeHandler.class);
      config.unionRectCalculator = (UnionRectCalculator) map.get(UnionRectCalculator.class);
      config.layerHandler = (LayerHandler) map.get(LayerHandler.class);
      config.portCandidateProvider = (PortCandidateProvider) map.get(PortCandidateProvider.class);
      config.mouseEditorProvider = (MouseEditorProvider) map.get(MouseEditorProvider.class);
      config.sizeConstraintProvider = (SizeConstraintProvider) map.get(SizeConstraintProvider.class);
      config.groupBoundsProvider = (GroupBoundsProvider) map.get(GroupBoundsProvider.class);
      config.labelSupport = (LabelSupport) map.get(LabelSupport.class);
      config.initializer = (ConfigInitializer) map.get(ConfigInitializer.class);
      config.tooltipSupport = (TooltipSupport) map.get(TooltipSupport.class);
      config.snapSupport = (SnapSupport) map.get(SnapSupport.class);
      config.editorSupport = (EditorSupport) map.get(EditorSupport.class);
      return config;
   }
}
