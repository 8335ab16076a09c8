/*
 * Models, through JAXB, a Mule configuration document: a root mule element with HTTP listener and
 * request configs, two JMS connector variants and one flow holding HTTP and JMS endpoints. Every
 * attribute is kept as raw text, so ${...} placeholders and numbers stay unconverted. There are no
 * setters. Instances are filled only by the unmarshaller writing the fields, and the getters
 * return them as bound.
 */
package com.ip.service;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB binds the protected fields directly, which is how these setter-less
 * objects get filled. propOrder lists the field names and fixes the order of child elements when
 * marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "httpListenerConfig",
    "httpRequestConfig",
    "flow",
    "jmsActivemqConnector",
    "jmsConnector"
})
@XmlRootElement(name = "mule", namespace = "http://www.mulesoft.org/schema/mule/core")
public class ResourceModel {

    // Children match on both local name and namespace, so a listener-config element in another
    // namespace leaves this field null. required=true marks the element in a generated schema, but
    // an unmarshaller run without schema validation does not reject a document that lacks it, so
    // this getter and the others can return null.
    @XmlElement(name = "listener-config", namespace = "http://www.mulesoft.org/schema/mule/http", required = true)
    protected HttpListenerConfig httpListenerConfig;
    @XmlElement(name = "request-config", namespace = "http://www.mulesoft.org/schema/mule/http", required = true)
    protected HttpRequestConfig httpRequestConfig;
    // The two JMS elements share a namespace and are told apart only by local name:
    // activemq-connector versus connector.
    @XmlElement(name = "activemq-connector", namespace = "http://www.mulesoft.org/schema/mule/jms", required = true)
    protected JmsActivemqConnector jmsActivemqConnector;
    @XmlElement(name = "connector", namespace = "http://www.mulesoft.org/schema/mule/jms", required = true)
    protected JmsConnector jmsConnector;
    // With no name given, the element name is taken from the field, so this binds a flow element
    // in the core namespace.
    @XmlElement(namespace = "http://www.mulesoft.org/schema/mule/core", required = true)
    protected Flow flow;

    public HttpListenerConfig getHttpListenerConfig() {
        return httpListenerConfig;
    }

    public HttpRequestConfig getHttpRequestConfig() {
        return httpRequestConfig;
    }

    public Flow getFlow() {
        return flow;
    }

    public JmsActivemqConnector getJmsActivemqConnector() {
        return jmsActivemqConnector;
    }

    public JmsConnector getJmsConnector() {
        return jmsConnector;
    }

