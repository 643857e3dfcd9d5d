package com.raldazo.util;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * utils for network related stuff
 */
public class NetUtils
{
	
	static final Log log = LogFactory.getLog(NetUtils.class);	

	/**
	 * compare two IPs
	 * @param ip1 dotted string format
	 * @param ip2 dotted string format
	 * @return -1 if ip1 > ip2, 0 if equal, 1 if ip1 < ip2
	 */
	public static int compareIp(String ip1,
								  String ip2)
	{

		log.debug(">>>compareIp");
		if(ip1==null&&ip2==null)
		{
			return 0;
		}
		if(ip1!=null&&ip2==null)
		{
			return 1;
		}
		if(ip1==null&&ip2!=null)
		{
			return -1;
		}
		String components1[] = ip1.split("\\.");
		String components2[] = ip2.split("\\.");

		for(int i=0;i<components1.length; i++)
		{
			// handle ips of different length
			if((components2.length-1)<i)
			{
				log.debug("Ip longer returning 1");
				log.debug("<<<compareIp");
				return -1;
			}
			log.debug("comparing "+components1[i]+" with "+components2[i]);
			// A non-numeric component throws NumberFormatException to the caller.
			Integer component1 = new Integer(components1[i]);
			Integer component2 = new Integer(components2[i]);
			if(component1.intValue() > component2.intValue())
			{
				log.debug("value of component higher returning 1");
				log.debug("<<<compareIp");
				return -1;
			}
			if(component1.intValue() < component2.intValue())
			{
				log.debug("value of component lower returning 1");
				log.debug("<<<compareIp");
				return 1;
			}
			log.debug("no difference found between "+components1[i]+" and "+components2[i]);
		}

		if(components2.length>components1.length)
		{
			log.debug("ip shorter returning -1");
			log.debug("<<<compareIp");
			return 1;
		}

		log.debug("matching returning 0");
		log.debug("<<<compareIp");

		return 0;

	}


	/**
	 * tests whether or not the given ip address is valid
	 * ie in format ##.##.##.##
	 * @param ip the ip address
	 * @return true if valid false otherwise
	 */
	public static boolean isValidIP(String ip)
	{
		// Only the part count and that each part parses as an int are checked. A null ip throws.
		String parts[] = ip.split("\\.");
		
		if(parts.length != 4) return false;

		for (int i=0;i<parts.length;i++)
		{
			try{
			   new Integer(parts[i]);
			}
			catch(NumberFormatException nfe)
			{
				return false;
			}
		}
		
		return true;
	} 

}
