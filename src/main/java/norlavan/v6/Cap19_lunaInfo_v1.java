package norlavan.v6;

/**
 * One month of a cap19, as read from its cap19_luna element: the attribute texts.
 */
public class Cap19_lunaInfo_v1 {
	String _str_cass_pensie_luna;
	String _str_cass_pensie_baza;
	String _str_cass_pensie_datorat;
}
