/*
 * Runs shell commands through an ExecRunner and checks the returned exit value and the captured
 * stdout and stderr text.
 */
package com.raldazo.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExecRunnerTest
{
	private ExecRunner runner = new ExecRunner();

	@Test
	public void capturesExitValueAndBothStreams()
	{
		assertEquals(3, runner.run(new String[]{"sh", "-c", "printf 'a\\nb\\n'; echo e >&2; exit 3"}));
		assertEquals("a\nb\n", runner.getOutput());
		assertEquals("e\n", runner.getError());
	}

	@Test(timeout = 30000)
	public void largeOutputOnBothStreamsDoesNotHang()
	{
		// The 30 second timeout fails the test if the run blocks on the large output instead of
		// reading both streams while the process runs; seq 1 100000 gives 588895 characters and
		// seq 1 30000 gives 168894.
		assertEquals(0, runner.run(new String[]{"sh", "-c", "seq 1 30000 >&2; seq 1 100000"}));
		assertEquals(588895, runner.getOutput().length());
		assertEquals(168894, runner.getError().length());
	}

	@Test
	public void errorPaths()
	{
		// Failures come back as return values, not exceptions: 200 for an empty command and 300
		// for a program that cannot start.
		assertEquals(200, runner.run(new String[0]));
		assertEquals(300, runner.run(new String[]{"/no/such/program"}));
	}
}
