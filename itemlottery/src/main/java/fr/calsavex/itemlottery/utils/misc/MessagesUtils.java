/*
 * Fills numbered placeholders in message text with the given values, in order.
 */
package fr.calsavex.itemlottery.utils.misc;

public class MessagesUtils {

	public static String insertVariablesIn(String msg, Object... vars) {
		String[] msgCut = msg.split(" ");
		for(String s : msgCut) {
			if(s.contains("variable/")) { 
				int varId = getVariableInt(s);
				// Each token is replaced everywhere it occurs: "Won variable/0 items" with vars
				// "3" gives "Won 3 items".
				msg = msg.replace(s, vars[varId].toString());
			}
		}
		return msg;
	}

	private static int getVariableInt(String string) {
		String[] cut = string.split("/");
		if(BooleansUtils.isInt(cut[1])) {
			return Integer.parseInt(cut[1]);
		}
		return -1;
	}

}
