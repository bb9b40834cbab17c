// Bukkit API stand-in.
package org.bukkit;

public final class ChatColor {
	/** Turns altColorChar before a colour or format code into the section sign that marks one. */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return textToTranslate.replaceAll("(?i)" + java.util.regex.Pattern.quote("" + altColorChar) + "(?=[0-9a-fk-or])", "\u00A7");
	}
}
