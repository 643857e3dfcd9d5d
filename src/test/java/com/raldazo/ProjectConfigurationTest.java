/*
 * Checks the singleton configuration against the shipped properties file, then writes a file of
 * the same name into the working directory and checks that reload reads it. forget runs before and
 * after every test, deleting that file and reloading, so each test starts from the shipped
 * settings.
 */
package com.raldazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ProjectConfigurationTest
{
	/** found before the shipped file on the classpath */
	private File ownFile = new File("lessrainproject.properties");

	@Before
	@After
	public void forget()
	{
		ownFile.delete();
		ProjectConfiguration.getInstance().reload();
	}

	@Test
	public void readsShippedSettings()
	{
		ConfigurationI config = ProjectConfiguration.getInstance();
		assertEquals("raldazo utils", config.getString("project.name"));
		assertEquals(Arrays.asList("127.0.0.1", "localhost"), config.getList("project.hosts"));
		assertNull(config.getString("no.such.key"));
	}

	@Test
	public void reloadRereadsTheFile() throws Exception
	{
		ConfigurationI before = ProjectConfiguration.getInstance();
		// The pause makes the reloaded instance's timestamp later by at least a few milliseconds,
		// so the after check below can hold.
		Thread.sleep(5);
		FileWriter writer = new FileWriter(ownFile);
		writer.write("project.name = changed\nproject.hosts = a,b,c\n");
		writer.close();

		before.reload();
		// reload makes getInstance return a new instance, while the old reference keeps the values
		// it read before.
		ConfigurationI after = ProjectConfiguration.getInstance();
		assertEquals("changed", after.getString("project.name"));
		// The comma-separated value a,b,c comes back as a three-element list.
		assertEquals(Arrays.asList("a", "b", "c"), after.getList("project.hosts"));
		assertTrue(after.getInstantiated().after(before.getInstantiated()));
		assertEquals("raldazo utils", before.getString("project.name"));
	}
}
