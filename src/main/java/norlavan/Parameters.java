/*
 * Loads five code lists from the parameters.properties resource in this class's package into
 * sorted sets, once, in the constructor.
 */
package norlavan;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

/**
 * The plug-in's parameters: the code lists the tag classes check attributes against, loaded from
 * parameters.properties beside this class, and the host's pair index.
 */
public class Parameters
  {
  /**
   * Not assigned here, so it stays 0 until a caller sets it.
   */
  public int _indexOfPair;
  public Set<String> _nomenclatorTari;
  public Set<String> _categ_venit;
  public Set<String> _norma_categ_venit;
  public Set<String> _listaCaen;
  public Set<String> _nomenclatorProduse;

  public Parameters()
    {
    Properties lists = new Properties();
    // The resource must exist; try-with-resources closes the stream even when loading fails.
    try (InputStream in = Parameters.class.getResourceAsStream("parameters.properties"))
      {
      lists.load(in);
      }
    catch (IOException ex)
      {
      // Wrapped so the constructor declares no checked exception.
      throw new UncheckedIOException(ex);
      }
    _nomenclatorTari = codes(lists, "nomenclatorTari");
    _categ_venit = codes(lists, "categ_venit");
    _norma_categ_venit = codes(lists, "norma_categ_venit");
    _listaCaen = codes(lists, "listaCaen");
    _nomenclatorProduse = codes(lists, "nomenclatorProduse");
    }

  private static Set<String> codes(Properties lists, String key)
    {
    // Trims the value and splits it on runs of whitespace, so " 1 2  3 " gives {1, 2, 3}; the key
    // must be present, and Set.of rejects a repeated code with IllegalArgumentException.
    return new TreeSet<>(Set.of(lists.getProperty(key).trim().split("\\s+")));
    }
  }
