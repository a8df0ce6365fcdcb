// Stand-in for the host program's document info holder (the host is not in this repository).
package dec;

import java.util.Map;
import java.util.TreeMap;

/** What a validator hands back to the host for display, and the host's declaration id. */
public class Info
  {
  public String _tipPerioada;
  public String _luna;
  public String _perioada;
  public String _an;
  public String _cif;
  public String _denumire;
  public String _adresa;
  public String _telefon;
  public String _mail;
  public String _sumaControl;
  public long _decId;
  public int _indexOfPair;
  /** The values set by setValue, by key: read by the runner and the tests. */
  public final Map<String, Object> _values = new TreeMap<>();

  public void setValue(String key, Object value)
    {
    _values.put(key, value);
    }
  }
