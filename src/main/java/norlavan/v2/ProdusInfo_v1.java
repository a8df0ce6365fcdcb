package norlavan.v2;

/**
 * One product of a cap23, as read from its produse element: the attribute texts.
 */
public class ProdusInfo_v1 {
	String _codp;
	String _nr_unit_total;
	String _nr_unit_neimpoz;
	String _nr_unit_impoz;
	String _norma_agr;
	String _norma_agr_redusa;
	String _venit_impozabil;
}
