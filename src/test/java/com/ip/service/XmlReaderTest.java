/*
 * Builds small Mule XML documents from fixed fragments, runs XmlReader on each one in a child JVM,
 * and checks the lines it logs. Each run writes the document as src/main/app/dev.xml in a new
 * temporary folder, which is also the child's working directory. It can also write a
 * config.properties there that overrides the project's own file. The child's merged output is read
 * as one string. Tests then look for expected "INFO: " lines, including the closing "Tests run |
 * Passed | Failed" totals, or for lines that must be absent.
 */
package com.ip.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.junit.Test;

/**
 * Runs XmlReader.main as the program runs, in a separate JVM whose working directory holds the
 * test's own src/main/app/dev.xml, and reads what the run logs.
 */
public class XmlReaderTest {

	/**
	 * The ${...} placeholders are resolved by XmlReader from config.properties. Tests swap them
	 * for literals or unknown keys to make single checks fail.
	 */
	private static final String LISTENER_CONFIG = "<http:listener-config name=\"HTTP_Listener_Configuration\" host=\"${http.host}\" port=\"${http.port}\"/>";
	private static final String LISTENER = "<http:listener path=\"/orders\" allowedMethods=\"POST\" doc:name=\"HTTP\"/>";
	private static final String REQUEST_CONFIG = "<http:request-config name=\"HTTP_Request_Configuration\" host=\"${request.host}\" port=\"${request.port}\"/>";
	private static final String REQUEST = "<http:request path=\"/inventory\" method=\"GET\" doc:name=\"HTTP\"/>";
	private static final String CONNECTORS = "<jms:activemq-connector name=\"Active_MQ\" brokerURL=\"${amq.url}\" username=\"${amq.username}\" password=\"${amq.password}\"/>"
			+ "<jms:connector name=\"JMS\" username=\"${jms.username}\" password=\"${jms.password}\"/>";

	/**
	 * Declares the http, jms and doc prefixes used by the fragments, since a namespace-aware
	 * parser rejects undeclared prefixes such as doc:name. It then places the configs ahead of one
	 * flow holding the endpoints.
	 */
	private static String mule(String configs, String flowName, String endpoints) {
		return "<mule xmlns=\"http://www.mulesoft.org/schema/mule/core\""
				+ " xmlns:http=\"http://www.mulesoft.org/schema/mule/http\""
				+ " xmlns:jms=\"http://www.mulesoft.org/schema/mule/jms\""
				+ " xmlns:doc=\"http://www.mulesoft.org/schema/mule/documentation\">"
				+ configs + "<flow name=\"" + flowName + "\">" + endpoints + "</flow></mule>";
	}

	/**
	 * The relative path resolves against this JVM's working directory, not the temporary folder
	 * that run uses.
	 */
	private static String shippedDevXml() throws Exception {
		return new String(Files.readAllBytes(new File("src/main/app/dev.xml").toPath()), StandardCharsets.UTF_8);
	}

	private static String run(String xml) throws Exception {
		return run(xml, null);
	}

	private static String run(String xml, String properties) throws Exception {
		return run(xml, properties, System.getProperty("java.class.path"));
	}

