/*
 * Feeds lines of commands and events to the SlabStay plugin through the stub server's main method,
 * then checks everything printed against an expected transcript. The lines run in order, so each
 * expected message depends on the ones before it, such as whether the plugin is enabled or a block
 * was added.
 */
package me.elvetia.slabstay;

import static org.junit.Assert.assertEquals;

import java.io.*;

import org.bukkit.Bukkit;
import org.junit.Test;

public class SlabStayTest {
	/**
	 * Returns all the text printed while the stub server plays the given lines.
	 */
	static String run(String... lines) throws Exception {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// Redirects System.out first, so the plugin's messages and the stub's cancel notices all
		// land in output.
		System.setOut(new PrintStream(output));
		Bukkit.main(lines);
		return output.toString();
	}

	@Test
	public void protectsAddedBlockWhileEnabled() throws Exception {
		// Player a's break and pickup print nothing while the plugin is disabled. After enable,
		// each prints a cancel notice, and the break also sends a's message. Player b's actions at
		// block b print nothing, and a's break after remove prints nothing.
		assertEquals("StaySlab added successfully\nSlabStay was disabled!\nSlabStay was enabled!\nbreak cancelled\n"
				+ "Cannot break a StaySlab, use /slabstay remove while looking at the slab/block\npickup cancelled\n"
				+ "StaySlab removed successfully\n",
				run("a /slabstay add", "a /slabstay disable", "a break", "a pickup", "a /slabstay enable", "a break",
						"a pickup", "b break", "b pickup", "a /slabstay remove", "a break"));
	}

	@Test
	public void printsVersionAndHelp() throws Exception {
		assertEquals("SlabStay V0.1 by Alex Example <author@mail.example>\nFor help type /slabstay help\n"
				+ "to add a StaySlab run /slabstay add while facing a slab\n"
				+ "to remove a StaySlab run /slabstay remove while facing a slab\n"
				+ "to enable/disable SlabStay (V0.1) run /slabstay enable/disable\n",
				run("console /slabstay", "a /slabstay unknown", "a /slabstay help"));
	}
}
