package graph.anchor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import graph.NodeLayout;
import graph.PortSpec;

/**
 * Computes port candidates that are spread over the sides of the nodes, so that
 * the edges of a node get distinct positions.
 */
class AnchorSpreader {

  /** Upper limit for the number of positions computed on one side of a node. */
  private int maxSlots;
	
	/** Number of positions requested per edge of a node. */
	private int minSlots;
	
	/** Determines whether or not positions are placed alternately around the center. */
	private boolean alternating;
	
	private final AnchorLayouter outer;

  /**
   * Constructs an AnchorSpreader. 
   */
  AnchorSpreader(AnchorLayouter outer) {
    this.outer = outer;
    this.alternating = true;
    // Defaults: alternating placement, at most 20 positions per side, 3 positions per edge.
    this.maxSlots    = 20;
    this.minSlots    = 3;
	}
	
	/**
	 * Computes the port candidates of every node of the given model. Fixed candidates,
	 * and all candidates of nodes with at most one edge, are kept; the sides of the
	 * other candidates are filled with spread positions.
	 */
	void spreadAnchors(AnchorModel nodeLayout) {
    // With no provider, or no candidates for a node, every side of that node is filled.
    base.DataProvider provider = nodeLayout.getGraph().getDataProvider(graph.PortCandidates.DATA_KEY);

	  base.NodeCursor nit = nodeLayout.nodes();
	  while( nit.isValid() ) {
	    base.Node n = nit.node();
			
      int edgeCount = nodeLayout.edgesOf(nit.node()).size();
      
      int occupiedSides = 0;
      graph.PortCandidates anchors = new graph.PortCandidates();
      
      if( provider != null && provider.get(n) != null ) {
        for( Iterator it = ((graph.PortCandidates) provider.get(n)).iterator(); it.hasNext(); ) {
          PortSpec p = ((graph.PortCandidate) it.next()).getSpec();
          // With at most one edge, all given candidates are kept. Otherwise only fixed ones are
          // kept, and the sides of the rest are collected to be refilled with spread positions.
          if( edgeCount <= 1 || p.isFixed() ) {
            anchors.add(p, 1);
          }
          else {
            occupiedSides |= p.getSide();
          }
        }
      }
      else {
        // 255 sets all eight low bits of the mask.
        occupiedSides = 255;
      }
			
      // A node with at most one edge gets no spread positions. Without given candidates it ends up
      // with an empty set.
      if (edgeCount > 1) {
        spreadEdgeAnchors(nodeLayout.getGraph(),
                          n, edgeCount * this.minSlots, occupiedSides, anchors );
      }
	    // The cursor moves on before setCandidates, which still uses the saved node n.
	    nit.next();
	    
	    nodeLayout.setCandidates( n, anchors);
	  }
	}

