package norlavan.v0;

import dec.DECDbAccessRoot;
import dec.Params;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Database mode of the v0 validator. The main database (configuration key dbUrl) and the second
 * one (dbUrl2) get one row per element; insertX writes to the main one, insertXCon2 to the second.
 * The schema is norlavan/v0/schema.sql. Nothing is kept unless endDeclaratie(0) commits it.
 */
public class DbAccessImpl extends DECDbAccessRoot
  {
  private Connection _con = null;
  private Connection _con2 = null;
  private long _decId;
  private D212 _d212 = null;
  /** Occurrence numbers given so far, by database and table. */
  private final Map<String, Integer> _occurrence = new HashMap<>();
  /** Occurrence number of the last cap23 inserted in each database: the parent of the produse rows. */
  private int _nrCap23;
  private int _nrCap23Con2;

  /**
   * Opens both connections for the declaration decId, autocommit off.
   */
  public void connectDB2(long decId, int option)
    {
    _decId = decId;
    _occurrence.clear();
    try
      {
      _con = DriverManager.getConnection(Params.getProperty("dbUrl"));
      _con.setAutoCommit(false);
      _con2 = DriverManager.getConnection(Params.getProperty("dbUrl2"));
      _con2.setAutoCommit(false);
      }
    catch (SQLException ex)
      {
      throw new IllegalStateException("conectare baza de date: " + ex.getMessage(), ex);
      }
    }

  public void insertD212(D212 d)
    {
    insertD212(_con, d);
    }

  public void insertD212Con2(D212 d)
    {
    insertD212(_con2, d);
    }

  private void insertD212(Connection con, D212 d)
    {
    _d212 = d;
    insert(con, "d212", _decId, d._luna_r, d._an_r, d._rectif1, d._rectif2, d._d_rec, d._nume_c, d._initiala_c, d._prenume_c,
        d._adresa_c, d._telefon_c, d._fax_c, d._email_c, d._cif, d._totalPlata_A, d._nerezident, d._stat_rezidenta, d._cif_str,
        d._cont_bancar, d._den_i, d._cif_i, d._adresa_i, d._telefon_i, d._fax_i, d._email_i);
    }

  public void insertCap11Con2(Cap11 c)
    {
    insert(_con2, "cap11", _decId, next(_con2, "cap11"), c._scutire, c._reg, c._categ_venit, c._det_ven_net, c._forma_org, c._caen,
        c._descriere_sediu_bun, c._nr_doc_autoriz, c._data_doc_autoriz, c._data_incep, c._data_sf, c._nr_zile_scutite, c._cif_orgJN,
        c._den_orgJN, c._venit_brut, c._chelt_deduc, c._venit_net_anual, c._venit_net_Rsursa, c._castig, c._pierdere);
    }

  public void insertCap12Con2(Cap12 c)
    {
    insert(_con2, "cap12", _decId, next(_con2, "cap12"), c._bifa_bursa, c._suma_bursa, c._contract_bursa, c._doc_plata_bursa,
        c._bifa_entitate, c._suma_entitate, c._den_entitate, c._cif_entitate, c._cont_entitate);
    }

  public void insertCap13Con2(Cap13 c)
    {
    insert(_con2, "cap13", _decId, next(_con2, "cap13"), c._str_stat_realiz_v, c._str_categ_venit, c._str_data_incep, c._str_data_sf,
        c._str_venit_brut, c._str_chelt_deduc, c._str_venit_net_anual, c._str_pierdere_anuala, c._str_impozit_platit,
        c._str_impozit_retinut);
    }

  public void insertCap21(Cap21 c)
    {
    insertCap21(_con, c);
    }

  public void insertCap21Con2(Cap21 c)
    {
    insertCap21(_con2, c);
    }

  private void insertCap21(Connection con, Cap21 c)
    {
    insert(con, "cap21", _decId, next(con, "cap21"), c._estr_categ_venit, c._estr_det_ven_net, c._estr_forma_org, c._estr_caen,
        c._estr_descriere_sediu_bun, c._estr_nr_doc_autoriz, c._estr_data_doc_autoriz, c._estr_data_incep, c._estr_data_sf,
        c._estr_nr_zile_scutite, c._estr_venit_brut, c._estr_chelt_deduc, c._estr_venit_net, c._estr_venit_impozit,
        c._estr_impozit_venit);
    }

  public void insertCap22(Cap22 c)
    {
    insertCap22(_con, c);
    }

  public void insertCap22Con2(Cap22 c)
    {
    insertCap22(_con2, c);
    }

  private void insertCap22(Connection con, Cap22 c)
    {
    insert(con, "cap22", _decId, next(con, "cap22"), c._estn_categ_venit, c._estn_nr_camere, c._estn_forma_org, c._estn_caen,
        c._estn_descriere_sediu_bun, c._estn_nr_doc_autoriz, c._estn_data_doc_autoriz, c._estn_data_incep, c._estn_data_sf,
        c._estn_nr_zile_scutite, c._estn_norma_venit, c._estn_ajustare, c._estn_venit_net_anual, c._estn_venit_impozit,
        c._estn_impozit);
    }

  public void insertD212_oblig(D212_oblig o)
    {
    insertD212_oblig(_con, o);
    }

  public void insertD212_obligCon2(D212_oblig o)
    {
    insertD212_oblig(_con2, o);
    }

  private void insertD212_oblig(Connection con, D212_oblig o)
    {
    insert(con, "d212_oblig", _decId, o._cas_bifa_plafon, o._cas_total_ven_estim, o._cas_ven_ales, o._cass_bifa_plafon,
        o._estan_tot_impozit_anual, o._estan_tot_ven_impoz, o._oblcas_bonif, o._oblcas_datorat, o._oblcas_deplata, o._oblcass_bonif,
        o._oblcass_datorat, o._oblcass_deplata, o._oblimpoz_bonif, o._oblimpoz_total_datorat, o._oblimpoz_deplata,
        o._cass_total_ven_estim);
    }

  public void insertCap23(Cap23 c)
    {
    _nrCap23 = insertCap23(_con, c);
    }

  public void insertCap23Con2(Cap23 c)
    {
    _nrCap23Con2 = insertCap23(_con2, c);
    }

  private int insertCap23(Connection con, Cap23 c)
    {
    int nr = next(con, "cap23");
    insert(con, "cap23", _decId, nr, c._estan_forma_org, c._estan_nr_contr, c._estan_data_contr, c._estan_zile_scutire,
        c._estan_judet_activ, c._estan_loc_activ, c._estan_incadrare_neimpoz);
    return nr;
    }

  public void insertProduse(Produse p)
    {
    insertProduse(_con, _nrCap23, p);
    }

  public void insertProduseCon2(Produse p)
    {
    insertProduse(_con2, _nrCap23Con2, p);
    }

  private void insertProduse(Connection con, int nrCap23, Produse p)
    {
    insert(con, "produse", _decId, nrCap23, next(con, "produse" + nrCap23), p._codp, p._nr_unit_total, p._nr_unit_neimpoz,
        p._nr_unit_impoz, p._norma_agr, p._norma_agr_redusa, p._venit_impozabil);
    }

  /**
   * A chapter-2 rectification without d212_oblig needs an earlier declaration of the same cif and
   * an_r with its d212_oblig in the main database.
   */
  public void validariOblig()
    {
    checkOriginalOblig(_con);
    }

  /**
   * The same check as validariOblig, on the second database.
   */
  public void validariOblig2()
    {
    checkOriginalOblig(_con2);
    }

  private void checkOriginalOblig(Connection con)
    {
    if (execute(con, "SELECT COUNT(*) FROM d212 d WHERE d.cif = ? AND d.an_r = ? AND d.dec_id <> ?"
        + " AND EXISTS (SELECT 1 FROM d212_oblig o WHERE o.dec_id = d.dec_id)", _d212._cif, _d212._an_r, _decId) == 0)
      insert(con, "erori", _decId, "ROblig", "Pentru rectificativa capitolului 2 fara d212_oblig nu exista declaratia initiala cu d212_oblig");
    }

  /**
   * On the second database: a declaration that rectifies nothing must be the first of its cif and
   * an_r.
   */
  public void validariFinaleCon2()
    {
    checkFirst(_con2);
    }

  /**
   * The same check as validariFinaleCon2, on the main database.
   * @return the source archive's name when the validator reported no error for this declaration
   *     and neither database holds one, else null
   */
  public String validariFinale()
    {
    checkFirst(_con);
    String errors = "SELECT COUNT(*) FROM erori WHERE dec_id = ?";
    if (!_errors.isEmpty() || execute(_con, errors, _decId) + execute(_con2, errors, _decId) > 0) return null;
    return _decId + ".zip";
    }

  private void checkFirst(Connection con)
    {
    if (_d212._rectif1_f + _d212._rectif2_f == 0
        && execute(con, "SELECT COUNT(*) FROM d212 WHERE cif = ? AND an_r = ? AND dec_id <> ?", _d212._cif, _d212._an_r, _decId) > 0)
      insert(con, "erori", _decId, "RFinal", "Exista deja o declaratie pentru cif " + _d212._cif + " si anul " + _d212._an_r
          + "; depuneti o declaratie rectificativa");
    }

  /**
   * Commits both databases when val is 0, else rolls them back; then closes them.
   */
  public void endDeclaratie(int val)
    {
    try
      {
      for (Connection con : new Connection[]{_con, _con2})
        {
        if (con == null) continue;
        if (val == 0) con.commit();
        else con.rollback();
        con.close();
        }
      }
    catch (SQLException ex)
      {
      throw new IllegalStateException("inchidere baza de date: " + ex.getMessage(), ex);
      }
    }

  private int next(Connection con, String table)
    {
    return _occurrence.merge((con == _con ? "1." : "2.") + table, 1, Integer::sum);
    }

  private static void insert(Connection con, String table, Object... values)
    {
    StringBuilder sql = new StringBuilder("INSERT INTO " + table + " VALUES (?");
    for (int i = 1; i < values.length; i++) sql.append(", ?");
    execute(con, sql.append(")").toString(), values);
    }

  /** Runs sql with values as its parameters; for a query, the first column of its first row. */
  private static long execute(Connection con, String sql, Object... values)
    {
    try (PreparedStatement st = con.prepareStatement(sql))
      {
      for (int i = 0; i < values.length; i++) st.setObject(i + 1, values[i]);
      if (!st.execute()) return st.getUpdateCount();
      try (ResultSet rs = st.getResultSet())
        {
        rs.next();
        return rs.getLong(1);
        }
      }
    catch (SQLException ex)
      {
      throw new IllegalStateException(sql + ": " + ex.getMessage(), ex);
      }
    }
  }
