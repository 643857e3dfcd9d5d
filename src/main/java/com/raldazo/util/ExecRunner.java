package com.raldazo.util;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * simple exec runner which captures stderr and stdout
 */
public class ExecRunner
{
/**
 * Returned instead of an exit value when no process ran to completion.
 */
private static final int NOT_RUN = 400;
private static final int EXCEPTION_OCCURRED = 300;
private static final int NO_ARGS = 200;

/**
 * Static, so getError and getOutput report the latest run of any ExecRunner instance.
 */
static private StreamCatcher errorCatcher;
static private StreamCatcher outputCatcher;

   static final Log log = LogFactory.getLog(ExecRunner.class);
   

   /**
    * run a command
    * @param args 0 = path+commandname
    * @returns exit value of process
    */
   public int run(String args[])
   {
		log.debug(">>>run");
   	    int exitVal = NOT_RUN;
   	    
   	    // An empty array returns NO_ARGS without calling exec. args[0] is the program and the rest
   	    // are its arguments.
   	    if(args.length < 1)
		{
   	    	log.error("missing arguments");
			return NO_ARGS;
		}

       try
       {
           log.debug("getting RunTime");
           Runtime rt = Runtime.getRuntime();
           log.debug("callign Execute");
           Process proc = rt.exec(args);
           log.debug("setting ErrorCatcher");
           errorCatcher = new StreamCatcher(proc.getErrorStream());
           log.debug("setting outputCatcher");
           outputCatcher = new StreamCatcher(proc.getInputStream());
           log.debug("running ErrorCatcher");
           // Each stream is read on a thread of its own, so a full pipe never blocks the command.
           Thread errorThread = new Thread(errorCatcher);
           errorThread.start();
           log.debug("running outputCatcher");
           Thread outputThread = new Thread(outputCatcher);
           outputThread.start();
           log.debug("waiting");
           exitVal = proc.waitFor();
           // Joined so that getError and getOutput hold everything the command wrote.
           errorThread.join();
           outputThread.join();
           // The process's pipes are closed here, so repeated runs hold no descriptors open.
           proc.getOutputStream().close();
           proc.getInputStream().close();
           proc.getErrorStream().close();
           log.debug("successfully exited with "+exitVal);

       } catch (Throwable t)
         {
             // Any failure, including exec not finding the command, gives EXCEPTION_OCCURRED. The
             // stderr logged here may come from an earlier run, or be the placeholder.
             log.error("STDERR:"+getError());
             log.error("error occurred running exec", t);
             exitVal = EXCEPTION_OCCURRED;			
         }
         
		log.debug("returning "+exitVal);
		log.debug("<<<run");
        return exitVal;
   }
   
   /**
    * returns any data captured on stderr from the command
    */
   public String getError()
   {
	  log.debug(">>>getError");
	  // Placeholder until a run has created a catcher.
	  String str = "not yet executed";
	  if(errorCatcher!=null)
	  {
	   	str = errorCatcher.getCaught();
      }
      
      log.debug("returning "+str);
	  log.debug("<<<getError");
      return str;
   }


   /**
    * returns any data captured on stdout from the command
    */
   public String getOutput()
   {
	  log.debug(">>>getOutput");
	  String str = "not yet executed";
	  if(outputCatcher!=null)
	  {
	   	str = outputCatcher.getCaught();
      }
      
      log.debug("returning "+str);
	  log.debug("<<<getOutput");
      return str;
   }



}
