/*
 * Shared string constants for the com.ip.service package, in three groups: map key names, the text
 * forms of HTTP settings, and the key names and text forms of JMS settings. Every member is a
 * compile-time constant except PORT_RANGE, which is an array.
 */
package com.ip.service;

public class Constants {

    /**
     * The string values, not the constant names, are the keys. For example, HOST holds
     * "listenerHost" and ALLOWED_METHOD holds "listenerMethod", so a map written under one
     * constant is read back only through that same constant.
     */
    public static final String FLOW_NAME = "flowName";
    public static final String HTTP_CONFIG_NAME = "httpListenerConfigName";
    public static final String HTTP_REQUEST_CONFIG_NAME = "httpRequestConfigName";
    public static final String HOST = "listenerHost";
    public static final String PORT = "listenerPort";
    public static final String REQUEST_HOST = "requestHost";
    public static final String REQUEST_PORT = "requestPort";
    public static final String HTTP_DOCNAME = "httpdocName";
    public static final String FLOW_CONFIGURATION_REF = "flowConfigurationRef";
    public static final String PATH = "listenerPath";
    public static final String REQUEST_PATH = "requestPath";
    public static final String ALLOWED_METHOD = "listenerMethod";
    public static final String REQUEST_ALLOWED_METHOD = "requestorMethod";
    public static final String FLOW_DOC_NAME = "listenerFlowDocName";
    public static final String REQUEST_FLOW_DOC_NAME = "requestFlowDocName";
    /**
     * There are seven ports, 8080 through 8086, held as text. They therefore compare against
     * String port values only through String equality, not as numbers.
     */
    public static final String[] PORT_RANGE={"8080","8081","8082","8083","8084","8085","8086"};
    public static final String UNDERSCORE = "_";
    /**
     * Each protocol is given in both upper and lower case because Java string equality is case
     * sensitive. Matching either spelling needs both constants.
     */
    public static final String HTTP = "HTTP";
    public static final String HTTPS="HTTPS";
    public static final String http="http";
    public static final String https="https";
    /**
     * The two spellings differ only in the case of the leading protocol word.
     */
    public static final String HTTP_LISTENER_CONFIGURATION="HTTP_Listener_Configuration";
    public static final String http_LISTENER_CONFIGURATION="http_Listener_Configuration";
    public static final String HTTP_REQUEST_CONFIGURATION="HTTP_Request_Configuration";
    public static final String http_REQUEST_CONFIGURATION="http_Request_Configuration";

    /**
     * These values are exactly the strings shown, including mixed case as in "jmsQueueINbound", so
     * lookups should go through the constants rather than retyped text.
     */
    public static final String JMS_ACTIVEMQCONNECTOR="AMQConnector";
    public static final String JMS_CONNECTOR="jmsConnector";
    public static final String JMS_AMQUSERNAME="amqusername";
    public static final String JMS_AMQPASSWORD="amqpassword";
    public static final String JMS_USERNAME="jmsusername";
    public static final String JMS_PASSWORD="jmspassword";
    public static final String JMS_BROKER_URL="brokerURL";
    public static final String JMS_TOPIC_INBOUND="jmsTopicInbound";
    public static final String JMS_Queue_INBOUND="jmsQueueINbound";
    public static final String JMS_INBOUND_DOCNAME="inBoundDocName";
    public static final String JMS="JMS";
    public static final String jms="jms";
    public static final String JMS_ACTIVE_MQ="Active_MQ";
    public static final String JMS_active_mq="active_mq";
    /**
     * This is the URL scheme prefix, with its separator, that starts a TCP broker address.
     */
    public static final String TCP="tcp://";
    public static final String JMS_OUTBOUND_DOCNAME="outBoundDocName";
    public static final String JMS_TOPIC_OUTBOUND="jmsTopicOutbound";
    public static final String JMS_Queue_OUTBOUND="jmsQueueOutbound";

}
