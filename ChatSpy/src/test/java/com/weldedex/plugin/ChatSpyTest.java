/*
 * Drives a command-spying plugin through a scripted test server and checks the chat lines it
 * returns. Each test starts a fresh server in a JUnit temporary folder with players A and B joined
 * and only A made an operator. run takes script lines and returns the output, with each message
 * prefixed by its recipient in brackets. Persistence of the ignore list is checked by stopping the
 * server and building a new one on the same folder.
 */
package com.weldedex.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChatSpyTest {
	/**
	 * A new folder for each test, so ignore lists saved by one test never reach another.
	 */
	@TempDir
	File dir;
	Server server;

	@BeforeEach
	void start() {
		server = Server.test(dir);
		server.run("join A", "join B", "op A");
	}

	@Test
	void noArgumentShowsHelpAndVersionAnswers() {
		List<String> out = server.run("A /chatspy", "A /chatspy version");
		assertEquals("[A] Not enough arguments! /Chatspy <args>", out.get(0));
		// Seven lines in all: the first is the missing-argument line and the last answers the
		// version subcommand, so five lines lie between them.
		assertEquals(7, out.size());
		assertEquals("[A] Current version of chatspy is 1.0.0", out.get(6));
	}

	@Test
	void spyIsToldOfOtherPlayersCommandsUntilOff() {
		assertEquals(List.of("[A] You have enabled chatspy"), server.run("A /chatspy on"));
		assertTrue(server.run("B /spawn").contains("[A] B performed the command /spawn"));
		server.run("A /chatspy off");
		assertFalse(server.run("B /spawn").contains("[A] B performed the command /spawn"));
	}

	@Test
	void aPlayerWithoutPermissionIsNeverTold() {
		server.run("B /chatspy on");
		// B is not an operator, so B gets no report even after turning spying on. The lines are
		// joined so that any report to B, which would begin with "[B] A performed", is caught.
		assertFalse(String.join("\n", server.run("A /spawn")).contains("[B] A performed"));
	}

	@Test
	void ignoredCommandsAreNotReportedAndSurviveARestart() {
		server.run("A /chatspy on");
		assertTrue(server.run("A /chatspy ignore spawn").contains("[A] You are now ignoring the command /spawn"));
		assertTrue(server.run("A /chatspy ignore spawn").contains("[A] You are already ignoring that command!"));
		assertFalse(server.run("B /spawn").contains("[A] B performed the command /spawn"));
		// Ignoring spawn also hides the command when it carries arguments.
		assertFalse(String.join("\n", server.run("B /spawn world")).contains("[A] B performed"));
		// A new server on the same folder acts as a restart; only A rejoins, and the script grants
		// operator again.
		server.run("stop");
		server = Server.test(dir);
		server.run("join A", "op A");
		// The ignore list set before the restart is read back from disk.
		assertTrue(server.run("A /chatspy ignore list").containsAll(List.of("[A] Commands you are currently ignoring...", "[A] [spawn]")));
		assertTrue(server.run("A /chatspy unignore spawn").contains("[A] You are no longer ignoring the command /spawn"));
		// Unignoring twice gets the not-ignoring reply the second time.
		assertTrue(server.run("A /chatspy unignore spawn").contains("[A] You are not ignoring that command!"));
	}

	@Test
	void anUnknownSubcommandGetsTheUsage() {
		assertEquals(List.of("[A] /chatspy <version|on|off|ignore|unignore> [command]"), server.run("A /chatspy bogus"));
	}
}
