package com.raldazo.util;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * servlet utils
 */
public class ServletUtil
{

	static final Log log = LogFactory.getLog(ServletUtil.class);
	   

     
 	/**
	 * returns a map of request parameters (name/value) where the value is the
	 * string concatenation of the parameter values
	 * @param request the servlet request
	 * @return the flattened parameter map
	 */
	public static HashMap<String,String> flattenRequest(HttpServletRequest request)
	{
		// Copied, as the container's parameter map need not be a HashMap.
		HashMap<String,String[]> map = new HashMap<String,String[]>(request.getParameterMap());
		return flattenRequestParameterMap(map);
	}
    
 	/**
	 * returns a map of request parameters (name/value) where the value is the
	 * string concatenation of the parameter values
	 * @param requestArrayMap the request parameter map
	 * @return the flattened parameter map
	 */
	public static HashMap<String,String> flattenRequestParameterMap(HashMap<String,String[]> requestArrayMap)
	{
		log.debug(">>>getRequestMapFromRequest");
		
		log.debug("original map size="+requestArrayMap.size());
		// Builds a new map; the given map is not modified.
		HashMap<String,String> flattenned = new HashMap<String,String>();
		
		for(String key : requestArrayMap.keySet())
		{
		   String[] value = requestArrayMap.get(key);
		   StringBuffer buff = new StringBuffer();
		   // Values are joined with no separator, so a=1&a=2 becomes "12". A zero-length array
		   // gives an empty string.
		   for(int i=0; i<value.length; i++)
		   {
		   	 buff.append(value[i]);
		   }
		   flattenned.put(key,buff.toString());
		}
		log.debug("flattened map size="+flattenned.size());
		log.debug("map = "+flattenned);
		log.debug("<<<getRequestMapFromRequest");
		
		return flattenned;
	}
}
