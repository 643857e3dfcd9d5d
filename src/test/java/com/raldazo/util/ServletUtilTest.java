/*
 * Checks that flattening joins each parameter's values into one string, both through a request and
 * from a plain map. The first test builds a request as a dynamic proxy whose handler answers
 * getParameterMap with an unmodifiable map, so flattening must not write to that map. The second
 * test shows that a zero-length value array gives an empty string and leaves the source map
 * unchanged.
 */
package com.raldazo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class ServletUtilTest
{
	@Test
	public void flattensAContainersUnmodifiableMap()
	{
		HashMap<String,String[]> params = new HashMap<String,String[]>();
		params.put("colour", new String[]{"red", "blue"});
		params.put("size", new String[]{"L"});
		params.put("note", new String[]{""});
		final Map<String,String[]> containerMap = Collections.unmodifiableMap(params);
		HttpServletRequest request = (HttpServletRequest)Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class[]{HttpServletRequest.class}, new InvocationHandler()
			{
				public Object invoke(Object proxy, Method method, Object[] args)
				{
					// Every other request method returns null, so the test passes only if
					// flattenRequest depends on nothing but getParameterMap.
					return method.getName().equals("getParameterMap") ? containerMap : null;
				}
			});

		HashMap<String,String> flat = ServletUtil.flattenRequest(request);
		assertEquals(3, flat.size());
		// Values are concatenated in array order with no separator.
		assertEquals("redblue", flat.get("colour"));
		assertEquals("L", flat.get("size"));
		assertEquals("", flat.get("note"));
	}

	@Test
	public void zeroLengthValueGivesEmptyStringAndLeavesMapUnchanged()
	{
		HashMap<String,String[]> params = new HashMap<String,String[]>();
		String[] none = new String[0];
		params.put("empty", none);
		assertEquals("", ServletUtil.flattenRequestParameterMap(params).get("empty"));
		assertEquals(1, params.size());
		// assertSame shows the original array is still in the map rather than replaced.
		assertSame(none, params.get("empty"));
	}
}
