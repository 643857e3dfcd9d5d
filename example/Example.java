/*
 * Runs each library utility once on fixed inputs and prints the results. It reads and reloads the
 * singleton configuration, then runs a shell command and captures its exit value and both output
 * streams. It also copies a small in-memory stream through a StreamCatcher, compares and validates
 * IPv4 strings, and flattens a map of parameter arrays.
 */
import java.util.HashMap;

import com.raldazo.ConfigurationI;
import com.raldazo.ProjectConfiguration;
import com.raldazo.util.ExecRunner;
import com.raldazo.util.NetUtils;
import com.raldazo.util.ServletUtil;
import com.raldazo.util.StreamCatcher;

/**
 * calls each job of the library once and prints what comes back
 */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		ConfigurationI config = ProjectConfiguration.getInstance();
		System.out.println("project.name  = " + config.getString("project.name"));
		System.out.println("project.hosts = " + config.getList("project.hosts"));
		// reload is called on the instance fetched earlier, and getInstance is called again
		// afterwards, so the printed time belongs to whichever instance is current after the
		// reload.
		config.reload();
		System.out.println("reloaded at     " + ProjectConfiguration.getInstance().getInstantiated());

		ExecRunner runner = new ExecRunner();
		// The script writes one line to each stream and exits with 2, so this should print exit 2,
		// stdout hello and stderr oops, with trim dropping the trailing newlines.
		int exit = runner.run(new String[]{"sh", "-c", "echo hello; echo oops >&2; exit 2"});
		System.out.println("exec exit " + exit + ", stdout: " + runner.getOutput().trim() + ", stderr: " + runner.getError().trim());

		StreamCatcher catcher = new StreamCatcher(new java.io.ByteArrayInputStream("north\nsouth\n".getBytes()), System.out);
		// run is called on this thread rather than in a new one, so all 12 characters of input are
		// read before getCaught is called.
		catcher.run();
		System.out.println("caught " + catcher.getCaught().length() + " characters");

		// By the tests, 1 means the first address is the lower, so 9 against 10 in the last octet
		// prints 1.
		System.out.println("compareIp(10.0.0.9, 10.0.0.10) = " + NetUtils.compareIp("10.0.0.9", "10.0.0.10"));
		System.out.println("isValidIP(192.168.0.1) = " + NetUtils.isValidIP("192.168.0.1") + ", isValidIP(1.2.3) = " + NetUtils.isValidIP("1.2.3"));

		HashMap<String,String[]> params = new HashMap<String,String[]>();
		params.put("colour", new String[]{"red", "blue"});
		params.put("size", new String[]{"L"});
		// colour's two values are joined without a separator, giving redblue.
		System.out.println("flattened = " + ServletUtil.flattenRequestParameterMap(params));
	}
}
