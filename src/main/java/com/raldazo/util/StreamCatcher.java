/*
 * Copies all text read from one input stream into an in-memory buffer, and optionally into a
 * second output stream, when run as a Runnable. A caller starts run on a thread, waits for it to
 * end, then reads the text with getCaught; ExecRunner does this for a process's stdout and stderr.
 */
package com.raldazo.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StreamCatcher implements Runnable
{
    private InputStream inputStream;
    private OutputStream outputStream;
    /**
     * StringBuffer is synchronized, so getCaught may be called while run appends and returns what
     * has been read so far.
     */
    private StringBuffer caught = new StringBuffer();

	static final Log log = LogFactory.getLog(ExecRunner.class);

    public StreamCatcher(InputStream inputStream)
    {
        this(inputStream,null);
    }

    public StreamCatcher(InputStream inputStream,OutputStream redirect)
    {
        this.inputStream = inputStream;
        // A null redirect makes run only buffer.
        this.outputStream = redirect;
    }

    /**
     * Reads the stream to its end; give it a thread of its own to read while other work goes on.
     */
    public void run()
    {
        log.debug(">>>run");
        try
        {
            PrintWriter pw=null;
            if(outputStream!=null)
            {
                pw = new PrintWriter(outputStream);
            }
            InputStreamReader isr = new InputStreamReader(inputStream);
            BufferedReader br = new BufferedReader(isr);
            char[] buffer = new char[4096];
            int read;
            while ((read = br.read(buffer)) != -1)
            {
				if(pw!=null)
                {
                   pw.write(buffer, 0, read);
                }
                // Read in blocks, not lines, so the text is kept with its line breaks.
                caught.append(buffer, 0, read);
            }
            // The writer buffers, so this flush sends the copied text on; the target stream stays
            // open.
            if (pw!=null) pw.flush();

        } catch (IOException ioe)
            {

                // Text read before the failure stays in caught.
                log.error("problem capturing output",ioe);
            }
        log.debug("<<<run");
    }

    /**
    * returns captured data
    */
    public String getCaught()
    {
       log.debug("<<<getCaught");
       log.debug("returning "+caught.toString());
       log.debug(">>>getCaught");
       return caught.toString();
    }


}
