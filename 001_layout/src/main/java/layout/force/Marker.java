/*
 * Declares no members; ForceLayout passes null wherever an applier takes one.
 */
package layout.force;

class Marker {
}
