// Stand-in for the host program's runner (the host is not in this repository): it loads one
// version's validator, validates the files given and prints the errors and the Info values.
package dec;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class Main
  {
  private static final String USAGE = "usage: dec.Main [-extract] [-db DECID -config FILE] norlavan.vN FILE.xml...";

  private Main()
    {
    }

  public static void main(String[] args) throws Exception
    {
    System.exit(run(args, System.out));
    }

  /** Creates the version's validator with the plug-in's parameters object and an Info. */
  public static DECValidatorRoot load(String version) throws ReflectiveOperationException
    {
    DECValidatorRoot validator = (DECValidatorRoot) Class.forName(version + ".ValidatorImpl").getConstructor().newInstance();
    validator._params = Class.forName(version.substring(0, version.lastIndexOf('.')) + ".Parameters").getConstructor().newInstance();
    return validator;
    }

  /** Runs as main does; returns the exit code: 0 no error, 1 errors, 2 usage. */
  public static int run(String[] args, PrintStream out) throws Exception
    {
    boolean extract = false;
    Long decId = null;
    int i = 0;
    for (; i < args.length && args[i].startsWith("-"); i++)
      {
      if (args[i].equals("-extract")) extract = true;
      else if (args[i].equals("-db") && i + 1 < args.length) decId = Long.valueOf(args[++i]);
      else if (args[i].equals("-config") && i + 1 < args.length) Params.load(args[++i]);
      else i = args.length;
      }
    if (args.length - i < 2)
      {
      out.println(USAGE);
      return 2;
      }
    DECValidatorRoot validator = load(args[i]);
    boolean anyError = false;
    for (int f = i + 1; f < args.length; f++)
      {
      Info info = new Info();
      validator._info = info;
      validator._extractValuesFlag = extract ? 1 : 0;
      validator._writeDB = decId != null;
      if (decId != null)
        {
        info._decId = decId;
        validator.getDbAccess()._errors = validator._errors;
        }
      validator.validate(args[f]);
      try
        {
        validator.finalizareDocument(info);
        }
      catch (RuntimeException ex)
        {
        validator.addError(1, "EXC", "", "eroare in validator: " + ex);
        }
      if (decId != null) validator.endDeclaratie(validator._errors.isEmpty() ? 0 : 1);
      out.println("== " + args[f] + ": " + validator._errors.size() + " errors");
      for (String[] e : validator._errors) out.println(String.join(" ", e));
      anyError |= !validator._errors.isEmpty();
      for (Field field : Info.class.getFields())
        if (field.getType() == String.class && field.get(info) != null && !field.get(info).equals("")) out.println(field.getName() + " = " + field.get(info));
      for (Map.Entry<String, Object> e : info._values.entrySet())
        {
        String shown = show(e.getValue());
        if (!shown.isEmpty() && !shown.matches("\\[(, )*\\]")) out.println(e.getKey() + " = " + shown);
        }
      }
    return anyError ? 1 : 0;
    }

  /** Arrays and collections element by element; other plug-in objects field by field. */
  private static String show(Object value) throws IllegalAccessException
    {
    if (value == null || value instanceof String || value instanceof Number) return String.valueOf(value);
    List<String> parts = new ArrayList<>();
    if (value.getClass().isArray())
      {
      for (int i = 0; i < Array.getLength(value); i++) parts.add(show(Array.get(value, i)));
      return parts.toString();
      }
    if (value instanceof Collection)
      {
      for (Object o : (Collection<?>) value) parts.add(show(o));
      return parts.toString();
      }
    for (Field field : value.getClass().getDeclaredFields())
      {
      field.setAccessible(true);
      parts.add(field.getName() + "=" + show(field.get(value)));
      }
    return "{" + String.join(", ", parts) + "}";
    }
  }
