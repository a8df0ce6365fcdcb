/*
 * Checks the declaration validator loaded by Main.load("norlavan.v1") by writing XML into the
 * JUnit temporary directory and running validate followed by finalizareDocument. It then compares
 * the ordered rule codes from _errors, or the values in _info. Nearly every case derives its input
 * from valid.xml through pairs of text replacements, so one rule is broken at a time. The cases
 * cover the root attributes, checks of the first cap11 against oblig_realizat, totals carried
 * across chapters, contributions, norm income, joint-venture tax and chapter order.
 */
package norlavan.v1;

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
  static final Path DIR = Path.of("src/test/resources/norlavan/v1");

  @TempDir
  Path tmp;

  /**
   * No extraction flag is set here; the validator keeps whatever value Main.load gives it.
   */
  private DECValidatorRoot validate(String xml) throws Exception
    {
    Path file = Files.createTempFile(tmp, "d212", ".xml");
    Files.writeString(file, xml);
    DECValidatorRoot v = Main.load("norlavan.v1");
    v.validate(file.toString());
    v.finalizareDocument(v._info);
    return v;
    }

  /**
   * Element 1 of each error entry is the rule code, kept in the order raised.
   */
  private static List<String> codes(DECValidatorRoot v)
    {
    List<String> codes = new ArrayList<>();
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
    // Pairs are applied in order, so a later pair sees the earlier result, and each String.replace
    // changes every occurrence. An odd number of arguments fails on replace[i + 1].
    for (int i = 0; i < replace.length; i += 2) xml = xml.replace(replace[i], replace[i + 1]);
    return xml;
    }

  @Test
  void validDeclarationGivesNoErrorAndItsValues() throws Exception
    {
    DECValidatorRoot v = validate(valid());
    assertEquals(List.of(), codes(v));
    assertEquals("2019", v._info._an);
    assertEquals("1800101221144", v._info._cif);
    assertEquals("POPESCU ION", v._info._denumire);
    assertEquals("25", v._info._sumaControl);
    // cont_bancar is kept in _values under its attribute name.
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
    // Lowering venit_net_Rsursa gives R36, which disappears once det_ven_net is 0.
    assertEquals(List.of("R36"), codesOf(valid("venit_net_Rsursa=\"800\"", "venit_net_Rsursa=\"700\"")));
    assertEquals(List.of(), codesOf(valid("venit_net_Rsursa=\"800\"", "venit_net_Rsursa=\"700\"", "det_ven_net=\"1\"", "det_ven_net=\"0\"")));
    // Removing real_cas gives R37 and R38; the third and fifth lines add real_venit_net_redus by
    // replacing "real_cas=" with itself plus the new attribute.
    assertEquals(List.of("R37", "R38"), codesOf(valid(" real_cas=\"200\"", "")));
    assertEquals(List.of("R38", "R40.1"), codesOf(valid("real_venit_net_impozabil=\"600\"", "real_venit_net_impozabil=\"500\"")));
    // Two pairs: nr_zile_scutite is added to every cap11 start tag, and real_venit_net_redus of
    // 700 is added beside real_cas.
    assertEquals(List.of("R39", "R40"), codesOf(valid("<cap11 ", "<cap11 nr_zile_scutite=\"10\" ", "real_cas=", "real_venit_net_redus=\"700\" real_cas=")));
    assertEquals(List.of("R40"), codesOf(valid("real_cas=", "real_venit_net_redus=\"500\" real_cas=")));
    }

  @Test
  void totalsAcrossChapters() throws Exception
    {
    // oblimpoz_real_total is 1060 in valid.xml; any change to it alone gives R41.
    assertEquals(List.of("R41"), codesOf(valid("oblimpoz_real_total=\"1060\"", "oblimpoz_real_total=\"1061\"")));
    // Changing real_impozit breaks its chapter rule R113 and, through the total, R41.
    assertEquals(List.of("R113", "R41"), codesOf(valid("real_impozit=\"400\"", "real_impozit=\"401\"")));
    assertEquals(List.of("R67"), codesOf(valid("oblimpoz_est_total=\"300\"", "oblimpoz_est_total=\"301\"")));
    assertEquals(List.of("R75", "R76"), codesOf(valid(" estan_tot_ven_impoz=\"1000\"", "")));
    assertEquals(List.of("R76"), codesOf(valid("estan_tot_impozit_anual=\"100\" oblimpoz_est_total=\"300\"",
        "estan_tot_impozit_anual=\"101\" oblimpoz_est_total=\"301\"")));
    // Two cap11 of category 1012 are inserted before cap12, which gives Rcap11.
    assertEquals(List.of("Rcap11"), codesOf(valid("<cap12 ", "<cap11 categ_venit=\"1012\"/><cap11 categ_venit=\"1012\"/><cap12 ")));
    }

  @Test
  void rootRules() throws Exception
    {
    assertEquals(List.of("R5"), codesOf(valid("rectif1=\"0\"", "rectif1=\"1\"")));
    assertEquals(List.of("R7"), codesOf(valid("nume_c=\"POPESCU ION\"", "nume_c=\"P\"")));
    assertEquals(List.of("R13", "R15"), codesOf(valid("nerezident=\"0\"", "nerezident=\"1\"")));
    assertEquals(List.of("R14", "R15"), codesOf(valid("nerezident=\"0\"", "nerezident=\"0\" stat_rezidenta=\"DE\" cif_str=\"X1\"")));
    assertEquals(List.of("R16"), codesOf(valid("RO12RNCB", "RO13RNCB")));
    // The greedy (?s) pattern removes everything from the first cap11 through the oblig_estimat
    // start tag, leaving no chapters.
    assertEquals(List.of("Rdec"), codesOf(valid().replaceAll("(?s)<cap11.*<oblig_estimat[^>]*>", "")));
    // a cif that is missing, or of 13 characters not all digits, is an attribute error, not a crash
    assertEquals(List.of("ATTR"), codesOf(valid(" cif=\"1800101221144\"", "")));
    assertEquals(List.of("ATTR"), codesOf(valid("1800101221144", "180010122114X")));
    }

  @Test
  void rectificationOfChapterOneNeedsRectif1() throws Exception
    {
    // Marking chapter two as rectified while rectif1 stays 0 raises Rectif three times.
    assertEquals(List.of("Rectif", "Rectif", "Rectif"), codesOf(valid("rectif2=\"0\" d_rec=\"0\"", "rectif2=\"1\" d_rec=\"1\"")));
    }

  @Test
  void obligRealizatContributions() throws Exception
    {
    // Each pair replaces the oblig_realizat start tag with itself plus extra attributes, so the
    // new attributes are inserted right after the element name.
    String[] o = {"<oblig_realizat ", "<oblig_realizat "};
    assertEquals(List.of("R25"), codesOf(valid(o[0], o[1] + "cas_baza=\"10002\" cas_datorat=\"2500\" ")));
    assertEquals(List.of("R33"), codesOf(valid(o[0], o[1] + "cass_total_ven=\"100\" cass_ven_indp=\"50\" ")));
    assertEquals(List.of("R34"), codesOf(valid(o[0], o[1] + "cass_baza=\"949\" ")));
    assertEquals(List.of("R35"), codesOf(valid(o[0], o[1] + "cass_baza=\"1000\" cass_datorat=\"99\" ")));
    assertEquals(List.of("R42"), codesOf(valid(o[0], o[1] + "oblimpoz_real_bonif_martie=\"50\" ")));
    assertEquals(List.of("R45"), codesOf(valid(o[0], o[1] + "oblimpoz_real_deplata=\"1000\" ")));
    // 1060 equals the oblimpoz_real_total of valid.xml, so that deplata is accepted while 1000
    // gives R45; adding derecuperat of 5 on top gives R45.1 and R46.1.
    assertEquals(List.of(), codesOf(valid(o[0], o[1] + "oblimpoz_real_deplata=\"1060\" ")));
    assertEquals(List.of("R45.1", "R46.1"), codesOf(valid(o[0], o[1] + "oblimpoz_real_deplata=\"1060\" oblimpoz_real_derecuperat=\"5\" ")));
    assertEquals(List.of("R46"), codesOf(valid(o[0], o[1] + "platimpoz_real_dec15=\"1200\" oblimpoz_real_derecuperat=\"100\" ")));
    assertEquals(List.of("R47"), codesOf(valid(o[0], o[1] + "oblcas_real_bonif_martie=\"5\" ")));
    assertEquals(List.of("R50"), codesOf(valid(o[0], o[1] + "cas_baza=\"1000\" cas_datorat=\"250\" oblcas_real_deplata=\"200\" ")));
    assertEquals(List.of("R51"), codesOf(valid(o[0], o[1] + "cas_baza=\"1000\" cas_datorat=\"250\" platcas_real_dec15=\"300\" oblcas_real_derecuperat=\"10\" ")));
    assertEquals(List.of("R50.1", "R51.1"), codesOf(valid(o[0], o[1] + "cas_baza=\"1000\" cas_datorat=\"250\" oblcas_real_deplata=\"250\" oblcas_real_derecuperat=\"5\" ")));
    assertEquals(List.of("R52"), codesOf(valid(o[0], o[1] + "oblcass_real_bonif_martie=\"5\" ")));
    assertEquals(List.of("R55"), codesOf(valid(o[0], o[1] + "cass_baza=\"1000\" cass_datorat=\"100\" oblcass_real_deplata=\"90\" ")));
    assertEquals(List.of("R56"), codesOf(valid(o[0], o[1] + "cass_baza=\"1000\" cass_datorat=\"100\" platcass_real_dec15=\"150\" oblcass_real_derecuperat=\"10\" ")));
    assertEquals(List.of("R55.1", "R56.1"), codesOf(valid(o[0], o[1] + "cass_baza=\"1000\" cass_datorat=\"100\" oblcass_real_deplata=\"100\" oblcass_real_derecuperat=\"5\" ")));
    }

  @Test
  void normIncomeRules() throws Exception
    {
    // Attributes for category 1016, which does not need norma_nr_camere; 3 rooms passes, while
    // none or 6 give R99.1.
    String norma1016 = "norma_categ_venit=\"1016\" norma_forma_org=\"1\" norma_caen=\"5520\" norma_descriere_sediu_bun=\"Pensiune\" "
        + "norma_nr_doc_autoriz=\"A1\" norma_data_doc_autoriz=\"01.01.2019\"";
    assertEquals(List.of(), codesOf(valid("norma_categ_venit=\"1006\"", norma1016 + " norma_nr_camere=\"3\"")));
    assertEquals(List.of("R99.1"), codesOf(valid("norma_categ_venit=\"1006\"", norma1016)));
    assertEquals(List.of("R99.1"), codesOf(valid("norma_categ_venit=\"1006\"", norma1016 + " norma_nr_camere=\"6\"")));
    // Only the category changed, so every missing 1016 attribute raises its own code, from R99.1
    // through R103.
    assertEquals(List.of("R99.1", "R100", "R101", "R102", "R103"), codesOf(valid("norma_categ_venit=\"1006\"", "norma_categ_venit=\"1016\"")));
    assertEquals(List.of("R104"), codesOf(valid("<cap12 ", "<cap12 norma_nr_doc_autoriz=\"A1\" ")));
    assertEquals(List.of("R105"), codesOf(valid("<cap12 ", "<cap12 norma_data_sf=\"01.01.2018\" ")));
    assertEquals(List.of("R107"), codesOf(valid("<cap12 ", "<cap12 norma_data_sf=\"31.12.2019\" norma_data_susp=\"01.01.2018\" ")));
    assertEquals(List.of("R108"), codesOf(valid("<cap12 ", "<cap12 norma_nr_zile_scutite=\"5\" ")));
    // Both values go from 4000 to 6000 so that only R110 fires.
    assertEquals(List.of("R110"), codesOf(valid("real_ajustare=\"4000\"", "real_ajustare=\"6000\"", "real_venit_net_anual=\"4000\"", "real_venit_net_anual=\"6000\"")));
    assertEquals(List.of("R111"), codesOf(valid("real_venit_net_anual=\"4000\"", "real_venit_net_anual=\"3900\"")));
    // Two cap12 chapters with identical attributes before cap13 give RUnicitate.
    String cap12 = "<cap12 norma_categ_venit=\"1006\" norma_nr_doc_autoriz=\"A1\" norma_data_doc_autoriz=\"01.01.2019\" norma_data_incep=\"01.01.2019\" "
        + "real_norma_venit=\"0\" real_ajustare=\"0\" real_venit_net_anual=\"0\" real_venit_impozit=\"0\" real_impozit=\"0\"/>";
    assertEquals(List.of("RUnicitate"), codesOf(valid("<cap13 ", cap12 + cap12 + "<cap13 ")));
    }

  @Test
  void jointVentureTaxBrackets() throws Exception
    {
    // Changing joc_impozit alone breaks R118 and, through the total, R41.
    assertEquals(List.of("R118", "R41"), codesOf(valid("joc_impozit=\"500\"", "joc_impozit=\"501\"")));
    assertEquals(List.of("R118"), codesOf(valid("joc_venit_brut=\"50000\"", "joc_venit_brut=\"100000\"")));
    assertEquals(List.of("R118"), codesOf(valid("joc_venit_brut=\"50000\"", "joc_venit_brut=\"500000\"")));
    // 66750 is the first bracket's top: 1% of it, 667.5, rounds to 668
    assertEquals(List.of(), codesOf(valid("joc_venit_brut=\"50000\" joc_impozit=\"500\"", "joc_venit_brut=\"66750\" joc_impozit=\"668\"",
        "oblimpoz_real_total=\"1060\"", "oblimpoz_real_total=\"1228\"")));
    }

  @Test
  void chaptersComeInTheirOrder() throws Exception
    {
    // Each line moves or adds one chapter out of place: cap11 after cap12, cap21 before cap23,
    // oblig_estimat swapped ahead of oblig_realizat, and an extra oblig_realizat at the end.
    assertEquals(List.of("STRUCT"), codesOf(valid("<cap13 ", "<cap11/><cap13 ")));
    assertEquals(List.of("STRUCT"), codesOf(valid("<cap23/>", "<cap21/><cap23/>")));
    // The lazy .*? stops at the first self-closing tag after oblig_realizat, so $2$1 puts
    // oblig_estimat first.
    assertEquals(List.of("STRUCT"), codesOf(valid().replaceAll("(?s)(<oblig_realizat.*?/>)\\s*(<oblig_estimat[^>]*/>)", "$2$1")));
    assertEquals(List.of("STRUCT"), codesOf(valid("</d212>", "<oblig_realizat/></d212>")));
    }
  }
