package com.raldazo;

import java.util.Date;
import java.util.List;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ProjectConfiguration
	implements ConfigurationI
{

	//the one and only
	private static ConfigurationI instance;

	static final Log log = LogFactory.getLog(ProjectConfiguration.class);

	private Configuration config;

	/**
	 * Loaded once per instance in the constructor; if loading fails, getInstance throws a
	 * RuntimeException.
	 */
	private String configFile = "lessrainproject.properties";

	private Date instantiated;

	private ProjectConfiguration()
	{
		log.debug(">>>TallStoryConfiguration");
		log.debug("using  configFileName = "+configFile);
		try
		{
		   config = new PropertiesConfiguration(configFile);
		   log.debug("config created");
		   // Set only after the file has loaded, so it marks when these values were read.
		   instantiated = new Date();
		}
		catch(ConfigurationException ce)
		{
			// Turns the checked exception into an unchecked one, so getInstance needs no throws
			// clause.
			throw new RuntimeException("No Config File found");
		}
	}

	/**
	 * get the instance of this singleton
	 */
	public static synchronized ConfigurationI getInstance()
	{
		log.debug(">>>getInstance");
		// Lazy creation. The method is synchronized so concurrent first calls build only one
		// instance.
		if(instance==null)
		{
			log.debug("creating new");
			instance = new ProjectConfiguration();
		}
		log.debug("<<<getInstance");
		return instance;
	}

	/**
	 * refresh the configurationstore
	 */
	public void reload()
	{
		log.debug(">>>reload");
	    // Only clears the cached instance. This object keeps its old values, and the next
	    // getInstance call rereads the file.
	    instance = null;
		log.debug("<<<reload");
	}


	/**
	 * get a string value
	 * @param key the name of the param
	 * @returnt he value
	 */
	public String getString(String key)
	{
		log.debug(">>>getString");
		String val = config.getString(key);
		log.debug("returning:"+val);
		return val;
	}


	/**
	 * get a list of string values
	 * @param key the name of the param
	 * @returnt he values
	 */
	public List<String> getList(String key)
	{
		log.debug(">>>getList");
		List<String> vals = config.getList(key);
		log.debug("returning:"+vals);
		log.debug("<<<getList");
		return vals;
	}
	

	/**
	 * get the time this instance was instantiated
	 * @return the instantiation time
	 */
	public Date getInstantiated()
	{
		return instantiated;
	}

}
