package layout.force;

/**
 * <code>LayoutStage</code> that keeps the fixed nodes of a group node
 * aligned with the layout of that group node.
 */
public class FixedGroupingStage extends LayoutStage{
  /**
   * Data provider key. Only the string value identifies it.
   */
  public static final Object FIXED_GROUP_NODE_KEY =
      "y.layout.organic.generic.FixedGroupingFeature.FIXED_GROUP_NODE_DP_KEY";

  public FixedGroupingStage() {
  }

  public void install(final ForceLayouter ol) {
    super.install(ol);

    // the feature class is resolved by name and cached in groupClass
    installFeature(ol,
                               (groupClass == null) ?
                               (groupClass = loadClass("o.t.O.o.o0")) :
                               groupClass);

    ol.addListener(new GroupInitializer());
    final LabelPlacer placer = new LabelPlacer(ol);
    ol.addStep(placer);

    // The listener gets the same placer instance that was added as a step, so both work on one
    // object.
    ol.addListener(new GroupPlacementListener(this,placer));
  }

  /**
   * Shared by all instances. Concurrent first installs may both load it, which resolves to the
   * same class.
   */
  static Class groupClass;

  /**
   * A missing class is rethrown as an Error, so handlers that catch only exceptions do not swallow
   * it.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
