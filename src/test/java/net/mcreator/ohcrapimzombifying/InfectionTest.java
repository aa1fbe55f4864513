/*
 * Checks the infection mod end to end through console text: each test sends one script of join,
 * infection, eat, tick, list and as lines and compares all printed output with one expected
 * string. bar builds the expected action-bar line for a stage, and STEVE is how list shows a
 * player at the origin.
 */
package net.mcreator.ohcrapimzombifying;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.OutputStream;

import org.junit.Test;

/**
 * Each test starts the README's console in a new process, feeds it lines and reads what it prints.
 */
public class InfectionTest {
	private static final String STEVE = "Steve 0.0 0.0 0.0";

	private static String run(String... lines) throws Exception {
		// Runs MinecraftServer's main from target/classes, so the classes must be compiled there
		// first; the mod class name is its argument, and stderr is merged into the compared text.
		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", "target/classes", "net.minecraft.server.MinecraftServer",
				OhCrapImZombifyingMod.class.getName()).redirectErrorStream(true).start();
		// Closing the stream ends the input and so the console loop, letting the process exit and
		// readAllBytes return.
		try (OutputStream in = process.getOutputStream()) {
			in.write((String.join("\n", lines) + "\n").getBytes(UTF_8));
		}
		return new String(process.getInputStream().readAllBytes(), UTF_8);
	}

	private static String bar(int red) {
		// red must be 0 to 8: with 5, substring(3) gives five marks after the first colour code
		// and substring(5) three after the second.
		return "Steve [action bar] \u00A74" + "########".substring(8 - red) + "\u00A72" + "########".substring(red) + "\n";
	}

	@Test
	public void levelStartsTheProgressionAfterInfectionTime() throws Exception {
		assertEquals(STEVE + "\n" + bar(5), run("join Steve", "infection level Steve 4", "tick 1199", "list", "tick 1"));
	}

	@Test
	public void timeSetsThePaceOfStepsQueuedAfterIt() throws Exception {
		// The step queued at level 1 still takes 1200 ticks; only the next one takes 20, shown on
		// the 20th tick after.
		assertEquals(bar(2) + STEVE + "\n" + bar(3),
				run("join Steve", "infection level Steve 1", "infection time 20", "tick 1200", "tick 19", "list", "tick 1"));
	}

	@Test
	public void stageEightKillsThePlayerAndSummonsTheInfected() throws Exception {
		assertEquals(bar(8) + "Steve died\nSteve [chat] \u00A7l\u00A74You fallen to the infection\n" + STEVE + " (dead) slowness(1, 40) weakness(1, 40)\n"
				+ "zombie 0.0 0.0 0.0 {CanBreakDoors:1,CustomName:'[{\"text\":\"Infected\"}]',CustomNameVisible:1b,Health:40,CanPickUpLoot:1b,"
				+ "PersistenceRequired:1b,Attributes:[{Name:\"generic.max_health\",Base:40f}]}\n",
				run("join Steve", "infection time 20", "infection level Steve 7", "tick 20", "list"));
	}

	@Test
	public void goldenAppleAndMelonSliceEachCureAStage() throws Exception {
		// The plain apple changes nothing; golden apple and melon slice each lower the stage, and
		// at 0 the 1200 ticks raise nothing.
		assertEquals(bar(1) + bar(0) + "Steve [chat] \u00A72You cured from infection\n",
				run("join Steve", "infection level Steve 2", "eat Steve apple", "eat Steve golden_apple", "eat Steve melon_slice", "eat Steve golden_apple",
						"tick 1200"));
	}

	@Test
	public void effectsWeakenThePlayerFromStageFive() throws Exception {
		assertEquals(bar(5) + STEVE + " slowness(0, 40)\n" + bar(6) + STEVE + " slowness(0, 40) weakness(0, 40)\n" + bar(7) + STEVE
				+ " slowness(1, 40) weakness(1, 40)\n",
				run("join Steve", "infection time 20", "infection level Steve 4", "tick 21", "list", "tick 20", "list", "tick 20", "list"));
	}

	@Test
	public void refusedCommandsChangeNothing() throws Exception {
		// The as line runs at permission 0; the final list with no bar before it shows no refused
		// line started an infection.
		assertEquals("Double must not be more than 8.0, found 9.0\nDouble must not be less than 20.0, found 19.0\nNo player was found\n"
				+ "Unknown or incomplete command\n" + STEVE + "\n", run("join Steve", "infection level Steve 9", "infection time 19", "infection level Bob 2",
						"as Steve infection level Steve 2", "eat Steve golden_apple", "tick 1200", "list"));
	}
}
