/*
 * Runs the norlavan.v7 plug-in, loaded through Main.load, over variants of the resource valid.xml
 * and compares the ordered list of error codes it reports. Each variant is made by replacing
 * literal text in valid.xml or by removing elements with a regex, so every assertion depends on
 * the exact attribute text and element order in that file. Each variant is written to a temporary
 * file and run through validate, then finalizareDocument. Only the codes are compared; levels and
 * messages are not.
 */
package norlavan.v7;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dec.DECValidatorRoot;
import dec.Main;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ValidatorImplTest
  {
  /**
   * A relative path, resolved against the working directory, so the tests must run from the
   * project root.
   */
  static final Path DIR = Path.of("src/test/resources/norlavan/v7");

  /**
   * JUnit creates this directory for each test method and deletes it afterwards, and every
   * declaration file is written into it.
   */
  @TempDir
  Path tmp;

  /**
   * Loads a new plug-in instance on each call, so no state carries over between assertions. It
   * calls finalizareDocument with the plug-in's own _info because validate drives only the
   * document and tag callbacks. Errors added by finalizareDocument go into the same _errors list
   * that is read afterwards.
   */
  private DECValidatorRoot validate(String xml) throws Exception
    {
    Path file = Files.createTempFile(tmp, "d212", ".xml");
    Files.writeString(file, xml);
    DECValidatorRoot v = Main.load("norlavan.v7");
    v.validate(file.toString());
    v.finalizareDocument(v._info);
    return v;
    }

  private static List<String> codes(DECValidatorRoot v)
    {
    List<String> codes = new ArrayList<>();
    // Keeps element 1 of each {level, code, message} triple, in the order the errors were added,
    // so the expected lists must follow the plug-in's reporting order.
    for (String[] e : v._errors) codes.add(e[1]);
    return codes;
    }

  private List<String> codesOf(String xml) throws Exception
    {
    return codes(validate(xml));
    }

  /** valid.xml with each pair (old, new) replaced. */
  private static String valid(String... replace) throws Exception
    {
    String xml = Files.readString(DIR.resolve("valid.xml"));
    // Arguments must come in pairs, and an odd count fails on the last one with
    // ArrayIndexOutOfBoundsException. String.replace changes every occurrence and silently does
    // nothing when the old text is absent. Each pair works on the result of the pairs before it.
    for (int i = 0; i < replace.length; i += 2) xml = xml.replace(replace[i], replace[i + 1]);
    return xml;
    }

  @Test
  void validDeclarationGivesNoErrorAndItsValues() throws Exception
    {
    DECValidatorRoot v = validate(valid());
    // The unchanged file must give no error at all, while _info still holds the values read from
    // it.
    assertEquals(List.of(), codes(v));
    assertEquals("2024", v._info._an);
    assertEquals("1800101221144", v._info._cif);
    assertEquals("POPESCU ION", v._info._denumire);
    assertEquals("25", v._info._sumaControl);
    assertEquals("RO12RNCB0082044232530001", v._info._values.get("cont_bancar"));
    }

  @Test
  void harmlessMistakeGivesItsRuleCode() throws Exception
    {
    assertEquals(List.of("R6"), codesOf(Files.readString(DIR.resolve("mistake.xml"))));
    }

  @Test
  void aDeclarationKeepsNothingOfTheOneBefore() throws Exception
    {
    // One instance is reused for both files, and finalizareDocument is not called between them.
    DECValidatorRoot v = Main.load("norlavan.v7");
    // Both estimate values are changed, so the first file fails the estimate checks.
    String wrongEstimat = valid("estan_tot_ven_impoz=\"1000\" estan_tot_impozit_anual=\"100\"", "estan_tot_ven_impoz=\"5555\" estan_tot_impozit_anual=\"600\"");
    // The second file has no oblig_estimat element at all. The pattern also matches a self-closing
    // tag, because [^>]* takes in the slash.
    for (String xml : new String[]{wrongEstimat, valid().replaceAll("<oblig_estimat[^>]*>", "")})
      {
      Path file = Files.createTempFile(tmp, "d212", ".xml");
      Files.writeString(file, xml);
      v.validate(file.toString());
      }
    // validate clears _errors before each run, so only the second file's errors remain here. An
    // empty list shows that nothing from the first file affected the second.
    assertEquals(List.of(), codes(v));
    }

  @Test
  void firstCap11AgainstObligRealizat() throws Exception
    {
    // Lowering venit_net_Rsursa from 800 to 700 gives R39.2 alone. With scutire="1" added on the
    // next line, the same change gives R85Cap11 instead.
    assertEquals(List.of("R39.2"), codesOf(valid("venit_net_Rsursa=\"800\"", "venit_net_Rsursa=\"700\"")));
    assertEquals(List.of("R85Cap11"), codesOf(valid("venit_net_Rsursa=\"800\"", "venit_net_Rsursa=\"700\" scutire=\"1\"")));
    // An attribute is deleted by replacing it with an empty string. A single space is included in
    // the search text so the tag is left with one separator.
    assertEquals(List.of("R39-44", "R39.1"), codesOf(valid("real_venit_net=\"800\" ", "")));
    assertEquals(List.of("R39-44", "R42.2.1", "R40.1"), codesOf(valid(" real_cas=\"200\"", "")));
    assertEquals(List.of("R42.2", "R42.2.1"), codesOf(valid("real_venit_net_impozabil=\"600\"", "real_venit_net_impozabil=\"500\"")));
    assertEquals(List.of("R43.2", "R44.2"), codesOf(valid("real_cas=", "real_venit_net_redus=\"700\" real_cas=")));
    assertEquals(List.of(), codesOf(valid("real_cas=", "real_venit_net_redus=\"600\" real_cas=")));
    assertEquals(List.of("R39-44", "R44.1", "R45"), codesOf(valid(" real_impozit_datorat=\"60\"", "")));
    assertEquals(List.of("R86Cap11"), codesOf(valid(" reg=\"1\"", "")));
    assertEquals(List.of("R87Cap11"), codesOf(valid(" categ_venit=\"1003\"", "")));
    assertEquals(List.of("R87.1", "Rcap11"), codesOf(valid("<cap12 ", "<cap11 categ_venit=\"1012\"/><cap11 categ_venit=\"1012\"/><cap12 ")));
    }

  @Test
  void totalsAcrossChapters() throws Exception
    {
    // A change of one unit in a total (560 to 561) is enough to give R45, so the totals are
    // compared exactly.
    assertEquals(List.of("R45"), codesOf(valid("oblimpoz_real_total=\"560\"", "oblimpoz_real_total=\"561\"")));
    assertEquals(List.of("R45"), codesOf(valid("real_impozit=\"400\"", "real_impozit=\"401\"")));
    assertEquals(List.of("R46"), codesOf(valid("oblimpoz_real_indemnizatie17=\"65\"", "oblimpoz_real_indemnizatie17=\"66\"")));
    assertEquals(List.of("R48"), codesOf(valid("oblcas_real_indemnizatie17=\"250\"", "oblcas_real_indemnizatie17=\"251\"")));
    assertEquals(List.of("R49", "R56"), codesOf(valid("oblcass_real_indemnizatie17=\"100\"", "oblcass_real_indemnizatie17=\"101\"")));
    assertEquals(List.of("R67"), codesOf(valid("oblimpoz_est_total=\"300\"", "oblimpoz_est_total=\"301\"")));
    // The two codes come in the order R76, then R75, which is the order in which the plug-in
    // reports them.
    assertEquals(List.of("R76", "R75"), codesOf(valid(" estan_tot_ven_impoz=\"1000\"", "")));
    // R76 reads oblig_estimat also when the declaration has none
    assertEquals(List.of(), codesOf(valid().replaceAll("<oblig_estimat[^>]*>", "")));
    }

  @Test
  void ticksOfTheRootNeedTheirChapters() throws Exception
    {
    // The ticks are set together while valid.xml still has its chapters, so no error is expected.
    assertEquals(List.of(), codesOf(valid("bifa111=\"0\"", "bifa111=\"1\"", "bifa213=\"0\"", "bifa213=\"1\"", "bifa14=\"0\"", "bifa14=\"1\"")));
    // The pattern removes every cap11 element that has attributes and closes on its own start tag.
    assertEquals(List.of("R6.1"), codesOf(valid("bifa111=\"0\"", "bifa111=\"1\"").replaceAll("<cap11 [^>]*>", "")));
    assertEquals(List.of("R6.1.6"), codesOf(valid("bifa213=\"0\"", "bifa213=\"1\"", "<cap23/>", "")));
    // The expected order is not the order of the replacements, so it follows the plug-in's checks.
    assertEquals(List.of("R6.3", "R6.5", "R6.7", "R6.8", "R6.1.2"), codesOf(valid("bifa113=\"0\"", "bifa113=\"1\"", "bifa122=\"0\"", "bifa122=\"1\"",
        "bifa131=\"0\"", "bifa131=\"1\"", "bifa132=\"0\"", "bifa132=\"1\"", "bifa110=\"0\"", "bifa110=\"1\"")));
    assertEquals(List.of("R39-44", "R42.2.1", "R6.1.4", "R40.1"), codesOf(valid("bifa14=\"0\"", "bifa14=\"1\"", " real_cas=\"200\"", "")));
    }

  @Test
  void destinationOfTheTax() throws Exception
    {
    // The search text spans three attributes, so they must stay adjacent and in this order in
    // valid.xml.
    assertEquals(List.of("R133", "R134", "R138.b"), codesOf(valid("cif_entitate=\"12345674\" cont_entitate=\"RO12RNCB0082044232530001\" procent=\"3.5\"", "")));
    assertEquals(List.of("R138"), codesOf(valid("procent=\"3.5\"", "procent=\"3.51\"")));
    // Destination 3 replaces bifa_destinatie="2" together with its own fields, and the dates
    // follow the slash in dd.MM.yyyy form.
    String bursa = "bifa_destinatie=\"3\" contract_bursa=\"C1/05.12.2024\" doc_plata_bursa=\"OP7/06.12.2024\" suma=\"500\"";
    assertEquals(List.of(), codesOf(valid("bifa_destinatie=\"2\"", bursa)));
    // The regex is greedy, and the "." in 3.5 matches any character. It removes everything from
    // cif_entitate to the last match on the same line.
    assertEquals(List.of("R135", "R136", "R137"), codesOf(valid("bifa_destinatie=\"2\"", "bifa_destinatie=\"3\"").replaceAll(" cif_entitate.*procent=\"3.5\"", "")));
    // a day or a month left empty is not a date
    assertEquals(List.of("R-format contract_bursa"), codesOf(valid("bifa_destinatie=\"2\"", bursa.replace("C1/05.12", "C1/.12"))));
    assertEquals(List.of("R-format doc_plata_bursa"), codesOf(valid("bifa_destinatie=\"2\"", bursa.replace("OP7/06.12", "OP7/06."))));
    assertEquals(List.of("Rectif"), codesOf(valid("rectif2=\"0\"", "rectif2=\"1\"", "d_rec=\"0\"", "d_rec=\"1\"")));
    }

  @Test
  void allowanceChapter() throws Exception
    {
    assertEquals(List.of("R150"), codesOf(valid("indemnizatie17_luna=\"8\"", "indemnizatie17_luna=\"13\"")));
    assertEquals(List.of("R152", "R152.a", "R154", "R48"), codesOf(valid("indemnizatie17_cas=\"250\"", "indemnizatie17_casp=\"250\" indemnizatie17_cas=\"240\"")));
    assertEquals(List.of("R153", "R154", "R56"), codesOf(valid("indemnizatie17_cass=\"100\"", "indemnizatie17_cass=\"90\"")));
    assertEquals(List.of("R155", "R46"), codesOf(valid("indemnizatie17_impozit=\"65\"", "indemnizatie17_impozit=\"64\"")));
    }

  @Test
  void rootRules() throws Exception
    {
    assertEquals(List.of("R5"), codesOf(valid("rectif1=\"0\"", "rectif1=\"1\"")));
    assertEquals(List.of("R14", "R15"), codesOf(valid("nerezident=\"0\"", "nerezident=\"1\"")));
    assertEquals(List.of(), codesOf(valid("nerezident=\"0\"", "nerezident=\"1\" stat_rezidenta=\"DE\" cif_str=\"X1\"")));
    assertEquals(List.of("R14.1", "R15"), codesOf(valid("nerezident=\"0\"", "nerezident=\"0\" stat_rezidenta=\"DE\" cif_str=\"X1\"")));
    assertEquals(List.of("R16"), codesOf(valid("RO12RNCB", "RO13RNCB")));
    // (?s) lets "." cross line breaks, so everything from the first cap11 up to and including the
    // oblig_estimat tag is removed.
    assertEquals(List.of("Rdec"), codesOf(valid().replaceAll("(?s)<cap11.*<oblig_estimat[^>]*>", "")));
    assertEquals(List.of("ATTR"), codesOf(valid("cont_bancar=", "cif_i=\"12345675\" cont_bancar=")));
    // a cif that is missing, or of 13 characters not all digits, is an attribute error, not a crash
    assertEquals(List.of("ATTR"), codesOf(valid(" cif=\"1800101221144\"", "")));
    assertEquals(List.of("ATTR"), codesOf(valid("1800101221144", "180010122114X")));
    }

  @Test
  void obligRealizatContributions() throws Exception
    {
    // The replacement inserts attributes right after the tag name. Each added string ends in a
    // space so it stays apart from the first existing attribute.
    String[] o = {"<oblig_realizat ", "<oblig_realizat "};
    String rent = "real_camere_inchiriere=\"2\" real_venit_inchiriere=\"1000\" real_impozit_inchiriere=\"100\" ";
    // The rent tax of 100 raises total from 560 to 660. Without that change the same three
    // attributes are not expected to pass.
    assertEquals(List.of(), codesOf(valid(o[0], o[1] + rent, "total=\"560\"", "total=\"660\"")));
    assertEquals(List.of("R22.1"), codesOf(valid(o[0], o[1] + "real_camere_inchiriere=\"2\" ")));
    assertEquals(List.of("R22.2", "R22.3.1"), codesOf(valid(o[0], o[1] + "real_venit_inchiriere=\"1000\" ")));
    assertEquals(List.of("R22.3", "R22.3.2"), codesOf(valid(o[0], o[1] + "real_impozit_inchiriere=\"100\" ", "total=\"560\"", "total=\"660\"")));
    assertEquals(List.of("R22.5.1", "R22.7", "R22.7.2"), codesOf(valid(o[0], o[1] + "str_cas_baza=\"1000\" str_cass_datorat=\"100\" ")));
    assertEquals(List.of("R22.5", "R22.5.2", "R22.7.1"), codesOf(valid(o[0], o[1] + "str_cas_datorat=\"250\" str_cass_baza=\"1000\" ")));
    String cas = "bifa_cas_real=\"1\" cas_total_ven=\"40000\" cas_baza=\"40000\" cas_datorat=\"10000\" oblcas_real=\"10000\" ";
    assertEquals(List.of(), codesOf(valid(o[0], o[1] + cas)));
    assertEquals(List.of("R24", "R25"), codesOf(valid(o[0], o[1] + cas.replace("baza=\"40000", "baza=\"30000"))));
    assertEquals(List.of("R24.1"), codesOf(valid(o[0], o[1] + cas.replace("bifa_cas_real=\"1", "bifa_cas_real=\"2"))));
    assertEquals(List.of("R23", "R24", "R45.4"), codesOf(valid(o[0], o[1] + "bifa_cas_real=\"1\" cas_total_ven=\"40000\" oblcas_real=\"1\" ")));
    assertEquals(List.of("R24.2", "R25.1"), codesOf(valid(o[0], o[1] + cas.replace("cas_total_ven=\"40000\" ", ""))));
    String cass = "bifa_cass_real=\"2\" cass_ven_indp=\"1000\" cass_ven_dpi=\"0\" cass_ven_asc=\"0\" cass_ven_cfb=\"0\" cass_ven_inv=\"0\" cass_ven_asp=\"0\" "
        + "cass_ven_alt=\"0\" cass_total_ven=\"1000\" cass_baza=\"36000\" cass_datorat=\"3600\" ";
    assertEquals(List.of(), codesOf(valid(o[0], o[1] + cass)));
    assertEquals(List.of("R27-36", "R34"), codesOf(valid(o[0], o[1] + cass.replace("cass_ven_indp=\"1000\" ", ""))));
    assertEquals(List.of("R35.1", "R36"), codesOf(valid(o[0], o[1] + cass.replace("cass_baza=\"36000", "cass_baza=\"18000"))));
    assertEquals(List.of("R35"), codesOf(valid(o[0], o[1] + cass.replace("bifa_cass_real=\"2", "bifa_cass_real=\"1"))));
    assertEquals(List.of("R35.2"), codesOf(valid(o[0], o[1] + cass.replace("bifa_cass_real=\"2", "bifa_cass_real=\"3"))));
    assertEquals(List.of("R45.2.2"), codesOf(valid(o[0], o[1] + "oblimpoz_real_dif_deplata=\"0\" oblimpoz_real_dif_restituit=\"0\" ")));
    assertEquals(List.of("R45.2.3"), codesOf(valid(o[0], o[1] + "oblimpoz_real_anticipat=\"0\" ")));
    assertEquals(List.of("R45.3"), codesOf(valid(o[0], o[1] + "oblimpoz_real_anticipat=\"500\" oblimpoz_real_deplata=\"300\" oblimpoz_real_dif_restituit=\"100\" ")));
    assertEquals(List.of(), codesOf(valid(o[0], o[1] + "oblcass_real_difPlus=\"50\" oblcass_real_str=\"20\" oblcass_real_difMinus=\"70\" ")));
    assertEquals(List.of("R49"), codesOf(valid(o[0], o[1] + "oblcass_real_difPlus=\"50\" ")));
    }

  @Test
  void chaptersComeInTheirOrder() throws Exception
    {
    // Each case expects exactly one STRUCT error. The stub engine skips a rejected element
    // together with everything inside it and runs no plug-in callbacks for them.
    assertEquals(List.of("STRUCT"), codesOf(valid("<cap14 ", "<cap11/><cap14 ")));
    assertEquals(List.of("STRUCT"), codesOf(valid("<cap21 ", "<cap15 bifa_destinatie=\"2\"/><cap21 ")));
    // The lazy group stops at the first "/>", so oblig_realizat must be self-closing. $2$1 writes
    // oblig_estimat ahead of it and drops the whitespace between the two.
    assertEquals(List.of("STRUCT"), codesOf(valid().replaceAll("(?s)(<oblig_realizat.*?/>)\\s*(<oblig_estimat[^>]*/>)", "$2$1")));
    }
  }
