/*
 * Runs the norlavan.v6 validator over valid.xml and over copies altered by literal or regex
 * replacements, and asserts the ordered list of rule codes each copy yields; it also reads parsed
 * values back. codesOf writes each text to a temp file, loads the validator by package name, calls
 * validate and finalizareDocument, and collects e[1] from the _errors entries. The cases cover the
 * root and cap11 rules, the cap19 chapter and its cap19_luna months, and a declaration holding
 * only cap19 or cap20. They also cover indemnizatie17 and indemnizatie18, the tax destination and
 * the oblig_realizat amounts, where several cases raise deplata by exactly the amount they add.
 */
package norlavan.v6;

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
  static final Path DIR = Path.of("src/test/resources/norlavan/v6");

  @TempDir
  Path tmp;

  /**
   * validate takes a path, so the text first goes to a new d212*.xml file under tmp.
   * finalizareDocument then runs before anything is read, so any codes it adds are compared too.
   */
  private DECValidatorRoot validate(String xml) throws Exception
    {
    Path file = Files.createTempFile(tmp, "d212", ".xml");
    Files.writeString(file, xml);
    DECValidatorRoot v = Main.load("norlavan.v6");
    v.validate(file.toString());
    v.finalizareDocument(v._info);
    return v;
    }

  private static List<String> codes(DECValidatorRoot v)
    {
    List<String> codes = new ArrayList<>();
    // e[1] is the rule code; recorded order and repeats are kept, as the two Rectif and two R22.7
    // entries show.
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
    // Pairs apply left to right with String.replace, which changes every literal match; an odd
    // argument count throws on replace[i + 1].
    for (int i = 0; i < replace.length; i += 2) xml = xml.replace(replace[i], replace[i + 1]);
    return xml;
    }

  @Test
  void validDeclarationGivesNoErrorAndItsValues() throws Exception
    {
    DECValidatorRoot v = validate(valid());
    assertEquals(List.of(), codes(v));
    assertEquals("2023", v._info._an);
    assertEquals("1800101221144", v._info._cif);
    assertEquals("POPESCU ION", v._info._denumire);
    assertEquals("25", v._info._sumaControl);
    assertEquals("RO12RNCB0082044232530001", v._info._values.get("cont_bancar"));
    // The cast to this package's ValidatorImpl reaches the parsed cap19 months: valid.xml holds
    // two, the second with str_cass_pensie_luna 2.
    List<Cap19_lunaInfo_v1> months = ((ValidatorImpl) v)._cap19[0]._lun;
    assertEquals(2, months.size());
    assertEquals("2", months.get(1)._str_cass_pensie_luna);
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
    // The leading space takes real_cas out together with its separator.
    assertEquals(List.of("R36-40", "R39", "R37", "R38"), codesOf(valid(" real_cas=\"200\"", "")));
    assertEquals(List.of("R39", "R38", "R40.1"), codesOf(valid("real_venit_net_impozabil=\"600\"", "real_venit_net_impozabil=\"500\"")));
    assertEquals(List.of("R39", "R40"), codesOf(valid("<cap11 ", "<cap11 nr_zile_scutite=\"10\" ", "real_cas=", "real_venit_net_redus=\"700\" real_cas=")));
    }

  @Test
  void totalsAcrossChapters() throws Exception
    {
    // Lowering indemnizatie17 from 65 to 64 and deplata from 255 to 254 together leaves only R44,
    // whereas raising deplata alone gives R45.
    assertEquals(List.of("R44"), codesOf(valid("oblimpoz_real_indemnizatie17=\"65\"", "oblimpoz_real_indemnizatie17=\"64\"", "deplata=\"255\"", "deplata=\"254\"")));
    assertEquals(List.of("R44.1"), codesOf(valid("oblimpoz_real_indemnizatie18=\"65\"", "oblimpoz_real_indemnizatie18=\"64\"", "deplata=\"255\"", "deplata=\"254\"")));
    // Raising either oblcas_ indemnizatie amount gives R48 before its own R47 or R47.1, and the
    // oblcass_ pair gives R51 before R50 or R50.1.
    assertEquals(List.of("R48", "R47"), codesOf(valid("oblcas_real_indemnizatie17=\"250\"", "oblcas_real_indemnizatie17=\"251\"")));
    assertEquals(List.of("R48", "R47.1"), codesOf(valid("oblcas_real_indemnizatie18=\"250\"", "oblcas_real_indemnizatie18=\"251\"")));
    assertEquals(List.of("R51", "R50"), codesOf(valid("oblcass_real_indemnizatie17=\"100\"", "oblcass_real_indemnizatie17=\"101\"")));
    assertEquals(List.of("R51", "R50.1"), codesOf(valid("oblcass_real_indemnizatie18=\"100\"", "oblcass_real_indemnizatie18=\"101\"")));
    assertEquals(List.of("R67"), codesOf(valid("oblimpoz_est_total=\"300\"", "oblimpoz_est_total=\"301\"")));
    assertEquals(List.of("R75", "R76"), codesOf(valid(" estan_tot_ven_impoz=\"1000\"", "")));
    assertEquals(List.of("Rcap11"), codesOf(valid("<cap12/>", "<cap11 categ_venit=\"1012\"/><cap11 categ_venit=\"1012\"/><cap12/>")));
    }

  @Test
  void pensionsAbroadAndTheirMonths() throws Exception
    {
    String month = "<cap19_luna str_cass_pensie_luna=\"3\" str_cass_pensie_baza=\"1000\" str_cass_pensie_datorat=\"100\"/>";
    // Ten months inserted before </cap19>, plus the two valid.xml already holds, make twelve and
    // pass; eleven make thirteen and give STRUCT.
    assertEquals(List.of(), codesOf(valid("</cap19>", month.repeat(10) + "</cap19>")));
    assertEquals(List.of("STRUCT"), codesOf(valid("</cap19>", month.repeat(11) + "</cap19>")));
    // A str_cass_pensie_luna of 13, or a missing str_cass_pensie_tara, is an attribute error,
    // ATTR.
    assertEquals(List.of("ATTR"), codesOf(valid("str_cass_pensie_luna=\"1\"", "str_cass_pensie_luna=\"13\"")));
    assertEquals(List.of("ATTR"), codesOf(valid(" str_cass_pensie_tara=\"DE\"", "")));
    }

  @Test
  void aDeclarationOfPensionsOrAllowancesAloneHoldsAChapter() throws Exception
    {
    String v = valid();
    // indexOf takes the first occurrences, so the cap19 slice runs up to <cap20 and the cap20
    // slice up to <cap21, each with its child elements; substring throws if these tags come in
    // another order.
    String cap19 = v.substring(v.indexOf("<cap19 "), v.indexOf("<cap20 "));
    String cap20 = v.substring(v.indexOf("<cap20 "), v.indexOf("<cap21 "));
    // The greedy (?s) pattern removes everything from the first <cap11 through the last
    // oblig_estimat tag, leaving no chapter.
    String empty = v.replaceAll("(?s)<cap11.*<oblig_estimat[^>]*>", "");
    assertEquals(List.of("Rdec"), codesOf(empty));
    // Either slice appended just before </d212> is chapter enough to clear Rdec.
    assertEquals(List.of(), codesOf(empty.replace("</d212>", cap19 + "</d212>")));
    assertEquals(List.of(), codesOf(empty.replace("</d212>", cap20 + "</d212>")));
    }

  @Test
  void destinationOfTheTax() throws Exception
    {
    // Removing cif_entitate, cont_entitate and procent gives R133, R134 and R138.b; procent 3.51
    // gives R138.
    assertEquals(List.of("R133", "R134", "R138.b"), codesOf(valid("cif_entitate=\"12345674\" cont_entitate=\"RO12RNCB0082044232530001\" procent=\"3.5\"", "")));
    assertEquals(List.of("R138"), codesOf(valid("procent=\"3.5\"", "procent=\"3.51\"")));
    // When bifa_destinatie is 3, dd.mm.yyyy dates after a number and a slash, with suma 500, pass.
    String bursa = "bifa_destinatie=\"3\" contract_bursa=\"C1/05.12.2023\" doc_plata_bursa=\"OP7/06.12.2023\" suma=\"500\"";
    assertEquals(List.of(), codesOf(valid("bifa_destinatie=\"2\"", bursa)));
    // The replaceAll drops cif_entitate through procent="3.5", so choice 3 has neither the entity
    // nor the bursa attributes.
    assertEquals(List.of("R135", "R136", "R137"), codesOf(valid("bifa_destinatie=\"2\"", "bifa_destinatie=\"3\"").replaceAll(" cif_entitate.*procent=\"3.5\"", "")));
    // a day or a month left empty is not a date
    assertEquals(List.of("R-format contract_bursa"), codesOf(valid("bifa_destinatie=\"2\"", bursa.replace("C1/05.12", "C1/.12"))));
    assertEquals(List.of("R-format doc_plata_bursa"), codesOf(valid("bifa_destinatie=\"2\"", bursa.replace("OP7/06.12", "OP7/06."))));
    assertEquals(List.of("Rectif", "Rectif"), codesOf(valid("rectif2=\"0\"", "rectif2=\"1\"", "d_rec=\"0\"", "d_rec=\"1\"")));
    }

  @Test
  void allowanceChapters() throws Exception
    {
    assertEquals(List.of("R150"), codesOf(valid("indemnizatie17_luna=\"8\"", "indemnizatie17_luna=\"13\"")));
    assertEquals(List.of("R151.18", "R152.18", "R153.18", "R154.18"), codesOf(valid("indemnizatie18_bruta=\"1000\"", "indemnizatie18_bruta=\"0\"")));
    assertEquals(List.of("R152.18.a", "R154.18", "R47.1"), codesOf(valid(" indemnizatie18_cas=\"250\"", "")));
    // indemnizatie17_casp 250 beside indemnizatie17_cas lowered to 240 gives R152, R152.a, R154
    // and the oblcas_ code R47.
    assertEquals(List.of("R152", "R152.a", "R154", "R47"), codesOf(valid("indemnizatie17_cas=\"250\"", "indemnizatie17_casp=\"250\" indemnizatie17_cas=\"240\"")));
    assertEquals(List.of("R155.18", "R44.1"), codesOf(valid("indemnizatie18_impozit=\"65\"", "indemnizatie18_impozit=\"64\"")));
    }

  @Test
  void rootRules() throws Exception
    {
    assertEquals(List.of("R5"), codesOf(valid("rectif1=\"0\"", "rectif1=\"1\"")));
    assertEquals(List.of("R7"), codesOf(valid("nume_c=\"POPESCU ION\"", "nume_c=\"P\"")));
    assertEquals(List.of("R74Cap11"), codesOf(valid("<cap11 ", "<cap11 scutire=\"1\" ")));
    assertEquals(List.of("R13", "R15"), codesOf(valid("nerezident=\"0\"", "nerezident=\"1\"")));
    assertEquals(List.of("R14", "R15"), codesOf(valid("nerezident=\"0\"", "nerezident=\"0\" stat_rezidenta=\"DE\" cif_str=\"X1\"")));
    assertEquals(List.of("R16"), codesOf(valid("RO12RNCB", "RO13RNCB")));
    // Removing bifa16 gives ATTR, as a missing cif does.
    assertEquals(List.of("ATTR"), codesOf(valid(" bifa16=\"0\"", "")));
    // a cif that is missing, or of 13 characters not all digits, is an attribute error, not a crash
    assertEquals(List.of("ATTR"), codesOf(valid(" cif=\"1800101221144\"", "")));
    assertEquals(List.of("ATTR"), codesOf(valid("1800101221144", "180010122114X")));
    }

  @Test
  void obligRealizatContributions() throws Exception
    {
    String[] o = {"<oblig_realizat ", "<oblig_realizat "};
    assertEquals(List.of(), codesOf(valid(o[0], o[1] + "real_camere_inchiriere=\"2\" real_venit_inchiriere=\"1000\" real_impozit_inchiriere=\"100\" ")));
    assertEquals(List.of("R22.1"), codesOf(valid(o[0], o[1] + "real_camere_inchiriere=\"2\" ")));
    assertEquals(List.of("R22.2", "R22.3"), codesOf(valid(o[0], o[1] + "real_venit_inchiriere=\"1000\" real_impozit_inchiriere=\"99\" ")));
    // deplata rises by the inserted 251, from 750 to 1001, so only R22.5 is left from the str_cas
    // pair.
    assertEquals(List.of("R22.5"), codesOf(valid(o[0], o[1] + "str_cas_baza=\"1000\" str_cas_datorat=\"251\" oblcas_real=\"251\" ", "deplata=\"750\"", "deplata=\"1001\"")));
    assertEquals(List.of("R22.7", "R22.7"), codesOf(valid(o[0], o[1] + "str_cass_datorat=\"100\" ")));
    String cas = "cas_total_ven=\"40000\" cas_baza=\"40000\" cas_datorat=\"10000\" oblcas_real=\"10000\" ";
    // With oblcas_real 10000 added, R48 remains until deplata also rises by 10000, from 750 to
    // 10750.
    assertEquals(List.of("R48"), codesOf(valid(o[0], o[1] + cas)));
    assertEquals(List.of(), codesOf(valid(o[0], o[1] + cas, "deplata=\"750\"", "deplata=\"10750\"")));
    // Without oblcas_real, the cas set gives R45.4; cas_total_ven with oblcas_real 0 gives R23.
    assertEquals(List.of("R45.4"), codesOf(valid(o[0], o[1] + "cas_total_ven=\"40000\" cas_baza=\"40000\" cas_datorat=\"10000\" ")));
    assertEquals(List.of("R23"), codesOf(valid(o[0], o[1] + "cas_total_ven=\"40000\" oblcas_real=\"0\" ")));
    assertEquals(List.of("R24", "R25", "R48"), codesOf(valid(o[0], o[1] + cas.replace("baza=\"40000", "baza=\"30000"))));
    String cass = "cass_ven_indp=\"1000\" cass_ven_dpi=\"0\" cass_ven_asc=\"0\" cass_ven_cfb=\"0\" cass_ven_inv=\"0\" cass_ven_asp=\"0\" "
        + "cass_ven_alt=\"0\" cass_total_ven=\"1000\" cass_baza=\"2550\" cass_datorat=\"255\" oblcass_real=\"255\" ";
    // Here deplata is left as it is, so oblcass_real 255 brings R51 into each cass case;
    // cass_datorat 255 is a tenth of cass_baza 2550.
    assertEquals(List.of("R51"), codesOf(valid(o[0], o[1] + cass)));
    assertEquals(List.of("R26-35", "R51"), codesOf(valid(o[0], o[1] + cass.replace("cass_ven_alt=\"0\" ", ""))));
    assertEquals(List.of("R33", "R34", "R34.b", "R35", "R51"),
        codesOf(valid(o[0], o[1] + cass.replace("total_ven=\"1000", "total_ven=\"1001").replace("cass_baza=\"2550", "cass_baza=\"30601"))));
    assertEquals(List.of("R45"), codesOf(valid("deplata=\"255\"", "deplata=\"256\"")));
    // oblcass_real_indemnizatie16 50 passes once oblcass_real_deplata goes from 300 to 350.
    assertEquals(List.of(), codesOf(valid(o[0], o[1] + "oblcass_real_indemnizatie16=\"50\" ", "oblcass_real_deplata=\"300\"", "oblcass_real_deplata=\"350\"")));
    // Either difference attribute alone gives R45.2. With oblimpoz_real_anticipat 300, a zero
    // difference to pay or a refund of 40 gives R45.3.
    assertEquals(List.of("R45.2"), codesOf(valid(o[0], o[1] + "oblimpoz_real_dif_restituit=\"0\" ")));
    assertEquals(List.of("R45.2"), codesOf(valid(o[0], o[1] + "oblimpoz_real_dif_deplata=\"250\" ")));
    assertEquals(List.of("R45.3"), codesOf(valid(o[0], o[1] + "oblimpoz_real_anticipat=\"300\" oblimpoz_real_dif_deplata=\"0\" ")));
    assertEquals(List.of("R45.3"), codesOf(valid(o[0], o[1] + "oblimpoz_real_anticipat=\"300\" oblimpoz_real_dif_restituit=\"40\" ")));
    }

  @Test
  void chaptersComeInTheirOrder() throws Exception
    {
    assertEquals(List.of("STRUCT"), codesOf(valid("<cap14/>", "<cap11/><cap14/>")));
    // A cap19_luna placed before cap21, outside cap19, gives STRUCT.
    assertEquals(List.of("STRUCT"), codesOf(valid("<cap21 ", "<cap19_luna/><cap21 ")));
    assertEquals(List.of("STRUCT"), codesOf(valid().replaceAll("(?s)(<oblig_realizat.*?/>)\\s*(<oblig_estimat[^>]*/>)", "$2$1")));
    }
  }
