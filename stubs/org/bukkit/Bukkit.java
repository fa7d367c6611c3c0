// stand-in one-player server; args: "BLOCK|console /command args", "BLOCK break|pickup"
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Arrays;

import me.elvetia.slabstay.SlabStay;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;

public final class Bukkit {
	static Object listener;

	record NamedBlock(String name) implements Block {
	}

	record LyingItem(World getWorld, Location getLocation) implements Item {
	}

	/**
	 * Unlike Bukkit's manager, which keeps every listener it is given, this one remembers only the
	 * latest and ignores the plugin.
	 */
	public static PluginManager getPluginManager() {
		return (registered, plugin) -> listener = registered;
	}

	public static void main(String[] lines) throws Exception {
		SlabStay plugin = new SlabStay();
		plugin.onEnable();
		for (String line : lines) {
			String[] words = line.split(" ");
			Block block = new NamedBlock(words[0]);
			Player player = (transparent, maxDistance) -> block;
			if (words[1].startsWith("/")) {
				String name = words[1].substring(1);
				plugin.onCommand(words[0].equals("console") ? new CommandSender() {} : player, new Command(name), name, Arrays.copyOfRange(words, 2, words.length));
			} else if (words[1].equals("break")) {
				fire(new BlockBreakEvent(block, player));
			} else {
				fire(new PlayerPickupItemEvent(new LyingItem(at -> new NamedBlock(at.name()), new Location(words[0]))));
			}
		}
	}

	static void fire(Object event) throws Exception {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
				method.invoke(listener, event);
			}
		}
	}
}
