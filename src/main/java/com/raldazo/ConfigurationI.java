package com.raldazo;

import java.util.Date;
import java.util.List;

/**
 * Read access to a reloadable key/value configuration store. Each implementation decides where
 * values come from and what reload does.
 */
public interface ConfigurationI
{
	   /**
	     * refresh the configurationstore
	     */
	   public void reload();
	   

	   /**
	     * get a string value
	     * @param key the name of hte param
	     * @returnt he value
	     */	   
	   public String getString(String key);
	   
	   
	   /**
	     * get a list of string values
	     * @param key the name of hte param
	     * @returnt he values
	     */	   	   
	   public List<String> getList(String key);
	   
	   /**
		 * get the time this instance was instantiated
		 * @return the instantiation time
		 */
		public Date getInstantiated();
	   

}
