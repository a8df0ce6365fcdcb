-- Tables of the v0 validator's database mode; the same schema serves the main and the second
-- database. One table per element: the declaration id, the occurrence number where the element
-- repeats, then the element's attribute values as read.
CREATE TABLE IF NOT EXISTS d212 (dec_id BIGINT, luna_r VARCHAR, an_r VARCHAR, rectif1 VARCHAR, rectif2 VARCHAR,
  d_rec VARCHAR, nume_c VARCHAR, initiala_c VARCHAR, prenume_c VARCHAR, adresa_c VARCHAR, telefon_c VARCHAR,
  fax_c VARCHAR, email_c VARCHAR, cif VARCHAR, totalPlata_A VARCHAR, nerezident VARCHAR, stat_rezidenta VARCHAR,
  cif_str VARCHAR, cont_bancar VARCHAR, den_i VARCHAR, cif_i VARCHAR, adresa_i VARCHAR, telefon_i VARCHAR,
  fax_i VARCHAR, email_i VARCHAR);
CREATE TABLE IF NOT EXISTS cap11 (dec_id BIGINT, nr INT, scutire VARCHAR, reg VARCHAR, categ_venit VARCHAR,
  det_ven_net VARCHAR, forma_org VARCHAR, caen VARCHAR, descriere_sediu_bun VARCHAR, nr_doc_autoriz VARCHAR,
  data_doc_autoriz VARCHAR, data_incep VARCHAR, data_sf VARCHAR, nr_zile_scutite VARCHAR, cif_orgJN VARCHAR,
  den_orgJN VARCHAR, venit_brut VARCHAR, chelt_deduc VARCHAR, venit_net_anual VARCHAR, venit_net_Rsursa VARCHAR,
  castig VARCHAR, pierdere VARCHAR);
CREATE TABLE IF NOT EXISTS cap12 (dec_id BIGINT, nr INT, bifa_bursa VARCHAR, suma_bursa VARCHAR,
  contract_bursa VARCHAR, doc_plata_bursa VARCHAR, bifa_entitate VARCHAR, suma_entitate VARCHAR,
  den_entitate VARCHAR, cif_entitate VARCHAR, cont_entitate VARCHAR);
CREATE TABLE IF NOT EXISTS cap13 (dec_id BIGINT, nr INT, str_stat_realiz_v VARCHAR, str_categ_venit VARCHAR,
  str_data_incep VARCHAR, str_data_sf VARCHAR, str_venit_brut VARCHAR, str_chelt_deduc VARCHAR,
  str_venit_net_anual VARCHAR, str_pierdere_anuala VARCHAR, str_impozit_platit VARCHAR, str_impozit_retinut VARCHAR);
CREATE TABLE IF NOT EXISTS cap21 (dec_id BIGINT, nr INT, estr_categ_venit VARCHAR, estr_det_ven_net VARCHAR,
  estr_forma_org VARCHAR, estr_caen VARCHAR, estr_descriere_sediu_bun VARCHAR, estr_nr_doc_autoriz VARCHAR,
  estr_data_doc_autoriz VARCHAR, estr_data_incep VARCHAR, estr_data_sf VARCHAR, estr_nr_zile_scutite VARCHAR,
  estr_venit_brut VARCHAR, estr_chelt_deduc VARCHAR, estr_venit_net VARCHAR, estr_venit_impozit VARCHAR,
  estr_impozit_venit VARCHAR);
CREATE TABLE IF NOT EXISTS cap22 (dec_id BIGINT, nr INT, estn_categ_venit VARCHAR, estn_nr_camere VARCHAR,
  estn_forma_org VARCHAR, estn_caen VARCHAR, estn_descriere_sediu_bun VARCHAR, estn_nr_doc_autoriz VARCHAR,
  estn_data_doc_autoriz VARCHAR, estn_data_incep VARCHAR, estn_data_sf VARCHAR, estn_nr_zile_scutite VARCHAR,
  estn_norma_venit VARCHAR, estn_ajustare VARCHAR, estn_venit_net_anual VARCHAR, estn_venit_impozit VARCHAR,
  estn_impozit VARCHAR);
CREATE TABLE IF NOT EXISTS d212_oblig (dec_id BIGINT, cas_bifa_plafon VARCHAR, cas_total_ven_estim VARCHAR,
  cas_ven_ales VARCHAR, cass_bifa_plafon VARCHAR, estan_tot_impozit_anual VARCHAR, estan_tot_ven_impoz VARCHAR,
  oblcas_bonif VARCHAR, oblcas_datorat VARCHAR, oblcas_deplata VARCHAR, oblcass_bonif VARCHAR,
  oblcass_datorat VARCHAR, oblcass_deplata VARCHAR, oblimpoz_bonif VARCHAR, oblimpoz_total_datorat VARCHAR,
  oblimpoz_deplata VARCHAR, cass_total_ven_estim VARCHAR);
CREATE TABLE IF NOT EXISTS cap23 (dec_id BIGINT, nr INT, estan_forma_org VARCHAR, estan_nr_contr VARCHAR,
  estan_data_contr VARCHAR, estan_zile_scutire VARCHAR, estan_judet_activ VARCHAR, estan_loc_activ VARCHAR,
  estan_incadrare_neimpoz VARCHAR);
CREATE TABLE IF NOT EXISTS produse (dec_id BIGINT, nr_cap23 INT, nr INT, codp VARCHAR, nr_unit_total VARCHAR,
  nr_unit_neimpoz VARCHAR, nr_unit_impoz VARCHAR, norma_agr VARCHAR, norma_agr_redusa VARCHAR,
  venit_impozabil VARCHAR);
CREATE TABLE IF NOT EXISTS erori (dec_id BIGINT, cod VARCHAR, mesaj VARCHAR);
