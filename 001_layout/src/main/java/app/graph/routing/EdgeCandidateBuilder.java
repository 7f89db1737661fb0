/*
 * Walks a node list and records a DirectRoute and a ReroutePlan for each node in the shared
 * context's steps, removing a step entry after each successful apply. The index field is never
 * reset, so a later call resumes at the first node not yet handled. A pass stops early once
 * context.pending is non-empty or LayoutGraph.flowFlag is set.
 */
package app.graph.routing;

import java.util.ArrayList;

final class EdgeCandidateBuilder implements PairGenerator {
  private final ArrayList nodes;
  private int index;
  private final RoutingContext context;

  EdgeCandidateBuilder(RoutingContext routingContext, ArrayList nodeList) {
    super();
    this.context = routingContext;
    this.nodes = nodeList;
  }

  public boolean tryAddEdges() {
    boolean flowFlag = LayoutGraph.flowFlag;

    int i = 0;

    int n = this.nodes.size();

    // holds the pending check inside the loop and the reached index after it
    int k;
    while (true) {
      if (this.index < n) {
        k = this.context.pending.isEmpty() ? 1 : 0;
        if (flowFlag) break;
        if (k != 0) {
          o.graph.Node node = (o.graph.Node) this.nodes.get(this.index);
          i = 1;
          DirectRoute routeA = new DirectRoute(this.context, node);
          this.context.steps.add(routeA);

          ReroutePlan routeB = new ReroutePlan(this.context, node);
          int cacheSlot = this.context.steps.size();
          this.context.steps.add(routeB);
          // routeA is applied only after routeB applies and pending is still empty, and i returns
          // to 0 only when both succeed.
          if (routeB.apply()) {
            this.context.steps.remove(cacheSlot);
            if (this.context.pending.isEmpty()) {
              if (routeA.apply()) {
                this.context.steps.remove(this.context.steps.size() - 1);
                i = 0;
              }
            }
          }
          this.index += 1;
          if (!flowFlag) continue;
        }
      }
      k = this.index;
      break;
    }

    // True only when the list is exhausted and the last node handled in this call had both applies
    // succeed; e.g. n = 3 with every apply succeeding exits with k = 3 > 2 and i = 0. A call that
    // starts with index >= n, including an empty list, also returns true.
    return k > n - 1 && i == 0;
  }
}
