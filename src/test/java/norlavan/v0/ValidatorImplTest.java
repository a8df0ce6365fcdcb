/*
 * Checks the declaration validator loaded by Main.load("norlavan.v0"), whose error codes are read
 * from _errors in order and whose values are read from _info. Each case writes XML into the JUnit
 * temporary directory and calls validate followed by finalizareDocument. Most cases start from
 * valid.xml and change one attribute or element by text replacement, so a single rule code is
 * expected. Database mode runs through Main.run with a properties file naming two in-memory H2
 * databases created from schema.sql. Five successive declaration ids share those databases, so
 * later runs see the rows stored by earlier ones.
 */
package norlavan.v0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dec.DECValidatorRoot;
import dec.Main;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ValidatorImplTest
  {
  /**
   * Relative path, resolved against the working directory, so the tests expect to run from the
   * project root.
   */
  static final Path DIR = Path.of("src/test/resources/norlavan/v0");

  /**
   * JUnit injects a fresh directory for each test, so files and zip folders never leak between
   * tests.
   */
  @TempDir
  Path tmp;

  /**
   * createTempFile gives each call a unique name, so a test can validate many variants. The
   * extract value is set on _extractValuesFlag before validate runs: 0 collects all values, 1 only
   * the period and cif (see the extraction test). finalizareDocument is called with the
   * validator's own _info once parsing is done.
   */
  private DECValidatorRoot validate(String xml, int extract) throws Exception
    {
    Path file = Files.createTempFile(tmp, "d212", ".xml");
    Files.writeString(file, xml);
    DECValidatorRoot v = Main.load("norlavan.v0");
    v._extractValuesFlag = extract;
    v.validate(file.toString());
    v.finalizareDocument(v._info);
    return v;
    }

  /**
   * Element 1 of each error entry is the rule code; keeping the list order makes assertions check
   * the order in which codes were raised, not just their presence.
   */
  private static List<String> codes(DECValidatorRoot v)
    {
    List<String> codes = new ArrayList<>();
    for (String[] e : v._errors) codes.add(e[1]);
    return codes;
    }

  /**
   * Full value collection (flag 0), returning only the rule codes.
   */
  private List<String> codesOf(String xml) throws Exception
    {
    return codes(validate(xml, 0));
    }

  /**
   * String.replace in the tests changes every occurrence, so a replaced cif changes each attribute
   * that repeats it.
   */
  private static String valid() throws Exception
    {
    return Files.readString(DIR.resolve("valid.xml"));
    }

  @Test
  void validDeclarationGivesNoErrorAndItsValues() throws Exception
    {
    DECValidatorRoot v = validate(valid(), 0);
    assertEquals(List.of(), codes(v));
    assertEquals("2019", v._info._an);
    assertEquals("12", v._info._luna);
    assertEquals("1800101221144", v._info._cif);
    assertEquals("POPESCU I ION", v._info._denumire);
    assertEquals("25", v._info._sumaControl);
    // categ_venit is kept as a String array with one entry per cap11, in document order.
    assertEquals(List.of("1003", "1012"), List.of((String[]) v._info._values.get("categ_venit")));
    assertEquals("80", v._info._values.get("oblimpoz_total_datorat"));
    // cap23_prod is an Object array whose element 0 is the product list of the first cap23, held
    // as ProdusInfo_v1 objects.
    Object[] prod = (Object[]) v._info._values.get("cap23_prod");
    List<?> products = (List<?>) prod[0];
    assertEquals(2, products.size());
    assertEquals("7.25", ((ProdusInfo_v1) products.get(0))._nr_unit_impoz);
    assertEquals("2", ((ProdusInfo_v1) products.get(1))._codp);
    }

  @Test
  void harmlessMistakeGivesItsRuleCode() throws Exception
    {
    assertEquals(List.of("R6"), codesOf(Files.readString(DIR.resolve("mistake.xml"))));
    }

  /**
   * With flag 1 the declaration still validates without errors, but the name stays null and no
   * other values are kept.
   */
  @Test
  void extractionFillsOnlyThePeriodAndCif() throws Exception
    {
    DECValidatorRoot v = validate(valid(), 1);
    assertEquals(List.of(), codes(v));
    assertEquals("2019", v._info._an);
    assertEquals("1800101221144", v._info._cif);
    assertNull(v._info._denumire);
    assertTrue(v._info._values.isEmpty());
    }

  /**
   * Only used with COUNT(*) queries, which always return exactly one row, so the result of
   * rs.next() is not checked.
   */
  private long count(String url, String sql) throws SQLException
    {
    try (Connection con = DriverManager.getConnection(url); ResultSet rs = con.createStatement().executeQuery(sql))
      {
      rs.next();
      return rs.getLong(1);
      }
    }

  /**
   * Prints from Main.run are discarded into an unread buffer; the returned int is the exit code, 0
   * for stored or rejected-with-error-row runs and 1 for the rolled-back run in the test below.
   */
  private int runDb(long decId, Path config, String xml) throws Exception
    {
    Path file = tmp.resolve(decId + ".xml");
    Files.writeString(file, xml);
    // The archive lives under sursa, in a folder named after the last two digits of the id,
    // zero-padded: 1001 gives sursa/01/1001.zip, and 1005 gives sursa/05/1005.zip.
    Path zip = tmp.resolve("sursa").resolve(String.format("%02d", decId % 100)).resolve(decId + ".zip");
    Files.createDirectories(zip.getParent());
    // The content names the id, so the copied file under out can be matched to its source.
    Files.writeString(zip, "archive " + decId);
    return Main.run(new String[]{"-db", Long.toString(decId), "-config", config.toString(), "norlavan.v0", file.toString()},
        new PrintStream(new ByteArrayOutputStream()));
    }

  @Test
  void databaseModeStoresTheRowsChecksRectificationsAndCopiesTheArchive() throws Exception
    {
    // DB_CLOSE_DELAY=-1 keeps each in-memory H2 database alive after its connection closes, so
    // rows written by one run are still there for count and for later runs. The nanoTime suffix
    // gives every test execution its own databases.
    String script = ";DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:norlavan/v0/schema.sql'";
    String main = "jdbc:h2:mem:main" + System.nanoTime() + script;
    String second = "jdbc:h2:mem:second" + System.nanoTime() + script;
    Path config = tmp.resolve("db.properties");
    // Paths are written with forward slashes, so no backslash reaches the configuration text.
    Files.writeString(config, "dbUrl=" + main + "\ndbUrl2=" + second + "\nsursaZipPath=" + tmp.resolve("sursa").toString().replace('\\', '/')
        + "\ncaleSsh=" + tmp.resolve("out").toString().replace('\\', '/') + "\n");

    assertEquals(0, runDb(1001, config, valid()));
    // Declaration rows go to main, while cap11 and d212_oblig rows go only to second; produse rows
    // are in main, numbered by chapter (nr_cap23) and position (nr).
    assertEquals(1, count(main, "SELECT COUNT(*) FROM d212 WHERE dec_id = 1001 AND cif = '1800101221144'"));
    assertEquals(0, count(main, "SELECT COUNT(*) FROM cap11"));
    assertEquals(2, count(second, "SELECT COUNT(*) FROM cap11 WHERE dec_id = 1001"));
    assertEquals(2, count(main, "SELECT COUNT(*) FROM produse WHERE dec_id = 1001 AND nr_cap23 = 1 AND nr IN (1, 2)"));
    assertEquals(1, count(second, "SELECT COUNT(*) FROM d212_oblig WHERE oblimpoz_total_datorat = '80'"));
    assertEquals("archive 1001", Files.readString(tmp.resolve("out/1001.zip")));

    // a chapter-2 rectification without d212_oblig and without an original: one error row in each database
    assertEquals(0, runDb(1002, config, Files.readString(DIR.resolve("rectif.xml"))));
    assertEquals(1, count(main, "SELECT COUNT(*) FROM erori WHERE dec_id = 1002 AND cod = 'ROblig'"));
    assertEquals(1, count(second, "SELECT COUNT(*) FROM erori WHERE dec_id = 1002 AND cod = 'ROblig'"));
    assertFalse(Files.exists(tmp.resolve("out/1002.zip")));

    // the same rectification of the first declaration, which has its d212_oblig, is accepted
    String ofFirst = Files.readString(DIR.resolve("rectif.xml")).replace("2900505123454", "1800101221144").replace("\"40\"", "\"25\"");
    assertEquals(0, runDb(1003, config, ofFirst));
    assertEquals(0, count(main, "SELECT COUNT(*) FROM erori WHERE dec_id = 1003"));
    assertTrue(Files.exists(tmp.resolve("out/1003.zip")));

    // a second declaration that rectifies nothing
    assertEquals(0, runDb(1004, config, valid()));
    assertEquals(1, count(main, "SELECT COUNT(*) FROM erori WHERE dec_id = 1004 AND cod = 'RFinal'"));
    assertEquals(1, count(second, "SELECT COUNT(*) FROM erori WHERE dec_id = 1004 AND cod = 'RFinal'"));
    assertFalse(Files.exists(tmp.resolve("out/1004.zip")));

    // a declaration with a validator error, of a cif and year not stored yet, is rolled back and
    // its archive is not copied
    assertEquals(1, runDb(1005, config, Files.readString(DIR.resolve("mistake.xml")).replace("an_r=\"2019\"", "an_r=\"2020\"")));
    assertEquals(0, count(main, "SELECT COUNT(*) FROM d212 WHERE dec_id = 1005"));
    assertFalse(Files.exists(tmp.resolve("out/1005.zip")));
    }

  @Test
  void rootRules() throws Exception
    {
    String v = valid();
    // d_rec and rectif1 each set alone give R5; the empty-declaration test shows both set together
    // are accepted.
    assertEquals(List.of("R5"), codesOf(v.replace("d_rec=\"0\"", "d_rec=\"1\"")));
    assertEquals(List.of("R5"), codesOf(v.replace("rectif1=\"0\"", "rectif1=\"1\"")));
    assertEquals(List.of("R7"), codesOf(v.replace("nume_c=\"POPESCU\"", "nume_c=\"P\"")));
    // Non-resident without state of residence or foreign cif gives R13 and R15; a resident with
    // them gives R14 and R15; non-resident with both is clean.
    assertEquals(List.of("R13", "R15"), codesOf(v.replace("nerezident=\"0\"", "nerezident=\"1\"")));
    assertEquals(List.of("R14", "R15"), codesOf(v.replace("nerezident=\"0\"", "nerezident=\"0\" stat_rezidenta=\"DE\" cif_str=\"X1\"")));
    assertEquals(List.of(), codesOf(v.replace("nerezident=\"0\"", "nerezident=\"1\" stat_rezidenta=\"DE\" cif_str=\"X1\"")));
    assertEquals(List.of("R16"), codesOf(v.replace("RO12RNCB", "RO13RNCB")));
    // The valid file holds cap11 chapters for 1003 and 1012; this makes both 1012.
    assertEquals(List.of("Rcap11"), codesOf(v.replace("categ_venit=\"1003\"", "categ_venit=\"1012\"")));
    // a company code is not summed by R6
    assertEquals(List.of(), codesOf(v.replace("1800101221144", "12345674")));
    // a cif that is missing, or of 13 characters not all digits, is an attribute error, not a crash
    assertEquals(List.of("ATTR"), codesOf(v.replace(" cif=\"1800101221144\"", "")));
    // The 13-character value with a letter replaces every occurrence of the cif.
    assertEquals(List.of("ATTR"), codesOf(v.replace("1800101221144", "180010122114X")));
    }

  @Test
  void declarationWithoutChaptersIsAnErrorUnlessItRectifies() throws Exception
    {
    // (?s) lets . match newlines and the greedy .* runs to the d212_oblig start tag, so every
    // chapter and that start tag are removed.
    String empty = valid().replaceAll("(?s)<cap11.*<d212_oblig[^>]*>", "");
    assertEquals(List.of("Rdec"), codesOf(empty));
    assertEquals(List.of(), codesOf(empty.replace("rectif1=\"0\"", "rectif1=\"1\"").replace("d_rec=\"0\"", "d_rec=\"1\"")));
    }

  @Test
  void productUnitsAndCodes() throws Exception
    {
    String v = valid();
    // Changing either unit count of a product breaks R191; a codp outside its allowed list is an
    // attribute error instead.
    assertEquals(List.of("R191"), codesOf(v.replace("nr_unit_impoz=\"7.25\"", "nr_unit_impoz=\"7.5\"")));
    assertEquals(List.of("R191"), codesOf(v.replace("nr_unit_impoz=\"0\"", "nr_unit_impoz=\"2\"")));
    assertEquals(List.of("ATTR"), codesOf(v.replace("codp=\"2\"", "codp=\"99\"")));
    }

  @Test
  void attributesOutsideTheirBoundsOrListsOrMissing() throws Exception
    {
    String v = valid();
    // Each change leaves one attribute out of its bounds or list, or removes a required one, and
    // each gives the single code ATTR.
    assertEquals(List.of("ATTR"), codesOf(v.replace(" luna_r=\"12\"", " luna_r=\"11\"")));
    assertEquals(List.of("ATTR"), codesOf(v.replace("caen=\"6201\"", "caen=\"6200\"")));
    assertEquals(List.of("ATTR"), codesOf(v.replace(" adresa_c=\"Str. Lunga 1, Cluj\"", "")));
    }

  @Test
  void structureFollowsTheTagTable() throws Exception
    {
    String v = valid();
    // A cap21 placed before cap23 is accepted, but before cap11 it breaks the chapter order.
    String cap21 = "<cap21 estr_categ_venit=\"1003\"/>";
    // chapters in their order only
    assertEquals(List.of(), codesOf(v.replace("<cap23 ", cap21 + "<cap23 ")));
    assertEquals(List.of("STRUCT"), codesOf(v.replace("<cap11 categ_venit=\"1012\"", cap21 + "<cap11 categ_venit=\"1012\"")));
    // A second d212_oblig after the first, produse outside any cap23, and an unknown element each
    // give STRUCT.
    assertEquals(List.of("STRUCT"), codesOf(v.replace("</d212>", "<d212_oblig/></d212>")));
    assertEquals(List.of("STRUCT"), codesOf(v.replace("<d212_oblig", "<produse codp=\"1\"/><d212_oblig")));
    assertEquals(List.of("STRUCT"), codesOf(v.replace("<d212_oblig", "<cap99/><d212_oblig")));
    // a root in another namespace is not the d212 root, which is then missing
    assertEquals(List.of("STRUCT", "STRUCT"), codesOf(v.replace("declaratie:v2", "declaratie:v1")));
    // at most 20 produse in each cap23
    String product = "<produse codp=\"1\" nr_unit_total=\"1\" nr_unit_neimpoz=\"0\" nr_unit_impoz=\"1\" venit_impozabil=\"1\"/>";
    String cap23 = "<cap23>" + product.repeat(20) + "</cap23>";
    // Two full cap23 chapters of 20 products each pass, while 21 in one chapter fails.
    assertEquals(List.of(), codesOf(v.replace("<d212_oblig", cap23 + cap23 + "<d212_oblig")));
    assertEquals(List.of("STRUCT"), codesOf(v.replace("<d212_oblig", "<cap23>" + product.repeat(21) + "</cap23><d212_oblig")));
    }
  }
