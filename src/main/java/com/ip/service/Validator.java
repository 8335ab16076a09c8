/*
 * Checks a map of configuration values, such as ports, HTTP methods, names, hosts, JMS settings
 * and credentials, and records a pass or fail for each one in static counters on PropertyReader.
 * getTestResult visits every key once and picks a branch by exact, case-sensitive key match. Each
 * recognised key adds one to PropertyReader.counterSet and then exactly one to passedCounter or
 * failedCounter, while keys it does not recognise change nothing. For flowName it first calls
 * charactersValidation, which adds the failure itself when a character is not a letter. The match
 * flags and validated are instance fields written during each call, so concurrent calls on one
 * instance write the same fields.
 */
package com.ip.service;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public class Validator
{
	/**
	 * Every verdict in this class goes to this one static logger at info level; it is fetched by
	 * the fixed string given here.
	 */
	private static Logger logger = Logger.getLogger("Validator.class");
	/**
	 * Set back to true at the start of each charactersValidation call, so it holds only the result
	 * of the latest call.
	 */
	boolean validated = true;
	/**
	 * Each flag is set back to false before its own value is matched, so the "no match" checks
	 * below read only the result for the current value.
	 */
	boolean httpPortValidator = false;
	/**
	 * Used only by the listenerMethod branch; httpPortValidator belongs to listenerPort,
	 * httpRequestPortValidator to requestPort and httpRequestMethodValidator to requestorMethod.
	 */
	boolean httpMethodValidator = false;
	boolean httpRequestPortValidator = false;
	boolean httpRequestMethodValidator=false;
	
	
	/**
	 * Walks the key set in the map's own iteration order and runs only the branch whose key name
	 * matches exactly. Counters are added to and never reset here, so repeated calls keep adding
	 * to the same totals. For example, {flowName="orderFlow", listenerMethod="get"} adds 2 to
	 * counterSet, 1 to passedCounter and 1 to failedCounter. The method is rejected because the
	 * list match is case-sensitive.
	 */
	public void getTestResult(Map<String, String> outputMap)
	{
		
		String inputKey;
		// Shared by the inbound and outbound topic/queue branches and overwritten by each one; it
		// is not read after the loop.
		String topicORQueue = null;
	
		Set<String> collection = outputMap.keySet();
		// The loop only reads through this iterator and never removes anything, so the caller's
		// map is left as it was.
		Iterator<String> iterator = collection.iterator();
		while (iterator.hasNext())
		{
			inputKey=iterator.next();
			
			if (inputKey.equals("flowName"))
			{
				// counterSet goes up before the outcome is known. This keeps it equal to the
				// passes plus failures recorded by this method, counting the failure
				// charactersValidation adds for flowName.
				PropertyReader.counterSet++;
				
				String inputFlowName = outputMap.get(inputKey);
				// Null and "" stop here as failures, so charactersValidation is only ever called
				// with a non-null, non-empty value and its null precondition holds.
				if (inputFlowName != null && !inputFlowName.equals(""))
				{
					boolean characterSetTest = charactersValidation(inputFlowName, inputKey);
					
					// No counter is touched when characterSetTest is false, because
					// charactersValidation has already added the failure and logged it; counting
					// here too would record that flowName twice.
					if(characterSetTest)
					{
						// camelCase: the first character must be a lowercase letter
						char alpha = inputFlowName.charAt(0);
						 // By this point every character is an ASCII letter, so this only checks
						 // that the first one is 'a' to 'z'. "orderFlow" passes and "OrderFlow"
						 // fails.
						 if(alpha >= 97 && alpha <=122)
	                     {
	                     	PropertyReader.passedCounter++;
	                     	
	             			logger.info(inputFlowName+":: is a VALID flowName");
	                     }
	                     else 
	             		{
	                     	PropertyReader.failedCounter++;
	             			logger.info(inputFlowName+":: is NOT a VALID flowName"+" as it should be in camelCase format");
	             		}
						 
					}
				}
				else
				{
					PropertyReader.failedCounter++;
					logger.info(inputFlowName+":: flowName cannot be empty string or null");
				}
			}
			else if (inputKey.equals("listenerPort"))
	        {
				PropertyReader.counterSet++;
				
				// Ports are matched as exact strings against Constants.PORT_RANGE. A value with a
				// leading zero or surrounding spaces fails unless that exact text is in the array,
				// and if the array is empty every non-empty port fails.
				String[] portRange =Constants.PORT_RANGE;
				
				String inputPortNumber = outputMap.get(inputKey);
				if (inputPortNumber != null && !inputPortNumber.equals(""))
	            {
					httpPortValidator = false;
					// The break after the first match keeps passedCounter from rising more than
					// once, even if the array held the same string twice.
					for(int index=0;index<portRange.length;index++)
					{
		                     if(inputPortNumber.equals(portRange[index]))
		                     {
		                    	 httpPortValidator = true;
		                    	 PropertyReader.passedCounter++;
		                     
		             			   logger.info(inputPortNumber+":: is a VALID HTTP listener port");
		             			   break;
		                     }
		                   
					}
					
					// The flag is still false only when the loop ran out without a match, and that
					// case is the one failure for this key.
					if(httpPortValidator == false)
					{
						PropertyReader.failedCounter++;
						logger.info(inputPortNumber+":: is NOT a bundled(range:8080 to 8086) port for HTTP listener");
					}
				}
	            else
	            {
	            	PropertyReader.failedCounter++;
					logger.info(inputPortNumber+":: HTTP listener port number cannot be empty string or null");
	            }
	        }
			else if (inputKey.equals("requestPort"))
	        {
				PropertyReader.counterSet++;
				// Same exact-string check as listenerPort, but it uses its own flag and log text
				// so requestor results stay separate from listener results.
				String[] portRange =Constants.PORT_RANGE;
				
				String inputPortNumber = outputMap.get(inputKey);
				if (inputPortNumber != null && !inputPortNumber.equals(""))
	            {
					httpRequestPortValidator = false;
					for(int index=0;index<portRange.length;index++)
					{
		                     if(inputPortNumber.equals(portRange[index]))
		                     {
		                    	 httpRequestPortValidator = true;
		                    	 PropertyReader.passedCounter++;
		                    	 
		             			   logger.info(inputPortNumber+":: is a VALID HTTP requestor port");
		             			   break;
		                     }
					}
					
					if(httpRequestPortValidator==false)
					{
						PropertyReader.failedCounter++;
						logger.info(inputPortNumber+":: is NOT a bundled(range:8080 to 8086) port for HTTP request configuration");
					}
					
				}
	            else
	            {
	            	PropertyReader.failedCounter++;
					logger.info(inputPortNumber+":: Request port number cannot be empty string or null");
	            }
	        }
			else if(inputKey.equals("listenerPath"))
			{
				PropertyReader.counterSet++;
				
				String pathName = outputMap.get(inputKey);
				
				// Any non-null, non-empty text passes, including one made only of spaces; no path
				// format is checked.
				if (pathName != null && !pathName.equals(""))
				{
		             	PropertyReader.passedCounter++;
		             	
		             	logger.info(pathName+":: is the given path for HTTP listener ");
		             }
					
	             
				else
           		{
           			PropertyReader.failedCounter++;
           			logger.info(pathName+":: HTTP listener path cannot be empty or null");
           		}
             	
			}
			else if(inputKey.equals("requestPath"))
			{
				PropertyReader.counterSet++;
				
				String pathName = outputMap.get(inputKey);
				
				// Same presence-only rule as listenerPath, applied to the requestor path.
				if (pathName != null && !pathName.equals(""))
				{
		             	PropertyReader.passedCounter++;
		             	
		             	logger.info(pathName+":: is the given path for HTTP requestor ");
		             }
					
	             
				else
           		{
           			PropertyReader.failedCounter++;
           			logger.info(pathName+":: HTTP requestor path cannot be empty or null");
           		}
             	
			}
			else if(inputKey.equals("listenerHost"))
			{
				PropertyReader.counterSet++;
				
				
				String hostName = outputMap.get(inputKey);
				
				// Presence is the only check on the host, so no host-name or address format is
				// enforced.
				if (hostName!= null && !hostName.equals(""))
				{
					PropertyReader.passedCounter++;
	             	
	             	logger.info(hostName+":: is the host name defined for HTTP listener ");
	             		
				}
				else
           		{
           			PropertyReader.failedCounter++;
           			logger.info(hostName+":: host name cannot be empty or null");
           		}
	
			}
			else if(inputKey.equals("requestHost"))
			{
				PropertyReader.counterSet++;
				
				String hostName = outputMap.get(inputKey);
				
				// Same presence-only rule as listenerHost, applied to the requestor host.
				if (hostName!= null && !hostName.equals(""))
				{
					PropertyReader.passedCounter++;
	             	
	             	logger.info(hostName+":: is the host name defined for HTTP requestor ");
	             }
				
				else
           		{
           			PropertyReader.failedCounter++;
           			logger.info(hostName+"::http requestor host name cannot be empty or null");
           		}
				
			}
			else if(inputKey.equals("listenerMethod"))
			{
				PropertyReader.counterSet++;
				
				String inputMethodValue = outputMap.get(inputKey);
				
				if(inputMethodValue != null && !inputMethodValue.equals(""))
				{
					// The allowed list is rebuilt on every pass and matched with case-sensitive
					// equals. "post" and methods outside the five, such as "HEAD", count as
					// failures.
					ArrayList<String> methodsList = new ArrayList<String>();
						
					methodsList.add("GET");
					methodsList.add("POST");
					methodsList.add("PUT");
					methodsList.add("PATCH");
					methodsList.add("DELETE");
				
					
					this.httpMethodValidator = false;
					for(int index=0;index<methodsList.size();index++)
                    {
                            if(inputMethodValue.equals(methodsList.get(index)))
                            {
                           	 this.httpMethodValidator = true;
                           	 PropertyReader.passedCounter++;
                           	
                    			logger.info(inputMethodValue+":: is a VALID Method");
                    			break;
                            }
                          
                    }
					
					if(this.httpMethodValidator == false)
					{
						PropertyReader.failedCounter++;
						logger.info(inputMethodValue+":: is NOT an allowed(GET,POST,PUT,PATCH,DELETE) Method type");
					}
				}
				else
           		{
           			PropertyReader.failedCounter++;
           			logger.info(inputMethodValue+":: HTTP listener method name cannot be empty or null");
           		}

			}
			else if(inputKey.equals("requestorMethod"))
			{
				PropertyReader.counterSet++;
				
				String inputMethodValue = outputMap.get(inputKey);
				
				if(inputMethodValue != null && !inputMethodValue.equals(""))
				{
					  // Same five upper-case methods and the same exact match as the listener
					  // branch, with results kept in httpRequestMethodValidator.
					  ArrayList<String> methodsList = new ArrayList<String>();
						
					  methodsList.add("GET");
					  methodsList.add("POST");
					  methodsList.add("PUT");
					  methodsList.add("PATCH");
					  methodsList.add("DELETE");
					
					
					this.httpRequestMethodValidator = false;
					for(int index=0;index<methodsList.size();index++)
                    {
                            if(inputMethodValue.equals(methodsList.get(index)))
                            {
                           	 this.httpRequestMethodValidator = true;
                           	 PropertyReader.passedCounter++;
                           	 
                    			logger.info(inputMethodValue+":: is a VALID HTTP requestor method");
                    			break;
                            }
                          
                    }
					
					if(this.httpRequestMethodValidator==false)
					{
						PropertyReader.failedCounter++;
						logger.info(inputMethodValue+":: is NOT a allowed(GET,POST,PUT,PATCH,DELETE)HTTP requestor method type");
					}

				}
				else
           		{
           			PropertyReader.failedCounter++;
           			logger.info(inputMethodValue+":: HTTP requestor method name cannot be empty or null");
           		}

			}
			
			else if(inputKey.equals("listenerFlowDocName"))
			{
				PropertyReader.counterSet++;
				
				String inputFlowDocName = outputMap.get(inputKey);
				
				if(inputFlowDocName != null && !inputFlowDocName.equals(""))
				{
					// Passes if "HTTP" or "http" appears anywhere in the name, because each
					// "HTTPS"/"https" match also contains those. Mixed case does not match, so
					// "orderHttpFlow" fails while "order_http_flow" passes.
					if(inputFlowDocName.contains("HTTP") || inputFlowDocName.contains("HTTPS") ||inputFlowDocName.contains("http") || inputFlowDocName.contains("https"))
					{
						 PropertyReader.passedCounter++;
						 
						 logger.info(inputFlowDocName+":: is a valid HTTP listener flow document name");
					}
					
					else 
					{
						 PropertyReader.failedCounter++;
						 
						 logger.info(inputFlowDocName+":: is not a valid HTTP listener flow document name");
					}
				}
				else
           		{
           			PropertyReader.failedCounter++;
           			logger.info(inputFlowDocName+":: HTTP listener flow document name cannot be empty or null");
           		}

			}
			
			else if(inputKey.equals("requestFlowDocName"))
			{
				PropertyReader.counterSet++;
				
				String inputFlowDocName = outputMap.get(inputKey);
				
				if(inputFlowDocName != null && !inputFlowDocName.equals(""))
				{
					// Same substring rule as the listener flow document name; "HttpRequestFlow"
					// fails and "httpRequestFlow" passes.
					if(inputFlowDocName.contains("HTTP") || inputFlowDocName.contains("HTTPS") || inputFlowDocName.contains("http") || inputFlowDocName.contains("https"))
					{
						 PropertyReader.passedCounter++;
						 logger.info(inputFlowDocName+":: is a valid HTTP requestor flow document name");
					}
					
					else
					{
						 PropertyReader.failedCounter++;
						 logger.info(inputFlowDocName+":: is not a valid HTTP requestor flow document name");
					}
				}
				else
           		{
           			PropertyReader.failedCounter++;
           			logger.info(inputFlowDocName+":: HTTP requestor flow document name cannot be empty or null");
           		}

			}
			
			else if(inputKey.equals("httpListenerConfigName"))
			{
				PropertyReader.counterSet++;
				
				String inputHTTPConfigName = outputMap.get(inputKey);
				
				if(inputHTTPConfigName != null && !inputHTTPConfigName.equals(""))
				{
					
					
					// A substring test, so text around the required part is allowed and
					// "HTTP_Listener_Configuration1" passes. Casing must be exactly one of the two
					// forms.
					if(inputHTTPConfigName.contains("HTTP_Listener_Configuration") || inputHTTPConfigName.contains("http_Listener_Configuration"))
					{
						PropertyReader.passedCounter++;
						logger.info(inputHTTPConfigName+"::is the configured HTTP listener connector ");
					}
					else
					{
						 PropertyReader.failedCounter++;
						 logger.info(inputHTTPConfigName+"::HTTP listener configuration name must contain(HTTP_Listener_Configuration/http_Listener_Configuration) string)");
					}
					
				}
				else
           		{
           			PropertyReader.failedCounter++;
           			logger.info(inputHTTPConfigName+"::HTTP listener configuration name cannot be empty string or null");
           		}

			}
			
			else if(inputKey.equals("httpRequestConfigName"))
			{
				PropertyReader.counterSet++;
				
				String inputHTTPConfigName = outputMap.get(inputKey);
				
				if(inputHTTPConfigName != null && !inputHTTPConfigName.equals(""))
				{
					
					
					// Same substring rule with the request form. For example,
					// "my_http_Request_Configuration" passes, while "HTTP_REQUEST_CONFIGURATION"
					// fails.
					if(inputHTTPConfigName.contains("HTTP_Request_Configuration") || inputHTTPConfigName.contains("http_Request_Configuration"))
					{ 
						PropertyReader.passedCounter++;
						logger.info( inputHTTPConfigName+":: is the configured HTTP request connector ");
					}
					
					else
					{
						 PropertyReader.failedCounter++;
						 logger.info(inputHTTPConfigName+":: HTTP request configuration name must contain(HTTP_Request_Configuration/http_Request_Configuration) string)");
					}
					
				}
				else
           		{
           			PropertyReader.failedCounter++;
           			logger.info(inputHTTPConfigName+":: HTTP requestor configuration name cannot be empty string or null");
           		}

			}
			
			else if(inputKey.equals("inBoundDocName"))
			{
				PropertyReader.counterSet++;
				
				String inboundDocName = outputMap.get(inputKey);
				
				if(inboundDocName != null && !inboundDocName.equals(""))
				{
					
					// Passes when "JMS" or "jms" appears anywhere in the name; "Jms" alone does
					// not match.
					if(inboundDocName.contains("JMS") || inboundDocName.contains("jms"))
					{ 
						PropertyReader.passedCounter++;
						logger.info( inboundDocName+":: is a valid jms inbound document name");
					}
					
					else
					{
						 PropertyReader.failedCounter++;
						 logger.info(inboundDocName+":: is not a valid jms inbound document name");
					}
					
				}
				else
           		{
           			PropertyReader.failedCounter++;
           			logger.info(inboundDocName+":: jms inbound document Name can't be empty string or null");
           		}

			}
			
			else if(inputKey.equals("outBoundDocName"))
			{
				PropertyReader.counterSet++;
				
				String outboundDocName = outputMap.get(inputKey);
				
				if(outboundDocName != null && !outboundDocName.equals(""))
				{
					
					// Same JMS/jms substring rule as the inbound document name.
					if(outboundDocName.contains("JMS") || outboundDocName.contains("jms"))
					{ 
						PropertyReader.passedCounter++;
						logger.info( outboundDocName+":: is a valid jms outbound doc name");
					}
					else
					{
						 PropertyReader.failedCounter++;
						 logger.info(outboundDocName+":: is not a valid jms outbound doc name");
					}
					
				}
				else
           		{
           			PropertyReader.failedCounter++;
           			logger.info(outboundDocName+"::jms outbound document name can't be empty string or null");
           		}

			}
			
			else if(inputKey.equals("jmsTopicInbound") || inputKey.equals("jmsQueueINbound"))
			{
				PropertyReader.counterSet++;
				
				topicORQueue = outputMap.get(inputKey);
				
				if(topicORQueue != null && !topicORQueue.equals(""))
				{
					PropertyReader.passedCounter++;
					logger.info(topicORQueue+":: is the configured topic/queue for the JMS inbound");
				}
				else
           		{
           			PropertyReader.failedCounter++;
           			logger.info(topicORQueue+":: topic or queue can't be empty string or null for JMS inbound");
           		}

			}
			else if(inputKey.equals("jmsTopicOutbound") || inputKey.equals("jmsQueueOutbound"))
			{
				PropertyReader.counterSet++;
				
				topicORQueue = outputMap.get(inputKey);
				
				if(topicORQueue != null && !topicORQueue.equals(""))
				{
					PropertyReader.passedCounter++;
					logger.info(topicORQueue+":: is the configured topic/queue for the JMS outbound");
				}
				else
				{
           			PropertyReader.failedCounter++;
           			logger.info(topicORQueue+":: topic or queue can't be empty string or null for JMS outbound");
				}

			}
			else if(inputKey.equals("jmsusername"))
			{
				PropertyReader.counterSet++;
				
				String jmsUserName = outputMap.get(inputKey);
				
				// Only presence is checked, so any non-empty user name passes.
				if(jmsUserName != null && !jmsUserName.equals(""))
				{
					PropertyReader.passedCounter++;
					logger.info(jmsUserName+":: is the username for the JMS connector");
				}
				else
           		{
           			PropertyReader.failedCounter++;
           			logger.info(jmsUserName+":: jms UserName can't be empty string or null");
           		}

			}
			else if(inputKey.equals("jmspassword"))
			{
				PropertyReader.counterSet++;
				
				String jmsPassword = outputMap.get(inputKey);
				
				// Only presence is checked. The success log prints asterisks in place of the
				// value.
				if(jmsPassword != null && !jmsPassword.equals(""))
				{
					PropertyReader.passedCounter++;
					// the password itself is masked in the log
					logger.info("******:: is the password for the JMS connector");
				}
				else
           		{
           			PropertyReader.failedCounter++;
           			logger.info(jmsPassword+":: jms Password can't be empty string or null");
           		}

			}
			else if(inputKey.equals("amqusername"))
			{
				PropertyReader.counterSet++;
				
				String jmsUserName = outputMap.get(inputKey);
				
				// Same presence-only rule as jmsusername, for the ActiveMQ user name.
				if(jmsUserName != null && !jmsUserName.equals(""))
				{
					PropertyReader.passedCounter++;
					logger.info(jmsUserName+":: is the username for the JMS ActiveMQ connector");
				}
				else
           		{
           			PropertyReader.failedCounter++;
           			logger.info(jmsUserName+":: jms ActiveMQ UserName can't be empty string or null");
           		}

			}
			else if(inputKey.equals("amqpassword"))
			{
				PropertyReader.counterSet++;
				
				String jmsPassword = outputMap.get(inputKey);
				
				// Same presence-only rule as jmspassword, with the value kept out of the success
				// log.
				if(jmsPassword != null && !jmsPassword.equals(""))
				{
					PropertyReader.passedCounter++;
					// the password itself is masked in the log
					logger.info("******:: is the password for the JMS ActiveMQ connector");
				}
				else
           		{
           			PropertyReader.failedCounter++;
           			logger.info(jmsPassword+":: jms ActiveMQ Password can't be empty string or null");
           		}

			}
			
			else if(inputKey.equals("AMQConnector"))
			{
				PropertyReader.counterSet++;
				
				String jmsActiveMQConnector = outputMap.get(inputKey);
				
				if(jmsActiveMQConnector != null && !jmsActiveMQConnector.equals(""))
				{
					
					// Requires "Active_MQ" or "active_mq" as a substring, so "ActiveMQ" or
					// "ACTIVE_MQ" fail.
					if(jmsActiveMQConnector.contains("Active_MQ") || jmsActiveMQConnector.contains("active_mq"))
					{ 
						PropertyReader.passedCounter++;
						logger.info( jmsActiveMQConnector+":: is the configured JMS ActiveMQ connector ");
					}
					else
					{
						 PropertyReader.failedCounter++;
						 logger.info(jmsActiveMQConnector+":: jms ActiveMQ connector name must contain(Active_MQ/active_mq) string)");
					}
					
				}
				else
           		{
           			PropertyReader.failedCounter++;
           			logger.info(jmsActiveMQConnector+":: jms ActiveMQ connector name can't be empty string or null");
           		}

			}
			
			else if(inputKey.equals("brokerURL"))
			{
				PropertyReader.counterSet++;
				
				String jmsBrokerURL = outputMap.get(inputKey);
				
				if(jmsBrokerURL != null && !jmsBrokerURL.equals(""))
				{
					if(jmsBrokerURL.startsWith("tcp://"))
					{
						PropertyReader.passedCounter++;
						logger.info(jmsBrokerURL+":: is the configured BrokerURL for JMS");
					}
					
					else
					{
						 PropertyReader.failedCounter++;
						 
						 logger.info(jmsBrokerURL+":: BrokerURL is not valid");
					}
					
				}
				else
           		{
           			PropertyReader.failedCounter++;
           			logger.info(jmsBrokerURL+":: jmsBrokerURL can't be empty string or null");
           		}
			}
			else if(inputKey.equals("jmsConnector"))
			{
				PropertyReader.counterSet++;
				
				String jmsConnector = outputMap.get(inputKey);
				
				if(jmsConnector != null && !jmsConnector.equals(""))
				{
					// Same JMS/jms substring rule as the document names; "Jms_Config" fails.
					if(jmsConnector.contains("JMS") || jmsConnector.contains("jms"))
					{
						PropertyReader.passedCounter++;
						logger.info(jmsConnector+":: is the configured JMS connector ");
					}
					
					else
					{
						 PropertyReader.failedCounter++;
						 logger.info(jmsConnector+":: jms connector name must contain(JMS/jms) string)");
					}
						
				}
	
				else
           		{
           			PropertyReader.failedCounter++;
           			logger.info(jmsConnector+":: jms connector name can't be empty string or null");
           		}

			}

		}
		
	}
	
	/**
	 * Returns false at the first character outside A-Z and a-z. Before returning, it adds one to
	 * failedCounter and logs the value as an invalid flowName. For example, the underscore in
	 * "order_flow" ends the loop. An empty string skips the loop and returns true.
	 * flowName must not be null.
	 */
	public boolean charactersValidation(String flowName , String key)
	{
		
		validated = true;
		// Stops at the first non-letter, so one call adds at most one failure. For example,
		// "a_b-c" counts once, at the underscore. Non-ASCII letters such as 'é' also fail, because
		// only the two ASCII ranges are accepted.
		for (int index = 0; index < flowName.length(); index++)
        {

			char alpha = flowName.charAt(index);

	            // only ASCII letters are allowed
	            if((alpha>=65 && alpha<=90) || (alpha >= 97 && alpha <=122) )
	            {
	                  continue;
	            }else 
	            {
	            	PropertyReader.failedCounter++;
	            	
	    			logger.info(flowName+":: is NOT a VALID flowName"+" as it should be in camelCase format");
	    			
	    			// Stored in the field, which the next call sets back to true.
	    			validated = false;
	    			return validated;
	            }

        }
		
		// Reached only when every character was a letter, or the string was empty, so the value
		// here is always true.
		return validated;
		
	}

}
