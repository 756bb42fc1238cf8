package fr.calsavex.itemlottery.utils.misc;

/**
 * A value such as "3000000000" overflows int and so also counts as not an int.
 */
public class BooleansUtils {

	/**
	 * Returns true when the whole string parses as an int, for example "12" or "-3", and false for
	 * anything else, such as "abc" or "1.5".
	 */
	public static boolean isInt(String string) {
		try {
			Integer.parseInt(string);
			return true;
		} catch(NumberFormatException e) {
			return false;
		}
	}

}
