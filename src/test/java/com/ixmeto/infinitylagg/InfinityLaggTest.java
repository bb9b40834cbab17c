/*
 * Each test starts a fresh ConsoleHost in a temporary folder, feeds it the lines a console would
 * type, and checks the printed text or the YAML files written under plugins/InfinityLagg. The host
 * enables the plug-in as soon as start builds it, so any file written before start is what the
 * plug-in reads. run clears the captured output first, so it returns only what its own lines
 * printed.
 */
package com.ixmeto.infinitylagg;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import host.ConsoleHost;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the plug-in in the console host, line by line as a server owner would.
 */
class InfinityLaggTest {

	@TempDir
	Path dir;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private ConsoleHost host;

	private void start() throws Exception {
		host = new ConsoleHost(dir.toFile(), new PrintStream(out, true));
	}

	private String run(String... lines) {
		out.reset();
		for(String line : lines)
			host.run(line);
		return out.toString();
	}

	private Path data(String name) throws IOException {
		// Creates the data folder if needed, so a test can write a file before the plug-in exists.
		return Files.createDirectories(dir.resolve("plugins/InfinityLagg")).resolve(name);
	}

	private String read(String name) throws IOException {
		return new String(Files.readAllBytes(data(name)));
	}

	@Test
	void enableWritesDefaultsAndDisableSavesAChangedFlag() throws Exception {
		start();
		assertEquals("CLEARER:\n  INTERVAL: 300\n  BROADCAST_ENABLED: true\n  BROADCAST: '&7&l[Server] &aRemoved &9%AMOUNT% &aentities.'\n", read("config.yml"));
		assertEquals("clear_item_frames: false\nclear_hostile_mobs: true\nclear_passive_mobs: false\nclear_others: true\nclear_drops: true\nunload_chunks: false\n", read("settings.yml"));
		// In the menu, slot 3 opens settings; there, slot 2 switches passive mobs; stop calls
		// onDisable.
		run("/lagg", "click 3", "click 2", "stop");
		assertTrue(read("settings.yml").contains("clear_passive_mobs: true"));
		start();
		assertTrue(run("/lagg", "click 3").contains("Clear passive mobs: ON"));
	}

	@Test
	void editedConfigIsReadAndAMissingKeyRegenerated() throws Exception {
		Files.write(data("config.yml"), "CLEARER:\n  INTERVAL: 10\n  BROADCAST_ENABLED: false\n".getBytes());
		start();
		assertTrue(read("config.yml").startsWith("CLEARER:\n  INTERVAL: 10\n  BROADCAST_ENABLED: false\n  BROADCAST: "));
		// With INTERVAL 10 the clear first runs at tick 200, so after 199 ticks the zombie is
		// still there.
		assertTrue(run("spawn ZOMBIE", "tick 199", "list").contains("ZOMBIE=1"));
		// The clear runs at tick 200 and broadcasts nothing.
		assertEquals("world: {PLAYER=1}, 1 loaded chunks\n", run("tick", "list"));
	}

	@Test
	void timedClearRemovesWhatTheDefaultsCover() throws Exception {
		start();
		// With the default interval of 300 the first clear comes at tick 6000. The default flags
		// take 3 items, 2 zombies and the arrow, 6 in all, and leave the pigs and the frame.
		assertFalse(run("spawn DROPPED_ITEM 3", "spawn ZOMBIE 2", "spawn PIG 2", "spawn ARROW", "spawn ITEM_FRAME", "tick 5999").contains("[broadcast]"));
		assertEquals("[broadcast] [Server] Removed 6 entities.\nworld: {PLAYER=1, ITEM_FRAME=1, PIG=2}, 1 loaded chunks\n", run("tick", "list"));
	}

	@Test
	void eachStepTakesItsKindAndLeavesThePlayerAndItsChunk() throws Exception {
		String[] flags = {"clear_drops", "clear_hostile_mobs", "clear_passive_mobs", "clear_others", "clear_item_frames", "unload_chunks"};
		// These follow the order of flags: 3 items, 2 zombies, 2 pigs, 1 arrow, 1 frame, and 1
		// chunk, since the chunk at 5,5 unloads while the player's chunk stays.
		int[] removed = {3, 2, 2, 1, 1, 1};
		for(int i = 0; i < flags.length; i++) {
			Files.write(data("settings.yml"), (flags[i] + ": true").getBytes());
			start();
			assertTrue(run("spawn DROPPED_ITEM 3", "spawn ZOMBIE 2", "spawn PIG 2", "spawn ARROW", "spawn ITEM_FRAME", "chunk 5 5", "tick 6000")
					.contains("Removed " + removed[i] + " "), flags[i]);
		}
	}

	@Test
	void laggOpensTheMenuForAPlayerOnly() throws Exception {
		start();
		assertTrue(run("/lagg").contains("Settings [Choose what the clear removes]\n  5: BOOK Stats"));
		// Without the slash the console sends the command, and the console is refused.
		assertEquals("[to console] Only players can use /lagg.\n", run("lagg"));
	}

	@Test
	void settingsClickSwitchesAFlagThatTheNextClearFollows() throws Exception {
		start();
		run("/lagg", "click 3");
		// The click is cancelled, so the item stays; the menu's click on slot 3 left "Clear others" alone.
		assertTrue(run("click 2").contains("2: EMERALD_BLOCK Clear passive mobs: ON [Click to switch]\n  3: EMERALD_BLOCK Clear others: ON"));
		// Only the two pigs match a flag that is now on, so 2 are removed.
		assertTrue(run("spawn PIG 2", "tick 6000").contains("Removed 2 "));
	}

	@Test
	void statsCountWhatIsInTheWorld() throws Exception {
		start();
		// Two zombies at 100,100 plus the player make 3 entities. Because 100 >> 4 is 6, chunk 6,6
		// loads besides the player's chunk 0,0.
		assertTrue(run("spawn ZOMBIE 2 100 100", "/lagg", "click 5").contains("Entities: 3 [In every world]\n  5: PAPER Loaded chunks: 2 "));
	}
}
