package graph.routing;

import graph.PortSpec;

/**
 * Used internally to keep information about the endpoints of a given edge.
 */
class EdgeEndpoints {
  private base.Edge edge;

  /** The default start of the edge. */
  private PortSpec defaultStart;

  /** The default end of the edge. */
  private PortSpec defaultEnd;

  /**
   * The start of the edge. If this is non-null it will override the
   * defaultStart port.
   */
  private PortSpec start;

  /**
   * The end of the edge. If this is non-null it will override the
   * defaultEnd port.
   */
  private PortSpec end;

  private double startOffset;

  private double endOffset;

  /**
   * The given ports become the defaults. The overrides stay null and both offsets stay zero.
   */
  EdgeEndpoints(
      base.Edge edge, PortSpec start, PortSpec end) {
    this.edge = edge;
    this.defaultStart = start;
    this.defaultEnd = end;
  }

  base.Edge getEdge() {
    return this.edge;
  }

  /**
   * A set override wins over the default; the result is null only when both are null.
   */
  PortSpec getStart() {
    return (this.start != null) ? this.start : this.defaultStart;
  }

  PortSpec getEnd() {
    return (this.end != null) ? this.end : this.defaultEnd;
  }

  void setDefaultStart(
      PortSpec defaultStart) {
    this.defaultStart = defaultStart;
  }

  void setDefaultEnd(
      PortSpec defaultEnd) {
    this.defaultEnd = defaultEnd;
  }

  void setStart(
      PortSpec start) {
    this.start = start;
  }

  void setEnd(
      PortSpec end) {
    this.end = end;
  }

  double getStartOffset() {
    return this.startOffset;
  }

  void setStartOffset(
      double startOffset) {
    this.startOffset = startOffset;
  }

  double getEndOffset() {
    return this.endOffset;
  }

  void setEndOffset(
      double endOffset) {
    this.endOffset = endOffset;
  }

  /**
   * The swap flag picks the default that is replaced: true touches only defaultStart, false only
   * defaultEnd. Null defaults are left as they are.
   */
  void updateDefaults(
      boolean swap) {
    if (swap && this.defaultStart != null) {
      this.defaultStart = this.flipPoint(this.defaultStart);
    }

    if (!swap && this.defaultEnd != null) {
      this.defaultEnd = this.flipPoint(this.defaultEnd);
    }
  }

  private PortSpec flipPoint(
      PortSpec p) {
    int side = p.getSide();
    return PortSpec.create(side == 0 ? 0 : side < 4 ? side ^ 3 : side ^ 12, p.isStrong());
  }

  /**
   * The copy gets the effective ports as its defaults and has no overrides, so later changes to
   * its defaults take effect at once.
   */
  EdgeEndpoints copy() {
    EdgeEndpoints copy = new EdgeEndpoints(getEdge(),
        getStart(),
        getEnd());
    copy.setStartOffset(getStartOffset());
    copy.setEndOffset(getEndOffset());
    return copy;
  }
}
