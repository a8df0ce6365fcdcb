// Stand-in for the host program's validator engine (the host is not in this repository): it
// parses one declaration with the JDK's SAX parser, checks its structure against the plug-in's
// tag table and precedence table, reads attributes for the plug-in and collects the errors.
package dec;

import java.io.File;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public abstract class DECValidatorRoot
  {
  public long _integerValue;
  public double _realValue;
  public Date _dateValue;
  public boolean _attributeOK;
  public int _extractValuesFlag;
  public Info _info = new Info();
  protected boolean _writeDB;
  protected int _option;

  /** Errors of the last validate call: {level, code, message}. */
  public final List<String[]> _errors = new ArrayList<>();

  Object _params;
  private final Map<String, DECTag> _tagsByName = new HashMap<>();
  private final Set<Long> _precedence = new HashSet<>();
  private String _namespace;
  private Map<String, String> _attributes = new HashMap<>();
  private Set<String> _attribList;

  private static final int START = 1, START_START = 2, START_END = 3, END_START = 4, END_END = 5;

  protected void init(DECTag[] tags, long[] precedence, String namespace)
    {
    for (DECTag t : tags) _tagsByName.put(t._name, t);
    for (long p : precedence) _precedence.add(p);
    _namespace = namespace;
    }

  private static long pair(int kind, int a, int b)
    {
    return ((long) kind << 40) | ((long) a << 20) | b;
    }

  protected static long start(int a)
    {
    return pair(START, a, 0);
    }

  protected static long startStart(int a, int b)
    {
    return pair(START_START, a, b);
    }

  protected static long startEnd(int a, int b)
    {
    return pair(START_END, a, b);
    }

  protected static long endStart(int a, int b)
    {
    return pair(END_START, a, b);
    }

  protected static long endEnd(int a, int b)
    {
    return pair(END_END, a, b);
    }

  public abstract void initializareDocument();

  public abstract void finalizareDocument(Info info);

  public abstract int validareStartTag(int index);

  public abstract int validareEndTag(int index);

  protected DECDbAccessRoot getDbAccess()
    {
    return null;
    }

  protected void endDeclaratie(int val)
    {
    }

  public Object getParams()
    {
    return _params;
    }

  /** Validates one declaration file; the errors found are in _errors afterwards. */
  public void validate(String file)
    {
    _errors.clear();
    Engine engine = new Engine();
    try
      {
      SAXParserFactory factory = SAXParserFactory.newInstance();
      factory.setNamespaceAware(true);
      factory.newSAXParser().parse(new File(file), engine);
      }
    catch (StopParse stop)
      {
      // extraction needs the root only
      }
    catch (SAXParseException ex)
      {
      addError(1, "XML", "", "line " + ex.getLineNumber() + ": " + ex.getMessage());
      }
    catch (Exception ex)
      {
      addError(1, "XML", "", ex.toString());
      }
    }

  private static final class StopParse extends SAXException
    {
    }

  /** The SAX handler: structure checks, then the plug-in's callbacks. */
  private final class Engine extends DefaultHandler
    {
    private final Map<Integer, Integer> _counts = new HashMap<>();
    private final Deque<Map<Integer, Integer>> _childCounts = new ArrayDeque<>();
    private int _skipDepth;
    private int _lastKind;
    private int _lastId = -1;

    @Override
    public void startDocument()
      {
      guarded(DECValidatorRoot.this::initializareDocument);
      }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attrs) throws SAXException
      {
      if (_skipDepth > 0)
        {
        _skipDepth++;
        return;
        }
      DECTag tag = _tagsByName.get(localName);
      String problem = null;
      if (tag == null) problem = "element necunoscut " + qName;
      else if (tag._root && !uri.equals(_namespace)) problem = "namespace gresit pentru " + qName + ": " + uri;
      else if (!_precedence.contains(_lastId < 0 ? start(tag._id) : pair(_lastKind == START ? START_START : START_END, tag._id, _lastId)))
        problem = "elementul " + qName + " nu este permis in aceasta pozitie";
      if (problem == null)
        {
        Map<Integer, Integer> counts = tag._max < 0 && !_childCounts.isEmpty() ? _childCounts.peek() : _counts;
        int n = counts.merge(tag._id, 1, Integer::sum);
        if (n > Math.abs(tag._max)) problem = "elementul " + qName + " apare de mai mult de " + Math.abs(tag._max) + " ori";
        }
      if (problem != null)
        {
        addError(1, "STRUCT", "", problem);
        _skipDepth = 1;
        return;
        }
      _childCounts.push(new HashMap<>());
      _attributes = new HashMap<>();
      for (int i = 0; i < attrs.getLength(); i++) _attributes.put(attrs.getLocalName(i), attrs.getValue(i));
      _lastKind = START;
      _lastId = tag._id;
      guarded(() -> validareStartTag(tag._id));
      if (tag._root && _extractValuesFlag == 2) throw new StopParse();
      }

    @Override
    public void endElement(String uri, String localName, String qName)
      {
      if (_skipDepth > 0)
        {
        _skipDepth--;
        return;
        }
      DECTag tag = _tagsByName.get(localName);
      _childCounts.pop();
      if (!_precedence.contains(pair(_lastKind == START ? END_START : END_END, tag._id, _lastId)))
        addError(1, "STRUCT", "", "elementul " + qName + " nu se poate inchide in aceasta pozitie");
      _lastKind = END_START;
      _lastId = tag._id;
      guarded(() -> validareEndTag(tag._id));
      }

    @Override
    public void endDocument()
      {
      for (DECTag tag : _tagsByName.values())
        if (tag._max > 0 && _counts.getOrDefault(tag._id, 0) < tag._min)
          addError(1, "STRUCT", "", "elementul " + tag._name + " lipseste");
      }

    private void guarded(Runnable call)
      {
      try
        {
        call.run();
        }
      catch (RuntimeException ex)
        {
        addError(1, "EXC", "", "eroare in validator: " + ex);
        }
      }
    }

  // ---- attribute list of the current element ----

  @SuppressWarnings("unchecked")
  public void initializeAtribList(Object list)
    {
    _attribList = list == null ? new HashSet<>() : (Set<String>) list;
    _attribList.clear();
    }

  public Object finalizeAttribCheck()
    {
    Set<String> list = _attribList;
    _attribList = null;
    return list;
    }

  /** Common part of every reader: resets the value fields and returns the attribute's text. */
  private String fetch(String name, int mand)
    {
    _attributeOK = false;
    _integerValue = 0;
    _realValue = 0;
    _dateValue = null;
    if (_attribList != null && !_attribList.add(name))
      addError(1, "ATTR", "", "atributul " + name + " este citit de doua ori");
    String value = _attributes.get(name);
    if (value == null && mand == 1) addError(1, "ATTR", "", "atributul " + name + " este obligatoriu");
    return value;
    }

  private String invalid(String name, String value, String why)
    {
    addError(1, "ATTR", "", "atributul " + name + " = '" + value + "' " + why);
    return value;
    }

  public String nextAttribute(String name, int len, int type, int mand)
    {
    String value = fetch(name, mand);
    if (value == null) return null;
    if (type == 3)
      {
      SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
      format.setLenient(false);
      try
        {
        if (!value.matches("\\d{2}\\.\\d{2}\\.\\d{4}")) throw new ParseException(value, 0);
        _dateValue = format.parse(value);
        }
      catch (ParseException ex)
        {
        return invalid(name, value, "nu este o data zz.ll.aaaa");
        }
      }
    else if (len > 0 && value.length() > len) return invalid(name, value, "are mai mult de " + len + " caractere");
    _attributeOK = true;
    return value;
    }

  public String nextAttributeInInterval(long min, long max, String name, int len, int type, int mand)
    {
    String value = fetch(name, mand);
    if (value == null) return null;
    try
      {
      if (!value.matches("-?\\d+")) throw new NumberFormatException(value);
      long v = Long.parseLong(value);
      if (v < min || v > max) return invalid(name, value, "nu este in intervalul [" + min + ", " + max + "]");
      _integerValue = v;
      }
    catch (NumberFormatException ex)
      {
      return invalid(name, value, "nu este un numar intreg");
      }
    _attributeOK = true;
    return value;
    }

  public String nextAttributeInList(Object list, String name, int len, int type, int mand)
    {
    String value = fetch(name, mand);
    if (value == null) return null;
    if (!((Collection<?>) list).contains(value)) return invalid(name, value, "nu este in nomenclator");
    if (type == 1) _integerValue = Long.parseLong(value);
    _attributeOK = true;
    return value;
    }

  public String nextAttributeEmail(String name, int len, int mand)
    {
    String value = fetch(name, mand);
    if (value == null) return null;
    if (value.length() > len || !value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
      return invalid(name, value, "nu este o adresa de e-mail");
    _attributeOK = true;
    return value;
    }

  public String nextAttributeAsNif(String name, int mand)
    {
    return fiscalCode(name, mand);
    }

  public String nextAttributeAsCif(String name, int mand)
    {
    return fiscalCode(name, mand);
    }

  /** A 13-digit personal code or a 2-10 digit company code, with its control digit. */
  private String fiscalCode(String name, int mand)
    {
    String value = fetch(name, mand);
    if (value == null) return null;
    boolean ok;
    if (value.matches("[1-9]\\d{12}"))
      {
      String weights = "279146358279";
      int sum = 0;
      for (int i = 0; i < 12; i++) sum += (value.charAt(i) - '0') * (weights.charAt(i) - '0');
      int control = sum % 11 == 10 ? 1 : sum % 11;
      ok = control == value.charAt(12) - '0';
      }
    else if (value.matches("[1-9]\\d{1,9}"))
      {
      String weights = "753217532";
      String body = value.substring(0, value.length() - 1);
      int sum = 0;
      for (int i = 0; i < body.length(); i++)
        sum += (body.charAt(i) - '0') * (weights.charAt(9 - body.length() + i) - '0');
      int control = sum * 10 % 11 == 10 ? 0 : sum * 10 % 11;
      ok = control == value.charAt(value.length() - 1) - '0';
      }
    else ok = false;
    if (!ok) return invalid(name, value, "nu este un cod fiscal valid");
    _integerValue = Long.parseLong(value);
    _attributeOK = true;
    return value;
    }

  public String nextAttributeDblPattern(double min, Object max, int intDigits, int a4, String name, int mand)
    {
    String value = fetch(name, mand);
    if (value == null) return null;
    if (!value.matches("-?\\d{1," + intDigits + "}(\\.\\d{1,2})?")) return invalid(name, value, "nu este un numar cu cel mult " + intDigits + " cifre si 2 zecimale");
    double v = Double.parseDouble(value);
    if (v < min || (max != null && v > ((Number) max).doubleValue())) return invalid(name, value, "este in afara limitelor");
    _realValue = v;
    _attributeOK = true;
    return value;
    }

  /** IBAN check digits (mod 97): 0 when right, negative when not. */
  public int checkIban(String iban)
    {
    if (!iban.matches("[A-Z]{2}\\d{2}[A-Z0-9]{1,30}")) return -1;
    StringBuilder digits = new StringBuilder();
    for (char c : (iban.substring(4) + iban.substring(0, 4)).toCharArray()) digits.append(Character.digit(c, 36));
    return new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue() == 1 ? 0 : -2;
    }

  public void addError(int level, String code, String text, String message)
    {
    _errors.add(new String[]{Integer.toString(level), code, message});
    }

  public void addError(int level, String code, String text, String message, int kind)
    {
    addError(level, code, text, message);
    }

  public String fillParams(String message, Object... p)
    {
    for (int i = 0; p != null && i < p.length; i++) message = message.replace("@" + i + "@", String.valueOf(p[i]));
    return message;
    }

  public String adjustString(String s)
    {
    return s == null ? "" : s;
    }
  }
