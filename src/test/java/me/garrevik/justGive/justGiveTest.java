/*
 * Runs the plug-in inside the stub server and checks its printed output. run swaps System.in and
 * System.out, then JavaPlugin.main reads one command per line until the input ends.
 */
package me.garrevik.justGive;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class justGiveTest {
	static String run(String input) throws Exception {
		var out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out));
		// Op holds both permissions, Mod only jGive.give, and Bob none.
		JavaPlugin.main(new String[] {"Op=jGive.give,jGive.giveall", "Mod=jGive.give", "Bob"});
		return out.toString();
	}

	@Test
	public void givesAndRefuses() throws Exception {
		// The first input line reads as sender Mod, player Bob, item 35, amount 5 and damage 14.
		assertEquals("dropped 5 x 35:14 at Bob\ndropped 1 x 1:0 at Mod\nto Bob: You don't have permissions to do that!\n"
			+ "to Mod: That player is not online!\nto Mod: /give <player> <item> [amount] [damage]\n",
			run("Mod give Bob 35 5 14\nMod give Mod 1\nBob give Mod 1\nMod give Al 1\nMod give Bob x\n"));
	}

	@Test
	public void blocksListedItems() throws Exception {
		var config = Path.of("plugins/justGive/config.yml");
		Files.createDirectories(config.getParent());
		Files.writeString(config, "'46': false\n");
		assertEquals("to Mod: That item is blocked!\nto Mod: That item is blocked!\ndropped 1 x 7:0 at Op\n",
			run("Mod give Bob 46\nMod give Bob 7\nOp give Op 7\n"));
		// Item 7 was not in the file, yet it was refused to Mod and given to Op, and it is then
		// saved as false.
		assertEquals("{'46': false, '7': false}\n", Files.readString(config));
	}
}
