/*
 * Runs the norlavan.v3 validator over valid.xml and over copies of it altered by literal or regex
 * replacements, and asserts the exact list of rule codes each copy yields. Every case goes through
 * codesOf. It calls validate, which writes the text to a temp file, loads the validator by package
 * name, validates the file and then calls finalizareDocument. After that, codes reads the rule
 * code of each _errors entry. Since assertEquals compares lists, the order and repetition of the
 * codes are checked as well as their presence.
 */
package norlavan.v3;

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
   * Relative path, resolved against the working directory, so the tests expect to run from the
   * project root.
   */
  static final Path DIR = Path.of("src/test/resources/norlavan/v3");

  @TempDir
  Path tmp;

  /**
   * The validator takes a file path, so the text is first written to a new d212*.xml file under
   * tmp. finalizareDocument runs after validate and before any result is read, so any codes it
   * adds appear in the compared lists.
   */
  private DECValidatorRoot validate(String xml) throws Exception
    {
    Path file = Files.createTempFile(tmp, "d212", ".xml");
    Files.writeString(file, xml);
    DECValidatorRoot v = Main.load("norlavan.v3");
    v.validate(file.toString());
    v.finalizareDocument(v._info);
    return v;
    }

  private static List<String> codes(DECValidatorRoot v)
    {
    List<String> codes = new ArrayList<>();
    // e[1] holds the rule code; the entries keep the validator's order and any repeats.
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
    // Pairs apply in order, and String.replace changes every literal match, so a later pair sees
    // the results of the earlier ones; an odd argument count throws on replace[i + 1].
    for (int i = 0; i < replace.length; i += 2) xml = xml.replace(replace[i], replace[i + 1]);
    return xml;
    }

  @Test
  void validDeclarationGivesNoErrorAndItsValues() throws Exception
    {
    DECValidatorRoot v = validate(valid());
    assertEquals(List.of(), codes(v));
    assertEquals("2020", v._info._an);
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
  void firstCap11AgainstObligRealizat() throws Exception
    {
    assertEquals(List.of("R36"), codesOf(valid("venit_net_Rsursa=\"800\"", "venit_net_Rsursa=\"700\"")));
    // Setting det_ven_net from 1 to 0 alongside the lowered 700 clears R36, so that check depends
    // on the flag.
    assertEquals(List.of(), codesOf(valid("venit_net_Rsursa=\"800\"", "venit_net_Rsursa=\"700\"", "det_ven_net=\"1\"", "det_ven_net=\"0\"")));
    // The search text begins with a space, so the attribute leaves together with its separator.
    assertEquals(List.of("R39-43.1", "R37", "R38"), codesOf(valid(" real_cas=\"200\"", "")));
    assertEquals(List.of("R38", "R40.1"), codesOf(valid("real_venit_net_impozabil=\"600\"", "real_venit_net_impozabil=\"500\"")));
    // Since replace hits each match, every cap11 gets nr_zile_scutite and every real_cas gets
    // real_venit_net_redus in front of it.
    assertEquals(List.of("R39", "R40"), codesOf(valid("<cap11 ", "<cap11 nr_zile_scutite=\"10\" ", "real_cas=", "real_venit_net_redus=\"700\" real_cas=")));
    assertEquals(List.of("R40"), codesOf(valid("real_cas=", "real_venit_net_redus=\"500\" real_cas=")));
    }

  @Test
  void totalsAcrossChapters() throws Exception
    {
    assertEquals(List.of("R44"), codesOf(valid("oblimpoz_real_total=\"560\"", "oblimpoz_real_total=\"561\"")));
    // A one-unit change in real_impozit (400 to 401) raises the same R44 as one in
    // oblimpoz_real_total (560 to 561).
    assertEquals(List.of("R44"), codesOf(valid("real_impozit=\"400\"", "real_impozit=\"401\"")));
    assertEquals(List.of("R67"), codesOf(valid("oblimpoz_est_total=\"300\"", "oblimpoz_est_total=\"301\"")));
    assertEquals(List.of("R75", "R76"), codesOf(valid(" estan_tot_ven_impoz=\"1000\"", "")));
    assertEquals(List.of("R76"), codesOf(valid("estan_tot_impozit_anual=\"100\" oblimpoz_est_total=\"300\"",
        "estan_tot_impozit_anual=\"101\" oblimpoz_est_total=\"301\"")));
    assertEquals(List.of("Rcap11"), codesOf(valid("<cap12 ", "<cap11 categ_venit=\"1012\"/><cap11 categ_venit=\"1012\"/><cap12 ")));
    }

  @Test
  void bonusRectificationLeavesChapterOneOut() throws Exception
    {
    // rectifBon1 forbids cap11 to cap15 and the realized amounts, and skips R44
    assertEquals(List.of("R39-43.1", "RCap11", "RCap12", "RCap14", "RCap15"),
        codesOf(valid("rectifBon1=\"0\"", "rectifBon1=\"1\"", "d_rec=\"0\"", "d_rec=\"1\"", "oblimpoz_real_total=\"560\"", "oblimpoz_real_total=\"1\"")));
    // The greedy (?s) pattern cuts from the first <cap11 up to the last <cap21 and puts that tag
    // back, and the reluctant pattern drops each oblig_realizat up to its first />.
    String chapterTwo = valid("rectifBon1=\"0\"", "rectifBon1=\"1\"", "d_rec=\"0\"", "d_rec=\"1\"").replaceAll("(?s)<cap11.*<cap21", "<cap21")
        .replaceAll("(?s)<oblig_realizat.*?/>", "");
    assertEquals(List.of(), codesOf(chapterTwo));
    assertEquals(List.of("RrectifBon1"), codesOf(chapterTwo.replace("rectif1=\"0\"", "rectif1=\"1\"")));
    }

  @Test
  void rootRules() throws Exception
    {
    assertEquals(List.of("R5", "R8"), codesOf(valid("rectif1=\"0\"", "rectif1=\"1\"")));
    assertEquals(List.of("R7"), codesOf(valid("nume_c=\"POPESCU ION\"", "nume_c=\"P\"")));
    assertEquals(List.of("R13", "R15"), codesOf(valid("nerezident=\"0\"", "nerezident=\"1\"")));
    assertEquals(List.of("R14", "R15"), codesOf(valid("nerezident=\"0\"", "nerezident=\"0\" stat_rezidenta=\"DE\" cif_str=\"X1\"")));
    assertEquals(List.of("R16"), codesOf(valid("RO12RNCB", "RO13RNCB")));
    // Greedy matching removes everything from the first <cap11 through the last oblig_estimat tag,
    // leaving no chapter, which gives Rdec.
    assertEquals(List.of("Rdec"), codesOf(valid().replaceAll("(?s)<cap11.*<oblig_estimat[^>]*>", "")));
    assertEquals(List.of("Rectif"), codesOf(valid("rectif2=\"0\"", "rectif2=\"1\"", "d_rec=\"0\"", "d_rec=\"1\"")));
    // a cif that is missing, or of 13 characters not all digits, is an attribute error, not a crash
    assertEquals(List.of("ATTR"), codesOf(valid(" cif=\"1800101221144\"", "")));
    assertEquals(List.of("ATTR"), codesOf(valid("1800101221144", "180010122114X")));
    }

  @Test
  void obligRealizatContributions() throws Exception
    {
    // Both halves are the element start, so o[1] + attributes inserts the extra attributes right
    // after the element name.
    String[] o = {"<oblig_realizat ", "<oblig_realizat "};
    // On a cas_baza of 1000, cas_datorat 249 gives R28, while the later case with 250 on the same
    // base lists no R28.
    assertEquals(List.of("R28"), codesOf(valid(o[0], o[1] + "cas_baza=\"1000\" cas_datorat=\"249\" ")));
    assertEquals(List.of("R36"), codesOf(valid(o[0], o[1] + "cass_total_ven=\"100\" ")));
    assertEquals(List.of("R37", "R38"), codesOf(valid(o[0], o[1] + "cass_baza=\"900\" cass_datorat=\"100\" ")));
    assertEquals(List.of("R38"), codesOf(valid(o[0], o[1] + "cass_baza=\"1040\" cass_datorat=\"105\" ")));
    // These fit the oblimpoz_real_total of 560 as 560 - 28 - 28 = 504. Lowering one bonus to 27,
    // or dropping the payment bonus, gives its own code plus R47.
    String bonif = "oblimpoz_real_bonif_plata=\"28\" oblimpoz_real_bonif_depunere=\"28\" oblimpoz_real_deplata=\"504\" ";
    assertEquals(List.of(), codesOf(valid(o[0], o[1] + bonif)));
    assertEquals(List.of("R45", "R47"), codesOf(valid(o[0], o[1] + bonif.replace("plata=\"28", "plata=\"27"))));
    assertEquals(List.of("R46.1", "R47"), codesOf(valid(o[0], o[1] + bonif.replace("depunere=\"28", "depunere=\"27"))));
    assertEquals(List.of("R46.2", "R47"), codesOf(valid(o[0], o[1] + bonif.replace("oblimpoz_real_bonif_plata=\"28\" ", ""))));
    assertEquals(List.of("R53", "R55"), codesOf(valid(o[0], o[1] + "cas_baza=\"1000\" cas_datorat=\"250\" oblcas_real_bonif_plata=\"10\" oblcas_real_deplata=\"227\" ")));
    assertEquals(List.of("R61"), codesOf(valid("bonificatie120=\"0\"", "bonificatie120=\"1\"")));
    assertEquals(List.of("R65.2", "R69.2"), codesOf(valid("bonificatie148=\"0\"", "bonificatie148=\"1\"")));
    // With bonificatie120 set, 2000 - 100 - 100 = 1800 passes; the unflagged case with bonuses of
    // 99 gives R62.1, R63.1 and R64.
    assertEquals(List.of(), codesOf(valid("bonificatie120=\"0\"", "bonificatie120=\"1\"", o[0], o[1] + "oblimpoz_real_120=\"2000\" "
        + "oblimpoz_real_120_bonif_plata=\"100\" oblimpoz_real_120_bonif_depunere=\"100\" oblimpoz_real_120_deplata=\"1800\" ")));
    assertEquals(List.of("R62.1", "R63.1", "R64"), codesOf(valid(o[0], o[1] + "oblimpoz_real_120=\"2000\" "
        + "oblimpoz_real_120_bonif_plata=\"99\" oblimpoz_real_120_bonif_depunere=\"99\" oblimpoz_real_120_deplata=\"1800\" ")));
    assertEquals(List.of("R66.1", "R67.1", "R68"), codesOf(valid(o[0], o[1] + "oblcas_real_148=\"950\" "
        + "oblcas_real_148_bonif_plata=\"47\" oblcas_real_148_bonif_depunere=\"47\" oblcas_real_148_deplata=\"854\" ")));
    assertEquals(List.of("R71.2", "R68"), codesOf(valid(o[0], o[1] + "oblcass_real_180=\"420\" "
        + "oblcass_real_180_bonif_depunere=\"21\" oblcass_real_180_deplata=\"378\" ")));
    }

  @Test
  void chaptersComeInTheirOrder() throws Exception
    {
    assertEquals(List.of("STRUCT"), codesOf(valid("<cap14 ", "<cap11/><cap14 ")));
    assertEquals(List.of("STRUCT"), codesOf(valid("<cap23/>", "<cap21/><cap23/>")));
    // $2$1 swaps the adjacent self-closing oblig_realizat and oblig_estimat elements, so only
    // their order changes.
    assertEquals(List.of("STRUCT"), codesOf(valid().replaceAll("(?s)(<oblig_realizat.*?/>)\\s*(<oblig_estimat[^>]*/>)", "$2$1")));
    }
  }