  /**
   * Adds candidates on every side of the node that is contained in the given mask,
   * avoiding the end segments of the edges of the node.
   */
  void spreadEdgeAnchors(graph.LayoutGraph graph,
                         base.Node node, int minSlots, int occupiedMask, graph.PortCandidates anchors) {
    // The end segments of all out-edges (at their source) and in-edges (at their target) in the
    // graph give the positions to keep clear on each side.
    List incidentAngles = new ArrayList();
    
    base.Edge anyEdge = node.firstOutEdge();

    Segment incidentSegmentFrom = null;

    Segment incidentSegmentTo = null;
    while (anyEdge != null) {
      incidentSegmentFrom =
        GeometryUtil.endSegment(graph.getEdgeLayout(anyEdge).getPath(),
                              true);
      if (incidentSegmentFrom != null) {
        incidentAngles.add(GeometryUtil.normalize(incidentSegmentFrom));
      }

      anyEdge = anyEdge.nextOutEdge();
    }

    anyEdge = node.firstInEdge();
    while (anyEdge != null) {
      incidentSegmentTo =
        GeometryUtil.endSegment(graph.getEdgeLayout(anyEdge).getPath(),
                              false);
      if (incidentSegmentTo != null) {
        incidentAngles.add(GeometryUtil.normalize(incidentSegmentTo));
      }

      anyEdge = anyEdge.nextInEdge();
    }

    NodeLayout bounds = graph.getNodeLayout(node);
    geom.Point center = graph.getCenter(node);
    Segment[] box = GeometryUtil.sides(bounds);

    int[] sideMasks = AnchorLayouter.sideMasks();
    for (int i = 0; i < box.length; ++i) {
      if ((occupiedMask & sideMasks[i]) != 0) {
        Segment side = GeometryUtil.normalize(box[i]);
        // A side with constant x is vertical.
        boolean vertical =
          side.getX1() == side.getX2();
        // The offset of the side from the node center across the side. All candidate coordinates
        // are relative to the center.
        double outerPos =
          GeometryUtil.coordinate(side.getStart(), !vertical) - GeometryUtil.coordinate(center, !vertical);
        double startPos =
          GeometryUtil.adjustCoordinate(GeometryUtil.coordinate(side.getStart(), vertical));
        double endPos =
          GeometryUtil.adjustCoordinate(GeometryUtil.coordinate(side.getEnd(), vertical));

        double dist = (endPos - startPos);

        // E.g. a side 100 long gives dA = 0.002, so a slot 50 from the center gets 0.2 + 0.1 =
        // 0.3.
        double dA = 0.2 * 1./dist;

        // Distribute complete set of slots over the free parts of the side.
        List computedSlots =
          distributeSlots(minSlots, 
                                     GeometryUtil.avoidPositions(side, incidentAngles),
                                     startPos,
                                     endPos,
                            vertical);

        for (Iterator it = computedSlots.iterator(); it.hasNext();) {
          double position =
            ((Double) it.next()).doubleValue()
             - GeometryUtil.coordinate(center, vertical);
          double distFromCenter = (0.2 + (Math.abs(position) * dA));

          // The position runs along the side, and outerPos fixes the other coordinate.
          if (vertical) {
            anchors.add(PortSpec.createAt(position,
                                    outerPos,
                                    sideMasks[i], distFromCenter), 1);
          } else {
            anchors.add(PortSpec.createAt(outerPos,
                                    position,
                                    sideMasks[i], distFromCenter), 1);
          }
        }
      }
    }
  }

  /**
   * Computes positions in the range from startPos to endPos that lie between
   * the given positions to avoid.
   * @param maxPositions max positions
   * @param avoidPositions avoid positions
   * @param startPos start position
   * @param endPos end position
   * @param vertical vertical or horizontal
   * @return list of the computed positions
   */
  private ArrayList distributeSlots(final int maxPositions,
                                             final double[] avoidPositions,
                                             final double startPos,
                                             final double endPos,
                                             final boolean vertical) {
    // Has one more entry than avoidPositions: the last is the part after the last avoided
    // position.
    final int[] slotsCount = countSlots(avoidPositions, startPos, endPos, vertical);
    
    int availableSlots = 0;
    for (int i = 0; i < slotsCount.length; ++i) {
      availableSlots += slotsCount[i];
    }
    
    // E.g. 12 requested, 30 available and maxSlots 20 give 12.
    int count = Math.min(availableSlots, Math.min(this.maxSlots, maxPositions));
    ArrayList slots = new ArrayList(count);
    
    double pos = startPos;
    for(int i = 0; i < avoidPositions.length && availableSlots > 0; ++i) {
      double aPos = avoidPositions[i];
      // Compute fraction of slots that should be on this part of the side of the node.
      int ns = (int) Math.ceil((count * slotsCount[i])/ (double) availableSlots);
      
      if (this.alternating && ((ns & 1) == 0)) {
        ns++;
      }
      // Each part ends one minimum distance before the avoided position, and the next part starts
      // one minimum distance after it.
      Collection newSlots = sampleSlots(ns, pos, aPos - outer.getMinimumDistance(), vertical);
      slots.addAll(newSlots);

      // Because shares round up, count can fall to zero or below, and the last sampleSlots call
      // then adds nothing.
      count -= newSlots.size();
      availableSlots -= slotsCount[i];
      pos = (aPos + outer.getMinimumDistance());
    }
    
    slots.addAll(sampleSlots(count, pos, endPos, vertical));
    return slots;
  }

