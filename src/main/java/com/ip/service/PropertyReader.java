package com.ip.service;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

public class PropertyReader {

    private Logger logger = Logger.getLogger("PropertyReader.class");
    InputStream inputStream;
    public static int counterSet;
    public static int passedCounter;
    public static int failedCounter;

    /**
     * Copies every entry of httpMap into a new map and replaces values of the form ${key} with
     * that key's entry in config.properties. Any exception, including a missing file, is logged
     * and thrown on as an IOException, so the caller never goes on with a partly filled map.
     */
    public Map<String,String> getPropValues(Map<String, Object> httpMap) throws IOException {

        Map<String, String> connectorProp = new HashMap<String, String>();

        try {
            Properties prop = new Properties();
            String propFileName = "config.properties";

            inputStream = getClass().getClassLoader().getResourceAsStream(propFileName);

            if (inputStream != null) {
                prop.load(inputStream);
            } else {
                throw new FileNotFoundException("property file '" + propFileName + "' not found in the classpath");
            }

            Set<String> collectionKeys = httpMap.keySet();

            Iterator<String> iterator = collectionKeys.iterator();

            while (iterator.hasNext()) {

                String inputKey = iterator.next();
                // Values must be Strings or null. Anything else throws here and ends the whole
                // loop through the catch below.
                String inputValue = (String) httpMap.get(inputKey);

                // A null value (an attribute missing from the XML) is copied through as null, like
                // an unresolved placeholder, so the Validator reports it.
                // ${key} values are resolved against config.properties
                if (inputValue == null) {
                    connectorProp.put(inputKey, null);
                } else if (inputValue.startsWith("${") && inputValue.endsWith("}")) {
                    // Takes the text between the braces: "${amq.url}" gives "amq.url".
                    String configKey = inputValue.substring(inputValue.indexOf("${") + 2, inputValue.lastIndexOf("}"));
                    String configValue = prop.getProperty(configKey);

                    if (configValue == null) {
                        logger.info("Placeholder " + inputValue
                                + " for " + inputKey
                                + " property is not found in config.properties and set to null");
                    }

                    // An unresolved placeholder is stored as null rather than skipped, so the key
                    // is still present in the result.
                    connectorProp.put(inputKey,configValue);

                } else if (inputValue.startsWith("${") && inputValue.endsWith("}")) {
                    continue;
                }else{
                    connectorProp.put(inputKey,inputValue);
                }
            }

        } catch (Exception e) {
            logger.info("Exception: " + e);
            throw new IOException(e);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }

        return connectorProp;
    }
}
