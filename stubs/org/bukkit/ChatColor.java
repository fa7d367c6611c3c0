// stand-in
package org.bukkit;

public enum ChatColor {
	GOLD, RED;

	/**
	 * Gives an empty string, unlike Bukkit, which gives the colour code.
	 */
	public String toString() {
		return "";
	}
}