  /**
   * Computes at most the given number of positions within the specified range.
   * @param number number
   * @param minPos min position
   * @param maxPos max position
   * @param vertical vertical or horizontal
   * @return list of the computed positions
   */
  ArrayList sampleSlots(
                                  int number, 
                                  double minPos,
                                  double maxPos,
                                  final boolean vertical) {
    // An inverted range or a non-positive number gives an empty list.
    if (maxPos < minPos || number <= 0) {
      return new ArrayList(1);
    }

    ArrayList positions = new ArrayList(number);

    if (this.outer.isGridEnabled()) {
      final int maxSlots = (int) (vertical ? AnchorLayouter.gridOf(outer).getOrigin().getX() : AnchorLayouter.gridOf(outer).getOrigin().getY());

      final double[] slotInfo = this.slotBounds(minPos, maxPos, vertical);
      double delta = slotInfo[0];
      double startPos = slotInfo[1];
      double endPos = slotInfo[2];

      if (endPos < startPos) {
        return positions;
      }

      int availableSlots = this.countSlotsIn(minPos, maxPos, vertical);
      
      if( this.alternating ) {
        // Starts at the grid point nearest the middle of the range. If there is none (NaN), the
        // list is empty.
        double centerPos = GeometryUtil.nearestGridPoint(0.5d * (minPos + maxPos), maxSlots, this.outer.getGridSpacing(), startPos, endPos);
        if( Double.isNaN(centerPos)) {
          return positions;
        }
        
        positions.add(new Double(centerPos));
        
        // E.g. delta 10, 9 available slots and 3 wanted: floor(4 / 1) = 4, so step is 40.
        double step = (number == 1) ? delta : delta * Math.max(1, Math.floor(Math.floor(0.5 * (availableSlots - 1)) / Math.ceil(0.5 * (number - 1))));

        // Adds positions alternately below and above the center, rounded to whole numbers. It
        // stops once both sides leave the range.
        for (int i = 1; positions.size() < number; ++i) {
          double prevPos = centerPos - i * step;
          if (prevPos >= minPos) {
            positions.add(new Double(Math.floor(prevPos + 0.5)));
          }
          double nextPos = centerPos + i * step;
          if (nextPos <= maxPos && positions.size() < number) {
            positions.add(new Double(Math.floor(nextPos + 0.5)));
          }
          
          // Check for end condition
          if (prevPos < minPos && maxPos < nextPos) {
           return positions;
          }
        }
        
      } 

      // Also reached after the alternating loop has filled the list; the loop below then adds
      // nothing. E.g. 9 slots, 3 wanted: step = 4 * delta.
      double step = (number == 1) ? delta : delta * Math.max(1, Math.floor((availableSlots - 1) / (double) (number - 1)));

      for (double nextPos = startPos; positions.size() < number && nextPos <= endPos; nextPos += step) {
        double pos = Math.floor(nextPos + 0.5);
        positions.add(new Double(pos));
      }
    } else {
      minPos = GeometryUtil.adjustMin(minPos);
      maxPos = GeometryUtil.adjustMax(maxPos);

      if (this.alternating) {
        double centerPos = 0.5d * (minPos + maxPos);
        positions.add(new Double(GeometryUtil.round(centerPos)));

        // Subdivide symmetrically around the center
        double delta = Math.max( Math.floor( (maxPos - minPos) / number ), this.outer.getMinimumDistance() );
        double midRadius = 0.5d * (maxPos - minPos);
        for (double d = delta; positions.size() < number && d <= midRadius; d += delta) {
          positions.add(new Double(GeometryUtil.round(centerPos + d)));
         if (positions.size() < number) {
            positions.add(new Double(GeometryUtil.round(centerPos - d)));
          }
        }
      } else {
        // E.g. range 0 to 100 with 3 wanted: delta 50 gives 0, 50, 100.
        double delta = (number == 1) ? this.outer.getMinimumDistance() : Math.max(Math.floor((maxPos - minPos) / (number - 1)), this.outer.getMinimumDistance());

        // Subdivide starting from the lower end, centering the remainder
        double startPos = minPos + 0.5d * GeometryUtil.round((maxPos - minPos) % delta);

        // The loop is bounded by the range, not by number. E.g. range 0 to 10 with 5 wanted gives
        // delta 2 and six positions.
        for (double nextPos = startPos; nextPos <= maxPos; nextPos += delta) {
          positions.add(new Double(GeometryUtil.round(nextPos)));
        }
      }
    }
    
    return positions;
  }

