/*
 * Creates one a_2 instance per holder and keeps it in a public field.
 */
package net.jalvovia;

public class ConfigHolder {

	public com.webank.mbank.wejson.a_2 config;

	public ConfigHolder() {
		config = new com.webank.mbank.wejson.a_2();
	}

}
