// Stand-in for the host program's database access base type (the host is not in this repository).
package dec;

import java.util.List;

/** The type of a plug-in's database access object, which the host asks for in database mode. */
public abstract class DECDbAccessRoot
  {
  /** The errors the host has recorded for the declaration being validated: {level, code, message}. */
  protected List<String[]> _errors;
  }