  /**
   * Counts the available slots of the free parts of a side between startPoint
   * and endPoint; the last element holds the count after the last bound.
   */
  int[] countSlots(double[] bounds, double startPoint,
      double endPoint, boolean vert) {
    // The gap is at least 1, even if the minimum distance is smaller.
    double delta = Math.max(this.outer.getMinimumDistance(),1);

    // Count the slots of the free portions of the side.
    int[] allSlots = new int[bounds.length + 1];
    double previousPoint = startPoint;
    // E.g. start 0, bounds [50], gap 10 and end 100 give the parts 0 to 40 and 60 to 100.
    for (int i = 0; i < bounds.length; previousPoint = bounds[i++] + delta) {
      allSlots[i] += countSlotsIn(previousPoint, bounds[i] - delta, vert);
    }
    allSlots[allSlots.length - 1] += countSlotsIn(previousPoint, endPoint, vert);
    return allSlots;
  }

  /**
   * Computes the number of available slots within the specified points.
   */
  int countSlotsIn(double startPoint, double endPoint, boolean vert) {
    // Parts closed off by nearby avoided positions count zero slots.
    if (endPoint < startPoint) {
      return 0;
    }
    
    if(this.outer.isGridEnabled()) {
      final int maxSlots = (int) (vert ? AnchorLayouter.gridOf(outer).getOrigin().getX() : AnchorLayouter.gridOf(outer).getOrigin().getY());
  
      final double[] slotInfo = this.slotBounds(startPoint, endPoint, vert);
      double distance = slotInfo[0];
      double lowerBound = slotInfo[1];
      double upperBound = slotInfo[2];
      
      if (upperBound < lowerBound) {
        return 0;
      }
      
      if( this.alternating ) {
        double centerSlot = GeometryUtil.nearestGridPoint(0.5d * (startPoint + endPoint), maxSlots, this.outer.getGridSpacing(), lowerBound, upperBound);
        if( Double.isNaN(centerSlot)) {
          return 0;
        }
        // Count slots on both sides of the center slot
        return 1 + (int) Math.floor((upperBound - centerSlot) / distance) + (int) Math.floor((centerSlot - lowerBound) / distance);
      } else {
        return 1 + (int) Math.floor((upperBound - lowerBound) / distance);
      }
      
    } else {
      final double preferredMinRep = this.outer.getMinimumDistance();
      
      if (this.alternating) {
        // Always odd: a center slot plus pairs. E.g. length 100 with distance 20 gives 1 + 2 * 2 =
        // 5.
        return 1 + 2 * (int) Math.floor(0.5d * (endPoint - startPoint) / preferredMinRep);
      } else {
        // E.g. length 100 with distance 20 gives 6.
        return 1 + (int) Math.floor((endPoint - startPoint) / preferredMinRep);
      }
    }
  }
  
  /**
   * Returns an array containing three slot characteristics. The first element
   * is the distance of two slots, the second the first slot's position and
   * the last the last slot's position.
   */
  private double[] slotBounds(double startPoint, double endPoint, boolean vert) {
    final int maxSlots = (int) (vert ? AnchorLayouter.gridOf(outer).getOrigin().getX() : AnchorLayouter.gridOf(outer).getOrigin().getY());
    
    double[] slotInfo = new double[3];
    // The minimum distance rounded up to a multiple of the grid spacing, and at least 1; e.g. 15
    // with spacing 10 gives 20.
    slotInfo[0] = Math.max(1, Math.ceil(this.outer.getMinimumDistance() / (double) this.outer.getGridSpacing()) * this.outer.getGridSpacing());
    slotInfo[1] = (GeometryUtil.snapToGrid(startPoint, maxSlots, this.outer.getGridSpacing(), true));
    slotInfo[2] = (GeometryUtil.snapToGrid(endPoint, maxSlots, this.outer.getGridSpacing(), false));
    
    return slotInfo;
	}
}
