/*
 * Checks the declaration validator loaded by Main.load("norlavan.v2") with the same write,
 * validate and finalizareDocument sequence. Cases are derived from valid.xml by pairs of text
 * replacements and assert the ordered rule codes from _errors or values from _info. The cases
 * cover the first cap11 against oblig_realizat, chapter totals, root rules, the CAS and CASS
 * blocks of oblig_realizat, product units and limits, and chapter order.
 */
package norlavan.v2;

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
  static final Path DIR = Path.of("src/test/resources/norlavan/v2");

  @TempDir
  Path tmp;

  /**
   * No extraction flag is set, so the validator keeps the value given by Main.load.
   */
  private DECValidatorRoot validate(String xml) throws Exception
    {
    Path file = Files.createTempFile(tmp, "d212", ".xml");
    Files.writeString(file, xml);
    DECValidatorRoot v = Main.load("norlavan.v2");
    v.validate(file.toString());
    v.finalizareDocument(v._info);
    return v;
    }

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
    // Pairs apply in order, each replacing every occurrence; an odd count fails on replace[i + 1].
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
    Object[] prod = (Object[]) v._info._values.get("cap23_prod");
    // A single cap23 chapter, whose two products are in element 0.
    assertEquals(1, prod.length);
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

  @Test
  void firstCap11AgainstObligRealizat() throws Exception
    {
    assertEquals(List.of("R36"), codesOf(valid("venit_net_Rsursa=\"800\"", "venit_net_Rsursa=\"700\"")));
    assertEquals(List.of(), codesOf(valid("venit_net_Rsursa=\"800\"", "venit_net_Rsursa=\"700\"", "det_ven_net=\"1\"", "det_ven_net=\"0\"")));
    // Removing real_cas gives R36-40 before R37 and R38.
    assertEquals(List.of("R36-40", "R37", "R38"), codesOf(valid(" real_cas=\"200\"", "")));
    assertEquals(List.of("R38", "R40.1"), codesOf(valid("real_venit_net_impozabil=\"600\"", "real_venit_net_impozabil=\"500\"")));
    assertEquals(List.of("R39", "R40"), codesOf(valid("<cap11 ", "<cap11 nr_zile_scutite=\"10\" ", "real_cas=", "real_venit_net_redus=\"700\" real_cas=")));
    assertEquals(List.of("R40"), codesOf(valid("real_cas=", "real_venit_net_redus=\"500\" real_cas=")));
    }

  @Test
  void totalsAcrossChapters() throws Exception
    {
    // The valid total here is 560; any change to it alone gives R41.
    assertEquals(List.of("R41"), codesOf(valid("oblimpoz_real_total=\"560\"", "oblimpoz_real_total=\"561\"")));
    assertEquals(List.of("R41"), codesOf(valid("real_impozit=\"400\"", "real_impozit=\"401\"")));
    assertEquals(List.of("R67"), codesOf(valid("oblimpoz_est_total=\"300\"", "oblimpoz_est_total=\"301\"")));
    assertEquals(List.of("R75", "R76"), codesOf(valid(" estan_tot_ven_impoz=\"1000\"", "")));
    assertEquals(List.of("R76"), codesOf(valid("estan_tot_impozit_anual=\"100\" oblimpoz_est_total=\"300\"",
        "estan_tot_impozit_anual=\"101\" oblimpoz_est_total=\"301\"")));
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
    assertEquals(List.of("Rdec"), codesOf(valid().replaceAll("(?s)<cap11.*<oblig_estimat[^>]*>", "")));
    // Marking chapter two as rectified without rectif1 gives one Rectif code.
    assertEquals(List.of("Rectif"), codesOf(valid("rectif2=\"0\" d_rec=\"0\"", "rectif2=\"1\" d_rec=\"1\"")));
    // a cif that is missing, or of 13 characters not all digits, is an attribute error, not a crash
    assertEquals(List.of("ATTR"), codesOf(valid(" cif=\"1800101221144\"", "")));
    assertEquals(List.of("ATTR"), codesOf(valid("1800101221144", "180010122114X")));
    }

  @Test
  void obligRealizatContributions() throws Exception
    {
    String[] o = {"<oblig_realizat ", "<oblig_realizat "};
    // A consistent CAS block that passes. The lines below drop cas_total_ven (R24.b, R23), keep
    // only it (R23), lower cas_baza to 2000 (R24, R25) or set cas_datorat to 2499 (R25).
    String cas = "cas_total_ven=\"10000\" cas_baza=\"10000\" cas_datorat=\"2500\" ";
    assertEquals(List.of(), codesOf(valid(o[0], o[1] + cas)));
    assertEquals(List.of("R23"), codesOf(valid(o[0], o[1] + "cas_total_ven=\"10000\" ")));
    assertEquals(List.of("R24.b", "R23"), codesOf(valid(o[0], o[1] + "cas_baza=\"10000\" cas_datorat=\"2500\" ")));
    // The pattern "10000\" cas_d" matches only cas_baza, the attribute followed by cas_datorat, so
    // cas_total_ven keeps 10000.
    assertEquals(List.of("R24", "R25"), codesOf(valid(o[0], o[1] + cas.replace("10000\" cas_d", "2000\" cas_d"))));
    assertEquals(List.of("R25"), codesOf(valid(o[0], o[1] + cas.replace("2500", "2499"))));
    // Seven income components summing to 1000, equal to cass_total_ven, with base 2000 and 200
    // due, so the block passes unchanged.
    String cass = "cass_ven_indp=\"1000\" cass_ven_dpi=\"0\" cass_ven_asc=\"0\" cass_ven_cfb=\"0\" cass_ven_inv=\"0\" cass_ven_asp=\"0\" "
        + "cass_ven_alt=\"0\" cass_total_ven=\"1000\" cass_baza=\"2000\" cass_datorat=\"200\" ";
    assertEquals(List.of(), codesOf(valid(o[0], o[1] + cass)));
    // A missing component gives R26-35; a total of 1001, which no longer equals the 1000 sum,
    // gives R33; a base of 30000 gives R34 and R35; and 201 due gives R35 alone.
    assertEquals(List.of("R26-35"), codesOf(valid(o[0], o[1] + cass.replace("cass_ven_alt=\"0\" ", ""))));
    assertEquals(List.of("R33"), codesOf(valid(o[0], o[1] + cass.replace("total_ven=\"1000", "total_ven=\"1001"))));
    assertEquals(List.of("R34", "R35"), codesOf(valid(o[0], o[1] + cass.replace("cass_baza=\"2000", "cass_baza=\"30000"))));
    assertEquals(List.of("R35"), codesOf(valid(o[0], o[1] + cass.replace("cass_datorat=\"200", "cass_datorat=\"201"))));
    }

  @Test
  void productUnits() throws Exception
    {
    assertEquals(List.of("R191"), codesOf(valid("nr_unit_impoz=\"7.25\"", "nr_unit_impoz=\"7.5\"")));
    assertEquals(List.of("R191"), codesOf(valid("nr_unit_impoz=\"0\"", "nr_unit_impoz=\"2\"")));
    assertEquals(List.of("ATTR"), codesOf(valid("codp=\"2\"", "codp=\"99\"")));
    // valid.xml already holds two products in its cap23, so 18 more make the accepted 20 and 19
    // more make 21, which is STRUCT.
    String product = "<produse codp=\"1\" nr_unit_total=\"1\" nr_unit_neimpoz=\"0\" nr_unit_impoz=\"1\" venit_impozabil=\"1\"/>";
    assertEquals(List.of(), codesOf(valid("<cap23>", "<cap23>" + product.repeat(18))));
    assertEquals(List.of("STRUCT"), codesOf(valid("<cap23>", "<cap23>" + product.repeat(19))));
    }

  @Test
  void chaptersComeInTheirOrder() throws Exception
    {
    // Each line places one element out of order: cap11 before cap14, cap21 before cap23, produse
    // outside cap23, and oblig_estimat swapped ahead of oblig_realizat.
    assertEquals(List.of("STRUCT"), codesOf(valid("<cap14 ", "<cap11/><cap14 ")));
    assertEquals(List.of("STRUCT"), codesOf(valid("<cap23>", "<cap21/><cap23>")));
    assertEquals(List.of("STRUCT"), codesOf(valid("<oblig_realizat ", "<produse/><oblig_realizat ")));
    assertEquals(List.of("STRUCT"), codesOf(valid().replaceAll("(?s)(<oblig_realizat.*?/>)\\s*(<oblig_estimat[^>]*/>)", "$2$1")));
    }
  }