	/**
	 * Starts XmlReader in a temporary folder. A config.properties that is given is put ahead of
	 * the shipped one on the class path.
	 */
	private static String run(String xml, String properties, String classPath) throws Exception {
		// Each run gets a fresh folder, so the child sees only this document and this test's
		// optional properties file.
		Path dir = Files.createTempDirectory("xmlreader");
		Files.createDirectories(dir.resolve("src/main/app"));
		Files.write(dir.resolve("src/main/app/dev.xml"), xml.getBytes(StandardCharsets.UTF_8));
		if (properties != null) {
			// The folder is the first class path entry, so this file shadows any config.properties
			// later on the path.
			Files.write(dir.resolve("config.properties"), properties.getBytes(StandardCharsets.UTF_8));
		}
		// The child uses the same java binary as the tests. Headless mode lets AWT classes load
		// without a display. Merging stderr into stdout captures logging written to standard
		// error.
		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"-Djava.awt.headless=true", "-cp", dir + File.pathSeparator + classPath,
				"com.ip.service.XmlReader").directory(dir.toFile()).redirectErrorStream(true).start();
		// The output is read to its end before waitFor, so the child never blocks on a full pipe.
		String log = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		process.waitFor();
		return log;
	}

	private static void assertLogged(String log, String... lines) {
		for (String line : lines) {
			// This is a substring match after the "INFO: " prefix, so other text may surround the
			// expected line.
			assertTrue("missing \"" + line + "\" in:\n" + log, log.contains("INFO: " + line));
		}
	}

	@Test
	public void httpListenerIsChecked() throws Exception {
		// With the shipped properties, the host is expected to resolve to localhost and the port
		// to 8081, and all seven listener checks pass.
		assertLogged(run(mule(LISTENER_CONFIG, "orderFlow", LISTENER)),
				"HTTP_Listener_Configuration::is the configured HTTP listener connector",
				"localhost:: is the host name defined for HTTP listener",
				"8081:: is a VALID HTTP listener port",
				"POST:: is a VALID Method",
				"/orders:: is the given path for HTTP listener",
				"HTTP:: is a valid HTTP listener flow document name",
				"Tests run: 7| Passed: 7| Failed: 0");

		// A literal host fails only the hard-coding check; the other six still pass.
		assertLogged(run(mule(LISTENER_CONFIG.replace("${http.host}", "localhost"), "orderFlow", LISTENER)),
				"HTTP Listener host should not be hard-coded",
				"Tests run: 7| Passed: 6| Failed: 1");

		// The overriding properties set port 9090, which lies outside 8080 to 8086, so only the
		// port check fails.
		assertLogged(run(mule(LISTENER_CONFIG, "orderFlow", LISTENER), "http.host=localhost\nhttp.port=9090\n"),
				"9090:: is NOT a bundled(range:8080 to 8086) port for HTTP listener",
				"Tests run: 7| Passed: 6| Failed: 1");

		// Without a listener config, the config checks give way to one error, and the total drops
		// from 7 to 5.
		assertLogged(run(mule("", "orderFlow", LISTENER)),
				"Error::HTTP Listener connector configuration is not defined",
				"Tests run: 5| Passed: 4| Failed: 1");
	}

	@Test
	public void httpRequestIsChecked() throws Exception {
		assertLogged(run(mule(REQUEST_CONFIG, "orderFlow", REQUEST)),
				"HTTP_Request_Configuration:: is the configured HTTP request connector",
				"localhost:: is the host name defined for HTTP requestor",
				"8082:: is a VALID HTTP requestor port",
				"GET:: is a VALID HTTP requestor method",
				"/inventory:: is the given path for HTTP requestor",
				"HTTP:: is a valid HTTP requestor flow document name",
				"Tests run: 7| Passed: 7| Failed: 0");
	}

	@Test
	public void jmsInboundIsChecked() throws Exception {
		// Two connectors with three checks each, plus the inbound endpoint's checks, give ten.
		assertLogged(run(mule(CONNECTORS, "orderFlow", "<jms:inbound-endpoint queue=\"${jms.inbound.queue}\" doc:name=\"JMS\"/>")),
				"Active_MQ:: is the configured JMS ActiveMQ connector",
				"tcp://localhost:61616:: is the configured BrokerURL for JMS",
				"admin:: is the username for the JMS ActiveMQ connector",
				"******:: is the password for the JMS ActiveMQ connector",
				"JMS:: is the configured JMS connector",
				"admin:: is the username for the JMS connector",
				"******:: is the password for the JMS connector",
				"orders.in:: is the configured topic/queue for the JMS inbound",
				"JMS:: is a valid jms inbound document name",
				"Tests run: 10| Passed: 10| Failed: 0");

		// the topic wins: a hard-coded topic fails even beside a queue placeholder
		String log = run(mule(CONNECTORS, "orderFlow", "<jms:inbound-endpoint topic=\"orders\" queue=\"${jms.inbound.queue}\" doc:name=\"JMS\"/>"));
		assertLogged(log, "JMS inbound topic name should not be hard-coded", "Tests run: 10| Passed: 9| Failed: 1");
		// The queue's resolved value never appears, so the queue placeholder is not looked up once
		// a topic is present.
		assertFalse(log, log.contains("orders.in"));
	}

	@Test
	public void jmsOutboundIsChecked() throws Exception {
		// With no connectors, only the outbound endpoint's three checks run.
		assertLogged(run(mule("", "orderFlow", "<jms:outbound-endpoint topic=\"${jms.outbound.topic}\" doc:name=\"JMS\"/>")),
				"orders.out:: is the configured topic/queue for the JMS outbound",
				"JMS:: is a valid jms outbound doc name",
				"Tests run: 3| Passed: 3| Failed: 0");

		assertLogged(run(mule("", "orderFlow", "<jms:outbound-endpoint doc:name=\"JMS\"/>")),
				"queue or topic needs to be defined for the JMS outbound",
				"Tests run: 3| Passed: 2| Failed: 1");
	}

	@Test
	public void flowNameMustBeCamelCaseLetters() throws Exception {
		// A flow with no endpoints runs just the flow-name check, so the total is 1.
		assertLogged(run(mule("", "orderFlow", "")), "orderFlow:: is a VALID flowName", "Tests run: 1| Passed: 1| Failed: 0");
		assertLogged(run(mule("", "OrderFlow", "")),
				"OrderFlow:: is NOT a VALID flowName as it should be in camelCase format",
				"Tests run: 1| Passed: 0| Failed: 1");
		// An underscore fails the check just as a leading capital does.
		assertLogged(run(mule("", "order_flow", "")),
				"order_flow:: is NOT a VALID flowName as it should be in camelCase format",
				"Tests run: 1| Passed: 0| Failed: 1");
	}

	@Test
	public void placeholdersAreResolvedOrReportedAsNull() throws Exception {
		// An unresolved key becomes null, which then fails the host check.
		assertLogged(run(mule(LISTENER_CONFIG.replace("${http.host}", "${no.such.key}"), "orderFlow", LISTENER)),
				"Placeholder ${no.such.key} for listenerHost property is not found in config.properties and set to null",
				"null:: host name cannot be empty or null",
				"Tests run: 7| Passed: 6| Failed: 1");

		// a missing attribute is reported and the other checks still run
		assertLogged(run(shippedDevXml().replace("allowedMethods=\"POST\" doc:name=\"HTTP\"", "allowedMethods=\"POST\"")),
				"null:: HTTP listener flow document name cannot be empty or null",
				"Tests run: 24| Passed: 23| Failed: 1");

		// without config.properties on the class path the run stops before the totals
		Path compiled = new File("target/classes").getAbsoluteFile().toPath();
		// Only the com tree is copied, so resources at the root of target/classes are left out.
		Path classes = Files.createTempDirectory("classes");
		try (Stream<Path> files = Files.walk(compiled.resolve("com"))) {
			// Files.walk visits a directory before its entries, so copying the directory creates
			// it before its files are copied in.
			for (Path file : (Iterable<Path>) files::iterator) {
				Files.copy(file, classes.resolve(compiled.relativize(file).toString()));
			}
		}
		// Swapping the compiled-classes entry for the copy leaves the child with no
		// config.properties anywhere on its class path.
		String log = run(shippedDevXml(), null, System.getProperty("java.class.path").replace(compiled.toString(), classes.toString()));
		assertLogged(log, "Exception: java.io.FileNotFoundException: property file 'config.properties' not found in the classpath");
		assertFalse(log, log.contains("Tests run: "));
	}

	@Test
	public void shippedConfigurationPassesWithTotals() throws Exception {
		// The shipped dev.xml is expected to run 24 checks, all passing, with no exception logged.
		String log = run(shippedDevXml());
		assertLogged(log, "Tests run: 24| Passed: 24| Failed: 0");
		assertFalse(log, log.contains("Exception: "));
	}

}
