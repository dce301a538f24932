/*
 * Finds raw hardware identifiers and hashes them into a stable device id. getMacAddress2 tries
 * three sources in turn and keeps the first one that isValidMac accepts. isValidImei and
 * isValidMac reject blank and placeholder values, and md5 turns the chosen identifier into hex.
 * Results also land in the public static fields, which WbaService.init reads after calling these
 * methods.
 */
package analytics.internal;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

/**
 * 设备标识
 * 
 */
public final class DeviceIdentifier {
	public static String deviceId  = "";
	public static String wbaDeviceId  = "";
	public static String macAddress = "";
	public static String androidId  = "";


	/**
	 * Also writes the result into macAddress, which WbaService.init reads instead of the return
	 * value; the field is reset to empty before each fallback, so a rejected value never carries
	 * over.
	 */
	public static String getMacAddress2(Context context) {
		macAddress = "";
		boolean flag = false;
		try {
			WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifi.getConnectionInfo();
			macAddress = info.getMacAddress();
		} catch (Exception e) {
		}
		flag = isValidMac(macAddress);
		if (!flag) {
			macAddress = "";
			Process process = null;
			LineNumberReader input = null;
			try {
				String cmd = "cat /sys/class/net/wlan0/address";
				process = Runtime.getRuntime().exec(cmd);
				InputStreamReader ir = new InputStreamReader(process.getInputStream());
				input = new LineNumberReader(ir);
				String line = "";
				while (line != null) {
					line = input.readLine();
					if (line != null) {
						macAddress = line.trim();
						break;
					}
				}
			} catch (Exception e) {
			} finally {
				if (input != null) {
					try {
						input.close();
					} catch (Exception e) {
					}
				}
				if (process != null) {
					process.destroy();
				}
			}
			flag = isValidMac(macAddress);
			if (!flag) {
				macAddress = "";
				try {
					String path = "/sys/class/net/eth0/address";
					FileReader fstream = new FileReader(path);
					StringBuilder buf = new StringBuilder();
					char[] buffer = new char[4096];
					int read;
					while ((read = fstream.read(buffer)) >= 0) {
						buf.append(buffer, 0, read);
					}
					String content = buf.toString();
					fstream.close();
					// Takes the first 17 characters, the length of a colon form such as
					// AA:BB:CC:DD:EE:FF; a shorter file throws, the exception is caught, and the
					// result stays empty.
					macAddress = content.toUpperCase().substring(0, 17);
				} catch (Exception e) {
				}
			}
		}
		return macAddress;
	}

	public static boolean isValidImei(String imei) {
		// Also rejects 15 zeros and the text NULL in any case; a null input short-circuits before
		// toUpperCase is reached.
		return !(imei == null || "".equals(imei) || "000000000000000".equals(imei) || "NULL".equals(imei.toUpperCase()));
	}

	public static boolean isValidMac(String mac) {
		return !(mac == null || "".equals(mac) || "FF:FF:FF:FF:FF:FF".equals(mac.toUpperCase()) || "02:00:00:00:00:00".equals(mac) || "00:00:00:00:00:00".equals(mac) || "NULL".equals(mac.toUpperCase()));
	}

	public static String md5(String content) {
		try {
			java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
			md.update(content.getBytes("UTF-8"));
			byte[] messageDigest = md.digest();
			StringBuffer hexString = new StringBuffer();
			for (int i = 0; i < messageDigest.length; i++) {
				String d = Integer.toHexString(0xFF & messageDigest[i]);
				// Pads single-digit bytes so each byte yields two hex characters, e.g. 0x0A
				// becomes 0a, and the 16-byte digest becomes 32 lowercase characters.
				if (d.length() == 1) {
					hexString.append("0").append(Integer.toHexString(0xFF & messageDigest[i]));
				} else {
					hexString.append(Integer.toHexString(0xFF & messageDigest[i]));
				}
			}
			return hexString.toString();
		} catch (NoSuchAlgorithmException e) {
		} catch (UnsupportedEncodingException e) {
		}
		return "";
	}

}
