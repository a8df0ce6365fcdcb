// Stand-in for the host program's configuration access (the host is not in this repository).
package dec;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** The host's configuration: one properties file, named to the runner with -config. */
public final class Params
  {
  private static final Properties _props = new Properties();

  private Params()
    {
    }

  public static void load(String file) throws IOException
    {
    _props.clear();
    try (InputStream in = new FileInputStream(file))
      {
      _props.load(in);
      }
    }

  public static String getProperty(String key)
    {
    return _props.getProperty(key);
    }

  public static String getPath(String key)
    {
    return _props.getProperty(key);
    }

  public static String establishPath(String dir, long id, String ext)
    {
    return dir + id + ext;
    }
  }
