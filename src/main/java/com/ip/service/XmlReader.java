/*
 * Reads one fixed XML file into a ResourceModel with JAXB and checks the flow's HTTP listener,
 * HTTP request and JMS inbound/outbound settings. Values that pass are collected into inputMap
 * under fixed key names. Each failed check instead adds one to PropertyReader's static counterSet
 * and failedCounter and logs a message. The collected map then goes to
 * PropertyReader.getPropValues, and its result goes to Validator.getTestResult. The totals are
 * then logged and a pie chart window is shown.
 */
package com.ip.service;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;

import org.jfree.ui.RefineryUtilities;
import org.xml.sax.SAXException;

public class XmlReader {

	/**
	 * The logger name is the literal text "XmlReader.class", not a name derived from the class
	 * object.
	 */
	private static Logger logger = Logger.getLogger("XmlReader.class");

	/**
	 * Everything runs inside one try block, so any exception from unmarshalling, a null model
	 * field, or the later steps is logged and printed, and the chart is then never shown.
	 */
	public static void main(String[] args) throws ParserConfigurationException, SAXException, IOException {

		// Holds only values that were read or passed their check; a key is absent when its check
		// failed or its element was missing. Values read without a null check may be null, which
		// HashMap accepts.
		Map<String, Object> inputMap = new HashMap<String, Object>();
		// The empty map created here is replaced by whatever getPropValues returns.
		Map<String, String> resultMap = new HashMap<String, String>();

		try {
			// The relative path resolves against the working directory, so the program must be
			// started from the project root for the file to be found.
			File file = new File("src/main/app/dev.xml");
			// The context knows only ResourceModel, so the file's root element must map to it;
			// otherwise unmarshal fails, or the cast below throws.
			JAXBContext jaxbContext = JAXBContext.newInstance(ResourceModel.class);

			Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
			ResourceModel resourceModelObject = (ResourceModel) jaxbUnmarshaller.unmarshal(file);

			// flow is dereferenced without a check, so a file with no flow element ends in a
			// NullPointerException caught below.
			inputMap.put("flowName", resourceModelObject.flow.getName());

			/**
			 * HTTP Inbound
			 * 
			 */

			if (resourceModelObject.flow.getHttpListener() != null) {
				// The path and doc name are stored as read, without a null or placeholder check.
				inputMap.put("listenerPath", resourceModelObject.flow.httpListener.getPath());
				if (resourceModelObject.flow.httpListener.getAllowedMethods() != null) {
					// allowedMethods is optional: when it is absent, no key is added and no
					// failure is counted.
					inputMap.put("listenerMethod", resourceModelObject.flow.httpListener.getAllowedMethods());
				}
				inputMap.put("listenerFlowDocName", resourceModelObject.flow.httpListener.getDocName());

				// A missing listener config counts as exactly one failure, and host and port are
				// then not checked at all.
				if (resourceModelObject.getHttpListenerConfig() == null) {
					logger.info("Error::HTTP Listener connector configuration is not defined");
					PropertyReader.counterSet++;
					PropertyReader.failedCounter++;
				} else {

					inputMap.put("httpListenerConfigName", resourceModelObject.httpListenerConfig.getName());

					// Placeholder rule: a value passes only if it starts with "${" and ends with
					// "}". For example, "${http.host}" is stored, while "localhost" counts as one
					// hard-coded failure. A pass adds nothing to the counters here.
					if (resourceModelObject.httpListenerConfig.getHost() == null) {
						PropertyReader.counterSet++;
						PropertyReader.failedCounter++;
						logger.info("HTTP Listener host is not defined");
					} else if (resourceModelObject.httpListenerConfig.getHost().startsWith("${")
							&& resourceModelObject.httpListenerConfig.getHost().endsWith("}")) {
						inputMap.put("listenerHost", resourceModelObject.httpListenerConfig.getHost());
					} else {
						PropertyReader.counterSet++;
						PropertyReader.failedCounter++;
						logger.info("HTTP Listener host should not be hard-coded");
					}
					// The port follows the same rule, so a literal such as "8081" is a failure
					// while "${http.port}" is stored as listenerPort.
					if (resourceModelObject.httpListenerConfig.getPort() == null) {
						PropertyReader.counterSet++;
						PropertyReader.failedCounter++;
						logger.info("HTTP Listener port is not defined");
					} else if ((resourceModelObject.httpListenerConfig.getPort().startsWith("${"))
							&& (resourceModelObject.httpListenerConfig.getPort().endsWith("}"))) {
						inputMap.put("listenerPort", resourceModelObject.httpListenerConfig.getPort());
					} else {
						PropertyReader.counterSet++;
						PropertyReader.failedCounter++;
						logger.info("HTTP Listener port should not be hard-coded");
					}
				}
			}

			/**
			 * HTTP Outbound
			 * 
			 */

			if (resourceModelObject.flow.getHttpRequest() != null) {
				// Request path, method and doc name are stored without checks, unlike host and
				// port below.
				inputMap.put("requestPath", resourceModelObject.flow.httpRequest.getPath());
				inputMap.put("requestorMethod", resourceModelObject.flow.httpRequest.getMethod());
				inputMap.put("requestFlowDocName", resourceModelObject.flow.httpRequest.getDocName());

				// As with the listener, a missing request config is one failure and skips the host
				// and port checks.
				if (resourceModelObject.getHttpRequestConfig() == null) {
					logger.info("Error::HTTP Request connector configuration is not defined");
					PropertyReader.counterSet++;
					PropertyReader.failedCounter++;
				} else {

					inputMap.put("httpRequestConfigName", resourceModelObject.httpRequestConfig.getName());

					if (resourceModelObject.httpRequestConfig.getHost() == null) {
						PropertyReader.counterSet++;
						PropertyReader.failedCounter++;
						logger.info("HTTP Requestor host is not defined");
					} else if (resourceModelObject.httpRequestConfig.getHost().startsWith("${")
							&& resourceModelObject.httpRequestConfig.getHost().endsWith("}")) {
						inputMap.put("requestHost", resourceModelObject.httpRequestConfig.getHost());
					} else {
						PropertyReader.counterSet++;
						PropertyReader.failedCounter++;
						logger.info("HTTP Requestor host should not be hard-coded");
					}
					if (resourceModelObject.httpRequestConfig.getPort() == null) {
						PropertyReader.counterSet++;
						PropertyReader.failedCounter++;
						logger.info("HTTP Requestor port is not defined");
					} else if ((resourceModelObject.httpRequestConfig.getPort().startsWith("${"))
							&& (resourceModelObject.httpRequestConfig.getPort().endsWith("}"))) {
						inputMap.put("requestPort", resourceModelObject.httpRequestConfig.getPort());
					} else {
						PropertyReader.counterSet++;
						PropertyReader.failedCounter++;
						logger.info("HTTP Requestor port should not be hard-coded");
					}
				}
			}

			/**
			 * JMS Inbound
			 * 
			 */

			if (resourceModelObject.flow.getJmsInboundEndpoint() != null) {
				inputMap.put("inBoundDocName", resourceModelObject.flow.jmsInboundEndpoint.getDocName());

				// Only the case where both connector kinds are absent fails here. If both are
				// present, each is checked in turn, so one inbound endpoint can record several
				// failures.
				if (resourceModelObject.getJmsActivemqConnector() == null
						&& resourceModelObject.getJmsConnector() == null) {
					logger.info("Error::JMS inbound connector configuration is not defined");
					PropertyReader.counterSet++;
					PropertyReader.failedCounter++;
				} else {
					if (resourceModelObject.getJmsActivemqConnector() != null) {

						inputMap.put("AMQConnector", resourceModelObject.jmsActivemqConnector.getName());

						// The broker URL is stored as read; unlike the credentials, it is not held
						// to the placeholder rule.
						inputMap.put("brokerURL", resourceModelObject.jmsActivemqConnector.getBrokerURL());
						// A missing username is allowed with no failure counted; only a present,
						// non-placeholder username fails. The password check below works the same
						// way.
						if (resourceModelObject.jmsActivemqConnector.getUsername() != null) {
							if (resourceModelObject.jmsActivemqConnector.getUsername().startsWith("${")
									&& resourceModelObject.jmsActivemqConnector.getUsername().endsWith("}")) {
								inputMap.put("amqusername", resourceModelObject.jmsActivemqConnector.getUsername());
							} else {
								PropertyReader.counterSet++;
								PropertyReader.failedCounter++;
								logger.info("AMQ connector Username should not be hard-coded");
							}
						}
						if (resourceModelObject.jmsActivemqConnector.getPassword() != null) {
							if (resourceModelObject.jmsActivemqConnector.getPassword().startsWith("${")
									&& resourceModelObject.jmsActivemqConnector.getPassword().endsWith("}")) {
								inputMap.put("amqpassword", resourceModelObject.jmsActivemqConnector.getPassword());
							} else {
								PropertyReader.counterSet++;
								PropertyReader.failedCounter++;
								logger.info("AMQ connector Password should not be hard-coded");
							}
						}
					}

					if (resourceModelObject.getJmsConnector() != null) {
						inputMap.put("jmsConnector", resourceModelObject.jmsConnector.getName());

						// These are the same credential rules as for the ActiveMQ connector,
						// stored under jms-prefixed keys.
						if (resourceModelObject.jmsConnector.getUsername() != null) {
							if (resourceModelObject.jmsConnector.getUsername().startsWith("${")
									&& resourceModelObject.jmsConnector.getUsername().endsWith("}")) {
								inputMap.put("jmsusername", resourceModelObject.jmsConnector.getUsername());
							} else {
								PropertyReader.counterSet++;
								PropertyReader.failedCounter++;
								logger.info("JMS connector Username should not be hard-coded");
							}
						}
						if (resourceModelObject.jmsConnector.getPassword() != null) {
							if (resourceModelObject.jmsConnector.getPassword().startsWith("${")
									&& resourceModelObject.jmsConnector.getPassword().endsWith("}")) {
								inputMap.put("jmspassword", resourceModelObject.jmsConnector.getPassword());
							} else {
								PropertyReader.counterSet++;
								PropertyReader.failedCounter++;
								logger.info("JMS connector Password should not be hard-coded");
							}
						}
					}
				}

				// The topic takes precedence: when both a topic and a queue are set, only the
				// topic is checked and stored, and the queue is ignored.
				if (resourceModelObject.flow.jmsInboundEndpoint.getTopic() == null
						&& resourceModelObject.flow.jmsInboundEndpoint.getQueue() == null) {
					logger.info("queue or topic needs to be defined for the JMS inbound");
					PropertyReader.counterSet++;
					PropertyReader.failedCounter++;
				} else if (resourceModelObject.flow.jmsInboundEndpoint.getTopic() != null) {
					if (resourceModelObject.flow.jmsInboundEndpoint.getTopic().startsWith("${")
							&& resourceModelObject.flow.jmsInboundEndpoint.getTopic().endsWith("}")) {

						inputMap.put("jmsTopicInbound", resourceModelObject.flow.jmsInboundEndpoint.getTopic());
					} else {
						PropertyReader.counterSet++;
						PropertyReader.failedCounter++;
						logger.info("JMS inbound topic name should not be hard-coded");
					}
				} else if (resourceModelObject.flow.jmsInboundEndpoint.getQueue() != null) {
					if (resourceModelObject.flow.jmsInboundEndpoint.getQueue().startsWith("${")
							&& resourceModelObject.flow.jmsInboundEndpoint.getQueue().endsWith("}")) {

						// Map keys are matched exactly as written, so this key's capitalisation
						// must be used by any reader of the map.
						inputMap.put("jmsQueueINbound", resourceModelObject.flow.jmsInboundEndpoint.getQueue());
					} else {
						PropertyReader.counterSet++;
						PropertyReader.failedCounter++;
						logger.info("JMS inbound Queue name should not be hard-coded");
					}
				}

			}

			/**
			 * JMS Outbound
			 * 
			 */

			if (resourceModelObject.flow.getJmsOutboundEndpoint() != null) {
				// The outbound endpoint has no connector check, only the destination checks below,
				// which use the same topic-first order as the inbound one.
				inputMap.put("outBoundDocName", resourceModelObject.flow.jmsOutboundEndpoint.getDocName());

				if (resourceModelObject.flow.jmsOutboundEndpoint.getTopic() == null
						&& resourceModelObject.flow.jmsOutboundEndpoint.getQueue() == null) {
					logger.info("queue or topic needs to be defined for the JMS outbound");
					PropertyReader.counterSet++;
					PropertyReader.failedCounter++;
				} else if (resourceModelObject.flow.jmsOutboundEndpoint.getTopic() != null) {
					if (resourceModelObject.flow.jmsOutboundEndpoint.getTopic().startsWith("${")
							&& resourceModelObject.flow.jmsOutboundEndpoint.getTopic().endsWith("}")) {
						inputMap.put("jmsTopicOutbound", resourceModelObject.flow.jmsOutboundEndpoint.getTopic());
					} else {
						PropertyReader.counterSet++;
						PropertyReader.failedCounter++;
						logger.info("JMS outbound topic name should not be hard-coded");
					}
				} else if (resourceModelObject.flow.jmsOutboundEndpoint.getQueue() != null) {
					if (resourceModelObject.flow.jmsOutboundEndpoint.getQueue().startsWith("${")
							&& resourceModelObject.flow.jmsOutboundEndpoint.getQueue().endsWith("}")) {

						inputMap.put("jmsQueueOutbound", resourceModelObject.flow.jmsOutboundEndpoint.getQueue());
					} else {
						PropertyReader.counterSet++;
						PropertyReader.failedCounter++;
						logger.info("JMS outbound Queue name should not be hard-coded");
					}
				}
			}

			PropertyReader propertyReader = new PropertyReader();
			// The result map is produced from the values collected above and is used only as input
			// to the validator.
			resultMap = propertyReader.getPropValues(inputMap);
			Validator validator = new Validator();
			// Any return value of getTestResult is not used here.
			validator.getTestResult(resultMap);

			// The counters are read after both steps, so the summary reflects any changes those
			// steps made to PropertyReader's static fields. passedCounter is only read in this
			// method, never changed.
			logger.info("Tests run: " + PropertyReader.counterSet + "| Passed: " + PropertyReader.passedCounter
					+ "| Failed: " + PropertyReader.failedCounter);

			PieChart pieChart = new PieChart("HTTP Test Pie Chart");

			// The size is set before centering because centerFrameOnScreen places the frame using
			// its current size.
			pieChart.setSize(560, 367);
			RefineryUtilities.centerFrameOnScreen(pieChart);
			// main returns after this, but the visible window keeps the Swing event thread, and so
			// the JVM, running.
			pieChart.setVisible(true);

		} catch (Exception e) {
			// getMessage can be null, which would log as "Exception is : null"; the stack trace
			// printed next still shows the cause.
			logger.info("Exception is : " + e.getMessage());
			e.printStackTrace();
		}

	}

}
