/*
 * Feeds two lines through a StreamCatcher and checks that both the kept text and the copy written
 * to the output stream match the input exactly, line breaks included.
 */
package com.raldazo.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class StreamCatcherTest
{
	@Test
	public void keepsAndCopiesTextWithLineBreaks()
	{
		ByteArrayOutputStream copy = new ByteArrayOutputStream();
		StreamCatcher catcher = new StreamCatcher(new ByteArrayInputStream("north\nsouth\n".getBytes()), copy);
		// run is called directly, so reading finishes before the asserts check the results.
		catcher.run();
		assertEquals("north\nsouth\n", catcher.getCaught());
		assertEquals("north\nsouth\n", copy.toString());
	}
}
