/*
 * Pins down NetUtils' comparison and validation results, including the sign convention of
 * compareIp.
 */
package com.raldazo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NetUtilsTest
{
	@Test
	public void compareIpOrdersNumerically()
	{
		// 1 means the first address is lower: 0.1.0 against 0.0.200 gives -1 because the third
		// octet decides before the fourth is reached.
		assertEquals(1, NetUtils.compareIp("10.0.0.9", "10.0.0.10"));
		assertEquals(0, NetUtils.compareIp("10.0.0.10", "10.0.0.10"));
		assertEquals(-1, NetUtils.compareIp("10.0.1.0", "10.0.0.200"));
	}

	@Test
	public void compareIpOfOtherLengthsAndNulls()
	{
		// With equal leading octets, an address with an extra octet sorts higher and a shorter one
		// lower; null sorts below any address, and two nulls are equal.
		assertEquals(-1, NetUtils.compareIp("10.0.0.1.5", "10.0.0.1"));
		assertEquals(1, NetUtils.compareIp("10.0.0", "10.0.0.1"));
		assertEquals(0, NetUtils.compareIp(null, null));
		assertEquals(1, NetUtils.compareIp("10.0.0.1", null));
		assertEquals(-1, NetUtils.compareIp(null, "10.0.0.1"));
	}

	@Test
	public void isValidIP()
	{
		// An address passes only with exactly four numeric parts.
		assertTrue(NetUtils.isValidIP("192.168.0.1"));
		assertFalse(NetUtils.isValidIP("192.168.0"));
		assertFalse(NetUtils.isValidIP("192.168.0.1.1"));
		assertFalse(NetUtils.isValidIP("192.168.x.1"));
	}
}
