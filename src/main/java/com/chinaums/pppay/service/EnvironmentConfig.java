/*
 * Holds per-environment connection and key settings and answers lookups for whichever environment
 * is current. The private constructor fills three Properties sets with the same keys, which differ
 * in host and port, and maps them by the AppSettings.Environment constants. getConfigValue goes
 * through the lazily built singleton and reads from the set chosen by StringUtils2.currentEnv. The
 * package version name is cached separately by init, so getVersionName returns it only after
 * getInstance and init have run.
 */
package com.chinaums.pppay.service;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.chinaums.pppay.AppSettings;
import com.chinaums.pppay.util.StringUtils2;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class EnvironmentConfig implements ServiceLifecycle {
	private static EnvironmentConfig instance;
	/**
	 * Keyed by the three AppSettings.Environment constants and filled once, in the constructor.
	 */
	private Map<String, Properties> environments;
	private Properties localConfig;
	private Properties testConfig;
	private Properties releaseConfig;
	private String versionName;

	private EnvironmentConfig() {
		this.environments = new HashMap();
		String[] localVersion = new String[1];
		localVersion[0] = "0800";
		this.localConfig = new Properties();
		
		this.localConfig.setProperty("front.host", "");
		this.localConfig.setProperty("front.port", "19128");
		// The array was just set to 0800 and the fallback is the same value, so each environment
		// gets 0800 here.
		this.localConfig.setProperty("front.protocol.version", TextUtils.isEmpty(localVersion[0]) ? "0800" : localVersion[0]);
		this.localConfig.setProperty("", "");
		this.localConfig.setProperty("", "");
		this.localConfig.setProperty("front.mod.len", "2048");
		this.localConfig.setProperty("baidu.key", "");
		this.localConfig.setProperty("", "");
		this.localConfig.setProperty("", "");
		this.localConfig.setProperty("user.mod.len", "1536");
		this.localConfig.setProperty("cardauth.n.key", "");
		this.localConfig.setProperty("cardauth.e.cer", "");
		this.localConfig.setProperty("cardauth.mod.len", "1024");
		String[] testVersion = new String[1];
		testVersion[0] = "0800";
		this.testConfig = new Properties();
		// Test and release share port 9128 and differ only in host, while the local set has an
		// empty host and port 19128.
		this.testConfig.setProperty("front.host", "gateway-test.example");
		this.testConfig.setProperty("front.port", "9128");
		this.testConfig.setProperty("front.protocol.version", TextUtils.isEmpty(testVersion[0]) ? "0800" : testVersion[0]);
		this.testConfig.setProperty("", "");
		this.testConfig.setProperty("", "");
		this.testConfig.setProperty("front.mod.len", "2048");
		this.testConfig.setProperty("baidu.key", "");
		this.testConfig.setProperty("", "");
		this.testConfig.setProperty("", "");
		this.testConfig.setProperty("user.mod.len", "1536");
		this.testConfig.setProperty("cardauth.n.key", "");
		this.testConfig.setProperty("cardauth.e.cer", "");
		this.testConfig.setProperty("cardauth.mod.len", "1024");
		String[] releaseVersion = new String[1];
		releaseVersion[0] = "0800";
		this.releaseConfig = new Properties();
		this.releaseConfig.setProperty("front.host", "gateway.example");
		this.releaseConfig.setProperty("front.port", "9128");
		this.releaseConfig.setProperty("front.protocol.version", TextUtils.isEmpty(releaseVersion[0]) ? "0800" : releaseVersion[0]);
		this.releaseConfig.setProperty("", "");
		this.releaseConfig.setProperty("", "");
		this.releaseConfig.setProperty("front.mod.len", "2048");
		this.releaseConfig.setProperty("baidu.key", "");
		this.releaseConfig.setProperty("", "");
		this.releaseConfig.setProperty("", "");
		this.releaseConfig.setProperty("user.mod.len", "1536");
		this.releaseConfig.setProperty("cardauth.n.key", "");
		this.releaseConfig.setProperty("cardauth.e.cer", "");
		this.releaseConfig.setProperty("cardauth.mod.len", "1024");
		this.environments.put(AppSettings.Environment.LOCAL, this.localConfig);
		this.environments.put(AppSettings.Environment.TEST, this.testConfig);
		this.environments.put(AppSettings.Environment.RELEASE, this.releaseConfig);
	}

	/**
	 * Precondition: StringUtils2.currentEnv must equal one of the three keys put in the
	 * constructor, or the map lookup yields null before getProperty is reached. A key absent from
	 * the chosen set returns null.
	 */
	public static String getConfigValue(String key) {
		EnvironmentConfig config = getInstance();
		return config.environments.get(StringUtils2.currentEnv).getProperty(key);
	}

	/**
	 * Synchronized so that concurrent first calls build only one instance.
	 */
	public static synchronized EnvironmentConfig getInstance() {
		if (instance == null)
			instance = new EnvironmentConfig();
		return instance;
	}

	/**
	 * Reads the static field directly, so getInstance must have run first, and the value stays
	 * null until init succeeds.
	 */
	public static String getVersionName() {
		return instance.versionName;
	}

	@Override
	public final void init(Context context) {
		// Uses AppContext.getContext() rather than the argument. If the package lookup fails, the
		// trace is printed and versionName keeps its previous value.
		try {
			PackageManager pm = AppContext.getContext().getPackageManager();
			PackageInfo pi = pm.getPackageInfo(AppContext.getContext().getPackageName(), 0);
			instance.versionName = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

	}

	@Override
	public final void release() {
	}
}
