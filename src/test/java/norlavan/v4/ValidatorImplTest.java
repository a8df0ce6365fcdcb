/*
 * Runs the norlavan.v4 validator over valid.xml from DIR and over copies altered by replacements,
 * and asserts the ordered list of rule codes each copy yields. codesOf writes the text to a temp
 * file, loads the validator by package name and runs validate and then finalizareDocument. It then
 * reads the rule code from each _errors entry. Besides the root, cap11 and oblig_realizat rules,
 * the cases cover the indemnizatie16 and indemnizatie17 attributes and the matching oblimpoz_,
 * oblcas_ and oblcass_ indemnizatie amounts.
 */
package norlavan.v4;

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
   * Resolved against the working directory, so the tests run from the project root.
   */
  static final Path DIR = Path.of("src/test/resources/norlavan/v4");

  @TempDir
  Path tmp;

  /**
   * finalizareDocument must follow validate, since the results are read only afterwards, so
   * whatever codes it adds are in the lists compared.
   */
  private DECValidatorRoot validate(String xml) throws Exception
    {
    Path file = Files.createTempFile(tmp, "d212", ".xml");
    Files.writeString(file, xml);
    DECValidatorRoot v = Main.load("norlavan.v4");
    v.validate(file.toString());
    v.finalizareDocument(v._info);
    return v;
    }

  private static List<String> codes(DECValidatorRoot v)
    {
    List<String> codes = new ArrayList<>();
    // Collects e[1], the rule code, keeping the validator's order and repeats.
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
    // Pairs apply left to right, each String.replace changing every literal match, so a later pair
    // works on the text the earlier ones produced.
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
    // With det_ven_net also set to 0, the lowered 700 no longer gives R36.
    assertEquals(List.of(), codesOf(valid("venit_net_Rsursa=\"800\"", "venit_net_Rsursa=\"700\"", "det_ven_net=\"1\"", "det_ven_net=\"0\"")));
    // The leading space in the search text takes the attribute out together with its separator.
    assertEquals(List.of("R36-40", "R39", "R37", "R38"), codesOf(valid(" real_cas=\"200\"", "")));
    assertEquals(List.of("R39", "R38", "R40.1"), codesOf(valid("real_venit_net_impozabil=\"600\"", "real_venit_net_impozabil=\"500\"")));
    // real_amef adds to the taxable income and is taken off the tax
    assertEquals(List.of(), codesOf(valid("real_cas=", "real_amef=\"100\" real_cas=", "impozabil=\"600\"", "impozabil=\"700\"",
        "datorat=\"60\"", "datorat=\"0\"", "oblimpoz_real_total=\"560\"", "oblimpoz_real_total=\"500\"")));
    // replace hits each match, so every cap11 gains nr_zile_scutite and real_venit_net_redus lands
    // before every real_cas.
    assertEquals(List.of("R39", "R40"), codesOf(valid("<cap11 ", "<cap11 nr_zile_scutite=\"10\" ", "real_cas=", "real_venit_net_redus=\"700\" real_cas=")));
    }

  @Test
  void totalsAcrossChapters() throws Exception
    {
    assertEquals(List.of("R41"), codesOf(valid("oblimpoz_real_total=\"560\"", "oblimpoz_real_total=\"561\"")));
    assertEquals(List.of("R41"), codesOf(valid("real_impozit=\"400\"", "real_impozit=\"401\"")));
    // Raising one indemnizatie amount by one gives its own code: R43 and R44 for the oblimpoz_
    // pair, R46 and R47 for oblcas_, R49 and R50 for oblcass_.
    assertEquals(List.of("R43"), codesOf(valid("oblimpoz_real_indemnizatie16=\"65\"", "oblimpoz_real_indemnizatie16=\"66\"")));
    assertEquals(List.of("R44"), codesOf(valid("oblimpoz_real_indemnizatie17=\"65\"", "oblimpoz_real_indemnizatie17=\"66\"")));
    assertEquals(List.of("R46"), codesOf(valid("oblcas_real_indemnizatie16=\"250\"", "oblcas_real_indemnizatie16=\"251\"")));
    assertEquals(List.of("R47"), codesOf(valid("oblcas_real_indemnizatie17=\"250\"", "oblcas_real_indemnizatie17=\"251\"")));
    assertEquals(List.of("R49"), codesOf(valid("oblcass_real_indemnizatie16=\"100\"", "oblcass_real_indemnizatie16=\"101\"")));
    assertEquals(List.of("R50"), codesOf(valid("oblcass_real_indemnizatie17=\"100\"", "oblcass_real_indemnizatie17=\"101\"")));
    assertEquals(List.of("R67"), codesOf(valid("oblimpoz_est_total=\"300\"", "oblimpoz_est_total=\"301\"")));
    assertEquals(List.of("R75", "R76"), codesOf(valid(" estan_tot_ven_impoz=\"1000\"", "")));
    assertEquals(List.of("Rcap11"), codesOf(valid("<cap12 ", "<cap11 categ_venit=\"1012\"/><cap11 categ_venit=\"1012\"/><cap12 ")));
    // The reluctant (?s) pattern removes each oblig_realizat through its first />; the declaration
    // then gives Rsubcap.
    assertEquals(List.of("Rsubcap"), codesOf(valid().replaceAll("(?s)<oblig_realizat.*?/>", "")));
    }

  @Test
  void allowanceChapters() throws Exception
    {
    assertEquals(List.of("R142"), codesOf(valid("indemnizatie16_luna=\"4\"", "indemnizatie16_luna=\"2\"")));
    assertEquals(List.of("R150"), codesOf(valid("indemnizatie17_luna=\"8\"", "indemnizatie17_luna=\"6\"")));
    // Zeroing both gross amounts gives four codes per chapter, R143 to R146 and R151 to R154.
    assertEquals(List.of("R143", "R144", "R145", "R146", "R151", "R152", "R153", "R154"),
        codesOf(valid("indemnizatie16_bruta=\"1000\"", "indemnizatie16_bruta=\"0\"", "indemnizatie17_bruta=\"1000\"", "indemnizatie17_bruta=\"0\"")));
    // indemnizatie16_casp 240 is inserted beside indemnizatie16_cas 250, which gives R144.a,
    // R144+a and R146.
    assertEquals(List.of("R144.a", "R144+a", "R146"), codesOf(valid("indemnizatie16_cas=\"250\"", "indemnizatie16_casp=\"240\" indemnizatie16_cas=\"250\"")));
    // The search text ends in =, so it matches indemnizatie16_cas but not a longer name such as
    // indemnizatie16_cass. With oblcas_real_indemnizatie16 also zeroed, no code results.
    assertEquals(List.of(), codesOf(valid("indemnizatie16_cas=", "indemnizatie16_casp=", "oblcas_real_indemnizatie16=\"250\"", "oblcas_real_indemnizatie16=\"0\"")));
    assertEquals(List.of("R152.a", "R154", "R47"), codesOf(valid(" indemnizatie17_cas=\"250\"", "")));
    // Lowering indemnizatie16_impozit from 65 to 64 gives the chapter code R147 and also R43, the
    // code that changing oblimpoz_real_indemnizatie16 from 65 raises.
    assertEquals(List.of("R147", "R43"), codesOf(valid("indemnizatie16_impozit=\"65\"", "indemnizatie16_impozit=\"64\"")));
    assertEquals(List.of("R155", "R44"), codesOf(valid("indemnizatie17_impozit=\"65\"", "indemnizatie17_impozit=\"64\"")));
    }

  @Test
  void rootRules() throws Exception
    {
    assertEquals(List.of("R5"), codesOf(valid("rectif1=\"0\"", "rectif1=\"1\"")));
    assertEquals(List.of("R7"), codesOf(valid("nume_c=\"POPESCU ION\"", "nume_c=\"P\"")));
    // scutire on cap11 gives R74Cap11. When nerezident 1, stat_rezidenta and cif_str are added as
    // well, no code results.
    assertEquals(List.of("R74Cap11"), codesOf(valid("<cap11 ", "<cap11 scutire=\"1\" ")));
    assertEquals(List.of(), codesOf(valid("<cap11 ", "<cap11 scutire=\"1\" ", "nerezident=\"0\"", "nerezident=\"1\" stat_rezidenta=\"DE\" cif_str=\"X1\"")));
    assertEquals(List.of("R13", "R15"), codesOf(valid("nerezident=\"0\"", "nerezident=\"1\"")));
    assertEquals(List.of("R14", "R15"), codesOf(valid("nerezident=\"0\"", "nerezident=\"0\" stat_rezidenta=\"DE\" cif_str=\"X1\"")));
    assertEquals(List.of("R16"), codesOf(valid("RO12RNCB", "RO13RNCB")));
    assertEquals(List.of("Rdec"), codesOf(valid().replaceAll("(?s)<cap11.*<oblig_estimat[^>]*>", "")));
    assertEquals(List.of("Rectif"), codesOf(valid("rectif2=\"0\"", "rectif2=\"1\"", "d_rec=\"0\"", "d_rec=\"1\"")));
    // a cif that is missing, or of 13 characters not all digits, is an attribute error, not a crash
    assertEquals(List.of("ATTR"), codesOf(valid(" cif=\"1800101221144\"", "")));
    assertEquals(List.of("ATTR"), codesOf(valid("1800101221144", "180010122114X")));
    }

  @Test
  void obligRealizatContributions() throws Exception
    {
    String[] o = {"<oblig_realizat ", "<oblig_realizat "};
    // Inserted right after <oblig_realizat, cas_total_ven and cas_baza of 30000 with cas_datorat
    // 7500 pass; lowering only the base to 20000 gives R24 and R25.
    String cas = "cas_total_ven=\"30000\" cas_baza=\"30000\" cas_datorat=\"7500\" ";
    assertEquals(List.of(), codesOf(valid(o[0], o[1] + cas)));
    assertEquals(List.of("R23"), codesOf(valid(o[0], o[1] + "cas_total_ven=\"30000\" ")));
    assertEquals(List.of("R24.b", "R23"), codesOf(valid(o[0], o[1] + "cas_baza=\"30000\" cas_datorat=\"7500\" ")));
    assertEquals(List.of("R24", "R25"), codesOf(valid(o[0], o[1] + cas.replace("baza=\"30000", "baza=\"20000"))));
    // The seven cass_ven_ values add up to 1000, equal to cass_total_ven, and cass_datorat 223 is
    // a tenth of cass_baza 2230.
    String cass = "cass_ven_indp=\"1000\" cass_ven_dpi=\"0\" cass_ven_asc=\"0\" cass_ven_cfb=\"0\" cass_ven_inv=\"0\" cass_ven_asp=\"0\" "
        + "cass_ven_alt=\"0\" cass_total_ven=\"1000\" cass_baza=\"2230\" cass_datorat=\"223\" ";
    assertEquals(List.of(), codesOf(valid(o[0], o[1] + cass)));
    // Dropping one of the seven parts gives the single group code R26-35.
    assertEquals(List.of("R26-35"), codesOf(valid(o[0], o[1] + cass.replace("cass_ven_alt=\"0\" ", ""))));
    // A total of 1001 against parts adding up to 1000 gives R33.
    assertEquals(List.of("R33"), codesOf(valid(o[0], o[1] + cass.replace("total_ven=\"1000", "total_ven=\"1001"))));
    // Moving cass_baza to 2231 gives R34.b alone, and to 28990 gives R34 and R35; setting
    // cass_datorat to 0 gives nothing.
    assertEquals(List.of("R34", "R35"), codesOf(valid(o[0], o[1] + cass.replace("cass_baza=\"2230", "cass_baza=\"28990"))));
    assertEquals(List.of("R34.b"), codesOf(valid(o[0], o[1] + cass.replace("cass_baza=\"2230", "cass_baza=\"2231"))));
    assertEquals(List.of(), codesOf(valid(o[0], o[1] + cass.replace("cass_datorat=\"223", "cass_datorat=\"0"))));
    }

  @Test
  void chaptersComeInTheirOrder() throws Exception
    {
    assertEquals(List.of("STRUCT"), codesOf(valid("<cap14 ", "<cap11/><cap14 ")));
    // A cap16 inserted right before cap21 gives STRUCT alone.
    assertEquals(List.of("STRUCT"), codesOf(valid("<cap21 ", "<cap16 indemnizatie16_luna=\"4\"/><cap21 ")));
    // the allowances then stand without their oblig_realizat
    assertEquals(List.of("STRUCT", "Rsubcap"), codesOf(valid().replaceAll("(?s)(<oblig_realizat.*?/>)\\s*(<oblig_estimat[^>]*/>)", "$2$1")));
    }
  }
