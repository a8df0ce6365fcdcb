// Stand-in for the host program's tag descriptor (the host is not in this repository).
package dec;

/** One element the validator accepts: its name, id, occurrence bounds and whether it is the root. */
public class DECTag
  {
  final String _name;
  final int _id;
  final int _min;
  final int _max;
  final boolean _root;

  /** A negative max counts occurrences per occurrence of the parent element. */
  public DECTag(String name, int id, int min, int max, boolean root)
    {
    _name = name;
    _id = id;
    _min = min;
    _max = max;
    _root = root;
    }
  }
