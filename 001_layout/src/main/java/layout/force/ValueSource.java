package layout.force;

/** A source of values per node that the forces of a layout read while it runs. */
abstract class ValueSource {
}
