/*
 * Keeps an in-memory list of blocks picked by players' lines of sight and, while the plugin's flag
 * is on, cancels breaking those blocks and picking up items lying in them. The /slabstay command
 * switches the flag and edits the list, and the two event handlers only read both. The list exists
 * only in memory and is created empty by each onEnable.
 */
package me.elvetia.slabstay;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class SlabStay extends JavaPlugin implements Listener {
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);
		enabled = true;
		whitelisted = new ArrayList<Block>();
	}

	/**
	 * Turning this off with /slabstay disable leaves the list intact, so re-enabling protects the
	 * same blocks again.
	 */
	boolean enabled = false;
	public List<Block> whitelisted;

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command,
			String label, String[] args) {
		// Returning false for non-players makes Bukkit treat the command as failed usage.
		if (!(sender instanceof Player player)) {
			return false;
		}
		if (command.getName().equalsIgnoreCase("slabstay")) {
			if (args.length == 0) {
				player.sendMessage("SlabStay V0.1 by Alex Example <author@mail.example>");
				player.sendMessage("For help type /slabstay help");
			} else if (args.length == 1) {
				if (args[0].equalsIgnoreCase("enable")) {
					player.sendMessage("SlabStay was enabled!");
					enabled = true;
				} else if (args[0].equalsIgnoreCase("disable")) {
					player.sendMessage("SlabStay was disabled!");
					enabled = false;
				} else if (args[0].equalsIgnoreCase("help")) {
					player.sendMessage(ChatColor.RED
							+ "to add a StaySlab run " + ChatColor.GOLD
							+ "/slabstay add" + ChatColor.RED
							+ " while facing a slab");
					player.sendMessage(ChatColor.RED
							+ "to remove a StaySlab run " + ChatColor.GOLD
							+ "/slabstay remove" + ChatColor.RED
							+ " while facing a slab");
					player.sendMessage(ChatColor.RED
							+ "to enable/disable SlabStay (V0.1) run "
							+ ChatColor.GOLD + "/slabstay enable/disable");
				} else if (args[0].equalsIgnoreCase("add")) {
					// The block the player looks at within 100 blocks is added without a duplicate
					// check, and remove deletes only one occurrence, so a block added twice stays
					// listed after one remove.
					whitelisted.add(player.getTargetBlock(null, 100));
					player.sendMessage("StaySlab added successfully");
				} else if (args[0].equalsIgnoreCase("remove")) {
					whitelisted.remove(player.getTargetBlock(null, 100));
					player.sendMessage("StaySlab removed successfully");
				} else {
					player.sendMessage("SlabStay V0.1 by Alex Example <author@mail.example>");
					player.sendMessage("For help type /slabstay help");
				}
			}
		}
		return true;
	}

	// Items lying inside a protected block cannot be picked up
	@EventHandler
	public void onPlayerPickupItemEvent(PlayerPickupItemEvent event) {
		if (!enabled) {
			return;
		}
		// Each pickup scans the whole list for the block containing the item's location.
		if (whitelisted.contains(event.getItem().getWorld()
				.getBlockAt(event.getItem().getLocation()))) {
			event.setCancelled(true);
		}
	}

	@EventHandler
	public void onBlockBreak(BlockBreakEvent event) {
		if (!enabled) {
			return;
		}
		if (whitelisted.contains(event.getBlock())) {
			event.setCancelled(true);
			event.getPlayer().sendMessage("Cannot break a StaySlab, use /slabstay remove while looking at the slab/block");
		}
	}
}