    // The children of the single flow element. Each endpoint is one object rather than a list.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "httpListener",
        "httpRequest",
        "jmsInboundEndpoint",
        "jmsOutboundEndpoint"
    })
    public static class Flow {

        @XmlElement(name = "listener", namespace = "http://www.mulesoft.org/schema/mule/http", required = true)
        protected HttpListener httpListener;
        @XmlElement(name = "request", namespace = "http://www.mulesoft.org/schema/mule/http", required = true)
        protected HttpRequest httpRequest;
        @XmlElement(name = "inbound-endpoint", namespace = "http://www.mulesoft.org/schema/mule/jms", required = true)
        protected JmsInboundEndpoint jmsInboundEndpoint;
        @XmlElement(name = "outbound-endpoint", namespace = "http://www.mulesoft.org/schema/mule/jms", required = true)
        protected JmsOutboundEndpoint jmsOutboundEndpoint;
        // An unqualified attribute: a name in a namespace does not fill it.
        @XmlAttribute(name = "name")
        protected String name;

        public HttpListener getHttpListener() {
            return httpListener;
        }

        public HttpRequest getHttpRequest() {
            return httpRequest;
        }

        public String getName() {
            return name;
        }

        public JmsInboundEndpoint getJmsInboundEndpoint() {
            return jmsInboundEndpoint;
        }

        public JmsOutboundEndpoint getJmsOutboundEndpoint() {
            return jmsOutboundEndpoint;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class HttpListener {

            /**
             * config-ref is kept as plain text. This class does not link it to the
             * HttpListenerConfig object that carries a matching name.
             */
            @XmlAttribute(name = "config-ref")
            protected String configRef;
            @XmlAttribute(name = "path")
            protected String path;
            /**
             * The value is kept as one string exactly as written. A list such as "GET, POST" is
             * not split.
             */
            @XmlAttribute(name = "allowedMethods")
            protected String allowedMethods;
            /**
             * This is filled from the name attribute in the documentation namespace only. A plain
             * name attribute is ignored here.
             */
            @XmlAttribute(name = "name", namespace = "http://www.mulesoft.org/schema/mule/documentation")
            protected String docName;

            public String getConfigRef() {
                return configRef;
            }

            public String getPath() {
                return path;
            }

            public String getAllowedMethods() {
                return allowedMethods;
            }

            public String getDocName() {
                return docName;
            }

        }

        // Attributes of the request element in the http namespace. getMethod returns the single
        // method attribute exactly as written.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class HttpRequest {

            @XmlAttribute(name = "path")
            protected String path;
            @XmlAttribute(name = "method")
            protected String method;
            @XmlAttribute(name = "name", namespace = "http://www.mulesoft.org/schema/mule/documentation")
            protected String docName;

            public String getPath() {
                return path;
            }

            public String getMethod() {
                return method;
            }

            public String getDocName() {
                return docName;
            }

        }

        // The inbound and outbound endpoints carry the same attributes. Topic and queue are
        // separate attributes, so either one may be null.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class JmsInboundEndpoint {

            @XmlAttribute(name = "topic")
            protected String topic;
            @XmlAttribute(name = "queue")
            protected String queue;
            @XmlAttribute(name = "name", namespace = "http://www.mulesoft.org/schema/mule/documentation")
            protected String docName;

            public String getTopic() {
                return topic;
            }

            public String getQueue() {
                return queue;
            }

            public String getDocName() {
                return docName;
            }

        }

        // This has the same shape as JmsInboundEndpoint but is bound to the outbound-endpoint
        // element.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class JmsOutboundEndpoint {

            @XmlAttribute(name = "topic")
            protected String topic;
            @XmlAttribute(name = "queue")
            protected String queue;
            @XmlAttribute(name = "name", namespace = "http://www.mulesoft.org/schema/mule/documentation")
            protected String docName;

            public String getTopic() {
                return topic;
            }

            public String getQueue() {
                return queue;
            }

            public String getDocName() {
                return docName;
            }

        }

    }

    // The port is kept as a String, so a placeholder such as ${port} survives unmarshalling.
    // Turning it into a number is left to callers.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class HttpListenerConfig {

        @XmlAttribute(name = "name")
        protected String name;
        @XmlAttribute(name = "host")
        protected String host;
        @XmlAttribute(name = "port")
        protected String port;

        public String getName() {
            return name;
        }

        public String getHost() {
            return host;
        }

        public String getPort() {
            return port;
        }

    }

    // This has the same shape as HttpListenerConfig but is bound to the separate request-config
    // element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class HttpRequestConfig {

        @XmlAttribute(name = "name")
        protected String name;
        @XmlAttribute(name = "host")
        protected String host;
        @XmlAttribute(name = "port")
        protected String port;

        public String getName() {
            return name;
        }

        public String getHost() {
            return host;
        }

        public String getPort() {
            return port;
        }

    }

    // Broker URL and credentials are held as attribute text. The password is a plain String, just
    // as written in the document.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class JmsActivemqConnector {

        @XmlAttribute(name = "name")
        protected String name;
        @XmlAttribute(name = "username")
        protected String username;
        @XmlAttribute(name = "password")
        protected String password;
        @XmlAttribute(name = "brokerURL")
        protected String brokerURL;

        public String getName() {
            return name;
        }

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }

        public String getBrokerURL() {
            return brokerURL;
        }

    }

    // This has the same attributes as JmsActivemqConnector except brokerURL, which this element
    // does not carry.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class JmsConnector {

        @XmlAttribute(name = "name")
        protected String name;
        @XmlAttribute(name = "username")
        protected String username;
        @XmlAttribute(name = "password")
        protected String password;

        public String getName() {
            return name;
        }

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }

    }

}
