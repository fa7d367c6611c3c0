// stand-in
package org.bukkit.event.player;

import org.bukkit.entity.Item;

public record PlayerPickupItemEvent(Item getItem) {
	/**
	 * Only prints and ignores the flag, unlike Bukkit, which records it.
	 */
	public void setCancelled(boolean cancel) {
		System.out.println("pickup cancelled");
	}
}
