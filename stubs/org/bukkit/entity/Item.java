// stand-in
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Item {
	World getWorld();

	Location getLocation();
}
